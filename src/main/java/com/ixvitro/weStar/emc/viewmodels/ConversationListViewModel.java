/*
 * Builds the conversation list from the server and marks single conversations read, posting each
 * outcome as a Resource. The fetch callback splits conversations into pinned and unpinned, sorts
 * each newest first, joins them with the pinned ones first, and clears the first-install flag
 * before posting.
 */
package com.ixvitro.weStar.emc.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.ixvitro.weStar.R;
import com.ixvitro.weStar.emc.manage.PreferenceManager;
import com.ixvitro.weStar.emc.net.Resource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The conversation list: fetching it from the server, marking a conversation read. */
public class ConversationListViewModel extends AndroidViewModel {
    private final MutableLiveData<Resource<Boolean>> deleteObservable = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> readObservable = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<EaseConversationInfo>>> conversationInfoObservable = new MutableLiveData<>();

    public ConversationListViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Resource<Boolean>> getDeleteObservable() {
        return deleteObservable;
    }

    public LiveData<Resource<Boolean>> getReadObservable() {
        return readObservable;
    }

    public LiveData<Resource<List<EaseConversationInfo>>> getConversationInfoObservable() {
        return conversationInfoObservable;
    }

    /**
     * The user's conversations from the server, those with messages: pinned ones first (newest pin
     * first), then by last message, newest first. Once fetched, the app is no longer a first install.
     */
    public void fetchConversationsFromServer() {
        // The result arrives on the SDK's callback, so the list is posted with postValue.
        EMClient.getInstance().chatManager().asyncFetchConversationsFromServer(new EMValueCallBack<Map<String, EMConversation>>() {
            @Override
            public void onSuccess(Map<String, EMConversation> conversations) {
                List<EaseConversationInfo> pinned = new ArrayList<>();
                List<EaseConversationInfo> rest = new ArrayList<>();
                for (EMConversation conversation : conversations.values()) {
                    EMMessage last = conversation.getLastMessage();
                    // A conversation with no last message is left out of the list entirely.
                    if (last == null) continue;
                    EaseConversationInfo info = new EaseConversationInfo();
                    info.setInfo(conversation);
                    // The conversation's ext field holds the pin time; when it reads as a
                    // timestamp the conversation counts as pinned.
                    String pin = conversation.getExtField();
                    if (EaseCommonUtils.isTimestamp(pin)) {
                        info.setTop(true);
                        // Trimmed before parsing so surrounding spaces in the stored text do not
                        // break Long.parseLong.
                        info.setTimestamp(Long.parseLong(pin.trim()));
                        pinned.add(info);
                    } else {
                        // Unpinned conversations sort by the time of their last message.
                        info.setTimestamp(last.getMsgTime());
                        rest.add(info);
                    }
                }
                // Arguments are compared as b to a, which gives descending order: pin times 9 and
                // 5 come out as 9, then 5.
                pinned.sort((a, b) -> Long.compare(b.getTimestamp(), a.getTimestamp()));
                rest.sort((a, b) -> Long.compare(b.getTimestamp(), a.getTimestamp()));
                // Pinned entries stay in front; the combined list reuses the pinned list as its
                // holder.
                pinned.addAll(rest);
                // Set only after a successful fetch; an error leaves the flag as it was.
                PreferenceManager.getInstance().setFirstInstall(false);
                conversationInfoObservable.postValue(Resource.success(pinned));
            }

            @Override
            public void onError(int code, String error) {
                conversationInfoObservable.postValue(Resource.error(code, error));
            }
        });
    }

    public void makeConversationRead(String conversationId) {
        // Looks up the local conversation; no server call is made.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationId);
        if (conversation == null) {
            // An unknown id gets a general error with a local message instead of a crash on null.
            readObservable.postValue(Resource.error(EMError.GENERAL_ERROR,
                    getApplication().getString(R.string.emc_conversation_not_found)));
            return;
        }
        conversation.markAllMessagesAsRead();
        readObservable.postValue(Resource.success(true));
    }
}
