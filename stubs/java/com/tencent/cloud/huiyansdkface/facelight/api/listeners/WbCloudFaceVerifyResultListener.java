// Stand-in for Tencent's face verification SDK (a vendor AAR no registry serves; the real one
// needs the camera and Tencent's verification service): the end of a verification.
package com.tencent.cloud.huiyansdkface.facelight.api.listeners;

import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;

public interface WbCloudFaceVerifyResultListener {
    void onFinish(WbFaceVerifyResult result);
}
