package com.ixvitro.weStar.emc.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hyphenate.chat.EMClient;
import com.ixvitro.weStar.emc.db.DemoDbHelper;
import com.ixvitro.weStar.emc.db.dao.InviteMessageDao;
import com.ixvitro.weStar.emc.livedatas.LiveDataBus;

/** The home screen's unread badge and the bus events that change it. */
public class MainViewModel extends AndroidViewModel {
    private final MutableLiveData<String> homeUnRead = new MutableLiveData<>();

    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    /** The unread count as text ("99+" above 99), "" when nothing is unread. */
    public LiveData<String> homeUnReadObservable() {
        return homeUnRead;
    }

    public LiveDataBus messageChangeObservable() {
        return LiveDataBus.get();
    }

    /** Counts unread messages and unread requests. */
    public void checkUnreadMsg() {
        int count = EMClient.getInstance().chatManager().getUnreadMessageCount();
        InviteMessageDao requests = DemoDbHelper.getInstance(getApplication()).getInviteMessageDao();
        if (requests != null) count += requests.queryUnreadCount();
        homeUnRead.postValue(count <= 0 ? "" : count > 99 ? "99+" : String.valueOf(count));
    }
}
