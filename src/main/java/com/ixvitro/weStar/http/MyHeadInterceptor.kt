/*
 * Stamps every outgoing request with the saved login token plus fixed device and app type headers
 * before passing it down the chain.
 */
package com.ixvitro.weStar.http

import com.blankj.utilcode.util.SPUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class MyHeadInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // When no token has been saved, an empty Authorization header is still sent.
        val token = SPUtils.getInstance().getString("user_token", "")
        val request = chain.request().newBuilder().apply {
            addHeader("Authorization", token).build()
            addHeader("device", "Android").build()
            addHeader("appType", "3").build()
        }
        // Only this build is sent on; the build results inside apply are discarded.
        return chain.proceed(request.build())
    }
}
