/*
 * Holds the requests that DemoHelper.saveRequest writes, and serves the list, the unread count
 * (rows with isUnread = 1) and a reset of that count.
 */
package com.ixvitro.weStar.emc.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixvitro.weStar.emc.db.entity.InviteMessage;

import java.util.List;

/** Requests that reached the user (`em_invite_message`). Implemented by {@link InviteMessageDao_Impl}. */
@Dao
public interface InviteMessageDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(InviteMessage message);

    /** Newest first. */
    @Query("select * from em_invite_message order by time desc")
    List<InviteMessage> loadAll();

    @Query("select count(*) from em_invite_message where isUnread = 1")
    int queryUnreadCount();

    /**
     * Clears the unread flag on every row in one statement and reports no count.
     */
    @Query("update em_invite_message set isUnread = 0")
    void markAllRead();
}
