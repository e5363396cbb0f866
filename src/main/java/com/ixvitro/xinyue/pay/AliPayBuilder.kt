package com.ixvitro.xinyue.pay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.alipay.sdk.app.PayTask
import java.lang.ref.WeakReference

/**
 * Pays an Alipay order string with the Alipay SDK. PayTask blocks, so it runs on its own thread;
 * the result (resultStatus 9000 = paid) is reported through the callback on the main thread.
 */
class AliPayBuilder(activity: Activity) {

    private val activityRef = WeakReference(activity)
    private var mPayCallback: PayCallback? = null

    fun setPayCallback(callback: PayCallback?): AliPayBuilder {
        mPayCallback = callback
        return this
    }

    fun startPay(orderInfo: String) {
        val activity = activityRef.get() ?: return
        Thread {
            val result = PayTask(activity).payV2(orderInfo, true)
            val status = result?.get("resultStatus")
            Handler(Looper.getMainLooper()).post {
                if (status == "9000") {
                    mPayCallback?.onSuccess("支付宝支付成功")
                } else {
                    mPayCallback?.onFailed(result?.get("memo")?.takeIf { it.isNotEmpty() } ?: "支付宝支付失败")
                }
            }
        }.start()
    }
}
