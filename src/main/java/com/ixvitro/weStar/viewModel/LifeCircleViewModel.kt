/*
 * Issues the life-circle network calls and publishes each outcome to a LiveData field that the UI
 * observes. Every method hands request a suspend call on apiService, a success handler that writes
 * into one field, an error handler that shows errorMsg as a short toast, and a boolean as
 * request's fourth argument. Several methods share a field, so an observer cannot tell which call
 * filled it. A failed delete is the only failure that is also posted to errorResult.
 */
package com.ixvitro.weStar.viewModel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.ixvitro.weStar.App
import com.ixvitro.weStar.bean.Comment
import com.ixvitro.weStar.bean.GroupType
import com.ixvitro.weStar.bean.GroupTypeList
import com.ixvitro.weStar.bean.NearBy
import com.ixvitro.weStar.bean.Topic
import com.ixvitro.weStar.parameters.DynamicsPublishPost
import com.ixvitro.weStar.parameters.FriendCommentPost
import com.ixvitro.weStar.http.apiService

import java.util.ArrayList

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class LifeCircleViewModel : BaseViewModel() {
    //生活圈内容发送成功
    val commitResult = MutableLiveData<Any>()

    //删除生活圈成功（值为列表位置）
    val delSuccess = MutableLiveData<Int>()

    //朋友圈动态列表
    val dynamicsList = MutableLiveData<ArrayList<DynamicsPublishPost>>()

    //话题列表
    val topicList = MutableLiveData<ArrayList<Topic>>()

    //评论列表
    val commentList = MutableLiveData<ArrayList<Comment>>()

    //圈子列表标题列表
    val groupTitleList = MutableLiveData<ArrayList<GroupType>>()

    //圈子列表
    val groupTypeList = MutableLiveData<ArrayList<GroupTypeList>>()

    //附近列表
    val nearByList = MutableLiveData<ArrayList<NearBy>>()

    //错误结果
    val errorResult = MutableLiveData<Any>()

    //点赞成功
    val likedSuccess = MutableLiveData<Comment>()

    //生活圈发送
    fun dynamicsPublish(dynamicsPublishPost: DynamicsPublishPost) {
        // Posts to commitResult, the same field friendComment fills, so an observer of
        // commitResult sees both publish and comment successes.
        request(
            { apiService.dynamicsPublish(dynamicsPublishPost) },
            { commitResult.value = it },
            { ToastUtils.showShort(it.errorMsg) },
            true
        )
    }

    //朋友圈列表
    fun dynamicsList(limit: Int, page: Int, tid: Long?, showDialog: Boolean) {
        // Shares dynamicsList with friendPlist, so whichever response arrives last replaces the
        // list the UI sees.
        request(
            { apiService.friendList(limit, page, tid) },
            { dynamicsList.value = it },
            { ToastUtils.showShort(it.errorMsg) },
            showDialog
        )
    }

    //朋友圈动态列表
    fun friendPlist(limit: Int, page: Int, showDialog: Boolean) {
        request(
            { apiService.friendPlist(limit, page) },
            { dynamicsList.value = it },
            { ToastUtils.showShort(it.errorMsg) },
            showDialog
        )
    }

    //朋友圈话题类型
    fun friendTopic(area: String) {
        request(
            { apiService.friendTopic(area) },
            { topicList.value = it },
            { ToastUtils.showShort(it.errorMsg) },
            true
        )
    }

    //删除朋友圈
    fun delLifeCircle(id: Long, position: Int) {
        // On success the server reply is dropped and the caller's list position is posted instead;
        // deleting the fourth row, position 3, posts 3.
        request(
            { apiService.delLifeCircle(id) },
            { delSuccess.value = position },
            {
                // This is the only place errorResult is written, so observers of that field hear
                // only delete failures.
                errorResult.value = it
                ToastUtils.showShort(it.errorMsg)
            },
            true
        )
    }

    //生活圈评论
    fun friendComment(friendCommentPost: FriendCommentPost) {
        request(
            { apiService.friendComment(friendCommentPost) },
            { commitResult.value = it },
            { ToastUtils.showShort(it.errorMsg) },
            true
        )
    }

    //查询生活圈评论
    fun friendCommentList(fid: Long, limit: Int, page: Int, showDialog: Boolean) {
        request(
            { apiService.friendCommentList(fid, limit, page) },
            { commentList.value = it },
            { ToastUtils.showShort(it.errorMsg) },
            showDialog
        )
    }

    //朋友圈评论点赞
    fun commentLike(id: Long) {
        // Passes false as the boolean, unlike the other methods without a showDialog parameter,
        // which pass true.
        request(
            { apiService.fabulous(id) },
            {
                // The server reply is ignored; the posted entry is built from the current user's
                // cid and name.
                val userInfo = App.userInfo
                // With no user info the request has succeeded but nothing is posted to
                // likedSuccess.
                if (userInfo != null) {
                    val comment = Comment()
                    comment.cid = userInfo.cid
                    comment.name = userInfo.userName ?: ""
                    likedSuccess.value = comment
                }
            },
            { ToastUtils.showShort(it.errorMsg) },
            false
        )
    }

    //查询圈子标题
    fun groupType() {
        request(
            { apiService.groupType() },
            { groupTitleList.value = it },
            { ToastUtils.showShort(it.errorMsg) },
            true
        )
    }

    //查询圈子列表
    fun groupTypeList(area: String, name: String? = null, type: String? = null) {
        request(
            { apiService.groupList(area, name ?: "", type ?: "") },
            { groupTypeList.value = it },
            { ToastUtils.showShort(it.errorMsg) },
            true
        )
    }

    //附近列表
    fun nearBy(limit: Int, page: Int, sex: Int, showDialog: Boolean) {
        request(
            { apiService.nearBy(limit, page, sex) },
            { nearByList.value = it },
            { ToastUtils.showShort(it.errorMsg) },
            showDialog
        )
    }
}
