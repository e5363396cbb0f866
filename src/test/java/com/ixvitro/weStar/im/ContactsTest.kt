/*
 * End-to-end Robolectric tests of finding, adding, blacklisting, deleting and inviting contacts.
 * Each test makes fresh accounts on the TestServer through AppFlow and sometimes seeds contacts or
 * a blacklist straight through the EMClient singleton. It then drives MainActivity by tapping
 * views found by their text through Im. Results are checked on screen, in the IM client's contact
 * and blacklist state, or in the server's store. The helpers register and http call the server's
 * REST paths directly to build an invite chain without the UI.
 */
package com.ixvitro.weStar.im

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import com.yzq.zxinglibrary.android.CaptureActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.hyphenate.chat.EMClient
import com.ixvitro.weStar.AppFlow
import com.ixvitro.weStar.AppTestRunner
import com.ixvitro.weStar.R
import com.ixvitro.weStar.fragment.im.AddFriendFragment
import com.ixvitro.weStar.fragment.im.BlackListFragment
import com.ixvitro.weStar.fragment.im.ContactListFragment
import com.ixvitro.weStar.fragment.im.MainFragment
import com.ixvitro.weStar.fragment.im.SearchFriendFragment
import com.ixvitro.weStar.fragment.search.SearchAddressBookFragment
import com.ixvitro.weStar.fragment.personalCenter.MineFragment
import com.ixvitro.weStar.tap
import com.ixvitro.weStar.waitUntil
import backend.TestServer
import com.ixvitro.weStar.fragment.life_circle.NearByFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.hyphenate.chat.EMMessage
import com.ixvitro.weStar.fragment.im.AddressBookFragment
import com.ixvitro.weStar.fragment.im.ConversionListFragment
import com.ixvitro.weStar.fragment.im.MessageFragment
import com.ixvitro.weStar.fragment.im.MyCustomerFragment
import com.ixvitro.weStar.fragment.im.ChatParentFragment
import androidx.viewpager2.widget.ViewPager2
import org.junit.Test
import org.junit.runner.RunWith

/** Contacts: finding a user and adding a friend, the contact list, the blacklist. */
@RunWith(AppTestRunner::class)
class ContactsTest {
    /**
     * A getter, so each use asks EMClient for the contact manager again instead of keeping one
     * from when the test object was built.
     */
    private val contacts get() = EMClient.getInstance().contactManager()

    /** C10/C11/C12: Mine → 通讯录 → 邀请好友 → 搜索微星号: an empty id gets the prompt, an id no account has is refused; B's id adds B, who shows in the contacts. */
    @Test
    fun aUserFoundByIdBecomesAContact() {
        // Two fresh accounts: only A runs the app, and B is only the one looked up.
        val a = AppFlow.newUser()
        val b = AppFlow.newUser()
        val main = AppFlow.startLoggedIn(a.phone)
        Im.tap(Im.tab<MineFragment>(main, 3).requireView(), "通讯录")
        val list = Im.await<ContactListFragment>(main)
        Im.awaitText("邀请好友") { list.requireView() }
        Im.tap(list.requireView(), "邀请好友")
        Im.tap(Im.await<AddFriendFragment>(main).requireView(), "搜索微星号")
        val search = Im.await<SearchFriendFragment>(main).requireView()
        // The field is still empty here, so this tap must give the prompt toast.
        Im.tap(search, "搜索")
        AppFlow.awaitToast("请输入用户ID")
        // Searching wx1 still shows it as a result row; the refusal toast comes only after 添加.
        Im.findInput(search).setText("wx1")
        Im.tap(search, "搜索")
        Im.awaitText("wx1") { search }
        Im.tap(search, "添加")
        AppFlow.awaitToast("user wx1 not found")
        // The refused id must not have reached the local contact list.
        assertFalse("wx1" in contacts.contactsFromLocal)
        Im.findInput(search).setText(b.imUserId)
        Im.tap(search, "搜索")
        Im.awaitText(b.imUserId) { search }
        Im.tap(search, "添加")
        AppFlow.awaitToast("好友请求已发送")
        // The contact list changes asynchronously, so it is polled instead of asserted once.
        waitUntil("B among A's contacts") { b.imUserId in contacts.contactsFromLocal }
        // Two backs lead from the search page through the add-friend page to the contact list,
        // which is awaited again as the current destination.
        main.onBackPressedDispatcher.onBackPressed()
        main.onBackPressedDispatcher.onBackPressed()
        Im.awaitText(b.imUserId) { Im.await<ContactListFragment>(main).requireView() }
    }

