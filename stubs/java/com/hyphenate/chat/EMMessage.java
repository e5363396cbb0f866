// Stand-in for the Hyphenate (Easemob) chat SDK: the real SDK needs its native libraries and the
// vendor's IM cloud, neither of which can run here, so this one keeps the IM cloud in the process.
package com.hyphenate.chat;

import android.net.Uri;

import com.hyphenate.EMCallBack;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/** A message: who sent it to whom, when, its body and its attributes. */
public class EMMessage {
    public enum Type {
        TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD, CUSTOM
    }

    public enum ChatType {
        Chat, GroupChat, ChatRoom
    }

    public enum Direct {
        SEND, RECEIVE
    }

    public enum Status {
        SUCCESS, FAIL, INPROGRESS, CREATE
    }

    private String msgId;
    private String from;
    private String to;
    private long msgTime;
    private final Type type;
    private ChatType chatType = ChatType.Chat;
    private Direct direct;
    private Status status = Status.CREATE;
    private boolean unread;
    private EMMessageBody body;
    private final Map<String, Object> attributes = new LinkedHashMap<>();
    private transient EMCallBack statusCallback;

    private EMMessage(Type type, Direct direct) {
        this.type = type == null ? Type.TXT : type;
        this.direct = direct;
        this.msgId = EMCloud.get().nextId();
        this.msgTime = System.currentTimeMillis();
    }

    public static EMMessage createSendMessage(Type type) {
        EMMessage m = new EMMessage(type, Direct.SEND);
        m.from = EMClient.getInstance().getCurrentUser();
        return m;
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        EMMessage m = createSendMessage(Type.TXT);
        m.setBody(new EMTextMessageBody(content));
        m.setTo(username);
        return m;
    }

    public static EMMessage createImageSendMessage(String filePath, boolean sendOriginalImage, String username) {
        EMImageMessageBody body = new EMImageMessageBody(new File(filePath));
        body.setSendOriginalImage(sendOriginalImage);
        EMMessage m = createSendMessage(Type.IMAGE);
        m.setBody(body);
        m.setTo(username);
        return m;
    }

    public static EMMessage createImageSendMessage(Uri imageUri, boolean sendOriginalImage, String username) {
        EMImageMessageBody body = new EMImageMessageBody(imageUri);
        body.setSendOriginalImage(sendOriginalImage);
        EMMessage m = createSendMessage(Type.IMAGE);
        m.setBody(body);
        m.setTo(username);
        return m;
    }

    public static EMMessage createVideoSendMessage(String videoPath, String thumbPath, int timeLength, String username) {
        EMMessage m = createSendMessage(Type.VIDEO);
        m.setBody(new EMVideoMessageBody(videoPath, thumbPath, timeLength, new File(videoPath).length()));
        m.setTo(username);
        return m;
    }

    public static EMMessage createVideoSendMessage(Uri videoUri, String thumbPath, int timeLength, String username) {
        EMMessage m = createSendMessage(Type.VIDEO);
        m.setBody(new EMVideoMessageBody(videoUri, thumbPath, timeLength, 0));
        m.setTo(username);
        return m;
    }

    public static EMMessage createFileSendMessage(String filePath, String username) {
        EMMessage m = createSendMessage(Type.FILE);
        m.setBody(new EMNormalFileMessageBody(new File(filePath)));
        m.setTo(username);
        return m;
    }

    public static EMMessage createFileSendMessage(Uri fileUri, String username) {
        EMMessage m = createSendMessage(Type.FILE);
        m.setBody(new EMNormalFileMessageBody(fileUri));
        m.setTo(username);
        return m;
    }

    public static EMMessage createLocationSendMessage(double latitude, double longitude, String locationAddress,
                                                      String buildingName, String username) {
        EMMessage m = createSendMessage(Type.LOCATION);
        m.setBody(new EMLocationMessageBody(locationAddress, latitude, longitude, buildingName));
        m.setTo(username);
        return m;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public Type getType() {
        return type;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType == null ? ChatType.Chat : chatType;
    }

    public Direct direct() {
        return direct;
    }

    public void setDirection(Direct direct) {
        this.direct = direct;
    }

    public Status status() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public void setBody(EMMessageBody body) {
        this.body = body;
    }

    /** The conversation the message belongs to: the peer in a one-to-one chat, else the group or room id. */
    public String conversationId() {
        if (chatType == ChatType.Chat) return direct == Direct.RECEIVE ? from : to;
        return to;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        this.statusCallback = callback;
    }

    EMCallBack getMessageStatusCallback() {
        return statusCallback;
    }

    public void setAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    public void setAttribute(String attribute, int value) {
        attributes.put(attribute, value);
    }

    public void setAttribute(String attribute, long value) {
        attributes.put(attribute, value);
    }

    public void setAttribute(String attribute, boolean value) {
        attributes.put(attribute, value);
    }

    public String getStringAttribute(String attribute, String defaultValue) {
        Object v = attributes.get(attribute);
        return v == null ? defaultValue : v.toString();
    }

    public int getIntAttribute(String attribute, int defaultValue) {
        Object v = attributes.get(attribute);
        if (v instanceof Number) return ((Number) v).intValue();
        if (v instanceof String) {
            try {
                return Integer.parseInt((String) v);
            } catch (NumberFormatException ignored) {
            }
        }
        return defaultValue;
    }

    public long getLongAttribute(String attribute, long defaultValue) {
        Object v = attributes.get(attribute);
        if (v instanceof Number) return ((Number) v).longValue();
        if (v instanceof String) {
            try {
                return Long.parseLong((String) v);
            } catch (NumberFormatException ignored) {
            }
        }
        return defaultValue;
    }

    public boolean getBooleanAttribute(String attribute, boolean defaultValue) {
        Object v = attributes.get(attribute);
        if (v instanceof Boolean) return (Boolean) v;
        if (v instanceof String) {
            if ("true".equalsIgnoreCase((String) v)) return true;
            if ("false".equalsIgnoreCase((String) v)) return false;
        }
        return defaultValue;
    }

    /** A copy of the attributes. */
    public Map<String, Object> ext() {
        return new LinkedHashMap<>(attributes);
    }

    /** The copy that lands in a receiver's conversation. */
    EMMessage copyForReceiver() {
        EMMessage m = new EMMessage(type, Direct.RECEIVE);
        m.msgId = msgId;
        m.from = from;
        m.to = to;
        m.msgTime = msgTime;
        m.chatType = chatType;
        m.status = Status.SUCCESS;
        m.unread = true;
        // The receiver's copy shares the sender's body object, so any change made to the body
        // later shows on both sides. In the real SDK, a received message is built from data
        // delivered by the server, not taken from the sender's object.
        m.body = body;
        m.attributes.putAll(attributes);
        return m;
    }

    @Override
    public String toString() {
        return "EMMessage{id=" + msgId + ", type=" + type + ", from=" + from + ", to=" + to + ", body=" + body + "}";
    }
}
