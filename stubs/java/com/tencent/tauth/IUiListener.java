// Stand-in for the QQ open SDK (not served by any registry; the real one hands requests to the
// QQ app): the answer to a QQ request.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
