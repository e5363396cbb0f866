/*
 * Loads the contact list either from the device or from the server. Blacklisted users are removed,
 * profiles are merged in, and the result is saved through the user DAO. Blacklist and delete
 * operations post a `Resource` to their own holders. After a successful blacklist change, contact
 * screens are also told through `LiveDataBus` events. DAO access is guarded each time because the
 * helper may give no DAO.
 */
package com.ixvitro.weStar.emc.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.exceptions.HyphenateException;
import com.ixvitro.weStar.R;
import com.ixvitro.weStar.emc.db.DemoDbHelper;
import com.ixvitro.weStar.emc.db.dao.EmUserDao;
import com.ixvitro.weStar.emc.db.entity.EmUserEntity;
import com.ixvitro.weStar.emc.livedatas.LiveDataBus;
import com.ixvitro.weStar.emc.net.Resource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The contact list: contacts (less the blacklisted) with their profiles, saved in the user's
 * database; deleting a contact and blacklisting one.
 */
public class ContactsViewModel extends AndroidViewModel {
    /**
     * For a server fetch, it can hold LOADING first and then SUCCESS or ERROR.
     */
    private final MutableLiveData<Resource<List<EaseUser>>> contactObservable = new MutableLiveData<>();
    /**
     * Shared by adding to and removing from the blacklist, so an observer cannot tell which call
     * finished.
     */
    private final MutableLiveData<Resource<Boolean>> resultObservable = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> deleteObservable = new MutableLiveData<>();

    public ContactsViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Resource<List<EaseUser>>> getContactObservable() {
        return contactObservable;
    }

    /** Result of {@link #addUserToBlackList} and {@link #removeUserFromBlackList}. */
    public LiveData<Resource<Boolean>> resultObservable() {
        return resultObservable;
    }

    /** Result of {@link #deleteContact}. */
    public LiveData<Resource<Boolean>> deleteObservable() {
        return deleteObservable;
    }

    /**
     * Returns the whole bus, not a single event; the caller picks the event name with `with`.
     */
    public LiveDataBus messageChangeObservable() {
        return LiveDataBus.get();
    }

    /**
     * From the server (LOADING with the saved list first, then SUCCESS with the fetched one, which
     * replaces the saved list), or from what the device has.
     */
    public void loadContactList(boolean fetchServer) {
        EMClient client = EMClient.getInstance();
        // When no user has logged in, an error is posted and neither the database nor the server
        // is touched.
        if (!client.isLoggedInBefore()) {
            contactObservable.postValue(Resource.error(EMError.USER_NOT_LOGIN, getApplication().getString(R.string.emc_not_logged_in)));
            return;
        }
        // May be null. Every use below checks for that, and without a DAO the contacts appear
        // without saved profiles.
        EmUserDao dao = DemoDbHelper.getInstance(getApplication()).getUserDao();
        if (!fetchServer) {
            contactObservable.postValue(Resource.success(localContacts(dao)));
            return;
        }
        // Shows the saved contacts, as a copy, while the fetch runs. With no DAO this step is
        // skipped, so the first post is the final SUCCESS or ERROR.
        if (dao != null) contactObservable.postValue(Resource.loading(new ArrayList<>(dao.loadContacts())));
        client.contactManager().asyncGetAllContactsFromServer(new EMValueCallBack<List<String>>() {
            @Override
            public void onSuccess(List<String> ids) {
                // A copy, so removing blacklisted ids does not change the list the IM client
                // passed in.
                List<String> shown = new ArrayList<>(ids);
                shown.removeAll(client.contactManager().getBlackListUsernames());
                Map<String, EMUserInfo> profiles;
                try {
                    // A blocking call made inside the callback. A failure is routed through
                    // `onError`, so observers get ERROR and nothing is saved.
                    profiles = client.userInfoManager().fetchUserInfoByUserId(shown.toArray(new String[0]));
                } catch (HyphenateException e) {
                    onError(e.getErrorCode(), e.getDescription());
                    return;
                }
                List<EmUserEntity> contacts = new ArrayList<>();
                // A contact with no fetched profile is kept, with only its username filled in.
                for (String id : shown) contacts.add(contact(id, profiles.get(id)));
                // The list is saved before it is posted, so the database already matches what
                // observers receive.
                if (dao != null) dao.replaceContacts(contacts);
                contactObservable.postValue(Resource.success(new ArrayList<>(contacts)));
            }

            @Override
            public void onError(int code, String error) {
                contactObservable.postValue(Resource.error(code, error));
            }
        });
    }

