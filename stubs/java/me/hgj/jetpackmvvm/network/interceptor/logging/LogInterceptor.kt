// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm, not served by any registry): logs each request and
// its response (status, time, body) to logcat without consuming the body.
package me.hgj.jetpackmvvm.network.interceptor.logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

class LogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        Log.d("LogInterceptor", "--> ${request.method()} ${request.url()}")
        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            Log.d("LogInterceptor", "<-- HTTP FAILED ${request.url()}: $e")
            throw e
        }
        val ms = (System.nanoTime() - start) / 1_000_000
        Log.d("LogInterceptor", "<-- ${response.code()} ${request.url()} (${ms}ms) ${response.peekBody(1024 * 1024).string()}")
        return response
    }
}
