/*
 * Checks the server's card-order rules over HTTP with no app in between. Each test gets a new
 * Server on a free port and stops it afterwards. Users are signed up through the SMS-code flow to
 * get a token. The first test walks ID validation, the captcha gate on number confirmation and
 * number exclusivity. The second walks the payment preconditions, the amount check and the
 * test-only markPaid hook that makes the order paid and the user grade 1.
 */
package com.ixvitro.weStar.unicom

import backend.Server
import com.google.gson.JsonObject
import com.ixvitro.weStar.apiCall
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules the card jobs rest on, against the replacement server over HTTP. */
class UnicomRulesTest {
    /**
     * Port 0 lets the system pick a free port, and baseUrl gives the address actually used.
     */
    private val server = Server.start(0)
    private val idNumber = "11010519491231002X"

    @After
    fun stop() = server.stop()

    @Test
    fun anIdNumberIsCheckedAndAPickedNumberIsTakenOnlyWithTheRightCaptcha() {
        val token = signUp("13900000011")
        // A malformed ID number is refused before any order is made.
        assertEquals("身份证号校验不通过", call("POST", "unicom/order", token, order("110105194912310021")).get("msg").asString)
        val first = call("POST", "unicom/order", token, order(idNumber)).getAsJsonObject("data").get("id").asString
        // Two orders with the same ID are made so that a number taken by the first can be offered
        // to the second.
        val second = call("POST", "unicom/order", token, order(idNumber)).getAsJsonObject("data").get("id").asString
        val numbers = call("POST", "unicom/unicom/userSelect", token, """{"provinceCode":"11","cityCode":"1101","goodsId":"90063345"}""")
            .getAsJsonObject("data").getAsJsonArray("numArray")
        val picked = numbers[0].asString

        // Confirming before any captcha was sent is refused with its own message.
        assertEquals("请先获取验证码", confirm(token, first, "123456", picked).get("msg").asString)
        call("POST", "unicom/unicom/send?certId=$idNumber&contactNum=13900000022", token, "")
        val code = server.store().lastSms("13900000022")
        assertEquals("验证码错误", confirm(token, first, if (code == "000000") "111111" else "000000", picked).get("msg").asString)
        // A right code confirms, and preNumber echoes the picked number.
        assertEquals(picked, confirm(token, first, code, picked).getAsJsonObject("data").get("preNumber").asString)

        // A fresh code is sent so that the second order's failure comes from the taken number and
        // not from the captcha.
        call("POST", "unicom/unicom/send?certId=$idNumber&contactNum=13900000022", token, "")
        assertEquals("该号码已被选，请重新选择", confirm(token, second, server.store().lastSms("13900000022"), picked).get("msg").asString)
        val search = call("POST", "unicom/unicom/userSelect", token,
            """{"provinceCode":"11","cityCode":"1101","goodsId":"90063345","searchValue":"${picked.takeLast(4)}"}""")
        // Searching by the taken number's last four digits no longer returns it.
        assertFalse(search.toString().contains(picked))
    }

    @Test
    fun aCardOrderIsPaidOnlyAfterConfirmationAndOnlyByTheTestHook() {
        val token = signUp("13900000033")
        val id = call("POST", "unicom/order", token, order(idNumber)).getAsJsonObject("data").get("id").asString
        val pay = """{"channel":2,"goodsId":"$id","goodsMoney":39.0,"goodsName":"联通开卡","type":1,"passBackParams":1}"""
        // Payment is refused before a number is picked and confirmed, and the hook refuses the
        // order too.
        assertEquals("请先选号并确认订单", call("POST", "unicom/pay", token, pay).get("msg").asString)
        assertFalse(server.store().markPaid(1, id))

        val number = call("POST", "unicom/unicom/userSelect", token, """{"provinceCode":"44","cityCode":"4403","goodsId":"90063345"}""")
            .getAsJsonObject("data").getAsJsonArray("numArray")[0].asString
        call("POST", "unicom/unicom/send?certId=$idNumber&contactNum=13900000022", token, "")
        confirm(token, id, server.store().lastSms("13900000022"), number)
        // The amount must match the package's 39.0, so 0.01 is refused.
        assertEquals("支付金额有误", call("POST", "unicom/pay", token, pay.replace("39.0", "0.01")).get("msg").asString)
        // A pay request returns prepay data, yet the order stays at payType 0 until the hook runs.
        assertTrue(call("POST", "unicom/pay", token, pay).get("data").asString.contains("prepayid"))
        assertEquals(0, ownOrder(token).get("payType").asInt)

        assertTrue(server.store().markPaid(1, id))
        assertEquals(1, ownOrder(token).get("payType").asInt)
        // Paying the card order raises the user's grade to 1.
        assertEquals(1, call("GET", "unicom/info?userId=", token, null).getAsJsonObject("data").get("grade").asInt)
        // Paying a paid order again is refused.
        assertEquals("您已完成开卡支付", call("POST", "unicom/pay", token, pay).get("msg").asString)
    }

    private fun order(certNum: String) =
        """{"certName":"张三","certNum":"$certNum","mid":"5101","contactNum":"13900000022","postAddr":"北京市东城区1号",
           "postCityCode":"1101","postDistrictCode":"110101","postProvinceCode":"11","remarks":""}"""

    private fun confirm(token: String, id: String, captcha: String, phone: String) =
        call("POST", "unicom/order/confirm", token, """{"captcha":"$captcha","id":"$id","phone":"$phone"}""")

    private fun ownOrder(token: String) = call("GET", "unicom/order/list?limit=30&page=1", token, null).getAsJsonArray("data")[0].asJsonObject

    private fun signUp(phone: String): String {
        // Sign-up calls go with an empty token. The registration code is read back from the
        // store's last SMS to the phone.
        call("GET", "unicom/sysSms/sms-code?phone=$phone", "", null)
        call("POST", "unicom/login/register", "", """{"code":"${server.store().lastSms(phone)}","model":"$phone","password":"pw1","userName":"小红","type":1}""")
        // A type 2 login with the password returns the token as data.
        return call("POST", "unicom/login", "", """{"model":"$phone","password":"pw1","type":2}""").get("data").asString
    }

    /** An empty [json] goes as an empty form. */
    private fun call(method: String, path: String, token: String, json: String?): JsonObject =
        apiCall(server.baseUrl(), method, path, token, json?.takeIf { it.isNotEmpty() }, json?.takeIf { it.isEmpty() })
}
