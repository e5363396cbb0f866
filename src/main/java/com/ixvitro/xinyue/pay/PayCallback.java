package com.ixvitro.xinyue.pay;

/**
 * Result of one Alipay or WeChat payment, reported on the main thread with the SDK's message. A Java
 * interface, so Kotlin implementations may take the message as String or String?.
 */
public interface PayCallback {
    void onSuccess(String msg);

    void onFailed(String msg);
}
