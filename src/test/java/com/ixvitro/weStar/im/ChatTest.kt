/*
 * Robolectric tests, run with AppTestRunner, drive the chat features through the real screens and
 * then check both the visible text and the IM client's stored state. twoFriends creates users A
 * and B, logs the IM client in as A, adds B as a contact and only then starts the main activity.
 * openChat walks from the Mine tab through the contact list and B's detail page to the chat, and
 * chatPage returns the chat page. Each test acts through the Im and AppFlow helpers and polls with
 * waitUntil or awaitText rather than asserting right away.
 */
package com.ixvitro.weStar.im

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.EditText
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.ixvitro.weStar.fragment.im.SingleChatSetFragment
import com.ixvitro.weStar.fragment.im.MapViewFragment
import com.ixvitro.weStar.emc.ui.VideoCallActivity
import com.ixvitro.weStar.awaitActivity
import com.ixvitro.weStar.texts
import com.hyphenate.chat.EMLocationMessageBody
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.easecallkit.EaseCallKit
import com.hyphenate.easeui.constants.EaseConstant
import com.ixvitro.weStar.AppFlow
import com.ixvitro.weStar.AppTestRunner
import com.ixvitro.weStar.R
import com.ixvitro.weStar.activity.MainActivity
import com.ixvitro.weStar.fragment.im.ChatFragment
import com.ixvitro.weStar.fragment.im.ChatParentFragment
import com.ixvitro.weStar.fragment.im.ContactDetailFragment
import com.ixvitro.weStar.fragment.im.ContactListFragment
import com.ixvitro.weStar.fragment.im.ConversionListFragment
import com.ixvitro.weStar.fragment.im.MainFragment
import com.ixvitro.weStar.fragment.personalCenter.MineFragment
import com.ixvitro.weStar.tap
import com.ixvitro.weStar.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Chatting: the chat screen, what it sends, and the conversation list. */
@RunWith(AppTestRunner::class)
class ChatTest {
    /**
     * Only used for its cacheDir, where the photo test writes the picked image.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** A, with B among A's contacts, started from a stored login. */
    private fun twoFriends(): Triple<AppFlow.User, AppFlow.User, MainActivity> {
        val a = AppFlow.newUser()
        val b = AppFlow.newUser()
        // Ends any earlier IM session so that the token login below leaves A as the current IM
        // user for this test.
        EMClient.getInstance().logout(true)
        EMClient.getInstance().loginWithToken(a.imUserId, a.imToken, null)
        // B is added as A's contact with an empty reason before the activity starts, so the
        // contact list can show B.
        EMClient.getInstance().contactManager().addContact(b.imUserId, "")
        return Triple(a, b, AppFlow.startLoggedIn(a.phone))
    }

    /** Mine → 通讯录 → B → 发消息: the chat with B. */
    private fun openChat(main: MainActivity, b: AppFlow.User): ChatFragment {
        // Tab index 3 is expected to hold MineFragment, where the 通讯录 entry lives.
        val mine = Im.tab<MineFragment>(main, 3)
        Im.tap(mine.requireView(), "通讯录")
        val contacts = Im.await<ContactListFragment>(main)
        // Waits for B's row to appear before tapping it, so the tap does not run against a list
        // that is not yet filled.
        Im.awaitText(b.imUserId) { contacts.requireView() }
        Im.tap(contacts.requireView(), b.imUserId)
        val detail = Im.await<ContactDetailFragment>(main)
        // The detail page shows the id after the 微星号： prefix, so matching the whole string
        // confirms this detail page is B's.
        Im.awaitText("微星号：${b.imUserId}") { detail.requireView() }
        Im.tap(detail.requireView(), "发消息")
        return chatPage(main)
    }

    /** The chat page inside the chat screen on show. */
    private fun chatPage(main: MainActivity): ChatFragment {
        Im.await<ChatParentFragment>(main)
        // Waiting for ChatParentFragment first means the chat page is looked up only once its
        // parent screen is showing.
        return Im.attached(main, "chat page")
    }

