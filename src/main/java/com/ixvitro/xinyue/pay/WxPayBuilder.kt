/*
 * Sends one WeChat payment request built from a JSON string and reports the result to a
 * PayCallback. The constructor sets the shared app id on WxApiWrapper and subscribes to EventBus.
 * invokeWx turns the JSON into a PayReq and sends it through the wrapper's IWXAPI. A BaseResp
 * delivered through EventBus then becomes onSuccess or onFailed. Every failure path in invokeWx
 * shows a toast and unsubscribes.
 */
package com.ixvitro.xinyue.pay

import android.app.Activity
import android.text.TextUtils

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.ixvitro.xinyue.http.Contact

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class WxPayBuilder(activity: Activity) {

    /**
     * Cleared after the first response, so a builder reports at most once.
     */
    @JvmField
    var mPayCallback: PayCallback? = null

    init {
        val activity1 = WeakReference(activity)
        val mActivity = activity1.get()
        val packageName = AppUtils.getAppPackageName()
        // Contact.wxAppId is overwritten only when the running package name matches; otherwise its
        // current value is passed on.
        if (packageName == "com.ixvitro.xinye") Contact.wxAppId = "YOUR_WX_APP_ID"
        val wxApiWrapper = WxApiWrapper.getInstance()
        wxApiWrapper.appID = Contact.wxAppId
        // The builder stays registered until the first pay response arrives or the request cannot
        // be sent, so each builder handles one payment.
        EventBus.getDefault().register(this)
    }

    /**
     * Returns this so the call can be chained before startPay; with null, the response is still
     * consumed and the builder unsubscribes.
     */
    fun setPayCallback(callback: PayCallback?): WxPayBuilder {
        this.mPayCallback = WeakReference(callback).get()
        return this
    }

    fun startPay(payInfo: String) {
        invokeWx(payInfo)
    }

    fun invokeWx(payInfo: String) {
        try {
            val jsonObject = JSONObject(payInfo)
            // getString throws JSONException for a missing key, which the catch below turns into a
            // toast and an unsubscribe.
            val partnerid = jsonObject.getString("partnerid")
            val prepayid = jsonObject.getString("prepayid")
            val packageValue = jsonObject.getString("package")
            val noncestr = jsonObject.getString("noncestr")
            val timestamp = jsonObject.getString("timestamp")
            val appid = jsonObject.getString("appid")
            val sign = jsonObject.getString("sign")
            if (TextUtils.isEmpty(partnerid)
                || TextUtils.isEmpty(prepayid)
                || TextUtils.isEmpty(packageValue)
                || TextUtils.isEmpty(noncestr)
                || TextUtils.isEmpty(timestamp)
                || TextUtils.isEmpty(sign)
            ) {
                ToastUtils.showShort("微信支付信息错误")
                EventBus.getDefault().unregister(this)
                return
            }
            val payReq = PayReq()
            payReq.appId = appid
            payReq.partnerId = partnerid
            payReq.prepayId = prepayid
            payReq.packageValue = packageValue
            payReq.nonceStr = noncestr
            payReq.timeStamp = timestamp
            payReq.sign = sign
            // Without an IWXAPI in the wrapper nothing can be sent, so the builder unsubscribes
            // and returns.
            val wxApi: IWXAPI = WxApiWrapper.getInstance().wxApi ?: run {
                ToastUtils.showShort("支付失败")
                EventBus.getDefault().unregister(this)
                return
            }
            val sendReq = wxApi.sendReq(payReq)
            if (!sendReq) {
                ToastUtils.showShort("支付失败")
                EventBus.getDefault().unregister(this)
            }
        } catch (e: JSONException) {
            ToastUtils.showShort("生成订单信息失败" + e.message)
            e.printStackTrace()
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Runs on the main thread for any BaseResp posted while registered; errCode 0 maps to
     * onSuccess, and any other code, such as -2, maps to onFailed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayResponse(resp: BaseResp) {
        if (mPayCallback != null) {
            if (resp.errCode == 0) {
                mPayCallback!!.onSuccess("微信支付成功")
            } else {
                mPayCallback!!.onFailed("微信支付失败")
            }
        }
        // Clearing and unsubscribing keep later responses from reaching this builder.
        mPayCallback = null
        EventBus.getDefault().unregister(this)
    }
}
