package com.ixvitro.weStar.emc.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/** Scope of the group member management screens; the group detail screen only creates it. */
public class GroupMemberAuthorityViewModel extends AndroidViewModel {
    public GroupMemberAuthorityViewModel(@NonNull Application application) {
        super(application);
    }
}
