/*
 * Shows and edits the settings of one chat group, chosen by the "groupId" argument. initView reads
 * the locally cached group, fills every view and wires the listeners, and initData then asks
 * GroupDetailViewModel for fresh group data and the announcement. createObserver reacts to each
 * view-model result by redrawing, reloading or leaving the screen. Taps, switches and dialog
 * confirmations call view-model methods whose results come back through those observers, so
 * loadGroup is the common refresh path. initGroupView fills the fields group and conversation, and
 * the click and switch handlers later rely on them.
 */
package com.ixvitro.weStar.fragment.im

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMGroup
import com.hyphenate.easeui.model.EaseEvent
import com.hyphenate.easeui.utils.EaseCommonUtils
import com.hyphenate.easeui.widget.EaseImageView
import com.hyphenate.easeui.widget.EaseTitleBar
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.GroupExtension
import com.ixvitro.weStar.dialog.ConfirmDialogFragment
import com.ixvitro.weStar.dialog.EditTextDialogFragment
import com.ixvitro.weStar.emc.DemoHelper
import com.ixvitro.weStar.emc.base.BaseEmVmFragment
import com.ixvitro.weStar.emc.livedatas.LiveDataBus
import com.ixvitro.weStar.emc.manage.GroupHelper
import com.ixvitro.weStar.emc.model.GroupDetailViewModel
import com.ixvitro.weStar.emc.model.GroupMemberAuthorityViewModel
import com.ixvitro.weStar.emc.widget.ArrowItemView
import com.ixvitro.weStar.emc.widget.SwitchItemView
import com.ixvitro.weStar.eventViewModel
import com.ixvitro.weStar.impl.OnResourceParseCallback
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav

