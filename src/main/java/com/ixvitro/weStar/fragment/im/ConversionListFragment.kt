/*
 * Shows the signed-in user's chat conversations in an easeui conversation list, styles its rows
 * and sends a tap to the chat, system-message or notice screen. initView styles the layout and
 * then calls initViewModel. initViewModel subscribes to the ViewModel's delete, read and
 * conversation-info results and to many keyed messageChange events. Every one of these ends in
 * either loadDefaultData or setData on the shared conversationListLayout. initData picks between a
 * server fetch and the base class's local load. Every Resource result is unpacked by the host
 * MainActivity through parseResource.
 */
package com.ixvitro.weStar.fragment.im

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SizeUtils
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.easeui.manager.EaseSystemMsgManager
import com.hyphenate.easeui.model.EaseEvent
import com.hyphenate.easeui.modules.conversation.EaseConversationListFragment
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo
import com.hyphenate.easeui.utils.EaseCommonUtils
import com.hyphenate.easeui.widget.EaseImageView
import com.ixvitro.weStar.App
import com.ixvitro.weStar.R
import com.ixvitro.weStar.activity.MainActivity
import com.ixvitro.weStar.emc.DemoHelper
import com.ixvitro.weStar.emc.livedatas.LiveDataBus
import com.ixvitro.weStar.emc.net.Resource
import com.ixvitro.weStar.emc.viewmodels.ConversationListViewModel
import com.ixvitro.weStar.emc.viewmodels.MessageViewModel
import com.ixvitro.weStar.impl.OnResourceParseCallback
import com.ixvitro.weStar.viewModel.MineVM
import me.hgj.jetpackmvvm.ext.nav

/**
 * Extends the easeui list fragment, so conversationListLayout, the item click callback and the
 * initView/initData hooks come from the base class.
 */
class ConversionListFragment : EaseConversationListFragment() {


    private val mineVm by lazy {
        ViewModelProvider(this)[MineVM::class.java]
    }


    /**
     * Scoped to this fragment and created on first access. Its deleteObservable, readObservable
     * and conversationInfoObservable feed the observers registered in initViewModel.
     */
    private val conversationListViewModel: ConversationListViewModel by lazy {
        ViewModelProvider(this)[ConversationListViewModel::class.java]
    }


