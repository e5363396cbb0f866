// Stand-in for EaseIMKit (the Hyphenate/Easemob chat UI kit): the real kit sits on the Hyphenate
// SDK, whose native libraries and vendor IM cloud cannot run here; this one works on the in-process
// stand-in of that SDK (com.hyphenate.chat).
package com.hyphenate.easeui.model;

import java.io.Serializable;

/**
 * An event posted on the app's bus: a name ({@link #event}), a kind ({@link #type}) and an
 * optional text ({@link #message}, e.g. the id of the group left). A leave is a GROUP (or
 * CHAT_ROOM) event named "group_leave"/"group_destroy" ("chat_room_leave"/"chat_room_destroy").
 */
public class EaseEvent implements Serializable {
    public enum TYPE {
        GROUP, CONTACT, MESSAGE, CHAT_ROOM, NOTIFY
    }

    public static final String GROUP_LEAVE = "group_leave";
    public static final String GROUP_DESTROY = "group_destroy";
    public static final String CHAT_ROOM_LEAVE = "chat_room_leave";
    public static final String CHAT_ROOM_DESTROY = "chat_room_destroy";

    public String event;
    public TYPE type;
    public String message;

    public EaseEvent() {
    }

    public EaseEvent(String event, TYPE type) {
        this.event = event;
        this.type = type;
    }

    public EaseEvent(String event, TYPE type, String message) {
        this.event = event;
        this.type = type;
        this.message = message;
    }

    public static EaseEvent create(String event, TYPE type) {
        return new EaseEvent(event, type);
    }

    public static EaseEvent create(String event, TYPE type, String message) {
        return new EaseEvent(event, type, message);
    }

    public boolean isMessageChange() {
        return type == TYPE.MESSAGE;
    }

    public boolean isContactChange() {
        return type == TYPE.CONTACT;
    }

    public boolean isGroupChange() {
        return type == TYPE.GROUP;
    }

    public boolean isChatRoomChange() {
        return type == TYPE.CHAT_ROOM;
    }

    public boolean isNotifyChange() {
        return type == TYPE.NOTIFY;
    }

    public boolean isGroupLeave() {
        return type == TYPE.GROUP && (GROUP_LEAVE.equals(event) || GROUP_DESTROY.equals(event));
    }

    public boolean isChatRoomLeave() {
        return type == TYPE.CHAT_ROOM && (CHAT_ROOM_LEAVE.equals(event) || CHAT_ROOM_DESTROY.equals(event));
    }

    @Override
    public String toString() {
        return "EaseEvent{" + event + ", " + type + ", " + message + "}";
    }
}
