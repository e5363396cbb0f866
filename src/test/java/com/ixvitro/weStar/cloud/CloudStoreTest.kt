/*
 * Drives the cloud store screens end to end under Robolectric, from a freshly logged-in
 * MainActivity through Discover's 我的云店 and 工作台 entries, against an in-process test server whose
 * store state each test both seeds and checks. Navigation helpers (discover, screen, awaitScreen,
 * withText, tapView) find and tap views. Result helpers (startedForResult, pick,
 * signContractAndReturn) answer the activities the app starts for a result. Setup helpers (http,
 * company, certifiedByServer) call the server directly to put prior state in place. Every test
 * makes a new user, and `main` is set only by discover, so the screen, dialog and result helpers
 * work only after discover or openStore has run.
 */
package com.ixvitro.weStar.cloud

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.TestServer
import com.baidu.location.LocationClient
import com.ixvitro.weStar.AppFlow
import com.ixvitro.weStar.AppTestRunner
import com.ixvitro.weStar.R
import com.ixvitro.weStar.activity.AgentWebActivity
import com.ixvitro.weStar.activity.MainActivity
import com.ixvitro.weStar.fragment.discover.MyCloudShopFragment
import com.ixvitro.weStar.fragment.personalCenter.WorkBenchFragment
import com.ixvitro.weStar.fragment.store.BusinessLicenseFragment
import com.ixvitro.weStar.fragment.store.IdCardCertificationFragment
import com.ixvitro.weStar.fragment.store.OtherCertificationFragment
import com.ixvitro.weStar.fragment.store.StoreCloudManageFragment
import com.ixvitro.weStar.fragment.store.StoreManagementFragment
import com.ixvitro.weStar.fragment.store.StoreOperateFragment
import com.ixvitro.weStar.fragment.store.StoreReceptionFragment
import com.ixvitro.weStar.awaitDialog
import com.ixvitro.weStar.dialogs
import com.ixvitro.weStar.picture
import com.ixvitro.weStar.tap
import com.ixvitro.weStar.texts
import com.ixvitro.weStar.waitUntil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult
import com.tencent.cloud.huiyansdkocr.WbCloudOcrSDK
import com.tencent.cloud.huiyansdkocr.net.EXIDCardResult
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The cloud store, from the app's start after a login: Discover → 我的云店 and 工作台. */
@RunWith(AppTestRunner::class)
class CloudStoreTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Handle on the shared test server's store data; tests seed companies and grades through it
     * and read back shop status, balance and fields to check what the UI sent.
     */
    private val store = TestServer.SERVER.store()
    /**
     * Set by discover; any helper that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var main: MainActivity

    /** Discover → [entry]; returns the screen it opens. */
    private fun discover(phone: String, entry: String): Fragment {
        // Each call starts a new logged-in activity and replaces main, so fragments taken from an
        // earlier call belong to the old activity.
        main = AppFlow.startLoggedIn(phone)
        // Tab 2 is the page whose entries (我的云店, 工作台) are looked up by text below.
        val page = AppFlow.openTab(main, 2)
        AppFlow.later()
        withText(page.requireView(), entry).tap()
        // Returns whatever screen settles after the tap; callers cast it, so a different screen
        // fails with ClassCastException.
        return screen()
    }

    private fun openStore(phone: String) = discover(phone, "我的云店") as MyCloudShopFragment

    /** The dashboard's labels before the store loads read as an empty store; this one is set only by the load. */
    private fun loaded(shop: Fragment) = waitUntil("store loaded") {
        // Polls until tvOtherStatus has text, because before the load the other labels already
        // read like an empty store.
        shop.requireView().findViewById<TextView>(R.id.tvOtherStatus).text.isNotEmpty()
    }

    /** The screen the main navigation shows once the app has settled. */
    private fun screen(): Fragment {
        // Holds the fragment from the latest poll, so the one returned is the one that passed the
        // check, not a later re-read.
        var f: Fragment? = null
        waitUntil("screen") {
            f = AppFlow.currentFragment(main)
            // Requires both a view and the resumed state, so a fragment still being created or
            // already being left is not returned.
            f!!.view != null && f!!.isResumed
        }
        return f!!
    }

    private inline fun <reified T : Fragment> awaitScreen(): T {
        // Unlike screen(), this does not require isResumed, only the right type and a created
        // view.
        waitUntil("${T::class.java.simpleName}") { AppFlow.currentFragment(main).let { it is T && it.view != null } }
        // Re-reads the current fragment after the wait; the cast assumes the screen has not
        // changed since the check passed.
        return AppFlow.currentFragment(main) as T
    }

    private fun withText(root: View, text: String): View {
        // Matches only the whole text, and only the TextView's own visibility; a visible label
        // inside a hidden parent still matches.
        if (root is TextView && root.text.toString() == text && root.visibility == View.VISIBLE) return root
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) {
            // The return inside runCatching leaves withText with the first match in depth-first
            // order; a child's AssertionError is swallowed and the search moves on to the next
            // sibling.
            runCatching { return withText(root.getChildAt(i), text) }
        }
        // Only the failure at the root reaches the caller, and its message lists every text under
        // that root.
        throw AssertionError("no \"$text\" in ${texts(root)}")
    }

    /** A screen's own state the UI shows only as a picture (read, never set). */
    private fun Fragment.field(name: String): Any? = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

    private fun Fragment.tapView(id: Int) {
        // Runs pending work first, so the view being tapped reflects any update queued by the
        // previous step.
        AppFlow.later()
        requireView().findViewById<View>(id).tap()
    }

    /** The next activity the app started for a result (plain starts are passed over). */
    private fun startedForResult(what: String): org.robolectric.shadows.ShadowActivity.IntentForResult {
        var found: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        waitUntil(what) {
            // Drains the shadow's queue of started activities, dropping those with request code -1
            // (plain starts), until one started for a result is found or the queue is empty;
            // dropped entries are gone for later calls.
            while (found == null) found = (shadowOf(main).nextStartedActivityForResult ?: break).takeIf { it.requestCode != -1 }
            // When the queue empties without a match, the check fails and waitUntil polls again.
            found != null
        }
        return found!!
    }

    /** Answers the gallery the app opened with [file] picked. */
    private fun pick(file: File) {
        val started = startedForResult("gallery")
        // The picked image goes back as a LocalMedia with the file's absolute path and a PNG mime
        // type, packed the way PictureSelector returns its results.
        val media = LocalMedia().apply { path = file.absolutePath; mimeType = "image/png" }
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
    }

    /**
     * Authorization is always sent, as an empty header when no token is given.
     */
    private fun http(method: String, url: String, token: String = "", form: String? = null): String {
        val c = URL(url).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Authorization", token)
        if (form != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            // A form body is written only when form is given, and it must already be URL-encoded.
            c.outputStream.use { it.write(form.toByteArray()) }
        }
        // getInputStream throws on an error status, so any failing call fails the test at this
        // point.
        return c.inputStream.bufferedReader().readText()
    }

    /** A company in the business register, and its licence (a picture with its credit-code QR). */
    private fun company(code: String, legal: String = "张三"): File {
        // Registered before the picture is made, so when the app reads the licence's code the
        // register already knows the company and its legal person.
        store.registerCompany(code, "上海星云商贸有限公司", legal)
        return picture("licence-$code.png", code)
    }

    /** What the licence, ID-card and face steps (and, when [sign], the settlement contract) leave on the server. */
    private fun certifiedByServer(phone: String, sign: Boolean = false) {
        // Replays on the server, in order, what the app's licence, ID-card and face steps send, so
        // a test can start from an already certified store.
        val token = store.login(phone)
        val base = TestServer.SERVER.baseUrl()
        (URL(base + "cos/android/verify/l-$phone.png").openConnection() as HttpURLConnection).run {
            requestMethod = "PUT"; doOutput = true; setRequestProperty("Content-Type", "image/png")
            outputStream.use { it.write(company("91310101MA1FPX0A3C").readBytes()) }
            // Reading the response is what makes HttpURLConnection actually send the PUT.
            inputStream.close()
        }
        val cert = http("POST", base + "unicom/xinyue/verifyBizLicense", token, "imageUrl=${base}cos/android/verify/l-$phone.png&industry=1&industryName=x")
        // The certification record id comes from the licence response; the ID-card and face-status
        // calls below both need it, so this must run first.
        val id = Regex("\"id\":(\\d+)").find(cert)!!.groupValues[1]
        http("GET", base + "unicom/xinyue/faceSign?id=1&name=%E5%BC%A0%E4%B8%89&cardId=11010519491231002X", token)
        // The name matches the legal person that company() registers by default, and faceStatus is
        // already 1 in the card data.
        val card = """{"id":$id,"address":"上海","backFullImageSrc":"b","cardNum":"11010519491231002X","faceStatus":1,"frontFullImageSrc":"f","name":"张三","sex":"男","validDate":"2020.01.01-2040.01.01"}"""
        (URL(base + "unicom/xinyue/idCard").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"; doOutput = true
            setRequestProperty("Authorization", token); setRequestProperty("Content-Type", "application/json")
            outputStream.use { it.write(card.toByteArray()) }
            inputStream.close()
        }
        http("POST", base + "unicom/xinyue/faceStatus", token, "status=1&id=$id")
        if (sign) {
            // The contract URL is taken from the response's data string; posting to its /sign path
            // does what the contract page's sign button does.
            val url = Regex("\"data\":\"([^\"]+)\"").find(http("GET", base + "unicom/xinyue/contractSettled", token))!!.groupValues[1]
            http("POST", "$url/sign")
        }
    }

    /** The contract page the app opened; its sign button is pressed, then the page is left. */
    private fun signContractAndReturn(): String {
        val page = startedForResult("contract page")
        // The contract must open in AgentWebActivity with its address in the "url" extra.
        assertEquals(AgentWebActivity::class.java.name, page.intent.component!!.className)
        val url = page.intent.getStringExtra("url")!!
        // The contract page served by the server must name the registered company.
        assertTrue(http("GET", url).contains("上海星云商贸有限公司"))
        http("POST", "$url/sign")
        // Ending the page with RESULT_OK is what brings the app back to ask whether signing is
        // done.
        shadowOf(main).receiveResult(page.intent, Activity.RESULT_OK, null)
        awaitDialog(main, "是否完成入驻合同签订?").requireView().findViewById<View>(R.id.tvConfirm).tap()
        return url
    }

    /** G1: a first visit makes the user's store; the dashboard shows its state and delivery balance. */
    @Test
    fun dashboardShowsTheStoreState() {
        val me = AppFlow.newUser()
        val shop = openStore(me.phone)
        loaded(shop)
        waitUntil("store state") { texts(shop.requireView()).containsAll(listOf("开发商：未认证", "未认证", "未签署", "￥0.00", "未提交")) }
        // A store made by a first visit starts with status 0 on the server.
        assertEquals(0, store.shopOfPhone(me.phone).status())
        assertEquals(View.GONE, shop.requireView().findViewById<View>(R.id.tvAssistant).visibility)
    }

    /** G2: the delivery recharge makes a pay order for the typed amount, which stays unpaid without the pay app. */
    @Test
    fun deliveryRechargeStaysUnpaid() {
        val me = AppFlow.newUser()
        val shop = openStore(me.phone)
        loaded(shop)
        shop.tapView(R.id.btnFreight)
        val amount = awaitDialog(main, "请输入充值金额(元)")
        // The amount typed here (50) is expected both in the pay dialog and as the single unpaid
        // order below.
        amount.requireView().findViewById<EditText>(R.id.etInput).setText("50")
        amount.requireView().findViewById<View>(R.id.tvConfirm).tap()
        val pay = awaitDialog(main, "确认支付")
        assertTrue(texts(pay.requireView()).contains("50"))
        AppFlow.later()
        pay.requireView().findViewById<View>(R.id.btnPayConfirm).tap()
        // The pay order is created before the payment attempt fails, so it is polled for on the
        // server rather than on screen.
        waitUntil("pay order") { store.unpaid(me.phone, 15).isNotEmpty() }
        assertEquals(listOf(50.0), store.unpaid(me.phone, 15))
        AppFlow.awaitToast("支付失败")
        // With no pay app, the failed payment leaves the delivery balance at zero on both the
        // server and the dashboard.
        assertEquals(0.0, store.shopOfPhone(me.phone).deliveryBalance(), 0.0)
        assertTrue(texts(shop.requireView()).contains("￥0.00"))
    }

    /** G3: a member certifies a licence: industry, licence photo read from the register; Next needs it. */
    @Test
    fun certifyBusinessLicence() {
        val me = AppFlow.newUser()
        // Grade 1 is set before the store opens, since the dashboard reads it when it loads.
        store.setGrade(me.phone, 1)
        val licence = company("91310101MA1FPX0A2B")
        val shop = openStore(me.phone)
        waitUntil("store") { texts(shop.requireView()).contains("未认证") }
        shop.tapView(R.id.tvSelfEmployed)
        val form = awaitScreen<BusinessLicenseFragment>()
        // The steps run in the order the form enforces: Next without a licence gets one prompt,
        // the licence photo without an industry gets another.
        form.tapView(R.id.btnNext)
        AppFlow.awaitToast("请上传营业执照")
        form.tapView(R.id.imgBusinessLicense)
        AppFlow.awaitToast("请选择行业类别")
        form.tapView(R.id.rlIndustry)
        val industries = awaitDialog(main, "餐饮美食")
        // Picks the first industry row, which the later check expects to be 餐饮美食.
        industries.requireView().findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).tap()
        Thread.sleep(800) // PictureSelector opens at most once per 800 ms of wall-clock time
        form.tapView(R.id.imgBusinessLicense)
        pick(licence)
        // Reading the licence calls the server, hence the longer 15 s timeout.
        waitUntil("licence read", 15_000) { texts(form.requireView()).contains("上海星云商贸有限公司") }
        assertTrue(texts(form.requireView()).containsAll(listOf("餐饮美食", "张三", "91310101MA1FPX0A2B")))
        form.tapView(R.id.btnNext)
        val id = awaitScreen<IdCardCertificationFragment>()
        // The ID card screen is headed with the legal person read from the licence.
        waitUntil("legal person") { texts(id.requireView()).contains("法人认证(张三)") }
    }

    /** G4: the ID card (OCR) and face check of the legal person, then the settlement contract opens and is signed. */
    @Test
    fun idCardFaceCheckThenContract() {
        val me = AppFlow.newUser()
        store.setGrade(me.phone, 1)
        val licence = company("91310101MA1FPX0A4D")
        val shop = openStore(me.phone)
        waitUntil("store") { texts(shop.requireView()).contains("未认证") }
        shop.tapView(R.id.tvSelfEmployed)
        val form = awaitScreen<BusinessLicenseFragment>()
        form.tapView(R.id.rlIndustry)
        awaitDialog(main, "餐饮美食").requireView().findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).tap()
        Thread.sleep(800) // PictureSelector opens at most once per 800 ms of wall-clock time
        form.tapView(R.id.imgBusinessLicense)
        pick(licence)
        waitUntil("licence read", 15_000) { texts(form.requireView()).contains("张三") }
        form.tapView(R.id.btnNext)
        val id = awaitScreen<IdCardCertificationFragment>()
        // Waits until the screen has its OCR signature and certification record, since the scans
        // below start from them.
        waitUntil("OCR signature and certification record") { id.field("mOcrSignData") != null && id.mFaceStatus != null }
        id.tapView(R.id.imgIdBack)
        // The back side is refused while the front has not been submitted.
        AppFlow.awaitToast("请先提交身份证正面")
        id.tapView(R.id.imgIdFront)
        val front = picture("front.png")
        waitUntil("front scan") {
            // The fake OCR result is retried inside waitUntil until deliverResult reports true;
            // the front image is a real file, so the upload can read it.
            WbCloudOcrSDK.deliverResult("0", "", EXIDCardResult().apply {
                name = "张三"; cardNum = "11010519491231002X"; sex = "男"; address = "上海市"; frontFullImageSrc = front.absolutePath
            })
        }
        waitUntil("front uploaded", 15_000) { id.mIdCardFront.isNotEmpty() }
        id.tapView(R.id.imgIdBack)
        val back = picture("back.png")
        waitUntil("back scan") {
            WbCloudOcrSDK.deliverResult("0", "", EXIDCardResult().apply { validDate = "2020.01.01-2040.01.01"; backFullImageSrc = back.absolutePath })
        }
        waitUntil("back uploaded", 15_000) { id.mIdCardBack.isNotEmpty() }
        id.tapView(R.id.btnNext)
        // A passing face result leads the app straight on to the contract page.
        waitUntil("face check") { WbCloudFaceVerifySdk.deliverResult(WbFaceVerifyResult(true, null)) }
        signContractAndReturn()
        awaitDialog(main, "您已经完成合同签署，快去完善门店管理吧")
        val back2 = awaitScreen<MyCloudShopFragment>()
        // After signing, the dashboard shows the certified company and the 商家自营 mode, which the
        // server keeps as operation mode 1.
        assertTrue(texts(back2.requireView()).containsAll(listOf("已认证", "商家自营", "开发商：上海星云商贸有限公司")))
        assertEquals(1, store.shopOfPhone(me.phone).operationMode())
    }

    /** G5: a certified merchant signs the operator contract from the dashboard's 合同签署. */
    @Test
    fun signContractFromDashboard() {
        val me = AppFlow.newUser()
        // Certified but not signed, so the dashboard offers 合同签署.
        certifiedByServer(me.phone)
        val shop = openStore(me.phone)
        loaded(shop)
        waitUntil("certified") { texts(shop.requireView()).containsAll(listOf("已认证", "未签署")) }
        shop.tapView(R.id.rlQualification)
        awaitDialog(main, "运营商").requireView().findViewById<View>(R.id.tvOperate).tap()
        signContractAndReturn()
        waitUntil("signed") { texts(shop.requireView()).contains("平台托管") }
        // Choosing 运营商 and signing gives the 平台托管 mode, which the server keeps as operation mode
        // 2.
        assertEquals(2, store.shopOfPhone(me.phone).operationMode())
    }

    /** G6: supplementary licences: nothing picked gets the prompt; a handheld licence photo is sent. */
    @Test
    fun uploadSupplementaryLicence() {
        val me = AppFlow.newUser()
        val shop = openStore(me.phone)
        loaded(shop)
        AppFlow.later()
        (withText(shop.requireView(), "补充资料").parent as View).tap()
        val form = awaitScreen<OtherCertificationFragment>()
        form.tapView(R.id.btnCommit)
        AppFlow.awaitToast("请上传相关图片")
        Thread.sleep(800) // PictureSelector opens at most once per 800 ms of wall-clock time
        form.tapView(R.id.imgHandler)
        pick(picture("handheld.png"))
        // Polls the screen's private upload URL, which the UI shows only as a picture.
        waitUntil("uploaded", 15_000) { form.field("handlerImgUrl") != "" }
        form.tapView(R.id.btnCommit)
        AppFlow.awaitToast("提交成功")
        val back = awaitScreen<MyCloudShopFragment>()
        waitUntil("shown") { back.requireView().findViewById<TextView>(R.id.tvOtherStatus).text == "手持营业执照及身份证" }
        // The photo is stored under the test server's cos/ storage path.
        assertTrue(store.shopOfPhone(me.phone).handheldLicencePic().startsWith(TestServer.SERVER.baseUrl() + "cos/"))
    }

    /** G7: edit the store's name, type, hours, phone, photo and location; a missing name gets the prompt. */
    @Test
    fun editStoreInformation() {
        // Permissions, a GPS fix and a geocoder answer are set before the app starts, so the map
        // picker gets a position at once.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 31.23; longitude = 121.47; time = System.currentTimeMillis()
        })
        // The form's address is these four parts joined in order: 上海市 + 黄浦区 + 南京东路 + 100号 gives
        // 上海市黄浦区南京东路100号.
        shadowOf(LocationClient.geocoder(app)).setFromLocation(listOf(Address(Locale.CHINA).apply {
            locality = "上海市"; subLocality = "黄浦区"; thoroughfare = "南京东路"; subThoroughfare = "100号"
        }))
        val me = AppFlow.newUser()
        val shop = openStore(me.phone)
        loaded(shop)
        AppFlow.later()
        withText(shop.requireView(), "门店管理").tap()
        val first = awaitScreen<StoreManagementFragment>()
        first.tapView(R.id.btnCommit)
        AppFlow.awaitToast("请输入商家名称")
        // The map picker first: the form is built anew when it comes back.
        first.tapView(R.id.tvLocationSelect)
        val map = screen()
        // Waits until the map page shows a position before confirming it.
        waitUntil("position") { map.requireView().findViewById<TextView>(R.id.tvLocation).text.isNotEmpty() }
        map.tapView(R.id.tvComplete)
        val form = awaitScreen<StoreManagementFragment>()
        val v = form.requireView()
        waitUntil("address") { v.findViewById<TextView>(R.id.etAddress).text.toString() == "上海市黄浦区南京东路100号" }
        // Each choice that redraws the form (type, photo) resets its text fields: they come last.
        form.tapView(R.id.tvTakeOut)
        Thread.sleep(800) // PictureSelector opens at most once per 800 ms of wall-clock time
        form.tapView(R.id.imgStore)
        pick(picture("store.png"))
        // The upload placeholder going INVISIBLE is taken as the sign that the store photo is in
        // place.
        waitUntil("photo", 15_000) { v.findViewById<View>(R.id.imgUpload).visibility == View.INVISIBLE }
        form.tapView(R.id.tvMerchantType)
        AppFlow.later()
        (withText(awaitDialog(main, "中餐").requireView(), "中餐").parent as View).tap()
        form.tapView(R.id.tvAddTime)
        form.tapView(R.id.tvStartTime)
        val start = awaitDialog(main, "请选择开始时间")
        // Times are set on the picker itself; 8:30 and 21:00 are saved as 08:30:00 and 21:00:00.
        start.requireView().findViewById<android.widget.TimePicker>(R.id.timePicker).apply { hour = 8; minute = 30 }
        AppFlow.later()
        start.requireView().findViewById<View>(R.id.tvConfirm).tap()
        form.tapView(R.id.tvEndTime)
        val end = awaitDialog(main, "请选择结束时间")
        end.requireView().findViewById<android.widget.TimePicker>(R.id.timePicker).apply { hour = 21; minute = 0 }
        AppFlow.later()
        end.requireView().findViewById<View>(R.id.tvConfirm).tap()
        form.tapView(R.id.tvAddPhone)
        v.findViewById<EditText>(R.id.etPhone).setText("021-63210000")
        // The name is typed last of all, just before commit, so no later redraw clears it.
        v.findViewById<EditText>(R.id.etMerchantName).setText("星云便利店")
        form.tapView(R.id.btnCommit)
        AppFlow.awaitToast("提交成功")
        val back = awaitScreen<MyCloudShopFragment>()
        waitUntil("name on the dashboard") { texts(back.requireView()).contains("星云便利店") }
        val saved = store.shopOfPhone(me.phone)
        assertEquals(listOf("星云便利店", "08:30:00", "21:00:00", "021-63210000", "中餐"),
            listOf(saved.nike(), saved.startTime(), saved.endTime(), saved.phone(), saved.industryName()))
        // Tapping tvTakeOut earlier is what the server records as sale 1.
        assertEquals(1, saved.sale())
        // The latitude comes from the GPS fix given to the location shadow.
        assertEquals(31.23, saved.lat(), 1e-6)
    }

    /** G8: a store with a sale type opens its operation: reception and goods management. */
    @Test
    fun operateStore() {
        val me = AppFlow.newUser()
        certifiedByServer(me.phone, sign = true)
        // Sets the store's details, with sale 2, straight on the server, so the dashboard shows
        // 门店运营 when it loads.
        http("POST", TestServer.SERVER.baseUrl() + "unicom/group/store/edit", store.login(me.phone),
            "nike=%E6%98%9F%E4%BA%91&sale=2&address=a&lat=31.2&lng=121.4&exhibition=x&phone=12345678")
        val shop = openStore(me.phone)
        loaded(shop)
        AppFlow.later()
        withText(shop.requireView(), "门店运营").tap()
        val operate = awaitScreen<StoreOperateFragment>()
        val pages = main.supportFragmentManager
        // The reception page is a fragment in the activity's fragment manager, so it is found
        // there rather than as the current screen.
        waitUntil("reception") { pages.fragments.any { it is StoreReceptionFragment && it.view != null } }
        operate.tapView(R.id.storeManage)
        waitUntil("goods management") { pages.fragments.any { it is StoreCloudManageFragment && it.isResumed } }
        val manage = pages.fragments.first { it is StoreCloudManageFragment }
        assertTrue(texts(manage.requireView()).containsAll(listOf("全部商品", "发布商品", "发布管理")))
    }

    /** G29: the work bench shows the user and the store, with its five tabs. */
    @Test
    fun workBenchOpensWithTabs() {
        val me = AppFlow.newUser()
        certifiedByServer(me.phone)
        val bench = discover(me.phone, "工作台") as WorkBenchFragment
        // The header shows 用户 followed by the last four digits of the phone, next to the certified
        // company's name.
        waitUntil("user and store") { texts(bench.requireView()).containsAll(listOf("用户${me.phone.takeLast(4)}", "上海星云商贸有限公司")) }
        val tabs = bench.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
        assertEquals(listOf("全部", "聊我", "客户线索", "招聘", "日历"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        tabs.getTabAt(4)!!.select()
        // Selecting tab 4 must move the pager to page 4.
        waitUntil("calendar page") { bench.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager).currentItem == 4 }
    }
}
