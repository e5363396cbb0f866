/*
 * Shows the signed-in user's contacts using the base contact-list screen from the chat UI library,
 * adding a title bar, three shortcut header rows, rounded-square avatars and a long-press menu to
 * remove from the blacklist or delete. User actions and menu choices call ContactsViewModel, and
 * the results come back through LiveData observers set up in initData. Each successful change, and
 * each matching contact event from the message bus, reloads the list. Resource states are
 * unwrapped by casting mContext to MainActivity, so this fragment works only when hosted there.
 */
package com.ixvitro.weStar.fragment.im

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.hyphenate.easeui.domain.EaseUser
import com.hyphenate.easeui.interfaces.OnItemClickListener
import com.hyphenate.easeui.model.EaseEvent
import com.hyphenate.easeui.modules.contact.EaseContactListFragment
import com.hyphenate.easeui.modules.menu.EasePopupMenuHelper
import com.hyphenate.easeui.widget.EaseImageView
import com.ixvitro.weStar.R
import com.ixvitro.weStar.activity.MainActivity
import com.ixvitro.weStar.dialog.ConfirmDialogFragment
import com.ixvitro.weStar.emc.model.ContactsViewModel
import com.ixvitro.weStar.emc.net.Resource
import com.ixvitro.weStar.impl.OnResourceParseCallback

import me.hgj.jetpackmvvm.ext.nav

class ContactListFragment : EaseContactListFragment() {
    /**
     * Created on first access and scoped to this fragment, so the menu actions, the delete dialog
     * and every observer share one instance.
     */
    private val contactsViewModel: ContactsViewModel by lazy {
        ViewModelProvider(this)[ContactsViewModel::class.java]
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The base setup runs first; the title, empty layout, header rows and avatar styling below
        // are all applied to contactLayout and llRoot after it.
        super.initView(savedInstanceState)
        // The title is inserted at index 0 of llRoot, so it sits above the list.
        addTitleView()
        contactLayout.contactList.listAdapter.setEmptyLayoutResource(R.layout.ease_layout_no_contacts)

        addHeader()
        contactLayout.contactList.setAvatarShapeType(EaseImageView.ShapeType.RECTANGLE)
        // The 5 dp corner radius is converted to pixels for the device, for example about 15 px at
        // a density of 3.0.
        contactLayout.contactList.setAvatarRadius(SizeUtils.dp2px(5.0f))
    }

    override fun onItemClick(view: View?, position: Int) {
        super.onItemClick(view, position)
        // The contact at the tapped position supplies the username, which is passed to the detail
        // screen under the key "id".
        val user = contactLayout.contactList.getItem(position)
        // Navigation needs a view to find its controller, so a null view means the tap does
        // nothing beyond the base handling.
        view?.run {
            val bundle = Bundle()
            bundle.putSerializable("id", user.username)
            Navigation.findNavController(view).navigate(R.id.contactDetailFragment, bundle)
        }
    }

    override fun onMenuPreShow(menuHelper: EasePopupMenuHelper, position: Int) {
        super.onMenuPreShow(menuHelper, position)
        // Both entries go into group 1 after the base menu items; onMenuItemClick tells them apart
        // by these ids.
        menuHelper.addItemMenu(
            1,
            R.id.action_blackList_remove,
            2,
            getString(R.string.ease_black_list_remove)
        )
        menuHelper.addItemMenu(
            1,
            com.hyphenate.easeui.R.id.action_friend_delete,
            1,
            getString(com.hyphenate.easeui.R.string.ease_friends_delete_the_contact)
        )
    }

    override fun onMenuItemClick(item: MenuItem, position: Int): Boolean {
        val user = contactLayout.contactList.getItem(position)
        return when (item.itemId) {
            R.id.action_blackList_remove -> {
                // Removal from the blacklist happens at once with no confirmation, and its outcome
                // arrives through resultObservable in initData.
                contactsViewModel.removeUserFromBlackList(user.username)
                true
            }
            com.hyphenate.easeui.R.id.action_friend_delete -> {
                // Deletion waits for the user to confirm in the dialog, and its outcome arrives
                // through deleteObservable.
                showDeleteDialog(user)
                true
            }
            else -> super.onMenuItemClick(item, position)
        }
    }

