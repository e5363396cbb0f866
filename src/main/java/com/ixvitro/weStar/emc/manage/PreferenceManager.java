package com.ixvitro.weStar.emc.manage;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import me.hgj.jetpackmvvm.base.BaseAppKt;

/**
 * The IM layer's saved settings (one SharedPreferences file): whether the app logs in to IM by
 * itself at start, the logged-in user's nickname and avatar, whether conversations were ever
 * fetched from the server, and the drafts of unsent messages.
 * {@link #init(Context)} binds it to the app's storage; it is called again at each start, and
 * {@link #getInstance()} binds it to the running application when that has not been done.
 */
public class PreferenceManager {
    private static final String FILE = "emc_preferences";
    private static final String KEY_AUTO_LOGIN = "auto_login";
    private static final String KEY_CURRENT_USER_NICK = "current_user_nick";
    private static final String KEY_CURRENT_USER_AVATAR = "current_user_avatar";
    private static final String KEY_FIRST_INSTALL = "first_install";
    private static final String KEY_UNSENT_PREFIX = "unsent_msg_";

    private static PreferenceManager instance;

    private final Context context;
    private final SharedPreferences preferences;

    private PreferenceManager(Context context) {
        this.context = context.getApplicationContext();
        preferences = this.context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static synchronized void init(Context context) {
        instance = new PreferenceManager(context);
    }

    /** The manager of the running application (throws when there is none yet). */
    public static synchronized PreferenceManager getInstance() {
        Application app = BaseAppKt.appContext;
        if (app != null && (instance == null || instance.context != app)) instance = new PreferenceManager(app);
        if (instance == null) throw new IllegalStateException("PreferenceManager.init(context) has not been called");
        return instance;
    }

    public boolean getAutoLogin() {
        return preferences.getBoolean(KEY_AUTO_LOGIN, false);
    }

    public void setAutoLogin(boolean autoLogin) {
        preferences.edit().putBoolean(KEY_AUTO_LOGIN, autoLogin).apply();
    }

    public String getCurrentUserNick() {
        return preferences.getString(KEY_CURRENT_USER_NICK, null);
    }

    public void setCurrentUserNick(String nick) {
        preferences.edit().putString(KEY_CURRENT_USER_NICK, nick).apply();
    }

    public String getCurrentUserAvatar() {
        return preferences.getString(KEY_CURRENT_USER_AVATAR, null);
    }

    public void setCurrentUserAvatar(String avatar) {
        preferences.edit().putString(KEY_CURRENT_USER_AVATAR, avatar).apply();
    }

    /** True until the conversation list has once been fetched from the server. */
    public boolean isFirstInstall() {
        return preferences.getBoolean(KEY_FIRST_INSTALL, true);
    }

    public void setFirstInstall(boolean firstInstall) {
        preferences.edit().putBoolean(KEY_FIRST_INSTALL, firstInstall).apply();
    }

    /** Keeps the draft of a conversation; an empty or null text removes it. */
    public void saveUnSendMsg(String conversationId, String content) {
        String key = KEY_UNSENT_PREFIX + conversationId;
        if (content == null || content.isEmpty()) {
            preferences.edit().remove(key).apply();
        } else {
            preferences.edit().putString(key, content).apply();
        }
    }

    public String getUnSendMsg(String conversationId) {
        return preferences.getString(KEY_UNSENT_PREFIX + conversationId, null);
    }
}
