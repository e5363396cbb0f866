package com.ixvitro.xinyue.pay;

/**
 * 支付结果回调（支付宝 / 微信），在主线程回调。
 */
public interface PayCallback {
    void onSuccess(String memo);

    void onFailed(String memo);
}
