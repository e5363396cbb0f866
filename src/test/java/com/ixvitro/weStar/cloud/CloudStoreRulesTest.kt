package com.ixvitro.weStar.cloud

import backend.Server
import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.ixvitro.weStar.apiCall
import com.ixvitro.weStar.assertRefused
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.URLEncoder
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The cloud store's rules on the replacement server, through the calls the app makes. */
class CloudStoreRulesTest {
    private lateinit var server: Server
    private lateinit var token: String
    /**
     * A fixed number is fine here because each test registers it on a fresh server.
     */
    private val phone = "13800000091"
    /**
     * Path prefix for the certification and contract calls.
     */
    private val x = "unicom/xinyue/"

    @Before
    fun start() {
        server = Server.start(0)
        server.store().register(phone, "pw1234", "店主")
        token = server.store().login(phone)
        // The credit code is the one licence("ok") puts in its QR code, and "张三" is the legal name
        // that faceSign and idCard must match (the tests show "李四" refused).
        server.store().registerCompany("91310101MA1FPX0A2B", "上海星云商贸有限公司", "张三")
    }

    @After
    fun stop() = server.stop()

    /**
     * The Authorization token is the owner's login from start, so every call acts for that one
     * store.
     */
    private fun call(method: String, path: String, form: String? = null, json: String? = null, bytes: ByteArray? = null) =
        apiCall(server.baseUrl(), method, path, token, json, form, bytes)


