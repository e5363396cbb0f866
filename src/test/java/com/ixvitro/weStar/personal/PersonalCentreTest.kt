package com.ixvitro.weStar.personal

import android.Manifest
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import backend.TestServer
import com.baidu.location.LocationClient
import com.blankj.utilcode.util.SPUtils
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.ixvitro.weStar.AppFlow
import com.ixvitro.weStar.AppTestRunner
import com.ixvitro.weStar.R
import com.ixvitro.weStar.activity.AgentWebActivity
import com.ixvitro.weStar.activity.LoginStartActivity
import com.ixvitro.weStar.activity.MainActivity
import com.ixvitro.weStar.awaitActivity
import com.ixvitro.weStar.fragment.personalCenter.MyOrdersFragment
import com.ixvitro.weStar.fragment.personalCenter.MyQrCodeFragment
import com.ixvitro.weStar.fragment.personalCenter.OrderItemFragment
import com.ixvitro.weStar.fragment.personalCenter.ShippingAddressFragment
import com.ixvitro.weStar.viewModel.PersonalMineVM
import com.ixvitro.weStar.texts
import com.ixvitro.weStar.waitUntil
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The personal centre (tab 4) from the app's start after a login: F1-F20. */
@RunWith(AppTestRunner::class)
class PersonalCentreTest {
    private val store = TestServer.SERVER.store()
    private val personal = store.personal
    private lateinit var me: AppFlow.User

    @Before
    fun user() {
        me = AppFlow.newUser(name = "小明")
    }

    /** Started and on tab 4. */
    private fun mine(): MainActivity = AppFlow.startLoggedIn(me.phone).also { AppFlow.openTab(it, 3); await(it, "小明") }

    private fun await(main: MainActivity, text: String, root: () -> View? = { main.window.decorView }) =
        waitUntil("\"$text\" (shown: ${root()?.let { texts(it) }})") { root()?.let { r -> texts(r).any { it.contains(text) } } == true }

