@file:JvmName("NetworkApiKt")

package com.ixvitro.weStar.http

import kotlin.LazyThreadSafetyMode

val apiService: ApiService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(ApiService::class.java, "http://203.0.113.10:9900/")
}
