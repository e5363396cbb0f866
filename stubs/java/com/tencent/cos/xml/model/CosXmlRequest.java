// Stand-in for the Tencent COS Android SDK (not served by any registry; the real one talks to
// Tencent's object storage): what a transfer was asked to do.
package com.tencent.cos.xml.model;

public class CosXmlRequest {
    public final String bucket;
    public final String cosPath;

    public CosXmlRequest(String bucket, String cosPath) {
        this.bucket = bucket;
        this.cosPath = cosPath;
    }
}
