/*
 * Runs a group detail screen's server calls and reports each kind of outcome on its own LiveData,
 * wrapped in a Resource. Each public method starts one asynchronous IM SDK call; its callback
 * posts SUCCESS or ERROR, and the screen observes the matching getter. Name, description and
 * announcement changes share one result stream, as do leaving and dissolving. Clearing history is
 * the only operation that runs and reports at once, without a server round trip. Push changes
 * report only a Boolean, with no error code.
 */
package com.ixvitro.weStar.emc.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.ixvitro.weStar.emc.livedatas.LiveDataBus;
import com.ixvitro.weStar.emc.net.Resource;

import java.util.Collections;

/**
 * A group's detail screen: the group and its announcement from the server, its name, description
 * and announcement (owner and admins), leaving or (owner) dissolving it, clearing its chat
 * history, and push for it.
 */
public class GroupDetailViewModel extends AndroidViewModel {
    private final MutableLiveData<Resource<EMGroup>> groupObservable = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> announcementObservable = new MutableLiveData<>();
    /**
     * Shared by setGroupName, setGroupDescription and setGroupAnnouncement, so a SUCCESS shows
     * only the new text, not which of the three fields changed.
     */
    private final MutableLiveData<Resource<String>> refreshObservable = new MutableLiveData<>();
    /**
     * Shared by leaveGroup and destroyGroup; SUCCESS always carries true.
     */
    private final MutableLiveData<Resource<Boolean>> leaveGroupObservable = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> clearHistoryObservable = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> blockGroupMessageObservable = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> unblockGroupMessageObservable = new MutableLiveData<>();
    /**
     * Gets true on success and false on any error; the SDK's error code and message are dropped
     * here.
     */
    private final MutableLiveData<Boolean> offPushObservable = new MutableLiveData<>();

    public GroupDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Resource<EMGroup>> getGroupObservable() {
        return groupObservable;
    }

    public LiveData<Resource<String>> getAnnouncementObservable() {
        return announcementObservable;
    }

    /** A change of name, description or announcement went through (its new text). */
    public LiveData<Resource<String>> getRefreshObservable() {
        return refreshObservable;
    }

    /** The user left the group, or dissolved it. */
    public LiveData<Resource<Boolean>> getLeaveGroupObservable() {
        return leaveGroupObservable;
    }

    public LiveData<Resource<Boolean>> getClearHistoryObservable() {
        return clearHistoryObservable;
    }

    public LiveDataBus getMessageChangeObservable() {
        return LiveDataBus.get();
    }

    public LiveData<Resource<Boolean>> blockGroupMessageObservable() {
        return blockGroupMessageObservable;
    }

    public LiveData<Resource<Boolean>> unblockGroupMessage() {
        return unblockGroupMessageObservable;
    }

    /** True when a push change went through. */
    public LiveData<Boolean> offPushObservable() {
        return offPushObservable;
    }

    public void getGroup(String groupId) {
        // Posts the group object or the SDK error; repeated calls overwrite the earlier result.
        EMClient.getInstance().groupManager().asyncGetGroupFromServer(groupId, new EMValueCallBack<EMGroup>() {
            @Override
            public void onSuccess(EMGroup group) {
                groupObservable.postValue(Resource.success(group));
            }

            @Override
            public void onError(int code, String error) {
                groupObservable.postValue(Resource.error(code, error));
            }
        });
    }

    public void getGroupAnnouncement(String groupId) {
        // The announcement text is fetched separately from the group object and arrives on its own
        // LiveData.
        EMClient.getInstance().groupManager().asyncFetchGroupAnnouncement(groupId, new EMValueCallBack<String>() {
            @Override
            public void onSuccess(String announcement) {
                announcementObservable.postValue(Resource.success(announcement));
            }

            @Override
            public void onError(int code, String error) {
                announcementObservable.postValue(Resource.error(code, error));
            }
        });
    }

    public void setGroupName(String groupId, String name) {
        EMClient.getInstance().groupManager().asyncChangeGroupName(groupId, name, refreshed(name));
    }

    public void setGroupDescription(String groupId, String description) {
        EMClient.getInstance().groupManager().asyncChangeGroupDescription(groupId, description, refreshed(description));
    }

    public void setGroupAnnouncement(String groupId, String announcement) {
        EMClient.getInstance().groupManager().asyncUpdateGroupAnnouncement(groupId, announcement, refreshed(announcement));
    }

    /**
     * Builds the shared callback for the three text setters. On success it echoes back the text
     * the caller sent, not a value read again from the server. For example, setGroupName(id,
     * "Team") posts SUCCESS("Team") once the server accepts it.
     */
    private EMCallBack refreshed(String text) {
        return new EMCallBack() {
            @Override
            public void onSuccess() {
                refreshObservable.postValue(Resource.success(text));
            }

            @Override
            public void onError(int code, String error) {
                refreshObservable.postValue(Resource.error(code, error));
            }
        };
    }

    public void leaveGroup(String groupId) {
        EMClient.getInstance().groupManager().asyncLeaveGroup(groupId, left());
    }

    /** Dissolves the group (owner only). */
    public void destroyGroup(String groupId) {
        EMClient.getInstance().groupManager().asyncDestroyGroup(groupId, left());
    }

    /**
     * A fresh callback per call, so leave and dissolve requests made one after another each post
     * their own result to the same LiveData.
     */
    private EMCallBack left() {
        return new EMCallBack() {
            @Override
            public void onSuccess() {
                leaveGroupObservable.postValue(Resource.success(true));
            }

            @Override
            public void onError(int code, String error) {
                leaveGroupObservable.postValue(Resource.error(code, error));
            }
        };
    }

    /** Deletes the messages of the group's conversation (none to delete without one). */
    public void clearHistory(String groupId) {
        // Works on the local conversation only; a null means the group has no local conversation
        // yet.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(groupId);
        if (conversation != null) conversation.clearAllMessages();
        // Posted whether or not a conversation existed, so the screen always gets SUCCESS(true).
        clearHistoryObservable.postValue(Resource.success(true));
    }

    /** Turns push for the group's messages off (noPush) or on again. */
    public void updatePushServiceForGroup(String groupId, boolean noPush) {
        // Wraps the single group id in a one-element list, because the push call takes a list of
        // groups.
        EMClient.getInstance().pushManager().asyncUpdatePushServiceForGroup(Collections.singletonList(groupId), noPush, new EMCallBack() {
            @Override
            public void onSuccess() {
                offPushObservable.postValue(true);
            }

            @Override
            public void onError(int code, String error) {
                offPushObservable.postValue(false);
            }
        });
    }
}
