package com.ixvitro.weStar.emc.db.dao;

import androidx.room.Dao;

/** The message-type table (`em_msg_type`); nothing in the app reads or writes it. Implemented by {@link MsgTypeManageDao_Impl}. */
@Dao
public interface MsgTypeManageDao {
}
