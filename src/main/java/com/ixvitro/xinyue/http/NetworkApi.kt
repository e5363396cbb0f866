/*
 * Configures the HTTP client and Retrofit builder that the app's API calls go through. The client
 * gets a 10 MB disk cache, persistent cookies, the token header interceptor, cache and logging
 * interceptors, and 10-second timeouts. Retrofit gets a Gson converter. Each override adds its
 * settings to the builder it receives and returns that same builder. INSTANCE holds one configured
 * instance for the process.
 */
package com.ixvitro.xinyue.http

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.network.BaseNetworkApi
import me.hgj.jetpackmvvm.network.interceptor.CacheInterceptor
import me.hgj.jetpackmvvm.network.interceptor.logging.LogInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 信悦的网络请求，与宿主应用同一服务器(BaseApp.SERVER_URL)、同一登录 token
 */
class NetworkApi : BaseNetworkApi() {

    companion object {
        /**
         * Created on first access under a lock, so concurrent first callers all get the same
         * instance.
         */
        val INSTANCE: NetworkApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApi()
        }
    }

    // 缓存cookie 自动化处理
    val cookieJar: PersistentCookieJar by lazy {
        // Cookies are kept in shared preferences of the application context, so they outlive the
        // process.
        PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(appContext))
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // 设置缓存目录，10MB
        builder.cache(
            Cache(File(appContext.cacheDir, "xinyue_cache"), 10 * 1024 * 1024L)
        )
        builder.cookieJar(cookieJar)
        // 所有请求添加头部，登录token
        builder.addInterceptor(MyHeadInterceptor())
        // Interceptors run in the order added, so the cache and logging interceptors see requests
        // that already carry the token headers.
        builder.addInterceptor(CacheInterceptor())
        builder.addInterceptor(LogInterceptor())
        // 超时时间 连接、读、写 10秒
        builder.connectTimeout(10, TimeUnit.SECONDS)
        builder.readTimeout(10, TimeUnit.SECONDS)
        builder.writeTimeout(10, TimeUnit.SECONDS)
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        // A default Gson maps the JSON envelopes onto ApiObjResult and ApiArrResult.
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        return builder
    }
}
