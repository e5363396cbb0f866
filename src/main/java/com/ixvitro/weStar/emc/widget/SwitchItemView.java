/*
 * A horizontal settings row that inflates its layout into itself, sets a title, hint and starting
 * switch state from XML attributes, and turns taps on the row into switch changes. A tap toggles
 * the switch first and then passes the new state to the single listener, if one is set. Changes
 * made through getSwitch do not go through that listener.
 */
package com.ixvitro.weStar.emc.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.ixvitro.weStar.R;

/**
 * A settings row with a title, an optional hint and a switch. A tap on the row flips the switch
 * and tells the {@link OnCheckedChangeListener}; setting the switch from code
 * ({@code getSwitch().setChecked}) tells nobody. Layout attributes: switchItemTitle,
 * switchItemHint, switchItemChecked.
 */
public class SwitchItemView extends LinearLayout {
    /**
     * The only view kept after construction; the title and hint are set once and not exposed.
     */
    private final SwitchCompat switchView;
    /**
     * Null until setOnCheckedChangeListener is called; a later call replaces the earlier listener.
     */
    private OnCheckedChangeListener listener;

    public SwitchItemView(Context context) {
        this(context, null);
    }

    public SwitchItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 15 dp in pixels, rounded: at density 3 this is 45 px on each side.
        int padding = Math.round(15 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        LayoutInflater.from(context).inflate(R.layout.emc_switch_item_view, this, true);
        TextView title = findViewById(R.id.emc_item_title);
        TextView hint = findViewById(R.id.emc_item_hint);
        switchView = findViewById(R.id.emc_item_switch);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwitchItemView);
        try {
            title.setText(a.getString(R.styleable.SwitchItemView_switchItemTitle));
            String hintText = a.getString(R.styleable.SwitchItemView_switchItemHint);
            hint.setText(hintText);
            // Hidden for both a missing and an empty hint, since isEmpty treats null as empty.
            hint.setVisibility(TextUtils.isEmpty(hintText) ? GONE : VISIBLE);
            switchView.setChecked(a.getBoolean(R.styleable.SwitchItemView_switchItemChecked, false));
        } finally {
            // Recycled in finally so the TypedArray goes back even if a setter throws.
            a.recycle();
        }
        setOnClickListener(v -> {
            // The switch is toggled before the listener runs, so the listener gets the new state:
            // an off switch reports true.
            switchView.toggle();
            if (listener != null) listener.onCheckedChanged(this, switchView.isChecked());
        });
    }

    public SwitchCompat getSwitch() {
        return switchView;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchItemView view, boolean isChecked);
    }
}
