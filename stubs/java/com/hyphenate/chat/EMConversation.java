// Stand-in for the Hyphenate (Easemob) chat SDK: the real SDK needs its native libraries and the
// vendor's IM cloud, neither of which can run here, so this one keeps the IM cloud in the process.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

/** One conversation of one user: a peer, a group or a chat room, with its messages (oldest first). */
public class EMConversation {
    public enum EMConversationType {
        Chat, GroupChat, ChatRoom
    }

    private final String conversationId;
    private final EMConversationType type;
    private final List<EMMessage> messages = new ArrayList<>();
    private String extField = "";

    EMConversation(String conversationId, EMConversationType type) {
        this.conversationId = conversationId;
        this.type = type == null ? EMConversationType.Chat : type;
    }

    public String conversationId() {
        return conversationId;
    }

    public EMConversationType getType() {
        return type;
    }

    public boolean isGroup() {
        return type == EMConversationType.GroupChat;
    }

    public int getUnreadMsgCount() {
        synchronized (EMCloud.get()) {
            int n = 0;
            for (EMMessage m : messages) if (m.isUnread()) n++;
            return n;
        }
    }

    public void markAllMessagesAsRead() {
        synchronized (EMCloud.get()) {
            for (EMMessage m : messages) m.setUnread(false);
        }
    }

    public void markMessageAsRead(String messageId) {
        synchronized (EMCloud.get()) {
            EMMessage m = find(messageId);
            if (m != null) m.setUnread(false);
        }
    }

    public List<EMMessage> getAllMessages() {
        synchronized (EMCloud.get()) {
            return new ArrayList<>(messages);
        }
    }

    public int getAllMsgCount() {
        synchronized (EMCloud.get()) {
            return messages.size();
        }
    }

    /** The newest message, or null when the conversation is empty. */
    public EMMessage getLastMessage() {
        synchronized (EMCloud.get()) {
            return messages.isEmpty() ? null : messages.get(messages.size() - 1);
        }
    }

    public EMMessage getMessage(String messageId, boolean markAsRead) {
        synchronized (EMCloud.get()) {
            EMMessage m = find(messageId);
            if (m != null && markAsRead) m.setUnread(false);
            return m;
        }
    }

    /** Stores a message in this conversation without sending it. */
    public void insertMessage(EMMessage message) {
        synchronized (EMCloud.get()) {
            add(message);
        }
    }

    public void removeMessage(String messageId) {
        synchronized (EMCloud.get()) {
            EMMessage m = find(messageId);
            if (m != null) messages.remove(m);
        }
    }

    public void clearAllMessages() {
        synchronized (EMCloud.get()) {
            messages.clear();
        }
    }

    public String getExtField() {
        return extField;
    }

    public void setExtField(String extField) {
        this.extField = extField == null ? "" : extField;
    }

    // ---- package (under the cloud lock) ----

    EMMessage find(String messageId) {
        if (messageId == null) return null;
        for (EMMessage m : messages) if (messageId.equals(m.getMsgId())) return m;
        return null;
    }

    /** Adds in time order; a message already held (same id) is not added twice. */
    void add(EMMessage message) {
        if (message == null || find(message.getMsgId()) != null) return;
        int i = messages.size();
        while (i > 0 && messages.get(i - 1).getMsgTime() > message.getMsgTime()) i--;
        messages.add(i, message);
    }

    boolean removeById(String messageId) {
        EMMessage m = find(messageId);
        return m != null && messages.remove(m);
    }

    static EMConversationType typeOf(EMMessage.ChatType chatType) {
        if (chatType == EMMessage.ChatType.GroupChat) return EMConversationType.GroupChat;
        if (chatType == EMMessage.ChatType.ChatRoom) return EMConversationType.ChatRoom;
        return EMConversationType.Chat;
    }
}
