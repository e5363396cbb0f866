/*
 * Holds one enterprise's business-license, legal-representative ID card and face-verification
 * data, with statuses kept as raw Int codes.
 */
package com.ixvitro.xinyue.bean

import java.io.Serializable

/**
 * Serializable lets whole instances go through Java serialization; legalName is the only var, so
 * only it can change after construction.
 */
data class FaceStatus(
    val bizLicense: String,
    val cid: String,
    val createTime: String,
    val creditCode: String,
    val entName: String,
    val entStatus: String,
    val faceOrderNo: String,
    val faceStatus: Int,
    val id: Long,
    val industry: Int,
    val industryName: String,
    val legalCardBack: String,
    val legalCardBegin: String,
    val legalCardExpire: String,
    val legalCardFront: String,
    val legalCardNo: String,
    var legalName: String,
    val handheldLicencePic: String,
    val pid: String,
    val preMoney: Int,
    val status: Int,
    val contractStatus: Int,
    val updateTime: String
) : Serializable
