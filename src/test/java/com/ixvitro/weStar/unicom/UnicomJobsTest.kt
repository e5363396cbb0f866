/*
 * Drives the operations-centre card jobs through the app's own screens under Robolectric, each
 * test starting logged in as the user made for it. The screen helpers chain: openOpsCentre taps
 * 运营中心 on tab 2, openInviteEarn goes on to the package gallery, and openBooking and openOrders
 * branch from there, each waiting in awaitScreen until the navigated fragment has a view. Orders
 * are read and seeded on the server with that same user's login through call, which fails the test
 * on any non-zero code. store.markPaid settles payments that the device cannot make. The order
 * list is per user, so orders()[0] is the one order a test has made.
 */
package com.ixvitro.weStar.unicom

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.TestServer
import com.google.gson.JsonObject
import com.ixvitro.weStar.AppFlow
import com.ixvitro.weStar.AppTestRunner
import com.ixvitro.weStar.R
import com.ixvitro.weStar.activity.MainActivity
import com.ixvitro.weStar.adapter.operation5g.PhoneNumSelectAdapter
import com.ixvitro.weStar.apiCall
import com.ixvitro.weStar.dialog.PayConfirmDialogFragment
import com.ixvitro.weStar.dialog.ShareDialogFragment
import com.ixvitro.weStar.fragment.WebViewFragment
import com.ixvitro.weStar.fragment.unicom5G.ComboOrdersFragment
import com.ixvitro.weStar.fragment.unicom5G.InviteEarnFragment
import com.ixvitro.weStar.fragment.unicom5G.OpenCardConfirmFragment
import com.ixvitro.weStar.fragment.unicom5G.OpenCardDetailsFragment
import com.ixvitro.weStar.fragment.unicom5G.OperationsCenterFragment
import com.ixvitro.weStar.fragment.unicom5G.SelectPhoneNumFragment
import com.ixvitro.weStar.tap
import com.ixvitro.weStar.texts
import com.ixvitro.weStar.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The operations-centre jobs (I1-I8), each from the app's start after a login. */
@RunWith(AppTestRunner::class)
class UnicomJobsTest {
    /**
     * The store of the shared test server. Tests read SMS codes and accounts from it and mark
     * orders paid through it.
     */
    private val store = TestServer.SERVER.store()
    /**
     * The ID number used by every booking and seeded order here. i4 expects it back as the order's
     * realNo.
     */
    private val idNumber = "11010519491231002X"
    /**
     * JUnit builds a new instance for each test, so each test gets a new user whose order list
     * starts empty.
     */
    private val phone = AppFlow.newUser().phone

    @Test
    fun i1_theOperationsCentreShowsTheGradeAndThePackages() {
        val ops = openOpsCentre(AppFlow.startLoggedIn(phone)).requireView()
        // The grade and the packages come from the server after the screen shows, so they are
        // polled for. Once they are there, the package texts beside them can be asserted at once.
        waitUntil("grade and packages") { texts(ops).containsAll(listOf("普通会员", "39元套餐", "59元套餐", "129元套餐")) }
        assertTrue(texts(ops).containsAll(listOf("5G畅享39元套餐", "39元/月", "开通5G套餐，成为5G合伙人，邀请好友开卡赚佣金")))
    }

    @Test
    fun i2_theMiniProgramEntriesDoNothingWithoutWeChat() {
        val main = AppFlow.startLoggedIn(phone)
        val ops = openOpsCentre(main).requireView()
        ops.byText("联通营业厅").tap()
        ops.byText("宽带办理").tap()
        // Neither tap may start an activity or leave the ops centre when WeChat is absent.
        assertNull(shadowOf(main).nextStartedActivity)
        assertTrue(AppFlow.currentFragment(main) is OperationsCenterFragment)
    }

    @Test
    fun i3_theGalleryShowsEachPackagesPrestoredFee() {
        val earn = openInviteEarn(AppFlow.startLoggedIn(phone)).requireView()
        val pager = earn.findViewById<ViewPager>(R.id.viewPager)
        // Three packages are expected. The money text follows the pager's page, and it starts at
        // the first package's fee.
        assertEquals(3, pager.adapter!!.count)
        assertEquals("预存话费\n￥39", earn.findViewById<TextView>(R.id.tvMoney).text.toString())
        // Moving to index 2 (the third package) updates tvMoney only after the page-change
        // callback runs. That is why the 129 fee is polled rather than asserted.
        pager.currentItem = 2
        waitUntil("third package") { earn.findViewById<TextView>(R.id.tvMoney).text.toString() == "预存话费\n￥129" }
        assertEquals("立即开卡领取权益", earn.findViewById<TextView>(R.id.tvOpen).text.toString())
    }

