// Stand-in for EaseCallKit (the Hyphenate/Easemob audio/video call kit): real calls need the
// Hyphenate SDK's native libraries, the vendor's IM cloud and an RTC media service, none of which
// can run here, so no call can be placed; the kit only says so.
package com.hyphenate.easecallkit.ui;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The notice both call screens show: the call cannot be placed, and a button that closes the screen. */
final class CallUnavailableNotice {
    static final String TEXT = "无法发起通话：此环境中没有音视频通话服务";

    private CallUnavailableNotice() {
    }

    static View create(Activity activity) {
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setBackgroundColor(Color.parseColor("#E6222222"));
        box.setClickable(true);
        TextView text = new TextView(activity);
        text.setText(TEXT);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        text.setGravity(Gravity.CENTER);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, activity.getResources().getDisplayMetrics());
        text.setPadding(pad, pad, pad, pad);
        box.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Button close = new Button(activity);
        close.setText("关闭");
        close.setOnClickListener(v -> activity.finish());
        box.addView(close, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return box;
    }

    /** Puts the notice back on top when a subclass replaced the content after onCreate. */
    static void ensureShown(Activity activity, View notice) {
        if (notice.getParent() == null) {
            activity.addContentView(notice, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
