package com.ixvitro.weStar.goods

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import backend.TestServer
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMGroupOptions
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.modules.conversation.EaseConversationListLayout
import com.ixvitro.weStar.AppFlow
import com.ixvitro.weStar.AppTestRunner
import com.ixvitro.weStar.R
import com.ixvitro.weStar.activity.MainActivity
import com.ixvitro.weStar.fragment.discover.MyCloudShopFragment
import com.ixvitro.weStar.fragment.im.ChatParentFragment
import com.ixvitro.weStar.fragment.im.MainFragment
import com.ixvitro.weStar.fragment.store.MerchantListFragment
import com.ixvitro.weStar.fragment.store.MyStoreOrdersFragment
import com.ixvitro.weStar.fragment.store.OrderDishFragment
import com.ixvitro.weStar.fragment.store.ShopCommentFragment
import com.ixvitro.weStar.fragment.store.ShopEvaluateFragment
import com.ixvitro.weStar.fragment.store.StoreOrderListFragment
import com.ixvitro.weStar.fragment.store.TakeOutOrderDetailsFragment
import com.ixvitro.weStar.fragment.store.TakeOutPayFragment
import com.ixvitro.weStar.fragment.store.TakeOutShopFragment
import com.ixvitro.weStar.fragment.store.AddGoodGroupRuleFragment
import com.ixvitro.weStar.fragment.store.EditGoodSpaceFragment
import com.ixvitro.weStar.fragment.store.ForSalesFragment
import com.ixvitro.weStar.fragment.store.PrintManageFragment
import com.ixvitro.weStar.fragment.store.PrinterAddFragment
import com.ixvitro.weStar.fragment.store.RetailGoodsFragment
import com.ixvitro.weStar.fragment.store.StoreCloudManageFragment
import com.ixvitro.weStar.fragment.store.StoreOperateFragment
import com.ixvitro.weStar.fragment.store.TakeOutGoodsPublishFragment
import com.ixvitro.weStar.apiCall
import com.ixvitro.weStar.awaitDialog
import com.ixvitro.weStar.dialogs
import com.ixvitro.weStar.galleryReady
import com.ixvitro.weStar.pickFromGallery
import com.ixvitro.weStar.picture
import com.ixvitro.weStar.tap
import com.ixvitro.weStar.texts
import com.ixvitro.weStar.viewModel.CloudShopVM
import com.ixvitro.weStar.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Store goods and take-out orders (issue 10), from the app's start after a login. */
@RunWith(AppTestRunner::class)
class GoodsTest {
    private val store = TestServer.SERVER.store()
    private lateinit var main: MainActivity

    // ---- the app's own paths --------------------------------------------------------------------

    /** A merchant with an open take-out store (certified and under contract), named [name] and the phone's last digits. */
    private fun merchant(name: String = "星云小馆", sale: Int = 1): AppFlow.User =
        AppFlow.newUser().also { store.openShop(it.phone, name + it.phone.takeLast(4), sale) }

    /** Discover → 我的云店, logged in as [phone]. */
    private fun myStore(phone: String): MyCloudShopFragment {
        main = AppFlow.startLoggedIn(phone)
        val page = AppFlow.openTab(main, 2)
        AppFlow.later()
        tapText(page.requireView(), "我的云店")
        val shop = awaitScreen<MyCloudShopFragment>()
        // (the card's 门店运营 shows by default, until the first binding hides it while no store has come)
        waitUntil("store card") { AppFlow.later(20); ViewModelProvider(shop)[CloudShopVM::class.java].storeInfo.value != null && texts(shop.requireView()).contains("门店运营") }
        return shop
    }

    /** 我的云店 → 门店运营 → 管理: the goods management page. */
    private fun goodsManagement(phone: String): StoreCloudManageFragment {
        val shop = myStore(phone)
        AppFlow.later()
        tapText(shop.requireView(), "门店运营")
        val operate = awaitScreen<StoreOperateFragment>()
        AppFlow.later()
        operate.requireView().findViewById<View>(R.id.storeManage).tap()
        var manage: StoreCloudManageFragment? = null
        waitUntil("goods management") {
            manage = (operate.childFragmentManager.fragments + main.supportFragmentManager.fragments)
                .filterIsInstance<StoreCloudManageFragment>().firstOrNull { it.isResumed }
            manage != null
        }
        return manage!!
    }

