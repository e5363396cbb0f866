/*
 * Checks the server rules behind XinYue's home screen: starting tasks, paging the task list, and
 * batch-confirming spot checks. Users sign in through the SMS, register and login routes. Each
 * token is remembered against its phone, so that paidTask can find the user's cid. Tasks are
 * funded, created, paid and optionally audited straight in the store, and are then driven through
 * the HTTP routes. signIn must run before paidTask is called for a token, or the map lookup fails.
 */
package com.ixvitro.xinyue.home

import backend.Server
import com.google.gson.JsonObject
import com.ixvitro.weStar.apiCall
import com.ixvitro.weStar.formOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** The server rules the XinYue home jobs rest on, through the routes the app calls. */
class SpreadRulesTest {
    private val server = Server.start(0)
    private val spread = server.store().spread

    @After
    fun stop() = server.stop()

    @Test
    fun onlyTheOwnerStartsOrPausesAnAuditedTask() {
        val owner = signIn("13700000001")
        val other = signIn("13700000002")
        val task = paidTask(owner, audit = false)
        // An unaudited task can't be started; the audit on the next line is what lets the owner's
        // start succeed.
        assertError("任务未通过审核", post(owner, "unicom/xinyue/task/start", "status" to "1", "taskId" to "${task.id()}"))
        spread.audit(task.id(), true, "")
        assertError("无权操作该任务", post(other, "unicom/xinyue/task/start", "status" to "1", "taskId" to "${task.id()}"))
        assertEquals(0, post(owner, "unicom/xinyue/task/start", "status" to "1", "taskId" to "${task.id()}").get("code").asInt)
        // Starting a task that is already running is refused, not ignored.
        assertError("任务已在推广中", post(owner, "unicom/xinyue/task/start", "status" to "1", "taskId" to "${task.id()}"))
        // The list shows only the caller's own tasks, so the other user sees none.
        assertEquals(1, list(owner, "auditStatus=1&status=1&page=1").size())
        assertEquals(0, list(other, "auditStatus=1&status=1&page=1").size())
    }

    @Test
    fun pagingFollowsLimitAndPageNewestFirst() {
        val owner = signIn("13700000003")
        // Twelve tasks are listed with limit 10. Page 1 holds 10, starting with the newest id;
        // page 2 holds the oldest two, newest first; page 3 is empty; page 0 is refused.
        val ids = (1..12).map { paidTask(owner, audit = true).id() }
        val first = list(owner, "type=&page=1")
        assertEquals(10, first.size())
        assertEquals(ids.last(), first[0].asJsonObject["id"].asLong)
        val second = list(owner, "type=&page=2")
        assertEquals(listOf(ids[1], ids[0]), second.map { it.asJsonObject["id"].asLong })
        assertEquals(0, list(owner, "type=&page=3").size())
        assertError("分页参数错误", get(owner, "unicom/xinyue/task/list?type=&limit=10&page=0&payStatus=1"))
    }

    @Test
    fun aPassedSpotCheckCountsOnce() {
        val owner = signIn("13700000004")
        val task = paidTask(owner, audit = true)
        spread.start(server.store().cidOf("13700000004"), task.id(), 1)
        val applies = (5..7).map { n ->
            val cid = server.store().cidOf(phones[signIn("1370000000$n")]!!)
            spread.take(task.id(), cid, System.currentTimeMillis()).also {
                spread.submit(it.id(), cid, "wx$n", "done", "", System.currentTimeMillis())
            }
        }
        val batch = "${applies[0].id()},${applies[1].id()}"
        val ok = post(owner, "unicom/xinyue/spotCheck/confirmBatch", "applyIds" to batch, "reportId" to "${task.reportId()}")
        assertEquals(0, ok.get("code").asInt)
        // A batch that contains an already confirmed id is refused and names that id. The third
        // apply still has status 5 below, so the refused batch changed none of its ids, even the
        // one listed first.
        assertError("任务单已审核：${applies[0].id()}",
            post(owner, "unicom/xinyue/spotCheck/confirmBatch", "applyIds" to "${applies[2].id()},${applies[0].id()}", "reportId" to "${task.reportId()}"))
        val report = get(owner, "unicom/xinyue/report/task?taskId=${task.id()}").getAsJsonObject("data")
        // Only the two confirmed submissions count, both in the report total and in the task's
        // completed count.
        assertEquals(2, report["totalTransformNum"].asInt)
        assertEquals(listOf(1, 1, 5), report.getAsJsonArray("spotCheckList").map { it.asJsonObject["status"].asInt })
        assertEquals(2, task.completeNum())
    }

    private fun paidTask(token: String, audit: Boolean): backend.Spread.Task {
        val cid = server.store().cidOf(phones[token]!!)
        // Tops up the balance by 100.0 before paying, so repeated calls, such as the twelve in the
        // paging test, never run short.
        spread.account(cid).balance += 100.0
        val t = spread.create(cid, 1, 3, 1, 2.0, 1.5, "转发朋友圈", "")
        spread.payFromBalance(cid, t.id())
        if (audit) spread.audit(t.id(), true, "")
        return t
    }

    /**
     * Maps each login token to its phone. signIn fills it, and paidTask and the spot-check test
     * read it.
     */
    private val phones = HashMap<String, String>()

    /**
     * Asks for an SMS code, reads it back from the store, registers with it, and then logs in. The
     * login reply's data string is the token.
     */
    private fun signIn(phone: String): String {
        get("", "unicom/sysSms/sms-code?phone=$phone")
        val code = server.store().lastSms(phone)
        apiCall(server.baseUrl(), "POST", "unicom/login/register", "",
            """{"code":"$code","model":"$phone","password":"pw1234","userName":"广告主","type":1,"phone":2}""")
        val token = apiCall(server.baseUrl(), "POST", "unicom/login", "",
            """{"model":"$phone","account":"$phone","password":"pw1234","type":2,"phone":2}""")["data"].asString
        phones[token] = phone
        return token
    }

    /**
     * Every list call uses limit 10 and payStatus 1. The query supplies the remaining filters and
     * the page.
     */
    private fun list(token: String, query: String) =
        get(token, "unicom/xinyue/task/list?limit=10&payStatus=1&$query").getAsJsonArray("data")

    private fun get(token: String, path: String) = apiCall(server.baseUrl(), "GET", path, token)

    private fun post(token: String, path: String, vararg form: Pair<String, String>) =
        apiCall(server.baseUrl(), "POST", path, token, form = formOf(*form))

    private fun assertError(msg: String, reply: JsonObject) {
        assertEquals(400, reply["code"].asInt)
        assertEquals(msg, reply["msg"].asString)
    }
}
