package com.ixvitro.weStar.emc.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.ixvitro.weStar.emc.db.entity.EmUserEntity;

import java.util.List;

/** The users table (`em_users`). Implemented by {@link EmUserDao_Impl}. */
@Dao
public interface EmUserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insert(List<EmUserEntity> users);

    /** Ids of the user's contacts. */
    @Query("select username from em_users where contact = 0")
    List<String> loadContactUsers();

    @Query("select * from em_users where contact = 0")
    List<EmUserEntity> loadContacts();

    @Query("select * from em_users where username = ?")
    List<EmUserEntity> loadUserByUserId(String username);

    @Query("delete from em_users where contact = 0")
    int clearContacts();

    /** Replaces the contact rows with the given list, in one transaction. */
    @Transaction
    default void replaceContacts(List<EmUserEntity> contacts) {
        clearContacts();
        insert(contacts);
    }
}
