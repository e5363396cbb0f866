/*
 * Runs the IM side of the server over HTTP, making the same calls the app makes, against a fresh
 * Server started on port 0 before each test and stopped after it. Every test first creates users
 * through register, which asks for an SMS code, reads that code back from the server's store,
 * registers and logs in, and then acts with the returned token. The helpers cid and inviteCode
 * read the caller's own profile, save posts a contact record and at reports a location, and all of
 * them go through call into apiCall with the server's base URL. Topic groups have no endpoint
 * here, so they are seeded straight into the store's im part.
 */
package com.ixvitro.weStar.im

import backend.Server
import com.google.gson.JsonObject
import com.ixvitro.weStar.apiCall
import com.ixvitro.weStar.assertRefused
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test

/** The IM side of the replacement server, through the calls the app makes. */
class ImRulesTest {
    /**
     * Set in start before every test; reading it outside a test's lifetime throws, as any unset
     * lateinit property does.
     */
    private lateinit var server: Server

    @Before
    fun start() {
        server = Server.start(0)
    }

    @After
    fun stop() = server.stop()

    /**
     * The chain is 阿甲 ← 阿乙 ← 阿丙, each joining with the code of the one before, so the team spans
     * two levels below the top.
     */
    @Test
    fun theInviteTeamFollowsInviteCodesTwoLevelsDown() {
        val a = register("13800000021", "阿甲")
        val b = register("13800000022", "阿乙", inviteCode(a))
        register("13800000023", "阿丙", inviteCode(b))
        // For the middle user, "up" is the one whose code it used and "next" lists those who used
        // its own code.
        val ofB = call("POST", "unicom/info/next", b).getAsJsonObject("data")
        assertEquals("阿甲", ofB.getAsJsonObject("up").get("userName").asString)
        assertEquals(listOf("阿丙"), ofB.getAsJsonArray("next").map { it.asJsonObject.get("userName").asString })
        val ofA = call("POST", "unicom/info/next", a).getAsJsonObject("data")
        // 阿甲 registered with an empty invite code, so its reply has no "up" key at all, and its
        // second level comes back under "nexts".
        assertFalse(ofA.has("up"))
        assertEquals(listOf("阿乙"), ofA.getAsJsonArray("next").map { it.asJsonObject.get("userName").asString })
        assertEquals(listOf("阿丙"), ofA.getAsJsonArray("nexts").map { it.asJsonObject.get("userName").asString })
    }

    @Test
    fun nearbyPeopleAreThoseWhoReportedAPlaceNearestFirst() {
        // Four users, of whom only three ever report a place; 未定位 is never listed because it has
        // no location.
        val a = register("13800000051", "阿甲")
        val near = register("13800000052", "近邻")
        val far = register("13800000053", "远客")
        register("13800000054", "未定位")
        // Searching is refused until the asking user has reported a location of its own.
        assertRefused("请先开启定位", call("POST", "unicom/info/nearby", a, form = "limit=20&page=1&sex=0"))
        at(a, 30.25, 120.16)
        at(far, 31.23, 121.47)
        // Reported last but nearest: 0.009° of latitude, at about 111 km per degree, is roughly
        // 1001 m, which the distance check below expects within 1 m, while 远客 is far off in
        // another city.
        at(near, 30.259, 120.16)
        val list = call("POST", "unicom/info/nearby", a, form = "limit=20&page=1&sex=0").getAsJsonArray("data").map { it.asJsonObject }
        assertEquals(listOf("近邻", "远客"), list.map { it.get("userName").asString })
        assertEquals(1001.0, list[0].get("distance").asDouble, 1.0)
        // With limit=1, page 2 is the second entry of the two-person list, so exactly one row.
        assertEquals(1, call("POST", "unicom/info/nearby", a, form = "limit=1&page=2&sex=0").getAsJsonArray("data").size())
        // Only 近邻 sets sex 2, so filtering on sex=2 keeps just that user, while sex=0 above listed
        // both.
        call("PUT", "unicom/info/update", near, """{"sex":2}""")
        assertEquals(listOf("近邻"), call("POST", "unicom/info/nearby", a, form = "limit=20&page=1&sex=2").getAsJsonArray("data")
            .map { it.asJsonObject.get("userName").asString })
    }

    /**
     * Reports a place through loginAddress and asserts code 0; only the coordinates and the city
     * and province are filled in.
     */
    private fun at(token: String, lat: Double, lng: Double) = assertEquals(0, call("POST", "unicom/info/loginAddress", token,
        """{"address":"","addressNo":"","area":"","city":"杭州市","province":"浙江省","street":"","lat":$lat,"lng":$lng}""").get("code").asInt)

