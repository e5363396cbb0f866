/*
 * Immutable application holding evidence video, tags, WeChat friend and QR values, all required
 * strings.
 */
package com.ixvitro.xinyue.parameters

data class PostWeChatApply(
    val evidenceVideo: String,
    val tags: String,
    val wechatFriend: String,
    val wechatQr: String
)
