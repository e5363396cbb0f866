// Stand-in for EaseIMKit (the Hyphenate/Easemob chat UI kit): the real kit sits on the Hyphenate
// SDK, whose native libraries and vendor IM cloud cannot run here; this one works on the in-process
// stand-in of that SDK (com.hyphenate.chat).
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.hyphenate.easeui.modules.chat.interfaces.IChatExtendMenu;
import com.hyphenate.easeui.utils.EaseUserUtils;

/** The grid of extra actions, four a row; a tap reports the item id. */
public class EaseChatExtendMenu extends GridLayout implements IChatExtendMenu {
    /** A tap on an item. */
    public interface OnItemClickListener {
        void onItemClick(View view, int itemId);
    }

    private OnItemClickListener listener;

    public EaseChatExtendMenu(Context context) {
        this(context, null);
    }

    public EaseChatExtendMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(4);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void clear() {
        removeAllViews();
    }

    @Override
    public void registerMenuItem(String name, int drawableRes, int itemId) {
        Context c = getContext();
        LinearLayout item = new LinearLayout(c);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = EaseUserUtils.dp(c, 8);
        item.setPadding(pad, pad, pad, pad);
        ImageView icon = new ImageView(c);
        Drawable d = null;
        if (drawableRes != 0) {
            try {
                d = ContextCompat.getDrawable(c, drawableRes);
            } catch (RuntimeException ignored) {
                // a missing resource leaves the item without an icon
            }
        }
        icon.setImageDrawable(d);
        int size = EaseUserUtils.dp(c, 48);
        item.addView(icon, new LinearLayout.LayoutParams(size, size));
        TextView label = new TextView(c);
        label.setText(name);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        label.setGravity(Gravity.CENTER);
        item.addView(label);
        item.setTag(itemId);
        item.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(v, itemId);
        });
        GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
        lp.width = 0;
        lp.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
        addView(item, lp);
    }

    @Override
    public void registerMenuItem(int nameRes, int drawableRes, int itemId) {
        String name = "";
        if (nameRes != 0) {
            try {
                name = getContext().getString(nameRes);
            } catch (RuntimeException ignored) {
                // a missing string leaves the item without a label
            }
        }
        registerMenuItem(name, drawableRes, itemId);
    }
}
