package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL

/** [method] [path] on this server as the holder of [token], with a form, JSON or PNG body: the reply's JSON ({} when it is none). */
fun Server.call(token: String, method: String, path: String, form: String? = null, json: String? = null, bytes: ByteArray? = null): JsonObject {
    val c = URL(baseUrl() + path).openConnection() as HttpURLConnection
    c.requestMethod = method
    c.setRequestProperty("Authorization", token)
    val body = bytes ?: (json ?: form)?.toByteArray()
    if (body != null) {
        c.doOutput = true
        c.setRequestProperty("Content-Type", when {
            bytes != null -> "image/png"
            json != null -> "application/json"
            else -> "application/x-www-form-urlencoded"
        })
        c.outputStream.use { it.write(body) }
    }
    val text = c.inputStream.bufferedReader().readText()
    return if (!text.startsWith("{")) JsonObject() else JsonParser.parseString(text).asJsonObject
}
