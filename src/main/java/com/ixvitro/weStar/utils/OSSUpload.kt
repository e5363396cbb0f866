/*
 * Builds a multipart form from a file and the upload data, posts it once through a shared
 * OkHttpClient made on first use, and reports the result through OnUpLoadListener. The object
 * keeps only that client, so uploads may run side by side, each with its own callback.
 */
package com.ixvitro.weStar.utils

import com.ixvitro.weStar.bean.TaskImageUploadData
import com.ixvitro.weStar.impl.OnUpLoadListener
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

/**
 * 表单直传：把文件连同服务端给的上传数据（policy、签名、key）POST 到 host，
 * 成功后文件地址为 host/key。回调在网络线程上。
 */
object OSSUpload {

    private val client: OkHttpClient by lazy { OkHttpClient() }

    fun uploadFile(file: File, data: TaskImageUploadData, listener: OnUpLoadListener) {
        // The key names a folder ("…/"); the file's own name is appended, as OSS's ${filename} would.
        val key = if (data.key.endsWith("/")) data.key + file.name else data.key
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("key", key)
            .addFormDataPart("policy", data.policy)
            .addFormDataPart("OSSAccessKeyId", data.OSSAccessKeyId)
            .addFormDataPart("success_action_status", data.success_action_status)
            .addFormDataPart("signature", data.signature)
            .addFormDataPart("file", file.name, RequestBody.create(MediaType.parse("application/octet-stream"), file))
            .build()
        // Trailing slashes are stripped so the reported address has one slash between host and
        // key: host "h/" with key "a/b.png" gives "h/a/b.png".
        val host = data.host.trimEnd('/')
        client.newCall(Request.Builder().url(host).post(body).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                listener.onUpLoadFail()
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response once the block returns.
                response.use {
                    // A reply counts as success when its status code, as text, equals
                    // success_action_status, or when it is any 2xx. So "201" accepts a 201 reply,
                    // and a 200 still passes through isSuccessful.
                    if (it.code().toString() == data.success_action_status || it.isSuccessful()) {
                        listener.onUpLoadSuccess("$host/$key")
                    } else {
                        listener.onUpLoadFail()
                    }
                }
            }
        })
    }
}
