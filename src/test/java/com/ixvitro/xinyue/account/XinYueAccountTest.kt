/*
 * Drives XinYue's account screens in the app under Robolectric against the shared test server.
 * Each test starts from a new Advertiser whose openXinYue gives the XinYueActivity kept in xy.
 * Fragments are found through xy.fragments and screen, which waits for a resumed one that has a
 * view. Taps go through tapView. The OCR and face SDKs, the picture gallery and WeChat's answer
 * are fed results directly, and store.markPaid settles payments the device cannot make.
 * certifiedByServer replays the certification calls over HTTP for a test that needs a certified
 * account from the start.
 */
package com.ixvitro.xinyue.account

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import backend.TestServer
import com.ixvitro.weStar.AppFlow
import com.ixvitro.weStar.AppTestRunner
import com.ixvitro.weStar.apiCall
import com.ixvitro.weStar.picture
import com.ixvitro.weStar.tap
import com.ixvitro.weStar.texts
import com.ixvitro.weStar.waitUntil
import com.ixvitro.weStar.wxapi.WXEntryActivity
import com.ixvitro.xinyue.R
import com.ixvitro.xinyue.XinYueActivity
import com.ixvitro.xinyue.dialog.IndustryDialogFragment
import com.ixvitro.xinyue.dialog.NoticeDialogFragment
import com.ixvitro.xinyue.dialog.PaySuccessOrFailDialogFragment
import com.ixvitro.xinyue.dialog.ShareTypeDialogFragment
import com.ixvitro.xinyue.fragment.account.PersonalCenterFragment
import com.ixvitro.xinyue.fragment.account.RechargeFragment
import com.ixvitro.xinyue.fragment.certification.CertificationFragment
import com.ixvitro.xinyue.fragment.certification.CertificationResultFragment
import com.ixvitro.xinyue.fragment.certification.IdCertificationFragment
import com.ixvitro.xinyue.fragment.home.HomeFragment
import com.ixvitro.xinyue.home.Advertiser
import com.ixvitro.xinyue.home.fragments
import com.ixvitro.xinyue.home.shownText
import com.ixvitro.xinyue.viewModel.AccountVM
import com.ixvitro.xinyue.viewModel.CertificationVM
import com.ixvitro.xinyue.viewModel.HomeVM
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult
import com.tencent.cloud.huiyansdkocr.WbCloudOcrSDK
import com.tencent.cloud.huiyansdkocr.net.EXIDCardResult
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** XinYue's account side from the app's start (Discover → 信悦): certification, recharge, personal centre. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class XinYueAccountTest {
    private val app = RuntimeEnvironment.getApplication()
    private val store = TestServer.SERVER.store()
    /**
     * Set by each test's openXinYue or openPersonalCentre before any helper that reads it.
     */
    private lateinit var xy: XinYueActivity

    /** X9: licence with industry, ID card (a card of another name gets the notice first) and face; the result shows the names. */
    @Test
    fun certifyLicenceIdCardAndFace() {
        val ad = Advertiser()
        val code = "91310101MA1FPX0B5E"
        // The company is registered first so that the licence read later finds its name and legal
        // person.
        store.registerCompany(code, "上海悦推商贸有限公司", "张三")
        xy = ad.openXinYue()
        // (the text shows before the base info comes too, and a tap before it does nothing)
        waitUntil("home") { xy.window.decorView.shownText("未认证，点击认证") != null && xy.fragments<HomeFragment>().any { ViewModelProvider(it)[HomeVM::class.java].baseInfo.value != null } }
        xy.window.decorView.shownText("未认证，点击认证")!!.tap()
        val form = screen<CertificationFragment>()
        // The industry picker must be set before the licence photo is taken, so its first row is
        // picked.
        form.tapView(R.id.rlIndustry)
        waitUntil("industries") { xy.fragments<IndustryDialogFragment>().singleOrNull()?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.childCount ?: 0 > 0 }
        xy.fragments<IndustryDialogFragment>().single().requireView().findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).tap()
        Thread.sleep(800) // PictureSelector opens at most once per 800 ms of wall-clock time
        form.tapView(R.id.imgBusinessLicense)
        // The gallery is answered with a picture that carries the company code.
        pick(picture("licence-$code.png", code))
        waitUntil("licence read", 15_000) { texts(form.requireView()).containsAll(listOf("上海悦推商贸有限公司", "张三")) }
        form.tapView(R.id.btnNext)
        val id = screen<IdCertificationFragment>()
        assertTrue(texts(id.requireView()).contains("法人认证(张三)"))
        // The OCR cannot be answered until the screen has its signature.
        waitUntil("OCR signature") { ViewModelProvider(id)[CertificationVM::class.java].ocrSign.value != null }
        // A front with a name other than the licence's legal person must bring up the notice.
        scanFront(id, "李四")
        AppFlow.later(1200)
        waitUntil("notice") { xy.fragments<NoticeDialogFragment>().any { it.dialog?.isShowing == true } }
        val notice = xy.fragments<NoticeDialogFragment>().single()
        assertTrue(texts(notice.requireView()).contains("您的营业执照法人——张三,与您的身份证姓名——李四不一致"))
        notice.requireView().findViewById<View>(R.id.tvConfirm).tap()
        // Tapping the back side before an accepted front is refused with a toast.
        id.tapView(R.id.imgIdBack)
        AppFlow.awaitToast("请先提交身份证正面")
        scanFront(id, "张三")
        // The front counts as uploaded once the stored path contains _front and the back upload is
        // allowed.
        waitUntil("front uploaded", 15_000) { id.mIdCardFront.contains("_front") && id.mCanBackUpload }
        id.tapView(R.id.imgIdBack)
        val back = picture("back.png")
        // deliverResult is retried until it returns true, so the answer lands once the app has
        // started the back scan.
        waitUntil("back scan") { WbCloudOcrSDK.deliverResult("0", "", EXIDCardResult().apply { validDate = "2020.01.01-2040.01.01"; backFullImageSrc = back.absolutePath }) }
        waitUntil("back uploaded", 15_000) { id.mIdCardBack.isNotEmpty() }
        id.tapView(R.id.btnNext)
        // A passing face result ends the flow on the result screen, which shows the company, the
        // legal person and the code.
        waitUntil("face check") { WbCloudFaceVerifySdk.deliverResult(WbFaceVerifyResult(true, null)) }
        val result = screen<CertificationResultFragment>()
        waitUntil("result") { texts(result.requireView()).containsAll(listOf("上海悦推商贸有限公司", "张三", code)) }
        // The server's baseInfo shows faceStatus 1 after the app's run.
        assertTrue(Regex("\"faceStatus\":1").containsMatchIn(call(ad.user.phone, "GET", "unicom/xinyue/baseInfo")))
    }

    /** X10: a certified advertiser's second visit goes from the personal centre straight to the result. */
    @Test
    fun secondVisitShowsTheResult() {
        val ad = Advertiser()
        // Certified entirely over HTTP, so the app opens on an already certified account.
        certifiedByServer(ad.user.phone, "91310101MA1FPX0B6F")
        val centre = openPersonalCentre(ad)
        waitUntil("certified") { centre.requireView().shownText("企业已认证") != null }
        centre.requireView().shownText("企业已认证")!!.tap()
        val result = screen<CertificationResultFragment>()
        waitUntil("result") { texts(result.requireView()).containsAll(listOf("上海悦推商贸有限公司", "张三", "91310101MA1FPX0B6F")) }
        // No CertificationFragment was ever created, so the personal centre went straight to the
        // result.
        assertTrue(xy.fragments<CertificationFragment>().isEmpty())
    }

    /** X11: WeChat and Alipay recharges make pay orders that stay unpaid; one marked paid raises the balance in the personal centre. */
    @Test
    fun rechargeOrdersStayUnpaidUntilPaid() {
        val ad = Advertiser()
        xy = ad.openXinYue()
        // The 0.00 balance shows once the home has its base info. tv1 then opens the recharge
        // screen.
        waitUntil("home") { xy.window.decorView.shownText("0.00") != null }
        xy.window.decorView.findViewById<View>(R.id.tv1).tap()
        val recharge = screen<RechargeFragment>()
        val amounts = recharge.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Six rows are awaited, matching the six amounts the server offers.
        waitUntil("amounts") { amounts.childCount == 6 }
        assertEquals(listOf("充100元", "充500元", "充1000元", "充2000元", "充5000元", "充10000元"), texts(amounts))
        // Row 1 is the 500 amount.
        amounts.getChildAt(1).tap()
        recharge.tapView(R.id.tvWx)
        recharge.tapView(R.id.btnPay)
        // The store lists unpaid type-7 orders in the order they were made, so WeChat's 500 comes
        // first.
        waitUntil("WeChat order") { store.unpaid(ad.user.phone, 7) == listOf(500.0) }
        AppFlow.awaitToast("支付失败")
        amounts.getChildAt(0).tap()
        recharge.tapView(R.id.tvZfb)
        recharge.tapView(R.id.btnPay)
        // Alipay makes a second unpaid order for 100 and answers with a failure dialog.
        waitUntil("Alipay order") { store.unpaid(ad.user.phone, 7) == listOf(500.0, 100.0) }
        waitUntil("Alipay's answer") { xy.fragments<PaySuccessOrFailDialogFragment>().any { it.view?.let { v -> texts(v).contains("充值失败！") } == true } }
        xy.fragments<PaySuccessOrFailDialogFragment>().single().requireView().findViewById<View>(R.id.tv_confirm).tap()
        assertEquals(0.0, ad.spread.account(ad.cid).balance, 0.0)
        assertTrue(store.markPaid(7, ""))
        // The hook pays one order here: the balance becomes 100, the Alipay order's amount.
        assertEquals(100.0, ad.spread.account(ad.cid).balance, 0.0)
        // The title leads back so the personal centre can be opened with its balance reloaded.
        recharge.tapView(R.id.tvTitle)
        val centre = personalCentre()
        waitUntil("balance in the personal centre") { centre.requireView().shownText("￥100.0") != null }
    }

    /** X14: the personal centre shows and copies the invite code; the share dialog gets the share url and closes on WeChat's answer. */
    @Test
    fun personalCentreCopiesInviteCodeAndShares() {
        val ad = Advertiser()
        val centre = openPersonalCentre(ad)
        // The invite code is read from the server's account, so the shown text is checked against
        // the server.
        val code = store.account(ad.user.phone)!!["inviteCode"]!!
        waitUntil("invite code") { centre.requireView().shownText("我的邀请码：$code 复制") != null }
        centre.tapView(R.id.tvInviteCode)
        AppFlow.awaitToast("复制成功")
        // The copy puts exactly the code on the clipboard.
        assertEquals(code, (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString())
        centre.tapView(R.id.tvShareEarn)
        waitUntil("share dialog") { xy.fragments<ShareTypeDialogFragment>().any { it.dialog?.isShowing == true } }
        val share = xy.fragments<ShareTypeDialogFragment>().single()
        val vm = ViewModelProvider(share)[AccountVM::class.java]
        waitUntil("share url") { vm.shareUrl.value != null }
        // The url is pulled from the reply's data field with a regex and must equal the dialog's
        // view-model value.
        assertEquals(call(ad.user.phone, "GET", "unicom/info/shareUrl").let { Regex("\"data\":\"([^\"]+)\"").find(it)!!.groupValues[1] }, vm.shareUrl.value)
        // WeChat's answer is delivered through WXEntryActivity.onResp with errCode 0, and the
        // dialog must then close.
        Robolectric.buildActivity(WXEntryActivity::class.java).get().onResp(SendMessageToWX.Resp().apply { errCode = 0 })
        waitUntil("dialog closed") { xy.fragments<ShareTypeDialogFragment>().isEmpty() }
    }

    private fun openPersonalCentre(ad: Advertiser): PersonalCenterFragment {
        xy = ad.openXinYue()
        return personalCentre()
    }

    /** XinYue's 账户 tab. */
    private fun personalCentre(): PersonalCenterFragment {
        AppFlow.later()
        xy.window.decorView.findViewById<View>(R.id.tvAccount).tap()
        // Waiting for a resumed PersonalCenterFragment means the tab switch has finished.
        waitUntil("personal centre") { xy.fragments<PersonalCenterFragment>().any { it.isResumed } }
        return xy.fragments<PersonalCenterFragment>().single()
    }

    private inline fun <reified T : Fragment> screen(): T {
        // It waits for a fragment of T that is both resumed and has a view, and then expects
        // exactly one.
        waitUntil(T::class.java.simpleName) { xy.fragments<T>().any { it.isResumed && it.view != null } }
        return xy.fragments<T>().single()
    }

    private fun Fragment.tapView(id: Int) {
        AppFlow.later()
        requireView().findViewById<View>(id).tap()
    }

    /** The ID card's front scanned by the OCR with [name] on it. */
    private fun scanFront(id: IdCertificationFragment, name: String) {
        id.tapView(R.id.imgIdFront)
        val front = picture("front-$name.png")
        waitUntil("front scan") {
            WbCloudOcrSDK.deliverResult("0", "", EXIDCardResult().apply {
                this.name = name; cardNum = "11010519491231002X"; sex = "男"; address = "上海市"; frontFullImageSrc = front.absolutePath
            })
        }
    }

    /** Answers the gallery the app opened with [file] picked. */
    private fun pick(file: File) {
        // The gallery is opened for a result. The request is waited for and taken, and the result
        // is returned with the chosen picture as PictureSelector's result intent.
        waitUntil("gallery") { shadowOf(xy).peekNextStartedActivityForResult() != null }
        val started = shadowOf(xy).nextStartedActivityForResult
        val media = LocalMedia().apply { path = file.absolutePath; mimeType = "image/png" }
        shadowOf(xy).receiveResult(started.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
    }

    /** A call to the server as [phone]'s user: the reply's JSON as text. */
    private fun call(phone: String, method: String, path: String, form: String? = null, json: String? = null, bytes: ByteArray? = null): String =
        apiCall(TestServer.SERVER.baseUrl(), method, path, store.login(phone), json, form, bytes).toString()

    /** The licence, ID-card and face steps done against the server, as the app does them. */
    private fun certifiedByServer(phone: String, code: String) {
        store.registerCompany(code, "上海悦推商贸有限公司", "张三")
        // The upload path carries the phone, so each advertiser's licence has its own file.
        call(phone, "PUT", "cos/android/verify/l-$phone.png", bytes = picture("l-$code.png", code).readBytes())
        val licence = call(phone, "POST", "unicom/xinyue/verifyBizLicense", "imageUrl=${TestServer.SERVER.baseUrl()}cos/android/verify/l-$phone.png&industry=1&industryName=x")
        // The licence's id is taken from the reply with a regex and threads through the remaining
        // calls.
        val id = Regex("\"id\":(\\d+)").find(licence)!!.groupValues[1]
        call(phone, "GET", "unicom/xinyue/faceSign?id=$id&name=%E5%BC%A0%E4%B8%89&cardId=11010519491231002X")
        call(phone, "POST", "unicom/xinyue/idCard", json = """{"id":$id,"address":"上海","backFullImageSrc":"b","cardNum":"11010519491231002X","faceStatus":1,"frontFullImageSrc":"f","name":"张三","sex":"男","validDate":"2020.01.01-2040.01.01"}""")
        // The face result comes last, as in the rules test, since that step is what sets
        // faceStatus to 1.
        call(phone, "POST", "unicom/xinyue/faceStatus", "status=1&id=$id")
    }
}
