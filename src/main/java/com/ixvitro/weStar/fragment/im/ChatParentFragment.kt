/*
 * Hosts one conversation (single, group or chat room) as pages of a ViewPager2 under a title bar.
 * initView reads the conversation arguments and always adds a ChatFragment page; for any
 * non-single chat type it also adds a merchant list page and a horizontal tab strip that follows
 * page swipes. createObserver links view-model results and message-bus events to the avatar, the
 * title and back navigation. initData then requests user info and calls setDefaultTitle, which
 * fills the title and avatar and may start a background member count. The ChatFragment reports
 * errors and typing state back through the listener interface this class implements.
 */
package com.ixvitro.weStar.fragment.im

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.material.snackbar.Snackbar
import com.hyphenate.chat.EMChatRoom
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMGroup
import com.hyphenate.easeui.EaseIM
import com.hyphenate.easeui.constants.EaseConstant
import com.hyphenate.easeui.domain.EaseUser
import com.hyphenate.easeui.model.EaseEvent
import com.ixvitro.weStar.App
import com.ixvitro.weStar.R
import com.ixvitro.weStar.adapter.store.MerchantAssistantTitleAdapter
import com.ixvitro.weStar.bean.GroupExtension
import com.ixvitro.weStar.bean.UserInfo
import com.ixvitro.weStar.emc.base.BaseEmVmFragment
import com.ixvitro.weStar.emc.manage.GroupHelper
import com.ixvitro.weStar.emc.model.ChatViewModel
import com.ixvitro.weStar.emc.model.GroupContactViewModel
import com.ixvitro.weStar.emc.model.GroupDetailViewModel
import com.ixvitro.weStar.emc.viewmodels.MessageViewModel
import com.ixvitro.weStar.fragment.store.MerchantListFragment
import com.ixvitro.weStar.impl.OnResourceParseCallback
import com.ixvitro.weStar.pagerAdapter.MerchantAssistantPagerAdapter
import com.ixvitro.weStar.viewModel.PersonalMineVM
import com.ixvitro.xinyue.widget.CenterLayoutManager
import com.ixvitro.xinyue.widget.SpaceItemDecoration

import kotlinx.android.synthetic.main.fragment_chat_parent.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 * 聊天父类
 */
class ChatParentFragment : BaseEmVmFragment<BaseViewModel>(), ChatFragment.OnFragmentInfoListener, OnItemClickListener {
    /**
     * Used as the user id for single chats, as groupId for the info screen in other chats, and as
     * the lookup key for the conversation, group and chat room.
     */
    private var conversationId: String? = null
    /**
     * Compared with CHATTYPE_SINGLE, CHATTYPE_GROUP and CHATTYPE_CHATROOM; any value other than
     * single gets the extra merchant page.
     */
    private var chatType = 0
    /**
     * Only forwarded to ChatFragment.newInstance.
     */
    private var historyMsgId: String? = null
    private val personalMineVM by viewModels<PersonalMineVM>()
    /**
     * Null until the personalMineVM observer delivers a result; the single-chat info navigation
     * then omits it from the bundle.
     */
    private var userInfo: UserInfo? = null
    /**
     * Read from the contact_server argument and only forwarded to ChatFragment.
     */
    private var constantServer = false
    private var pageSize = 20
    /**
     * Each ViewModelProvider(this) here is scoped to this fragment, so these view models are
     * shared only within it.
     */
    private val groupContactViewModel by lazy {
        ViewModelProvider(this)[GroupContactViewModel::class.java]
    }
    private val groupDetailsViewModel by lazy {
        ViewModelProvider(this)[GroupDetailViewModel::class.java]
    }
    private val chatViewModel: ChatViewModel by lazy {
        ViewModelProvider(this)[ChatViewModel::class.java]
    }

    private val messageViewModel by lazy {
        ViewModelProvider(this)[MessageViewModel::class.java]
    }

    override fun layoutId(): Int {
        return R.layout.fragment_chat_parent
    }

