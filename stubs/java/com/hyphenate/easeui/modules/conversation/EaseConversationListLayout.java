// Stand-in for EaseIMKit (the Hyphenate/Easemob chat UI kit): the real kit sits on the Hyphenate
// SDK, whose native libraries and vendor IM cloud cannot run here; this one works on the in-process
// stand-in of that SDK (com.hyphenate.chat).
package com.hyphenate.easeui.modules.conversation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.OnItemClickListener;
import com.hyphenate.easeui.interfaces.OnItemLongClickListener;
import com.hyphenate.easeui.modules.conversation.adapter.EaseConversationListAdapter;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.widget.EaseImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The conversation list. {@link #loadDefaultData()} shows the logged-in user's conversations that
 * hold messages: pinned ones first (a conversation is pinned while its ext field holds a
 * timestamp, newest pin first), then the rest by their last message, newest first.
 */
public class EaseConversationListLayout extends RecyclerView {
    private final EaseConversationListAdapter listAdapter = new EaseConversationListAdapter();
    /** Whether the list has been on screen before (see onAttachedToWindow). */
    private boolean shownBefore;

    public EaseConversationListLayout(Context context) {
        this(context, null);
    }

    public EaseConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        setAdapter(listAdapter);
    }

    public EaseConversationListAdapter getListAdapter() {
        return listAdapter;
    }

    public Drawable getAvatarDefaultSrc() {
        return listAdapter.getStyle().avatarDefaultSrc;
    }

    public void setAvatarDefaultSrc(Drawable drawable) {
        listAdapter.getStyle().avatarDefaultSrc = drawable;
        listAdapter.notifyDataSetChanged();
    }

    /** Avatar edge in pixels. */
    public int getAvatarSize() {
        return listAdapter.getStyle().avatarSize;
    }

    public void setAvatarSize(int avatarSize) {
        listAdapter.getStyle().avatarSize = avatarSize;
        listAdapter.notifyDataSetChanged();
    }

    /** Minimum row height in pixels. */
    public int getItemHeight() {
        return listAdapter.getStyle().itemHeight;
    }

    public void setItemHeight(int itemHeight) {
        listAdapter.getStyle().itemHeight = itemHeight;
        listAdapter.notifyDataSetChanged();
    }

    public void setAvatarShapeType(EaseImageView.ShapeType shapeType) {
        listAdapter.getStyle().shapeType = shapeType == null ? 0 : shapeType.ordinal();
        listAdapter.notifyDataSetChanged();
    }

    public void setAvatarRadius(int radius) {
        listAdapter.getStyle().radius = radius;
        listAdapter.notifyDataSetChanged();
    }

    /** Text sizes in pixels. */
    public void setTitleTextSize(int size) {
        listAdapter.getStyle().titleTextSize = size;
        listAdapter.notifyDataSetChanged();
    }

    public void setContentTextSize(int size) {
        listAdapter.getStyle().contentTextSize = size;
        listAdapter.notifyDataSetChanged();
    }

    public void setDateTextSize(int size) {
        listAdapter.getStyle().dateTextSize = size;
        listAdapter.notifyDataSetChanged();
    }

    public void setTitleTextColor(int color) {
        listAdapter.getStyle().titleTextColor = color;
        listAdapter.notifyDataSetChanged();
    }

    public void setContentTextColor(int color) {
        listAdapter.getStyle().contentTextColor = color;
        listAdapter.notifyDataSetChanged();
    }

    public void setDateTextColor(int color) {
        listAdapter.getStyle().dateTextColor = color;
        listAdapter.notifyDataSetChanged();
    }

    public void setData(List<EaseConversationInfo> data) {
        listAdapter.setData(data);
    }

    public EaseConversationInfo getItem(int position) {
        return listAdapter.getItem(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        listAdapter.setOnItemClickListener(listener);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        listAdapter.setOnItemLongClickListener(listener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Back on screen (e.g. after a chat, where messages were sent): show the conversations as
        // they are now.
        if (shownBefore && EMClient.getInstance().isLoggedInBefore()) loadDefaultData();
        shownBefore = true;
    }

    public void loadDefaultData() {
        List<EaseConversationInfo> top = new ArrayList<>();
        List<EaseConversationInfo> rest = new ArrayList<>();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            EMMessage last = conversation.getLastMessage();
            if (last == null) continue;
            EaseConversationInfo info = new EaseConversationInfo();
            info.setInfo(conversation);
            String ext = conversation.getExtField();
            if (EaseCommonUtils.isTimestamp(ext)) {
                info.setTop(true);
                info.setTimestamp(Long.parseLong(ext.trim()));
                top.add(info);
            } else {
                info.setTimestamp(last.getMsgTime());
                rest.add(info);
            }
        }
        top.sort((a, b) -> Long.compare(b.getTimestamp(), a.getTimestamp()));
        rest.sort((a, b) -> Long.compare(b.getTimestamp(), a.getTimestamp()));
        top.addAll(rest);
        setData(top);
    }
}
