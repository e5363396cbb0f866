// Stand-in for EaseIMKit (the Hyphenate/Easemob chat UI kit): the real kit sits on the Hyphenate
// SDK, whose native libraries and vendor IM cloud cannot run here; this one works on the in-process
// stand-in of that SDK (com.hyphenate.chat).
package com.hyphenate.easeui.modules.chat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.constants.EaseConstant;
import com.hyphenate.easeui.modules.chat.interfaces.OnChatLayoutListener;
import com.hyphenate.easeui.modules.chat.interfaces.OnMenuChangeListener;
import com.hyphenate.easeui.modules.chat.interfaces.OnRecallMessageResultListener;
import com.hyphenate.easeui.modules.chat.interfaces.OnTranslateMessageListener;
import com.hyphenate.easeui.modules.menu.EasePopupWindowHelper;
import com.hyphenate.easeui.modules.menu.MenuItemBean;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;

import java.util.List;

/**
 * A chat: the message list over the input area, bound to one conversation ({@link #init}).
 * Sends what is typed or picked, follows arriving messages, and offers a long-press menu on each
 * message (copy, delete, recall, translate, plus the items added with {@link #addItemMenu}).
 * There is no translation service here: {@link #translateMessage} always reports a failure.
 */
public class EaseChatLayout extends LinearLayout implements EaseChatMessageListLayout.MessageListItemClickListener {
    public static final String ACTION_TYPING_BEGIN = "TypingBegin";
    public static final String ACTION_TYPING_END = "TypingEnd";
    private static final long TYPING_END_DELAY_MS = 5000;

    private final EaseChatMessageListLayout messageListLayout;
    private final EaseChatInputMenu inputMenu;
    private final EasePopupWindowHelper menuHelper = new EasePopupWindowHelper();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String conversationId;
    private int chatType = EaseConstant.CHATTYPE_SINGLE;
    private String targetLanguageCode;
    private boolean typingMonitor;
    private boolean typing;
    private OnChatLayoutListener listener;
    private OnMenuChangeListener menuChangeListener;
    private OnTranslateMessageListener translateListener;
    private OnRecallMessageResultListener recallListener;