    @Test
    fun i4_bookingACardNeedsANameAndCreatesTheOrder() {
        val main = AppFlow.startLoggedIn(phone)
        val booking = openBooking(main)
        // With the form left empty, 下一步 is refused with the name toast.
        booking.requireView().findViewById<View>(R.id.tvNext).tap()
        AppFlow.assertToast("请输入姓名")
        val select = book(main, booking)
        // The number screen shows the receipt phone that book typed in.
        assertEquals("13900001111", select.requireView().findViewById<TextView>(R.id.tvPhone).text.toString())
        val order = orders()[0]
        // payType 0 is the unpaid state. The rules test shows it turning to 1 only after markPaid.
        assertEquals(listOf("张三", idNumber, "5G畅享39元套餐", "0"), listOf("realName", "realNo", "name", "payType").map { order.get(it).asString })
    }

    @Test
    fun i5_aPickedNumberIsConfirmedWithTheCaptchaAndThePaymentStaysOpen() {
        val main = AppFlow.startLoggedIn(phone)
        val select = book(main, openBooking(main))
        val view = select.requireView()
        val list = view.findViewById<RecyclerView>(R.id.recyclerView)
        val numbers = list.adapter as PhoneNumSelectAdapter
        // At least four numbers must load so that the fourth, not the first shown, is the one
        // searched for.
        waitUntil("numbers") { numbers.data.size > 3 }
        val wanted = numbers.data[3]
        // The number's last four digits are entered and the IME search action is fired, as the
        // keyboard's search key would.
        view.findViewById<EditText>(R.id.etInput).apply { setText(wanted.takeLast(4)) }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The list counts as the search result only once it still holds the wanted number and
        // every entry contains those four digits.
        waitUntil("search") { numbers.data.contains(wanted) && numbers.data.all { it.contains(wanted.takeLast(4)) } }
        row(list, numbers.data.indexOf(wanted)).tap()

        view.findViewById<View>(R.id.tvSend).tap()
        // The send button is disabled during the captcha countdown, and that marks the send as
        // done.
        waitUntil("captcha sent") { !view.findViewById<View>(R.id.tvSend).isEnabled }
        val code = store.lastSms("13900001111")
        // The code picked here always differs from the real one. It is 111111 if the real code
        // happens to be 000000, and 000000 otherwise.
        view.findViewById<EditText>(R.id.etCode).setText(if (code == "000000") "111111" else "000000")
        view.findViewById<View>(R.id.tvConfirm).tap()
        AppFlow.awaitToast("验证码错误")
        AppFlow.later()
        view.findViewById<EditText>(R.id.etCode).setText(code)
        view.findViewById<View>(R.id.tvConfirm).tap()
        // The pay dialog shows only after the confirmation succeeds, and by then the order carries
        // the picked number.
        val pay = awaitDialog(select, PayConfirmDialogFragment::class.java)
        assertEquals(wanted, orders()[0].get("phone").asString)
        assertTrue(texts(pay.requireView()).contains("您正在办理5G畅享39元套餐"))

        // Paying fails on the device. The order stays at payType 0 and the number screen stays
        // current.
        pay.requireView().findViewById<View>(R.id.btnPayConfirm).tap()
        AppFlow.awaitToast("支付失败")
        assertEquals(0, orders()[0].get("payType").asInt)
        assertTrue(AppFlow.currentFragment(main) is SelectPhoneNumFragment)

        // No pay app answers on this device: the order is paid through the test hook and the screen moves on
        // to 身份证上传 as the payment's success does, within the captcha's 30 s; its countdown runs out there.
        assertTrue(store.markPaid(1, orders()[0].get("id").asString))
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
            .navigate(R.id.identityCenterFragment, bundleOf("title" to "身份证上传", "url" to ""))
        awaitScreen(main, WebViewFragment::class.java)
        // Running app time past the captcha's countdown checks that the countdown's end leaves the
        // screen on the WebViewFragment.
        AppFlow.later(31_000)
        assertTrue(AppFlow.currentFragment(main) is WebViewFragment)
    }

    @Test
    fun i6_myPackageOrdersListTheOrders() {
        // An unconfirmed order lists as 支付中 at ￥39.0, and its row leads back to number selection.
        seedOrder(confirmed = false)
        val main = AppFlow.startLoggedIn(phone)
        val list = openOrders(main)
        waitUntil("order row") { texts(list).containsAll(listOf("5G畅享39元套餐", "￥39.0", "支付中")) }
        row(list, 0).tap()
        awaitScreen(main, SelectPhoneNumFragment::class.java)
    }

