/*
 * Serializable holder for a store's profile: address and coordinates, licence images, service
 * mode, opening hours, status codes and display text. Many properties have private setters, so
 * code outside the class can read them but not assign them, while the rest are freely writable.
 */
package com.ixvitro.weStar.bean

import java.io.Serializable

class StoreInfo : Serializable{
    var addr: String? = null//地址
    var address: String? = null//地址
    var area:Int = 0//区
        private set
    /**
     * Nullable, so an unset value stays distinct from 0, which means not verified.
     */
    var authentication:Int? = null//实名认证： 0未认证， 1已认证, 2认证中
        private set
    var avatar:String? = null//头像
    var background:String? = null//背景图
        private set
    var bizNo:String? = null
        private set
    var cid: Long? = null
        private set
    var city:Int = 0//市
        private set
    var cover: String? = null//封面图
        private set

    //服务方式：0门店服务，1配送服务，2仅限在线服务(只用到0，1)
    var deliveryMode:Int = 0
        /**
         * Default 0 means in-store service.
         */
        private set

    var distance:Long = 0
        private set
    var distribution:String? = null//配送范围：20公里内免配送费
        private set
    var distributionTime:String? = null//配送时间：
        private set
    var endTime:String? = null//营业结束时间：20：10

    //店铺展示：（展示图）
    var exhibition:String? = null

    var foodSafetyLicence:String? = null//食品安全许可证（证件照）
        private set
    var handheldLicencePic:String? = null//手持食品安全许可
        private set
    var id: Long? = null
        private set
    var industry:Int = 0//所属行业
    var industryName:String? = null//所属行业
    var introduce:String? = null//介绍
    /**
     * Inferred as Double from the 0.0 initialiser, as is lng.
     */
    var lat = 0.0
    var lng = 0.0
    var name: String? = null//名称
        private set
    var nike:String? = null//微信
    var notice: String? = null//公告
        private set
    var operationMode:Int? = null//经营模式
        private set

    var phone:String? = null//联系方式


    var province:Int = 0//省
        private set


    var sale:Int = 0//促销

    //是否上坪：0-否，1-是
    var sales:Int = 0
        private set
    var service: String? = null
        private set

    //店铺服务：送货上门；
    var services:String? = null
        private set
    var startTime:String? = null//营业开始时间：5：00
    /**
     * Default 0 is the pending-edit state in the list above.
     */
    var status:Int = 0 //状态：-1待审核，0待编辑，1正常/营业中，2不在营业中，3审核不通过，
    var topic: String? = null//标签（openArray处理）送货上门；
        private set
    /**
     * A val with a constant initialiser, so every instance reports 5.0.
     */
    val score:Double = 5.0//得分
    /**
     * These three default to non-null empty strings, unlike the nullable String fields above.
     */
    var runs = ""//亮点：送货上门；
    var pack = ""//包装。
    var express = "" //物流
}
