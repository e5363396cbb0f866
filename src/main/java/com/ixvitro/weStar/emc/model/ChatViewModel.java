/*
 * Backs a chat's settings screen. Each operation posts a `Resource` into its own
 * `MutableLiveData`, and screens observe it through a read-only getter. `postValue` lets results
 * arrive from the IM client's callbacks on any thread. Each field holds only the latest result of
 * its operation.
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
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.ixvitro.weStar.R;
import com.ixvitro.weStar.emc.net.Resource;

import java.util.Collections;
import java.util.List;

/** A chat's settings: deleting its conversation, its chat room, and do-not-disturb for its peer. */
public class ChatViewModel extends AndroidViewModel {
    /**
     * One holder per operation, so an observer of one result never sees another's.
     */
    private final MutableLiveData<Resource<Boolean>> deleteObservable = new MutableLiveData<>();
    private final MutableLiveData<Resource<EMChatRoom>> chatRoomObservable = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<String>>> noPushUsersObservable = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> setNoPushUsersObservable = new MutableLiveData<>();

    public ChatViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Resource<Boolean>> getDeleteObservable() {
        return deleteObservable;
    }

    public LiveData<Resource<EMChatRoom>> getChatRoomObservable() {
        return chatRoomObservable;
    }

    public LiveData<Resource<List<String>>> getNoPushUsersObservable() {
        return noPushUsersObservable;
    }

    public LiveData<Resource<Boolean>> getSetNoPushUsersObservable() {
        return setNoPushUsersObservable;
    }

    /** Fetches the chat room from the server. */
    public void getChatRoom(String roomId) {
        // Asynchronous. The room arrives as success, or the IM client's error code and text arrive
        // as an error.
        EMClient.getInstance().chatroomManager().asyncFetchChatRoomFromServer(roomId, new EMValueCallBack<EMChatRoom>() {
            @Override
            public void onSuccess(EMChatRoom room) {
                chatRoomObservable.postValue(Resource.success(room));
            }

            @Override
            public void onError(int code, String error) {
                chatRoomObservable.postValue(Resource.error(code, error));
            }
        });
    }

    /** Deletes the conversation and its messages. */
    public void deleteConversationById(String conversationId) {
        // The true argument also deletes the messages. A false return is reported as
        // `GENERAL_ERROR` with the "conversation not found" text.
        if (EMClient.getInstance().chatManager().deleteConversation(conversationId, true)) {
            deleteObservable.postValue(Resource.success(true));
        } else {
            deleteObservable.postValue(Resource.error(EMError.GENERAL_ERROR,
                    getApplication().getString(R.string.emc_conversation_not_found)));
        }
    }

    /** The users whose messages the logged-in user does not want pushed. */
    public void getNoPushUsers() {
        // Synchronous. It reads the push manager's current list and posts it as success at once,
        // and it has no error path.
        noPushUsersObservable.postValue(Resource.success(EMClient.getInstance().pushManager().getNoPushUsers()));
    }

    public void setUserNotDisturb(String userId, boolean noPush) {
        // Sends a one-user list; `noPush` is passed straight through to the push manager.
        EMClient.getInstance().pushManager().asyncUpdatePushServiceForUsers(Collections.singletonList(userId), noPush, new EMCallBack() {
            @Override
            public void onSuccess() {
                // Posts only true and does not refresh the list. Call `getNoPushUsers` again to
                // see the change.
                setNoPushUsersObservable.postValue(Resource.success(true));
            }

            @Override
            public void onError(int code, String error) {
                setNoPushUsersObservable.postValue(Resource.error(code, error));
            }
        });
    }
}
