// Stand-in for the Hyphenate (Easemob) chat SDK: the real SDK needs its native libraries and the
// vendor's IM cloud, neither of which can run here, so this one keeps the IM cloud in the process.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Conversations and messages of the logged-in user. Sending stores the message in the sender's
 * conversation and a copy in each receiver's (the peer; every group member but the sender and
 * those who block the group; every chat room member). A receiver who is not logged in gets its
 * copies reported by {@link EMMessageListener#onMessageReceived} at its next login.
 */
public class EMChatManager {
    /** How long after sending a message can be recalled. */
    public static final long RECALL_TIME_LIMIT_MS = 2 * 60 * 1000;

    private final EMClient client;
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /**
     * Sends a message; its status callback ({@link EMMessage#setMessageStatusCallback}) hears the
     * result before this returns. A failed message stays in the conversation with status FAIL.
     */
    public void sendMessage(EMMessage message) {
        if (message == null) return;
        EMCallBack callback = message.getMessageStatusCallback();
        int code = EMError.EM_NO_ERROR;
        String error = null;
        EMCloud cloud = EMCloud.get();
        synchronized (cloud) {
            try {
                deliver(cloud, message);
            } catch (HyphenateException e) {
                code = e.getErrorCode();
                error = e.getDescription();
                message.setStatus(EMMessage.Status.FAIL);
            }
        }
        if (callback != null) {
            if (code == EMError.EM_NO_ERROR) callback.onSuccess();
            else callback.onError(code, error);
        }
    }

    private void deliver(EMCloud cloud, EMMessage message) throws HyphenateException {
        EMCloud.Account me = client.requireAccount();
        String to = message.getTo();
        if (to == null || to.isEmpty()) throw new HyphenateException(EMError.MESSAGE_INVALID, "message has no receiver");
        if (message.getBody() == null) throw new HyphenateException(EMError.MESSAGE_INVALID, "message has no body");
        message.setFrom(me.username);
        message.setDirection(EMMessage.Direct.SEND);
        message.setUnread(false);
        message.setStatus(EMMessage.Status.INPROGRESS);
        boolean cmd = message.getType() == EMMessage.Type.CMD;
        if (!cmd) {
            conversationOf(me, to, EMConversation.typeOf(message.getChatType())).add(message);
        }
        List<String> receivers = new ArrayList<>();
        long now = System.currentTimeMillis();
        switch (message.getChatType()) {
            case GroupChat: {
                EMCloud.GroupRecord g = cloud.groups.get(to);
                if (g == null || g.destroyed) throw new HyphenateException(EMError.GROUP_INVALID_ID, "group " + to + " not found");
                if (!g.members.contains(me.username)) throw new HyphenateException(EMError.GROUP_NOT_JOINED, "not a member of group " + to);
                if (g.isMuted(me.username, now)) throw new HyphenateException(EMError.USER_MUTED, "muted in group " + to);
                for (String m : g.members) {
                    if (m.equals(me.username)) continue;
                    if (cloud.accountOrCreate(m).blockedGroups.contains(to)) continue;
                    receivers.add(m);
                }
                break;
            }
            case ChatRoom: {
                EMCloud.RoomRecord r = cloud.rooms.get(to);
                if (r == null || r.destroyed) throw new HyphenateException(EMError.CHATROOM_INVALID_ID, "chat room " + to + " not found");
                if (!r.members.contains(me.username)) throw new HyphenateException(EMError.CHATROOM_NOT_JOINED, "not in chat room " + to);
                for (String m : r.members) if (!m.equals(me.username)) receivers.add(m);
                break;
            }
            default: {
                EMCloud.Account peer = cloud.accountOrCreate(to);
                if (peer.blacklist.contains(me.username)) {
                    throw new HyphenateException(EMError.USER_PERMISSION_DENIED, to + " has blocked you");
                }
                if (!to.equals(me.username)) receivers.add(to);
            }
        }
        if (message.getBody() instanceof EMFileMessageBody) {
            EMFileMessageBody file = (EMFileMessageBody) message.getBody();
            if (file.getRemoteUrl() == null || file.getRemoteUrl().isEmpty()) file.setRemoteUrl(file.getLocalUrl());
        }
        message.setStatus(EMMessage.Status.SUCCESS);
        for (String receiver : receivers) {
            EMCloud.Account account = cloud.accountOrCreate(receiver);
            EMMessage copy = message.copyForReceiver();
            boolean online = receiver.equals(client.getCurrentUser());
            if (cmd) {
                if (online) dispatchCmd(Collections.singletonList(copy));
                continue;
            }
            String conversationId = message.getChatType() == EMMessage.ChatType.Chat ? me.username : to;
            conversationOf(account, conversationId, EMConversation.typeOf(message.getChatType())).add(copy);
            if (online) dispatchReceived(Collections.singletonList(copy));
            else account.undelivered.add(copy);
        }
    }

    /** Stores a message in the logged-in user's conversation without sending it. */
    public void saveMessage(EMMessage message) {
        if (message == null) return;
        synchronized (EMCloud.get()) {
            EMCloud.Account me = client.currentAccount();
            if (me == null) return;
            conversationOf(me, message.conversationId(), EMConversation.typeOf(message.getChatType())).add(message);
        }
    }

    public EMConversation getConversation(String id) {
        synchronized (EMCloud.get()) {
            EMCloud.Account me = client.currentAccount();
            return me == null || id == null ? null : me.conversations.get(id);
        }
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type) {
        return getConversation(id, type, false);
    }

    /** The conversation, created (empty) when asked to and missing; null when no user is logged in. */
    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        synchronized (EMCloud.get()) {
            EMCloud.Account me = client.currentAccount();
            if (me == null || id == null) return null;
            EMConversation c = me.conversations.get(id);
            if (c == null && createIfNotExists) c = conversationOf(me, id, type);
            return c;
        }
    }

    /** Every conversation of the logged-in user (empty when nobody is logged in). */
    public Map<String, EMConversation> getAllConversations() {
        synchronized (EMCloud.get()) {
            EMCloud.Account me = client.currentAccount();
            return me == null ? new LinkedHashMap<>() : new LinkedHashMap<>(me.conversations);
        }
    }

    /** Conversations are always in memory here. */
    public void loadAllConversations() {
    }

    public Map<String, EMConversation> fetchConversationsFromServer() throws HyphenateException {
        synchronized (EMCloud.get()) {
            return new LinkedHashMap<>(client.requireAccount().conversations);
        }
    }

    public void asyncFetchConversationsFromServer(EMValueCallBack<Map<String, EMConversation>> callback) {
        EMAsync.value(callback, this::fetchConversationsFromServer);
    }

    /**
     * The deleteMessages argument is ignored here, so the conversation and its messages are
     * removed either way; the SDK uses it to decide whether the stored messages are deleted as
     * well.
     */
    public boolean deleteConversation(String conversationId, boolean deleteMessages) {
        synchronized (EMCloud.get()) {
            EMCloud.Account me = client.currentAccount();
            return me != null && conversationId != null && me.conversations.remove(conversationId) != null;
        }
    }

    public int getUnreadMessageCount() {
        int n = 0;
        for (EMConversation c : getAllConversations().values()) n += c.getUnreadMsgCount();
        return n;
    }

    public void markAllConversationsAsRead() {
        for (EMConversation c : getAllConversations().values()) c.markAllMessagesAsRead();
    }

    public EMMessage getMessage(String messageId) {
        for (EMConversation c : getAllConversations().values()) {
            EMMessage m = c.getMessage(messageId, false);
            if (m != null) return m;
        }
        return null;
    }

    /**
     * Recalls a message the logged-in user sent, within {@link #RECALL_TIME_LIMIT_MS}: it leaves
     * every conversation it was in; receivers hear {@link EMMessageListener#onMessageRecalled}.
     */
    public void recallMessage(EMMessage message) throws HyphenateException {
        EMCloud cloud = EMCloud.get();
        synchronized (cloud) {
            EMCloud.Account me = client.requireAccount();
            if (message == null || message.getMsgId() == null) throw new HyphenateException(EMError.MESSAGE_INVALID, "no message");
            if (!me.username.equals(message.getFrom()) || message.direct() != EMMessage.Direct.SEND) {
                throw new HyphenateException(EMError.MESSAGE_INVALID, "only your own messages can be recalled");
            }
            if (message.status() != EMMessage.Status.SUCCESS) {
                throw new HyphenateException(EMError.MESSAGE_INVALID, "the message was not sent");
            }
            if (System.currentTimeMillis() - message.getMsgTime() > RECALL_TIME_LIMIT_MS) {
                throw new HyphenateException(EMError.MESSAGE_RECALL_TIME_LIMIT, "the recall time limit has passed");
            }
            String id = message.getMsgId();
            for (EMCloud.Account account : cloud.accounts.values()) {
                for (EMConversation c : account.conversations.values()) {
                    EMMessage held = c.find(id);
                    if (held == null || !c.removeById(id)) continue;
                    account.undelivered.remove(held);
                    if (account != me) {
                        final List<EMMessage> recalled = Collections.singletonList(held);
                        client.notifyUser(account.username, cl -> cl.chatManager().dispatchRecalled(recalled));
                    }
                }
            }
        }
    }

    public void asyncRecallMessage(EMMessage message, EMCallBack callback) {
        EMAsync.call(callback, () -> recallMessage(message));
    }

    // ---- package ----

    static EMConversation conversationOf(EMCloud.Account account, String id, EMConversation.EMConversationType type) {
        EMConversation c = account.conversations.get(id);
        if (c == null) {
            c = new EMConversation(id, type);
            account.conversations.put(id, c);
        }
        return c;
    }

    /**
     * Listeners run at once on the calling thread, which in sendMessage still holds the cloud
     * lock; the SDK calls them from its own background thread.
     */
    void dispatchReceived(List<EMMessage> messages) {
        List<EMMessage> copy = new ArrayList<>(messages);
        for (EMMessageListener l : listeners) l.onMessageReceived(copy);
    }

    void dispatchCmd(List<EMMessage> messages) {
        List<EMMessage> copy = new ArrayList<>(messages);
        for (EMMessageListener l : listeners) l.onCmdMessageReceived(copy);
    }

    void dispatchRecalled(List<EMMessage> messages) {
        List<EMMessage> copy = new ArrayList<>(messages);
        for (EMMessageListener l : listeners) l.onMessageRecalled(copy);
    }
}
