// Stand-in for the Tencent COS Android SDK (not served by any registry; the real one talks to
// Tencent's object storage): one upload: the file's bytes are
// PUT to <baseUrl><cosPath>, with progress as they are written; HTTP 200 is success, with
// accessUrl = <baseUrl><cosPath>.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

/**
 * Unlike the real SDK, this task ignores the bucket and sends every file as one PUT, whatever its
 * size, where the real transfer manager splits large files into a multipart upload; the real tasks
 * can also be paused, resumed or cancelled, and this one cannot.
 */
public final class COSXMLUploadTask extends COSXMLTask {
    public static final class COSXMLUploadTaskRequest extends CosXmlRequest {
        public final String srcPath;

        COSXMLUploadTaskRequest(String bucket, String cosPath, String srcPath) {
            super(bucket, cosPath);
            this.srcPath = srcPath;
        }
    }

    public static final class COSXMLUploadTaskResult extends CosXmlResult {
        COSXMLUploadTaskResult(int httpCode, String accessUrl) { super(httpCode, accessUrl); }
    }

    private final CosXmlService service;
    private final COSXMLUploadTaskRequest request;

    COSXMLUploadTask(CosXmlService service, String bucket, String cosPath, String srcPath) {
        this.service = service;
        this.request = new COSXMLUploadTaskRequest(bucket, cosPath, srcPath);
    }

    void start() {
        if (request.cosPath == null || request.srcPath == null || !new File(request.srcPath).isFile()) {
            finish(request, null, new CosXmlClientException("no file to upload: " + request.srcPath, null), null);
            return;
        }
        final File file = new File(request.srcPath);
        final String url = service.getObjectUrl(request.cosPath);
        RequestBody body = new RequestBody() {
            @Override public MediaType contentType() { return MediaType.get("application/octet-stream"); }

            @Override public long contentLength() { return file.length(); }

            @Override public void writeTo(BufferedSink sink) throws IOException {
                long total = file.length();
                long written = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = new FileInputStream(file)) {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        sink.write(buffer, 0, n);
                        written += n;
                        CosXmlProgressListener listener = progressListener;
                        if (listener != null) listener.onProgress(written, total);
                    }
                }
            }
        };
        Request put;
        try {
            put = new Request.Builder().url(url).put(body).build();
        } catch (IllegalArgumentException badUrl) {
            finish(request, null, new CosXmlClientException("bad upload URL: " + url, badUrl), null);
            return;
        }
        service.getClient().newCall(put).enqueue(new Callback() {
            @Override public void onFailure(Call call, IOException e) {
                finish(request, null, new CosXmlClientException(e.toString(), e), null);
            }

            @Override public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (r.code() == 200) finish(request, new COSXMLUploadTaskResult(200, url), null, null);
                    else finish(request, null, null, new CosXmlServiceException(r.code(), describe(r)));
                }
            }
        });
    }
}