    /**
     * A contact is saved by one side of a conversation, and each user's log lists one row per
     * counterpart, newest conversation first.
     */
    @Test
    fun theContactLogKeepsOwnConversationsNewestFirst() {
        val shop = register("13800000031", "小店")
        val buyer = register("13800000032", "买家")
        val other = register("13800000033", "路人")
        val shopId = cid(shop)
        val buyerId = cid(buyer)
        // 路人 is neither party here: the cid it sends is the buyer's, and the server refuses it
        // because cid must be the caller's own.
        assertRefused("只能记录自己的联系", save(other, shopId, buyerId, "插话"))
        // A bid that matches no user is refused; adding 1000 to an existing cid is assumed to miss
        // every user registered in this test.
        assertRefused("用户不存在", save(buyer, shopId + 1000, buyerId, "你好"))
        assertRefused("联系内容不能为空", save(buyer, shopId, buyerId, ""))
        assertEquals(0, save(buyer, shopId, buyerId, "有货吗").get("code").asInt)
        assertEquals(0, save(other, shopId, cid(other), "营业吗").get("code").asInt)
        // The shop answers with bid and cid swapped, so this joins the buyer's conversation rather
        // than starting another.
        assertEquals(0, save(shop, buyerId, shopId, "有的").get("code").asInt)
        val log = call("GET", "unicom/contact?limit=30&page=1&type=1", shop).getAsJsonArray("data").map { it.asJsonObject }
        // The buyer conversation holds two saves but shows once, with its latest content (the
        // shop's own reply), and it sorts above 路人 because it was updated last.
        assertEquals(listOf("买家:有的", "路人:营业吗"), log.map { it.get("userName").asString + ":" + it.get("content").asString })
        assertEquals(1, call("GET", "unicom/contact?limit=1&page=2&type=1", shop).getAsJsonArray("data").size())
        assertEquals(listOf("小店"), call("GET", "unicom/contact?limit=30&page=1&type=1", buyer).getAsJsonArray("data")
            .map { it.asJsonObject.get("userName").asString })
    }

    @Test
    fun topicGroupsAreFoundByTypeAreaAndName() {
        val a = register("13800000041", "阿甲")
        // Seeded directly in the store with an account, name, type code and area code; 310104 and
        // 110105 are two different areas.
        server.store().im.addTopicGroup("g1", "周末爬山", "3", "310104")
        server.store().im.addTopicGroup("g2", "爬山装备", "3", "110105")
        server.store().im.addTopicGroup("g3", "火锅", "4", "310104")
        // The four group types come back in this fixed order.
        assertEquals(listOf("同城", "兴趣", "运动", "美食"),
            call("GET", "unicom/group/groupType", a).getAsJsonArray("data").map { it.asJsonObject.get("name").asString })
        fun list(form: String) = call("POST", "unicom/group/groupList", a, form = form).getAsJsonArray("data")
            .map { it.asJsonObject.get("account").asString }
        assertEquals(listOf("g1"), list("area=310104&type=3"))
        // An empty area matches groups in every area, so the name filter finds g1 and g2 across
        // both areas; the name is percent-encoded UTF-8.
        assertEquals(listOf("g1", "g2"), list("area=&name=%E7%88%AC%E5%B1%B1"))
        assertEquals(listOf("g3"), list("area=310104&name=%E7%81%AB"))
    }

    /**
     * bid is the other party and cid the caller's own id; all values are spliced into the JSON
     * text as they are.
     */
    private fun save(token: String, bid: Long, cid: Long, content: String) =
        call("POST", "unicom/contact/save", token, """{"bid":"$bid","cid":"$cid","content":"$content","type":0}""")

    /**
     * With userId left empty, the reply is read as the caller's own profile.
     */
    private fun cid(token: String) = call("GET", "unicom/info?userId=", token).getAsJsonObject("data").get("cid").asLong

    private fun inviteCode(token: String) =
        call("GET", "unicom/info?userId=", token).getAsJsonObject("data").get("inviteCode").asString


    /**
     * The steps must run in this order: lastSms only has a code once sms-code has been requested
     * for the phone. An empty inviteCode means no inviter.
     */
    private fun register(phone: String, name: String, inviteCode: String = ""): String {
        call("GET", "unicom/sysSms/sms-code?phone=$phone", "")
        val code = server.store().lastSms(phone)
        call("POST", "unicom/login/register", "",
            """{"code":"$code","model":"$phone","password":"pw1234","userName":"$name","type":1,"inviteCode":"$inviteCode"}""")
        // Login type 2 is by password, and the token comes back as the reply's "data" string.
        return call("POST", "unicom/login", "", """{"model":"$phone","password":"pw1234","type":2}""").get("data").asString
    }

    /**
     * An empty token is passed for the calls made before login.
     */
    private fun call(method: String, path: String, token: String, json: String? = null, form: String? = null) =
        apiCall(server.baseUrl(), method, path, token, json, form)
}
