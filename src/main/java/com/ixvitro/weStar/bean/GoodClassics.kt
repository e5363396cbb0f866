package com.ixvitro.weStar.bean

/**
 * 精选分类
 */
class GoodClassics {
    /**
     * Only id and title have public setters; the other fields are read-only outside the class.
     */
    var cover: String? = null// 分类封面
        private set
    var describe: String? = null// 分类描述
        private set
    var grade: Int = 0// 分类等级
        private set
    var icon: String? = null// 分类图标
        private set
    var id: Int = 0//分类ID
    var pid: Int = 0// 父级分类ID
        private set
    var pidStr: String? = null// 父级分类ID组
        private set
    var sort: Int = 0// 分类排序
        private set
    var title: String? = null// 分类名称
}
