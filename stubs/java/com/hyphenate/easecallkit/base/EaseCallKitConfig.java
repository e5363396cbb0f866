// Stand-in for EaseCallKit (the Hyphenate/Easemob audio/video call kit): real calls need the
// Hyphenate SDK's native libraries, the vendor's IM cloud and an RTC media service, none of which
// can run here, so no call can be placed; the kit only says so.
package com.hyphenate.easecallkit.base;

/** Settings of the call kit. */
public class EaseCallKitConfig {
    private String defaultHeadImage;
    /** How long (ms) an unanswered call rings. */
    private long callTimeOut = 30 * 1000;
    private String ringFile;

    public String getDefaultHeadImage() {
        return defaultHeadImage;
    }

    public void setDefaultHeadImage(String defaultHeadImage) {
        this.defaultHeadImage = defaultHeadImage;
    }

    public long getCallTimeOut() {
        return callTimeOut;
    }

    public void setCallTimeOut(long callTimeOut) {
        this.callTimeOut = callTimeOut;
    }

    public String getRingFile() {
        return ringFile;
    }

    public void setRingFile(String ringFile) {
        this.ringFile = ringFile;
    }
}
