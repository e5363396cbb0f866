/*
 * Builds the token-carrying network client that NetworkApiKt turns into apiService. The base class
 * calls setHttpClientBuilder and setRetrofitBuilder to customize its builders. The client adds a
 * 10 MB disk cache, cookies persisted in SharedPreferences, the auth header interceptor, the cache
 * interceptor and logging, with 10-second timeouts. One lazily created INSTANCE is shared by every
 * caller.
 */
package com.ixvitro.weStar.http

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

class NetworkApi : BaseNetworkApi() {

    companion object {
        // 添加by lazy懒加载，系统才会在我们调用时进行初始化。
        val INSTANCE: NetworkApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            // SYNCHRONIZED lazy ensures that threads racing on first access all get the same
            // single instance.
            NetworkApi()
        }
    }

    // 缓存cookie 自动化处理
    val cookieJar: PersistentCookieJar by lazy {
        // Cookies are cached in memory and persisted to SharedPreferences, so sessions survive app
        // restarts.
        PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(appContext))
    }

    /**
     * OkHttp runs application interceptors in the order they are added, so headers are attached
     * first, then caching applies, then logging. The cache is 10 * 1024 * 1024 = 10485760 bytes in
     * cacheDir/cxk_cache.
     */
    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // 设置缓存目录，10MB
        builder.cache(
            Cache(File(appContext.cacheDir, "cxk_cache"), 10 * 1024 * 1024L)
        )
        // 添加cookie本地化缓存
        builder.cookieJar(cookieJar)

        // 所有请求添加头部，登录token
        builder.addInterceptor(MyHeadInterceptor())
        // 添加缓存拦截器，使用默认缓存天数
        builder.addInterceptor(CacheInterceptor())
        // Because it is added last, the logger sees requests that already carry the Authorization
        // header.
        builder.addInterceptor(LogInterceptor())
        // 超时时间 连接、读、写 这里设置了10秒
        builder.connectTimeout(10, TimeUnit.SECONDS)
        // Each limit applies per phase, so a slow response can take longer than 10 seconds in
        // total.
        builder.readTimeout(10, TimeUnit.SECONDS)
        builder.writeTimeout(10, TimeUnit.SECONDS)
        return builder
    }


    /**
     * A default Gson with no custom adapters parses the response bodies.
     */
    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        // 可以设置自己的 json 转换器进来
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        return builder
    }

}
