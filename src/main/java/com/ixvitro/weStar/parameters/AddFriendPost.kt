package com.ixvitro.weStar.parameters

/**
 * Only pid can be assigned; the other fields are vals initialised to null.
 */
class AddFriendPost{
    val nike : String?  = null
    val id : Int? = null
    var pid: String?  = null
    val me: String? = null //用户id
    val he : String? =null //要成为朋友的他的id
    val gid : Int? = null
    val cid : Int? = null //城市id
    val pinyin : String? = null //姓名拼音
    val black: Int? = null //是否拉黑 1是 2否
}
