// Stand-in for the Hyphenate (Easemob) chat SDK: the real SDK needs its native libraries and the
// vendor's IM cloud, neither of which can run here, so this one keeps the IM cloud in the process.
package com.hyphenate.chat;

import android.net.Uri;

import java.io.File;

public class EMVideoMessageBody extends EMFileMessageBody {
    private final int duration;
    private final String localThumb;

    public EMVideoMessageBody(String videoFilePath, String thumbPath, int duration, long videoFileLength) {
        super(new File(videoFilePath));
        this.duration = duration;
        this.localThumb = thumbPath;
        setFileSize(videoFileLength);
    }

    public EMVideoMessageBody(Uri videoUri, String thumbPath, int duration, long videoFileLength) {
        super(videoUri);
        this.duration = duration;
        this.localThumb = thumbPath;
        setFileSize(videoFileLength);
    }

    /** Length in seconds. */
    public int getDuration() {
        return duration;
    }

    public String getLocalThumb() {
        return localThumb;
    }
}
