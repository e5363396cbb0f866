/*
 * Starts the IM SDK, its UI kit and its call kit when the app calls init, and from then on is the
 * one shared way in to the IM client. On its first run only, init also adds listeners to the chat,
 * contact and group managers. Each callback becomes an EaseEvent posted under a fixed key on
 * LiveDataBus; requests are first stored in the logged-in user's DemoDbHelper database. The UI kit
 * gets profiles from getUserInfo, which reads the current user from PreferenceManager and everyone
 * else from that same database. Lookups that need a Context yield null while none is known.
 */
package com.ixvitro.weStar.emc;

import android.app.Application;
import android.content.Context;

import com.hyphenate.EMContactListener;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.chat.EMPushManager;
import com.hyphenate.easecallkit.EaseCallKit;
import com.hyphenate.easecallkit.base.EaseCallKitConfig;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseEvent;
import com.ixvitro.weStar.emc.db.DemoDbHelper;
import com.ixvitro.weStar.emc.db.dao.EmUserDao;
import com.ixvitro.weStar.emc.db.dao.InviteMessageDao;
import com.ixvitro.weStar.emc.db.entity.EmUserEntity;
import com.ixvitro.weStar.emc.db.entity.InviteMessage;
import com.ixvitro.weStar.emc.livedatas.LiveDataBus;
import com.ixvitro.weStar.emc.manage.PreferenceManager;
import com.ixvitro.weStar.emc.ui.MultipleVideoActivity;
import com.ixvitro.weStar.emc.ui.VideoCallActivity;

import java.util.List;

import me.hgj.jetpackmvvm.base.BaseAppKt;

/**
 * The app's IM entry point: sets up the chat SDK, the UI kit and the call kit ({@link #init}),
 * keeps the auto-login setting, and turns what the IM client reports (messages, contact and group
 * changes, requests) into {@link LiveDataBus} events for the screens.
 */
public class DemoHelper {
    /**
     * Built eagerly when the class loads, so getInstance needs no lock; the SDK is not touched
     * until init runs.
     */
    private static final DemoHelper INSTANCE = new DemoHelper();

    private final DemoModel model = new DemoModel();
    /**
     * The application context saved by init; null until then, and used by getContext only when the
     * library's app context is not set.
     */
    private Context context;
    /**
     * Guards listener registration, so a repeated init call does not add a second set of listeners
     * that would post every event twice.
     */
    private boolean listening;

    private DemoHelper() {
    }

    public static DemoHelper getInstance() {
        return INSTANCE;
    }

    /** Sets up the IM SDK, EaseIM (with this helper as its profile source) and EaseCallKit. */
    public synchronized void init(Context context) {
        // Keeping the application context rather than the caller's avoids holding on to an
        // activity for the life of the process.
        this.context = context.getApplicationContext();
        PreferenceManager.init(this.context);
        EMOptions options = new EMOptions();
        options.setAutoLogin(true);
        EaseIM.getInstance().init(this.context, options);
        // The UI kit resolves user ids through getUserInfo, so each lookup follows whoever is
        // logged in at the time of that call.
        EaseIM.getInstance().setUserProvider(this::getUserInfo);
        EaseCallKit.getInstance().init(this.context, new EaseCallKitConfig());
        // A call invite opens the app's call screens.
        EaseCallKit.getInstance().registerVideoCallClass(VideoCallActivity.class);
        EaseCallKit.getInstance().registerMultipleVideoClass(MultipleVideoActivity.class);
        if (!listening) {
            listening = true;
            listen();
        }
    }

    /** The running application (before it exists: the one {@link #init} was given, or null). */
    public Context getContext() {
        // Prefers the application object that the MVVM base library keeps; before that is set it
        // falls back to what init saved, so callers must handle null when neither has happened.
        Application app = BaseAppKt.appContext;
        return app != null ? app : context;
    }

    public boolean isLoggedIn() {
        return EMClient.getInstance().isLoggedInBefore();
    }

    /** Whether the app sets up IM and keeps the IM login at its next start (saved setting). */
    public boolean getAutoLogin() {
        return PreferenceManager.getInstance().getAutoLogin();
    }

    public void setAutoLogin(boolean autoLogin) {
        PreferenceManager.getInstance().setAutoLogin(autoLogin);
    }

    /** True until the conversation list has once been fetched from the server. */
    public boolean isFirstInstall() {
        return PreferenceManager.getInstance().isFirstInstall();
    }

    public String getCurrentUser() {
        return EMClient.getInstance().getCurrentUser();
    }

    /**
     * The profile of a user: the logged-in user's own nickname/avatar, else the row saved in the
     * user's database (contacts are saved by the contact list), else null.
     */
    public EaseUser getUserInfo(String username) {
        if (username == null) return null;
        // When getCurrentUser returns null, equals is false, and DemoDbHelper has no database for
        // a null user, so the lookup below ends in null.
        if (username.equals(getCurrentUser())) {
            // A new EaseUser is built on each call from the saved nickname and avatar, so a change
            // to those preferences shows on the next lookup with no database write.
            EaseUser me = new EaseUser(username);
            PreferenceManager preferences = PreferenceManager.getInstance();
            me.setNickname(preferences.getCurrentUserNick());
            me.setAvatar(preferences.getCurrentUserAvatar());
            return me;
        }
        Context app = getContext();
        // Either null ends the lookup: no Context yet, or no open database because nobody is
        // logged in.
        EmUserDao dao = app == null ? null : DemoDbHelper.getInstance(app).getUserDao();
        if (dao == null) return null;
        List<EmUserEntity> rows = dao.loadUserByUserId(username);
        // The query returns a list and only its first row is used; an id with no saved row gives
        // null.
        return rows.isEmpty() ? null : rows.get(0);
    }

