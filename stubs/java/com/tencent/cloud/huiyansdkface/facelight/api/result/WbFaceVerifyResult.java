// Stand-in for Tencent's face verification SDK (a vendor AAR no registry serves; the real one
// needs the camera and Tencent's verification service): the outcome of one verification.
package com.tencent.cloud.huiyansdkface.facelight.api.result;

public final class WbFaceVerifyResult {
    private final boolean success;
    private final WbFaceError error;

    public WbFaceVerifyResult(boolean success, WbFaceError error) {
        this.success = success;
        this.error = error;
    }

    public boolean isSuccess() { return success; }

    public WbFaceError getError() { return error; }
}
