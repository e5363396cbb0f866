/*
 * Three states of a request: SUCCESS, ERROR, LOADING.
 */
package com.ixvitro.weStar.emc.enums

/**
 * 请求状态
 */
enum class Status {
    SUCCESS, ERROR, LOADING
}
