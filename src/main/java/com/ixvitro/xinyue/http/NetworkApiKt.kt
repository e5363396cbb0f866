/*
 * Provides one ApiService, built on first use from the shared NetworkApi against the server URL.
 */
@file:JvmName("NetworkApiKt")

package com.ixvitro.xinyue.http

import kotlin.LazyThreadSafetyMode
import me.hgj.jetpackmvvm.base.BaseApp

val apiService: ApiService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(ApiService::class.java, BaseApp.SERVER_URL)
}
