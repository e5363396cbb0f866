package com.ixvitro.weStar.emc.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hyphenate.chat.EMClient;
import com.ixvitro.weStar.R;
import com.ixvitro.weStar.emc.DemoHelper;
import com.ixvitro.weStar.emc.net.Resource;

/** The start screen's question: is the app still logged in to IM? */
public class SplashViewModel extends AndroidViewModel {
    /** Error code of "not logged in to IM"; the start screen shows no message for it. */
    public static final int NOT_LOGGED_IN = -8;

    private final MutableLiveData<Resource<Boolean>> loginData = new MutableLiveData<>();

    public SplashViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Starts the check and returns where its answer arrives: SUCCESS(true) when a user is logged in
     * (their conversations and groups are loaded first), else ERROR {@link #NOT_LOGGED_IN}.
     */
    public LiveData<Resource<Boolean>> getLoginData() {
        if (DemoHelper.getInstance().isLoggedIn()) {
            EMClient.getInstance().chatManager().loadAllConversations();
            EMClient.getInstance().groupManager().loadAllGroups();
            loginData.postValue(Resource.success(true));
        } else {
            loginData.postValue(Resource.error(NOT_LOGGED_IN, getApplication().getString(R.string.emc_not_logged_in)));
        }
        return loginData;
    }
}
