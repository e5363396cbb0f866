package com.ixvitro.xinyue.pay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.alipay.sdk.app.PayTask
import java.lang.ref.WeakReference

/**
 * 支付宝支付：PayTask 在子线程调起支付，结果回到主线程交给 PayCallback。
 * resultStatus 9000 为支付成功，其余为失败/取消。
 */
class AliPayBuilder(activity: Activity) {

    private val activityRef = WeakReference(activity)
    private var mPayCallback: PayCallback? = null

    fun setPayCallback(callback: PayCallback?): AliPayBuilder {
        this.mPayCallback = callback
        return this
    }

    fun startPay(orderInfo: String) {
        val activity = activityRef.get() ?: return
        Thread {
            val result: Map<String, String>? = try {
                PayTask(activity).payV2(orderInfo, true)
            } catch (e: Exception) {
                null
            }
            val status = result?.get("resultStatus")
            Handler(Looper.getMainLooper()).post {
                val callback = mPayCallback ?: return@post
                if (status == "9000") {
                    callback.onSuccess("支付宝支付成功")
                } else {
                    callback.onFailed(result?.get("memo")?.takeIf { it.isNotEmpty() } ?: "支付宝支付失败")
                }
            }
        }.start()
    }
}
