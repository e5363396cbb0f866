/*
 * Tests MainActivity after a login under Robolectric, with users and logged-in starts made by
 * AppFlow against the shared TestServer. Device input is faked in three ways: location through the
 * LocationManager shadow and the geocoder that LocationClient uses, camera frames as ZXing-drawn
 * QR bitmaps handed to CaptureActivity, and waiting IM messages sent through EMClient before the
 * login. find and tapText locate views by their text and tap the list row holding them. Results
 * are read back from views, started intents, toasts and the server's store.
 */
package com.ixvitro.weStar.main

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import androidx.recyclerview.widget.RecyclerView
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
import com.ixvitro.weStar.dialog.ShopShareDialogFragment
import com.ixvitro.weStar.fragment.UnicomFragment
import com.ixvitro.weStar.fragment.discover.DiscoverFragment
import com.ixvitro.weStar.fragment.im.MainFragment
import com.ixvitro.weStar.fragment.life_circle.LifeCircleFragment
import com.ixvitro.weStar.fragment.member.ShopDetailsFragment
import com.ixvitro.weStar.fragment.personalCenter.MineFragment
import com.ixvitro.weStar.tap
import com.ixvitro.weStar.texts
import com.ixvitro.weStar.waitUntil
import com.ixvitro.xinyue.XinYueActivity
import com.yzq.zxinglibrary.android.CaptureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
        // Location permission, GPS on and a fresh network fix are all set so the app gets a
        // position. The geocoder then answers with the given city, district and street.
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
        // The friend logs into IM, sends one text and logs out, so the message is waiting when the
        // test user logs in and the badge reads 1.
        EMClient.getInstance().loginWithToken(friend.imUserId, friend.imToken, null)
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("在吗", me.imUserId))
        EMClient.getInstance().logout(true)

        val main = AppFlow.startLoggedIn(me.phone)
        val unicom = AppFlow.currentFragment(main) as UnicomFragment
        val bar = unicom.requireView()
        // The bottom bar's labels in tab order, indexes 0 to 3.
        assertEquals(listOf("消息", "生活圈", "发现", "我的"), listOf(R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4).map { bar.findViewById<TextView>(it).text.toString() })
        waitUntil("unread badge") { bar.findViewById<TextView>(R.id.tvMsgUnRead).visibility == View.VISIBLE }
        assertEquals("1", bar.findViewById<TextView>(R.id.tvMsgUnRead).text.toString())

        // openTab returns the page shown for each index. After index 2 the pager's current item is
        // 2.
        assertTrue(AppFlow.openTab(main, 1) is LifeCircleFragment)
        assertTrue(AppFlow.openTab(main, 3) is MineFragment)
        assertTrue(AppFlow.openTab(main, 2) is DiscoverFragment)
        assertEquals(2, bar.findViewById<ViewPager2>(R.id.viewPager).currentItem)
        assertTrue(AppFlow.openTab(main, 0) is MainFragment)
    }

    /** B2/B3: the first fix with a city reaches the server as the login address; the location dialog shows it. */
    @Test
    fun loginLocationReachesServerAndShows() {
        // The location is set before the login, so the first fix after start already has a city.
        standAt("杭州市", "西湖区", "文三路")
        val me = AppFlow.newUser()
        val main = AppFlow.startLoggedIn(me.phone)
        val messages = messagesTab(main)
        // The server gets the city and street, while the messages tab shows city plus district,
        // here 杭州市西湖区.
        waitUntil("login address on the server") { store.account(me.phone)!!["currentCity"] == "杭州市" }
        assertEquals("文三路", store.account(me.phone)!!["street"])
        assertEquals("杭州市西湖区", messages.requireView().findViewById<TextView>(R.id.tvLocate).text.toString())

        AppFlow.later()
        messages.requireView().findViewById<View>(R.id.imgLocate).tap()
        var dialog: LocationDialogFragment? = null
        // The dialog is looked up again on each try, since it is added to the fragment's child
        // manager only after the tap.
        waitUntil("location dialog") {
            dialog = messages.childFragmentManager.fragments.filterIsInstance<LocationDialogFragment>().firstOrNull()
            dialog?.view?.findViewById<TextView>(R.id.tvCity)?.text?.toString() == "杭州市"
        }
        assertEquals("西湖区文三路", dialog!!.requireView().findViewById<TextView>(R.id.tvDistrict).text.toString())
    }

    /**
     * Draws the QR matrix one pixel at a time into a 200×200 bitmap, black for set modules and
     * white for the rest.
     */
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
        // The picture is queued for the scanner before it opens. The scanner is then built with
        // the intent the app started for a result, and its result code and intent are handed back
        // to MainActivity.
        CaptureActivity.showToCamera(picture)
        AppFlow.later()
        messages.requireView().findViewById<View>(R.id.imgMore).tap()
        // The 更多 menu is a popup window, so its item is reached through the latest popup and not
        // the activity's views.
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

        // A code whose url carries userId equal to the friend's cid leads to a friend request
        // stored on the server and a toast.
        scan(main, qr("https://invite.example/card?code=X1&userId=${friend.cid}"))
        waitUntil("friend request on the server") { store.askedFriend(me.cid, friend.cid) }
        AppFlow.awaitToast("好友请求已发送")

        // Any other scanned url opens the in-app web screen with that url as its extra.
        scan(main, qr("https://news.example/today"))
        val web = com.ixvitro.weStar.awaitActivity(main, AgentWebActivity::class.java)
        assertEquals("https://news.example/today", web.intent.getStringExtra("url"))
    }

    /**
     * B5/G28: the search page opens with its four tabs; the shop page lists the goods on sale from
     * the server; searching with an empty field gets the app's prompt.
     */
    @Test
    fun globalSearchOpensWithItsTabs() {
        val me = AppFlow.newUser()
        val friend = AppFlow.newUser()
        // A good on sale from another user, so the shop search has something to list.
        store.addGroupGood(friend.cid, "招牌牛肉面", 18.0, 2)
        val main = AppFlow.startLoggedIn(me.phone)
        AppFlow.later()
        messagesTab(main).requireView().findViewById<View>(R.id.imgSearch).tap()
        // The search page is matched by class simple name.
        waitUntil("search page") { AppFlow.currentFragment(main).javaClass.simpleName == "SearchMultiFragment" }
        val search = AppFlow.currentFragment(main).requireView()
        val tabs = search.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("全部", "商家", "同城服务", "通讯录"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // Selects a tab, checks that the pager followed it, and returns the view of the first
        // fragment with that simple name that has a view.
        fun page(index: Int, name: String): View {
            tabs.getTabAt(index)!!.select()
            AppFlow.later()
            assertEquals(index, search.findViewById<ViewPager2>(R.id.viewPager).currentItem)
            return main.supportFragmentManager.fragments.first { it.javaClass.simpleName == name && it.view != null }.requireView()
        }
        val shops = page(1, "SearchShopFragment")
        waitUntil("goods on sale") { texts(shops).any { "招牌牛肉面" in it } }
        page(3, "SearchAddressBookFragment")

        // With the input empty, 搜索 shows the app's prompt.
        search.findViewById<EditText>(R.id.etInput).setText("")
        search.findViewById<View>(R.id.tvSearch).tap()
        AppFlow.assertToast("请输入搜索内容")
    }

    /** B6: Discover opens the XinYue module, which may go back. */
    @Test
    fun discoverOpensXinYue() {
        val main = AppFlow.startLoggedIn()
        val discover = AppFlow.openTab(main, 2)
        // The XinYue activity is started with canBack set to true.
        discover.requireView().findViewById<View>(R.id.viewXinye).tap()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(XinYueActivity::class.java.name, started.component!!.className)
        assertTrue(started.getBooleanExtra("canBack", false))
        assertTrue(texts(discover.requireView()).isNotEmpty())
    }

    /** The visible view under [root] whose own text is [text]. */
    private fun find(root: View, text: String): View? {
        if (root.visibility != View.VISIBLE) return null
        if ((root as? TextView)?.text?.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the list row showing [text] (or the view itself outside a list), once the screen shows it. */
    private fun tapText(root: View, text: String) {
        waitUntil("\"$text\" (shown: ${texts(root)})") { find(root, text) != null }
        var row = find(root, text)!!
        // Climbs from the matched text until its parent is a RecyclerView or root. Inside a list
        // the whole row is tapped; otherwise the matched text view is tapped.
        while (row.parent !is RecyclerView && row.parent is View && row.parent !== root) row = row.parent as View
        AppFlow.later()
        (if (row.parent is RecyclerView) row else find(root, text)!!).tap()
    }

    /** J3: a product's share sheet (Discover → 会员商城 → product → share); without WeChat or QQ it stays until 取消. */
    @Test
    fun shareAProductWithoutWeChatOrQq() {
        val main = AppFlow.startLoggedIn()
        tapText(AppFlow.openTab(main, 2).requireView(), "会员商城")
        val screen = main.window.decorView
        tapText(screen, "居家生活")
        tapText(screen, "保温杯 500ml")
        waitUntil("product") { AppFlow.currentFragment(main) is ShopDetailsFragment }
        val details = AppFlow.currentFragment(main)
        // A price of 59.00 on screen shows the product's details have loaded before the share
        // button is used.
        waitUntil("price") { "59.00" in texts(details.requireView()) }
        AppFlow.later()
        details.requireView().findViewById<View>(R.id.imgShare).tap()
        var share: ShopShareDialogFragment? = null
        waitUntil("share sheet") {
            share = details.childFragmentManager.fragments.filterIsInstance<ShopShareDialogFragment>().firstOrNull { it.view != null }
            share != null
        }
        val sheet = share!!.requireView()
        // The sheet shows exactly four labels in this order.
        assertEquals(listOf("微信好友", "朋友圈", "QQ好友", "取消"), texts(sheet))
        AppFlow.later()
        sheet.findViewById<View>(R.id.tvMoments).tap()
        // Moments gets the version notice, and QQ leaves the sheet showing; only 取消 removes the
        // dialog fragment.
        AppFlow.assertToast("您的微信版本不支持")
        AppFlow.later()
        sheet.findViewById<View>(R.id.tvQq).tap()
        assertTrue(share!!.dialog!!.isShowing)
        AppFlow.later()
        sheet.findViewById<View>(R.id.tvCancel).tap()
        assertFalse(share!!.isAdded)
    }
}
