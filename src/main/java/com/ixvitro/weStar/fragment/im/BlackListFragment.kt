/*
 * Shows the local IM blacklist and lets the user take a user off it after a confirm dialog. The
 * list is read from the SDK each time load runs: once when the view is set up and again after each
 * successful removal reported by the contacts view model. Each blacklisted name is shown with its
 * stored profile, or with a bare EaseUser when none is found.
 */
package com.ixvitro.weStar.fragment.im

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.hyphenate.chat.EMClient
import com.hyphenate.easeui.domain.EaseUser
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.im.ChatUserSelectAdapter
import com.ixvitro.weStar.dialog.ConfirmDialogFragment
import com.ixvitro.weStar.emc.DemoHelper
import com.ixvitro.weStar.emc.enums.Status
import com.ixvitro.weStar.emc.model.ContactsViewModel
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav

/**
 * 黑名单：the users the contact list hides; tapping one takes it off the blacklist after a confirm.
 */
class BlackListFragment : BaseVmFragment<BaseViewModel>() {

    private val contactsViewModel by lazy { ViewModelProvider(this)[ContactsViewModel::class.java] }
    /**
     * Starts empty; load replaces its whole list each time.
     */
    private val adapter by lazy { ChatUserSelectAdapter(mutableListOf()) }

    override fun layoutId(): Int = R.layout.fragment_black_list

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val user = adapter.data[position]
            ConfirmDialogFragment.newInstance("取消", "移出", "将${user.nickname}移出黑名单？",
                object : ConfirmDialogFragment.OnConfirmClick {
                    override fun setOnConfirmClick() {
                        // Runs only when the dialog is confirmed; the result comes back through
                        // resultObservable.
                        contactsViewModel.removeUserFromBlackList(user.username)
                    }
                }).show(childFragmentManager, null)
        }
        requireView().findViewById<View>(R.id.imgBack).setOnClickListener { nav().navigateUp() }
        load()
    }

    override fun createObserver() {
        // Bound to the view's lifecycle, so the observer goes away with the view and load never
        // runs without one.
        contactsViewModel.resultObservable().observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS) {
                ToastUtils.showShort(R.string.ease_remove_black_list_success)
                // Reloads from the SDK instead of deleting the row locally, so the list matches
                // the SDK's blacklist.
                load()
            } else if (it.status == Status.ERROR) {
                ToastUtils.showShort(it.message)
            }
        }
    }

    private fun load() {
        // A user with no stored profile still gets a row, built from the username alone.
        val users = EMClient.getInstance().contactManager().blackListUsernames
            .map { DemoHelper.getInstance().getUserInfo(it) ?: EaseUser(it) }
        adapter.setList(users)
        // The empty-state text shows only when the blacklist has no users.
        requireView().findViewById<TextView>(R.id.tvEmpty).visibility =
            if (users.isEmpty()) View.VISIBLE else View.GONE
    }
}
