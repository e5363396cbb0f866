/*
 * Describes a bound payment account; account and name come from the constructor, both defaulting
 * to empty.
 */
package com.ixvitro.weStar.parameters

class BindPayPost(
    var account: String = "",
    var name: String = "") {
    val id : String? = null //绑定支付方式id
    val type : Int? = null//支付方式（1支付宝）
    val cid : String? = null
    val addtime : String? = null
    val status : Int? = null//是否选为提现账号 1是
}
