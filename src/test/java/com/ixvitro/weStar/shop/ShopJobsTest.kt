/*
 * Drives the member shop through the real app UI, under AppTestRunner, from a logged-in start to
 * each shop screen, against the shared TestServer.SERVER. Each job taps views, waits for the
 * fragment or text a server answer should produce, and then checks the outcome on screen. Some
 * jobs also check the server's shop store directly (cart rows, stock). Some state the UI would
 * take many screens to reach is set up with direct API calls under the app's stored token.
 * Exceptions that reach the main thread's handler are collected for the whole test, and @After
 * fails the test if any were thrown.
 */
package com.ixvitro.weStar.shop

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import backend.TestServer
import com.blankj.utilcode.util.SPUtils
import com.ixvitro.weStar.AppFlow
import com.ixvitro.weStar.AppTestRunner
import com.ixvitro.weStar.activity.MainActivity
import com.ixvitro.weStar.R
import com.ixvitro.weStar.db.OperateDataBase
import com.ixvitro.weStar.dialog.ShopShareDialogFragment
import com.ixvitro.weStar.fragment.member.MemberShopSearchFragment
import com.ixvitro.weStar.fragment.member.MemberShopSortFragment
import com.ixvitro.weStar.fragment.member.ShopCartFragment
import com.ixvitro.weStar.fragment.member.ShopClassicsDetailsFragment
import com.ixvitro.weStar.fragment.member.ShopDetailsFragment
import com.ixvitro.weStar.fragment.member.ShopToPayFragment
import com.ixvitro.weStar.fragment.member.details.EvaluateMoreFragment
import com.ixvitro.weStar.fragment.member.details.MemberShopFragment
import com.ixvitro.weStar.tap
import com.ixvitro.weStar.texts
import com.ixvitro.weStar.viewModel.MemberShopVM
import com.ixvitro.weStar.waitUntil
import com.google.gson.JsonObject
import com.ixvitro.weStar.apiCall
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** The member shop's jobs (E1-E10), each from the app's start through its own screens to the replacement server. */
@RunWith(AppTestRunner::class)
class ShopJobsTest {
    /**
     * The shop store of the shared server; stock checks compare against a value read at the start
     * of the test rather than a fixed number.
     */
    private val shop = TestServer.SERVER.store().shop
    private lateinit var activity: FragmentActivity

    /**
     * What the app threw on the main thread. A server answer is handled in a coroutine, whose failure
     * goes to the thread's handler: on a device that ends the app, here it would only be printed.
     */
    private val crashes = mutableListOf<Throwable>()
    /**
     * Read when JUnit creates the test instance, once per test, so noCrash restores the handler
     * that was in place before catchCrashes replaced it.
     */
    private val handler = Thread.currentThread().uncaughtExceptionHandler