class GroupDetailFragment: BaseEmVmFragment<BaseViewModel>(),
    EaseTitleBar.OnBackPressListener,
    View.OnClickListener,
    SwitchItemView.OnCheckedChangeListener {

    /**
     * Read once from the arguments and passed unchanged to every view-model call and navigation
     * bundle.
     */
    private var groupId: String? = null
    /**
     * Snapshot that is replaced each time groupObservable delivers. initGroupView leaves the
     * screen when it is null, so the later non-null assertions expect a group to be present while
     * the screen is showing.
     */
    private var group: EMGroup? = null
    /**
     * Refetched on every redraw. Its extField holds the pin state written by onCheckedChanged.
     */
    private var conversation: EMConversation? = null

    /**
     * Scoped to this fragment through ViewModelProvider(this), so every observer and call below
     * shares one instance.
     */
    private val groupDetailViewModel by lazy {
        ViewModelProvider(this).get(GroupDetailViewModel::class.java)
    }

    private val groupMemberAuthorityViewModel by lazy {
        ViewModelProvider(this).get(GroupMemberAuthorityViewModel::class.java)
    }

    override fun layoutId() = 2131558646

    /**
     * groupId must be set before the cache lookup. Drawing from the cache lets the screen show
     * data before the network reload started in initData.
     */
    override fun initView(savedInstanceState: Bundle?) {
        groupId = arguments?.getString("groupId")
        group = DemoHelper.getInstance().groupManager.getGroup(groupId)
        initGroupView()
        initListener()
    }

    override fun initData() {
        super.initData()
        loadGroup()
    }

    /**
     * Each observer is bound to viewLifecycleOwner, so results stop arriving once the fragment's
     * view is destroyed.
     */
    override fun createObserver() {
        groupDetailViewModel.groupObservable.observe(viewLifecycleOwner, Observer {
            parseResource(it, object: OnResourceParseCallback<EMGroup>(){
                override fun onSuccess(data: EMGroup) {
                    group = data
                    initGroupView()
                }
            })
        })

        groupDetailViewModel.announcementObservable.observe(viewLifecycleOwner, Observer {
            parseResource(it, object: OnResourceParseCallback<String>(){
                override fun onSuccess(data: String) {
                    // initGroupView never sets the notice row's text, so this observer is its only
                    // source.
                    val itemGroupNotice = requireView().findViewById<ArrowItemView>(R.id.itemGroupNotice)
                    itemGroupNotice.tvContent.text = data
                }
            })
        })

        // A successful refresh triggers a full reload, whatever string it carries.
        groupDetailViewModel.refreshObservable.observe(viewLifecycleOwner, Observer {
            parseResource(it, object: OnResourceParseCallback<String>(){
                override fun onSuccess(data: String) {
                    loadGroup()
                }
            })
        })

        // Events on the "group_change" bus key. A leave event whose message equals this groupId
        // closes the screen. A leave event for another group falls through to the isGroupChange
        // check.
        groupDetailViewModel.messageChangeObservable.with("group_change", EaseEvent::class.java).observe(viewLifecycleOwner, Observer {
            if (it.isGroupLeave && TextUtils.equals(groupId, it.message)) {
                nav().navigateUp()
            } else if (it.isGroupChange) {
                loadGroup()
            }
        })

        groupDetailViewModel.leaveGroupObservable.observe(viewLifecycleOwner, Observer {
            parseResource(it, object: OnResourceParseCallback<Boolean>(){
                override fun onSuccess(data: Boolean) {
                    nav().navigateUp()
                    // Broadcasts the leave with groupId as the message, which is the form the bus
                    // observer above compares against.
                    LiveDataBus.get().with("group_change").postValue(EaseEvent.create("group_leave", EaseEvent.TYPE.GROUP, groupId))
                }
            })
        })

        groupDetailViewModel.blockGroupMessageObservable().observe(viewLifecycleOwner, Observer {
            parseResource(it, object: OnResourceParseCallback<Boolean>(){
                override fun onSuccess(data: Boolean) {

                }
            })
        })

        groupDetailViewModel.unblockGroupMessage().observe(viewLifecycleOwner, Observer {
            parseResource(it, object: OnResourceParseCallback<Boolean>(){
                override fun onSuccess(data: Boolean) {

                }
            })
        })

        // This source delivers a plain Boolean rather than a resource, and the group reloads only
        // on true.
        groupDetailViewModel.offPushObservable().observe(viewLifecycleOwner, Observer {
            if (it) loadGroup()
        })

        groupDetailViewModel.clearHistoryObservable.observe(viewLifecycleOwner, Observer {
            parseResource(it, object: OnResourceParseCallback<Boolean>(){
                override fun onSuccess(data: Boolean) {
                    // Tells listeners on "conversation_delete" that the conversation's messages
                    // have changed.
                    LiveDataBus.get().with("conversation_delete").postValue(
                        EaseEvent("contact_decline", EaseEvent.TYPE.MESSAGE))
                }
            })
        })

        // A shared event view model reports member additions made on other screens, so the member
        // count is refreshed here.
        eventViewModel.newMembers.observeInFragment(this, Observer {
            loadGroup()
        })
    }

    /**
     * Two independent requests whose results arrive separately, in any order, through
     * groupObservable and announcementObservable.
     */
    private fun loadGroup() {
        groupDetailViewModel.getGroup(groupId)
        groupDetailViewModel.getGroupAnnouncement(groupId)
    }

    /**
     * Routes all taps to onClick and all switch changes to onCheckedChanged, which tell the
     * sources apart by view id.
     */
    private fun initListener(){
        requireView().findViewById<EaseTitleBar>(R.id.titleBar).setOnBackPressListener(this)
        requireView().findViewById<TextView>(R.id.tvGroupMemberTitle).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvGroupMemberNum).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvGroupInvite).setOnClickListener(this)
        requireView().findViewById<ArrowItemView>(R.id.itemGroupName).setOnClickListener(this)
        requireView().findViewById<ArrowItemView>(R.id.itemGroupShareFile).setOnClickListener(this)
        requireView().findViewById<ArrowItemView>(R.id.itemGroupNotice).setOnClickListener(this)
        requireView().findViewById<ArrowItemView>(R.id.itemGroupIntroduction).setOnClickListener(this)
        requireView().findViewById<ArrowItemView>(R.id.itemGroupHistory).setOnClickListener(this)
        requireView().findViewById<ArrowItemView>(R.id.itemGroupClearHistory).setOnClickListener(this)
        requireView().findViewById<SwitchItemView>(R.id.itemGroupNotDisturb).setOnCheckedChangeListener(this)
        requireView().findViewById<SwitchItemView>(R.id.itemGroupOffPush).setOnCheckedChangeListener(this)
        requireView().findViewById<SwitchItemView>(R.id.itemGroupTop).setOnCheckedChangeListener(this)
        requireView().findViewById<TextView>(R.id.tvGroupRefund).setOnClickListener(this)
        requireView().findViewById<ArrowItemView>(R.id.itemGroupMemberManage).setOnClickListener(this)
    }

    /**
     * Runs on the first draw and again whenever a fresh group arrives. It therefore resets every
     * view from the current group instead of relying on earlier state.
     */
    private fun initGroupView() {
        // An id that the cache or server could not resolve leaves the screen instead of drawing
        // empty fields.
        if (group == null) {
            nav().navigateUp()
            return
        }
        requireView().findViewById<TextView>(R.id.tvGroupName).text = group!!.groupName
        requireView().findViewById<ArrowItemView>(R.id.itemGroupName).tvContent.text = group!!.groupName
        requireView().findViewById<TextView>(R.id.tvGroupMemberNum).text = getString(2131952025, group!!.memberCount)
        // The same owner check picks the confirmation message in showConfirmDialog, so the button
        // label and the dialog text stay consistent.
        requireView().findViewById<TextView>(R.id.tvGroupRefund).text = resources.getString(if(isOwner) 2131952019 else 2131952029)
        requireView().findViewById<TextView>(R.id.tvGroupIntroduction).text = group!!.description
        conversation = DemoHelper.getInstance().getConversation(groupId, EMConversation.EMConversationType.GroupChat, true)
        val topTime = conversation!!.extField
        // The switch counts as pinned only when extField is non-empty and passes isTimestamp. For
        // example, "1712345678901" checks it, while "" leaves it off.
        requireView().findViewById<SwitchItemView>(R.id.itemGroupTop).switch.isChecked = !TextUtils.isEmpty(topTime) && EaseCommonUtils.isTimestamp(topTime)
        requireView().findViewById<TextView>(R.id.tvGroupInvite).visibility = if (group!!.memberCount <= 0) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.tvGroupInvite).visibility = if (isCanInvite) View.VISIBLE else View.GONE
        // Member management is offered only to the owner or an admin.
        requireView().findViewById<ArrowItemView>(R.id.itemGroupMemberManage).visibility = if (isOwner || isAdmin) View.VISIBLE else View.GONE
        requireView().findViewById<ArrowItemView>(R.id.itemGroupIntroduction).tvContent.text = group!!.description
        makeTextSingleLine(requireView().findViewById<ArrowItemView>(R.id.itemGroupNotice).tvContent)
        makeTextSingleLine(requireView().findViewById<ArrowItemView>(R.id.itemGroupIntroduction).tvContent)

        // The do-not-disturb switch is on when groupId is in the push manager's no-push list. A
        // null list leaves it off.
        val noPushGroups = DemoHelper.getInstance().pushManager.noPushGroups
        requireView().findViewById<SwitchItemView>(R.id.itemGroupNotDisturb).switch.isChecked = noPushGroups?.let { it.contains(groupId) } ?: false

        try {
            val extension = GsonUtils.fromJson(group?.extension, GroupExtension::class.java)
            Glide.with(this).load(extension.icon).into(requireView().findViewById<EaseImageView>(R.id.ivGroupAvatar))
        } catch (e: Exception) {
            // a missing or malformed extension leaves the default avatar
        }
    }

    /**
     * Keeps long notice and introduction texts on one line with a trailing ellipsis. The full text
     * is shown when the edit dialog opens.
     */
    private fun makeTextSingleLine(view: TextView){
        view.maxLines = 1
        view.ellipsize = TextUtils.TruncateAt.END
    }

    /**
     * These getters re-evaluate against the current group on each access, so they follow the most
     * recently loaded snapshot.
     */
    private val isCanInvite get() = GroupHelper.isCanInvite(group)

    private val isAdmin: Boolean get() = GroupHelper.isAdmin(group)

    private val isOwner: Boolean get() = GroupHelper.isOwner(group)

    override fun onBackPress(view: View?) {
        nav().navigateUp()
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.tvGroupMemberTitle -> {
                val bundle = Bundle().apply {
                    putString("groupId", groupId)
                }
                nav().navigate(R.id.action_group_detail_to_group_members, bundle)
            }
            // The invite screen also receives the caller's owner status along with the group id.
            R.id.tvGroupInvite -> {
                val bundle = Bundle().apply {
                    putString("groupId", groupId)
                    putBoolean("isOwner", isOwner)
                }
                nav().navigate(R.id.action_group_detail_to_group_invite_members, bundle)
            }
            R.id.itemGroupName -> {
                showGroupNameDialog()
            }
            R.id.itemGroupNotice -> {
                showAnnouncementDialog()
            }
            R.id.itemGroupIntroduction -> {
                showIntroductionDialog()
            }
            R.id.itemGroupClearHistory -> {
                showClearConfirmDialog()
            }
            R.id.tvGroupRefund -> {
                showConfirmDialog()
            }
        }
    }

    /**
     * The role is checked again when the user confirms, so the owner destroys the group while
     * anyone else leaves it.
     */
    private fun showConfirmDialog(){
        val message = getString(if(isOwner) 2131952019 else 2131952029)
        ConfirmDialogFragment.newInstance("取消", "退出", message, object : ConfirmDialogFragment.OnConfirmClick{
            override fun setOnConfirmClick() {
                if(isOwner) {
                    groupDetailViewModel.destroyGroup(groupId)
                } else {
                    groupDetailViewModel.leaveGroup(groupId)
                }
            }
        }).show(childFragmentManager, null)
    }

    private fun showClearConfirmDialog(){
        val message = getString(2131952018)
        ConfirmDialogFragment.newInstance("取消", "删除", message, object : ConfirmDialogFragment.OnConfirmClick{
            override fun setOnConfirmClick() {
                groupDetailViewModel.clearHistory(groupId)
            }
        }).show(childFragmentManager, null)
    }

    private fun showIntroductionDialog() {
        val title = getString(2131952022)
        // The dialog is prefilled with the current description, and the confirmed text is sent as
        // the new one.
        val intro = group!!.description
        EditTextDialogFragment.newInstance(title, intro, -1, SizeUtils.dp2px(100F), object : EditTextDialogFragment.ConfirmClick{
            override fun onConfirmClick(inputStr: String) {
                groupDetailViewModel.setGroupDescription(groupId, inputStr)
            }
        }).show(childFragmentManager, null)
    }

    private fun showAnnouncementDialog() {
        val title = getString(2131952015)
        // Prefills the dialog with the current announcement and sends the confirmed text as the
        // replacement.
        val intro = group!!.announcement
        EditTextDialogFragment.newInstance(title, intro, -1, SizeUtils.dp2px(100F), object : EditTextDialogFragment.ConfirmClick{
            override fun onConfirmClick(inputStr: String) {
                groupDetailViewModel.setGroupAnnouncement(groupId, inputStr)
            }
        }).show(childFragmentManager, null)
    }

    private fun showGroupNameDialog() {
        val title = getString(R.string.em_chat_group_detail_name)
        // Prefills the dialog with the current name and sends the confirmed text to setGroupName.
        val intro = group!!.groupName
        EditTextDialogFragment.newInstance(title, intro, -1, SizeUtils.dp2px(45F), object : EditTextDialogFragment.ConfirmClick{
            override fun onConfirmClick(inputStr: String) {
                groupDetailViewModel.setGroupName(groupId, inputStr)
            }
        }).show(childFragmentManager, null)
    }

    override fun onCheckedChanged(v: SwitchItemView, isChecked: Boolean) {
        when (v.id) {
            R.id.itemGroupNotDisturb -> {
                // Sends the switch's new state for this group to the push service.
                groupDetailViewModel.updatePushServiceForGroup(groupId, isChecked)
            }
            R.id.itemGroupOffPush -> {
                groupDetailViewModel.updatePushServiceForGroup(groupId, isChecked)
            }
            R.id.itemGroupTop -> {
                // Pinning stores the current time in milliseconds as a string, for example
                // "1712345678901". Unpinning stores the empty string, which initGroupView reads as
                // not pinned.
                if (isChecked) {
                    conversation!!.setExtField("" + System.currentTimeMillis())
                } else {
                    conversation!!.setExtField("")
                }
                // Posted on the same key this fragment observes in createObserver, so listeners
                // there, this screen included, receive the change.
                LiveDataBus.get().with("group_change").postValue(
                    EaseEvent.create("group_change", EaseEvent.TYPE.GROUP))
            }
        }
    }
}
