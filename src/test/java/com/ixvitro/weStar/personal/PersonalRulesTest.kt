/*
 * Checks the personal centre's server rules end to end through the same HTTP paths the app calls,
 * via apiCall. Each test starts a fresh Server and registers a user through the SMS-code flow.
 * Results are read back through other calls or through the server's store. The store's personal
 * section also sets up state the app cannot create itself: credited commission, bound pay
 * accounts, orders and shipping. Refusals are matched by their exact message text with
 * assertRefused.
 */
package com.ixvitro.weStar.personal

import backend.Server
import com.google.gson.JsonObject
import com.ixvitro.weStar.apiCall
import com.ixvitro.weStar.assertRefused
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** The personal centre's rules on the replacement server, through the calls the app makes. */
class PersonalRulesTest {
    private lateinit var server: Server
    private lateinit var me: String
    /**
     * The registered user's cid, read from the info call, because the store's personal methods
     * take a cid rather than a login token.
     */
    private var cid = 0L

    @Before
    fun start() {
        // Every test gets its own server, so users, balances and addresses never leak between
        // tests; stop() releases it afterwards.
        server = Server.start(0)
        me = register("13800000021")
        cid = call("GET", "unicom/info?userId=", me).getAsJsonObject("data").get("cid").asLong
    }

    @After
    fun stop() = server.stop()

    @Test
    fun aWithdrawalNeedsTheBoundAccountAndTheRightBalance() {
        val p = server.store().personal
        // Gives the user 100.00 under the 推广佣金 wallet, the only balance the checks below can draw
        // on.
        p.credit(cid, 1, "推广佣金", 100.0)
        val post = { channel: Int, title: String, amount: String, type: Int ->
            call("POST", "unicom/pay/withdraw", me, """{"channel":$channel,"orderTitle":"$title","payeeInfoDTO":{"identity":"2088001","name":"张三"},"transAmount":"$amount","walletType":$type}""")
        }
        assertRefused("请先绑定支付宝账号", post(1, "营业厅提现", "10", 1))
        // After this binding, channel 1 passes the account check (the next refusal is about
        // balance), while channel 2 is still refused for want of a WeChat account.
        p.bindPayAccount(cid, 2, "2088001", "张三")
        assertRefused("余额不足，可提现余额为￥100.00", post(1, "营业厅提现", "150", 1))
        // The balance is kept per wallet title: the same user has 100.00 for 营业厅提现 but 0.00 for
        // 话费返佣.
        assertRefused("余额不足，可提现余额为￥0.00", post(1, "话费返佣", "10", 1))
        assertRefused("请先绑定微信账号", post(2, "营业厅提现", "10", 1))
        // Three decimal places are refused by format, before any balance check; 30.5 below passes.
        assertRefused("提现金额格式不对", post(1, "营业厅提现", "1.234", 1))
        assertEquals(0, post(1, "营业厅提现", "30.5", 1).get("code").asInt)
        // The accepted withdrawal is deducted at once: 100.0 − 30.5 leaves 69.5 commission.
        assertEquals(69.5, call("GET", "unicom/wallet/user", me).getAsJsonObject("data").get("commission").asDouble, 0.001)
        val records = call("GET", "unicom/wallet/list/withdraw?current=1&size=20", me).getAsJsonObject("data")
        assertEquals(1, records.get("total").asInt)
        assertEquals(30.5, records.getAsJsonArray("records")[0].asJsonObject.get("money").asDouble, 0.001)
        // The task withdrawal path reads a separate balance, still 0.00 after the commission
        // credit.
        assertRefused("余额不足，可提现余额为￥0.00", call("GET", "unicom/task/initiate/withdrawal?account=a&accountName=b&withdrawMoney=5", me))
    }

    @Test
    fun oneDefaultAddressAndOnlyTheOwnerChangesIt() {
        val add = { name: String, status: Int ->
            call("POST", "unicom/userreceivingaddress/update", me, """{"contacts":"$name","contactNum":"13900000001","postAddr":"中山路1号","status":$status,"id":0}""")
        }
        // A contact number of the wrong form is refused before anything is stored.
        assertRefused("请输入正确的手机号", call("POST", "unicom/userreceivingaddress/update", me, """{"contacts":"甲","contactNum":"123","postAddr":"x","id":0}"""))
        add("甲", 1)
        add("乙", 0)
        // Relies on the list returning addresses in the order they were added: a is 甲 (status 1),
        // b is 乙 (status 0).
        val (a, b) = addresses(me).map { it.get("id").asLong }
        call("POST", "unicom/userreceivingaddress/set", me, """{"id":$b}""")
        // Setting b as default also clears a, so at most one address has status 1.
        assertEquals(listOf(0, 1), addresses(me).map { it.get("status").asInt })
        val other = register("13800000022")
        // Another user's token cannot see the address, and gets the same 地址不存在 message for both
        // delete and set.
        assertRefused("地址不存在", call("POST", "unicom/userreceivingaddress/del", other, """{"id":$a}"""))
        assertRefused("地址不存在", call("POST", "unicom/userreceivingaddress/set", other, """{"id":$a}"""))
        call("POST", "unicom/userreceivingaddress/del", me, """{"id":$a}""")
        assertEquals(listOf("乙"), addresses(me).map { it.get("contacts").asString })
        assertEquals(b, call("GET", "unicom/userreceivingaddress/default", me).getAsJsonObject("data").get("id").asLong)
    }