    /** C10: B, on A's blacklist, is missing from A's contacts and listed under 星标管理; 移出 there brings B back to the contacts. */
    @Test
    fun aBlacklistedUserMovesBackToTheContacts() {
        val a = AppFlow.newUser()
        val b = AppFlow.newUser()
        // The client logs out and logs in as A with A's token, so the contact and blacklist below
        // are seeded as A before the app starts.
        EMClient.getInstance().logout(true)
        EMClient.getInstance().loginWithToken(a.imUserId, a.imToken, null)
        contacts.addContact(b.imUserId, "")
        contacts.addUserToBlackList(b.imUserId, false)
        val main = AppFlow.startLoggedIn(a.phone)
        Im.tap(Im.tab<MineFragment>(main, 3).requireView(), "通讯录")
        val list = Im.await<ContactListFragment>(main)
        Im.awaitText("星标管理") { list.requireView() }
        // B is already A's contact but blacklisted, so B's id must be absent from the drawn list.
        assertNull(Im.find(list.requireView(), b.imUserId))
        Im.tap(list.requireView(), "星标管理")
        val black = Im.await<BlackListFragment>(main)
        // The list is drawn on the next frame: simulated time passes while waiting.
        waitUntil("B on the blacklist screen") { AppFlow.later(100); Im.find(black.requireView(), b.imUserId) != null }
        Im.tap(black.requireView(), b.imUserId)
        Im.confirm(black, "移出")
        AppFlow.awaitToast("已移出黑名单")
        // The toast alone does not prove the change, so the blacklist itself is polled.
        waitUntil("B off the blacklist") { b.imUserId !in contacts.blackListUsernames }
        main.onBackPressedDispatcher.onBackPressed()
        val back = Im.await<ContactListFragment>(main)
        // Each poll advances simulated time by 100 so the returned list can redraw with B.
        waitUntil("B among the contacts") { AppFlow.later(100); Im.find(back.requireView(), b.imUserId) != null }
    }

    /**
     * C11b: global search → 通讯录 lists contacts B and C; long-press → 加入黑名单 puts B on the blacklist and off the
     * list; long-press → 删除联系人, confirmed, deletes C.
     */
    @Test
    fun aContactFoundInSearchIsBlacklistedAnotherDeleted() {
        val a = AppFlow.newUser()
        val b = AppFlow.newUser()
        val c = AppFlow.newUser()
        EMClient.getInstance().logout(true)
        EMClient.getInstance().loginWithToken(a.imUserId, a.imToken, null)
        contacts.addContact(b.imUserId, "")
        contacts.addContact(c.imUserId, "")
        val main = AppFlow.startLoggedIn(a.phone)
        // The search icon sits on the page of bottom tab 0.
        Im.tab<MainFragment>(main, 0).requireView().findViewById<View>(R.id.imgSearch).tap()
        // The destination is matched by its class's simple name, not by type.
        waitUntil("search page") { AppFlow.currentFragment(main).javaClass.simpleName == "SearchMultiFragment" }
        // Tab 3 of the search page selects the address-book results, whose fragment is then looked
        // up among the activity's fragments.
        AppFlow.currentFragment(main).requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(3)!!.select()
        AppFlow.later()
        // Only an instance whose view exists counts, since others of this type may be held without
        // a view.
        val page = main.supportFragmentManager.fragments.filterIsInstance<SearchAddressBookFragment>().first { it.view != null }
        Im.awaitText(b.imUserId) { page.requireView() }
        Im.longPress(page.requireView(), b.imUserId)
        Im.choose("加入黑名单")
        waitUntil("B on the blacklist") { b.imUserId in contacts.blackListUsernames }
        // Besides the blacklist state, B must also disappear from the results page.
        waitUntil("B off the list") { AppFlow.later(100); Im.find(page.requireView(), b.imUserId) == null }
        Im.longPress(page.requireView(), c.imUserId)
        Im.choose("删除联系人")
        // Deleting C waits for a confirm dialog hosted by the results page.
        Im.confirm(page, "确认")
        waitUntil("C deleted") { c.imUserId !in contacts.contactsFromLocal }
        waitUntil("C off the list") { AppFlow.later(100); Im.find(page.requireView(), c.imUserId) == null }
    }

