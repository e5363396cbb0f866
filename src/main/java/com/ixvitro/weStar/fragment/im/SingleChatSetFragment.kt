/*
 * Shows the settings screen for a one-to-one chat, built from the "conversationId" and optional
 * "userInfo" fragment arguments. initView fills the partner header, opens the chat conversation,
 * restores the pin switch and wires the rows and switches. createObserver listens to three
 * ChatViewModel results and then requests the do-not-disturb list. Pinning is stored in the
 * conversation's extField as a timestamp string, and a change is announced on the "message_change"
 * bus channel. Clearing history is confirmed in a dialog, and deleting the conversation posts on
 * "conversation_delete" and leaves the screen.
 */
package com.ixvitro.weStar.fragment.im

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.easeui.domain.EaseUser
import com.hyphenate.easeui.model.EaseEvent
import com.hyphenate.easeui.utils.EaseCommonUtils
import com.hyphenate.easeui.widget.EaseTitleBar
import com.ixvitro.weStar.R
import com.ixvitro.weStar.activity.MainActivity
import com.ixvitro.weStar.bean.UserInfo
import com.ixvitro.weStar.dialog.ConfirmDialogFragment
import com.ixvitro.weStar.emc.livedatas.LiveDataBus
import com.ixvitro.weStar.emc.model.ChatViewModel
import com.ixvitro.weStar.emc.net.Resource
import com.ixvitro.weStar.emc.widget.ArrowItemView
import com.ixvitro.weStar.emc.widget.SwitchItemView
import com.ixvitro.weStar.impl.OnResourceParseCallback
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 * describe: 单人聊天设置
 */
class SingleChatSetFragment : BaseVmFragment<BaseViewModel>(), SwitchItemView.OnCheckedChangeListener {

    /**
     * Filled from the "conversationId" argument. It names the chat partner, is the key looked up
     * in the do-not-disturb list, and identifies the conversation that is opened.
     */
    private var conversationId = ""
    /**
     * Partner profile from the "userInfo" argument. When it is absent, the header row keeps its
     * layout defaults.
     */
    private var userInfo: UserInfo? = null
    /**
     * Holds the pin marker in extField. It is read by the pin switch and by the clear-history
     * confirmation.
     */
    private var conversation: EMConversation? = null
    /**
     * Created lazily and scoped to this fragment, so the LiveData observed in createObserver comes
     * from the same instance that setUserNotDisturb and deleteConversationById use.
     */
    val chatViewModel by lazy { ViewModelProvider(this)[ChatViewModel::class.java] }

    override fun layoutId(): Int = 2131558756

    override fun initView(savedInstanceState: Bundle?) {
        conversationId = arguments?.getString("conversationId").toString()
        arguments?.run {
            userInfo = getSerializable("userInfo") as UserInfo?
            userInfo?.run {
                requireView().findViewById<ArrowItemView>(R.id.itemUserInfo).avatar.setShapeType(
                    1
                )
                requireView().findViewById<ArrowItemView>(R.id.itemUserInfo).tvTitle.text =
                    userName
                // The same drawable serves as both placeholder and error image, so a missing or
                // failed avatar looks like the loading state.
                Glide.with(this@SingleChatSetFragment).load(this.avatar)
                    .apply(RequestOptions()
                        .transform(CircleCrop())
                        .placeholder(2131689765)
                        .error(2131689765))
                    .into(requireView().findViewById<ArrowItemView>(R.id.itemUserInfo).avatar)
            }
        }
        // 1 is the single chat type
        conversation = EMClient.getInstance().chatManager()
            .getConversation(
                conversationId,
                EaseCommonUtils.getConversationType(1), true
            )
        // Any non-empty extField counts as pinned, while an empty field or a null conversation
        // counts as unpinned. The switch is set before its listener is attached below, so
        // restoring it does not rewrite extField or post "message_change".
        requireView().findViewById<SwitchItemView>(R.id.itemSwitchTop).switch.isChecked =
            !TextUtils.isEmpty(conversation?.extField)

        setOnclickNoRepeat(
            requireView().findViewById<ArrowItemView>(R.id.itemUserInfo),
            requireView().findViewById<ArrowItemView>(R.id.itemSearchHistory),
            requireView().findViewById<ArrowItemView>(R.id.itemClearHistory),
            action = {
                when (it.id) {
                    R.id.itemUserInfo -> {
                        val user = EaseUser()
                        user.username = conversationId
                        userInfo?.run {
                            user.nickname = userInfo?.userName
                            user.avatar = userInfo?.avatar
                        }
                    }
                    R.id.itemClearHistory -> {
                        // The conversation is deleted only after confirmation, and the outcome
                        // arrives through deleteObservable in createObserver.
                        ConfirmDialogFragment.newInstance("取消", "确认", "是否删除好友聊天记录",
                            object :
                                ConfirmDialogFragment.OnConfirmClick {
                                override fun setOnConfirmClick() {
                                    chatViewModel.deleteConversationById(conversation!!.conversationId())
                                }
                            }).show(childFragmentManager, null)
                    }

                    else -> {}
                }
            })

        requireView().findViewById<EaseTitleBar>(R.id.titleBar).setOnBackPressListener {
            nav(this@SingleChatSetFragment).navigateUp()
        }

        // Both switches share this fragment as their listener, and onCheckedChanged dispatches on
        // the view id.
        requireView().findViewById<SwitchItemView>(R.id.itemSwitchTop)
            .setOnCheckedChangeListener(this)
        requireView().findViewById<SwitchItemView>(R.id.itemUserNotDisturb)
            .setOnCheckedChangeListener(this)
    }

