/*
 * Wraps the messaging, invite, friend-topic and conversation server calls for the UI. Each method
 * runs one apiService call through the library's request helper with a success lambda and an error
 * lambda, and the error lambda shows the server's errorMsg as a short toast. Results reach
 * observers only through the LiveData fields below. Calls are independent, with no required order.
 */
package com.ixvitro.weStar.viewModel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.ixvitro.weStar.bean.InviteTeam
import com.ixvitro.weStar.bean.ServerConversion
import com.ixvitro.weStar.bean.Topic
import com.ixvitro.weStar.http.apiService
import com.ixvitro.weStar.parameters.AddFriendPost
import com.ixvitro.weStar.parameters.ChatSavePost
import com.ixvitro.weStar.parameters.HistoryOperate
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class MessageVM : BaseViewModel() {
    val inviteTeam: MutableLiveData<InviteTeam?> = MutableLiveData<InviteTeam?>()
    /**
     * Shared by friendTopic and friendTopics, so whichever response arrives last replaces the
     * list.
     */
    val topicList: MutableLiveData<ArrayList<Topic>> = MutableLiveData<ArrayList<Topic>>()
    val commitResult: MutableLiveData<Any?> = MutableLiveData<Any?>()
    val conversionList: MutableLiveData<ArrayList<ServerConversion>?> =
        MutableLiveData<ArrayList<ServerConversion>?>()

    fun inviteRecords() {
        request({ apiService.inviteRecords() }, {
            inviteTeam.value = it
        }, {
            ToastUtils.showShort(it.errorMsg)
        }, true)
    }

    fun friendTopic(area: String?) {
        // A null area is sent as an empty string rather than failing.
        request({ apiService.friendTopic(area ?: "") }, {
            topicList.value = it
        }, {
            ToastUtils.showShort(it.errorMsg)
        }, true)
    }

    fun friendTopics(area: String?, name: String) {
        request({ apiService.friendTopics(area ?: "", name) }, {
            topicList.value = it
        }, {
            ToastUtils.showShort(it.errorMsg)
        }, true)
    }

    fun addFriend(addFriendPost: AddFriendPost) {
        request({ apiService.addFriend(addFriendPost) }, {
            commitResult.value = it
        }, {
            ToastUtils.showShort(it.errorMsg)
        }, true)
    }

    fun agreeInvite(addFriendPost: AddFriendPost) {
        request({ apiService.agreeInvite(addFriendPost) }, {
            // Success only shows a toast and sets no LiveData, so observers are not told.
            ToastUtils.showShort("同意邀请")
        }, {
            ToastUtils.showShort(it.errorMsg)
        }, true)
    }

    fun contactSave(chatSavePost: ChatSavePost) {
        // The result is discarded, and no dialog flag is passed here, unlike the other calls.
        request({ apiService.saveContact(chatSavePost) }, {

        }, {
            ToastUtils.showShort(it.errorMsg)
        })
    }

    fun contactList(limit: Int, page: Int, isShowDialog: Boolean) {
        // Only limit and page vary; the third argument is always 1.
        request({ apiService.contactServer(limit, page, 1) }, {
            conversionList.value = it
        }, {
            ToastUtils.showShort(it.errorMsg)
        }, isShowDialog)
    }

    fun historySave(historyOperate: HistoryOperate) {
        // Success is ignored; only failures are reported, by toast.
        request({ apiService.historySave(historyOperate) }, {

        }, {
            ToastUtils.showShort(it.errorMsg)
        }, true)
    }
}
