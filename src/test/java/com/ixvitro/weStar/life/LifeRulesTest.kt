/*
 * Tests the life-circle rules on the server over HTTP, using the same paths and bodies the app
 * sends. Before each test a new Server is started and two accounts are registered and logged in.
 * After each test the server is stopped. register chains an SMS request, the code read back from
 * the server's store, registration and a password login that yields the token. Every request goes
 * through call to apiCall. feed and publish are shorthands for reading the first life-circle page
 * and for posting with a code-0 check.
 */
package com.ixvitro.weStar.life

import backend.Server
import com.google.gson.JsonObject
import com.ixvitro.weStar.apiCall
import com.ixvitro.weStar.assertRefused
import java.net.URLEncoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** The life circle's rules on the replacement server, through the calls the app makes. */
class LifeRulesTest {
    /**
     * Set before every test by start; the tokens belong to the two accounts made there.
     */
    private lateinit var server: Server
    private lateinit var alice: String
    private lateinit var bob: String

    @Before
    fun start() {
        server = Server.start(0)
        alice = register("13800000011", "阿丽")
        bob = register("13800000012", "阿博")
    }

    @After
    fun stop() = server.stop()

    @Test
    fun onlyTheAuthorDeletesAndALikeToggles() {
        publish(alice, """{"content":"早安","type":2,"release":1}""")
        val id = feed(bob)[0].get("id").asLong

        // Likes toggle per user. After the second user and then the author like the post, fl lists
        // both names in that order. A second like by the same user removes only that user's name.
        call("GET", "unicom/friend/fabulous/$id", bob)
        call("GET", "unicom/friend/fabulous/$id", alice)
        assertEquals(listOf("阿博", "阿丽"), feed(bob)[0].getAsJsonArray("fl").map { it.asJsonObject.get("name").asString })
        call("GET", "unicom/friend/fabulous/$id", bob)
        assertEquals(listOf("阿丽"), feed(bob)[0].getAsJsonArray("fl").map { it.asJsonObject.get("name").asString })

        // Deleting is checked against the author: the other user is refused with the server's
        // message. The author gets code 0, after which the feed is empty and a like on the deleted
        // id is refused because the post no longer exists.
        assertRefused("只能删除自己的动态", call("GET", "unicom/friend/$id", bob))
        assertEquals(0, call("GET", "unicom/friend/$id", alice).get("code").asInt)
        assertEquals(0, feed(bob).size)
        assertRefused("动态不存在", call("GET", "unicom/friend/fabulous/$id", bob))
    }

    @Test
    fun publishChecksContentAndMedia() {
        // Each refusal checks one rule: empty content, type 0 with no url, too many urls, and type
        // 1 given only vurl.
        assertRefused("请填写动态内容标题", call("POST", "unicom/friend/save", alice, """{"content":"","type":2}"""))
        assertRefused("请上传图片", call("POST", "unicom/friend/save", alice, """{"content":"图","type":0}"""))
        val ten = (1..10).joinToString(",") { "http://x/$it.jpg" }
        assertRefused("最多上传9张", call("POST", "unicom/friend/save", alice, """{"content":"图","type":0,"url":"$ten"}"""))
        assertRefused("请上传视频", call("POST", "unicom/friend/save", alice, """{"content":"视频","type":1,"vurl":"http://x/v.mp4"}"""))
        // A moments-only post stays out of the life circle but is in its author's moments.
        publish(alice, """{"content":"只给朋友","type":2,"release":0}""")
        assertEquals(0, feed(bob).size)
        assertEquals(1, call("GET", "unicom/friend/plist?limit=10&page=1", alice).getAsJsonArray("data").size())
        assertEquals(0, call("GET", "unicom/friend/plist?limit=10&page=1", bob).getAsJsonArray("data").size())
    }

