package com.ixvitro.weStar.main

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import backend.TestServer
import com.baidu.location.LocationClient
import com.google.android.material.tabs.TabLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.ixvitro.weStar.AppFlow
import com.ixvitro.weStar.AppTestRunner
import com.ixvitro.weStar.R
import com.ixvitro.weStar.activity.AgentWebActivity
import com.ixvitro.weStar.activity.MainActivity
import com.ixvitro.weStar.dialog.LocationDialogFragment
import com.ixvitro.weStar.fragment.UnicomFragment
import com.ixvitro.weStar.fragment.discover.DiscoverFragment
import com.ixvitro.weStar.fragment.im.MainFragment
import com.ixvitro.weStar.fragment.life_circle.LifeCircleFragment
import com.ixvitro.weStar.fragment.personalCenter.MineFragment
import com.ixvitro.weStar.tap
import com.ixvitro.weStar.texts
import com.ixvitro.weStar.waitUntil
import com.ixvitro.xinyue.XinYueActivity
import com.yzq.zxinglibrary.android.CaptureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** The main frame after a login: tabs, location, QR scan, search, XinYue entry, web pages. */
@RunWith(AppTestRunner::class)
class MainTest {
    private val app = RuntimeEnvironment.getApplication()
    private val store = TestServer.SERVER.store()

