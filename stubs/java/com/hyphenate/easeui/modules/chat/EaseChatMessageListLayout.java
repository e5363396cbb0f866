// Stand-in for EaseIMKit (the Hyphenate/Easemob chat UI kit): the real kit sits on the Hyphenate
// SDK, whose native libraries and vendor IM cloud cannot run here; this one works on the in-process
// stand-in of that SDK (com.hyphenate.chat).
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.constants.EaseConstant;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The messages of one conversation, oldest at the top. Each refresh reads the conversation again
 * and marks its messages read (the chat is open).
 */
public class EaseChatMessageListLayout extends FrameLayout {
    /** Taps on a row, reported to the chat layout. */
    public interface MessageListItemClickListener {
        boolean onBubbleClick(EMMessage message);

        boolean onBubbleLongClick(View v, EMMessage message);

        void onUserAvatarClick(String username);

        void onUserAvatarLongClick(String username);
    }

    private static final long TIME_GAP_MS = 5 * 60 * 1000;

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final MessageAdapter adapter = new MessageAdapter();
    private String conversationId;
    private int chatType = EaseConstant.CHATTYPE_SINGLE;
    private Drawable avatarDefault;
    private int avatarShapeType;
    private int itemTextSize;
    private MessageListItemClickListener itemClickListener;

    public EaseChatMessageListLayout(Context context) {
        this(context, null);
    }

    public EaseChatMessageListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    void init(String conversationId, int chatType) {
        this.conversationId = conversationId;
        this.chatType = chatType;
    }

    public void setMessageListItemClickListener(MessageListItemClickListener listener) {
        itemClickListener = listener;
    }

    /** The conversation shown (created when missing), or null when nobody is logged in. */
    public EMConversation getCurrentConversation() {
        if (conversationId == null) return null;
        return EMClient.getInstance().chatManager()
                .getConversation(conversationId, EaseCommonUtils.getConversationType(chatType), true);
    }

    /** Shows the messages, scrolled to the newest. */
    public void loadDefaultData() {
        refreshToLatest();
    }

    /** Shows the messages, scrolled to the given one (to the newest when it is not found). */
    public void loadData(String msgId) {
        reload();
        int index = -1;
        for (int i = 0; i < adapter.messages.size(); i++) {
            if (adapter.messages.get(i).getMsgId().equals(msgId)) index = i;
        }
        if (index >= 0) recyclerView.scrollToPosition(index);
        else scrollToLast();
    }

    /** Reads the messages again, keeping the scroll position. */
    public void refreshMessages() {
        reload();
    }

    /** Reads the messages again and scrolls to the newest. */
    public void refreshToLatest() {
        reload();
        scrollToLast();
    }

    public boolean isGroupChat() {
        return chatType == EaseConstant.CHATTYPE_GROUP;
    }

    public void setAvatarDefaultSrc(Drawable drawable) {
        avatarDefault = drawable;
        adapter.notifyDataSetChanged();
    }

    /** 0 none, 1 circle, 2 rounded rectangle. */
    public void setAvatarShapeType(int shapeType) {
        avatarShapeType = shapeType;
        adapter.notifyDataSetChanged();
    }

    /** Message text size in pixels. */
    public void setItemTextSize(int size) {
        itemTextSize = size;
        adapter.notifyDataSetChanged();
    }

    private void reload() {
        EMConversation conversation = getCurrentConversation();
        List<EMMessage> list = conversation == null ? new ArrayList<>() : conversation.getAllMessages();
        if (conversation != null) conversation.markAllMessagesAsRead();
        adapter.messages = list;
        adapter.notifyDataSetChanged();
    }

    private void scrollToLast() {
        if (adapter.getItemCount() > 0) recyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }

