/*
 * Shows a paged, pull-to-refresh list of nearby users and lets the user send one of them a friend
 * request. initData, onRefresh and onLoadMore each call lifeCircleVm.nearBy with the shared page
 * counter, and the nearByList observer either replaces or extends the list depending on that
 * counter. Tapping an item stores its cid in userId and opens a text dialog whose confirmation
 * sends the request through addContactViewModel. The addContact observer reads userId again, so an
 * item click must come before any result is handled.
 */
package com.ixvitro.weStar.fragment.life_circle

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.life_circle.NearByAdapter
import com.ixvitro.weStar.bean.NearBy
import com.ixvitro.weStar.dialog.EditTextDialogFragment
import com.ixvitro.weStar.emc.base.BaseEmVmFragment
import com.ixvitro.weStar.emc.viewmodels.AddContactViewModel
import com.ixvitro.weStar.impl.OnResourceParseCallback
import com.ixvitro.weStar.parameters.AddFriendPost
import com.ixvitro.weStar.viewModel.LifeCircleViewModel
import com.ixvitro.weStar.viewModel.MessageVM
import com.ixvitro.xinyue.widget.SpaceItemDecoration
import kotlinx.android.synthetic.main.fragment_near_by.*
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.util.showLoadingExt

class NearByFragment : BaseEmVmFragment<MessageVM>(), OnRefreshLoadMoreListener, OnItemClickListener {
    /**
     * Passed as the third argument to every nearBy call; no code here changes it from 0.
     */
    var sex = 0
    /**
     * Set only in onItemClick and read in both addContact callbacks, so reading it before any item
     * click throws.
     */
    private lateinit var userId: String
    private val limit = 20
    /**
     * Starts at 1; onRefresh resets it to 1, onLoadMore increments it, and the observer treats
     * page 1 as a fresh list.
     */
    var page = 1
    private val lifeCircleVm by viewModels<LifeCircleViewModel>()
    private val nearByList = arrayListOf<NearBy>()
    private val messageVm by viewModels<MessageVM>()
    /**
     * Scoped to the activity, unlike the fragment-scoped view models above, so its addContact
     * results can be shared with the activity.
     */
    private val addContactViewModel by lazy { ViewModelProvider(mActivity)[AddContactViewModel::class.java] }
    private val nearByAdapter by lazy { NearByAdapter(nearByList) }
    override fun layoutId(): Int {
        return R.layout.fragment_near_by
    }

    override fun initView(savedInstanceState: Bundle?) {
        recyclerView.addItemDecoration(SpaceItemDecoration(0, SizeUtils.dp2px(5f)))
        recyclerView.adapter = nearByAdapter
        nearByAdapter.setOnItemClickListener(this)
        smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        onViewClick()
    }

    private fun onViewClick() {
        setOnclickNoRepeat(tvTitle) {
            when (it.id) {
                R.id.tvTitle -> {
                    nav().navigateUp()
                }
            }
        }
    }

    override fun initData() {
        lifeCircleVm.nearBy(limit, page, sex, true)
    }

    override fun createObserver() {
        lifeCircleVm.nearByList.observe(viewLifecycleOwner) {
            // Example: a refresh sets page to 1, so 20 results replace the list; a following load
            // more sets page to 2 and appends 20 more, giving 40.
            if (page == 1) {
                this.nearByList.clear()
            }
            this.nearByList.addAll(it)
            nearByAdapter.setList(nearByList)
            // Both are finished because this one observer serves refresh and load more alike.
            smartRefreshLayout.finishRefresh()
            smartRefreshLayout.finishLoadMore()
        }
        addContactViewModel.addContact.observe(viewLifecycleOwner) {
            parseResource(it, object : OnResourceParseCallback<Boolean?>() {
                override fun onSuccess(data: Boolean?) {
                    ToastUtils.showShort(resources.getString(R.string.send_el_success))
                    val addFriendPost = AddFriendPost()
                    // The friend record uses the bare cid, while the contact request carried the
                    // "wx"-prefixed id.
                    addFriendPost.pid = userId
                    messageVm.addFriend(addFriendPost)
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    ToastUtils.showShort(errorMsg)
                    // on this error code, still record the friend and open the chat
                    if (-101 == errorCode) {
                        val addFriendPost = AddFriendPost()
                        addFriendPost.pid = userId
                        messageVm.addFriend(addFriendPost)
                        nav().navigate(R.id.action_nearByFragment_to_chatFragment, Bundle().apply {
                            // Uses the same "wx"-prefixed id that onItemClick sent to addContact.
                            putString("conversationId", "wx$userId")
                            putInt("chatType", 1)
                        })
                    }
                }
            })
        }
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        lifeCircleVm.nearBy(limit, page, sex, true)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        lifeCircleVm.nearBy(limit, page, sex, true)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val near = nearByAdapter.data[position]
        userId = near.cid
        val userName = near.userName
        val content = resources.getString(R.string.em_add_contact_add_a_friend)
        val width = -1
        val height = SizeUtils.dp2px(40f)
        EditTextDialogFragment.newInstance(userName, content, width, height, object : EditTextDialogFragment.ConfirmClick {
            override fun onConfirmClick(inputStr: String) {
                // The "wx" prefix is added here and matches the conversationId built in onError.
                addContactViewModel.addContact("wx$userId", inputStr)
            }
        }).show(childFragmentManager, null)
    }
}
