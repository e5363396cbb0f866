// Stand-in for zxinglibrary (com.github.yuzhiqiang1993:zxing, served by JitPack only, not by any
// registry here). The real activity scans what the camera sees; this build has no camera, so the
// picture in front of it is a Bitmap handed to showToCamera (what a test does). On start it decodes
// that picture with zxing core and finishes with RESULT_OK and the text under "codedContent" (the
// extra the callers read); with no picture, or none with a code in it, it finishes RESULT_CANCELED.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.zxing.NotFoundException;
import com.shouzhong.scanner.ScannerUtils;

public class CaptureActivity extends Activity {

    private static final String CODED_CONTENT = "codedContent";

    private static volatile Bitmap inFrontOfCamera;

    /** Puts a picture in front of the camera (null takes it away). */
    public static void showToCamera(Bitmap picture) {
        inFrontOfCamera = picture;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String content = null;
        Bitmap picture = inFrontOfCamera;
        if (picture != null) {
            try {
                content = ScannerUtils.decodeCode(picture);
            } catch (NotFoundException noCode) {
                content = null;
            }
        }
        if (content == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(CODED_CONTENT, content));
        }
        finish();
    }
}
