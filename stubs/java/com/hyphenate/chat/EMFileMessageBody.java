// Stand-in for the Hyphenate (Easemob) chat SDK: the real SDK needs its native libraries and the
// vendor's IM cloud, neither of which can run here, so this one keeps the IM cloud in the process.
package com.hyphenate.chat;

import android.net.Uri;

import java.io.File;

/**
 * A message body carried by a file. The stand-in has no file server: the file stays on the
 * device, and the remote URL the receiver gets is the sender's local one.
 */
public abstract class EMFileMessageBody extends EMMessageBody {
    private String localUrl;
    private Uri localUri;
    private String remoteUrl = "";
    private String fileName;
    private long fileSize;

    protected EMFileMessageBody(File file) {
        localUrl = file.getAbsolutePath();
        localUri = Uri.fromFile(file);
        fileName = file.getName();
        fileSize = file.length();
    }

    protected EMFileMessageBody(Uri uri) {
        localUri = uri;
        if (uri != null && "file".equals(uri.getScheme()) && uri.getPath() != null) {
            File f = new File(uri.getPath());
            localUrl = f.getAbsolutePath();
            fileName = f.getName();
            fileSize = f.length();
        } else {
            localUrl = uri == null ? "" : uri.toString();
            fileName = uri == null ? "" : uri.getLastPathSegment();
        }
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + ":" + fileName;
    }
}
