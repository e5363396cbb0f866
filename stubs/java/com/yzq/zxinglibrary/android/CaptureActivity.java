// Stand-in for zxinglibrary (com.github.yuzhiqiang1993:zxing, served by JitPack only, not by any
// registry here). The real activity scans with the camera, which this build has not got, so this one
// scans nothing: it finishes with RESULT_CANCELED, unless the intent that started it already carries
// a scan result under "codedContent" (what a test puts there); then it hands that back with RESULT_OK
// under the same key, the extra the callers read.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    private static final String CODED_CONTENT = "codedContent";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String content = getIntent().getStringExtra(CODED_CONTENT);
        if (content == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(CODED_CONTENT, content));
        }
        finish();
    }
}
