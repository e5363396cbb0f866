package com.ixvitro.weStar.im

import android.Manifest
import android.content.Context
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import backend.TestServer
import com.baidu.location.LocationClient
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMGroupManager.EMGroupStyle
import com.hyphenate.chat.EMGroupOptions
import com.hyphenate.chat.EMMessage
import com.ixvitro.weStar.AppFlow
import com.ixvitro.weStar.AppTestRunner
import com.ixvitro.weStar.R
import com.ixvitro.weStar.activity.MainActivity
import com.ixvitro.weStar.fragment.im.ChatParentFragment
import com.ixvitro.weStar.fragment.im.ChatFragment
import com.ixvitro.weStar.emc.DemoHelper
import com.hyphenate.easeui.domain.EaseUser
import com.hyphenate.easeui.utils.EaseUserUtils
import com.ixvitro.weStar.fragment.im.ConversionListFragment
import com.ixvitro.weStar.fragment.im.GroupDetailFragment
import com.ixvitro.weStar.fragment.im.MainFragment
import com.ixvitro.weStar.fragment.life_circle.GroupTypeListFragment
import com.ixvitro.weStar.fragment.life_circle.GroupTypeParentFragment
import com.ixvitro.weStar.awaitDialog
import com.ixvitro.weStar.tap
import com.ixvitro.weStar.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** Groups: topic groups found by place and joined, group settings. */
@RunWith(AppTestRunner::class)
class GroupTest {
    private val groups get() = EMClient.getInstance().groupManager()

    /** A group [owner] made on the IM service with [members]; [owner] is logged out again. */
    private fun groupOf(owner: AppFlow.User, name: String, style: EMGroupStyle, vararg members: String): String {
        val client = EMClient.getInstance()
        client.logout(true)
        client.loginWithToken(owner.imUserId, owner.imToken, null)
        val id = client.groupManager().createGroup(name, "", arrayOf(*members), "", EMGroupOptions().apply { this.style = style }).groupId
        client.logout(true)
        return id
    }

