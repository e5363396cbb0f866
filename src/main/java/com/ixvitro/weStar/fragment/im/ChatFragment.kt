/*
 * A chat screen built on EaseChatFragment. It restyles the message list and input box, rebuilds
 * the attachment menu, and restores an unsent draft. It observes LiveDataBus keys and the shared
 * eventViewModel to refresh the list or send location, user-card and @mention input. It handles
 * the long-press menu for translate, recall (with a blocking progress dialog) and delete (after
 * confirmation). Arguments set in newInstance are read in initView. initData then restores the
 * draft that onStop saved for the same conversationId. When the contact_server flag is set, each
 * message passed to onChatSuccess is also saved through messageVm.contactSave.
 */
package com.ixvitro.weStar.fragment.im

import android.app.AlertDialog
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.constants.EaseConstant
import com.hyphenate.easeui.domain.EaseUser
import com.hyphenate.easeui.model.EaseEvent
import com.hyphenate.easeui.modules.chat.EaseChatFragment
import com.hyphenate.easeui.modules.chat.interfaces.OnRecallMessageResultListener
import com.hyphenate.easeui.modules.menu.EasePopupWindowHelper
import com.hyphenate.easeui.modules.menu.MenuItemBean
import com.hyphenate.easeui.utils.EaseCommonUtils
import com.hyphenate.easeui.utils.EaseSmileUtils
import com.ixvitro.weStar.App
import com.ixvitro.weStar.R
import com.ixvitro.weStar.bean.LocationInfo
import com.ixvitro.weStar.dialog.ConfirmDialogFragment
import com.ixvitro.weStar.emc.DemoHelper
import com.ixvitro.weStar.emc.livedatas.LiveDataBus
import com.ixvitro.weStar.emc.viewmodels.MessageViewModel
import com.ixvitro.weStar.eventViewModel
import com.ixvitro.weStar.parameters.ChatSavePost
import com.ixvitro.weStar.parameters.HistoryOperate
import com.ixvitro.weStar.viewModel.MessageVM
import me.hgj.jetpackmvvm.ext.nav
import java.util.HashMap

/**
 * 聊天界面
 */
class ChatFragment : EaseChatFragment(), OnRecallMessageResultListener {

    private val TAG = ChatFragment::class.java.simpleName

    private val REQUEST_CODE_SELECT_USER_CARD = 20
    private val REQUEST_CODE_SELECT_AT_USER = 15

    private val calls = arrayOf(
        App.context.applicationContext.getString(R.string.attach_audio_call),
        App.context.applicationContext.getString(R.string.attach_video_call)
    )
    /**
     * Optional host callback; while it is null, onChatError and onOtherTyping events are dropped.
     */
    private var infoListener: OnFragmentInfoListener? = null
    /**
     * Built with a plain constructor rather than ViewModelProvider, so a new instance comes with
     * each fragment instance; it is first created in initView or onChatSuccess.
     */
    private val messageVm by lazy {
        MessageVM()
    }
    private val messageViewModel by lazy {
        ViewModelProvider(this).get(MessageViewModel::class.java)
    }

    /**
     * Filled from the contact_server argument in initView; it gates the save step in
     * onChatSuccess.
     */
    private var isContactServer = false
    /**
     * Read only by onChatSuccess: the value 0 swaps bid and cid before saving, and the value
     * itself is sent as the record type.
     */
    private var serverType = 0

    /**
     * Holds the most recent progress dialog made by showProgressBar, so recallSuccess and
     * recallFail can close it.
     */
    private var dialog: Dialog? = null
    /**
     * Resolved through requireActivity, so first use must come after the fragment is attached.
     */
    private val clipboard by lazy {
        requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }


