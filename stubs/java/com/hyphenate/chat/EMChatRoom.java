// Stand-in for the Hyphenate (Easemob) chat SDK: the real SDK needs its native libraries and the
// vendor's IM cloud, neither of which can run here, so this one keeps the IM cloud in the process.
package com.hyphenate.chat;

/** A chat room, read live from the cloud. */
public class EMChatRoom {
    private final EMCloud.RoomRecord record;

    EMChatRoom(EMCloud.RoomRecord record) {
        this.record = record;
    }

    public String getId() {
        return record.id;
    }

    public String getName() {
        synchronized (EMCloud.get()) {
            return record.name;
        }
    }

    public String getOwner() {
        synchronized (EMCloud.get()) {
            return record.owner;
        }
    }

    public int getMemberCount() {
        synchronized (EMCloud.get()) {
            return record.members.size();
        }
    }

    @Override
    public String toString() {
        return getName();
    }
}
