// Stand-in for Tencent's face verification SDK (a vendor AAR no registry serves; the real one
// needs the camera and Tencent's verification service): the verification modes.
package com.tencent.cloud.huiyansdkface.facelight.process;

public final class FaceVerifyStatus {
    private FaceVerifyStatus() { }

    public enum Mode { GRADE }
}
