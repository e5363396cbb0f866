// Stand-in for the Hyphenate (Easemob) chat SDK: the real SDK needs its native libraries and the
// vendor's IM cloud, neither of which can run here, so this one keeps the IM cloud in the process.
package com.hyphenate.chat;

import android.content.Context;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The client: one per process, one logged-in user at a time. The cloud it talks to is in the
 * process ({@link EMCloud}); user ids come from the app's own server, so an id becomes an account
 * on first use (a friend request goes only to one registered or logged in). A password login
 * checks the password set by {@link #createAccount}; a token login takes the token the app's
 * server handed out (this cloud cannot check it, the vendor's REST side that issues it is not
 * here) and refuses an empty one. Works with or without {@link #init}.
 */
public class EMClient {
    private static final EMClient INSTANCE = new EMClient();

    private EMOptions options = new EMOptions();
    private boolean sdkInited;
    private volatile String currentUser;

    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMGroupManager groupManager = new EMGroupManager(this);
    private final EMContactManager contactManager = new EMContactManager(this);
    private final EMChatRoomManager chatRoomManager = new EMChatRoomManager(this);
    private final EMPushManager pushManager = new EMPushManager(this);
    private final EMUserInfoManager userInfoManager = new EMUserInfoManager(this);

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        if (options != null) this.options = options;
        sdkInited = true;
    }

    public boolean isSdkInited() {
        return sdkInited;
    }

    public EMOptions getOptions() {
        return options;
    }

    /** Registers an account with a password (for {@link #login}). */
    public void createAccount(String username, String password) throws HyphenateException {
        if (TextUtils.isEmpty(username)) throw new HyphenateException(EMError.INVALID_USER_NAME, "user name is empty");
        if (TextUtils.isEmpty(password)) throw new HyphenateException(EMError.INVALID_PASSWORD, "password is empty");
        EMCloud cloud = EMCloud.get();
        synchronized (cloud) {
            EMCloud.Account account = cloud.accountOrCreate(username);
            if (account.password != null || account.token != null) {
                throw new HyphenateException(EMError.USER_ALREADY_EXIST, "user " + username + " already exists");
            }
            account.password = password;
        }
    }

    public void login(String username, String password, EMCallBack callback) {
        EMCloud cloud = EMCloud.get();
        EMCloud.Account account;
        synchronized (cloud) {
            int code = EMError.EM_NO_ERROR;
            String error = null;
            account = TextUtils.isEmpty(username) ? null : cloud.account(username);
            if (TextUtils.isEmpty(username)) {
                code = EMError.INVALID_USER_NAME;
                error = "user name is empty";
            } else if (TextUtils.isEmpty(password)) {
                code = EMError.INVALID_PASSWORD;
                error = "password is empty";
            } else if (currentUser != null) {
                code = EMError.USER_ALREADY_LOGIN;
                error = "user " + currentUser + " is already logged in";
            } else if (account == null || (account.password == null && account.token == null)) {
                code = EMError.USER_NOT_FOUND;
                error = "user " + username + " not found";
            } else if (!password.equals(account.password)) {
                code = EMError.USER_AUTHENTICATION_FAILED;
                error = "invalid password";
            }
            if (code != EMError.EM_NO_ERROR) {
                if (callback != null) callback.onError(code, error);
                return;
            }
            account.token = UUID.randomUUID().toString();
            startSession(account);
        }
        finishLogin(account, callback);
    }

    public void loginWithToken(String username, String token, EMCallBack callback) {
        EMCloud cloud = EMCloud.get();
        EMCloud.Account account;
        synchronized (cloud) {
            int code = EMError.EM_NO_ERROR;
            String error = null;
            if (TextUtils.isEmpty(username)) {
                code = EMError.INVALID_USER_NAME;
                error = "user name is empty";
            } else if (TextUtils.isEmpty(token)) {
                code = EMError.INVALID_TOKEN;
                error = "token is empty";
            } else if (currentUser != null) {
                code = EMError.USER_ALREADY_LOGIN;
                error = "user " + currentUser + " is already logged in";
            }
            if (code != EMError.EM_NO_ERROR) {
                if (callback != null) callback.onError(code, error);
                return;
            }
            account = cloud.accountOrCreate(username);
            account.token = token;
            startSession(account);
        }
        finishLogin(account, callback);
    }

    private void startSession(EMCloud.Account account) {
        account.acceptInvitationAlways = options.getAcceptInvitationAlways();
        currentUser = account.username;
    }

    /** Reports the login, then what reached the account while it was logged out. */
    private void finishLogin(EMCloud.Account account, EMCallBack callback) {
        if (callback != null) callback.onSuccess();
        List<EMCloud.Notice> notices;
        List<EMMessage> messages;
        synchronized (EMCloud.get()) {
            notices = new ArrayList<>(account.notices);
            account.notices.clear();
            messages = new ArrayList<>(account.undelivered);
            account.undelivered.clear();
        }
        for (EMCloud.Notice n : notices) n.deliver(this);
        if (!messages.isEmpty()) chatManager.dispatchReceived(messages);
    }

    /** Ends the session; returns {@link EMError#EM_NO_ERROR}. */
    public int logout(boolean unbindToken) {
        currentUser = null;
        return EMError.EM_NO_ERROR;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        logout(unbindToken);
        if (callback != null) callback.onSuccess();
    }

    /** True while a user is logged in on this client. */
    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public String getAccessToken() {
        String user = currentUser;
        if (user == null) return null;
        synchronized (EMCloud.get()) {
            EMCloud.Account a = EMCloud.get().account(user);
            return a == null ? null : a.token;
        }
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatRoomManager;
    }

    public EMPushManager pushManager() {
        return pushManager;
    }

    public EMUserInfoManager userInfoManager() {
        return userInfoManager;
    }

    // ---- for the managers (call inside synchronized (EMCloud.get())) ----

    /** The logged-in account, or a USER_NOT_LOGIN failure. */
    EMCloud.Account requireAccount() throws HyphenateException {
        String user = currentUser;
        if (user == null) throw new HyphenateException(EMError.USER_NOT_LOGIN, "no user is logged in");
        return EMCloud.get().accountOrCreate(user);
    }

    /** The logged-in account or null. */
    EMCloud.Account currentAccount() {
        String user = currentUser;
        return user == null ? null : EMCloud.get().accountOrCreate(user);
    }

    /** Delivers a notice now when the user is the logged-in one, else when the user next logs in. */
    void notifyUser(String username, EMCloud.Notice notice) {
        if (username == null) return;
        if (username.equals(currentUser)) {
            notice.deliver(this);
        } else {
            EMCloud.get().accountOrCreate(username).notices.add(notice);
        }
    }
}