    private final Runnable typingEnd = () -> {
        typing = false;
        sendCmd(ACTION_TYPING_END);
    };

    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            if (concernsThis(messages)) runOnUi(messageListLayout::refreshToLatest);
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            for (EMMessage m : messages) {
                if (!(m.getBody() instanceof EMCmdMessageBody) || !TextUtils.equals(m.getFrom(), conversationId)) continue;
                String action = ((EMCmdMessageBody) m.getBody()).action();
                if (ACTION_TYPING_BEGIN.equals(action) || ACTION_TYPING_END.equals(action)) {
                    runOnUi(() -> {
                        if (listener != null) listener.onOtherTyping(action);
                    });
                }
            }
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
            if (concernsThis(messages)) runOnUi(messageListLayout::refreshMessages);
        }
    };

    public EaseChatLayout(Context context) {
        this(context, null);
    }

    public EaseChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        messageListLayout = new EaseChatMessageListLayout(context);
        messageListLayout.setBackgroundColor(0xFFF0F2F5);
        addView(messageListLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        inputMenu = new EaseChatInputMenu(context);
        addView(inputMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        messageListLayout.setMessageListItemClickListener(this);

        EditText editText = inputMenu.getPrimaryMenu().getEditText();
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) listener.onTextChanged(s, start, before, count);
                if (count > 0) onTyping();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        inputMenu.getPrimaryMenu().getSendButton().setOnClickListener(v -> {
            String text = editText.getText().toString();
            if (TextUtils.isEmpty(text.trim())) return;
            editText.setText("");
            sendTextMessage(text);
        });
        inputMenu.getExtendMenuView().setOnItemClickListener((view, itemId) -> {
            if (listener != null) listener.onChatExtendMenuItemClick(view, itemId);
        });

        menuHelper.addItemMenu(0, R.id.action_chat_copy, 1, "复制");
        menuHelper.addItemMenu(0, R.id.action_chat_delete, 2, "删除");
        menuHelper.addItemMenu(0, R.id.action_chat_recall, 3, "撤回");
        menuHelper.addItemMenu(0, R.id.action_chat_translate, 4, "翻译");
    }

    /** Binds the layout to a conversation; joins the chat room for a room chat. */
    public void init(String conversationId, int chatType) {
        this.conversationId = conversationId;
        this.chatType = chatType;
        messageListLayout.init(conversationId, chatType);
        if (chatType == EaseConstant.CHATTYPE_CHATROOM && conversationId != null) {
            EMClient.getInstance().chatroomManager().joinChatRoom(conversationId, new EMValueCallBack<EMChatRoom>() {
                @Override
                public void onSuccess(EMChatRoom value) {
                }

                @Override
                public void onError(int error, String errorMsg) {
                    runOnUi(() -> {
                        if (listener != null) listener.onChatError(error, errorMsg);
                    });
                }
            });
        }
    }

    public void loadDefaultData() {
        messageListLayout.loadDefaultData();
    }

    public void loadData(String msgId) {
        messageListLayout.loadData(msgId);
    }

    public EaseChatMessageListLayout getChatMessageListLayout() {
        return messageListLayout;
    }

    public EaseChatInputMenu getChatInputMenu() {
        return inputMenu;
    }

    public EMConversation getConversation() {
        return messageListLayout.getCurrentConversation();
    }

    public void setOnChatLayoutListener(OnChatLayoutListener listener) {
        this.listener = listener;
    }

    public void setOnPopupWindowItemClickListener(OnMenuChangeListener listener) {
        this.menuChangeListener = listener;
    }

    public void setOnTranslateListener(OnTranslateMessageListener listener) {
        this.translateListener = listener;
    }

    public void setOnRecallMessageResultListener(OnRecallMessageResultListener listener) {
        this.recallListener = listener;
    }

    /** The language messages would be translated into. */
    public void setTargetLanguageCode(String languageCode) {
        // In this stub nothing reads the stored code, because translateMessage never makes a
        // translation request; the kit's layout passes this code as the target language when it
        // asks its translation service.
        targetLanguageCode = languageCode;
    }

    /** When on (one-to-one chats), typing sends "TypingBegin" and, after a pause, "TypingEnd" to the peer. */
    public void turnOnTypingMonitor(boolean turnOn) {
        typingMonitor = turnOn;
        if (!turnOn && typing) {
            mainHandler.removeCallbacks(typingEnd);
            typingEnd.run();
        }
    }

    /** What is typed in the input box. */
    public String getInputContent() {
        return inputMenu.getPrimaryMenu().getEditText().getText().toString();
    }

    /** Puts "@name " (the nickname when known) into the input box at the cursor. */
    public void inputAtUsername(String username, boolean autoAddAtSymbol) {
        if (TextUtils.isEmpty(username)) return;
        EditText editText = inputMenu.getPrimaryMenu().getEditText();
        String text = (autoAddAtSymbol ? "@" : "") + EaseUserUtils.getDisplayName(username) + " ";
        int cursor = Math.max(0, editText.getSelectionStart());
        editText.getText().insert(cursor, text);
        editText.requestFocus();
    }

    /** Adds an item to the message long-press menu (visible for every message until onPreMenu hides it). */
    public void addItemMenu(MenuItemBean item) {
        menuHelper.addItemMenu(item);
    }

    // ---- sending ----

    public void sendTextMessage(String content) {
        sendMessage(EMMessage.createTxtSendMessage(content, conversationId));
    }

    public void sendImageMessage(Uri imageUri) {
        sendMessage(EMMessage.createImageSendMessage(imageUri, false, conversationId));
    }

    public void sendVideoMessage(Uri videoUri, int videoLength) {
        sendMessage(EMMessage.createVideoSendMessage(videoUri, null, videoLength, conversationId));
    }

    public void sendFileMessage(Uri fileUri) {
        sendMessage(EMMessage.createFileSendMessage(fileUri, conversationId));
    }

    public void sendLocationMessage(double latitude, double longitude, String locationAddress, String buildingName) {
        sendMessage(EMMessage.createLocationSendMessage(latitude, longitude, locationAddress, buildingName, conversationId));
    }

    /**
     * Sends a message in this chat (its receiver defaults to this conversation); the listener
     * hears onChatSuccess or onChatError.
     */
    public void sendMessage(EMMessage message) {
        if (message == null) return;
        if (TextUtils.isEmpty(message.getTo())) message.setTo(conversationId);
        message.setChatType(EaseCommonUtils.getMessageChatType(chatType));
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                runOnUi(() -> {
                    messageListLayout.refreshToLatest();
                    if (listener != null) listener.onChatSuccess(message);
                });
            }

            @Override
            public void onError(int code, String error) {
                runOnUi(() -> {
                    messageListLayout.refreshToLatest();
                    if (listener != null) listener.onChatError(code, error);
                });
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    // ---- message actions ----

    /** Recalls a message this user sent; the recall listener hears the result. */
    public void recallMessage(EMMessage message) {
        EMClient.getInstance().chatManager().asyncRecallMessage(message, new EMCallBack() {
            @Override
            public void onSuccess() {
                runOnUi(() -> {
                    messageListLayout.refreshMessages();
                    if (recallListener != null) recallListener.recallSuccess(message);
                });
            }

            @Override
            public void onError(int code, String error) {
                runOnUi(() -> {
                    if (recallListener != null) recallListener.recallFail(code, error);
                });
            }
        });
    }

    /** Deletes a message from this device's conversation. */
    public void deleteMessage(EMMessage message) {
        EMConversation conversation = getConversation();
        if (conversation != null && message != null) conversation.removeMessage(message.getMsgId());
        messageListLayout.refreshMessages();
    }

    /** No translation service is reachable here: reports a failure to the translate listener. */
    public void translateMessage(EMMessage message, boolean isTranslation) {
        runOnUi(() -> {
            if (translateListener != null) {
                translateListener.translateMessageFail(message, EMError.GENERAL_ERROR, "翻译服务不可用");
            }
        });
    }

    // ---- message list taps ----

    @Override
    public boolean onBubbleClick(EMMessage message) {
        return listener != null && listener.onBubbleClick(message);
    }

    @Override
    public boolean onBubbleLongClick(View v, EMMessage message) {
        if (listener != null && listener.onBubbleLongClick(v, message)) return true;
        showMessageMenu(v, message);
        return true;
    }

    @Override
    public void onUserAvatarClick(String username) {
        if (listener != null) listener.onUserAvatarClick(username);
    }

    @Override
    public void onUserAvatarLongClick(String username) {
        if (listener != null) listener.onUserAvatarLongClick(username);
    }

    private void showMessageMenu(View v, EMMessage message) {
        for (MenuItemBean item : menuHelper.getItems()) item.setVisible(true);
        boolean text = message.getType() == EMMessage.Type.TXT;
        boolean sent = message.direct() == EMMessage.Direct.SEND && message.status() == EMMessage.Status.SUCCESS;
        menuHelper.findItemVisible(R.id.action_chat_copy, text);
        menuHelper.findItemVisible(R.id.action_chat_translate, text);
        menuHelper.findItemVisible(R.id.action_chat_recall, sent);
        if (menuChangeListener != null) menuChangeListener.onPreMenu(menuHelper, message, v);
        menuHelper.setOnPopupMenuItemClickListener(item -> {
            if (menuChangeListener != null && menuChangeListener.onMenuItemClick(item, message)) return true;
            int id = item.getItemId();
            if (id == R.id.action_chat_copy) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard != null && message.getBody() instanceof EMTextMessageBody) {
                    clipboard.setPrimaryClip(ClipData.newPlainText(null, ((EMTextMessageBody) message.getBody()).getMessage()));
                }
                return true;
            } else if (id == R.id.action_chat_delete) {
                deleteMessage(message);
                return true;
            } else if (id == R.id.action_chat_recall) {
                recallMessage(message);
                return true;
            } else if (id == R.id.action_chat_translate) {
                translateMessage(message, false);
                return true;
            }
            return false;
        });
        menuHelper.show(v);
    }

    // ---- typing, arriving messages ----

    private void onTyping() {
        if (!typingMonitor || chatType != EaseConstant.CHATTYPE_SINGLE) return;
        if (!typing) {
            typing = true;
            sendCmd(ACTION_TYPING_BEGIN);
        }
        mainHandler.removeCallbacks(typingEnd);
        mainHandler.postDelayed(typingEnd, TYPING_END_DELAY_MS);
    }

    private void sendCmd(String action) {
        if (conversationId == null) return;
        EMMessage cmd = EMMessage.createSendMessage(EMMessage.Type.CMD);
        cmd.setBody(new EMCmdMessageBody(action));
        cmd.setTo(conversationId);
        EMClient.getInstance().chatManager().sendMessage(cmd);
    }

    private boolean concernsThis(List<EMMessage> messages) {
        for (EMMessage m : messages) if (TextUtils.equals(m.conversationId(), conversationId)) return true;
        return false;
    }

    private void runOnUi(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else mainHandler.post(r);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        mainHandler.removeCallbacksAndMessages(null);
        if (typing) {
            typing = false;
            sendCmd(ACTION_TYPING_END);
        }
        super.onDetachedFromWindow();
    }
}
