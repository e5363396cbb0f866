package com.ixvitro.weStar.emc.db;

import androidx.room.RoomDatabase;

import com.ixvitro.weStar.emc.db.dao.AppKeyDao;
import com.ixvitro.weStar.emc.db.dao.EmUserDao;
import com.ixvitro.weStar.emc.db.dao.InviteMessageDao;
import com.ixvitro.weStar.emc.db.dao.MsgTypeManageDao;

/**
 * The IM layer's Room database: em_users, em_invite_message, em_msg_type and app_key, version 1.
 * Its implementation is the checked-in {@link AppDatabase_Impl}, which Room.databaseBuilder finds
 * by name; this class carries no {@code @Database}, so no annotation processor writes a second one.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract EmUserDao userDao();

    public abstract InviteMessageDao inviteMessageDao();

    public abstract MsgTypeManageDao msgTypeManageDao();

    public abstract AppKeyDao appKeyDao();
}
