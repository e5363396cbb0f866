/*
 * Holds two lazily created ApiService singletons for the same server URL: apiService carries the
 * saved token, and apiServiceLogin uses the fixed-header client.
 */
@file:JvmName("NetworkApiKt")

package com.ixvitro.weStar.http

import kotlin.LazyThreadSafetyMode
import me.hgj.jetpackmvvm.base.BaseApp

val apiService: ApiService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(ApiService::class.java, BaseApp.SERVER_URL)
}

/**
 * This is used where no stored token is needed yet.
 */
val apiServiceLogin: ApiService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApiNoToken.INSTANCE.getApi(ApiService::class.java, BaseApp.SERVER_URL)
}