    /** C13: A, located by the device, opens 附近的人 from 添加好友: B, who logged in nearby, is listed; greeting B adds B. */
    @Test
    fun nearbyPeopleListAUserWhoIsGreeted() {
        val a = AppFlow.newUser()
        val b = AppFlow.newUser()
        val store = TestServer.SERVER.store()
        // B's position is posted as B, with a token from store.login, so the server holds a place
        // for B near A; a 200 is required.
        val c = java.net.URL(TestServer.SERVER.baseUrl() + "unicom/info/loginAddress").openConnection() as java.net.HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Authorization", store.login(b.phone))
        c.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
        c.outputStream.use { it.write("""{"city":"杭州市","lat":30.272,"lng":120.13}""".toByteArray()) }
        assertEquals(200, c.responseCode)
        // The device is placed in district 330106 with location permissions granted, before A's
        // app starts.
        GroupTest.standIn("330106")
        val main = AppFlow.startLoggedIn(a.phone)
        // The app has reported A's place once the server's stored latitude for A is no longer
        // zero.
        waitUntil("A's place reported") { store.account(a.phone)!!["lat"]?.toDouble() != 0.0 }
        Im.tap(Im.tab<MineFragment>(main, 3).requireView(), "通讯录")
        val list = Im.await<ContactListFragment>(main)
        Im.awaitText("邀请好友") { list.requireView() }
        Im.tap(list.requireView(), "邀请好友")
        Im.tap(Im.await<AddFriendFragment>(main).requireView(), "附近的人")
        val near = Im.await<NearByFragment>(main)
        // B's user name from the server record is the text of B's row in the nearby list.
        val name = store.account(b.phone)!!["userName"]!!
        // Waits for B's row, taps it, waits for a dialog shown by the nearby page, then taps 确定;
        // the same steps serve both the first greeting and the later ones.
        fun greet() {
            Im.awaitText(name) { near.requireView() }
            Im.tap(near.requireView(), name)
            var dialog: androidx.fragment.app.DialogFragment? = null
            waitUntil("greeting dialog") {
                dialog = near.childFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().lastOrNull { it.dialog?.isShowing == true }
                dialog != null
            }
            Im.tap(dialog!!.requireView(), "确定")
        }
        greet()
        AppFlow.awaitToast("好友请求已发送")
        waitUntil("B among A's contacts") { b.imUserId in contacts.contactsFromLocal }
        // greeting a friend opens the chat; back from it, the nearby list stays (each time)
        repeat(2) {
            greet()
            // The chat opened for a friend must be keyed by B's IM id.
            assertEquals(b.imUserId, Im.await<ChatParentFragment>(main).requireArguments().getString("conversationId"))
            main.onBackPressedDispatcher.onBackPressed()
            // 500 of simulated time lets the back navigation settle before the destination is
            // checked.
            AppFlow.later(500)
            assertTrue("round $it: ${AppFlow.currentFragment(main)}", AppFlow.currentFragment(main) is NearByFragment)
        }
    }

