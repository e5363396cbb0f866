package com.ixvitro.weStar.im

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.EditText
import com.hyphenate.chat.EMClient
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
import com.ixvitro.weStar.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Chatting: the chat screen, what it sends, and the conversation list. */
@RunWith(AppTestRunner::class)
class ChatTest {
    private val app = RuntimeEnvironment.getApplication()

    /** A, with B among A's contacts, started from a stored login. */
    private fun twoFriends(): Triple<AppFlow.User, AppFlow.User, MainActivity> {
        val a = AppFlow.newUser()
        val b = AppFlow.newUser()
        EMClient.getInstance().logout(true)
        EMClient.getInstance().loginWithToken(a.imUserId, a.imToken, null)
        EMClient.getInstance().contactManager().addContact(b.imUserId, "")
        return Triple(a, b, AppFlow.startLoggedIn(a.phone))
    }

    /** Mine → 通讯录 → B → 发消息: the chat with B. */
    private fun openChat(main: MainActivity, b: AppFlow.User): ChatFragment {
        val mine = Im.tab<MineFragment>(main, 3)
        Im.tap(mine.requireView(), "通讯录")
        val contacts = Im.await<ContactListFragment>(main)
        Im.awaitText(b.imUserId) { contacts.requireView() }
        Im.tap(contacts.requireView(), b.imUserId)
        val detail = Im.await<ContactDetailFragment>(main)
        Im.awaitText("微星号：${b.imUserId}") { detail.requireView() }
        Im.tap(detail.requireView(), "发消息")
        Im.await<ChatParentFragment>(main)
        var chat: ChatFragment? = null
        waitUntil("chat page") {
            chat = main.supportFragmentManager.fragments.filterIsInstance<ChatFragment>().lastOrNull { it.view?.isAttachedToWindow == true }
            chat != null
        }
        return chat!!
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
        val picked = File(app.cacheDir, "photo.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        Im.awaitText("[图片]") { view }

        Im.backToTabs(main)
        val list = Im.tab<MainFragment>(main, 0).childFragmentManager.fragments.filterIsInstance<ConversionListFragment>().first()
        Im.awaitText("[图片]") { list.requireView() }
        Im.awaitText(b.imUserId) { list.requireView() }
    }
}
