package com.ixvitro.weStar.parameters

/**
 * Every parameter defaults to null, so ChatSavePost() creates an instance with all fields null.
 */
class ChatSavePost(
    var bid: String?= null,
    var cid: String?= null,
    var content: String?= null,  //内容
    val id: Int? = null,
    val time: String? = null,
    var type: Int?= null  //type（ 0消息 1报名 2加入）
)
