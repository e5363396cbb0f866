package com.ixvitro.weStar.bean

import java.util.ArrayList
import java.util.Date

/**
 * 商品对象
 */
class Goods {
    var bid: Long? = null //持有人
    /**
     * Nullable, so null is distinct from 0 and must be checked first.
     */
    var buying: Int? = null //可购买数量
    var carousel //轮播图
            : String? = null
    var comment //商品总评价
            : Int? = null
        private set
    var cover //商品封面
            : String? = null
    /**
     * Publicly writable and starts at 0, unlike the read-only counts such as num.
     */
    var cartNum: Int = 0//商品购物车数量

    var coverVideo //详情视频
            : String? = null
        private set
    var createTime //创建时间
            : String? = null
        private set
    var delivery = 0 //配送时间
    var describe //商品描述
            : String? = null
    var discount //折扣数量
            : String? = null
        private set
    var exchange = 0 //是否可兑换
    var explain //图文详情
            : String? = null
        private set
    var fabulous //吐槽
            : String? = null
        private set
    var fee = 0
    var group //持有分组
            : Int? = null
    var groupName //分组名称
            : String? = null
    var groupSort: String? = null
        private set
    var id //商品ID
            : Long = 0
    var isNew = 0 //是否全新
    var label //商品标签
            : String? = null
        private set
    var model //商品车系
            : String? = null
    var name //商品名称
            : String? = null
    var num //商品出售数量
            = 0
        private set
    var payment //支付方式
            : String? = null
    var preOrder //预定出售
            : String? = null
        private set
    var price = 0.0 //商品售价
    var isDiscount=1;//是否享受优惠 默认享受优惠
    var recommend //被推荐
            : String? = null
        private set
    var rule = 0 //可赠送
    var sales //销售数量
            : Int? = null
        private set
    var saless //虚拟销量
            : Int? = null
        private set
    var service = 0 //开启瓦豆服务
    /**
     * Specs as text, kept alongside the specsList array below.
     */
    var specs //商品规格
            : String? = null
        private set
    var status = 0 //商品状态
    /**
     * Stock is text here while the other counts are Int, so parse before arithmetic.
     */
    var stock //库存数量
            : String? = null
        private set
    var tid //所属分类
            : Int? = null
    var updateTime //更新时间
            : Date? = null
        private set

    /**
     * The setter is private, but callers can still change the list's contents.
     */
    var specsList: ArrayList<Spec>? = null//商品规格数组
        private set

}
