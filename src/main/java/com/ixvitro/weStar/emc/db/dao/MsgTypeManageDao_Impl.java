package com.ixvitro.weStar.emc.db.dao;

import androidx.room.RoomDatabase;

import java.lang.Class;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;

/** {@link MsgTypeManageDao} over the `em_msg_type` table of {@code AppDatabase_Impl} (written in Room's generated form; the DAO has no queries). */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MsgTypeManageDao_Impl implements MsgTypeManageDao {
  private final RoomDatabase __db;

  public MsgTypeManageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
