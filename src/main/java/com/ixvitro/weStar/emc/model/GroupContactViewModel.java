/*
 * Asks the IM server for public groups and hands each page, or the error code and message, to
 * observers of one LiveData. A call passes the page size and a null cursor, so it always asks for
 * the first page. The SDK callback may run off the main thread, which is why results go out
 * through postValue.
 */
package com.ixvitro.weStar.emc.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCursorResult;
import com.hyphenate.chat.EMGroupInfo;
import com.ixvitro.weStar.emc.net.Resource;

/** Public groups, a page at a time. */
public class GroupContactViewModel extends AndroidViewModel {
    /**
     * Holds the last page or error; every call to getPublicGroups overwrites it, so an observer
     * sees only the newest result.
     */
    private final MutableLiveData<Resource<EMCursorResult<EMGroupInfo>>> publicGroupObservable = new MutableLiveData<>();

    public GroupContactViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Resource<EMCursorResult<EMGroupInfo>>> getPublicGroupObservable() {
        return publicGroupObservable;
    }

    /** The first page of public groups (its cursor leads to the next). */
    public void getPublicGroups(int pageSize) {
        // The null cursor starts the listing from the beginning; the returned page carries the
        // cursor for the next one.
        EMClient.getInstance().groupManager().asyncGetPublicGroupsFromServer(pageSize, null,
                new EMValueCallBack<EMCursorResult<EMGroupInfo>>() {
                    @Override
                    public void onSuccess(EMCursorResult<EMGroupInfo> page) {
                        publicGroupObservable.postValue(Resource.success(page));
                    }

                    @Override
                    public void onError(int code, String error) {
                        publicGroupObservable.postValue(Resource.error(code, error));
                    }
                });
    }
}
