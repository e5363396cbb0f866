package com.ixvitro.weStar.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.easeui.domain.EaseUser
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.im.ChatUserSelectAdapter
import com.ixvitro.weStar.emc.DemoHelper
import com.ixvitro.weStar.eventViewModel
import me.hgj.jetpackmvvm.base.fragment.BaseVmDialogFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav

/**
 * Picks a user for the screen below it:
 * - "groupId" and "isOwner" (group settings' invite): a contact not yet in the group is added to
 *   it, and eventViewModel.newMembers tells the group settings;
 * - "groupId" only (typing "@" in a group chat): the group's other members; the one picked is a
 *   member to mention, sent back through eventViewModel.easeUserName;
 * - "groupId" and "members" (群成员 in the group settings): every member of the group, to look at;
 * - "toUser" (the chat's card menu): a contact to send as a card, sent back through
 *   eventViewModel.easeUser.
 */
class ChatUserSelectDialogFragment : BaseVmDialogFragment<BaseViewModel>() {

    private val groupId by lazy { arguments?.getString("groupId") }
    private val invite by lazy { arguments?.containsKey("isOwner") == true }
    private val members by lazy { arguments?.getBoolean("members") == true }

    override fun layoutId(): Int = R.layout.dialog_chat_user_select

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun initView(savedInstanceState: Bundle?) {
        val me = EMClient.getInstance().currentUser
        val group = groupId?.let { EMClient.getInstance().groupManager().getGroup(it) }
        val inGroup = if (group == null) emptyList() else listOf(group.owner) + group.adminList + group.members
        val usernames = if (groupId != null && !invite) inGroup else {
            EMClient.getInstance().contactManager().contactsFromLocal
                .filter { it != arguments?.getString("toUser") && it !in inGroup }
        }
        val users = usernames.filter { members || it != me }
            .map { DemoHelper.getInstance().getUserInfo(it) ?: EaseUser(it) }
        requireView().findViewById<TextView>(R.id.tvTitle).setText(
            when {
                invite -> R.string.chat_select_invite_title
                members -> R.string.chat_select_members_title
                groupId != null -> R.string.chat_select_at_title
                else -> R.string.chat_select_card_title
            }
        )
        requireView().findViewById<TextView>(R.id.tvEmpty).visibility =
            if (users.isEmpty()) TextView.VISIBLE else TextView.GONE
        val adapter = ChatUserSelectAdapter(users.toMutableList())
        adapter.setOnItemClickListener { _, _, position ->
            val user = adapter.data[position]
            when {
                invite -> invite(user.username)
                members -> Unit
                groupId != null -> {
                    eventViewModel.easeUserName.value = user.username
                    nav().navigateUp()
                }
                else -> {
                    eventViewModel.easeUser.value = user
                    nav().navigateUp()
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        requireView().findViewById<TextView>(R.id.tvCancel).setOnClickListener { nav().navigateUp() }
    }

    private fun invite(username: String) {
        val members = arrayOf(username)
        EMClient.getInstance().groupManager().asyncAddUsersToGroup(groupId, members, object : EMCallBack {
            override fun onSuccess() {
                Handler(Looper.getMainLooper()).post {
                    eventViewModel.newMembers.value = members
                    if (isAdded) nav().navigateUp()
                }
            }

            override fun onError(code: Int, error: String?) {
                Handler(Looper.getMainLooper()).post { ToastUtils.showShort(error) }
            }
        })
    }
}
