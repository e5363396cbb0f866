/*
 * Exercises the shop endpoints of an in-process Server over real HTTP. Before each test a fresh
 * server starts and a buyer requests an SMS code. The buyer registers with the code read back from
 * the server's store, then logs in, and the login reply's data string is kept as the token that
 * call sends on every later request. Tests reach into server.store() for products, SKUs, stock and
 * payment marking, and judge the server by the code and msg fields of its JSON replies.
 */
package com.ixvitro.weStar.shop

import backend.Server
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.net.HttpURLConnection
import java.net.URL

/** The replacement server's member-shop rules (stock, cart totals, orders and payment), over HTTP. */
class ShopRulesTest {
    private lateinit var server: Server
    /**
     * Unset during registration and login, so those calls go without an Authorization header.
     */
    private lateinit var token: String

    @Before
    fun start() {
        server = Server.start(0)
        val phone = "13800000077"
        // Requesting the code first is what gives lastSms(phone) a code to register with.
        call("GET", "unicom/sysSms/sms-code?phone=$phone")
        call("POST", "unicom/login/register", """{"model":"$phone","code":"${server.store().lastSms(phone)}","password":"pw1234","userName":"买家","type":1}""")
        token = call("POST", "unicom/login", """{"type":2,"account":"$phone","model":"$phone","password":"pw1234"}""")["data"].asString
    }

    @After
    fun stop() = server.stop()

    /**
     * Sends one request and parses the whole reply body as a JSON object. getInputStream throws on
     * HTTP error statuses, so refusals checked by assertRefused must come back as successful
     * responses that carry their own code field.
     */
    private fun call(method: String, path: String, body: String? = null): JsonObject {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        if (::token.isInitialized) c.setRequestProperty("Authorization", token)
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    }

    /**
     * Passes the whole reply as the failure message, so a wrong code shows what the server
     * answered.
     */
    private fun assertRefused(code: Int, msg: String, reply: JsonObject) {
        assertEquals(reply.toString(), code, reply["code"].asInt)
        assertEquals(msg, reply["msg"].asString)
    }

    @Test
    fun stockLimitsTheCartAndTheCartTotalFollowsPriceTimesQuantity() {
        val shop = server.store().shop
        val cup = shop.findProduct("保温杯 500ml")
        val black = cup.skus()[1] // 69.00, 3 in stock
        val add = { num: Int -> call("GET", "unicom/unicomsupplyorder/addCart?gid=${cup.id()}&num=$num&sid=${black.id()}") }

        assertEquals(0, add(2)["code"].asInt)
        val row = add(1)["data"].asJsonObject
        assertEquals(3, row["num"].asInt) // the same spec merges into one row
        // Adding 2 and then 1 filled all 3 in stock, so one more is refused here, and a row
        // quantity of 4 below is refused too.
        assertRefused(400, "库存不足，仅剩3件", add(1))
        assertRefused(400, "库存不足，仅剩3件", call("GET", "unicom/unicomsupplyorder/upCart?id=${row["id"].asLong}&num=4"))
        assertRefused(400, "数量不能小于1", call("GET", "unicom/unicomsupplyorder/upCart?id=${row["id"].asLong}&num=-1"))
        // A SKU id from another product does not belong to gid, so the server asks for a spec
        // instead of adding a row.
        val wrongSku = call("GET", "unicom/unicomsupplyorder/addCart?gid=${cup.id()}&num=1&sid=${shop.findProduct("蓝牙耳机").skus()[0].id()}")
        assertRefused(400, "请选择规格", wrongSku)

        val list = call("GET", "unicom/unicomsupplyorder/cartList?limit=20&page=1")["data"].asJsonObject
        assertEquals(1, list["count"].asInt)
        val line = list["data"].asJsonArray[0].asJsonObject
        // The cart line's price is in hundredths: 6900 × 3 = 20700.
        assertEquals(6900.0 * 3, line["price"].asDouble * line["num"].asInt, 0.0)

        // The ids list ends with a comma, the same form the orderApply ids use below.
        assertEquals(0, call("GET", "unicom/unicomsupplyorder/delCart?id=${row["id"].asLong},")["code"].asInt)
        assertEquals(0, call("GET", "unicom/unicomsupplyorder/cartList?limit=20&page=1")["data"].asJsonObject["count"].asInt)
    }

    @Test
    fun anOrderNeedsADefaultAddressTakesTheStockAndStaysUnpaidUntilPaid() {
        val pot = server.store().shop.findProduct("不粘炒锅 32cm")
        val sku = pot.skus()[0] // 129.00, 5 in stock
        val row = call("GET", "unicom/unicomsupplyorder/addCart?gid=${pot.id()}&num=2&sid=${sku.id()}")["data"].asJsonObject
        val ids = """{"ids":"${row["id"].asLong},"}"""
        // With no default address the order is refused with code 1000, and the cart row stays for
        // the retry.
        assertRefused(1000, "您还未设置默认收货地址", call("POST", "unicom/unicomsupplyorder/orderApply", ids))

        call("POST", "unicom/userreceivingaddress/update", """{"id":0,"contacts":"张三","contactNum":"13900000001","postAddr":"西湖路 1 号","status":1}""")
        val order = call("POST", "unicom/unicomsupplyorder/orderApply", ids)["data"].asJsonObject
        // 2 × 129.00 is 258.00, or 25800 in the hundredths the order money uses; status 1 is the
        // unpaid state.
        assertEquals(25800.0, order["money"].asDouble, 0.0)
        assertEquals(1, order["status"].asInt)
        // sku is the store's own object, so its stock reads 5 − 2 = 3 once the order has taken it.
        assertEquals(3, sku.stock())
        assertEquals(0, call("GET", "unicom/unicomsupplyorder/cartList?limit=20&page=1")["data"].asJsonObject["count"].asInt)

        // goodsMoney is given in whole units (258.0) while the order money was 25800; any other
        // amount is refused.
        val pay = """{"channel":2,"goodsId":"${order["id"].asString}","goodsMoney":258.0,"goodsName":"不粘炒锅 32cm","type":1,"passBackParams":2}"""
        assertRefused(400, "支付金额有误", call("POST", "unicom/pay", pay.replace("258.0", "1.0")))
        // The reply's data is itself a JSON string, which is parsed again to find prepayid.
        assertTrue(JsonParser.parseString(call("POST", "unicom/pay", pay)["data"].asString).asJsonObject.has("prepayid"))
        assertEquals(1, orderStatus())
        // The pay call alone leaves the order at status 1; markPaid on the store moves it to 2,
        // and after that paying again is refused.
        assertTrue(server.store().markPaid(2, order["id"].asString))
        assertEquals(2, orderStatus())
        assertRefused(400, "订单已支付", call("POST", "unicom/pay", pay))
    }

    /**
     * Reads the first row of the order list; the server is fresh for each test and this test
     * places one order, so that row is the order just made.
     */
    private fun orderStatus(): Int =
        call("GET", "unicom/unicomsupplyorder/orderList?limit=10&page=1&status=0")["data"].asJsonObject["data"].asJsonArray[0].asJsonObject["status"].asInt
}
