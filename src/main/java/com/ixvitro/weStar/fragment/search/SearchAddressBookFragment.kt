/*
 * Shows the search screen's contact list, built on the easeui contact list fragment and driven by
 * a ContactsViewModel. initData first registers observers for the contact list, the blacklist and
 * delete results, and the contact and blacklist change events, then shows a loading dialog and
 * starts the first load. Every successful blacklist, delete or contact-change event leads back to
 * loadContactList, so the list is reloaded rather than edited in place. Resource results are
 * unpacked by the hosting MainActivity through parseResource. Long-pressing a row offers blacklist
 * and delete actions, and tapping a row opens the details screen with the contact's username.
 */
package com.ixvitro.weStar.fragment.search

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ToastUtils
import com.hyphenate.easeui.domain.EaseUser
import com.hyphenate.easeui.interfaces.OnItemClickListener
import com.hyphenate.easeui.model.EaseEvent
import com.hyphenate.easeui.modules.contact.EaseContactListFragment
import com.hyphenate.easeui.modules.menu.EasePopupMenuHelper
import com.ixvitro.weStar.R
import com.ixvitro.weStar.activity.MainActivity
import com.ixvitro.weStar.dialog.ConfirmDialogFragment
import com.ixvitro.weStar.emc.model.ContactsViewModel
import com.ixvitro.weStar.emc.net.Resource
import com.ixvitro.weStar.impl.OnResourceParseCallback
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.dismissLoadingExt
import me.hgj.jetpackmvvm.ext.util.showLoadingExt

