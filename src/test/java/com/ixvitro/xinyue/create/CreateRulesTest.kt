/*
 * Checks the create and review rules of the XinYue server by calling its HTTP routes the way the
 * app does. Each test registers its own advertisers and sets account fields straight in the
 * store's spread data. The tests use these store fields to skip the steps that have no route:
 * certification, balance, and task audit and start. Every reply is a JSON object: successful calls
 * return code 0, and rule failures return code 400 with the message under "msg".
 */
package com.ixvitro.xinyue.create

import backend.Server
import com.google.gson.JsonObject
import com.ixvitro.weStar.apiCall
import com.ixvitro.weStar.formOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** The server rules the XinYue create and review jobs rest on, through the routes the app calls. */
class CreateRulesTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own server and store,
     * and the phone numbers can't clash between tests.
     */
    private val server = Server.start(0)
    private val store = server.store()
    private val spread = store.spread

    /**
     * Runs after every test, so each server started for an instance is stopped again.
     */
    @After
    fun stop() = server.stop()

    /**
     * The fields of a moments order, written without braces so that each call can append more
     * fields; release wraps the whole list in braces.
     */
    private val moments = """"type":1,"materialImgs":"a.png,b.png","textContent":"文案","textContent2":"评论","requireImgs":"r.png""""

    @Test
    fun releaseIsPricedByTypeComboAndTargeting() {
        val (token, cid) = advertiser("13800000011")
        // The certification check comes before any field check, so a complete order is still
        // refused until faceStatus is 1.
        assertError("请先完成质资认证", release(token, """$moments,"singleNum":1,"releaseNum":1000"""))
        spread.account(cid).faceStatus = 1
        assertError("请选择可转发次数", release(token, """$moments,"releaseNum":1000"""))
        // With one forward and 1000 places, and no sex or tag targeting, the price is 100.0.
        // Setting directSex to "2" instead raises it to 120.0, so targeting adds 20.
        assertEquals(100.0, price(release(token, """$moments,"singleNum":1,"releaseNum":1000,"directSex":"0","directTag":"0"""")), 0.001)
        assertEquals(120.0, price(release(token, """$moments,"singleNum":1,"releaseNum":1000,"directSex":"2","directTag":"0"""")), 0.001)
        val app = """"type":2,"materialImgs":"logo.png","link":"https://example.com/app.apk","textContent":"记账应用","requireImgs":"r.png""""
        // Type 2 is priced by its meal: meal 21 costs 300.0, and meal 12 is refused as unknown.
        assertEquals(300.0, price(release(token, """$app,"mealId":21""")), 0.001)
        assertError("套餐不存在", release(token, """$app,"mealId":12"""))
        assertError("请输入悬赏任务标题", release(token, """"type":3,"link":"中山路1号","textContent":"到店拍照","materialImgs":"s.png","requireImgs":"r.png","releaseNum":100"""))
    }

    @Test
    fun anOrderIsPaidOnceByItsOwnerFromABalanceThatCoversIt() {
        val (token, cid) = advertiser("13800000012")
        val (other, _) = advertiser("13800000013")
        spread.account(cid).faceStatus = 1
        // The order below later costs 100.0 (150.0 − 100.0 leaves 50.0), so 99.99 is one cent
        // short.
        spread.account(cid).balance = 99.99
        val order = release(token, """$moments,"singleNum":2,"mealId":11""")["data"].asJsonObject["id"].asString
        assertError("账户余额不足，请先充值", post(token, "unicom/xinyue/payByBalance", "orderId" to order))
        // Another user's pay attempt gets "order not found" rather than a permission error.
        assertError("订单不存在", post(other, "unicom/xinyue/payByBalance", "orderId" to order))
        spread.account(cid).balance = 150.0
        assertEquals(0, post(token, "unicom/xinyue/payByBalance", "orderId" to order)["code"].asInt)
        assertEquals(50.0, spread.account(cid).balance, 0.001)
        assertError("订单已支付", post(token, "unicom/xinyue/payByBalance", "orderId" to order))
        // Exactly one paid order is waiting for review (auditStatus=0, status=0), and it is the
        // one just paid.
        assertEquals(1, get(token, "unicom/xinyue/task/list?limit=10&page=1&auditStatus=0&status=0&payStatus=1")["data"].asJsonArray.size())
    }

    @Test
    fun onlyTheOwnerDisputesAWaitingSubmissionWithReasonAndEvidence() {
        val (token, cid) = advertiser("13800000014")
        val (other, _) = advertiser("13800000015")
        spread.account(cid).balance = 10.0
        // Builds a running task in the store, with one place taken and submitted by a third user,
        // so the owner has a submission to dispute.
        val task = spread.create(cid, 1, 3, 1, 2.0, 1.0, "转发", "")
        spread.payFromBalance(cid, task.id())
        spread.audit(task.id(), true, "")
        spread.start(cid, task.id(), 1)
        val taker = advertiser("13800000016").second
        val apply = spread.take(task.id(), taker, System.currentTimeMillis())
        spread.submit(apply.id(), taker, "wx_taker", "已转发", "e.png", System.currentTimeMillis())
        val id = "${apply.id()}"
        assertEquals("wx_taker", get(token, "unicom/xinyue/spotCheck?applyId=$id")["data"].asJsonObject["wechatNo"].asString)
        assertError("无权操作该任务", post(other, "unicom/xinyue/spotCheck/check", "applyId" to id, "status" to "2", "dissentContent" to "不符", "dissentEvidence" to "d.png"))
        // A dispute with a reason but empty evidence is refused.
        assertError("请上传异议图片说明", post(token, "unicom/xinyue/spotCheck/check", "applyId" to id, "status" to "2", "dissentContent" to "不符", "dissentEvidence" to ""))
        assertEquals(0, post(token, "unicom/xinyue/spotCheck/check", "applyId" to id, "status" to "2", "dissentContent" to "不符", "dissentEvidence" to "d.png")["code"].asInt)
        // After the dispute the apply has status 3. A later pass on it is refused as already
        // audited, and the task's completed count stays 0.
        assertEquals(3, apply.status())
        assertError("任务单已审核：$id", post(token, "unicom/xinyue/spotCheck/check", "applyId" to id, "status" to "1", "dissentContent" to "", "dissentEvidence" to ""))
        assertEquals(0, task.completeNum())
    }

    /** A registered user's token and cid. */
    private fun advertiser(phone: String): Pair<String, Long> {
        // Registers the phone and then logs in, returning the login token and the customer id that
        // the store keeps for that phone.
        store.register(phone, "pw1234", "广告主")
        return store.login(phone) to store.cidOf(phone)
    }

    private fun price(reply: JsonObject): Double = reply["data"].asJsonObject["totalPrice"].asDouble

    private fun release(token: String, fields: String) =
        apiCall(server.baseUrl(), "POST", "unicom/xinyue/release", token, json = "{$fields}")

    private fun get(token: String, path: String) = apiCall(server.baseUrl(), "GET", path, token)

    private fun post(token: String, path: String, vararg form: Pair<String, String>) =
        apiCall(server.baseUrl(), "POST", path, token, form = formOf(*form))

    /**
     * Requires both the exact message and code 400.
     */
    private fun assertError(msg: String, reply: JsonObject) {
        assertEquals(msg, reply["msg"].asString)
        assertEquals(400, reply["code"].asInt)
    }
}
