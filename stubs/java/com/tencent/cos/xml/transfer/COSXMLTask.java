// Stand-in for the Tencent COS Android SDK (not served by any registry; the real one talks to
// Tencent's object storage): what uploads and downloads share:
// the listeners, and handing the outcome to a result listener set before or after it arrives.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

public abstract class COSXMLTask {
    protected volatile CosXmlProgressListener progressListener;
    private CosXmlResultListener resultListener;
    private CosXmlRequest request;
    private CosXmlResult result;
    private CosXmlClientException clientException;
    private CosXmlServiceException serviceException;
    private boolean done;
    private boolean delivered;
    private static final Object DELIVERY = new Object();

    public void setCosXmlProgressListener(CosXmlProgressListener listener) { progressListener = listener; }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        synchronized (this) {
            resultListener = listener;
        }
        deliver();
    }

    protected void finish(CosXmlRequest request, CosXmlResult result, CosXmlClientException clientException,
            CosXmlServiceException serviceException) {
        synchronized (this) {
            this.request = request;
            this.result = result;
            this.clientException = clientException;
            this.serviceException = serviceException;
            done = true;
        }
        deliver();
    }

    /**
     * Hands the outcome, once, to the result listener when both are there. Outcomes are handed on one
     * at a time across all tasks: a batch of uploads counts its outcomes in a plain field.
     */
    private void deliver() {
        CosXmlResultListener listener;
        synchronized (this) {
            if (!done || resultListener == null || delivered) return;
            delivered = true;
            listener = resultListener;
        }
        synchronized (DELIVERY) {
            if (result != null) listener.onSuccess(request, result);
            else listener.onFail(request, clientException, serviceException);
        }
    }

    protected static String describe(okhttp3.Response response) {
        try {
            String body = response.body() == null ? "" : response.body().string();
            return body.isEmpty() ? "HTTP " + response.code() + " " + response.message() : body;
        } catch (java.io.IOException unreadable) {
            return "HTTP " + response.code() + " " + response.message();
        }
    }
}