    /**
     * A's group [name] with B in it, where B says [text]; A's app started, the chat opened from the
     * conversation list. Returns the group's id and A's screen.
     */
    private fun groupChatOpened(a: AppFlow.User, b: AppFlow.User, name: String, text: String): Pair<String, MainActivity> {
        val id = groupOf(a, name, EMGroupStyle.EMGroupStylePrivateOnlyOwnerInvite, b.imUserId)
        EMClient.getInstance().loginWithToken(b.imUserId, b.imToken, null)
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage(text, id).apply { chatType = EMMessage.ChatType.GroupChat })
        val main = AppFlow.startLoggedIn(a.phone)
        val list = Im.tab<MainFragment>(main, 0).childFragmentManager.fragments.filterIsInstance<ConversionListFragment>().first()
        Im.awaitText(text) { list.requireView() }
        Im.tap(list.requireView(), text)
        return id to main
    }

    companion object {
    /** The device stands in the district [adCode] of 杭州, location allowed. */
    fun standIn(adCode: String) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, Location(LocationManager.NETWORK_PROVIDER).apply {
            latitude = 30.27; longitude = 120.13; time = System.currentTimeMillis()
        })
        shadowOf(LocationClient.geocoder(app)).setFromLocation(listOf(Address(Locale.CHINA).apply {
            adminArea = "浙江省"; locality = "杭州市"; subLocality = "西湖区"; postalCode = adCode
                setAddressLine(0, "浙江省杭州市西湖区文三路")
        }))
    }
    }

    /** C15 (+C9 for a member): 话题 lists the topic group of A's district; 加入 opens its chat; back on 话题 a search finds it; 群聊信息 → 退出群组 leaves it. */
    @Test
    fun aTopicGroupNearbyIsJoinedAndLeft() {
        val owner = AppFlow.newUser()
        val a = AppFlow.newUser()
        val id = groupOf(owner, "周末爬山", EMGroupStyle.EMGroupStylePublicOpenJoin)
        TestServer.SERVER.store().im.addTopicGroup(id, "周末爬山", "1", "330106")
        standIn("330106")
        val main = AppFlow.startLoggedIn(a.phone)
        AppFlow.later()
        Im.tab<MainFragment>(main, 0).requireView().findViewById<View>(R.id.imgTopic).tap()
        Im.await<GroupTypeParentFragment>(main)
        var page: GroupTypeListFragment? = null
        waitUntil("the first topic page") {
            page = main.supportFragmentManager.fragments.filterIsInstance<GroupTypeListFragment>().firstOrNull { it.view?.isAttachedToWindow == true }
            page != null
        }
        Im.awaitText("加入") { page!!.requireView() }
        Im.tap(page!!.requireView(), "加入")
        waitUntil("A in the group") { groups.getGroup(id).members.contains(a.imUserId) }
        AppFlow.later()
        // Back on 话题, its view made again: a search shows the topic in one popup, whose 加入 opens the chat again
        Im.await<ChatParentFragment>(main)
        main.onBackPressedDispatcher.onBackPressed()
        val topics = Im.await<GroupTypeParentFragment>(main).requireView()
        topics.findViewById<EditText>(R.id.etInput).setText("爬山")
        topics.findViewById<View>(R.id.tvSearch).tap()
        val popups = shadowOf(RuntimeEnvironment.getApplication())
        waitUntil("the search popup") { popups.latestPopupWindow?.isShowing == true }
        Im.awaitText("周末爬山") { popups.latestPopupWindow.contentView }
        Im.tap(popups.latestPopupWindow.contentView, "加入")
        AppFlow.later()
        Im.await<ChatParentFragment>(main).requireView().findViewById<View>(R.id.imgEdit).tap()
        val detail = Im.await<GroupDetailFragment>(main)
        Im.awaitText("退出群组") { detail.requireView() }
        Im.tap(detail.requireView(), "退出群组")
        Im.confirm(detail, "退出")
        waitUntil("A out of the group") { !groups.getGroup(id).members.contains(a.imUserId) }
        // F1: the chat A opened is listed as recently used on the Mine page, under the topic's name
        val mine = AppFlow.openTab(main, 3)
        Im.awaitText("周末爬山") { mine.requireView() }
    }

    /** C9 (owner): B's message opens A's group from the list; 群成员 lists B; 群聊名称 renames it; 解散群组 ends it. */
    @Test
    fun anOwnerRenamesAndDissolvesAGroup() {
        val a = AppFlow.newUser()
        val b = AppFlow.newUser()
        val (id, main) = groupChatOpened(a, b, "老同学", "聚会定了")
        AppFlow.later()
        Im.await<ChatParentFragment>(main).requireView().findViewById<View>(R.id.imgEdit).tap()
        val detail = Im.await<GroupDetailFragment>(main)
        Im.awaitText("老同学") { detail.requireView() }
        Im.tap(detail.requireView(), "群成员")
        fun name(u: AppFlow.User) = (DemoHelper.getInstance().getUserInfo(u.imUserId) ?: EaseUser(u.imUserId)).nickname
        val members = awaitDialog(main, name(b))
        assertTrue(com.ixvitro.weStar.texts(members.requireView()).containsAll(listOf("群成员", name(a))))
        Im.tap(members.requireView(), name(b)) // a member to look at, not to mention: the list stays
        AppFlow.later()
        assertTrue(members.dialog!!.isShowing)
        Im.tap(members.requireView(), "取消")
        Im.tap(detail.requireView(), "群聊名称")
        var dialog: androidx.fragment.app.DialogFragment? = null
        waitUntil("name dialog") {
            dialog = detail.childFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().lastOrNull { it.dialog?.isShowing == true }
            dialog != null
        }
        Im.findInput(dialog!!.requireView()).setText("老同学会")
        Im.tap(dialog!!.requireView(), "确定")
        waitUntil("renamed") { groups.getGroup(id).groupName == "老同学会" }
        Im.awaitText("老同学会") { detail.requireView() }
        Im.tap(detail.requireView(), "解散群组")
        Im.confirm(detail, "退出")
        waitUntil("dissolved") { groups.getGroup(id) == null }
    }

    /** C6: typing @ in a group chat lists the members; picking B puts @B into the input. */
    @Test
    fun aMemberIsMentioned() {
        val a = AppFlow.newUser()
        val b = AppFlow.newUser()
        val main = groupChatOpened(a, b, "饭搭子", "中午吃啥").second
        val chat = Im.attached<ChatFragment>(main, "group chat")
        val input = Im.findInput(chat.requireView())
        input.setText("@")
        input.setSelection(1)
        var picker: androidx.fragment.app.DialogFragment? = null
        waitUntil("member picker") {
            picker = AppFlow.currentFragment(main) as? androidx.fragment.app.DialogFragment
            picker?.dialog?.isShowing == true
        }
        val name = (DemoHelper.getInstance().getUserInfo(b.imUserId) ?: EaseUser(b.imUserId)).nickname
        Im.awaitText(name) { picker!!.requireView() }
        Im.tap(picker!!.requireView(), name)
        waitUntil("@B in the input") { input.text.toString() == "@" + EaseUserUtils.getDisplayName(b.imUserId) + " " }
    }
}

