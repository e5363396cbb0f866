/*
 * Bundles four lists: hot searches, navigation carousel entries, and recommended and hot
 * MemberProduct items.
 */
package com.ixvitro.weStar.bean

data class MemberStore(
    val count: ArrayList<Count>,//热门搜索
    val navigation: ArrayList<Navigation>,//导航标签(轮播图)
    val recommend: ArrayList<MemberProduct>,//推荐商品
    val hot: ArrayList<MemberProduct>//热门商品
)