    @Test
    fun ordersListByStatusAndLogisticsOnlyOnceShipped() {
        val p = server.store().personal
        // One order line, a quantity of 2 at 3900, with sku 7; the logistic query below names the
        // order by orderNo() and that sku.
        val order = p.newOrder(cid, listOf(p.line(7, 70, "茶叶", "250g", "", 3900, 2)), 0.0)
        val logistic = { call("POST", "unicom/supply/logistic", me, """{"orderSn":"${order.orderNo()}","sku":"7"}""") }
        val count = { status: Int -> call("GET", "unicom/unicomsupplyorder/orderList?limit=10&page=1&status=$status", me).getAsJsonObject("data").get("count").asInt }
        // A new order counts under status 1 only.
        assertEquals(listOf(1, 0), listOf(count(1), count(2)))
        p.markPaid(order)
        // Paying moves the order from status 1 to status 2; status 0 counts it under either.
        assertEquals(listOf(0, 1, 1), listOf(count(1), count(2), count(0)))
        assertRefused("订单尚未发货，暂无物流信息", logistic())
        p.ship(order, "顺丰速运", "SF1000")
        assertEquals("SF1000", logistic().getAsJsonObject("data").getAsJsonObject("info").get("no").asString)
        // A third user asking for the same order number is told it does not exist.
        assertRefused("订单不存在", call("POST", "unicom/supply/logistic", register("13800000023"), """{"orderSn":"${order.orderNo()}","sku":"7"}"""))
    }

    @Test
    fun profileUpdatesOneFieldAndCancellingNeedsTheSmsCode() {
        // 21 characters are one over the signature limit.
        assertRefused("签名最多20个文字", call("PUT", "unicom/info/update", me, """{"autograph":"${"长".repeat(21)}"}"""))
        call("PUT", "unicom/info/update", me, """{"sex":2}""")
        call("PUT", "unicom/info/update", me, """{"autograph":"天天向上"}""")
        val info = call("GET", "unicom/info?userId=", me).getAsJsonObject("data")
        // Each PUT changed only its own field: sex and autograph both stick, and the registered
        // userName 用户 is unchanged.
        assertEquals(listOf("2", "天天向上", "用户"), listOf(info.get("sex").asString, info.get("autograph").asString, info.get("userName").asString))

        call("GET", "unicom/sysSms/sms-code?phone=13800000021", "")
        // The code is taken from the store after the request, so a wrong code is refused and the
        // right one works.
        assertRefused("验证码错误", call("POST", "unicom/info/cancel", me, form = "code=000000x"))
        call("POST", "unicom/info/cancel", me, form = "code=" + server.store().lastSms("13800000021"))
        // After cancelling, the old token gets 401 on a call it could make before.
        assertEquals(401, call("GET", "unicom/info?userId=", me).get("code").asInt)
    }

    private fun addresses(token: String): List<JsonObject> =
        call("GET", "unicom/userreceivingaddress?page=1&limit=30", token).getAsJsonArray("data").map { it.asJsonObject }


    private fun register(phone: String): String {
        // Requests the code and then reads it from the store, standing in for the SMS a device
        // would receive.
        call("GET", "unicom/sysSms/sms-code?phone=$phone", "")
        val code = server.store().lastSms(phone)
        call("POST", "unicom/login/register", "", """{"code":"$code","model":"$phone","password":"pw1234","userName":"用户","type":1}""")
        // Registers with type 1, then logs in by password with type 2; the token comes back as the
        // data string.
        return call("POST", "unicom/login", "", """{"model":"$phone","password":"pw1234","type":2}""").get("data").asString
    }

    /**
     * Every call goes to this test's own server; an empty token is used for the calls made before
     * login.
     */
    private fun call(method: String, path: String, token: String, json: String? = null, form: String? = null) =
        apiCall(server.baseUrl(), method, path, token, json, form)
}