    /** A licence picture (with the QR code of [qr] when given) on the COS stand-in; its URL. */
    private fun licence(name: String, qr: String?): String {
        // A white 260×260 picture with the 200×200 code drawn at offset 30, leaving a 30-pixel
        // margin on every side (30 + 200 = 230 ≤ 260).
        val img = BufferedImage(260, 260, BufferedImage.TYPE_INT_RGB)
        for (i in 0 until 260) for (j in 0 until 260) img.setRGB(i, j, 0xFFFFFF)
        if (qr != null) {
            val m = QRCodeWriter().encode(qr, BarcodeFormat.QR_CODE, 200, 200)
            for (i in 0 until 200) for (j in 0 until 200) if (m[i, j]) img.setRGB(i + 30, j + 30, 0)
        }
        val out = ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }
        // Uploads the picture, then returns its URL on the same server, which verify hands over as
        // imageUrl.
        call("PUT", "cos/android/verify/$name.png", bytes = out.toByteArray())
        return server.baseUrl() + "cos/android/verify/$name.png"
    }

    /**
     * An industry of 0 is refused with "请选择行业类别".
     */
    private fun verify(url: String, industry: Int = 1) =
        call("POST", x + "verifyBizLicense", "imageUrl=" + URLEncoder.encode(url, "UTF-8") + "&industry=$industry&industryName=x")

    /**
     * id ties the card to the certification returned by verify.
     */
    private fun idCard(id: Long, name: String, no: String) = call("POST", x + "idCard", json =
        """{"id":$id,"address":"上海","backFullImageSrc":"b","cardNum":"$no","faceStatus":1,"frontFullImageSrc":"f","name":"$name","sex":"男","validDate":"2020.01.01-2040.01.01"}""")

    /** Licence, legal person's ID card and face check, in the app's order; the certification id. */
    private fun certify(): Long {
        val id = verify(licence("ok", "91310101MA1FPX0A2B"))["data"].asJsonObject["id"].asLong
        call("GET", x + "faceSign?id=1&name=" + URLEncoder.encode("张三", "UTF-8") + "&cardId=11010519491231002X")
        idCard(id, "张三", "11010519491231002X")
        // faceStatus is accepted only after the ID card and faceSign, as the refusals in the first
        // test show.
        assertEquals(0, call("POST", x + "faceStatus", "status=1&id=$id")["code"].asInt)
        return id
    }

    /**
     * Status 1 opens the store, which needs both certification and a signed contract; status 0 is
     * accepted before either.
     */
    private fun edit(status: Int) = call("POST", "unicom/group/store/edit",
        json = """{"nike":"星云","sale":2,"status":$status,"address":"南京东路100号","lat":31.2,"lng":121.4,"exhibition":"p","phone":"12345678"}""")

    @Test
    fun licenceIdCardAndFaceCheckInOrder() {
        assertRefused("请选择行业类别", verify(licence("a", "91310101MA1FPX0A2B"), industry = 0))
        assertRefused("未能识别营业执照，请上传清晰完整的照片", verify(licence("b", null)))
        assertRefused("营业执照未在企业信用信息公示系统中查到", verify(licence("c", "91440300MA5EXAMP1E")))
        val cert = verify(licence("ok", "91310101MA1FPX0A2B"))["data"].asJsonObject
        assertEquals(listOf("上海星云商贸有限公司", "张三"), listOf(cert["entName"].asString, cert["legalName"].asString))
        val id = cert["id"].asLong

        assertRefused("请先完成实名认证", call("GET", x + "contractSettled"))
        assertRefused("请先上传法人身份证", call("POST", x + "faceStatus", "status=1&id=$id"))
        assertRefused("身份证姓名与营业执照法人不一致",
            call("GET", x + "faceSign?id=1&name=" + URLEncoder.encode("李四", "UTF-8") + "&cardId=11010519491231002X"))
        // The number differs from the accepted one only in its last character and is refused.
        assertRefused("身份证号码有误", idCard(id, "张三", "110105194912310021"))
        idCard(id, "张三", "11010519491231002X")
        assertRefused("请先完成人脸识别", call("POST", x + "faceStatus", "status=1&id=$id"))

        certify()
        val shop = call("GET", "unicom/group/store/info")["data"].asJsonObject
        assertEquals(listOf(1, 2), listOf(shop["authentication"].asInt, shop["status"].asInt))
        assertEquals("91310101MA1FPX0A2B", shop["bizNo"].asString)
    }

    @Test
    fun aStoreOpensOnlyWhenCertifiedAndUnderContract() {
        assertRefused("门店需完成实名认证后才能营业", edit(1))
        assertEquals(0, edit(0)["code"].asInt)
        certify()
        assertRefused("门店需签署入驻合同后才能营业", edit(1))
        val url = call("GET", x + "contractOperate")["data"].asString
        assertTrue(url.startsWith(server.baseUrl() + "contract/"))
        call("POST", url.removePrefix(server.baseUrl()) + "/sign")
        // After the operate contract is signed, the settled contract is refused.
        assertRefused("您已签署其他类型的合同", call("GET", x + "contractSettled"))
        assertEquals(0, edit(1)["code"].asInt)
        val shop = call("GET", "unicom/group/store/info")["data"].asJsonObject
        assertEquals(listOf(1, 2), listOf(shop["status"].asInt, shop["operationMode"].asInt))
    }

    @Test
    fun deliveryRechargeCountsOnlyOncePaidAndOnlyForOwnStore() {
        val storeId = call("GET", "unicom/group/store/info")["data"].asJsonObject["id"].asLong
        // passBackParams 15 is the order number that markPaid(15, "") settles below.
        assertRefused("请输入正确的充值金额", call("POST", "unicom/pay", json = """{"channel":2,"goodsId":"","goodsMoney":0,"type":2,"passBackParams":15}"""))
        val pay = call("POST", "unicom/pay", json = """{"channel":1,"goodsId":"","goodsMoney":30.5,"type":2,"passBackParams":15}""")
        assertTrue(pay["data"].asString.contains("alipay.trade.app.pay"))
        assertEquals(0.0, call("GET", "unicom/delivery/balance?storeId=$storeId")["data"].asDouble, 0.0)
        // Paying counts once: the first markPaid returns true and the repeat false, so the balance
        // goes from 0.0 to 30.5, not 61.
        assertTrue(server.store().markPaid(15, ""))
        assertFalse(server.store().markPaid(15, ""))
        assertEquals(30.5, call("GET", "unicom/delivery/balance?storeId=$storeId")["data"].asDouble, 0.0)
        assertEquals(1, call("GET", "unicom/delivery/record")["data"].asJsonArray.size())
        // storeId + 1 stands for another owner's store, both for reading and for editing.
        assertRefused("无权查看该门店", call("GET", "unicom/delivery/balance?storeId=${storeId + 1}"))
        assertRefused("无权修改该门店", call("POST", x + "storeLicence", "id=${storeId + 1}&handheldLicencePic=&foodSafetyLicence="))
        // An image URL that is not on this server is refused.
        assertRefused("图片不存在，请重新上传", call("POST", x + "storeLicence", "id=$storeId&handheldLicencePic=http://elsewhere/a.png&foodSafetyLicence="))
    }
}
