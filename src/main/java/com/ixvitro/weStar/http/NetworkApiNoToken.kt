/*
 * Builds the client behind apiServiceLogin, which is used before a user token exists. Compared
 * with NetworkApi, it has no disk cache and no cache interceptor. An inline interceptor sends a
 * fixed Authorization value and the device header but no appType. Cookies are still persisted,
 * requests are logged, and the 10-second timeouts match. As with NetworkApi, the base class calls
 * the two builder hooks, and a single SYNCHRONIZED lazy INSTANCE is shared.
 */
package com.ixvitro.weStar.http

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.network.BaseNetworkApi
import me.hgj.jetpackmvvm.network.interceptor.logging.LogInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkApiNoToken :BaseNetworkApi() {
    companion object {
        // 添加by lazy懒加载，系统才会在我们调用时进行初始化。
        val INSTANCE: NetworkApiNoToken by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApiNoToken()
        }
    }

    // 缓存cookie 自动化处理
    val cookieJar: PersistentCookieJar by lazy {
        // This jar belongs to this instance; a cookie set by a login response is saved through it
        // to SharedPreferences.
        PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(appContext))
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        builder.cookieJar(cookieJar)
        // 所有请求添加固定头部
        builder.addInterceptor{
            chain ->
            val request = chain.request().newBuilder().apply {
                // The Authorization value is the literal string token, not the user token saved in
                // SharedPreferences.
                addHeader("Authorization", "token").build()
                addHeader("device", "Android").build()
            }
            chain.proceed(request.build())
        }

        // Added after the header lambda, so the logged requests show the fixed headers.
        builder.addInterceptor(LogInterceptor())

       // 超时时间 连接、读、写 这里设置了10秒
        builder.connectTimeout(10, TimeUnit.SECONDS)
        builder.readTimeout(10, TimeUnit.SECONDS)
        builder.writeTimeout(10, TimeUnit.SECONDS)

        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        // 可以设置自己的 json 转换器进来
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        // The same default Gson conversion as NetworkApi keeps response parsing the same for both
        // ApiService instances.
        return builder
    }

}