    @Before
    fun catchCrashes() = Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }

    @After
    fun noCrash() {
        Thread.currentThread().uncaughtExceptionHandler = handler
        // Compared as strings, so a failure message lists every crash at once.
        assertEquals(emptyList<String>(), crashes.map { it.toString() })
    }

    // ---- the app's path to the shop and small screen helpers ----------------------------------

    /** Starts the app logged in and opens Discover's 会员商城 (E1's entry). */
    private fun openShop(): MemberShopFragment {
        val main = AppFlow.startLoggedIn()
        activity = main
        // Tab 2 is the Discover tab, which holds the 会员商城 entry.
        val discover = AppFlow.openTab(main, 2)
        later()
        view("会员商城", discover.requireView()).tap()
        return await()
    }

    private fun current(): Fragment = AppFlow.currentFragment(activity as MainActivity)

    private inline fun <reified T : Fragment> await(): T {
        // The message names the fragment actually shown, so a wrong screen is visible when the
        // wait times out.
        waitUntil("${T::class.java.simpleName} (now ${current().javaClass.simpleName})") { current() is T && current().view != null }
        return current() as T
    }

    private fun later() = AppFlow.later()

    private fun root(): View = activity.window.decorView

    /** Waits until every one of [text] is shown under [root] (what a server answer puts on screen). */
    private fun waitText(vararg text: String, root: () -> View = ::root) =
        waitUntil("${text.toList()} (shown: ${texts(root())})") { texts(root()).containsAll(text.toList()) }

    /** The shown view whose own text is [text]. */
    private fun view(text: String, root: View = root()): View = find(root) { (it as? TextView)?.text?.toString() == text } ?: error("no \"$text\" in ${texts(root)}")

    /**
     * Depth-first and parent before children; it returns the first match and skips every subtree
     * that is not VISIBLE, so hidden or gone text is never matched.
     */
    private fun find(v: View, match: (View) -> Boolean): View? {
        if (v.visibility != View.VISIBLE) return null
        if (match(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), match)?.let { return it }
        return null
    }

    /** Taps the list row that shows [text] (BRVAH rows take the item click on the row view). */
    private fun tapRow(list: RecyclerView, text: String) {
        // Looks only at attached child views, so a row scrolled out of the list is never found. It
        // is looked up again after the wait because rows bind after the server answers.
        waitUntil("row \"$text\"") { (0 until list.childCount).any { texts(list.getChildAt(it)).contains(text) } }
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) }
        later()
        row.tap()
    }

    private fun <T : View> Fragment.v(id: Int): T = requireView().findViewById(id)

    private fun toast(text: String) = AppFlow.awaitToast(text)

    /** The view of the dialog [host] shows. */
    private fun dialog(host: Fragment): View {
        // Takes the first child DialogFragment whose view exists; dialogs still being created are
        // waited for.
        waitUntil("dialog") { host.childFragmentManager.fragments.any { it is DialogFragment && it.view != null } }
        return host.childFragmentManager.fragments.first { it is DialogFragment && it.view != null }.requireView()
    }

    /** The server call the app makes, with the app's stored login (for what a test sets up beside the app). */
    private fun call(method: String, path: String, body: String? = null): JsonObject =
        apiCall(TestServer.SERVER.baseUrl(), method, path, SPUtils.getInstance().getString("user_token"), json = body)

    /**
     * status 1 makes this the default address, which is what buying and settling look for.
     */
    private fun addDefaultAddress() =
        call("POST", "unicom/userreceivingaddress/update", """{"id":0,"contacts":"张三","contactNum":"13900000001","postProvinceCode":"浙江省","postCityCode":"杭州市","postAddr":"西湖路 1 号","status":1}""")

    /** Home → category tab → product. */
    private fun openProduct(category: String, title: String): ShopDetailsFragment {
        val home = openShop()
        tapRow(home.v(R.id.rvType), category)
        waitText(title)
        // Picks the first visible RecyclerView with the id recyclerView that shows the title, that
        // is, the category's product list rather than the type tabs.
        tapRow(find(root()) { it is RecyclerView && texts(it).contains(title) && it.id == R.id.recyclerView } as RecyclerView, title)
        val details = await<ShopDetailsFragment>()
        waitText(title) { details.requireView() }
        return details
    }

    /** The details' spec row [i], once bound to the details shown (a row awaiting its rebind takes no tap). */
    private fun option(details: ShopDetailsFragment, i: Int): View {
        val list = find(details.requireView()) { it.id == R.id.rvImageSub } as RecyclerView
        // findViewHolderForAdapterPosition is null until row i has been laid out, so the wait also
        // covers the first bind.
        waitUntil("spec row $i") { list.findViewHolderForAdapterPosition(i) != null }
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** The product the details screen holds now (the server's answer, kept in its view model). */
    private fun shown(details: ShopDetailsFragment) = ViewModelProvider(details)[MemberShopVM::class.java].supplyDetails.value

    /**
     * Back on the details screen, whose new view shows the product it held and asks the server again: waits for that
     * answer, which re-binds the specs to the first one (a pick made before it would be undone).
     */
    private fun awaitDetailsAgain(before: Any?): ShopDetailsFragment {
        val details = await<ShopDetailsFragment>()
        // Compared by identity: a fresh answer is a new object even when its content equals the
        // old one.
        waitUntil("the details' fresh answer") { shown(details).let { it != null && it !== before } }
        return details
    }

    // ---- the jobs ------------------------------------------------------------------------------

    @Test
    fun e1OpenTheShopHome() {
        openShop()
        // The home shows the recommended products, the category tabs and prices such as 59.00.
        waitText("保温杯 500ml", "推荐", "居家生活", "数码家电", "食品生鲜", "不粘炒锅 32cm", "59.00")
    }

    @Test
    fun e2BrowseACategoryAndOpenAProduct() {
        val details = openProduct("数码家电", "蓝牙耳机")
        // The product's price and its first spec are shown on opening.
        waitText("199.00", "标准版") { details.requireView() }
    }

    @Test
    fun e3BrowseByServiceGrade() {
        val home = openShop()
        later()
        // imgMore opens the grade-sorted screen; its left list picks a category and the matching
        // grid then lists that category's entries.
        home.v<View>(R.id.imgMore).tap()
        val sort = await<MemberShopSortFragment>()
        waitText("水杯") { sort.requireView() }
        tapRow(sort.v(R.id.rvSortLeft), "食品生鲜")
        waitText("绿茶") { sort.requireView() }
        tapRow(find(sort.requireView()) { it is RecyclerView && it.parent is ViewGroup && texts(it).contains("绿茶") && it.id == R.id.recyclerView } as RecyclerView, "绿茶")
        val list = await<ShopClassicsDetailsFragment>()
        waitText("西湖龙井 250g") { list.requireView() }
    }

    @Test
    fun e4SearchAProductByNameAndKeepTheWord() {
        openShop()
        later()
        root().findViewById<View>(R.id.tvToSearch).tap()
        val search = await<MemberShopSearchFragment>()
        later()
        search.v<View>(R.id.tvSearch).tap()
        // An empty word is refused with a toast and does not leave the search screen.
        toast("请输入商品名称")
        search.v<EditText>(R.id.etInput).setText("耳机")
        later()
        search.v<View>(R.id.tvSearch).tap()
        val result = await<ShopClassicsDetailsFragment>()
        waitText("蓝牙耳机") { result.requireView() }
        // The search saved exactly one history word.
        assertEquals(listOf("耳机"), OperateDataBase.database.getSearchDao().getListSearch().map { it.name })
        later()
        result.v<View>(R.id.imgBack).tap()
        val again = await<MemberShopSearchFragment>()
        waitText("耳机") { again.v(R.id.rvHistorySearch) }
        waitText("蓝牙耳机") { again.v(R.id.rvSearchDiscover) } // titles found for the first history word
        // The searched word now shows among the hot words, and tapping it searches too.
        tapRow(again.v(R.id.rvRecommendHot), "耳机") // the word searched is now a hot word: it searches too
        val hot = await<ShopClassicsDetailsFragment>()
        waitText("蓝牙耳机") { hot.requireView() }
    }

    @Test
    fun e5ViewAProductPickASpecAndShare() {
        val details = openProduct("居家生活", "保温杯 500ml")
        waitText("59.00", "白色") { details.requireView() }
        later()
        // Spec row 1 replaces the first spec: the price goes from 59.00 to 69.00 and the colour
        // from 白色 to 黑色.
        option(details, 1).tap()
        waitText("69.00", "黑色") { details.requireView() }
        later()
        details.v<View>(R.id.imgShare).tap()
        // Only the presence of the share dialog is checked, not its content.
        waitUntil("share dialog") { details.childFragmentManager.fragments.any { it is ShopShareDialogFragment } }
    }

    @Test
    fun e6ReadAllReviews() {
        val details = openProduct("居家生活", "保温杯 500ml")
        waitText("颜色好看") { details.requireView() }
        later()
        view(activity.getString(R.string.shop_evaluate_all)).tap()
        val reviews = await<EvaluateMoreFragment>()
        waitText("保温效果很好", "小王", "颜色好看", "黑色") { reviews.requireView() }
    }

    @Test
    fun e7AddTwoOfASpecToTheCart() {
        var details = openProduct("居家生活", "保温杯 500ml")
        // Adds the black spec twice. Between the rounds the details screen is recreated, and its
        // fresh answer resets the spec to the first, so the spec must be picked again each round.
        repeat(2) { round ->
            later()
            option(details, 1).tap()
            waitText("69.00") { details.requireView() }
            val before = shown(details)
            later()
            details.v<View>(R.id.tvAddToShopCart).tap()
            val cart = await<ShopCartFragment>()
            // The cart shows the running count: 1 after the first round, 2 after the second.
            waitText("保温杯 500ml", "黑色", "69.00", "${round + 1}") { cart.requireView() }
            if (round == 0) {
                later()
                cart.v<View>(R.id.tvBack).tap()
                details = awaitDetailsAgain(before)
            }
        }
        // Both adds landed in one server row, with num 2 rather than two rows of 1.
        val rows = shop.cartOf(cid())
        assertEquals(1, rows.size)
        assertEquals(2, rows[0].num())
    }

    @Test
    fun e8BuyNowAsksForAnAddressThenOrders() {
        var details = openProduct("居家生活", "不粘炒锅 32cm")
        val pot = shop.findProduct("不粘炒锅 32cm").skus()[0]
        val stock = pot.stock()
        later()
        details.v<View>(R.id.llBuy).tap()
        val confirm = dialog(details)
        // With no default address, buying opens a dialog instead of the pay screen.
        assertTrue(texts(confirm).contains("您还未设置默认收货地址"))
        val before = shown(details)
        later()
        view("前往设置", confirm).tap()
        waitUntil("address list") { current().javaClass.simpleName == "ShippingAddressFragment" }
        // The address is added through the API while the app shows the address list; going back
        // makes the details screen ask the server again.
        addDefaultAddress()
        activity.onBackPressedDispatcher.onBackPressed()
        details = awaitDetailsAgain(before)
        later()
        details.v<View>(R.id.llBuy).tap()
        val pay = await<ShopToPayFragment>()
        // The refused first tap had already put one in the cart; the second tap's one joins that row.
        waitText("张三", "不粘炒锅 32cm ×2", "258.00") { pay.requireView() }
        // Two units were taken from stock, one for each tap; 258.00 in the wait above is 2 ×
        // 129.00.
        assertEquals(stock - 2, pot.stock())
    }

    @Test
    fun e9ManageTheCartAndSettle() {
        val details = openProduct("数码家电", "蓝牙耳机")
        val earphone = shop.findProduct("蓝牙耳机")
        // Cart rows are added through the API rather than the UI; the cart screen reads them when
        // it opens.
        call("GET", "unicom/unicomsupplyorder/addCart?gid=${earphone.id()}&num=1&sid=${earphone.skus()[1].id()}") // 降噪版, 2 in stock
        val cup = shop.findProduct("保温杯 500ml")
        call("GET", "unicom/unicomsupplyorder/addCart?gid=${cup.id()}&num=1&sid=${cup.skus()[0].id()}")
        later()
        details.v<View>(R.id.imgCart).tap()
        val cart = await<ShopCartFragment>()
        val list = cart.v<RecyclerView>(R.id.recyclerView)
        waitText("降噪版") { cart.requireView() }
        // Looks the row up again on every call, because rows are rebound after each server answer.
        val row = { text: String -> (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) } }
        later()
        cart.v<View>(R.id.tvSettle).tap()
        // Settling with nothing selected is refused with a toast.
        toast("请选订单")
        later()
        row("降噪版").findViewById<View>(R.id.tvAddNum).tap()
        waitUntil("2 of 降噪版") { texts(row("降噪版")).contains("2") }
        row("降噪版").findViewById<View>(R.id.tvSelect).tap()
        // The total counts only selected rows: 2 × 299.00 = 598.00, plus the cup's 59.00 gives
        // 657.00, and deselecting the earphone leaves 59.00.
        waitText("598.00") { cart.v(R.id.clBottom) }
        row("白色").findViewById<View>(R.id.tvSelect).tap()
        waitText("657.00") { cart.v(R.id.clBottom) }
        row("降噪版").findViewById<View>(R.id.tvSelect).tap()
        waitText("59.00") { cart.v(R.id.clBottom) }
        later()
        cart.v<View>(R.id.tvEdit).tap()
        // Deleting in edit mode removes the selected row, the cup, and leaves the deselected
        // earphone.
        dialog(cart).findViewById<View>(R.id.tvDel).tap()
        waitUntil("白色 deleted") { !texts(cart.requireView()).contains("白色") && texts(cart.requireView()).contains("降噪版") }
        later()
        row("降噪版").findViewById<View>(R.id.tvAddNum).tap()
        // A third unit exceeds the 2 in stock; the server row stays at num 2.
        toast("库存不足，仅剩2件")
        assertEquals(listOf(2), shop.cartOf(cid()).map { it.num() })
        row("降噪版").findViewById<View>(R.id.tvSelect).tap() // the refused unit is not counted
        waitText("598.00", "去结算(2)") { cart.v(R.id.clBottom) }
        later()
        cart.v<View>(R.id.tvEdit).tap()
        dialog(cart).findViewById<View>(R.id.tvDel).tap()
        waitUntil("cart emptied") { shop.cartOf(cid()).isEmpty() && !texts(cart.requireView()).contains("降噪版") }
        // An empty cart resets the total to 0.00 and the settle count to 0.
        waitUntil("合计 and 去结算 of the empty cart") { cart.v<TextView>(R.id.tvTotalMoney).text == "0.00" && cart.v<TextView>(R.id.tvSettle).text == "去结算(0)" }
    }

    @Test
    fun e10SettleAndPayLeavesTheOrderUnpaid() {
        val details = openProduct("食品生鲜", "西湖龙井 250g")
        addDefaultAddress()
        val tea = shop.findProduct("西湖龙井 250g")
        val stock = tea.skus()[0].stock()
        call("GET", "unicom/unicomsupplyorder/addCart?gid=${tea.id()}&num=2&sid=${tea.skus()[0].id()}")
        later()
        details.v<View>(R.id.imgCart).tap()
        val cart = await<ShopCartFragment>()
        waitText("西湖龙井 250g") { cart.requireView() }
        // The single tea row must be selected before settling, or settle is refused as in e9.
        cart.v<RecyclerView>(R.id.recyclerView).getChildAt(0).findViewById<View>(R.id.tvSelect).tap()
        later()
        cart.v<View>(R.id.tvSettle).tap()
        val pay = await<ShopToPayFragment>()
        // Two units of tea at 168.00 make 336.00, with the default address 张三 filled in.
        waitText("张三", "336.00") { pay.requireView() }
        later()
        pay.v<View>(R.id.btnPay).tap()
        // Paying without a chosen method is refused by a toast.
        toast("请选择支付方式")
        pay.v<View>(R.id.tvWx).tap()
        later()
        pay.v<View>(R.id.btnPay).tap()
        toast("支付失败") // no WeChat app on this device: the pay request goes nowhere
        val orders = call("GET", "unicom/unicomsupplyorder/orderList?limit=10&page=1&status=0")["data"].asJsonObject["data"].asJsonArray
        // Status 1 marks the order as still unpaid, but the two units were already taken from
        // stock when the order was made.
        assertEquals(1, orders[0].asJsonObject["status"].asInt)
        assertEquals(stock - 2, tea.skus()[0].stock())
    }

    /**
     * Read from the server on each use, under the app's stored token.
     */
    private fun cid(): Long = call("GET", "unicom/info?userId=")["data"].asJsonObject["cid"].asLong
}