    /**
     * The order must match the page list: index 0 is the ChatFragment, index 1 is the merchant
     * list, because a tab click position is used directly as the page index.
     */
    private val titleList = arrayListOf("当前群聊", "商家列表")

    /**
     * Lazy, so it is only created when the group branch of initView first touches it.
     */
    private val merchantAssistantTitleAdapter by lazy {
        MerchantAssistantTitleAdapter(titleList)
    }

    // 指示器
    private var indexPosition = 0

    // 指示器滚动
    private lateinit var centerLayoutManager: CenterLayoutManager

    override fun initView(savedInstanceState: Bundle?) {
        // With no arguments, conversationId stays null and the chatType line throws
        // NullPointerException, so this fragment must be opened with arguments.
        conversationId = arguments?.getString("conversationId")
        // 会话类型
        chatType = arguments?.getInt("chatType", EaseConstant.CHATTYPE_SINGLE)
            ?: throw NullPointerException()
        historyMsgId = arguments?.getString("history_msg_id")
        // A missing contact_server key yields false, so constantServer stays false.
        arguments?.getBoolean("contact_server", false)?.also {
            constantServer = it
        }
        // The ChatFragment is added first so it is page 0 and matches the first title.
        val list = ArrayList<Fragment>()
        list.add(
            ChatFragment.newInstance(
                conversationId,
                chatType,
                historyMsgId,
                constantServer
            ).also { it.setOnFragmentInfoListener(this) }
        )
        // Single chats get only the user info icon: no tab strip and a single page.
        if (chatType == EaseConstant.CHATTYPE_SINGLE) {
            imgEdit.setImageResource(com.hyphenate.easecallkit.R.drawable.chat_user_info)
        } else {
            // 聊天群编辑群
            imgEdit.setImageResource(com.hyphenate.easecallkit.R.drawable.chat_group_info)
            // centerLayoutManager is only assigned here and only read by the page callback
            // registered in this same branch.
            centerLayoutManager = CenterLayoutManager(requireContext(), RecyclerView.HORIZONTAL,false)
            // 水平滚动
            recyclerView.layoutManager = centerLayoutManager
            recyclerView.addItemDecoration(
                SpaceItemDecoration(
                    SizeUtils.dp2px(15f),
                    SizeUtils.dp2px(5f)
                )
            )
            recyclerView.adapter = merchantAssistantTitleAdapter
            merchantAssistantTitleAdapter.setOnItemClickListener(this)
            list.add(MerchantListFragment.newInstance())
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Scrolls the tab strip from the previously selected tab to the new one, e.g.
                    // swiping from page 0 to page 1 scrolls from position 0 to 1; indexPosition
                    // must still hold the old value at this call.
                    centerLayoutManager.smoothScrollToPosition(
                        recyclerView,
                        RecyclerView.State(),
                        indexPosition,
                        position
                    )
                    if (indexPosition != position) {
                        indexPosition = position
                    }
                    // Moves the tab highlight to the page now shown.
                    merchantAssistantTitleAdapter.currentPosition = position
                }
            })
        }
        // Built after the list is complete, so the pager has one page for single chats and two
        // otherwise.
        val merchantAssistantPagerAdapter = MerchantAssistantPagerAdapter(requireActivity(), list)
        viewPager.adapter = merchantAssistantPagerAdapter
        onViewClick()
    }

    private fun onViewClick() {
        // One handler serves both buttons and picks the action by view id.
        setOnclickNoRepeat(imgBack, imgEdit) {
            when (it.id) {
                R.id.imgBack -> {
                    // Pops the back stack up to and including chatParentInfoFragment, then
                    // navigates up once more.
                    nav().popBackStack(R.id.chatParentInfoFragment, true)
                    nav().navigateUp()
                }

                R.id.imgEdit -> {
                    // Single chats open the user info screen; group and chat room chats both open
                    // the group info screen with the id as groupId.
                    if (chatType == EaseConstant.CHATTYPE_SINGLE) {
                        val bundle = Bundle().apply {
                            putString("conversationId", conversationId)
                            userInfo?.also {
                                putSerializable("userInfo", it)
                            }
                        }
                        nav().navigate(R.id.chatSingleInfo, bundle)
                    } else {
                        val bundle = Bundle().apply {
                            putString("groupId", conversationId)
                        }
                        nav().navigate(R.id.chatGroupInfoFragment, bundle)
                    }
                }
            }
        }
    }

    override fun createObserver() {
        // Observed with viewLifecycleOwner, while the observers below use the fragment itself as
        // owner.
        personalMineVM.userInfoData.observe(viewLifecycleOwner) { userInfo = it }
        groupDetailsViewModel.run {
            // Parses the group's extension JSON into GroupExtension and loads its icon with a
            // centre crop and 5dp rounded corners; if parsing or loading throws, the exception is
            // swallowed and the avatar set by setDefaultTitle stays.
            groupObservable.observe(this@ChatParentFragment) { resource ->
                parseResource(resource, object : OnResourceParseCallback<EMGroup>() {

                    override fun onSuccess(data: EMGroup?) {
                        try {
                            val groupExtension = GsonUtils.fromJson(
                                data?.extension,
                                GroupExtension::class.java
                            )
                            Glide.with(App.context)
                                .load(groupExtension.icon)
                                .apply(
                                    RequestOptions().transform(
                                        CenterCrop(), RoundedCorners(
                                            SizeUtils.dp2px(5f)
                                        )
                                    )
                                )
                                .into(imgAvatar)
                        } catch (_: Exception) {

                        }
                    }
                })
            }
        }

        // Looked up once when observers are set up. The contact_change handler looks the
        // conversation up again each time, so it sees messages stored since then.
        var conversation = EMClient.getInstance().chatManager().getConversation(conversationId)

        chatViewModel.run {
            // After a successful delete this screen closes, then a conversation_delete event is
            // posted so other observers of messageViewModel can react.
            deleteObservable.observe(this@ChatParentFragment) { resource ->
                parseResource(resource, object : OnResourceParseCallback<Boolean>() {
                    override fun onSuccess(data: Boolean?) {
                        nav().navigateUp()
                        val event: EaseEvent? =
                            EaseEvent.create("conversation_delete", EaseEvent.TYPE.MESSAGE)
                        messageViewModel.setMessageChange(event)
                    }
                })
            }

            // Fires after setDefaultTitle asked for a chat room it could not find locally; it
            // reruns setDefaultTitle, which looks the room up again.
            chatRoomObservable.observe(this@ChatParentFragment) { response ->
                parseResource(response, object : OnResourceParseCallback<EMChatRoom>() {
                    override fun onSuccess(data: EMChatRoom?) {
                        setDefaultTitle()
                    }
                })
            }
        }
        messageViewModel.run {
            messageChange.with("group_change", EaseEvent::class.java)
                .observe(this@ChatParentFragment) { event: EaseEvent? ->
                    event ?: return@observe
                    // The event's message holds the group id, so only leaving this conversation's
                    // group closes the screen.
                    if (event.isGroupLeave && TextUtils.equals(conversationId, event.message)) {
                        nav().navigateUp()
                    }
                }
            messageViewModel.messageChange.with(
                "chat_room_change",
                EaseEvent::class.java
            ).observe(
                this@ChatParentFragment
            ) { event: EaseEvent? ->
                event ?: return@observe
                if (event.isChatRoomLeave && TextUtils.equals(conversationId, event.message)) {
                    nav().navigateUp()
                }
            }
            messageViewModel.messageChange.with(
                "message_forward", EaseEvent::class.java
            ).observe(this@ChatParentFragment) { event ->
                event ?: return@observe
                // Only message-change events show a snackbar, with the event's text.
                if (event.isMessageChange) {
                    showSnackBar(event.event)
                }
            }
            messageViewModel.messageChange.with(
                "contact_change", EaseEvent::class.java
            ).observe(this@ChatParentFragment) { event ->
                event?: return@observe
                conversation = EMClient.getInstance().chatManager().getConversation(conversationId)
                // A missing conversation after a contact change means this chat is gone, so the
                // screen closes.
                if (conversation==null){
                    nav().navigateUp()
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        // User info is only requested for single chats, where conversationId is the other user's
        // id.
        if (chatType == EaseConstant.CHATTYPE_SINGLE) {
            conversationId?.also {
                personalMineVM.getUserInfo(it)
            }
        }
        // Runs after createObserver has registered its observers, so the group and chat room
        // results it triggers reach them.
        setDefaultTitle()
    }

    private fun showSnackBar(s: String) {
        Snackbar.make(titleBarMessage, s, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Held so onDestroy can cancel the member count coroutine, which runs in GlobalScope and is
     * not bound to this fragment's lifecycle.
     */
    private var jobGroupCount: Job? = null

    internal fun setDefaultTitle() {
        // Assigned in every branch except a chat room missing locally, which returns before the
        // title is used.
        val title: String
        var avatar = ""
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            title = GroupHelper.getGroupName(conversationId)
            var groupCount = 0
            // Counts members off the main thread; a count of 0 or 1 leaves tvOnLine unchanged.
            jobGroupCount = GlobalScope.launch {
                groupCount = GroupHelper.getEMGroup(conversationId)
                if (groupCount > 1) {
                    // 主线程
                    mActivity.runOnUiThread {
                        // 群成员数,更改ui
                        tvOnLine?.text = groupCount.toString()
                    }
                }
            }
            // Its result arrives through groupObservable, which replaces the avatar with the group
            // icon.
            groupDetailsViewModel.getGroup(conversationId)
        } else if (chatType == EaseConstant.CHATTYPE_CHATROOM) {
            // Local lookup first; if the room is unknown, a fetch is requested and the method
            // returns with the title unchanged until chatRoomObservable calls it again.
            val chatRoom =
                EMClient.getInstance().chatroomManager().getChatRoom(conversationId)
            if (chatRoom != null) {
                // An empty room name falls back to the id, e.g. an unnamed room shows its
                // conversationId.
                title = if (TextUtils.isEmpty(chatRoom.name)) {
                    conversationId!!
                } else {
                    chatRoom.name
                }
            } else {
                chatViewModel.getChatRoom(conversationId)
                return
            }
        } else {
            // With no user provider, or no user found, the title falls back to conversationId and
            // the avatar is not set.
            val easeUser: EaseUser? =
                EaseIM.getInstance().userProvider?.getUser(conversationId)
            if (easeUser != null) {
                title = easeUser.nickname
                avatar = easeUser.avatar
            } else {
                title = conversationId!!
            }
        }
        // Group and chat room chats never set avatar here, so they show the robot_avatar
        // placeholder and error image until a group icon loads.
        Glide.with(this)
            .load(avatar)
            .apply(
                RequestOptions()
                    .transform(CircleCrop())
                    .placeholder(R.drawable.robot_avatar)
                    .error(R.drawable.robot_avatar)
            )
            .into(imgAvatar)
        titleBarMessage.text = title
    }

    override fun onChatError(code: Int, errorMsg: String?) {
        ToastUtils.showShort(errorMsg)
    }

    override fun onOtherTyping(action: String?) {
        // TypingBegin replaces the title with the typing alert; TypingEnd restores it through
        // setDefaultTitle, which for groups also refetches the group and starts another member
        // count.
        if (TextUtils.equals(action, "TypingBegin")) {
            titleBarMessage.text = getString(com.hyphenate.easeui.R.string.alert_during_typing)
        } else if (TextUtils.equals(action, "TypingEnd")) {
            setDefaultTitle()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Setting the page fires onPageSelected, which moves the tab highlight and scrolls the
        // strip.
        viewPager.currentItem = position
    }

    override fun onDestroy() {
        // Stops a pending member count so it no longer runs after this fragment is destroyed.
        jobGroupCount?.cancel()
        jobGroupCount = null
        super.onDestroy()
    }


}
