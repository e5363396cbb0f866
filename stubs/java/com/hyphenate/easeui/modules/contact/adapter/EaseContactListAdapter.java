// Stand-in for EaseIMKit (the Hyphenate/Easemob chat UI kit): the real kit sits on the Hyphenate
// SDK, whose native libraries and vendor IM cloud cannot run here; this one works on the in-process
// stand-in of that SDK (com.hyphenate.chat).
package com.hyphenate.easeui.modules.contact.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseImageView;

/** Contact rows: avatar and name, under a letter heading where the initial letter changes. */
public class EaseContactListAdapter extends EaseBaseRecyclerViewAdapter<EaseUser> {
    private int shapeType = EaseImageView.ShapeType.ROUND.ordinal();
    private int radius;
    private Drawable defaultAvatar;

    public void setAvatarShapeType(int shapeType) {
        this.shapeType = shapeType;
        notifyDataSetChanged();
    }

    public void setAvatarRadius(int radius) {
        this.radius = radius;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder<EaseUser> getViewHolder(ViewGroup parent, int viewType) {
        Context c = parent.getContext();
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView header = new TextView(c);
        header.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        header.setTextColor(Color.GRAY);
        header.setBackgroundColor(Color.parseColor("#F2F2F2"));
        int pad = EaseUserUtils.dp(c, 12);
        header.setPadding(pad, pad / 4, pad, pad / 4);
        root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout row = new LinearLayout(c);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad, pad, pad);
        EaseImageView avatar = new EaseImageView(c);
        int size = EaseUserUtils.dp(c, 40);
        row.addView(avatar, new LinearLayout.LayoutParams(size, size));
        TextView name = new TextView(c);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        name.setTextColor(Color.BLACK);
        LinearLayout.LayoutParams np = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        np.setMarginStart(pad);
        row.addView(name, np);
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return new ViewHolder<EaseUser>(root) {
            @Override
            public void setData(EaseUser item, int position) {
                if (item == null) return;
                String letter = item.getInitialLetter();
                EaseUser previous = position > 0 ? getItem(position - 1) : null;
                boolean showHeader = previous == null || !letter.equals(previous.getInitialLetter());
                header.setVisibility(showHeader ? View.VISIBLE : View.GONE);
                header.setText(letter);
                name.setText(item.getNickname());
                avatar.setShapeType(shapeType);
                avatar.setRadius(radius);
                EaseUserUtils.loadAvatar(avatar, item.getAvatar(), defaultAvatar);
            }
        };
    }
}