    /** The device stands at a place the platform geocoder knows, with location allowed and GPS on. */
    private fun standAt(city: String, district: String, street: String) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, Location(LocationManager.NETWORK_PROVIDER).apply {
            latitude = 30.25; longitude = 120.16; time = System.currentTimeMillis()
        })
        shadowOf(LocationClient.geocoder(app)).setFromLocation(listOf(Address(Locale.CHINA).apply {
            adminArea = "浙江省"; locality = city; subLocality = district; thoroughfare = street; setAddressLine(0, "浙江省$city$district$street")
        }))
    }

    private fun messagesTab(main: MainActivity) = AppFlow.openTab(main, 0) as MainFragment

    /** B1: the four tabs in order, switching pages, and the unread badge from the IM messages waiting at login. */
    @Test
    fun tabsSwitchAndShowUnread() {
        val me = AppFlow.newUser()
        val friend = AppFlow.newUser()
        EMClient.getInstance().loginWithToken(friend.imUserId, friend.imToken, null)
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("在吗", me.imUserId))
        EMClient.getInstance().logout(true)

        val main = AppFlow.startLoggedIn(me.phone)
        val unicom = AppFlow.currentFragment(main) as UnicomFragment
        val bar = unicom.requireView()
        assertEquals(listOf("消息", "生活圈", "发现", "我的"), listOf(R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4).map { bar.findViewById<TextView>(it).text.toString() })
        waitUntil("unread badge") { bar.findViewById<TextView>(R.id.tvMsgUnRead).visibility == View.VISIBLE }
        assertEquals("1", bar.findViewById<TextView>(R.id.tvMsgUnRead).text.toString())

        assertTrue(AppFlow.openTab(main, 1) is LifeCircleFragment)
        assertTrue(AppFlow.openTab(main, 3) is MineFragment)
        assertTrue(AppFlow.openTab(main, 2) is DiscoverFragment)
        assertEquals(2, bar.findViewById<ViewPager2>(R.id.viewPager).currentItem)
        assertTrue(AppFlow.openTab(main, 0) is MainFragment)
    }

    /** B2/B3: the first fix with a city reaches the server as the login address; the location dialog shows it. */
    @Test
    fun loginLocationReachesServerAndShows() {
        standAt("杭州市", "西湖区", "文三路")
        val me = AppFlow.newUser()
        val main = AppFlow.startLoggedIn(me.phone)
        val messages = messagesTab(main)
        waitUntil("login address on the server") { store.account(me.phone)!!["currentCity"] == "杭州市" }
        assertEquals("文三路", store.account(me.phone)!!["street"])
        assertEquals("杭州市西湖区", messages.requireView().findViewById<TextView>(R.id.tvLocate).text.toString())

        AppFlow.later()
        messages.requireView().findViewById<View>(R.id.imgLocate).tap()
        var dialog: LocationDialogFragment? = null
        waitUntil("location dialog") {
            dialog = messages.childFragmentManager.fragments.filterIsInstance<LocationDialogFragment>().firstOrNull()
            dialog?.view?.findViewById<TextView>(R.id.tvCity)?.text?.toString() == "杭州市"
        }
        assertEquals("西湖区文三路", dialog!!.requireView().findViewById<TextView>(R.id.tvDistrict).text.toString())
    }

    private fun qr(text: String): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200)
        val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        for (x in 0 until 200) for (y in 0 until 200) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        return bitmap
    }

    /** Messages tab → 更多 → 扫一扫 with [picture] in front of the camera; returns the scanner's answer handed back. */
    private fun scan(main: MainActivity, picture: Bitmap) {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val messages = messagesTab(main)
        CaptureActivity.showToCamera(picture)
        AppFlow.later()
        messages.requireView().findViewById<View>(R.id.imgMore).tap()
        val popup = shadowOf(app).latestPopupWindow
        popup.contentView.findViewById<View>(R.id.tvScan).tap()
        waitUntil("scanner") { shadowOf(main).peekNextStartedActivityForResult() != null }
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(CaptureActivity::class.java.name, started.intent.component!!.className)
        val scanner = org.robolectric.Robolectric.buildActivity(CaptureActivity::class.java, started.intent).setup().get()
        shadowOf(main).receiveResult(started.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
    }

    /** B4: a scanned friend code asks that user to become a friend; a scanned web address opens in the app (J1). */
    @Test
    fun scanFriendCodeAndWebAddress() {
        val me = AppFlow.newUser()
        val friend = AppFlow.newUser()
        val main = AppFlow.startLoggedIn(me.phone)

        scan(main, qr("https://invite.example/card?code=X1&userId=${friend.cid}"))
        waitUntil("friend request on the server") { store.askedFriend(me.cid, friend.cid) }
        AppFlow.awaitToast("好友请求已发送")

        scan(main, qr("https://news.example/today"))
        val web = com.ixvitro.weStar.awaitActivity(main, AgentWebActivity::class.java)
        assertEquals("https://news.example/today", web.intent.getStringExtra("url"))
    }

    /** B5: the search page opens with its four tabs; searching with an empty field gets the app's prompt. */
    @Test
    fun globalSearchOpensWithItsTabs() {
        val main = AppFlow.startLoggedIn()
        AppFlow.later()
        messagesTab(main).requireView().findViewById<View>(R.id.imgSearch).tap()
        waitUntil("search page") { AppFlow.currentFragment(main).javaClass.simpleName == "SearchMultiFragment" }
        val search = AppFlow.currentFragment(main).requireView()
        val tabs = search.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("全部", "商家", "同城服务", "通讯录"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        tabs.getTabAt(3)!!.select()
        AppFlow.later()
        assertEquals(3, search.findViewById<ViewPager2>(R.id.viewPager).currentItem)

        search.findViewById<EditText>(R.id.etInput).setText("")
        search.findViewById<View>(R.id.tvSearch).tap()
        AppFlow.assertToast("请输入搜索内容")
    }

    /** B6: Discover opens the XinYue module, which may go back. */
    @Test
    fun discoverOpensXinYue() {
        val main = AppFlow.startLoggedIn()
        val discover = AppFlow.openTab(main, 2)
        discover.requireView().findViewById<View>(R.id.viewXinye).tap()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(XinYueActivity::class.java.name, started.component!!.className)
        assertTrue(started.getBooleanExtra("canBack", false))
        assertTrue(texts(discover.requireView()).isNotEmpty())
    }
}
