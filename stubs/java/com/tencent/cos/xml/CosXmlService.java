// Stand-in for the Tencent COS Android SDK (not served by any registry; the real one talks to
// Tencent's object storage): the service handle. Objects live on the
// replacement server instead: an object key (cosPath) is the URL <baseUrl><cosPath>, written by
// HTTP PUT and read by HTTP GET with OkHttp.
package com.tencent.cos.xml;

import android.content.Context;
import okhttp3.OkHttpClient;

public class CosXmlService {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String baseUrl;

    public CosXmlService(Context context, String baseUrl) {
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    /** The URL of an object key (a leading '/' of the key is dropped). */
    public String getObjectUrl(String cosPath) {
        return baseUrl + (cosPath.startsWith("/") ? cosPath.substring(1) : cosPath);
    }

    public OkHttpClient getClient() { return CLIENT; }
}
