package com.ixvitro.weStar.emc.db.entity;

import androidx.room.Entity;
import androidx.room.Index;

import com.hyphenate.easeui.domain.EaseUser;

/** A row of `em_users`: a user the app knows (its contacts: contact = 0), with the profile shown for it. */
@Entity(tableName = "em_users", primaryKeys = {"username"},
        indices = {@Index(value = {"username"}, unique = true)})
public class EmUserEntity extends EaseUser {

    public EmUserEntity() {
    }

    public EmUserEntity(String username) {
        super(username);
    }
}