    @Test
    fun aReplyGoesToSomeoneInTheThreadAndTopicsFilterTheFeed() {
        // Both posts share an area but carry different hid topics, so a topic filter must tell
        // them apart.
        publish(alice, """{"content":"周末爬山","type":2,"release":1,"area":"310104","hid":"爬山,周末"}""")
        publish(alice, """{"content":"读书","type":2,"release":1,"area":"310104","hid":"读书"}""")
        // The form body holds a non-ASCII name, so it is URL-encoded. Of the topics 爬山, 周末 and 读书,
        // only 爬山 contains 山, so one topic comes back.
        val topics = call("POST", "unicom/friend/themes", alice, form = "area=310104&name=" + URLEncoder.encode("山", "UTF-8"))
            .getAsJsonArray("data")
        assertEquals(listOf("爬山"), topics.map { it.asJsonObject.get("topic").asString })
        val tid = topics[0].asJsonObject.get("id").asLong
        // Filtering the feed by that topic's id leaves only the hiking post.
        val hiking = feed(bob, "&tid=$tid")
        assertEquals(listOf("周末爬山"), hiking.map { it.get("content").asString })
        val id = hiking[0].get("id").asLong

        val stranger = register("13800000013", "路人")
        // An empty userId with the caller's token returns the caller's own cid, here the third
        // account's.
        val strangerId = call("GET", "unicom/info?userId=", stranger).getAsJsonObject("data").get("cid").asLong
        // A reply may only target someone already in the thread; the third account has not
        // commented, so its cid as pid is refused.
        assertRefused("回复的评论不存在", call("POST", "unicom/friend/comment", bob, """{"fid":$id,"pid":$strangerId,"reply":"嗨"}"""))
        // A reply of a single space counts as empty.
        assertRefused("请输入评论内容", call("POST", "unicom/friend/comment", bob, """{"fid":$id,"reply":" "}"""))
        call("POST", "unicom/friend/comment", bob, """{"fid":$id,"reply":"同去"}""")
        val bobId = call("GET", "unicom/info?userId=", bob).getAsJsonObject("data").get("cid").asLong
        // Once the second user has commented, the author can reply to that user by passing their
        // cid as pid.
        call("POST", "unicom/friend/comment", alice, """{"fid":$id,"pid":$bobId,"reply":"好呀"}""")
        val comments = call("POST", "unicom/friend/commentList", alice, form = "fid=$id&limit=20&page=1").getAsJsonArray("data")
        // Each comment is rendered as name:reply, with >target inserted when pid is above 0. The
        // list is therefore the top-level comment followed by the author's reply.
        assertEquals(listOf("阿博:同去", "阿丽>阿博:好呀"), comments.map {
            val c = it.asJsonObject
            c.get("cname").asString + (if (c.get("pid").asLong > 0) ">" + c.get("pname").asString else "") + ":" + c.get("reply").asString
        })
        // The post's comment count includes the reply, giving 2, and the topic filter still finds
        // the post.
        assertEquals(2, feed(bob, "&tid=$tid")[0].get("comment").asInt)
    }

    /**
     * extra is appended to the query string as it is, so it must start with &.
     */
    private fun feed(token: String, extra: String = ""): List<JsonObject> =
        call("GET", "unicom/friend?limit=20&page=1$extra", token).getAsJsonArray("data").map { it.asJsonObject }

    private fun publish(token: String, json: String) =
        assertEquals(0, call("POST", "unicom/friend/save", token, json).get("code").asInt)


    /**
     * The SMS code is read from the server's store instead of being delivered anywhere.
     * Registration uses type 1, and the password login uses type 2 and returns the token in data.
     */
    private fun register(phone: String, name: String): String {
        call("GET", "unicom/sysSms/sms-code?phone=$phone", "")
        val code = server.store().lastSms(phone)
        call("POST", "unicom/login/register", "", """{"code":"$code","model":"$phone","password":"pw1234","userName":"$name","type":1}""")
        return call("POST", "unicom/login", "", """{"model":"$phone","password":"pw1234","type":2}""").get("data").asString
    }

    /**
     * Sends json or form as the body when given, and an empty token for calls made before login.
     */
    private fun call(method: String, path: String, token: String, json: String? = null, form: String? = null) =
        apiCall(server.baseUrl(), method, path, token, json, form)
}
