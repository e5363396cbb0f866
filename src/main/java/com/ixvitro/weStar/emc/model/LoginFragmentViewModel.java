package com.ixvitro.weStar.emc.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;
import com.ixvitro.weStar.emc.DemoHelper;
import com.ixvitro.weStar.emc.net.Resource;

/** IM login with the user id and token the app's server handed out. */
public class LoginFragmentViewModel extends AndroidViewModel {
    private final MutableLiveData<Resource<EaseUser>> loginObservable = new MutableLiveData<>();

    public LoginFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Resource<EaseUser>> getLoginObservable() {
        return loginObservable;
    }

    /**
     * Sets up the SDK for this app (it was not at start without auto-login), then logs in: SUCCESS
     * carries the logged-in user, ERROR the IM error code (e.g. 200 when a user is already logged
     * in, 104 for an empty token).
     */
    public void loginWithToken(String userId, String token) {
        DemoHelper.getInstance().init(getApplication());
        loginObservable.postValue(Resource.loading(null));
        EMClient.getInstance().loginWithToken(userId, token, new EMCallBack() {
            @Override
            public void onSuccess() {
                EMClient.getInstance().chatManager().loadAllConversations();
                EMClient.getInstance().groupManager().loadAllGroups();
                loginObservable.postValue(Resource.success(new EaseUser(userId)));
            }

            @Override
            public void onError(int code, String error) {
                loginObservable.postValue(Resource.error(code, error));
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }
}