    override fun createObserver() {

        chatViewModel.apply {
            // On success it posts an EaseEvent on the "conversation_delete" channel and then
            // navigates up, because the conversation this screen configures no longer exists.
            deleteObservable.observe(this@SingleChatSetFragment) {
                parseResource(it, object : OnResourceParseCallback<Boolean>() {
                    override fun onSuccess(data: Boolean?) {
                        LiveDataBus.get().with("conversation_delete")
                            .postValue(
                                EaseEvent(
                                    "contact_decline",
                                    EaseEvent.TYPE.MESSAGE
                                )
                            )
                        nav(this@SingleChatSetFragment).navigateUp()
                    }
                })
            }

            noPushUsersObservable.observe(this@SingleChatSetFragment) {
                parseResource(it, object : OnResourceParseCallback<List<String>>() {
                    // The switch is checked only if the returned user names contain
                    // conversationId. For example, the list ["a","b"] with conversationId "b"
                    // gives checked. A successful result is expected to carry a non-null list.
                    override fun onSuccess(data: List<String>?) {
                        requireView().findViewById<SwitchItemView>(
                            R.id.itemUserNotDisturb
                        ).switch.isChecked = data!!.contains(conversationId)
                    }
                })
            }

            // Reports the outcome of setUserNotDisturb with a success or failure toast. The switch
            // itself is not reverted on failure.
            setNoPushUsersObservable.observe(this@SingleChatSetFragment) {
                parseResource(it, object : OnResourceParseCallback<Boolean>() {
                    override fun onSuccess(data: Boolean?) {
                        ToastUtils.showLong("设置免打扰成功")
                    }

                    override fun onError(code: Int, msg: String?) {
                        ToastUtils.showLong("设置用户免打扰失败")
                    }

                })
            }

            // The list is requested after all observers are registered, so its result reaches the
            // noPushUsersObservable handler.
            getNoPushUsers()
        }
    }

    /**
     * Forwards to the host activity's parser, which requires the host to be MainActivity or the
     * cast throws ClassCastException.
     */
    fun <T> parseResource(resource: Resource<T>?, callback: OnResourceParseCallback<T>) {
        (mActivity as MainActivity).parseResource(resource, callback)
    }

    override fun onCheckedChanged(view: SwitchItemView?, isChecked: Boolean) {
        when (view!!.id) {
            R.id.itemSwitchTop -> {
                // Checking stores the current time in milliseconds as text, and unchecking stores
                // an empty string. The check at initView reads these values back as pinned and
                // unpinned.
                conversation!!.extField = if (isChecked) System.currentTimeMillis().toString() + ""
                else ""
                // Posting on "message_change" notifies observers of that channel that the pin
                // marker has changed.
                LiveDataBus.get().with("message_change").postValue(
                    EaseEvent(
                        "message_change",
                        EaseEvent.TYPE.MESSAGE
                    )
                )
            }

            R.id.itemUserNotDisturb -> {
                // Sends the new do-not-disturb state for this partner, and the result comes back
                // through setNoPushUsersObservable.
                chatViewModel.setUserNotDisturb(conversationId, isChecked)
            }

            else -> {}
        }
    }
}