    /**
     * C14: a notice from 10020 (friend and group requests) opens 消息, whose invite records list B, who joined with A's
     * invite code; its next page shows A's own inviter, whose 联系我的邀请人 opens the chat with that inviter.
     */
    @Test
    fun inviteRecordsListWhomIInvited() {
        // Invite chain: 阿丙 invites 阿甲, who invites 阿乙; a and the unnamed third account are phone
        // numbers, which serve as keys into the store.
        val up = AppFlow.newUser(name = "阿丙")
        val a = register("阿甲", up.phone)
        register("阿乙", a)
        val client = EMClient.getInstance()
        client.logout(true)
        // Any failure creating the 10020 account is swallowed, so the login below runs either way.
        runCatching { client.createAccount("10020", "notice") }
        client.login("10020", "notice", null)
        client.chatManager().sendMessage(EMMessage.createTxtSendMessage("新的好友请求", "wx" + TestServer.SERVER.store().account(a)!!["cid"]))
        val main = AppFlow.startLoggedIn(a)
        // The conversation list is a child fragment of the tab 0 page.
        val list = Im.tab<MainFragment>(main, 0).childFragmentManager.fragments.filterIsInstance<ConversionListFragment>().first()
        Im.awaitText("新的好友请求") { list.requireView() }
        Im.tap(list.requireView(), "新的好友请求")
        Im.await<MessageFragment>(main)
        // The AddressBookFragment attached under 消息 is the invite-records page.
        val records = Im.attached<AddressBookFragment>(main, "invite records")
        Im.awaitText("阿乙") { records.requireView() }
        // The pager is moved to its second page directly instead of by a swipe.
        Im.await<MessageFragment>(main).requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        val mine = Im.attached<MyCustomerFragment>(main, "my inviter")
        Im.awaitText("阿丙") { mine.requireView() }
        Im.tap(mine.requireView(), "联系我的邀请人")
        // 联系我的邀请人 opens the chat keyed by the inviter's "wx"-prefixed cid.
        assertEquals("wx${up.cid}", Im.await<ChatParentFragment>(main).requireArguments().getString("conversationId"))
    }

    /** Registers [name] on the server with the invite code of [inviter] (as the register screen sends it); returns the phone. */
    private fun register(name: String, inviter: String): String {
        val store = TestServer.SERVER.store()
        // A fresh phone gets an SMS code first, so that store.lastSms can read it back for the
        // register call.
        val phone = AppFlow.freshPhone()
        http("GET", "unicom/sysSms/sms-code?phone=$phone", "", null)
        // The register body carries the fixed password pw1234, type 1 and the inviter's inviteCode
        // from the store; the returned status is not checked.
        http("POST", "unicom/login/register", "", """{"code":"${store.lastSms(phone)}","model":"$phone","password":"pw1234","userName":"$name","type":1,"inviteCode":"${store.account(inviter)!!["inviteCode"]}"}""")
        return phone
    }

    /**
     * The path is relative to the server's base URL, the Authorization header is sent even when
     * empty, and a JSON body is written only when json is not null.
     */
    private fun http(method: String, path: String, token: String, json: String?): Int {
        val c = java.net.URL(TestServer.SERVER.baseUrl() + path).openConnection() as java.net.HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Authorization", token)
        if (json != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
            c.outputStream.use { it.write(json.toByteArray()) }
        }
        // Reading the status before opening the input stream; HttpURLConnection's getInputStream
        // throws on an error status, so a failed call ends in an exception.
        return c.responseCode.also { c.inputStream.close() }
    }

    /** C11: 扫一扫 reads B's QR code (its link carries &userId=); B becomes a contact and the friend request is on the server. */
    @Test
    fun aScannedUserBecomesAContact() {
        val a = AppFlow.newUser()
        val b = AppFlow.newUser()
        // Camera and storage permissions are granted on the shadow application before the app
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val main = AppFlow.startLoggedIn(a.phone)
        Im.tap(Im.tab<MineFragment>(main, 3).requireView(), "通讯录")
        val list = Im.await<ContactListFragment>(main)
        Im.awaitText("邀请好友") { list.requireView() }
        Im.tap(list.requireView(), "邀请好友")
        Im.tap(Im.await<AddFriendFragment>(main).requireView(), "扫一扫")
        // The scanner is started for a result; peeking polls without taking the intent, and the
        // next line takes it.
        waitUntil("scanner") { shadowOf(main).peekNextStartedActivityForResult() != null }
        val scan = shadowOf(main).nextStartedActivityForResult
        assertEquals(CaptureActivity::class.java.name, scan.intent.component!!.className)
        // Delivers a scan result as if CaptureActivity returned it, with codedContent set to a
        // link whose userId is B's cid.
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("codedContent", "weStar://user?from=qr&userId=${b.cid}"))
        AppFlow.awaitToast("已发送好友请求，请等待对方验证")
        waitUntil("B among A's contacts") { b.imUserId in contacts.contactsFromLocal }
        // The server store must record a friend request from A's cid to B's cid.
        waitUntil("the request on the server") { TestServer.SERVER.store().askedFriend(a.cid, b.cid) }
    }
}

