package com.ixvitro.weStar.bean

import java.io.Serializable

/**
 * broadband is a number, not a Boolean: 1 means yes and 0 means no. Fees mix Double and String
 * types, and gid must hold a Serializable value.
 */
data class Combo5g(
    val answer: Double,
    val bgImg: String,//头部背景图片
    val broadband: Long,//套餐下的宽带 1表示是，0表示否
    val broadbandDescribe: String,//宽带描述
    val broadbandFee: Double,//宽带原价
    val code: String,//运营商
    val describe: String,//流量描述
    val dial: Double,//拨打初始价格
    val flow: Double,//订购流量价格
    val gid: Any?,
    val giveFlow: String,//赠送流品 如：2G
    val giveSms: Long,//赠送短信
    val giveVoice: String,//赠送语音
    val id: String,//号码商品id
    val monthlyFee: String,//套餐月费
    val ycFee: String,//实际出账月费
    val secondary: Int,//是否是副号
    val secondaryCard: String,//副号标识
    val title: String,//套餐标题
    val tv: Long,//机顶盒
    val tvDescribe: String,//机顶盒描述
    val tvFee: Double//机顶盒费用
): Serializable
