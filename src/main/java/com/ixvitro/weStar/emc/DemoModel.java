package com.ixvitro.weStar.emc;

import android.content.Context;

import com.hyphenate.chat.EMClient;
import com.ixvitro.weStar.emc.db.DemoDbHelper;
import com.ixvitro.weStar.emc.db.dao.EmUserDao;
import com.ixvitro.weStar.emc.manage.PreferenceManager;

import java.util.List;

/** The chat screens' settings and the drafts of unsent messages. */
public class DemoModel {
    /** Target language of message translation. */
    private static final String TARGET_LANGUAGE = "zh";

    DemoModel() {
    }

    /** Whether a chat loads its history from the server; the app keeps history on the device. */
    public boolean isMsgRoaming() {
        return false;
    }

    public String getTargetLanguage() {
        return TARGET_LANGUAGE;
    }

    /** Whether one-to-one chats tell the peer that the user is typing; the app does not. */
    public boolean isShowMsgTyping() {
        return false;
    }

    /** Whether the user is one of the logged-in user's contacts. */
    public boolean isContact(String username) {
        if (username == null) return false;
        if (EMClient.getInstance().contactManager().getContactsFromLocal().contains(username)) return true;
        Context context = DemoHelper.getInstance().getContext();
        EmUserDao dao = context == null ? null : DemoDbHelper.getInstance(context).getUserDao();
        if (dao == null) return false;
        List<String> contacts = dao.loadContactUsers();
        return contacts.contains(username);
    }

    /** Keeps the text typed but not sent in a conversation (an empty text drops it). */
    public void saveUnSendMsg(String conversationId, String content) {
        PreferenceManager.getInstance().saveUnSendMsg(conversationId, content);
    }

    public String getUnSendMsg(String conversationId) {
        return PreferenceManager.getInstance().getUnSendMsg(conversationId);
    }
}
