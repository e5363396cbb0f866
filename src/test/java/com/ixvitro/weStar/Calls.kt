package com.ixvitro.weStar

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * One call to the server at [base] as the app makes it (a JSON, form or PNG body, [token] in
 * Authorization): the reply's JSON ({} when it is none).
 */
fun apiCall(base: String, method: String, path: String, token: String, json: String? = null, form: String? = null, bytes: ByteArray? = null): JsonObject {
    val c = URL(base + path).openConnection() as HttpURLConnection
    c.requestMethod = method
    c.setRequestProperty("Authorization", token)
    val body = bytes ?: (json ?: form)?.toByteArray()
    if (body != null) {
        c.doOutput = true
        c.setRequestProperty("Content-Type", when {
            bytes != null -> "image/png"
            json != null -> "application/json; charset=UTF-8"
            else -> "application/x-www-form-urlencoded"
        })
        c.outputStream.use { it.write(body) }
    }
    val text = c.inputStream.bufferedReader().readText()
    return if (!text.startsWith("{")) JsonObject() else JsonParser.parseString(text).asJsonObject
}

/** [pairs] as a form body (name=value&…, each part URL-encoded). */
fun formOf(vararg pairs: Pair<String, String>): String =
    pairs.joinToString("&") { (name, value) -> URLEncoder.encode(name, "UTF-8") + "=" + URLEncoder.encode(value, "UTF-8") }

/** The server refused the call with a 400 and the message [msg]. */
fun assertRefused(msg: String, reply: JsonObject) {
    assertEquals(reply.toString(), 400, reply["code"].asInt)
    assertEquals(msg, reply["msg"].asString)
}
