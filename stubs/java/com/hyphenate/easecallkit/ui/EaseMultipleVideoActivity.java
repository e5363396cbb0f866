// Stand-in for EaseCallKit (the Hyphenate/Easemob audio/video call kit): real calls need the
// Hyphenate SDK's native libraries, the vendor's IM cloud and an RTC media service, none of which
// can run here, so no call can be placed; the kit only says so.
package com.hyphenate.easecallkit.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen of a multi-party video call. No call can be placed here: the screen shows that (over whatever
 * content a subclass sets) with a button that closes it.
 */
public class EaseMultipleVideoActivity extends AppCompatActivity {
    private View notice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notice = CallUnavailableNotice.create(this);
        setContentView(notice);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        CallUnavailableNotice.ensureShown(this, notice);
    }
}
