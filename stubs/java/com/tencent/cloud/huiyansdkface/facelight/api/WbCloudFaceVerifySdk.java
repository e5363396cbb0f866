// Stand-in for Tencent's face verification SDK (a vendor AAR no registry serves; the real one
// needs the camera and Tencent's verification service): initSdk checks the
// "inputData" it is given (a missing field fails login with domain "WBFaceErrorDomainParams", as
// the vendor SDK reports bad parameters) and then logs in; startWbFaceVerifySdk keeps the result
// listener pending, as while the vendor's camera screen is open. There is no camera or service
// here, so a result only arrives when one is handed in with deliverResult(...) (what the vendor
// screen would return); without one nothing happens. release() drops the session.
package com.tencent.cloud.huiyansdkface.facelight.api;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;
import java.io.Serializable;

public final class WbCloudFaceVerifySdk {
    public static final class InputData implements Serializable {
        public final String faceId;
        public final String agreementNo;
        public final String openApiAppId;
        public final String openApiAppVersion;
        public final String openApiNonce;
        public final String openApiUserId;
        public final String openApiSign;
        public final FaceVerifyStatus.Mode verifyMode;
        public final String keyLicence;

        public InputData(String faceId, String agreementNo, String openApiAppId, String openApiAppVersion,
                String openApiNonce, String openApiUserId, String openApiSign, FaceVerifyStatus.Mode verifyMode,
                String keyLicence) {
            this.faceId = faceId;
            this.agreementNo = agreementNo;
            this.openApiAppId = openApiAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.openApiNonce = openApiNonce;
            this.openApiUserId = openApiUserId;
            this.openApiSign = openApiSign;
            this.verifyMode = verifyMode;
            this.keyLicence = keyLicence;
        }
    }

    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();

    private boolean loggedIn;
    private WbCloudFaceVerifyResultListener pending;

    private WbCloudFaceVerifySdk() { }

    public static WbCloudFaceVerifySdk getInstance() { return INSTANCE; }

    public void initSdk(Context context, Bundle data, WbCloudFaceVerifyLoginListener listener) {
        Object input = data == null ? null : data.getSerializable("inputData");
        String missing = missing(input instanceof InputData ? (InputData) input : null);
        loggedIn = missing == null;
        if (loggedIn) listener.onLoginSuccess();
        else listener.onLoginFailed(new WbFaceError("WBFaceErrorDomainParams", missing + " is empty"));
    }

    private static String missing(InputData in) {
        if (in == null) return "inputData";
        if (TextUtils.isEmpty(in.faceId)) return "faceId";
        if (TextUtils.isEmpty(in.agreementNo)) return "agreementNo";
        if (TextUtils.isEmpty(in.openApiAppId)) return "openApiAppId";
        if (TextUtils.isEmpty(in.openApiAppVersion)) return "openApiAppVersion";
        if (TextUtils.isEmpty(in.openApiNonce)) return "openApiNonce";
        if (TextUtils.isEmpty(in.openApiUserId)) return "openApiUserId";
        if (TextUtils.isEmpty(in.openApiSign)) return "openApiSign";
        if (in.verifyMode == null) return "verifyMode";
        if (TextUtils.isEmpty(in.keyLicence)) return "keyLicence";
        return null;
    }

    /** Opens the verification (nothing to show here) and keeps the listener for the result. */
    public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener listener) {
        pending = loggedIn ? listener : null;
    }

    public void release() {
        loggedIn = false;
        pending = null;
    }

    /**
     * Hands a verification result to the pending listener, as the vendor screen does when it
     * closes. Returns false when no verification is open.
     */
    public static boolean deliverResult(WbFaceVerifyResult result) {
        WbCloudFaceVerifyResultListener listener = INSTANCE.pending;
        INSTANCE.pending = null;
        if (listener == null) return false;
        listener.onFinish(result);
        return true;
    }
}
