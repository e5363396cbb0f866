package com.ixvitro.weStar.impl;

/**
 * Callback of parseResource: success, error (with a toast unless hideErrorMsg) and loading.
 * Java on purpose: callers override onSuccess with both nullable and non-null parameter types.
 */
public abstract class OnResourceParseCallback<T> {
    public boolean hideErrorMsg;

    public OnResourceParseCallback() {
    }

    public OnResourceParseCallback(boolean hideErrorMsg) {
        this.hideErrorMsg = hideErrorMsg;
    }

    public abstract void onSuccess(T data);

    public void onError(int code, String message) {
    }

    public void onLoading(T data) {
    }

    public void hideLoading() {
    }
}
