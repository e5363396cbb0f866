// Stand-in for the Hyphenate (Easemob) chat SDK: the real SDK needs its native libraries and the
// vendor's IM cloud, neither of which can run here, so this one keeps the IM cloud in the process.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

/** Runs the async variants: the cloud is in memory, so the work and the callback happen at once. */
final class EMAsync {
    private EMAsync() {
    }

    interface Op<T> {
        T run() throws HyphenateException;
    }

    interface Action {
        void run() throws HyphenateException;
    }

    static <T> void value(EMValueCallBack<T> callback, Op<T> op) {
        T value;
        try {
            value = op.run();
        } catch (HyphenateException e) {
            if (callback != null) callback.onError(e.getErrorCode(), e.getDescription());
            return;
        }
        if (callback != null) callback.onSuccess(value);
    }

    static void call(EMCallBack callback, Action action) {
        try {
            action.run();
        } catch (HyphenateException e) {
            if (callback != null) callback.onError(e.getErrorCode(), e.getDescription());
            return;
        }
        if (callback != null) callback.onSuccess();
    }
}
