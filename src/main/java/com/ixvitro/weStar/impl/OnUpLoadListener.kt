/*
 * Receives the outcome of an image upload: the file's address, or a failure.
 */
package com.ixvitro.weStar.impl

/**
 * 图片上传结果，回调在上传线程上
 */
interface OnUpLoadListener {
    fun onUpLoadSuccess(url: String)

    fun onUpLoadFail()
}
