// Stand-in for the Tencent COS Android SDK (not served by any registry; the real one talks to
// Tencent's object storage): one download: GETs
// <baseUrl><cosPath> into the save folder; HTTP 200 is success.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import java.io.File;
import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

/**
 * Unlike the real SDK, which addresses the object inside the named bucket and lets a task be
 * paused, resumed or cancelled, this task ignores the bucket, builds its URL from the object key
 * alone and runs to the end once started.
 */
public final class COSXMLDownloadTask extends COSXMLTask {
    private final CosXmlService service;
    private final CosXmlRequest request;
    private final String saveDirPath;

    COSXMLDownloadTask(CosXmlService service, String bucket, String cosPath, String saveDirPath) {
        this.service = service;
        this.request = new CosXmlRequest(bucket, cosPath);
        this.saveDirPath = saveDirPath;
    }

    void start() {
        if (request.cosPath == null || saveDirPath == null) {
            finish(request, null, new CosXmlClientException("no object key or folder", null), null);
            return;
        }
        final String url = service.getObjectUrl(request.cosPath);
        final File target = new File(saveDirPath, new File(request.cosPath).getName());
        Request get;
        try {
            get = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException badUrl) {
            finish(request, null, new CosXmlClientException("bad download URL: " + url, badUrl), null);
            return;
        }
        service.getClient().newCall(get).enqueue(new Callback() {
            @Override public void onFailure(Call call, IOException e) {
                finish(request, null, new CosXmlClientException(e.toString(), e), null);
            }

            @Override public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (r.code() != 200) {
                        finish(request, null, null, new CosXmlServiceException(r.code(), describe(r)));
                        return;
                    }
                    target.getParentFile().mkdirs();
                    try (BufferedSink sink = Okio.buffer(Okio.sink(target))) {
                        sink.writeAll(r.body().source());
                    }
                    finish(request, new CosXmlResult(200, url), null, null);
                } catch (IOException e) {
                    finish(request, null, new CosXmlClientException(e.toString(), e), null);
                }
            }
        });
    }
}
