/*
 * Checks XinYue's account rules directly against a new Server per test, logged in as one
 * advertiser registered in @Before. The recharge test checks the offered amounts and the channel,
 * and that markPaid(7, "") credits the balance once. The certification test draws a licence image
 * carrying a QR code of the company code, uploads it and reads it. It then walks the face-sign
 * name check, the ID card and the face result. faceStatus in baseInfo stays 0 until a passing face
 * result.
 */
package com.ixvitro.xinyue.account

import backend.Server
import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.ixvitro.weStar.apiCall
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** XinYue's account rules on the replacement server, through the calls the app makes. */
class XinYueAccountRulesTest {
    private lateinit var server: Server
    private lateinit var token: String
    private val x = "unicom/xinyue/"

    @Before
    fun start() {
        server = Server.start(0)
        server.store().register("13800000151", "pw1234", "广告主")
        token = server.store().login("13800000151")
    }

    @After
    fun stop() = server.stop()

    /**
     * The arguments are passed to apiCall in its order: JSON body, then form, then raw bytes.
     */
    private fun call(method: String, path: String, form: String? = null, json: String? = null, bytes: ByteArray? = null) =
        apiCall(server.baseUrl(), method, path, token, json, form, bytes)

    /**
     * passBackParams is 7 here, the same type later handed to markPaid.
     */
    private fun recharge(channel: Int, money: Any) =
        call("POST", "unicom/pay", json = """{"channel":$channel,"goodsId":"","goodsMoney":$money,"goodsName":"示例平台充值","type":1,"passBackParams":7}""")

    private fun balance() = call("GET", x + "baseInfo")["data"].asJsonObject["balance"].asDouble

    private fun faceStatus() = call("GET", x + "baseInfo")["data"].asJsonObject["faceStatus"].asInt

    /** Only the amounts on offer can be paid; a payment credits the balance once. */
    @Test
    fun rechargeTakesTheOfferedAmountsAndCountsOnce() {
        val offered = call("GET", x + "rechargeNum")["data"].asJsonArray.map { it.asString }
        assertEquals(listOf("100", "500", "1000", "2000", "5000", "10000"), offered)
        assertEquals("请选择充值金额", recharge(1, 123)["msg"].asString)
        // Channel 3 is refused, while channel 2 with an offered amount gets prepay data.
        assertEquals("请选择支付方式", recharge(3, 100)["msg"].asString)
        assertTrue(recharge(2, 500)["data"].asString.contains("\"prepayid\""))
        assertEquals(0.0, balance(), 0.0)
        assertTrue(server.store().markPaid(7, ""))
        // The second markPaid finds nothing left to pay, so the balance is 500 and not 1000.
        assertFalse(server.store().markPaid(7, ""))
        assertEquals(500.0, balance(), 0.0)
    }

    /** The account counts as certified only once licence, ID card and face check are all done. */
    @Test
    fun certifiedOnlyAfterLicenceIdCardAndFace() {
        server.store().registerCompany("91310101MA1FPX0C7G", "上海悦推商贸有限公司", "张三")
        // The image is a white 300×300 canvas with the 200×200 QR drawn in black at offset 50, so
        // the code has a 50 px white margin on every side.
        val img = BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB)
        for (px in 0 until 300) for (py in 0 until 300) img.setRGB(px, py, 0xFFFFFF)
        val m = QRCodeWriter().encode("91310101MA1FPX0C7G", BarcodeFormat.QR_CODE, 200, 200)
        for (px in 0 until 200) for (py in 0 until 200) if (m[px, py]) img.setRGB(px + 50, py + 50, 0)
        call("PUT", "cos/android/verify/l.png", bytes = ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray())
        // The licence is read from the uploaded image. The id it returns ties the face-sign,
        // ID-card and face-status calls together.
        val id = call("POST", x + "verifyBizLicense", "imageUrl=${server.baseUrl()}cos/android/verify/l.png&industry=1&industryName=x")["data"].asJsonObject["id"].asLong
        assertEquals(0, faceStatus())
        // A name that differs from the licence's legal person is refused, and the next call with
        // the matching name is accepted.
        assertEquals("身份证姓名与营业执照法人不一致", call("GET", x + "faceSign?id=$id&name=%E6%9D%8E%E5%9B%9B&cardId=11010519491231002X")["msg"].asString)
        call("GET", x + "faceSign?id=$id&name=%E5%BC%A0%E4%B8%89&cardId=11010519491231002X")
        call("POST", x + "idCard", json = """{"id":$id,"address":"上海","backFullImageSrc":"b","cardNum":"11010519491231002X","faceStatus":1,"frontFullImageSrc":"f","name":"张三","sex":"男","validDate":"2020.01.01-2040.01.01"}""")
        // An ID card sent with faceStatus 1 in its body still leaves the account's faceStatus at
        // 0.
        assertEquals(0, faceStatus())
        assertEquals("人脸识别未通过", call("POST", x + "faceStatus", "status=0&id=$id")["msg"].asString)
        call("POST", x + "faceStatus", "status=1&id=$id")
        // Only a passing face result sets faceStatus to 1. entName then matches the company
        // registered for the code.
        assertEquals(1, faceStatus())
        assertEquals("上海悦推商贸有限公司", call("GET", x + "baseInfo")["data"].asJsonObject["entName"].asString)
    }
}