    /** C1/C2: A sends B a text and a photo; both show in the chat and the conversation list shows the chat. */
    @Test
    fun textAndPhotoShowInChatAndConversationList() {
        val (_, b, main) = twoFriends()
        val chat = openChat(main, b)
        val view = chat.requireView()
        val input = Im.findInput(view)
        input.setText("下午见")
        Im.tap(view, "发送")
        Im.awaitText("下午见") { view }

        Im.tap(view, "+")
        Im.tap(view, "相册")
        // Writes a real 8×8 PNG, so the URI handed back below points to a file that can be read.
        val picked = File(app.cacheDir, "photo.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Tapping 相册 must have started an activity for a result with ACTION_GET_CONTENT; the test
        // then answers it with RESULT_OK and the file's URI, as a gallery would.
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // The chat shows an image message as the text [图片].
        Im.awaitText("[图片]") { view }

        Im.backToTabs(main)
        // The conversation list is a child fragment of the tab 0 MainFragment; first() throws if
        // it is not there.
        val list = Im.tab<MainFragment>(main, 0).childFragmentManager.fragments.filterIsInstance<ConversionListFragment>().first()
        // The list row previews the last message, which is the photo, and names B as the peer.
        Im.awaitText("[图片]") { list.requireView() }
        Im.awaitText(b.imUserId) { list.requireView() }
    }

    /** C1: a message B sends shows in A's conversation list with an unread count; opening it shows it in the chat. */
    @Test
    fun aMessageFromAnotherUserShowsUnreadAndOpens() {
        val (a, b, main) = twoFriends()
        val list = Im.tab<MainFragment>(main, 0).childFragmentManager.fragments.filterIsInstance<ConversionListFragment>().first()
        // The message is sent through Im.asUser with B as the sender and A as the recipient.
        Im.asUser(b, a) { it.chatManager().sendMessage(EMMessage.createTxtSendMessage("在吗", a.imUserId)) }
        Im.awaitText("在吗") { list.requireView() }
        // One unread message should show the badge text 1.
        Im.awaitText("1") { list.requireView() }
        Im.tap(list.requireView(), "在吗")
        Im.awaitText("在吗") { chatPage(main).requireView() }
        // Opening the chat should mark B's message as read, which brings the stored unread count
        // down to 0.
        assertEquals(0, EMClient.getInstance().chatManager().getConversation(b.imUserId).unreadMsgCount)
    }

    /** C5: A long-presses a message just sent and recalls it: it leaves the chat. */
    @Test
    fun aFreshMessageIsRecalled() {
        val (_, b, main) = twoFriends()
        val view = openChat(main, b).requireView()
        Im.findInput(view).setText("发错了")
        Im.tap(view, "发送")
        Im.awaitText("发错了") { view }
        Im.longPress(view, "发错了")
        Im.choose("撤回")
        // Recall is checked twice: the text must leave the view, and no text body with that
        // content may remain in the stored conversation.
        waitUntil("recalled") { Im.find(view, "发错了") == null }
        assertTrue(EMClient.getInstance().chatManager().getConversation(b.imUserId).allMessages.none { (it.body as? com.hyphenate.chat.EMTextMessageBody)?.message == "发错了" })
    }

    /** C8: chat settings pin the chat, mute B and clear the history. */
    @Test
    fun aChatIsPinnedMutedAndCleared() {
        val (_, b, main) = twoFriends()
        val view = openChat(main, b).requireView()
        Im.findInput(view).setText("记一下")
        Im.tap(view, "发送")
        Im.awaitText("记一下") { view }
        AppFlow.later()
        // The chat settings are reached through the imgEdit view of whichever fragment is current
        // after AppFlow.later().
        AppFlow.currentFragment(main).requireView().findViewById<android.view.View>(R.id.imgEdit).tap()
        val set = Im.await<SingleChatSetFragment>(main)
        Im.tap(set.requireView(), "置顶聊天")
        // A lambda, so that each check fetches the conversation again; the third argument asks for
        // it to be created if missing.
        val conversation = { EMClient.getInstance().chatManager().getConversation(b.imUserId, EMConversation.EMConversationType.Chat, true) }
        // Pinning is expected to write a non-empty extField on the conversation.
        assertTrue(conversation().extField.isNotEmpty())
        Im.tap(set.requireView(), "消息免打扰")
        // Muting shows up as B's id in the push manager's noPushUsers; the null-safe check treats
        // a missing list as not muted yet.
        waitUntil("muted") { EMClient.getInstance().pushManager().noPushUsers?.contains(b.imUserId) == true }
        Im.tap(set.requireView(), "清空聊天记录")
        Im.confirm(set, "确认")
        // Clearing is confirmed by the settings screen closing and by the stored conversation
        // having no messages left.
        waitUntil("cleared") { AppFlow.currentFragment(main) !is SingleChatSetFragment }
        assertTrue(EMClient.getInstance().chatManager().getConversation(b.imUserId)?.allMessages.isNullOrEmpty())
    }

    /** C3: 位置 in the chat's menu opens the map at the device's place; 发送 sends it as a location message. */
    @Test
    fun myLocationIsSentFromTheMap() {
        // GroupTest.standIn runs with this code before the users are made, so it sets things up
        // before the map screen exists.
        GroupTest.standIn("330106")
        val (_, b, main) = twoFriends()
        val view = openChat(main, b).requireView()
        Im.tap(view, "+")
        Im.tap(view, "位置")
        val map = Im.await<MapViewFragment>(main)
        // AppFlow.later(1000) runs before 发送, so the map has had time to settle on a place.
        AppFlow.later(1000)
        Im.tap(map.requireView(), "发送")
        Im.awaitText("[位置] 浙江省杭州市西湖区文三路") { chatPage(main).requireView() }
        val sent = EMClient.getInstance().chatManager().getConversation(b.imUserId).lastMessage
        // The sent message must be a location message with latitude 30.27, within 1e-6.
        assertEquals(30.27, (sent.body as EMLocationMessageBody).latitude, 1e-6)
    }

    /** C16: a video call invite from B opens the call screen, which says no call can be placed here. */
    @Test
    fun aCallInviteOpensTheCallScreen() {
        val (a, b, main) = twoFriends()
        Im.asUser(b, a) {
            it.chatManager().sendMessage(EMMessage.createTxtSendMessage("视频通话", a.imUserId).apply {
                // The attribute MESSAGE_ATTR_IS_VIDEO_CALL set to true turns this plain text
                // message into a call invite.
                setAttribute(EaseConstant.MESSAGE_ATTR_IS_VIDEO_CALL, true)
            })
        }
        val call = awaitActivity(main, VideoCallActivity::class.java)
        // The call screen's EXTRA_USERNAME must carry B's id, the sender of the invite.
        assertEquals(b.imUserId, call.intent.getStringExtra(EaseCallKit.EXTRA_USERNAME))
        assertTrue(texts(call.window.decorView).any { it.startsWith("无法发起通话") })
    }

    /** C4: 名片 in the chat's menu lists A's other contacts; picking C sends C's card to B. */
    @Test
    fun aContactCardIsSent() {
        // C is created before twoFriends, but C is added as A's contact only after it, so at that
        // point A has both B and C.
        val c = AppFlow.newUser()
        val (_, b, main) = twoFriends()
        EMClient.getInstance().contactManager().addContact(c.imUserId, "")
        val view = openChat(main, b).requireView()
        Im.tap(view, "+")
        Im.tap(view, "名片")
        // The lambda sets picker on each poll, so it holds the DialogFragment whose dialog was
        // found showing.
        var picker: androidx.fragment.app.DialogFragment? = null
        waitUntil("card picker") {
            picker = AppFlow.currentFragment(main) as? androidx.fragment.app.DialogFragment
            picker?.dialog?.isShowing == true
        }
        Im.awaitText(c.imUserId) { picker!!.requireView() }
        Im.tap(picker!!.requireView(), c.imUserId)
        waitUntil("card sent") {
            // The card counts as sent once the last message to B has a custom body with event
            // userCard and a uid param equal to C's id.
            val last = EMClient.getInstance().chatManager().getConversation(b.imUserId).lastMessage
            (last?.body as? EMCustomMessageBody)?.let { it.event() == "userCard" && it.params["uid"] == c.imUserId } == true
        }
    }
}