    public EMGroupManager getGroupManager() {
        return EMClient.getInstance().groupManager();
    }

    public EMPushManager getPushManager() {
        return EMClient.getInstance().pushManager();
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        return EMClient.getInstance().chatManager().getConversation(id, type, createIfNotExists);
    }

    public DemoModel getModel() {
        return model;
    }

    // ---- what the client reports, as bus events ----

    private void listen() {
        EMClient client = EMClient.getInstance();
        // Neither message callback looks at the list: a batch of any size posts a single
        // message_change event, so observers learn only that something changed, not which
        // messages.
        client.chatManager().addMessageListener(new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                post("message_change", EaseEvent.create("message_change", EaseEvent.TYPE.MESSAGE));
            }

            @Override
            public void onMessageRecalled(List<EMMessage> messages) {
                post("message_change", EaseEvent.create("message_change", EaseEvent.TYPE.MESSAGE));
            }
        });
        client.contactManager().setContactListener(new EMContactListener() {
            @Override
            public void onContactAdded(String username) {
                // Each add or delete posts its specific key first and then the shared
                // contact_change key, so a screen can watch either one; the username is not
                // carried in the event.
                post("contact_add", EaseEvent.create("contact_add", EaseEvent.TYPE.CONTACT));
                post("contact_change", EaseEvent.create("contact_change", EaseEvent.TYPE.CONTACT));
            }

            @Override
            public void onContactDeleted(String username) {
                post("contact_delete", EaseEvent.create("contact_delete", EaseEvent.TYPE.CONTACT));
                post("contact_change", EaseEvent.create("contact_change", EaseEvent.TYPE.CONTACT));
            }

            @Override
            public void onContactInvited(String username, String reason) {
                // Only sender, reason and type are set here; saveRequest adds the time, status and
                // unread flag that every request shares.
                InviteMessage invite = new InviteMessage();
                invite.setFrom(username);
                invite.setReason(reason);
                invite.setType(InviteMessage.TYPE_CONTACT);
                saveRequest(invite);
            }

            @Override
            public void onFriendRequestAccepted(String username) {
                // An accepted request only refreshes contact lists; nothing is saved.
                post("contact_change", EaseEvent.create("contact_change", EaseEvent.TYPE.CONTACT));
            }
        });
        client.groupManager().addGroupChangeListener(new EMGroupChangeListener() {
            @Override
            public void onUserRemoved(String groupId, String groupName) {
                // Being removed and a group being destroyed use the same group_change key as other
                // changes but their own event names, so observers can tell them apart from the
                // plain group_change event.
                post("group_change", EaseEvent.create(EaseEvent.GROUP_LEAVE, EaseEvent.TYPE.GROUP, groupId));
            }

            @Override
            public void onGroupDestroyed(String groupId, String groupName) {
                post("group_change", EaseEvent.create(EaseEvent.GROUP_DESTROY, EaseEvent.TYPE.GROUP, groupId));
            }

            @Override
            public void onRequestToJoinReceived(String groupId, String groupName, String applicant, String reason) {
                // A join request becomes a group-type request that carries the group's id and
                // name, so its row records which group it is for.
                InviteMessage request = new InviteMessage();
                request.setFrom(applicant);
                request.setReason(reason);
                request.setType(InviteMessage.TYPE_GROUP);
                request.setGroupId(groupId);
                request.setGroupName(groupName);
                saveRequest(request);
            }

            @Override
            public void onAutoAcceptInvitationFromGroup(String groupId, String inviter, String inviteMessage) {
                // This and the remaining callbacks all post the same group_change event with the
                // group id; what changed is not passed on.
                groupChanged(groupId);
            }

            @Override
            public void onRequestToJoinAccepted(String groupId, String groupName, String accepter) {
                groupChanged(groupId);
            }

            @Override
            public void onMemberJoined(String groupId, String member) {
                groupChanged(groupId);
            }

            @Override
            public void onMemberExited(String groupId, String member) {
                groupChanged(groupId);
            }

            @Override
            public void onAnnouncementChanged(String groupId, String announcement) {
                groupChanged(groupId);
            }

            @Override
            public void onAdminAdded(String groupId, String administrator) {
                groupChanged(groupId);
            }

            @Override
            public void onAdminRemoved(String groupId, String administrator) {
                groupChanged(groupId);
            }

            @Override
            public void onOwnerChanged(String groupId, String newOwner, String oldOwner) {
                groupChanged(groupId);
            }

            @Override
            public void onSpecificationChanged(String groupId) {
                groupChanged(groupId);
            }
        });
    }

    private void groupChanged(String groupId) {
        post("group_change", EaseEvent.create("group_change", EaseEvent.TYPE.GROUP, groupId));
    }

    /** Keeps a request (unread, waiting for an answer) in the user's database and tells the screens. */
    private void saveRequest(InviteMessage request) {
        // The time is the local clock at receipt, which orders the request list because loadAll
        // sorts by time, newest first.
        request.setTime(System.currentTimeMillis());
        request.setStatus(InviteMessage.STATUS_INVITED);
        request.setUnread(true);
        Context app = getContext();
        InviteMessageDao dao = app == null ? null : DemoDbHelper.getInstance(app).getInviteMessageDao();
        // With no Context or no logged-in user the request is not stored, yet notify_change is
        // still posted below.
        if (dao != null) dao.insert(request);
        post("notify_change", EaseEvent.create("notify_change", EaseEvent.TYPE.NOTIFY));
    }

    private static void post(String key, EaseEvent event) {
        // postValue may be called from the SDK's callback threads; LiveData hands values to
        // observers on the main thread, and several posts on one key before delivery leave only
        // the last.
        LiveDataBus.get().with(key).postValue(event);
    }
}
