// Stand-in for Tencent's ID-card OCR SDK (a vendor AAR no registry serves; the real one needs
// the camera and Tencent's OCR service): init checks the "inputData" it is
// given (a missing field fails login with "-20000", the vendor's bad-parameter code) and then
// logs in; startActivityForOcr keeps the scan listener and the side pending, as while the vendor's
// camera screen is open. There is no camera or OCR service here, so a result only arrives when one
// is handed in with deliverResult(...) (what the vendor screen would return); without one nothing
// happens.
package com.tencent.cloud.huiyansdkocr;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import com.tencent.cloud.huiyansdkocr.net.EXIDCardResult;
import java.io.Serializable;

public final class WbCloudOcrSDK {
    public enum WBOCRTYPEMODE { WBOCRSDKTypeFrontSide, WBOCRSDKTypeBackSide }

    public interface OcrLoginListener {
        void onLoginSuccess();

        void onLoginFailed(String errorCode, String errorMsg);
    }

    public interface IDCardScanResultListener {
        void onFinish(String resultCode, String resultMsg);
    }

    public static final class InputData implements Serializable {
        public final String orderNo;
        public final String openApiAppId;
        public final String openApiAppVersion;
        public final String openApiNonce;
        public final String openApiUserId;
        public final String openApiSign;

        public InputData(String orderNo, String openApiAppId, String openApiAppVersion, String openApiNonce,
                String openApiUserId, String openApiSign) {
            this.orderNo = orderNo;
            this.openApiAppId = openApiAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.openApiNonce = openApiNonce;
            this.openApiUserId = openApiUserId;
            this.openApiSign = openApiSign;
        }
    }

    private static final WbCloudOcrSDK INSTANCE = new WbCloudOcrSDK();

    private boolean loggedIn;
    private IDCardScanResultListener pending;
    private WBOCRTYPEMODE modeType;
    private EXIDCardResult resultReturn;

    private WbCloudOcrSDK() { }

    public static WbCloudOcrSDK getInstance() { return INSTANCE; }

    public void init(Context context, Bundle data, OcrLoginListener listener) {
        Object input = data == null ? null : data.getSerializable("inputData");
        String missing = missing(input instanceof InputData ? (InputData) input : null);
        loggedIn = missing == null;
        if (loggedIn) listener.onLoginSuccess();
        else listener.onLoginFailed("-20000", missing + " is empty");
    }

    private static String missing(InputData in) {
        if (in == null) return "inputData";
        if (TextUtils.isEmpty(in.orderNo)) return "orderNo";
        if (TextUtils.isEmpty(in.openApiAppId)) return "openApiAppId";
        if (TextUtils.isEmpty(in.openApiAppVersion)) return "openApiAppVersion";
        if (TextUtils.isEmpty(in.openApiNonce)) return "openApiNonce";
        if (TextUtils.isEmpty(in.openApiUserId)) return "openApiUserId";
        if (TextUtils.isEmpty(in.openApiSign)) return "openApiSign";
        return null;
    }

    /** Opens the scan of one side (nothing to show here) and keeps the listener for the result. */
    public void startActivityForOcr(Context context, IDCardScanResultListener listener, WBOCRTYPEMODE mode) {
        if (!loggedIn) return;
        modeType = mode;
        pending = listener;
    }

    /** The side of the last scan started. */
    public WBOCRTYPEMODE getModeType() { return modeType; }

    /** The card read by the last successful scan. */
    public EXIDCardResult getResultReturn() { return resultReturn; }

    /**
     * Hands a scan result to the pending listener, as the vendor screen does when it closes:
     * resultCode "0" with the card read, or another code and message with no card. Returns false
     * when no scan is open.
     */
    public static boolean deliverResult(String resultCode, String resultMsg, EXIDCardResult card) {
        IDCardScanResultListener listener = INSTANCE.pending;
        INSTANCE.pending = null;
        if (listener == null) return false;
        if (card != null) INSTANCE.resultReturn = card;
        listener.onFinish(resultCode, resultMsg);
        return true;
    }
}