    /** The device's contact ids (less the blacklisted), with the saved profile where there is one. */
    private static List<EaseUser> localContacts(EmUserDao dao) {
        EMClient client = EMClient.getInstance();
        List<String> ids = client.contactManager().getContactsFromLocal();
        ids.removeAll(client.contactManager().getBlackListUsernames());
        List<EaseUser> users = new ArrayList<>();
        for (String id : ids) {
            // The first saved row is used when there is one. Otherwise a bare entity holding only
            // the username is shown.
            List<EmUserEntity> saved = dao == null ? Collections.emptyList() : dao.loadUserByUserId(id);
            users.add(saved.isEmpty() ? new EmUserEntity(id) : saved.get(0));
        }
        return users;
    }

    private static EmUserEntity contact(String id, EMUserInfo profile) {
        EmUserEntity user = new EmUserEntity(id);
        // 0 marks the user as a contact in `em_users`.
        user.setContact(0);
        if (profile != null) {
            user.setNickname(profile.getNickname());
            user.setAvatar(profile.getAvatarUrl());
            user.setEmail(profile.getEmail());
            user.setPhone(profile.getPhoneNumber());
            user.setGender(profile.getGender());
            user.setSign(profile.getSignature());
            user.setBirth(profile.getBirth());
            user.setExt(profile.getExt());
        }
        // Stamped with the current time even when no profile was fetched.
        user.setLastModifyTimestamp(System.currentTimeMillis());
        return user;
    }

    /** Blacklists a user (both: the user's messages are refused too); contact lists are told. */
    public void addUserToBlackList(String username, boolean both) {
        EMClient.getInstance().contactManager().asyncAddUserToBlackList(username, both, new EMCallBack() {
            @Override
            public void onSuccess() {
                resultObservable.postValue(Resource.success(true));
                // The event is sent only on success. The bus is not sticky, so only screens
                // already observing "contact_change" hear it.
                LiveDataBus.get().with("contact_change").postValue(EaseEvent.create("contact_change", EaseEvent.TYPE.CONTACT));
            }

            @Override
            public void onError(int code, String error) {
                resultObservable.postValue(Resource.error(code, error));
            }
        });
    }

    /** Takes a user off the blacklist (result in resultObservable); contact lists are told ("remove_black"). */
    public void removeUserFromBlackList(String username) {
        EMClient client = EMClient.getInstance();
        // Checks the local blacklist first. A user not on it gets `USER_NOT_FOUND` at once,
        // without a server call.
        if (!client.contactManager().getBlackListUsernames().contains(username)) {
            resultObservable.postValue(Resource.error(EMError.USER_NOT_FOUND, getApplication().getString(R.string.emc_not_blacklisted)));
            return;
        }
        client.contactManager().asyncRemoveUserFromBlackList(username, new EMCallBack() {
            @Override
            public void onSuccess() {
                resultObservable.postValue(Resource.success(true));
                // Uses a different event name than adding does, so listeners of "contact_change"
                // do not hear this.
                LiveDataBus.get().with("remove_black").postValue(EaseEvent.create("remove_black", EaseEvent.TYPE.CONTACT));
            }

            @Override
            public void onError(int code, String error) {
                resultObservable.postValue(Resource.error(code, error));
            }
        });
    }

    /** Ends the contact on both sides (the conversation goes too). */
    public void deleteContact(String username) {
        EMClient.getInstance().contactManager().asyncDeleteContact(username, new EMCallBack() {
            @Override
            public void onSuccess() {
                // the IM client reports the deletion itself (DemoHelper posts contact_delete)
                deleteObservable.postValue(Resource.success(true));
            }

            @Override
            public void onError(int code, String error) {
                // The IM client's code and text are passed on unchanged.
                deleteObservable.postValue(Resource.error(code, error));
            }
        });
    }
}