    companion object {
        /**
         * Lets Java callers use ChatFragment.newInstance without going through Companion.
         */
        @JvmStatic
        fun newInstance(
            conversationId: String?,
            chatType: Int?,
            historyMsgId: String?,
            contactServer: Boolean?,
        ): ChatFragment {
            val fragment = ChatFragment()
            val bundle = Bundle()
            bundle.putString(EaseConstant.EXTRA_CONVERSATION_ID, conversationId)
            // A null chatType leaves the key absent, so initView's getInt then reads 0 and skips
            // the history save.
            chatType?.let { bundle.putInt(EaseConstant.EXTRA_CHAT_TYPE, it) }
            bundle.putString(EaseConstant.HISTORY_MSG_ID, historyMsgId)
            // The roaming setting is read once here, when the fragment is created, not each time
            // the chat opens.
            bundle.putBoolean(
                EaseConstant.IS_ROAMING,
                DemoHelper.getInstance().model.isMsgRoaming
            )
            // A null contactServer leaves the key absent, which initView reads as false.
            contactServer?.let { bundle.putBoolean("contact_server", it) }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        super.initView()
        // Runs after super.initView so the base class has built chatLayout before the lines below
        // restyle it.
        arguments?.getBoolean("contact_server", false)?.let { isContactServer = it }
        // 历史记录加入首位
        if (arguments?.getInt(EaseConstant.EXTRA_CHAT_TYPE) == 2) {
            // Only chat type 2 is recorded: a HistoryOperate with type 1 and the conversation id
            // as its value.
            val value = arguments?.getString(EaseConstant.EXTRA_CONVERSATION_ID)
            val record = HistoryOperate().also {
                it.type = 1
                it.`val` = value
            }
            messageVm.historySave(record)
        }
        val chatListLayout = chatLayout.chatMessageListLayout
        chatListLayout.background = ColorDrawable(Color.parseColor("#F0F2F5"))
        // Used for any message avatar that has no image of its own.
        chatListLayout.setAvatarDefaultSrc(ContextCompat.getDrawable(mContext, R.drawable.service_logo))
        chatListLayout.setAvatarShapeType(2)
        // The list takes a pixel size, so 15dp is converted for the device density; the edit text
        // below instead takes 15f through TextView.textSize, which is in sp.
        chatListLayout.setItemTextSize(SizeUtils.dp2px(15f))
        // 输入框
        chatLayout.chatInputMenu.primaryMenu.editText.let {
            it.gravity = Gravity.CENTER_VERTICAL
            it.textSize = 15f
        }
        // Sets the language that translateMessage uses for the translate menu action.
        chatLayout.setTargetLanguageCode(DemoHelper.getInstance().model.targetLanguage)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun initListener() {
        super.initListener()
        // Makes this fragment receive recallSuccess and recallFail, which close the dialog opened
        // by the recall menu action.
        chatLayout.setOnRecallMessageResultListener(this)
    }

    override fun initData() {
        super.initData()
        // The extend menu is cleared and rebuilt before the draft is restored, so calling initData
        // again does not duplicate entries.
        resetChatExtendMenu()
        addItemMenuAction()
        // Restores the draft that onStop stored for this conversationId; a null result from the
        // model is passed straight to setText.
        chatLayout.chatInputMenu.primaryMenu.editText.setText(getUnSendMsg())
        chatLayout.turnOnTypingMonitor(DemoHelper.getInstance().model.isShowMsgTyping)
        // Posts a message_change event on the bus so other screens observing that key can update
        // their conversation state.
        LiveDataBus.get().with("message_change").postValue(
            EaseEvent(
                "message_change",
                EaseEvent.TYPE.MESSAGE
            )
        )
        // Bound to viewLifecycleOwner, so it is removed when the view is destroyed; null and false
        // values are ignored, and only true scrolls to the latest message.
        LiveDataBus.get().with("message_call_save", Boolean::class.java)
            .observe(viewLifecycleOwner, object : Observer<Boolean?> {
                override fun onChanged(isSuccess: Boolean?) {
                    if (isSuccess == null) {
                        return
                    }
                    if (isSuccess) {
                        chatLayout.chatMessageListLayout.refreshToLatest()
                    }
                }
            })

        // Reloads the list only for events flagged as message changes; other conversation_delete
        // events do nothing.
        LiveDataBus.get().with("conversation_delete", EaseEvent::class.java)
            .observe(viewLifecycleOwner, object : Observer<EaseEvent?> {
                override fun onChanged(easeEvent: EaseEvent?) {
                    if (easeEvent == null) {
                        return
                    }
                    if (easeEvent.isMessageChange) {
                        chatLayout.chatMessageListLayout.refreshMessages()
                    }
                }
            })
        // Unlike the delete and read keys, this one scrolls to the newest message instead of just
        // reloading.
        LiveDataBus.get().with("message_change", EaseEvent::class.java)
            .observe(viewLifecycleOwner, object : Observer<EaseEvent?> {
                override fun onChanged(value: EaseEvent?) {
                    if (value == null) return
                    if (value.isMessageChange) {
                        chatLayout.chatMessageListLayout.refreshToLatest()
                    }

                }
            })

        LiveDataBus.get().with("conversation_read", EaseEvent::class.java)
            .observe(viewLifecycleOwner, object : Observer<EaseEvent?> {
                override fun onChanged(easeEvent: EaseEvent?) {
                    if (easeEvent == null) {
                        return
                    }
                    if (easeEvent.isMessageChange) {
                        chatLayout.chatMessageListLayout.refreshMessages()
                    }
                }
            })
        // Any non-null event reloads the list, whatever its type.
        LiveDataBus.get().with("contact_add", EaseEvent::class.java)
            .observe(viewLifecycleOwner, object : Observer<EaseEvent?> {
                override fun onChanged(easeEvent: EaseEvent?) {
                    if (easeEvent == null) {
                        return
                    }
                    chatLayout.chatMessageListLayout.refreshMessages()
                }
            })
        LiveDataBus.get().with("contact_update", EaseEvent::class.java)
            .observe(viewLifecycleOwner, object : Observer<EaseEvent?> {
                override fun onChanged(easeEvent: EaseEvent?) {
                    if (easeEvent == null) {
                        return
                    }
                    chatLayout.chatMessageListLayout.refreshMessages()
                }
            })

        // Location results chosen elsewhere arrive here; a null or empty address shows a failure
        // toast instead of sending a location message.
        eventViewModel.locationInfo.observeInFragment(this, object : Observer<LocationInfo> {
            override fun onChanged(locationInfo: LocationInfo) {
                val latitude = locationInfo.latitude
                val longitude = locationInfo.longitude
                val address = locationInfo.address
                val buildingName = locationInfo.buildingName
                if (address == null || address == "") {
                    ToastUtils.showShort(resources.getString(R.string.search_location_fail))
                } else {
                    chatLayout.sendLocationMessage(latitude, longitude, address, buildingName)
                }
            }
        })
        // A user chosen on the card selection screen is sent as a user-card message.
        eventViewModel.easeUser.observeInFragment(this, object : Observer<EaseUser> {
            override fun onChanged(easeUser: EaseUser) {
                sendUserCardMessage(easeUser)
            }
        })
        // Inserts the chosen member's name as an @mention in the input box.
        eventViewModel.easeUserName.observeInFragment(this, object : Observer<String> {
            override fun onChanged(username: String) {
                chatLayout.inputAtUsername(username, false)
            }
        })
    }

    /**
     * Builds a CUSTOM message whose event is userCard, with uid, nickname and avatar params;
     * onBubbleClick later reads uid back from the same body to open that profile.
     */
    private fun sendUserCardMessage(easeUser: EaseUser) {
        val message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
        val small = EMCustomMessageBody("userCard")
        val params = HashMap<String, String>()
        params.put("uid", easeUser.username)
        params.put("nickname", easeUser.nickname)
        params.put("avatar", easeUser.avatar)
        small.params = params
        message.body = small
        // Sent to the current conversation, whether it is a single chat or a group.
        message.to = conversationId
        chatLayout.sendMessage(message)
    }

    override fun onUserAvatarClick(username: String?) {
        // Taps on the current user's own avatar are ignored.
        if (!TextUtils.equals(username, DemoHelper.getInstance().currentUser)) {
            var easeUser =
                DemoHelper.getInstance().getUserInfo(username) ?: EaseUser(username!!)
            // Sets contact to 0 for known contacts and 3 otherwise; only the username goes into
            // the navigation bundle.
            if (DemoHelper.getInstance().model.isContact(username)) {
                easeUser.contact = 0
            } else {
                easeUser.contact = 3
            }
            // The profile screen receives the username under the key "id".
            nav().navigate(
                R.id.action_chat_to_chat_userInfo,
                Bundle().apply { putSerializable("id", easeUser.username) }
            )
        }
    }

    override fun onUserAvatarLongClick(username: String?) {

    }

    /**
     * For userCard custom messages, the profile of the stored uid is opened before the base
     * handling runs; a missing uid becomes an empty string.
     */
    override fun onBubbleClick(message: EMMessage?): Boolean {
        val type = message?.type
        val body = message?.body
        if (type == EMMessage.Type.CUSTOM && body is EMCustomMessageBody) {
            val customMessageBody = body
            if (customMessageBody.event() == "userCard") {
                val uid = customMessageBody.params["uid"] ?: ""
                var easeUser = DemoHelper.getInstance().getUserInfo(uid) ?: EaseUser(uid)
                nav().navigate(
                    R.id.action_chat_to_chat_userInfo,
                    Bundle().apply { putSerializable("id", easeUser.username) }
                )
                return super.onBubbleClick(message)
            }
        }
        return super.onBubbleClick(message)
    }

    override fun onBubbleLongClick(view: View?, message: EMMessage?): Boolean {
        // Returns false for every message, whatever was long-pressed.
        return false
    }

    /**
     * Only group chats react. count == 1 means exactly one character was inserted at start, so
     * typing "@" at index 5 reads s[5] == '@' and opens the member picker for this group.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val listLayout = chatLayout.chatMessageListLayout
        if (!listLayout.isGroupChat) {
            return
        }
        if (count == 1 && "@" == s!![start].toString()) {
            nav().navigate(
                R.id.action_chat_to_at_list,
                bundleOf("groupId" to conversationId)
            )
        }
    }


    /**
     * Drafts are stored per conversationId in the shared model; onStop writes them and initData
     * reads them back.
     */
    private fun saveUnSendMsg(content: String) {
        DemoHelper.getInstance().model.saveUnSendMsg(conversationId, content)
    }

    private fun getUnSendMsg(): String? {
        return DemoHelper.getInstance().model.getUnSendMsg(conversationId)
    }

    /**
     * Adds a forward entry to the long-press menu; onPreMenu decides for each message whether it
     * is shown.
     */
    private fun addItemMenuAction() {
        val itemMenu =
            MenuItemBean(
                0,
                R.id.action_chat_forward,
                11,
                getString(com.hyphenate.easeui.R.string.action_forward)
            ).apply {
                setResourceId(com.hyphenate.easeui.R.drawable.ease_chat_item_menu_forward)
            }
        chatLayout.addItemMenu(itemMenu)


    }

    /**
     * Dispatches by the ids registered in resetChatExtendMenu; any unmatched id falls into the
     * empty else branch.
     */
    override fun onChatExtendMenuItemClick(view: View?, itemId: Int) {
        when (itemId) {
            // 相册
            R.id.item_photo -> {
                selectPicFromLocal()
            }
            // 拍照
            R.id.item_camera -> {
                selectPicFromCamera()
            }
            // 视频通话
            R.id.item_video_call -> {
                ToastUtils.showShort("视频通话")
            }
            // 名片
            R.id.item_user_card -> {
                // The card picker is opened with this conversation as toUser, and the chosen user
                // comes back through eventViewModel.easeUser.
                nav().navigate(
                    R.id.action_chat_to_chat_select_user_card,
                    bundleOf("toUser" to conversationId)
                )
            }

            // 商品
            R.id.item_goods -> {
                ToastUtils.showShort("商品推送")
            }
            // 文件
            R.id.item_file -> {
                selectFileFromLocal()
            }
            // 位置
            R.id.item_location -> {
                nav().navigate(R.id.action_chat_to_amap)
            }
            // 视频
            R.id.item_video -> {
                selectVideoFromLocal()
            }
            // 红包
            R.id.item_red_packet -> {
                ToastUtils.showShort("红包")
            }
            else -> {}

        }
    }

    /**
     * Runs the base success handling first. In contact-server mode it strips every "wx" from both
     * ids: from "wx12" and to "wx34" give bid "12" and cid "34", and with serverType 0 they swap
     * to bid "34" and cid "12". The message digest is run through the smiley renderer and saved as
     * plain text.
     */
    override fun onChatSuccess(message: EMMessage?) {
        super.onChatSuccess(message)
        if (isContactServer && message != null) {
            var bid = message.from.replace("wx", "")
            var cid = message.to.replace("wx", "")
            if (serverType == 0) {
                val temp = bid
                bid = cid
                cid = temp
            }
            val msg = EaseCommonUtils.getMessageDigest(message, context)
            val result = EaseSmileUtils.getSmiledText(context, msg).toString()
            messageVm.contactSave(ChatSavePost().also {
                it.bid = bid
                it.cid = cid
                it.content = result
                it.type = serverType
            })
        }
    }

    /**
     * Passes the error only to the host listener; the base implementation is not called.
     */
    override fun onChatError(code: Int, errorMsg: String?) {
        if (infoListener != null) {
            infoListener!!.onChatError(code, errorMsg)
        }
    }

    /**
     * Passes the typing action only to the host listener.
     */
    override fun onOtherTyping(action: String?) {
        if (infoListener != null) {
            infoListener!!.onOtherTyping(action)
        }
    }

    private fun resetChatExtendMenu() {
        // Clearing first keeps the menu free of duplicates when this runs again; the registration
        // order sets the order of the items.
        chatLayout.chatInputMenu.chatExtendMenu.let {
            it.clear()
            it.registerMenuItem(
                R.string.attach_picture,
                R.drawable.ease_chat_image_selector,
                R.id.item_photo
            )
            it.registerMenuItem(
                R.string.attach_take_pic,
                R.drawable.ease_chat_takepic_selector,
                R.id.item_camera
            )

            it.registerMenuItem(
                R.string.attach_video,
                R.drawable.ease_chat_video_selector,
                R.id.item_video
            )
            // The media call entry is added only in one-to-one chats.
            if (chatType == EaseConstant.CHATTYPE_SINGLE) {
                it.registerMenuItem(
                    com.hyphenate.easeui.R.string.attach_media_call,
                    R.drawable.ease_chat_video_call_selector,
                    R.id.item_video_call
                )

            }
            it.registerMenuItem(
                R.string.attach_location,
                R.drawable.location_selector,
                R.id.item_location
            )
            it.registerMenuItem(
                R.string.attach_red_packet,
                R.drawable.ease_chat_redpacket_selector,
                R.id.item_red_packet
            )
            it.registerMenuItem(
                R.string.attach_goods,
                R.drawable.goods_selector,
                R.id.item_goods
            )
            it.registerMenuItem(
                R.string.attach_user_card,
                R.drawable.user_card_selector,
                R.id.item_user_card
            )
            it.registerMenuItem(
                R.string.attach_story,
                R.drawable.ease_chat_story_selector,
                R.id.item_story
            )
        }
    }

    /**
     * Returns true for the four ids handled here; any other item id returns false.
     */
    override fun onMenuItemClick(itemBean: MenuItemBean, message: EMMessage): Boolean {
        when (itemBean.itemId) {
            R.id.action_chat_translate -> {
                // Asks for confirmation first; translation starts only on the positive button.
                AlertDialog.Builder(context)
                    .setTitle(mContext.getString(R.string.easeui_tip))
                    .setMessage(mContext.getString(R.string.are_sure_translation))
                    .setPositiveButton(
                        mContext.getString(R.string.sure),
                        DialogInterface.OnClickListener { dialog, which ->
                            chatLayout.translateMessage(message, false)
                        })
                    .show()
                return true
            }
            R.id.action_chat_recall -> {
                // The progress dialog is opened before the recall starts and is closed by
                // recallSuccess or recallFail.
                showProgressBar()
                chatLayout.recallMessage(message)
                return true
            }
            R.id.action_chat_delete -> {
                // Hosted on childFragmentManager; the message is deleted only when the confirm
                // button is pressed, and cancelling does nothing.
                ConfirmDialogFragment.newInstance(
                    "取消",
                    "删除", "是否删除该条信息？",
                    object : ConfirmDialogFragment.OnConfirmClick {
                        override fun setOnConfirmClick() {
                            chatLayout.deleteMessage(message)
                        }

                    }).show(childFragmentManager, null)
                return true
            }
            R.id.action_chat_forward -> {
                return true
            }
        }
        return false
    }

    fun setOnFragmentInfoListener(listener: OnFragmentInfoListener) {
        infoListener = listener
    }


    interface OnFragmentInfoListener {
        fun onChatError(code: Int, tip: String?)
        fun onOtherTyping(action: String?)
    }

    /**
     * Only dismisses the dialog; the reference is kept until showProgressBar replaces it.
     */
    override fun recallSuccess(message: EMMessage?) {
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * A failed recall closes the dialog the same way and shows no message.
     */
    override fun recallFail(code: Int, error: String?) {
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * show processbar when recalling
     */
    private fun showProgressBar() {
        // Each call inflates a new view and makes a new Dialog, replacing the reference that
        // recallSuccess and recallFail dismiss.
        val view = View.inflate(mContext, R.layout.em_progress_layout, null)
        dialog = Dialog(mContext, R.style.progress_dialog)
        dialog!!.setContentView(
            view,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        // Back press does not cancel the dialog, but a touch outside it does.
        dialog!!.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.show()
    }

    override fun onPreMenu(helper: EasePopupWindowHelper, message: EMMessage, v: View) {
        // Recall is hidden for messages older than 2 × 60 × 1000 = 120000 ms; a message sent
        // 150000 ms ago loses the option, while one sent 90000 ms ago keeps it.
        if (System.currentTimeMillis() - message.msgTime > 2 * 60 * 1000) {
            helper.findItemVisible(R.id.action_chat_recall, false)
        }
        val type = message.type
        // Forward starts hidden and is turned back on case by case below, so each later call
        // overrides the earlier ones.
        helper.findItemVisible(R.id.action_chat_forward, false)
        if (type != null) {
            when (type) {
                EMMessage.Type.TXT -> {
                    // Text messages can be forwarded unless they record a video or voice call, and
                    // also not when the pressed view is the user-card layout.
                    if (!message.getBooleanAttribute(
                            EaseConstant.MESSAGE_ATTR_IS_VIDEO_CALL,
                            false
                        ) &&
                        !message.getBooleanAttribute(
                            EaseConstant.MESSAGE_ATTR_IS_VOICE_CALL,
                            false
                        )
                    ) {
                        helper.findItemVisible(R.id.action_chat_forward, true)
                    }
                    if (v.id == R.id.to_send_user_card_layout) {
                        helper.findItemVisible(R.id.action_chat_forward, false)
                    }
                }
                EMMessage.Type.IMAGE -> {
                    helper.findItemVisible(R.id.action_chat_forward, true)
                }

                else -> {
                }
            }
        }
        // In chat rooms, forward is shown for every message type, overriding the rules above.
        if (chatType == EaseConstant.CHATTYPE_CHATROOM) {
            helper.findItemVisible(R.id.action_chat_forward, true)
        }
    }

    /**
     * Shows the error text with a full stop added; the button only closes the dialog.
     */
    override fun translateMessageFail(message: EMMessage?, code: Int, error: String) {
        AlertDialog.Builder(context)
            .setTitle(mContext.getString(R.string.unable_translate))
            .setMessage("$error.")
            .setPositiveButton(
                mContext.getString(R.string.sure),
                DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() })
            .show()
    }

    /**
     * The draft is saved only while the host is finishing, so a stop caused by going to the
     * background leaves the stored draft as it was; message_not_send is posted right after the
     * save.
     */
    override fun onStop() {
        super.onStop()
        if (mContext != null && mContext.isFinishing) {
            if (chatLayout.chatInputMenu != null) {
                saveUnSendMsg(chatLayout.inputContent)
                LiveDataBus.get().with("message_not_send").postValue(true)
            }
        }
    }
}
