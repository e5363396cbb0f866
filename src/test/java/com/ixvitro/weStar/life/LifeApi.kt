package com.ixvitro.weStar.life

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL

/** One call to the replacement server as the app makes it (JSON or form body, token in Authorization); the envelope. */
fun apiCall(base: String, method: String, path: String, token: String, json: String? = null, form: String? = null): JsonObject {
    val c = URL(base + path).openConnection() as HttpURLConnection
    c.requestMethod = method
    c.setRequestProperty("Authorization", token)
    val body = json ?: form
    if (body != null) {
        c.doOutput = true
        c.setRequestProperty("Content-Type", if (json != null) "application/json; charset=UTF-8" else "application/x-www-form-urlencoded")
        c.outputStream.use { it.write(body.toByteArray()) }
    }
    return c.inputStream.use { JsonParser.parseString(String(it.readBytes())).asJsonObject }
}