    @Test
    fun i7_aConfirmedOrdersDetailsOfferThePaymentWhichStaysOpen() {
        // A confirmed order lists with its picked number, and its row opens the details screen
        // instead of number selection.
        val number = seedOrder(confirmed = true)
        val main = AppFlow.startLoggedIn(phone)
        val list = openOrders(main)
        waitUntil("order row") { texts(list).contains(number) }
        row(list, 0).tap()
        val details = awaitScreen(main, OpenCardDetailsFragment::class.java)
        assertTrue(texts(details.requireView()).containsAll(listOf(number, "张三", "立即支付 ￥39.0")))
        details.requireView().findViewById<View>(R.id.btnPay).tap()
        val pay = awaitDialog(details, PayConfirmDialogFragment::class.java).requireView()
        pay.findViewById<View>(R.id.btnPayConfirm).tap()
        AppFlow.awaitToast("支付失败")
        // As in i5, the failed payment leaves the order unpaid.
        assertEquals(0, orders()[0].get("payType").asInt)

        // Paid elsewhere (the test hook), the order's row reads so back in the list.
        assertTrue(store.markPaid(1, orders()[0].get("id").asString))
        // The dialog is closed, and the details title is tapped to get back to the orders list.
        // The list loads again there, so the row now reads 支付完成.
        pay.findViewById<View>(R.id.imgClose).tap()
        AppFlow.later()
        details.requireView().findViewById<View>(R.id.tvTitle).tap()
        val again = awaitScreen(main, ComboOrdersFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("paid row") { texts(again).contains("支付完成") }
    }

    @Test
    fun i8_aMemberSharesTheInviteLinkWithTheirCode() {
        seedOrder(confirmed = true)
        val id = orders()[0].get("id").asString
        // The payment is requested first, as the app's pay button would, and only then does the
        // hook mark the order paid. This raises the user to grade 1 before the app starts.
        call("POST", "unicom/pay", """{"channel":2,"goodsId":"$id","goodsMoney":39.0,"goodsName":"联通开卡","type":1,"passBackParams":1}""")
        assertTrue(store.markPaid(1, id))
        // The grade and commission texts are checked on the ops centre before it is left for the
        // gallery.
        val earn = openInviteEarn(AppFlow.startLoggedIn(phone)) { ops ->
            waitUntil("grade 1 and its commission") { texts(ops).containsAll(listOf("5G合伙人", "每邀请一位好友开卡奖励30元，好友每月话费返5.0%")) }
        }
        // A paid member's gallery button reads 立即分享, where i3's unpaid user sees 立即开卡领取权益.
        assertEquals("立即分享", earn.requireView().findViewById<TextView>(R.id.tvOpen).text.toString())
        earn.requireView().findViewById<View>(R.id.tvOpen).tap()
        val share = awaitDialog(earn, ShareDialogFragment::class.java)
        // The expected link is the server's base URL, the invite path and this user's inviteCode
        // from the store.
        val link = TestServer.SERVER.baseUrl() + "unicom/h5/invite?code=" + store.account(phone)["inviteCode"]
        assertEquals(link, share.requireArguments().getString("shareUrl"))
        assertTrue(texts(share.requireView()).containsAll(listOf("微信好友", "朋友圈", "QQ")))
    }

    // The app's own ways to the screens.

    private fun openOpsCentre(main: MainActivity): OperationsCenterFragment {
        // Tab 2 is Discover, where the 运营中心 entry sits.
        AppFlow.openTab(main, 2).requireView().byText("运营中心").tap()
        return awaitScreen(main, OperationsCenterFragment::class.java)
    }

    /** Ops centre → its promotion text (for the user's own grade) → the package gallery. */
    private fun openInviteEarn(main: MainActivity, onOpsCentre: (View) -> Unit = {}): InviteEarnFragment {
        val ops = openOpsCentre(main).requireView()
        // The packages are awaited so the screen holds its server data before onOpsCentre checks
        // it and tvPromote is tapped.
        waitUntil("packages") { texts(ops).contains("39元套餐") }
        onOpsCentre(ops)
        ops.findViewById<View>(R.id.tvPromote).tap()
        return awaitScreen(main, InviteEarnFragment::class.java)
    }

    private fun openBooking(main: MainActivity): OpenCardConfirmFragment {
        // The gallery's tvOpen leads to the booking form for an unpaid user.
        openInviteEarn(main).requireView().findViewById<View>(R.id.tvOpen).tap()
        return awaitScreen(main, OpenCardConfirmFragment::class.java)
    }

    private fun openOrders(main: MainActivity): RecyclerView {
        // The gallery's tvOrders opens the user's order list. Its RecyclerView is returned so rows
        // can be laid out and tapped.
        openInviteEarn(main).requireView().findViewById<View>(R.id.tvOrders).tap()
        return awaitScreen(main, ComboOrdersFragment::class.java).requireView().findViewById(R.id.recyclerView)
    }

    /** Fills the booking form (the city from the picker), taps 下一步 and returns the number screen. */
    private fun book(main: MainActivity, booking: OpenCardConfirmFragment): SelectPhoneNumFragment {
        val v = booking.requireView()
        mapOf(R.id.etName to "张三", R.id.etIdCard to idNumber, R.id.etReceiptName to "李四", R.id.tvReceiptPhone to "13900001111",
            R.id.etAddress to "长安街1号").forEach { (id, text) -> v.findViewById<EditText>(id).setText(text) }
        v.findViewById<View>(R.id.llCity).tap()
        // The picker's confirm button is looked up by resource name in the app's package.
        // Confirming the picker as it opened gives the city asserted below.
        ShadowDialog.getLatestDialog().findViewById<View>(main.resources.getIdentifier("city_picker_confirm", "id", main.packageName)).tap()
        assertEquals("北京市市辖区东城区", v.findViewById<TextView>(R.id.tvCity).text.toString())
        AppFlow.later()
        // 下一步 creates the order on the server before the number screen opens, as i4's order check
        // shows.
        v.findViewById<View>(R.id.tvNext).tap()
        return awaitScreen(main, SelectPhoneNumFragment::class.java)
    }

    private fun <T : Fragment> awaitScreen(main: MainActivity, cls: Class<T>): T {
        var f: Fragment? = null
        // The fragment seen is kept from the last poll, so the same instance that passed the check
        // is returned.
        waitUntil(cls.simpleName) { f = AppFlow.currentFragment(main); cls.isInstance(f) && f!!.view != null }
        return cls.cast(f)!!
    }

    private fun <T : DialogFragment> awaitDialog(host: Fragment, cls: Class<T>): T {
        var d: T? = null
        // Only a dialog of the class that is actually showing in the host's child fragments
        // counts.
        waitUntil(cls.simpleName) { d = host.childFragmentManager.fragments.filterIsInstance(cls).firstOrNull { it.dialog?.isShowing == true }; d != null }
        return d!!
    }

    /** The row at [position] of a list, laid out so that it exists. */
    private fun row(list: RecyclerView, position: Int): View {
        // The list is measured at an exact 480×4000 and laid out so that rows get view holders.
        // findViewHolderForAdapterPosition finds nothing for a position that has not been laid
        // out.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.byText(text: String): View {
        if (this is TextView && this.text.toString() == text) return this
        // The search is depth-first and the first match wins. runCatching swallows a child's
        // NoSuchElementException so the next child is tried. Unlike TaskUi.withText, visibility is
        // not checked.
        if (this is ViewGroup) for (i in 0 until childCount) runCatching { return getChildAt(i).byText(text) }
        throw NoSuchElementException(text)
    }

    // The server side: the user's own calls, and the test-only payment hook.

    private fun orders() = call("GET", "unicom/order/list?limit=30&page=1", null).getAsJsonArray("data").map { it.asJsonObject }

    /** A card order for the 39 package, confirmed with a number when [confirmed]; returns the number or "". */
    private fun seedOrder(confirmed: Boolean): String {
        val order = """{"certName":"张三","certNum":"$idNumber","mid":"5101","contactNum":"13900002222","postAddr":"北京市东城区1号",
            "postCityCode":"1101","postDistrictCode":"110101","postProvinceCode":"11","remarks":""}"""
        // Orders go in unconfirmed. Returning "" here leaves them for number selection.
        val id = call("POST", "unicom/order", order).getAsJsonObject("data").get("id").asString
        if (!confirmed) return ""
        // The first number offered for province 11, city 1101 is taken.
        val number = call("POST", "unicom/unicom/userSelect", """{"provinceCode":"11","cityCode":"1101","goodsId":"90063345"}""")
            .getAsJsonObject("data").getAsJsonArray("numArray")[0].asString
        // The captcha goes to the order's contact number. confirm then reads it back from the
        // store's last SMS to that number.
        call("POST", "unicom/unicom/send?certId=$idNumber&contactNum=13900002222", "")
        call("POST", "unicom/order/confirm", """{"captcha":"${store.lastSms("13900002222")}","id":"$id","phone":"$number"}""")
        return number
    }

    /** An empty [json] goes as an empty form. */
    private fun call(method: String, path: String, json: String?): JsonObject {
        // The json argument sets the body. A non-empty string goes as JSON, "" goes as an empty
        // form (as the send call needs), and null sends no body.
        val reply = apiCall(TestServer.SERVER.baseUrl(), method, path, store.login(phone), json?.takeIf { it.isNotEmpty() }, json?.takeIf { it.isEmpty() })
        // Any non-zero code fails the test, with the whole reply as the message.
        assertEquals(reply.toString(), 0, reply.get("code").asInt)
        return reply
    }
}
