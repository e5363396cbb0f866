/*
 * Checks the merchant's reception flow end to end, against the server shared by all app tests.
 * settledStore brings a user's store to the settled state through the same certification calls the
 * app uses, in a fixed order because the licence reply supplies the id that the later steps need.
 * The test then records a buyer's contact on the server, drives the app as the shop through
 * Discover into store operations, answers the buyer in the chat, and confirms on the server that
 * the reply was saved as a contact. withText looks up the visible labels that are tapped along the
 * way.
 */
package com.ixvitro.weStar.im

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import backend.TestServer
import com.ixvitro.weStar.AppFlow
import com.ixvitro.weStar.AppTestRunner
import com.ixvitro.weStar.apiCall
import com.ixvitro.weStar.fragment.discover.MyCloudShopFragment
import com.ixvitro.weStar.fragment.im.ChatFragment
import com.ixvitro.weStar.fragment.store.ServerConversionListFragment
import com.ixvitro.weStar.fragment.store.StoreOperateFragment
import com.ixvitro.weStar.picture
import com.ixvitro.weStar.tap
import com.ixvitro.weStar.texts
import com.ixvitro.weStar.viewModel.CloudShopVM
import com.ixvitro.weStar.waitUntil
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Test
import org.junit.runner.RunWith

/** The merchant's reception: customers who contacted the store, answered from the store's screens. */
@RunWith(AppTestRunner::class)
class StoreReceptionTest {
    /**
     * The server and its store are shared with other test classes, so every test works with fresh
     * users from AppFlow.newUser.
     */
    private val store = TestServer.SERVER.store()
    private val base = TestServer.SERVER.baseUrl()

    /** A call to the server: the reply's JSON as text. */
    private fun http(method: String, path: String, token: String, form: String? = null, json: String? = null, bytes: ByteArray? = null): String =
        apiCall(base, method, path, token, json, form, bytes).toString()

    /** A settled store of [phone]'s (licence, ID card, face check, signed contract) selling in person, as the cloud-store screens leave it. */
    private fun settledStore(phone: String) {
        val token = store.login(phone)
        // The last two digits of the phone make the company code differ between shops created with
        // different phones.
        val code = "91310101MA1FPX0B" + phone.takeLast(2)
        store.registerCompany(code, "上海星云商贸有限公司", "张三")
        // The licence picture is uploaded first, because verifyBizLicense is given its URL under
        // the server's cos/ path.
        http("PUT", "cos/android/verify/l-$phone.png", token, bytes = picture("l-$phone.png", code).readBytes())
        val cert = http("POST", "unicom/xinyue/verifyBizLicense", token, "imageUrl=${base}cos/android/verify/l-$phone.png&industry=1&industryName=x")
        // Takes the first "id" number in the raw reply text; it ties the idCard and faceStatus
        // steps to this certification, and !! fails the test if the reply has none.
        val id = Regex("\"id\":(\\d+)").find(cert)!!.groupValues[1]
        http("GET", "unicom/xinyue/faceSign?id=1&name=%E5%BC%A0%E4%B8%89&cardId=11010519491231002X", token)
        http("POST", "unicom/xinyue/idCard", token, json = """{"id":$id,"address":"上海","backFullImageSrc":"b","cardNum":"11010519491231002X","faceStatus":1,"frontFullImageSrc":"f","name":"张三","sex":"男","validDate":"2020.01.01-2040.01.01"}""")
        http("POST", "unicom/xinyue/faceStatus", token, "status=1&id=$id")
        // The contract step replies with a signing URL, and a POST to its /sign path completes the
        // signing; opening the input stream is what sends the request.
        val url = Regex("\"data\":\"([^\"]+)\"").find(http("GET", "unicom/xinyue/contractSettled", token))!!.groupValues[1]
        (URL("$url/sign").openConnection() as HttpURLConnection).run { requestMethod = "POST"; inputStream.close() }
        http("POST", "unicom/group/store/edit", token, "nike=%E6%98%9F%E4%BA%91&sale=2&address=a&lat=31.2&lng=121.4&exhibition=x&phone=12345678")
    }

    /**
     * Depth-first and in child order, it returns the first TextView whose text equals text exactly
     * and which is itself VISIBLE, or null.
     */
    private fun withText(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text && root.visibility == View.VISIBLE) return root
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) withText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** C17: Discover → 我的云店 → 门店运营 → 接待 lists the buyer who asked; tapping opens the chat, whose reply is logged as a contact. */
    @Test
    fun aCustomerWhoAskedIsAnswered() {
        val shop = AppFlow.newUser()
        val buyer = AppFlow.newUser(name = "买家小王")
        settledStore(shop.phone)
        // The buyer's contact is saved before the app starts, with bid as the shop and cid as the
        // buyer, so the reception list has something to load.
        http("POST", "unicom/contact/save", store.login(buyer.phone), json = """{"bid":"${shop.cid}","cid":"${buyer.cid}","content":"有货吗","type":0}""")
        val main = AppFlow.startLoggedIn(shop.phone)
        val discover = AppFlow.openTab(main, 2)
        AppFlow.later()
        withText(discover.requireView(), "我的云店")!!.tap()
        // Inside this lambda, shop names the current fragment and hides the shop user. The entry
        // is tapped only once the fragment is MyCloudShopFragment, its CloudShopVM holds store
        // info, and 门店运营 is shown.
        waitUntil("store") {
            AppFlow.later(20)
            val shop = AppFlow.currentFragment(main)
            shop is MyCloudShopFragment && ViewModelProvider(shop)[CloudShopVM::class.java].storeInfo.value != null && withText(shop.requireView(), "门店运营") != null
        }
        AppFlow.later()
        withText(AppFlow.currentFragment(main).requireView(), "门店运营")!!.tap()
        Im.await<StoreOperateFragment>(main)
        val list = Im.attached<ServerConversionListFragment>(main, "reception list")
        // The failure message includes the list's current texts, to show what was on screen
        // instead.
        waitUntil("the buyer listed (${texts(list.requireView())})") { AppFlow.later(100); Im.find(list.requireView(), "买家小王") != null }
        Im.tap(list.requireView(), "买家小王")
        val chat = Im.attached<ChatFragment>(main, "chat")
        val view = chat.requireView()
        Im.findInput(view).setText("有的")
        Im.tap(view, "发送")
        Im.awaitText("有的") { view }
        // Reads the buyer's contact log as raw JSON text, so any occurrence of the reply text
        // there satisfies the wait.
        waitUntil("the reply logged") { http("GET", "unicom/contact?limit=30&page=1&type=1", store.login(buyer.phone)).contains("有的") }
    }
}
