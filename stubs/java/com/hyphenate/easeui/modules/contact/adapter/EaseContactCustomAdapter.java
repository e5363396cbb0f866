// Stand-in for EaseIMKit (the Hyphenate/Easemob chat UI kit): the real kit sits on the Hyphenate
// SDK, whose native libraries and vendor IM cloud cannot run here; this one works on the in-process
// stand-in of that SDK (com.hyphenate.chat).
package com.hyphenate.easeui.modules.contact.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.modules.contact.model.EaseContactCustomBean;
import com.hyphenate.easeui.utils.EaseUserUtils;

/** The fixed rows above the contacts: icon and name. */
public class EaseContactCustomAdapter extends EaseBaseRecyclerViewAdapter<EaseContactCustomBean> {
    @Override
    public ViewHolder<EaseContactCustomBean> getViewHolder(ViewGroup parent, int viewType) {
        Context c = parent.getContext();
        LinearLayout row = new LinearLayout(c);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int pad = EaseUserUtils.dp(c, 12);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView icon = new ImageView(c);
        int size = EaseUserUtils.dp(c, 40);
        row.addView(icon, new LinearLayout.LayoutParams(size, size));
        TextView name = new TextView(c);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        name.setTextColor(Color.BLACK);
        LinearLayout.LayoutParams np = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        np.setMarginStart(pad);
        row.addView(name, np);
        return new ViewHolder<EaseContactCustomBean>(row) {
            @Override
            public void setData(EaseContactCustomBean item, int position) {
                if (item == null) return;
                name.setText(item.getName());
                if (item.getResourceId() != 0) {
                    try {
                        icon.setImageResource(item.getResourceId());
                    } catch (RuntimeException e) {
                        icon.setImageDrawable(null);
                    }
                } else {
                    icon.setImageDrawable(null);
                }
            }
        };
    }
}
