// Stand-in for the Hyphenate (Easemob) chat SDK: the real SDK needs its native libraries and the
// vendor's IM cloud, neither of which can run here, so this one keeps the IM cloud in the process.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;

/**
 * Chat rooms. {@link #getChatRoom} reads the logged-in user's local cache: rooms it created,
 * joined or fetched from the server.
 */
public class EMChatRoomManager {
    private final EMClient client;

    EMChatRoomManager(EMClient client) {
        this.client = client;
    }

    public EMChatRoom createChatRoom(String subject, String description, String welcomeMessage, int maxUserCount,
                                     List<String> members) throws HyphenateException {
        EMCloud cloud = EMCloud.get();
        synchronized (cloud) {
            EMCloud.Account me = client.requireAccount();
            if (subject == null || subject.trim().isEmpty()) {
                throw new HyphenateException(EMError.USER_ILLEGAL_ARGUMENT, "chat room name is empty");
            }
            EMCloud.RoomRecord r = new EMCloud.RoomRecord(cloud.nextId());
            r.name = subject;
            r.description = description == null ? "" : description;
            r.owner = me.username;
            r.maxUsers = maxUserCount > 0 ? maxUserCount : 200;
            r.members.add(me.username);
            if (members != null) {
                for (String m : members) if (m != null && !m.isEmpty() && r.members.size() < r.maxUsers) r.members.add(m);
            }
            cloud.rooms.put(r.id, r);
            me.knownRooms.add(r.id);
            return new EMChatRoom(r);
        }
    }

    public void joinChatRoom(String roomId, EMValueCallBack<EMChatRoom> callback) {
        EMAsync.value(callback, () -> {
            synchronized (EMCloud.get()) {
                EMCloud.Account me = client.requireAccount();
                EMCloud.RoomRecord r = record(roomId);
                if (!r.members.contains(me.username)) {
                    if (r.members.size() >= r.maxUsers) throw new HyphenateException(EMError.CHATROOM_MEMBERS_FULL, "chat room " + roomId + " is full");
                    r.members.add(me.username);
                }
                me.knownRooms.add(r.id);
                return new EMChatRoom(r);
            }
        });
    }

    public void leaveChatRoom(String roomId) {
        synchronized (EMCloud.get()) {
            EMCloud.Account me = client.currentAccount();
            EMCloud.RoomRecord r = roomId == null ? null : EMCloud.get().rooms.get(roomId);
            if (me == null || r == null) return;
            if (!me.username.equals(r.owner)) r.members.remove(me.username);
            me.knownRooms.remove(roomId);
            me.conversations.remove(roomId);
        }
    }

    /**
     * No destroy event reaches the room's other members in this stub, whereas the SDK reports it
     * to them through its chat room change listener.
     */
    public void destroyChatRoom(String roomId) throws HyphenateException {
        synchronized (EMCloud.get()) {
            EMCloud.Account me = client.requireAccount();
            EMCloud.RoomRecord r = record(roomId);
            if (!me.username.equals(r.owner)) throw new HyphenateException(EMError.CHATROOM_PERMISSION_DENIED, "only the owner may destroy the room");
            r.destroyed = true;
            me.knownRooms.remove(roomId);
            me.conversations.remove(roomId);
        }
    }

    /** A room from the local cache, or null. */
    public EMChatRoom getChatRoom(String roomId) {
        synchronized (EMCloud.get()) {
            EMCloud.Account me = client.currentAccount();
            if (me == null || roomId == null || !me.knownRooms.contains(roomId)) return null;
            EMCloud.RoomRecord r = EMCloud.get().rooms.get(roomId);
            return r == null || r.destroyed ? null : new EMChatRoom(r);
        }
    }

    /** The room's current state; it is then in the local cache. */
    public EMChatRoom fetchChatRoomFromServer(String roomId) throws HyphenateException {
        synchronized (EMCloud.get()) {
            EMCloud.Account me = client.requireAccount();
            EMCloud.RoomRecord r = record(roomId);
            me.knownRooms.add(r.id);
            return new EMChatRoom(r);
        }
    }

    public void asyncFetchChatRoomFromServer(String roomId, EMValueCallBack<EMChatRoom> callback) {
        EMAsync.value(callback, () -> fetchChatRoomFromServer(roomId));
    }

    private static EMCloud.RoomRecord record(String roomId) throws HyphenateException {
        EMCloud.RoomRecord r = roomId == null ? null : EMCloud.get().rooms.get(roomId);
        if (r == null || r.destroyed) throw new HyphenateException(EMError.CHATROOM_INVALID_ID, "chat room " + roomId + " not found");
        return r;
    }
}