    /** Taps the shown view with [text] (or the row holding it). */
    private fun tap(root: View, text: String) {
        fun find(v: View): View? = if (v.isShown && v is TextView && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var v: View = find(root) ?: error("no \"$text\" in ${texts(root)}")
        while (!v.isClickable && v.parent is View) v = v.parent as View
        AppFlow.later()
        v.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun tap(main: MainActivity, text: String) = tap(main.window.decorView, text)

    private fun tapId(main: MainActivity, id: Int) {
        AppFlow.later()
        main.findViewById<View>(id).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The dialog fragment on top, once shown. */
    private fun dialog(main: MainActivity): View {
        var d: View? = null
        waitUntil("a dialog") {
            d = fragments(main.supportFragmentManager).filterIsInstance<DialogFragment>().lastOrNull { it.dialog?.isShowing == true }?.dialog?.window?.decorView
            d != null
        }
        return d!!
    }

    private fun setText(root: View, id: Int, text: String) = root.findViewById<EditText>(id).setText(text)

    /** The order list page of one status tab (0 all, 1 unpaid, 2 to receive, 3 to evaluate, 4 after-sale), once its pager has made it. */
    private fun orderPage(main: MainActivity, status: Int): View? =
        main.supportFragmentManager.fragments.filterIsInstance<OrderItemFragment>().firstOrNull { it.arguments?.getInt("type") == status }?.view

    /**
     * Opens 我的订单. The screen switches its pager to the opening tab 100 ms (real time) after it is made
     * (MyOrdersFragment.initView); a tab tapped before that switch lands would be undone. A marker tab set as
     * the screen's view is made shows when the switch has landed.
     */
    private fun orders(main: MainActivity) {
        var pager: ViewPager2? = null
        val marker = object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, state: Bundle?) {
                if (f is MyOrdersFragment) pager = v.findViewById<ViewPager2>(R.id.viewPager).apply { setCurrentItem(1, false) }
            }
        }
        main.supportFragmentManager.registerFragmentLifecycleCallbacks(marker, true)
        tap(main, "我的订单")
        waitUntil("the orders screen's opening tab") { pager?.currentItem == 0 }
        main.supportFragmentManager.unregisterFragmentLifecycleCallbacks(marker)
    }

    /** Taps the tab [status] of 我的订单 and waits for its page to be shown. */
    private fun orderTab(main: MainActivity, text: String, status: Int) {
        tap(main, text)
        waitUntil("order tab $text") { orderPage(main, status)?.isShown == true }
    }

    private fun order(name: String, sku: Long) = personal.newOrder(me.cid, listOf(personal.line(sku, sku * 10, name, "标准", "", 3900, 2)), 0.0)

    /** F1: my page shows who I am and the group chats I used lately. */
    @Test
    fun minePageShowsMeAndRecentGroups() {
        personal.saveGroupHistory(me.cid, "g100", "星友群")
        personal.saveGroupHistory(me.cid, "g101", "读书会")
        val main = mine()
        await(main, "星友群")
        await(main, "读书会")
        assertTrue(texts(main.window.decorView).containsAll(listOf("ID:" + store.account(me.phone)!!["inviteCode"], "普通会员", "我的订单", "设置")))
    }

    /** F2: nickname and sex changed on the info page; the new name shows on my page at the next start. */
    @Test
    fun nicknameAndSexChangeShowOnMine() {
        val main = mine()
        tapId(main, R.id.imgAvatar)
        tapId(main, R.id.rlNickName)
        dialog(main).let {
            // An empty name is refused and the dialog stays open for another try.
            setText(it, R.id.etInput, "")
            tap(it, "确定")
            AppFlow.awaitToast("请输入内容")
            setText(it, R.id.etInput, "大明")
            tap(it, "确定")
        }
        await(main, "大明")
        tapId(main, R.id.rlSex)
        tap(dialog(main), "女")
        await(main, "女")
        assertEquals(listOf("大明", "2"), store.account(me.phone)!!.let { listOf(it["userName"], it["sex"]) })
        // My page loads who I am when its page is made (the tab pages live as long as the main screen).
        val again = AppFlow.startLoggedIn(me.phone)
        AppFlow.openTab(again, 3)
        await(again, "大明")
    }

    /** F3: an empty signature is refused with the app's prompt; a new one is saved and shown. */
    @Test
    fun signatureNeedsTextAndShowsOnInfo() {
        val main = mine()
        tapId(main, R.id.imgAvatar)
        tapId(main, R.id.rlSignature)
        tap(main, "完成")
        AppFlow.assertToast("请输入您的签名")
        setText(main.window.decorView, R.id.etInput, "天天向上")
        tap(main, "完成")
        await(main, "个人信息")
        await(main, "天天向上")
        assertEquals("天天向上", store.account(me.phone)!!["autograph"])
    }

    /** F4: the QR card decodes to the share url with my invite code and id. */
    @Test
    fun qrCardDecodesToMyShareUrl() {
        avatar()
        val main = mine()
        tapId(main, R.id.imgQrCode)
        var qr: android.graphics.Bitmap? = null
        // The QR card's own image (my page's QR icon, with the same id, may still be on screen).
        waitUntil("QR code") {
            qr = ((AppFlow.currentFragment(main) as? MyQrCodeFragment)?.view?.findViewById<ImageView>(R.id.imgQrCode)?.drawable as? BitmapDrawable)?.bitmap
            qr != null
        }
        val px = IntArray(qr!!.width * qr!!.height).also { qr!!.getPixels(it, 0, qr!!.width, 0, 0, qr!!.width, qr!!.height) }
        // The card draws the code with no quiet zone (QrCodeUtil: margin 0): read as the pure, unrotated code it is.
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr!!.width, qr!!.height, px))),
            mapOf(DecodeHintType.PURE_BARCODE to true)).text
        val invite = store.account(me.phone)!!["inviteCode"]
        assertEquals(TestServer.SERVER.baseUrl() + "unicom/h5/invite?code=$invite&userId=${me.cid}", text)
    }

    /** F5: supply orders show under their status tabs. */
    @Test
    fun ordersShowUnderTheirStatus() {
        order("茶叶", 7)
        personal.markPaid(order("咖啡", 8))
        val main = mine()
        orders(main)
        await(main, "咖啡") { orderPage(main, 0) }
        await(main, "茶叶") { orderPage(main, 0) }
        orderTab(main, "待付款", 1)
        await(main, "去付款") { orderPage(main, 1) }
        assertEquals(listOf(false, true), listOf("咖啡", "茶叶").map { t -> texts(orderPage(main, 1)!!).contains(t) })
        orderTab(main, "待收货", 2)
        await(main, "咖啡") { orderPage(main, 2) }
        assertFalse(texts(orderPage(main, 2)!!).contains("茶叶"))
    }

    /** F5: after a swipe to 待付款, a tap on 全部 goes back to all orders. */
    @Test
    fun swipedOrdersTapBackToAll() {
        val main = mine()
        orders(main)
        val pager = fragments(main.supportFragmentManager).filterIsInstance<MyOrdersFragment>().single().requireView().findViewById<ViewPager2>(R.id.viewPager)
        pager.currentItem = 1 // where a swipe ends
        waitUntil("the swiped-to page") { orderPage(main, 1)?.isShown == true }
        orderTab(main, "全部", 0)
    }

    /** F6: a shipped order's logistics: waybill and its last track. */
    @Test
    fun shippedOrderShowsItsLogistics() {
        val o = order("咖啡", 8)
        personal.markPaid(o)
        personal.ship(o, "顺丰速运", "SF1000")
        val main = mine()
        orders(main)
        orderTab(main, "待收货", 2)
        await(main, "查看物流") { orderPage(main, 2) }
        tap(orderPage(main, 2)!!, "查看物流")
        await(main, "快递单号：SF1000")
        await(main, "【顺丰速运】已揽收，运单号 SF1000")
    }

    /** F7: a received order opens the evaluation screen, whose title leads back (P12). */
    @Test
    fun receivedOrderOpensEvaluation() {
        val o = order("咖啡", 8)
        personal.markPaid(o)
        personal.ship(o, "顺丰速运", "SF1000")
        personal.receive(o)
        val main = mine()
        orders(main)
        orderTab(main, "待评价", 3)
        await(main, "评价") { orderPage(main, 3) }
        tap(orderPage(main, 3)!!, "评价")
        await(main, "商品评分")
        tap(AppFlow.currentFragment(main).requireView(), "评价")
        await(main, "待评价")
    }

    /** F8, F10: two addresses added through the map pick and the address form; the second made default, the first deleted. */
    @Test
    fun addressesAddDefaultAndDelete() {
        standAt()
        val main = mine()
        tap(main, "设置")
        tap(main, "收货地址")
        // (the list's first answer decides whether a new address is the default)
        waitUntil("the address list") { (AppFlow.currentFragment(main) as? ShippingAddressFragment)?.let { ViewModelProvider(it)[PersonalMineVM::class.java].addressList.value } != null }
        for (name in listOf("张三", "李四")) {
            tap(main, "新增收货地址")
            if (name == "张三") {
                tap(dialog(main), "前往设置")
                await(main, "杭州市西湖区文三路")
                tap(main, "完成")
            }
            val form = dialog(main)
            setText(form, R.id.etName, name)
            setText(form, R.id.etPhone, "13900000001")
            AppFlow.later()
            form.findViewById<View>(R.id.tvCity).performClick()
            tap(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
            tap(form, "保存")
            await(main, name)
        }
        val list = { personal.addressesOf(me.cid) }
        val row = { i: Int -> AppFlow.currentFragment(main).requireView().findViewById<ViewGroup>(R.id.recyclerView).getChildAt(i) }
        waitUntil("the first address default") { list().map { it.isDefault } == listOf(true, false) }
        tap(row(1), "默认")
        waitUntil("李四 default") { list().map { it.isDefault } == listOf(false, true) }
        // The list reloads after the change; its rows are tapped once they show it.
        waitUntil("李四 default in the list") { texts(row(1)).contains("已设为默认") && texts(row(0)).contains("默认") }
        tap(row(0), "删除")
        waitUntil("张三 deleted") { list().size == 1 }
        await(main, "已设为默认")
        waitUntil("张三 gone from the list") { !texts(main.window.decorView).contains("张三  13900000001") }
        assertTrue(list()[0].line().endsWith("杭州市西湖区文三路"))
    }

    /** F11: my wallet shows the balance and this month's income records. */
    @Test
    fun walletShowsBalanceAndRecords() {
        personal.credit(me.cid, 1, "推广佣金", 100.0)
        personal.credit(me.cid, 7, "同城任务奖励", 12.5)
        val main = wallet()
        await(main, "112.5元")
        await(main, "推广佣金")
        tap(main, "本地任务 ￥12.5")
        await(main, "同城任务奖励")
    }

    /** F12, F14: a withdrawal over the balance is refused with the server's message; one within it lowers the balance and is listed as 成功. */
    @Test
    fun withdrawalWithinTheBalanceOnly() {
        personal.credit(me.cid, 1, "推广佣金", 100.0)
        personal.bindPayAccount(me.cid, 2, "2088001", "张三")
        val main = wallet()
        await(main, "100.0元")
        tap(main, "提现")
        await(main, "支付宝(张三)")
        tap(main, "支付宝(张三)")
        setText(main.window.decorView, R.id.etMoney, "150")
        tap(main, "确认提现")
        assertTrue(texts(dialog(main)).containsAll(listOf("提现失败！", "余额不足，可提现余额为￥100.00")))
        tap(dialog(main), "确定")
        setText(main.window.decorView, R.id.etMoney, "30.5")
        tap(main, "确认提现")
        await(main, "营业厅提现￥69.5")
        tap(dialog(main), "确定")
        tap(main, "提现记录")
        await(main, "30.5")
        assertTrue("成功" in texts(main.window.decorView))
    }

    /** F13: third-party task money goes through the task withdrawal form, under review. */
    @Test
    fun taskMoneyWithdrawalGoesToReview() {
        personal.credit(me.cid, 2, "问卷任务", 20.0)
        val main = wallet()
        await(main, "第三方任务 ￥20.0")
        tap(main, "提现")
        await(main, "第三方任务￥20.0")
        tap(main, "第三方任务￥20.0")
        setText(main.window.decorView, R.id.etMoney, "15")
        tap(main, "确认提现")
        val form = dialog(main)
        setText(form, R.id.etRealName, "张三")
        setText(form, R.id.etAccount, "zs@example.com")
        tap(form, "确认提现")
        await(main, "请等待客服审核,预计1-24小时内到账") { dialog(main) }
        await(main, "第三方任务￥5.0")
        assertEquals("zs@example.com", SPUtils.getInstance().getString("zfbAccount"))
    }

    /** F16: cancelling the account with the SMS code returns to the login screen; the account is gone. */
    @Test
    fun cancelAccountWithSmsCode() {
        val main = mine()
        tap(main, "设置")
        tap(main, "注销账户")
        await(main, "确认注销")
        assertEquals(me.phone, main.findViewById<EditText>(R.id.etPhone).text.toString())
        tap(main, "获取验证码")
        waitUntil("SMS code") { store.lastSms(me.phone) != null }
        setText(main.window.decorView, R.id.etCode, store.lastSms(me.phone))
        tap(main, "确认注销")
        awaitActivity(main, LoginStartActivity::class.java)
        assertNull(store.account(me.phone))
    }

    /** F17: agreements open in the web screen; clearing the cache shows the new size. */
    @Test
    fun settingsAgreementsAndClearCache() {
        File(RuntimeEnvironment.getApplication().cacheDir, "junk.bin").writeBytes(ByteArray(5000))
        val main = mine()
        tap(main, "设置")
        await(main, "4.88K")
        tap(main, "用户协议")
        assertEquals("用户协议", awaitActivity(main, AgentWebActivity::class.java).intent.getStringExtra("title"))
        tap(main, "清除缓存")
        tap(dialog(main), "确认")
        await(main, "已使用0KB")
    }

    /** F18: logging out returns to the login screen with the stored token cleared and the IM session ended. */
    @Test
    fun logOutReturnsToLogin() {
        val main = mine()
        tap(main, "设置")
        tap(main, "退出登录")
        awaitActivity(main, LoginStartActivity::class.java)
        assertEquals("", SPUtils.getInstance().getString("user_token"))
        assertFalse(com.hyphenate.chat.EMClient.getInstance().isLoggedInBefore)
    }

    /** F19, F20: about us shows the version; coupons and member centre open and lead back; city service is not open yet. */
    @Test
    fun aboutCouponsMemberCentreAndCityService() {
        val main = mine()
        tap(main, "关于我们")
        await(main, "版本：V1.0.6")
        tap(main, "关于我们")
        tap(main, "我的优惠券")
        await(main, "暂无优惠券")
        tap(main, "我的优惠券")
        tap(main, "会员中心")
        await(main, "会员权益即将上线")
        tap(main, "会员中心")
        tap(main, "城市服务")
        AppFlow.assertToast("敬请期待!")
    }

    /** The wallet, opened by the task centre's 提现 (Discover page, 任务中心). */
    private fun wallet(): MainActivity = AppFlow.startLoggedIn(me.phone).also { main ->
        AppFlow.openTab(main, 2)
        tap(main, "任务中心")
        await(main, "待提交")
        tap(main, "提现")
        await(main, "我的钱包")
    }

    /** An avatar on the COS stand-in, set as the account's (the register screen makes one upload it). */
    private fun avatar() {
        val png = java.io.ByteArrayOutputStream().also {
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", it)
        }.toByteArray()
        call("PUT", "cos/avatar/${me.cid}.png", png, null)
        call("PUT", "unicom/info/update", """{"avatar":"${TestServer.SERVER.baseUrl()}cos/avatar/${me.cid}.png"}""".toByteArray(), store.login(me.phone))
    }

    private fun call(method: String, path: String, body: ByteArray, token: String?) {
        val c = URL(TestServer.SERVER.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.doOutput = true
        token?.let { c.setRequestProperty("Authorization", it); c.setRequestProperty("Content-Type", "application/json") }
        c.outputStream.use { it.write(body) }
        assertEquals(200, c.responseCode)
    }

    /** The device stands at a place the platform geocoder knows, with location allowed and GPS on. */
    private fun standAt() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, Location(LocationManager.NETWORK_PROVIDER).apply {
            latitude = 30.27; longitude = 120.13; time = System.currentTimeMillis()
        })
        shadowOf(LocationClient.geocoder(app)).setFromLocation(listOf(Address(Locale.CHINA).apply {
            adminArea = "浙江省"; locality = "杭州市"; subLocality = "西湖区"; thoroughfare = "文三路"
        }))
    }
}