    /**
     * Every observer here is bound to viewLifecycleOwner, so it is dropped when the view is
     * destroyed. This is why the method runs from initView, after the view exists, and not
     * earlier.
     */
    private fun initViewModel() {
        // conversation delete result
        conversationListViewModel.deleteObservable.observe(
            viewLifecycleOwner,
            object : Observer<Resource<Boolean>> {
                override fun onChanged(resource: Resource<Boolean>) {
                    parseResource(resource, object : OnResourceParseCallback<Boolean>() {
                        override fun onSuccess(data: Boolean?) {
                            // A successful delete first posts "message_change" on LiveDataBus so
                            // listeners on that key hear of it. It then reloads this list directly
                            // instead of waiting for an event.
                            LiveDataBus.get().with("message_change")
                                .postValue(EaseEvent("message_change", EaseEvent.TYPE.MESSAGE))
                            conversationListLayout.loadDefaultData()
                        }
                    })
                }
            })

        // conversation read result
        conversationListViewModel.readObservable.observe(
            viewLifecycleOwner,
            object : Observer<Resource<Boolean>> {
                override fun onChanged(resource: Resource<Boolean>) {
                    parseResource(resource, object : OnResourceParseCallback<Boolean>() {
                        override fun onSuccess(data: Boolean?) {
                            // This is the same two-step refresh as the delete path, run when a
                            // conversation is marked read. makeConversationRead in onItemClick
                            // leads here.
                            LiveDataBus.get().with("message_change")
                                .postValue(EaseEvent("message_change", EaseEvent.TYPE.MESSAGE))
                            conversationListLayout.loadDefaultData()
                        }
                    })
                }
            })

        conversationListViewModel.conversationInfoObservable.observe(
            viewLifecycleOwner,
            object : Observer<Resource<MutableList<EaseConversationInfo?>?>> {
                override fun onChanged(resource: Resource<MutableList<EaseConversationInfo?>?>) {
                    parseResource(resource, object :
                        OnResourceParseCallback<MutableList<EaseConversationInfo?>?>(true) {
                        override fun onSuccess(data: MutableList<EaseConversationInfo?>?) {
                            // Replaces the whole list with the fetched conversations. This path is
                            // reached from fetchConversationsFromServer in initData.
                            conversationListLayout.setData(data)
                        }
                    })
                }
            })

        // The event keys below share one handler style. EaseEvent keys go through loadList, which
        // filters by the event's own flags. Boolean keys go through refreshList.
        val model = ViewModelProvider(this)[MessageViewModel::class.java]
        model.messageChange.with(
            "notify_change",
            EaseEvent::class.java
        ).observe(
            viewLifecycleOwner
        ) { event: EaseEvent? ->
            loadList(
                event
            )
        }

        // conversation change
        model.messageChange.with("message_change", EaseEvent::class.java)
            .observe(
                viewLifecycleOwner
            ) { event: EaseEvent? -> loadList(event) }

        // group change
        model.messageChange.with("group_change", EaseEvent::class.java)
            .observe(
                viewLifecycleOwner
            ) { event: EaseEvent? -> loadList(event) }

        // chat room change
        model.messageChange.with(
            "chat_room_change",
            EaseEvent::class.java
        ).observe(
            viewLifecycleOwner
        ) { event: EaseEvent? ->
            loadList(
                event
            )
        }

        // conversation delete
        model.messageChange.with(
            "conversation_delete",
            EaseEvent::class.java
        ).observe(
            viewLifecycleOwner
        ) { event: EaseEvent? ->
            loadList(
                event
            )
        }

        // conversation read
        model.messageChange.with(
            "conversation_read",
            EaseEvent::class.java
        ).observe(
            viewLifecycleOwner
        ) { event: EaseEvent? ->
            loadList(
                event
            )
        }

        // contact change
        model.messageChange.with(
            "contact_change",
            EaseEvent::class.java
        ).observe(
            viewLifecycleOwner
        ) { event: EaseEvent? ->
            loadList(
                event
            )
        }
        // The contact add and update keys reuse loadList. An event arriving here still reloads
        // only if one of loadList's type checks matches it.
        model.messageChange.with("contact_add", EaseEvent::class.java)
            .observe(
                viewLifecycleOwner
            ) { event: EaseEvent? -> loadList(event) }
        model.messageChange.with("contact_update", EaseEvent::class.java)
            .observe(viewLifecycleOwner) { event: EaseEvent? -> loadList(event) }

        // message call save
        model.messageChange.with(
            "message_call_save",
            Boolean::class.javaPrimitiveType
        ).observe(
            viewLifecycleOwner
        ) { isRefresh: Boolean? ->
            refreshList(
                isRefresh
            )
        }
        // As with "message_call_save", only a posted true reloads the list. A false or null value
        // is ignored.
        model.messageChange.with(
            "message_not_send",
            Boolean::class.javaPrimitiveType
        ).observe(
            viewLifecycleOwner
        ) { isRefresh: Boolean? ->
            refreshList(
                isRefresh
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The adapter shows this layout whenever it has zero items, for example after the last
        // conversation is deleted.
        conversationListLayout.listAdapter.setEmptyLayoutId(R.layout.activity_empty)
        conversationListLayout!!.avatarDefaultSrc = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.ic_launcher_background
        )
        // Every size is converted from dp to pixels with SizeUtils. On a screen with density 3,
        // the 50dp avatar becomes 150px and the 75dp row becomes 225px.
        conversationListLayout!!.avatarSize = SizeUtils.dp2px(50F)
        conversationListLayout!!.itemHeight = SizeUtils.dp2px(75F)
        conversationListLayout!!.setAvatarShapeType(EaseImageView.ShapeType.RECTANGLE)
        conversationListLayout!!.setAvatarRadius(SizeUtils.dp2px(6F))
        // The text sizes are also handed over as pixel values from dp2px. At density 3, a 17dp
        // title is passed as 51.
        conversationListLayout!!.setTitleTextSize(SizeUtils.dp2px(17F))
        conversationListLayout!!.setContentTextSize(SizeUtils.dp2px(13F))
        conversationListLayout!!.setDateTextSize(SizeUtils.dp2px(12F))
        //设置文字颜色
        conversationListLayout!!.setContentTextColor(Color.parseColor("#B3B3B3"))
        //设置时间颜色
        conversationListLayout!!.setDateTextColor(Color.parseColor("#B3B3B3"))
        //设置标题颜色
        conversationListLayout.setTitleTextColor(
            ContextCompat.getColor(
                App.context,
                com.hyphenate.easecallkit.R.color.black
            )
        )
        // The view model is wired last, so any reload triggered by an observer draws rows with the
        // styling already set.
        initViewModel()
    }


    override fun initData() {
        // The server fetch runs only when both conditions hold. DemoHelper must report a first
        // install, and the chat manager must hold no local conversations. If either fails, for
        // example on a first install that already has local conversations, the base class's
        // default load runs instead.
        if (DemoHelper.getInstance().isFirstInstall && EMClient.getInstance().chatManager()
                .allConversations.isEmpty()
        ) {
            // 第一次安装登录加载所有会话，如果会话为空，则从服务器拉取
            conversationListViewModel.fetchConversationsFromServer()
        } else {
            super.initData()
        }
    }

    /**
     * The base handling runs first. Routing then depends on the kind of conversation and on who
     * sent its last message.
     */
    override fun onItemClick(view: View?, position: Int) {
        super.onItemClick(view, position)
        val conversation = conversationListLayout.getItem(position)
        val info = conversation.info
        // Only EMConversation items are routed. Any other info type gets nothing beyond the base
        // handling.
        if (info is EMConversation) {
            if (EaseSystemMsgManager.getInstance().isSystemConversation(info)) {
                // start system msg activity
                nav().navigate(R.id.action_conversionListFragment_to_systemMessageActivity)
            } else {
                // The last message's sender id is compared with two fixed values. Any other sender
                // opens the normal chat screen.
                when (info.getLastMessage().from) {
                    "10020" -> {
                        // 进群和好友验证通知
                        nav().navigate(R.id.action_conversionListFragment_to_newMessageActivity)
                        // Marks the conversation read on the way out to the notice screen. The
                        // result arrives on readObservable, which then refreshes the list.
                        conversationListViewModel.makeConversationRead(info.conversationId())
                    }
                    "10010" -> {
                        // 群公告通知
                        nav().navigate(R.id.action_conversionListFragment_to_msgGroupAnnouncementActivity)
                        conversationListViewModel.makeConversationRead(info.conversationId())
                    }
                    else -> {
                        // push to chat view
                        val args = Bundle()
                        args.putString("conversationId", info.conversationId())
                        // The chat screen gets the conversation id and the chat type that
                        // EaseCommonUtils derives from the conversation.
                        args.putInt("chatType", EaseCommonUtils.getChatType(info))
                        nav().navigate(R.id.action_conversionListFragment_to_chatActivity, args)
                    }
                }
            }
        }
    }

    /**
     * A null event is ignored. Otherwise the list reloads if any one of seven conditions holds: a
     * message, notify, group-leave, chat-room-leave, contact or group change, or a CHAT_ROOM type.
     * Any other event leaves the list as it is.
     */
    private fun loadList(event: EaseEvent?) {
        if (event == null) {
            return
        }
        if (event.isMessageChange || event.isNotifyChange ||
            event.isGroupLeave || event.isChatRoomLeave ||
            event.isContactChange || event.type == EaseEvent.TYPE.CHAT_ROOM || event.isGroupChange
        ) {
            conversationListLayout.loadDefaultData()
        }
    }

    /**
     * Reloads the list only for true. Both null and false return without doing anything.
     */
    private fun refreshList(isRefresh: Boolean?) {
        if (isRefresh == null) {
            return
        }
        if (isRefresh) {
            conversationListLayout.loadDefaultData()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {
        @JvmStatic
        fun newInstance(): ConversionListFragment {
            val fragment = ConversionListFragment()
            val bundle = Bundle()

            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Hands the resource and callback to the host activity. This requires the fragment to live
     * inside MainActivity, because under any other host the cast throws.
     */
    fun <T> parseResource(resource: Resource<T>?, callback: OnResourceParseCallback<T>) {
        (activity as MainActivity).parseResource(resource, callback)
    }
}