    override fun initListener() {
        super.initListener()
        // Handles taps on the header rows from addHeader, matched by the ids registered there; any
        // other id is ignored.
        contactLayout.contactList.setOnCustomItemClickListener(object :OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                val item = contactLayout.contactList.customAdapter.getItem(position)
                when (item.id) {
                    R.id.invite -> {
                        nav().navigate(R.id.inviteFriendsFragment)
                    }
                    R.id.star_manage -> nav().navigate(R.id.contact_black)
                    R.id.news -> {
                        // The news row only shows a short toast and does not navigate.
                        ToastUtils.showShort("暂无新朋友")
                    }
                }

            }
        })
    }

    private fun showDeleteDialog(user: EaseUser) {
        // The arguments are the cancel label, the confirm label and a prompt containing the
        // contact's nickname; only the confirm button triggers deleteContact.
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

    override fun initData() {
        super.initData()
        // The loading state also pushes its data into the list, so any cached contacts show before
        // loading ends, and that data may be null.
        contactsViewModel.contactObservable.observe(this, object : Observer<Resource<List<EaseUser>>> {
            override fun onChanged(t: Resource<List<EaseUser>>) {
                parseResource(t, object : OnResourceParseCallback<List<EaseUser>>() {
                    override fun onSuccess(data: List<EaseUser>) {
                        contactLayout.contactList.setData(data)
                    }


                    override fun onLoading(data: List<EaseUser>?) {
                        super.onLoading(data)
                        contactLayout.contactList.setData(data)
                    }
                })

            }
        })
        contactsViewModel.resultObservable().observe(this, object : Observer<Resource<Boolean>> {
            override fun onChanged(t: Resource<Boolean>) {
                parseResource(t, object : OnResourceParseCallback<Boolean>() {
                    override fun onSuccess(data: Boolean) {
                        // A success toast is shown and the list is reloaded, so the contact's new
                        // state appears right away.
                        ToastUtils.showShort(R.string.ease_remove_black_list_success)
                        contactsViewModel.loadContactList(false)
                    }
                })
            }
        })
        contactsViewModel.deleteObservable().observe(this, object : Observer<Resource<Boolean>> {
            override fun onChanged(t: Resource<Boolean>) {
                parseResource(t, object : OnResourceParseCallback<Boolean>() {
                    override fun onSuccess(data: Boolean) {
                        // After a successful delete the list is reloaded with no toast.
                        contactsViewModel.loadContactList(false)
                    }
                })
            }
        })
        // Five message-bus keys are observed below. Each handler skips null events and reloads
        // only when isContactChange is set, with "remove_black" passing true while the other keys
        // pass false.
        contactsViewModel.messageChangeObservable().with("contact_change", EaseEvent::class.java)
            .observe(this, object : Observer<EaseEvent?> {
                override fun onChanged(event: EaseEvent?) {
                    event?:return
                    if (event.isContactChange) {
                        contactsViewModel.loadContactList(false)
                    }
                }
            })
        contactsViewModel.messageChangeObservable()
            .with("remove_black", EaseEvent::class.java)
            .observe(this, object : Observer<EaseEvent?> {
                override fun onChanged(event: EaseEvent?) {
                    event?:return
                    if (event.isContactChange) {
                        contactsViewModel.loadContactList(true)
                    }
                }
            })
        contactsViewModel.messageChangeObservable().with("contact_add", EaseEvent::class.java)
            .observe(this, object : Observer<EaseEvent?> {
                override fun onChanged(event: EaseEvent?) {
                    event?:return
                    if (event.isContactChange) {
                        contactsViewModel.loadContactList(false)
                    }
                }
            })
        contactsViewModel.messageChangeObservable()
            .with("contact_delete", EaseEvent::class.java)
            .observe(this, object : Observer<EaseEvent?> {
                override fun onChanged(event: EaseEvent?) {
                    event?:return
                    if (event.isContactChange) {
                        contactsViewModel.loadContactList(false)
                    }
                }
            })
        contactsViewModel.messageChangeObservable()
            .with("contact_update", EaseEvent::class.java)
            .observe(this, object : Observer<EaseEvent?> {
                override fun onChanged(event: EaseEvent?) {
                    event?:return
                    if (event.isContactChange) {
                        contactsViewModel.loadContactList(false)
                    }
                }
            })
        // The first load runs after every observer is registered, so its result reaches the
        // contact observer.
        contactsViewModel.loadContactList(true)
    }

    private fun addTitleView() {
        // With no parent given at inflate time, the layout params on the title layout's root are
        // not applied; addView then supplies default ones.
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.title_contact_list, null)
        llRoot.addView(view, 0)

        view.findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            // The back arrow pops this screen from the navigation stack.
            nav().navigateUp()
        }
        view.findViewById<ImageView>(R.id.iv_add_friends).setOnClickListener {

        }


    }

    private fun  addHeader() {

        // The ids given here are the ones matched in the header click listener in initListener, so
        // any change must be made in both places.
        contactLayout.contactList.addCustomItem(R.id.news, R.mipmap.icon_contact_new_friends, getString(R.string.contact_news))
        contactLayout.contactList.addCustomItem(R.id.invite, R.mipmap.icon_invite_friends, getString(R.string.contact_friends))
        contactLayout.contactList.addCustomItem(R.id.star_manage, R.mipmap.icon_star_manage, getString(R.string.contact_group_manage))
    }

    // Resource handling is delegated to the hosting MainActivity
    fun <T> parseResource(resource: Resource<T>?, callback: OnResourceParseCallback<T>) {
        (mContext as MainActivity).parseResource(resource, callback)
    }

    /**
     * An outside refresh uses the same loadContactList(true) call as the first load in initData.
     */
    fun onRefresh() {
        contactsViewModel.loadContactList(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
