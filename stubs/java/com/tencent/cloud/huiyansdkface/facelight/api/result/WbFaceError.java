// Stand-in for Tencent's face verification SDK (a vendor AAR no registry serves; the real one
// needs the camera and Tencent's verification service): why login or verification failed.
package com.tencent.cloud.huiyansdkface.facelight.api.result;

public final class WbFaceError {
    private final String domain;
    private final String desc;

    public WbFaceError(String domain, String desc) {
        this.domain = domain;
        this.desc = desc;
    }

    public String getDomain() { return domain; }

    public String getDesc() { return desc; }
}
