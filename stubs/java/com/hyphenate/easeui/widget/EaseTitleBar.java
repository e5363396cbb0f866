// Stand-in for EaseIMKit (the Hyphenate/Easemob chat UI kit): the real kit sits on the Hyphenate
// SDK, whose native libraries and vendor IM cloud cannot run here; this one works on the in-process
// stand-in of that SDK (com.hyphenate.chat).
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * A title bar: a back button on the left and a centred title (taken from android:text in a
 * layout, or {@link #setTitle}).
 */
public class EaseTitleBar extends RelativeLayout {
    /** A click on the back button. */
    public interface OnBackPressListener {
        void onBackPress(View view);
    }

    private final ImageView leftImage;
    private final TextView titleView;
    private OnBackPressListener backPressListener;

    public EaseTitleBar(Context context) {
        this(context, null);
    }

    public EaseTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EaseTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        setMinimumHeight(height);

        leftImage = new ImageView(context);
        leftImage.setId(View.generateViewId());
        leftImage.setImageDrawable(AppCompatResources.getDrawable(context, androidx.appcompat.R.drawable.abc_ic_ab_back_material));
        leftImage.setContentDescription("返回");
        int pad = height / 4;
        leftImage.setPadding(pad, pad, pad, pad);
        LayoutParams lp = new LayoutParams(height, height);
        lp.addRule(ALIGN_PARENT_START);
        lp.addRule(CENTER_VERTICAL);
        addView(leftImage, lp);
        leftImage.setOnClickListener(v -> {
            if (backPressListener != null) backPressListener.onBackPress(v);
        });

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTextColor(Color.BLACK);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        LayoutParams tp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tp.addRule(CENTER_IN_PARENT);
        addView(titleView, tp);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            CharSequence text = a.getText(0);
            a.recycle();
            if (text != null) titleView.setText(text);
        }
    }

    public void setOnBackPressListener(OnBackPressListener listener) {
        backPressListener = listener;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public TextView getTitle() {
        return titleView;
    }
}
