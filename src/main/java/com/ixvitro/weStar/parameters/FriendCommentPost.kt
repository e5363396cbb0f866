package com.ixvitro.weStar.parameters

class FriendCommentPost{
    var fid :Long = 0   //好友圈ID
    var pid :Long? = null  //评论父ID
    var reply : String? = null
    /**
     * isDel is a val set to 0, so this class cannot mark a comment as deleted.
     */
    val isDel: Int = 0 //  是否删除 0未删除 1已删除

}
