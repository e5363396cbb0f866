package com.ixvitro.weStar.dialog

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
 * Picks a user for the chat on screen. With "groupId": a member of that group to mention (@), sent
 * back through eventViewModel.easeUserName; with "toUser": a contact to send as a card, sent back
 * through eventViewModel.easeUser.
 */
class ChatUserSelectDialogFragment : BaseVmDialogFragment<BaseViewModel>() {

    private val groupId by lazy { arguments?.getString("groupId") }

    override fun layoutId(): Int = R.layout.dialog_chat_user_select

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun initView(savedInstanceState: Bundle?) {
        val me = EMClient.getInstance().currentUser
        val usernames = if (groupId != null) {
            val group = EMClient.getInstance().groupManager().getGroup(groupId)
            if (group == null) emptyList() else listOf(group.owner) + group.adminList + group.members
        } else {
            EMClient.getInstance().contactManager().contactsFromLocal
                .filter { it != arguments?.getString("toUser") }
        }
        val users = usernames.filter { it != me }
            .map { DemoHelper.getInstance().getUserInfo(it) ?: EaseUser(it) }
        requireView().findViewById<TextView>(R.id.tvTitle).setText(
            if (groupId != null) R.string.chat_select_at_title else R.string.chat_select_card_title
        )
        requireView().findViewById<TextView>(R.id.tvEmpty).visibility =
            if (users.isEmpty()) TextView.VISIBLE else TextView.GONE
        val adapter = ChatUserSelectAdapter(users.toMutableList())
        adapter.setOnItemClickListener { _, _, position ->
            val user = adapter.data[position]
            if (groupId != null) eventViewModel.easeUserName.value = user.username
            else eventViewModel.easeUser.value = user
            nav().navigateUp()
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        requireView().findViewById<TextView>(R.id.tvCancel).setOnClickListener { nav().navigateUp() }
    }
}
