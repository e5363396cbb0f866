// Stand-in for Tencent's ID-card OCR SDK (a vendor AAR no registry serves; the real one needs
// the camera and Tencent's OCR service): SDK switches; kept, nothing reads them
// here.
package com.tencent.cloud.huiyansdkocr.tools;

public final class WbCloudOcrConfig {
    private static final WbCloudOcrConfig INSTANCE = new WbCloudOcrConfig();

    private boolean sitEnv;
    private boolean enableLog;
    private boolean checkWarnings = true;
    private boolean retCrop;

    private WbCloudOcrConfig() { }

    public static WbCloudOcrConfig getInstance() { return INSTANCE; }

    public boolean isSitEnv() { return sitEnv; }
    public void setSitEnv(boolean sitEnv) { this.sitEnv = sitEnv; }

    public boolean isEnableLog() { return enableLog; }
    public void setEnableLog(boolean enableLog) { this.enableLog = enableLog; }

    public boolean isCheckWarnings() { return checkWarnings; }
    public void setCheckWarnings(boolean checkWarnings) { this.checkWarnings = checkWarnings; }

    public boolean isRetCrop() { return retCrop; }
    public void setRetCrop(boolean retCrop) { this.retCrop = retCrop; }
}