    private inline fun <reified T : Fragment> awaitScreen(): T {
        try {
            waitUntil("${T::class.java.simpleName}") { AppFlow.currentFragment(main).let { it is T && it.view != null && it.isResumed } }
        } catch (e: AssertionError) {
            throw AssertionError("${e.message}; on ${AppFlow.currentFragment(main).javaClass.simpleName}, toasts ${AppFlow.toasts()}, calls ${TestServer.SERVER.calls().takeLast(6)}")
        }
        return AppFlow.currentFragment(main) as T
    }

    /** Taps the view showing [text] (or the clickable row it sits in). */
    private fun tapText(root: View, text: String) {
        var v = withText(root, text)
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.tap()
    }

    /** The texts under [root] once it is laid out (lists make their rows in layout). */
    private fun shown(root: View): List<String> {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, 1080, root.measuredHeight)
        return texts(root)
    }

    private fun withText(root: View, text: String): View {
        if (root is TextView && root.text.toString() == text && root.visibility == View.VISIBLE) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) {
            runCatching { return withText(root.getChildAt(i), text) }
        }
        throw AssertionError("no \"$text\" in ${texts(root)}")
    }

    private fun Fragment.tapView(id: Int) {
        AppFlow.later()
        requireView().findViewById<View>(id).tap()
    }

    private fun Fragment.type(id: Int, text: String) {
        requireView().findViewById<EditText>(id).setText(text)
    }

    /** The dialog of class [T] on screen, once it is there. */
    private inline fun <reified T : DialogFragment> awaitDialogOf(): T {
        var d: T? = null
        waitUntil("${T::class.java.simpleName}") {
            d = dialogs(main.supportFragmentManager).filterIsInstance<T>().lastOrNull { it.dialog?.isShowing == true && it.view != null }
            d != null
        }
        return d!!
    }

    /** Like waitUntil; a timeout also tells the server calls made last. */
    private fun waitFor(what: String, done: () -> Boolean) {
        try {
            waitUntil(what, done = done)
        } catch (e: AssertionError) {
            throw AssertionError("${e.message}; calls: ${TestServer.SERVER.calls().takeLast(8)}")
        }
    }

    private fun confirm(text: String) {
        AppFlow.later()
        awaitDialog(main, text).requireView().findViewById<View>(R.id.tvConfirm).tap()
    }

    /** The [index]th row of [list] once it is laid out. */
    private fun row(list: RecyclerView, index: Int): View {
        var v: View? = null
        waitUntil("row $index") {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, list.measuredHeight)
            v = list.findViewHolderForAdapterPosition(index)?.itemView
            v != null
        }
        return v!!
    }

    /** Answers the gallery the app opened with a white picture picked. */
    private fun pickPicture() = pickFromGallery(main, picture("detail-${System.nanoTime()}.png"))

    /** After a swipe to the second page, a tap on the first tab shows the first page again. */
    private fun swipeThenTapBack(screen: Fragment) {
        val pager = screen.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager)
        pager.currentItem = 1 // where a swipe ends
        AppFlow.later()
        screen.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(0)!!.view.tap()
        waitUntil("the first page again") { pager.currentItem == 0 }
    }

    /** A take-out store with 牛肉面 in 大份 (18) and 小份 (12), ten of each. */
    private fun noodleShop(): AppFlow.User = merchant("老街面馆").also {
        store.goods.seedGood(it.cid, "牛肉面", TestServer.SERVER.baseUrl() + "cos/android/good/noodle.png",
            arrayOf("大份", "小份"), doubleArrayOf(18.0, 12.0), 10)
    }

    /** A group chat the buyer is in, with a message waiting (the merchant list is its second page). */
    private fun groupChatWith(buyer: AppFlow.User) {
        val owner = AppFlow.newUser()
        EMClient.getInstance().loginWithToken(owner.imUserId, owner.imToken, null)
        val group = EMClient.getInstance().groupManager().createGroup("街坊群", "", arrayOf(buyer.imUserId), "", EMGroupOptions())
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("大家好", group.groupId).apply {
            chatType = EMMessage.ChatType.GroupChat
        })
        EMClient.getInstance().logout(true)
    }

    /** Messages → the group chat → its merchant page: the store of [owner] there → its take-out shop. */
    private fun openShopFromMerchantList(owner: AppFlow.User): TakeOutShopFragment {
        val messages = AppFlow.openTab(main, 0) as MainFragment
        var list: EaseConversationListLayout? = null
        waitUntil("conversation list") {
            list = messages.childFragmentManager.fragments.firstNotNullOfOrNull { f ->
                f.view?.let { v -> find(v, EaseConversationListLayout::class.java) }
            }
            list?.adapter?.itemCount ?: 0 > 0
        }
        AppFlow.later()
        row(list!!, 0).tap()
        val chat = awaitScreen<ChatParentFragment>()
        val titles = chat.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        AppFlow.later()
        row(titles, 1).tap()
        var merchants: MerchantListFragment? = null
        waitUntil("merchant list") {
            merchants = main.supportFragmentManager.fragments.filterIsInstance<MerchantListFragment>().firstOrNull { it.isResumed }
            merchants != null
        }
        val rows = merchants!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val nike = store.shopOfPhone(owner.phone).nike()
        waitUntil("store listed") { (1 until (rows.adapter?.itemCount ?: 0)).any { texts(row(rows, it)).contains(nike) } }
        val at = (1 until rows.adapter!!.itemCount).first { texts(row(rows, it)).contains(nike) }
        AppFlow.later()
        row(rows, at).tap()
        return awaitScreen()
    }

    private fun <T : View> find(root: View, cls: Class<T>): T? {
        if (cls.isInstance(root)) return cls.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), cls)?.let { return it }
        return null
    }

    /** My store orders, opened from the Mine page's 店铺订单 (left first by its back arrow when open). */
    private fun myStoreOrders(tab: Int): StoreOrderListFragment {
        (AppFlow.currentFragment(main) as? MyStoreOrdersFragment)?.tapView(R.id.imgBack)
        AppFlow.openTab(main, 3).tapView(R.id.tvStoreOrders)
        val orders = awaitScreen<MyStoreOrdersFragment>()
        orders.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(tab)!!.select()
        var list: StoreOrderListFragment? = null
        waitUntil("order list $tab") {
            list = main.supportFragmentManager.fragments.filterIsInstance<StoreOrderListFragment>()
                .firstOrNull { it.isResumed && it.arguments?.getInt("status") == tab }
            list != null
        }
        return list!!
    }

    /** A take-out order of [n] 大份 placed by [buyer] through the server (as OrderDish sends it); returns its pid. */
    private fun placeOrder(buyer: AppFlow.User, owner: AppFlow.User, n: Int, paid: Boolean = false, received: Boolean = false): Long {
        val sid = store.goods.skuId(owner.cid, "大份")
        val token = store.login(buyer.phone)
        call("POST", "unicom/groupOrder/addCart", token, """[{"sid":$sid,"type":1,"num":$n,"price":18.0}]""")
        val pid = store.goods.lastOrderPid(buyer.cid)
        if (paid || received) {
            call("POST", "unicom/pay", token, """{"channel":1,"goodsId":"$pid","goodsMoney":${18.0 * n},"passBackParams":3,"goodsName":"外卖商品"}""")
            assertTrue(store.markPaid(3, pid.toString()))
        }
        if (received) call("GET", "unicom/groupOrder/confirm?id=$pid", token)
        return pid
    }

    private fun call(method: String, path: String, token: String, json: String? = null, form: String? = null): String =
        raw(method, path, token, json, form).also { assertTrue(it, it.contains("\"code\":0")) }

    /** The server's answer to a call as the app makes it (JSON body or form). */
    private fun raw(method: String, path: String, token: String, json: String? = null, form: String? = null): String =
        apiCall(TestServer.SERVER.baseUrl(), method, path, token, json, form).toString()

    // ---- jobs -----------------------------------------------------------------------------------

    /**
     * G10/G12/G14/G15/G9: the merchant publishes a take-out good: no title gets the app's prompt; a
     * spec group 份量 of 大份/小份 with prices and stock; a second detail picture joins the first; 上架 puts it on
     * sale, in the on-sale list.
     */
    @Test
    fun publishTakeOutGoodWithSpecGroup() {
        val me = merchant()
        val manage = goodsManagement(me.phone)
        manage.tapView(R.id.tvPublish)
        var publish = awaitScreen<TakeOutGoodsPublishFragment>()
        waitUntil("draft loaded") { runCatching { publish.goodPublish }.isSuccess }
        publish.tapView(R.id.tvHand)
        AppFlow.awaitToast("请输入商品标题")

        publish.type(R.id.etGoodName, "招牌牛肉面")
        publish.tapView(R.id.tvSave)
        val group = awaitScreen<AddGoodGroupRuleFragment>()
        val spaces = group.requireView().findViewById<RecyclerView>(R.id.rvSpaces)
        row(spaces, 0).findViewById<EditText>(R.id.item_et).setText("份量")
        AppFlow.later()
        row(spaces, 0).findViewById<View>(R.id.eetSku).tap()
        val values = awaitDialogOf<com.ixvitro.weStar.dialog.AddSpaceDialogFragment>()
        values.requireView().findViewById<EditText>(R.id.etInput).setText("大份,小份")
        AppFlow.later()
        values.requireView().findViewById<View>(R.id.tvConfirm).tap()
        group.tapView(R.id.tvCommit)
        confirm("规格组只允许修改")

        val prices = awaitScreen<EditGoodSpaceFragment>()
        val rows = prices.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        for ((i, p) in listOf("18", "12").withIndex()) {
            row(rows, i).findViewById<EditText>(R.id.tvCustomPrice).setText(p)
            row(rows, i).findViewById<EditText>(R.id.et_goods_stock).setText("10")
        }
        prices.tapView(R.id.tvComplete)
        confirm("是否确认提交")
        AppFlow.awaitToast("提交成功")
        assertEquals(listOf("大份:18.0:10", "小份:12.0:10"), store.goods.skusOf(me.cid))

        // back on the good's form (the spec screens close): a detail picture, then 上架
        publish = awaitScreen()
        waitUntil("specs loaded") { publish.specList?.size == 2 }
        val details = publish.requireView().findViewById<RecyclerView>(R.id.rvDetails)
        AppFlow.later()
        row(details, 0).tap()
        pickPicture()
        waitUntil("detail picture uploaded") { publish.imageDetailsAdapter.data.any { it.isNotEmpty() } }
        galleryReady() // the picker ignores a second start soon after the first
        row(details, 0).tap()
        pickPicture()
        waitUntil("second detail picture added") { publish.imageDetailsAdapter.data.count { it.isNotEmpty() } == 2 }
        publish.tapView(R.id.tvHand) // with the title typed before the spec screens
        waitFor("on sale") { store.goods.goodsOf(me.cid) == listOf("招牌牛肉面:0") }

        // the form closes back to the store operation, whose on-sale list (pulled to refresh) shows the good
        awaitScreen<StoreOperateFragment>().tapView(R.id.storeManage)
        fun lists() = main.supportFragmentManager.fragments.filterIsInstance<ForSalesFragment>().filter { it.isResumed }
        waitUntil("on sale list") { lists().isNotEmpty() }
        lists().forEach { it.onRefresh(it.requireView().findViewById(R.id.smartRefreshLayout)) }
        waitUntil("good on sale listed") { lists().any { shown(it.requireView()).any { t -> t.contains("招牌牛肉面") } } }
        assertTrue(lists().any { "库存20" in shown(it.requireView()) })
    }

    /**
     * G11/G13: a retail store's merchant fills a retail good's title and model, looks at the spec screen and comes
     * back, picks its category 美食 → 快餐简餐 and 次日 delivery, and saves it as a draft.
     */
    @Test
    fun retailGoodWithCategory() {
        val me = merchant("百货铺", sale = 2)
        goodsManagement(me.phone).tapView(R.id.tvPublish)
        var publish = awaitScreen<RetailGoodsFragment>()
        waitUntil("draft loaded") { runCatching { publish.goodPublish }.isSuccess }
        publish.type(R.id.etGoodName, "保温杯")
        publish.type(R.id.etModel, "500ml")
        publish.tapView(R.id.tvSave)
        awaitScreen<AddGoodGroupRuleFragment>()
        main.onBackPressedDispatcher.onBackPressed()
        publish = awaitScreen()
        publish.tapView(R.id.relClassics)
        val classics = awaitDialogOf<com.ixvitro.weStar.dialog.GoodClassicsDialogFragment>()
        val levels = classics.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("top categories") { texts(row(levels, 0)).contains("美食") }
        AppFlow.later()
        row(levels, 0).tap()
        waitFor("second level") { texts(row(levels, 0)).contains("快餐简餐") }
        AppFlow.later()
        row(levels, 0).tap()
        classics.requireView().findViewById<View>(R.id.tvConfirm).tap()
        waitUntil("category shown") { publish.requireView().findViewById<TextView>(R.id.tvClassics).text == "快餐简餐" }
        publish.tapView(R.id.rlDelivery)
        val rules = awaitDialogOf<com.ixvitro.weStar.dialog.GoodRulesDialogFragment>()
        val wheel = rules.requireView().findViewById<ViewGroup>(R.id.wheelView)
        AppFlow.later()
        wheel.scrollTo(0, (wheel.getChildAt(0) as ViewGroup).getChildAt(0).height)
        AppFlow.later(300)
        rules.requireView().findViewById<View>(R.id.tvConfirm).tap()
        waitUntil("delivery shown") { publish.requireView().findViewById<TextView>(R.id.tvDelivery).text == "次日" }
        publish.tapView(R.id.tvPublish)
        AppFlow.awaitToast("提交成功")
        assertEquals(listOf("保温杯:2:快餐简餐:1"), store.goods.goodsWithCategory(me.cid))
        assertEquals("500ml", savedGood(me, "保温杯")["model"].asString)
    }

    /** The owner's good named [name] as the server keeps it (its goodInfo). */
    private fun savedGood(owner: AppFlow.User, name: String) =
        apiCall(TestServer.SERVER.baseUrl(), "GET", "unicom/groupGoods/goodInfo?id=${store.goods.goodId(owner.cid, name)}", store.login(owner.phone))["data"].asJsonObject["goods"].asJsonObject

    /** G19: the business ledger shows the store's turnover from the server: today's paid order, then the 累计 tab. */
    @Test
    fun ledgerShowsTurnover() {
        val owner = noodleShop()
        placeOrder(AppFlow.newUser(), owner, 2, paid = true)
        val shop = myStore(owner.phone)
        shop.tapView(R.id.imgLeader)
        val ledger = awaitScreen<com.ixvitro.weStar.fragment.store.OperatingLedgerFragment>()
        val turnover = ledger.requireView().findViewById<TextView>(R.id.tvTurnover)
        waitFor("today's turnover") { turnover.text.toString() == "36.00" }
        ledger.tapView(R.id.tvTotal)
        assertEquals("36.00", turnover.text.toString())
    }

    /** G20: 配送记录 opens the delivery records screen, which asks the server for the store's records. */
    @Test
    fun deliveryRecords() {
        val shop = myStore(merchant().phone)
        val before = TestServer.SERVER.calls().count { it == "GET unicom/delivery/record" }
        AppFlow.later()
        tapText(shop.requireView(), "配送记录")
        awaitScreen<com.ixvitro.weStar.fragment.store.DeliveryRecordListFragment>()
        waitFor("records asked") { TestServer.SERVER.calls().count { it == "GET unicom/delivery/record" } > before }
    }

    /**
     * G16: from a take-out good's form, its title typed, the merchant adds the feature label 招牌, saves it and uses
     * it: back on the form with the title, the draft is saved with the label.
     */
    @Test
    fun featureLabel() {
        val me = merchant()
        goodsManagement(me.phone).tapView(R.id.tvPublish)
        val publish = awaitScreen<TakeOutGoodsPublishFragment>()
        waitUntil("draft loaded") { runCatching { publish.goodPublish }.isSuccess }
        publish.type(R.id.etGoodName, "招牌牛肉面")
        publish.tapView(R.id.rlFeature)
        val labels = awaitScreen<com.ixvitro.weStar.fragment.store.FeatureFragment>()
        val list = labels.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The server's labels replace the list when they come: the new row is added after that.
        waitUntil("labels loaded") { ViewModelProvider(labels)[CloudShopVM::class.java].featureLabelList.value != null }
        AppFlow.later()
        tapText(row(list, 0), "添加特色商品标签")
        waitUntil("new label row") { row(list, 0).findViewById<View>(R.id.tvName) != null }
        row(list, 0).findViewById<View>(R.id.tvName).tap()
        val input = awaitDialogOf<com.ixvitro.weStar.dialog.EditTextDialogFragment>()
        input.requireView().findViewById<EditText>(R.id.etInput).setText("招牌")
        input.requireView().findViewById<View>(R.id.tvConfirm).tap()
        waitUntil("label row") { row(list, 0).findViewById<View>(R.id.tvSave) != null }
        row(list, 0).findViewById<View>(R.id.tvSave).tap()
        waitFor("label saved") { store.goods.labelsOf(me.cid) == listOf("招牌") }
        waitUntil("saved label listed") { row(list, 0).findViewById<View>(R.id.tvUse).visibility == View.VISIBLE }
        AppFlow.later()
        row(list, 0).findViewById<View>(R.id.tvUse).tap()
        val form = awaitScreen<TakeOutGoodsPublishFragment>()
        waitUntil("label on the form") { texts(form.requireView()).contains("招牌") }
        form.tapView(R.id.tvPublish)
        waitFor("draft saved") { store.goods.goodsOf(me.cid) == listOf("招牌牛肉面:2") }
        assertEquals("招牌", savedGood(me, "招牌牛肉面")["groupName"].asString)
    }

    /** G18: the merchant adds a cloud printer (brand, name, SN, KEY, copies) and deletes it again. */
    @Test
    fun addAndDeletePrinter() {
        val me = merchant()
        val shop = myStore(me.phone)
        AppFlow.later()
        tapText(shop.requireView(), "云打印机")
        val printers = awaitScreen<PrintManageFragment>()
        printers.tapView(R.id.rlPrinter)
        val brands = awaitDialogOf<com.ixvitro.weStar.dialog.PrinterSelectDialogFragment>()
        row(brands.requireView().findViewById(R.id.recyclerView), 1).tap()
        val add = awaitScreen<PrinterAddFragment>()
        add.type(R.id.etPrintName, "前台打印机")
        add.type(R.id.etPrintSn, "918510123")
        add.type(R.id.etPrintKey, "k8Hd2Lq")
        add.type(R.id.etPrintCopies, "2")
        add.tapView(R.id.tvAdd)
        AppFlow.awaitToast("操作成功")
        assertEquals(listOf("前台打印机"), store.goods.printersOf(me.cid))

        val list = awaitScreen<PrintManageFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("printer listed") { texts(row(list, 0)).contains("前台打印机") }
        row(list, 0).tap()
        awaitScreen<PrinterAddFragment>().tapView(R.id.btnDel)
        confirm("是否确认删除该打印机")
        waitUntil("printer deleted") { store.goods.printersOf(me.cid).isEmpty() }
        awaitScreen<PrintManageFragment>()
    }

    /** G21/G22/G24: the buyer opens the store from the merchant list, puts two 大份 in the cart and submits the order. */
    @Test
    fun orderFromMerchantList() {
        val owner = noodleShop()
        val buyer = AppFlow.newUser()
        groupChatWith(buyer)
        main = AppFlow.startLoggedIn(buyer.phone)
        openShopFromMerchantList(owner)
        var dish: OrderDishFragment? = null
        waitUntil("ordering page") {
            dish = main.supportFragmentManager.fragments.filterIsInstance<OrderDishFragment>().firstOrNull { it.isResumed }
            dish != null
        }
        val goods = dish!!.requireView().findViewById<RecyclerView>(R.id.rvProduct)
        waitFor("goods ${goods.adapter?.itemCount}") { texts(row(goods, 0)).contains("牛肉面") }
        AppFlow.later()
        row(goods, 0).findViewById<View>(R.id.imgAdd).tap()
        val specs = awaitDialogOf<com.ixvitro.weStar.dialog.SpecSelectDialogFragment>()
        row(specs.requireView().findViewById(R.id.recyclerView), 0).tap()
        specs.requireView().findViewById<View>(R.id.tvAdd).tap()
        AppFlow.later(1000)
        dish!!.tapView(R.id.imgCart)
        val cart = dish!!.requireView().findViewById<RecyclerView>(R.id.rvCart)
        AppFlow.later()
        row(cart, 0).findViewById<View>(R.id.tvAdd).tap()
        dish!!.tapView(R.id.viewRight)
        val pay = awaitScreen<TakeOutPayFragment>()
        waitUntil("order shown") { shown(pay.requireView()).any { it.contains("牛肉面(大份)") } }
        assertEquals(listOf("1:36.0:牛肉面x2"), store.goods.ordersOf(buyer.cid))
    }

    /** G26/G25: in my store orders the buyer opens an unpaid order and cancels it, and confirms receipt of a paid one. */
    @Test
    fun cancelOneOrderConfirmAnother() {
        val owner = noodleShop()
        val buyer = AppFlow.newUser()
        placeOrder(buyer, owner, 1)
        main = AppFlow.startLoggedIn(buyer.phone)
        val unpaid = myStoreOrders(1).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("unpaid order") { (unpaid.adapter?.itemCount ?: 0) > 0 }
        AppFlow.later()
        row(unpaid, 0).tap()
        val details = awaitScreen<TakeOutOrderDetailsFragment>()
        waitUntil("details") { shown(details.requireView()).any { it.contains("牛肉面(大份)") } }
        details.tapView(R.id.tvCancelOrder)
        AppFlow.awaitToast("取消成功")
        assertEquals(listOf("4:18.0:牛肉面x1"), store.goods.ordersOf(buyer.cid))
        val cancelled = myStoreOrders(4).requireView()
        waitUntil("cancelled order reads 订单取消") { "订单取消" in shown(cancelled) }

        placeOrder(buyer, owner, 2, paid = true)
        val toReceive = myStoreOrders(2).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("paid order") { (toReceive.adapter?.itemCount ?: 0) > 0 }
        val children = row(toReceive, 0).findViewById<RecyclerView>(R.id.rvChildren)
        AppFlow.later()
        row(children, 0).findViewById<View>(R.id.orderConfirm).tap()
        confirm("是否确认收货")
        waitUntil("received") { store.goods.ordersOf(buyer.cid).first().startsWith("3:") }
    }

    /** G27/G23: the buyer reviews a received order; the review shows under the store's 评价 tab. */
    @Test
    fun reviewShowsUnderStore() {
        val owner = noodleShop()
        val buyer = AppFlow.newUser()
        placeOrder(buyer, owner, 1, received = true)
        groupChatWith(buyer)
        main = AppFlow.startLoggedIn(buyer.phone)
        val done = myStoreOrders(3).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("received order reads 完成订单") { "完成订单" in shown(done) }
        val children = row(done, 0).findViewById<RecyclerView>(R.id.rvChildren)
        AppFlow.later()
        row(children, 0).findViewById<View>(R.id.goodsEvalution).tap()
        val review = awaitScreen<ShopEvaluateFragment>()
        review.type(R.id.etEvaluate, "面条劲道，汤很鲜")
        review.tapView(R.id.tvCommit)
        waitFor("review sent") { AppFlow.currentFragment(main) !is ShopEvaluateFragment }
        assertEquals(listOf("面条劲道，汤很鲜"), store.goods.reviewsOf(owner.cid))

        AppFlow.currentFragment(main).let { (it.requireView().findViewById<View>(R.id.imgBack)).tap() }
        val shop = openShopFromMerchantList(owner)
        shop.tapView(R.id.tvComments)
        try {
            waitUntil("review under the store") {
                main.supportFragmentManager.fragments.filterIsInstance<ShopCommentFragment>()
                    .any { it.view != null && shown(it.requireView()).contains("面条劲道，汤很鲜") }
            }
        } catch (e: AssertionError) {
            throw AssertionError("${e.message}: " + main.supportFragmentManager.fragments.filterIsInstance<ShopCommentFragment>().map {
                "${it.isResumed} ${it.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount} ${it.view?.let { v -> shown(v) }}"
            })
        }
    }

    /** G9/G17: the merchant takes a good off sale from the on-sale list; in publish management it cannot be deleted, and is put back on sale (on both screens a tap on the first tab after a swipe goes back to it). */
    @Test
    fun offSaleAndBack() {
        val me = noodleShop()
        val manage = goodsManagement(me.phone)
        swipeThenTapBack(manage)
        var onSale: ForSalesFragment? = null
        waitUntil("on-sale list") {
            onSale = main.supportFragmentManager.fragments.filterIsInstance<ForSalesFragment>().firstOrNull { it.isResumed }
            onSale != null && shown(onSale!!.requireView()).contains("牛肉面")
        }
        val rows = onSale!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        AppFlow.later()
        row(rows, 0).findViewById<View>(R.id.btn_operate).tap()
        confirm("是否下架 牛肉面")
        waitFor("下架成功") { "下架成功" in AppFlow.toasts() }
        assertEquals(listOf("牛肉面:1"), store.goods.goodsOf(me.cid))

        manage.tapView(R.id.tvPublishManage)
        val parent = awaitScreen<com.ixvitro.weStar.fragment.store.PublishManageParentFragment>()
        swipeThenTapBack(parent)
        parent.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        var offSale: com.ixvitro.weStar.fragment.store.PublishManageFragment? = null
        waitUntil("off-sale tab") {
            offSale = main.supportFragmentManager.fragments.filterIsInstance<com.ixvitro.weStar.fragment.store.PublishManageFragment>()
                .firstOrNull { it.isResumed && it.arguments?.getInt("status") == 1 }
            offSale != null && shown(offSale!!.requireView()).contains("牛肉面")
        }
        assertTrue("库存 20" in shown(offSale!!.requireView()))
        AppFlow.later()
        row(offSale!!.requireView().findViewById(R.id.recyclerView), 0).performLongClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tvDelete).tap()
        AppFlow.awaitToast("已发布商品不可删除")
        row(offSale!!.requireView().findViewById(R.id.recyclerView), 0).tap()
        val edit = awaitScreen<TakeOutGoodsPublishFragment>()
        waitUntil("good loaded") { edit.specList?.size == 2 && edit.imageDetailsAdapter.data.isNotEmpty() }
        edit.type(R.id.etGoodName, "牛肉面")
        edit.tapView(R.id.tvHand)
        AppFlow.awaitToast("提交成功")
        assertEquals(listOf("牛肉面:0"), store.goods.goodsOf(me.cid))
    }

    /** The rules the jobs rest on: a published good is not deleted, stock limits the cart, only the buyer cancels or confirms, totals follow the SKUs. */
    @Test
    fun goodsAndOrderRules() {
        val owner = noodleShop()
        val buyer = AppFlow.newUser()
        val other = AppFlow.newUser()
        val ownerToken = store.login(owner.phone)
        val good = store.goods.goodId(owner.cid, "牛肉面")
        assertTrue(raw("POST", "unicom/groupGoods/del", ownerToken, form = "id=$good").contains("已发布商品不可删除"))
        val sid = store.goods.skuId(owner.cid, "小份")
        val token = store.login(buyer.phone)
        assertTrue(raw("POST", "unicom/groupOrder/addCart", token, """[{"sid":$sid,"num":11,"price":0.01}]""").contains("库存不足"))
        call("POST", "unicom/groupOrder/addCart", token, """[{"sid":$sid,"num":3,"price":0.01}]""")
        assertEquals(listOf("1:36.0:牛肉面x3"), store.goods.ordersOf(buyer.cid))
        assertEquals(listOf("大份:18.0:10", "小份:12.0:7"), store.goods.skusOf(owner.cid))
        val pid = store.goods.lastOrderPid(buyer.cid)
        assertTrue(raw("POST", "unicom/groupOrder/cancelOrder", store.login(other.phone), form = "id=$pid").contains("订单不存在"))
        assertTrue(raw("GET", "unicom/groupOrder/confirm?id=$pid", token).contains("订单未支付"))
        call("POST", "unicom/groupOrder/cancelOrder", token, form = "id=$pid")
        assertEquals(listOf("大份:18.0:10", "小份:12.0:10"), store.goods.skusOf(owner.cid))
    }
}