    private static String formatTime(long time) {
        String pattern = DateUtils.isToday(time) ? "HH:mm" : "yyyy-MM-dd HH:mm";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    private class MessageAdapter extends RecyclerView.Adapter<RowHolder> {
        List<EMMessage> messages = new ArrayList<>();

        @Override
        public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout root = new LinearLayout(parent.getContext());
            root.setOrientation(LinearLayout.VERTICAL);
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RowHolder(root);
        }

        @Override
        public void onBindViewHolder(RowHolder holder, int position) {
            EMMessage previous = position > 0 ? messages.get(position - 1) : null;
            holder.bind(messages.get(position), previous);
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }

    private class RowHolder extends RecyclerView.ViewHolder {
        private final LinearLayout root;

        RowHolder(LinearLayout root) {
            super(root);
            this.root = root;
        }

        void bind(EMMessage message, EMMessage previous) {
            Context c = root.getContext();
            root.removeAllViews();
            int pad = EaseUserUtils.dp(c, 8);
            root.setPadding(pad, pad / 2, pad, pad / 2);
            if (previous == null || message.getMsgTime() - previous.getMsgTime() > TIME_GAP_MS) {
                TextView time = new TextView(c);
                time.setText(formatTime(message.getMsgTime()));
                time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                time.setTextColor(Color.GRAY);
                time.setGravity(Gravity.CENTER);
                root.addView(time, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            boolean send = message.direct() == EMMessage.Direct.SEND;
            LinearLayout row = new LinearLayout(c);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(send ? Gravity.END | Gravity.TOP : Gravity.START | Gravity.TOP);

            EaseImageView avatar = new EaseImageView(c);
            avatar.setShapeType(avatarShapeType);
            avatar.setRadius(pad / 2);
            int size = EaseUserUtils.dp(c, 40);
            EaseUserUtils.setUserAvatar(c, message.getFrom(), avatar, avatarDefault);
            avatar.setOnClickListener(v -> {
                if (itemClickListener != null) itemClickListener.onUserAvatarClick(message.getFrom());
            });
            avatar.setOnLongClickListener(v -> {
                if (itemClickListener != null) itemClickListener.onUserAvatarLongClick(message.getFrom());
                return true;
            });

            LinearLayout column = new LinearLayout(c);
            column.setOrientation(LinearLayout.VERTICAL);
            column.setGravity(send ? Gravity.END : Gravity.START);
            if (!send && chatType != EaseConstant.CHATTYPE_SINGLE) {
                TextView nick = new TextView(c);
                nick.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                nick.setTextColor(Color.GRAY);
                EaseUserUtils.setUserNick(message.getFrom(), nick);
                column.addView(nick);
            }
            View bubble = makeBubble(c, message, send);
            bubble.setOnClickListener(v -> {
                if (itemClickListener != null) itemClickListener.onBubbleClick(message);
            });
            bubble.setOnLongClickListener(v -> itemClickListener != null && itemClickListener.onBubbleLongClick(v, message));
            column.addView(bubble);

            LinearLayout.LayoutParams ap = new LinearLayout.LayoutParams(size, size);
            LinearLayout.LayoutParams cp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            cp.setMargins(pad, 0, pad, 0);
            if (send) {
                // A failed send shows only a red "!" here, with no click action and no sending or
                // progress state. EaseIMKit instead shows a status icon on the row that offers to
                // resend the message.
                if (message.status() == EMMessage.Status.FAIL) {
                    TextView failed = new TextView(c);
                    failed.setText("!");
                    failed.setTextColor(Color.RED);
                    failed.setContentDescription("发送失败");
                    row.addView(failed);
                }
                row.addView(column, cp);
                row.addView(avatar, ap);
            } else {
                row.addView(avatar, ap);
                row.addView(column, cp);
            }
            root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        private View makeBubble(Context c, EMMessage message, boolean send) {
            int pad = EaseUserUtils.dp(c, 10);
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(pad);
            background.setColor(send ? Color.parseColor("#C9E7FF") : Color.WHITE);
            // Only image messages get their own view in this stub; every other type that is not
            // text is shown as a text digest. EaseIMKit, by contrast, draws voice, video, file and
            // location messages with their own row types.
            if (message.getType() == EMMessage.Type.IMAGE && message.getBody() instanceof EMImageMessageBody) {
                EMFileMessageBody body = (EMFileMessageBody) message.getBody();
                ImageView image = new ImageView(c);
                int size = EaseUserUtils.dp(c, 120);
                image.setLayoutParams(new LinearLayout.LayoutParams(size, size));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setBackground(background);
                String url = TextUtils.isEmpty(body.getRemoteUrl()) ? body.getLocalUrl() : body.getRemoteUrl();
                Object source = body.getLocalUri() != null && send ? body.getLocalUri() : url;
                Glide.with(image).load(source).into(image);
                image.setContentDescription("[图片]");
                return image;
            }
            TextView text = new TextView(c);
            text.setBackground(background);
            text.setPadding(pad, pad, pad, pad);
            text.setTextColor(Color.BLACK);
            text.setMaxWidth(EaseUserUtils.dp(c, 240));
            if (itemTextSize > 0) text.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemTextSize);
            else text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            if (message.getType() == EMMessage.Type.TXT && message.getBody() instanceof EMTextMessageBody) {
                text.setText(EaseSmileUtils.getSmiledText(c, ((EMTextMessageBody) message.getBody()).getMessage()));
            } else {
                text.setText(EaseCommonUtils.getMessageDigest(message, c));
            }
            return text;
        }
    }
}
