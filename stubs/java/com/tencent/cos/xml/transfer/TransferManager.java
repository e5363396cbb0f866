// Stand-in for the Tencent COS Android SDK (not served by any registry; the real one talks to
// Tencent's object storage): starts uploads and downloads on the
// replacement server. Each starts at once on OkHttp's background threads.
package com.tencent.cos.xml.transfer;

import android.content.Context;
import com.tencent.cos.xml.CosXmlService;

public final class TransferManager {
    private final CosXmlService service;

    public TransferManager(CosXmlService service, TransferConfig config) { this.service = service; }

    /** PUTs the file at srcPath to the object key cosPath; uploadId (resuming) is not used. */
    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        COSXMLUploadTask task = new COSXMLUploadTask(service, bucket, cosPath, srcPath);
        task.start();
        return task;
    }

    /** GETs the object key cosPath into saveDirPath, named after the key's last segment. */
    public COSXMLDownloadTask download(Context context, String bucket, String cosPath, String saveDirPath) {
        COSXMLDownloadTask task = new COSXMLDownloadTask(service, bucket, cosPath, saveDirPath);
        task.start();
        return task;
    }
}
