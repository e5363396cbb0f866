/*
 * A horizontal settings row that inflates its own layout into itself and fills a title, a
 * right-hand value and an optional avatar from XML attributes. Screens change the row through the
 * view getters afterwards. Calling getAvatar also makes the avatar visible, so code that only
 * wants the view should keep that in mind.
 */
package com.ixvitro.weStar.emc.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.easeui.widget.EaseImageView;
import com.ixvitro.weStar.R;

/**
 * A settings row: an optional avatar, a title, a value on the right ({@link #getTvContent()}) and
 * an arrow. Layout attributes: arrowItemTitle, arrowItemContent, arrowItemShowAvatar.
 */
public class ArrowItemView extends LinearLayout {
    private final EaseImageView avatar;
    private final TextView tvTitle;
    private final TextView tvContent;

    public ArrowItemView(Context context) {
        this(context, null);
    }

    public ArrowItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArrowItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 15 dp converted to pixels for the current screen and rounded: at density 2 this gives 30
        // px on each side.
        int padding = Math.round(15 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        // attachToRoot is true, so the layout's views become children of this row and the
        // findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.emc_arrow_item_view, this, true);
        avatar = findViewById(R.id.emc_item_avatar);
        tvTitle = findViewById(R.id.emc_item_title);
        tvContent = findViewById(R.id.emc_item_content);
        // With null attrs, as from the one-argument constructor, all attributes fall back to their
        // defaults: no title, no value, avatar hidden.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ArrowItemView);
        try {
            tvTitle.setText(a.getString(R.styleable.ArrowItemView_arrowItemTitle));
            tvContent.setText(a.getString(R.styleable.ArrowItemView_arrowItemContent));
            avatar.setVisibility(a.getBoolean(R.styleable.ArrowItemView_arrowItemShowAvatar, false) ? VISIBLE : GONE);
        } finally {
            a.recycle();
        }
    }

    /** The avatar; loading an image into it shows it. */
    public EaseImageView getAvatar() {
        // Each call shows the avatar, even if the XML hid it.
        avatar.setVisibility(View.VISIBLE);
        return avatar;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public TextView getTvContent() {
        return tvContent;
    }
}
