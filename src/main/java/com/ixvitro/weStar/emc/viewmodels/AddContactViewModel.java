package com.ixvitro.weStar.emc.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.ixvitro.weStar.R;
import com.ixvitro.weStar.emc.net.Resource;

/** Friend requests. */
public class AddContactViewModel extends AndroidViewModel {
    /** Error code of "already a contact": the screens still record the friend and open the chat. */
    public static final int ALREADY_FRIEND = -101;

    /**
     * A result reaches only the observers registered before it was posted; a screen's observer lives
     * as long as its view (the screens observe again with each view, as EventLiveData's do).
     */
    private final MutableLiveData<Resource<Boolean>> addContact = new MutableLiveData<Resource<Boolean>>() {
        private int version;

        @Override
        public void setValue(Resource<Boolean> value) {
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super Resource<Boolean>> observer) {
            int start = version;
            Fragment screen = owner instanceof Fragment ? (Fragment) owner : null;
            super.observe(screen != null && screen.getView() != null ? screen.getViewLifecycleOwner() : owner, value -> {
                if (version > start) observer.onChanged(value);
            });
        }
    };

    public AddContactViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Resource<Boolean>> getAddContact() {
        return addContact;
    }

    /**
     * Sends a friend request with a reason. SUCCESS when it went out (the IM cloud may accept it at
     * once); ERROR {@link #ALREADY_FRIEND} when the user is a contact already, else the IM error
     * (e.g. adding oneself, not logged in).
     */
    public void addContact(String username, String reason) {
        EMClient client = EMClient.getInstance();
        if (!client.isLoggedInBefore()) {
            addContact.postValue(Resource.error(EMError.USER_NOT_LOGIN, getApplication().getString(R.string.emc_not_logged_in)));
            return;
        }
        if (client.contactManager().getContactsFromLocal().contains(username)) {
            addContact.postValue(Resource.error(ALREADY_FRIEND, getApplication().getString(R.string.emc_already_friend)));
            return;
        }
        client.contactManager().asyncAddContact(username, reason, new EMCallBack() {
            @Override
            public void onSuccess() {
                addContact.postValue(Resource.success(true));
            }

            @Override
            public void onError(int code, String error) {
                addContact.postValue(Resource.error(code, error));
            }
        });
    }
}
