/*
 * Adds the saved login token and fixed device and app-type headers to every request, then passes
 * the request down the OkHttp chain.
 */
package com.ixvitro.xinyue.http

import com.blankj.utilcode.util.SPUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 请求头：宿主应用登录时保存的 token(SPUtils "user_token")
 */
class MyHeadInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // With no saved token this is an empty string, so the Authorization header is still sent,
        // just empty.
        val token = SPUtils.getInstance().getString("user_token", "")
        val request = chain.request().newBuilder()
            .addHeader("Authorization", token)
            .addHeader("device", "Android")
            .addHeader("appType", "3")
            .build()
        return chain.proceed(request)
    }
}
