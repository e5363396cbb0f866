package com.ixvitro.weStar.emc.db.dao;

import androidx.room.Dao;

/** The app-key table (`app_key`); nothing in the app reads or writes it. Implemented by {@link AppKeyDao_Impl}. */
@Dao
public interface AppKeyDao {
}
