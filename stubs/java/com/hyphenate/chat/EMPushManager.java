// Stand-in for the Hyphenate (Easemob) chat SDK: the real SDK needs its native libraries and the
// vendor's IM cloud, neither of which can run here, so this one keeps the IM cloud in the process.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;

/**
 * Push settings of the logged-in user: the groups and users whose messages raise no push
 * notification. (No push service runs here; the settings are kept and reported.)
 */
public class EMPushManager {
    private final EMClient client;

    EMPushManager(EMClient client) {
        this.client = client;
    }

    /** Ids of the groups set to no push (empty when nobody is logged in). */
    public List<String> getNoPushGroups() {
        synchronized (EMCloud.get()) {
            EMCloud.Account me = client.currentAccount();
            return me == null ? new ArrayList<>() : new ArrayList<>(me.noPushGroups);
        }
    }

    public List<String> getNoPushUsers() {
        synchronized (EMCloud.get()) {
            EMCloud.Account me = client.currentAccount();
            return me == null ? new ArrayList<>() : new ArrayList<>(me.noPushUsers);
        }
    }

    public void updatePushServiceForGroup(List<String> groupIds, boolean noPush) throws HyphenateException {
        synchronized (EMCloud.get()) {
            EMCloud.Account me = client.requireAccount();
            if (groupIds == null) return;
            if (noPush) me.noPushGroups.addAll(groupIds);
            else me.noPushGroups.removeAll(groupIds);
        }
    }

    public void asyncUpdatePushServiceForGroup(List<String> groupIds, boolean noPush, EMCallBack callback) {
        EMAsync.call(callback, () -> updatePushServiceForGroup(groupIds, noPush));
    }

    public void updatePushServiceForUsers(List<String> userIds, boolean noPush) throws HyphenateException {
        synchronized (EMCloud.get()) {
            EMCloud.Account me = client.requireAccount();
            if (userIds == null) return;
            if (noPush) me.noPushUsers.addAll(userIds);
            else me.noPushUsers.removeAll(userIds);
        }
    }

    public void asyncUpdatePushServiceForUsers(List<String> userIds, boolean noPush, EMCallBack callback) {
        EMAsync.call(callback, () -> updatePushServiceForUsers(userIds, noPush));
    }
}
