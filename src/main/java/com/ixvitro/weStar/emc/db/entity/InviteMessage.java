/*
 * Describes one stored request as plain fields with getters and setters, which the DAO fills from
 * and writes to the table's columns. `time` is the primary key, so the DAO's replace-on-insert
 * keeps one request per time. `type` and `status` hold the string constants declared below.
 */
package com.ixvitro.weStar.emc.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A row of `em_invite_message`: a friend or group request that reached the user, keyed by its time. */
@Entity(tableName = "em_invite_message")
public class InviteMessage {
    /**
     * An ordinary column, not the key, so duplicate ids are allowed.
     */
    private int id;
    private String from;
    /**
     * Keys the row. With INSERT OR REPLACE, saving a request with an existing time overwrites the
     * older one.
     */
    @PrimaryKey
    private long time;
    private String reason;
    /** What kind of request: {@link #TYPE_CONTACT} or {@link #TYPE_GROUP}. */
    private String type;
    /** Where it stands: {@link #STATUS_INVITED}, {@link #STATUS_AGREED} or {@link #STATUS_REFUSED}. */
    private String status;
    private String groupId;
    private String groupName;
    private String groupInviter;
    /**
     * Stored as 1 or 0. The DAO's `markAllRead` sets it to 0 on every row.
     */
    private boolean isUnread;

    /**
     * These values are written as text into the `type` and `status` columns and compared as text
     * when read.
     */
    public static final String TYPE_CONTACT = "contact";
    public static final String TYPE_GROUP = "group";
    public static final String STATUS_INVITED = "invited";
    public static final String STATUS_AGREED = "agreed";
    public static final String STATUS_REFUSED = "refused";

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupInviter() {
        return groupInviter;
    }

    public void setGroupInviter(String groupInviter) {
        this.groupInviter = groupInviter;
    }

    public boolean isUnread() {
        return isUnread;
    }

    public void setUnread(boolean unread) {
        isUnread = unread;
    }
}