class SearchAddressBookFragment : EaseContactListFragment(),
    SwipeRefreshLayout.OnRefreshListener{

    //联系人的ViewModel
    private val contactsViewModel: ContactsViewModel by lazy { ViewModelProvider(this).get(ContactsViewModel::class.java) }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // This layout is shown in place of the list when the adapter has no contacts.
        contactLayout.contactList.listAdapter.setEmptyLayoutResource(R.layout.item_no_data_store)

    }

    override fun onMenuPreShow(menuHelper: EasePopupMenuHelper, position: Int) {
        super.onMenuPreShow(menuHelper, position)
        // Adds the blacklist and delete entries on top of the parent's menu items; their ids are
        // the ones matched in onMenuItemClick.
        menuHelper.addItemMenu(1, R.id.action_add_blacklist, 2, getString(R.string.em_add_to_blacklist))
        menuHelper.addItemMenu(1, com.hyphenate.easeui.R.id.action_friend_delete, 1, getString(com.hyphenate.easeui.R.string.ease_friends_delete_the_contact))
    }


    //长按item弹出的菜单的点击
    override fun onMenuItemClick(item: MenuItem, position: Int): Boolean {
        // Both handled ids return true, so the parent handler runs only for other menu items.
        val user = contactLayout.contactList.getItem(position)
        when (item.itemId) {
            R.id.action_add_blacklist ->{
                // The outcome arrives later through resultObservable, whose success callback
                // reloads the list.
                contactsViewModel.addUserToBlackList(user.username, false)
                return true
            }
            com.hyphenate.easeui.R.id.action_friend_delete -> {
                // Nothing is deleted here; deletion waits for the confirm button in the dialog.
                showDeleteDialog(user)
                return true
            }
        }

        return super.onMenuItemClick(item, position)
    }

    //item点击
    override fun onItemClick(view: View?, position: Int) {
        super.onItemClick(view, position)
        val user = contactLayout.contactList.getItem(position)
        //跳转到详情页
        nav().navigate(R.id.action_searchFragment_to_storeDetailsWithPropertyFragment, Bundle().apply {
            // The contact's username is passed to the details screen under the key "id".
            putSerializable("id", user.username)
        })
    }

    //将联系人显示到界面上
    override fun initData() {

        /**
         * 联系人列表数据的回调
         */
        contactsViewModel.contactObservable.observe(this) {
            parseResource(it, object : OnResourceParseCallback<List<EaseUser>?>() {
                override fun onSuccess(data: List<EaseUser>?) {
                    // A successful load also stops the pull-to-refresh spinner started by
                    // onRefresh.
                    contactLayout.contactList.setData(data)
                    dismissLoadingExt()
                    contactLayout.swipeRefreshLayout.isRefreshing = false
                }

                // While loading, any data already delivered is shown and the loading dialog is
                // hidden, but the refresh spinner keeps running until onSuccess.
                override fun onLoading(data: List<EaseUser>?) {
                    super.onLoading(data)
                    dismissLoadingExt()
                    contactLayout.contactList.setData(data)
                }
            })
        }


        /**
         * 加入黑名单结果的回调
         */
        contactsViewModel.resultObservable().observe(this) {
            parseResource(it, object : OnResourceParseCallback<Boolean?>() {
                override fun onSuccess(data: Boolean?) {
                    ToastUtils.showShort(R.string.em_add_to_blacklist_success)
                    // Reloads so that the list reflects the newly blacklisted contact.
                    contactsViewModel.loadContactList(false)
                }
            })
        }

        /**
         * 删除联系人的回调
         */
        contactsViewModel.deleteObservable()
            .observe(this) {
                parseResource(it, object : OnResourceParseCallback<Boolean?>() {
                    override fun onSuccess(data: Boolean?) {
                        // Reloads after a confirmed deletion so the removed contact drops out of
                        // the list.
                        contactsViewModel.loadContactList(false)
                    }
                })
            }


        /**
         * 监听 contact 变化
         */
        contactsViewModel.messageChangeObservable()
            .with("contact_change", EaseEvent::class.java)
            .observe(this, Observer { event: EaseEvent? ->
                if (event == null) {
                    return@Observer
                }
                // Null events and events whose isContactChange is false are ignored; the add,
                // delete and update observers below follow the same rule.
                if (event.isContactChange) {
                    contactsViewModel.loadContactList(false)
                }
            })

        contactsViewModel.messageChangeObservable()
            .with("contact_add", EaseEvent::class.java)
            .observe(this, Observer { event: EaseEvent? ->
                if (event == null) {
                    return@Observer
                }
                if (event.isContactChange) {
                    contactsViewModel.loadContactList(false)
                }
            })
        contactsViewModel.messageChangeObservable()
            .with("contact_delete", EaseEvent::class.java)
            .observe(this, Observer { event: EaseEvent? ->
                if (event == null) {
                    return@Observer
                }
                if (event.isContactChange) {
                    contactsViewModel.loadContactList(false)
                }
            })
        contactsViewModel.messageChangeObservable()
            .with("contact_update", EaseEvent::class.java)
            .observe(this, Observer { event: EaseEvent? ->
                if (event == null) {
                    return@Observer
                }
                if (event.isContactChange) {
                    contactsViewModel.loadContactList(false)
                }
            })
        /**
         * 监听 黑名单 变化
         */
        contactsViewModel.messageChangeObservable()
            .with("remove_black", EaseEvent::class.java)
            .observe(this, Observer { event: EaseEvent? ->
                if (event == null) {
                    return@Observer
                }
                if (event.isContactChange) {
                    // Unlike the contact events, which pass false, a blacklist removal reloads
                    // with true, the same argument as the first load and pull-to-refresh.
                    contactsViewModel.loadContactList(true)
                }
            })
        // The observers above are already registered, so the callbacks that dismiss this loading
        // dialog are in place before the first load starts.
        showLoadingExt("加载中……")
        contactsViewModel.loadContactList(true)
    }

    override fun initListener() {
        super.initListener()
        // Pull-to-refresh gestures are routed to onRefresh.
        contactLayout.swipeRefreshLayout.setOnRefreshListener(this)
        contactLayout.contactList.setOnCustomItemClickListener(OnItemClickListener { view: View?, position: Int ->
            val item = contactLayout.contactList.customAdapter.getItem(position)
            item.id
        })
    }

    /**
     * 交给 MainActivity 解析结果
     */
    fun <T> parseResource(resource: Resource<T>?, callback: OnResourceParseCallback<T>) {
        (requireActivity() as MainActivity).parseResource(resource, callback)
    }

    override fun onRefresh() {
        contactsViewModel.loadContactList(true)
    }

    /**
     * 删除确认框
     */
    private fun showDeleteDialog(user: EaseUser){
        // Only the confirm button triggers deletion; its result comes back through
        // deleteObservable.
        ConfirmDialogFragment.newInstance(
            "取消",
            "确认",
            "是否删除${user.nickname}",
            object : ConfirmDialogFragment.OnConfirmClick {
                override fun setOnConfirmClick() {
                    contactsViewModel.deleteContact(user.username)
                }
            }
        ).show(childFragmentManager, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object{
        @JvmStatic
        fun newInstance()=SearchAddressBookFragment().apply { arguments=Bundle() }
    }
}
