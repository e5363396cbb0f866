// Stand-in for the Tencent COS Android SDK (not served by any registry; the real one talks to
// Tencent's object storage): a finished transfer.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public final int httpCode;
    /** The object's URL on the replacement server. */
    public final String accessUrl;

    public CosXmlResult(int httpCode, String accessUrl) {
        this.httpCode = httpCode;
        this.accessUrl = accessUrl;
    }
}
