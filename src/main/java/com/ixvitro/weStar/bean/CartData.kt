/*
 * Holds one cart entry with numeric ids that can be serialized; num and isCheck can be changed
 * after the entry is built.
 */
package com.ixvitro.weStar.bean

import java.io.Serializable
import java.util.Date

/**
 * equals and hashCode include num and isCheck, so changing either changes them; isCheck starts
 * false when omitted.
 */
data class CartData(
    val cid: Long,
    val createTime: Date,
    val eid: Long,
    val freight: Any?,
    val gid: Long,
    val icon: String,
    val id: Long,
    val name: String,
    var num: Int,
    val oid: Any?,
    val pid: Long,
    val price: Double,
    val prices: Double,
    val sid: Int,
    val specs: String,
    val status: Int,
    val updateTime: Date,
    var isCheck : Boolean = false
):Serializable{

}
