// Stand-in for the Hyphenate (Easemob) chat SDK: the real SDK needs its native libraries and the
// vendor's IM cloud, neither of which can run here, so this one keeps the IM cloud in the process.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The IM cloud of the stand-in: every account, its contacts, conversations, groups and chat rooms,
 * held in memory. One process is one cloud; it lives until the process ends. Access is guarded by
 * {@code synchronized (EMCloud.get())}.
 */
final class EMCloud {
    private static final EMCloud INSTANCE = new EMCloud();

    static EMCloud get() {
        return INSTANCE;
    }

    /** Something that happened to an account, delivered to the listeners of the client it is logged in on. */
    interface Notice {
        void deliver(EMClient client);
    }

    static final class Account {
        final String username;
        /** Null for accounts that only ever logged in with a token. */
        String password;
        String token;
        final EMUserInfo info = new EMUserInfo();
        final Set<String> contacts = new LinkedHashSet<>();
        final Set<String> blacklist = new LinkedHashSet<>();
        /** Users who asked to become this account's contact: inviter to reason. */
        final Map<String, String> invitations = new LinkedHashMap<>();
        final Set<String> noPushGroups = new LinkedHashSet<>();
        final Set<String> noPushUsers = new LinkedHashSet<>();
        final Set<String> blockedGroups = new LinkedHashSet<>();
        /** Chat rooms this account has joined or fetched (its local cache). */
        final Set<String> knownRooms = new LinkedHashSet<>();
        final Map<String, EMConversation> conversations = new LinkedHashMap<>();
        /** Messages that reached this account while it was not logged in. */
        final List<EMMessage> undelivered = new ArrayList<>();
        /** Contact and group events that happened while it was not logged in. */
        final List<Notice> notices = new ArrayList<>();
        /** From the options of the client it last logged in on. */
        boolean acceptInvitationAlways = true;

        Account(String username) {
            this.username = username;
            info.setUserId(username);
        }
    }

    static final class GroupRecord {
        final String id;
        String name;
        String description = "";
        String announcement = "";
        String extension = "";
        String owner;
        final Set<String> admins = new LinkedHashSet<>();
        /** Every member, the owner and admins included. */
        final Set<String> members = new LinkedHashSet<>();
        /** Muted member to the time (ms) the mute ends. */
        final Map<String, Long> muted = new LinkedHashMap<>();
        /** Applicant to reason, waiting for the owner or an admin. */
        final Map<String, String> applications = new LinkedHashMap<>();
        int maxUsers;
        EMGroupManager.EMGroupStyle style;
        boolean destroyed;

        GroupRecord(String id) {
            this.id = id;
        }

        boolean isPublic() {
            return style == EMGroupManager.EMGroupStyle.EMGroupStylePublicJoinNeedApproval
                    || style == EMGroupManager.EMGroupStyle.EMGroupStylePublicOpenJoin;
        }

        boolean isMuted(String user, long now) {
            Long until = muted.get(user);
            if (until == null) return false;
            if (until < now) {
                muted.remove(user);
                return false;
            }
            return true;
        }
    }

    static final class RoomRecord {
        final String id;
        String name;
        String description = "";
        String announcement = "";
        String owner;
        final Set<String> members = new LinkedHashSet<>();
        int maxUsers;
        boolean destroyed;

        RoomRecord(String id) {
            this.id = id;
        }
    }

    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, GroupRecord> groups = new LinkedHashMap<>();
    final Map<String, RoomRecord> rooms = new LinkedHashMap<>();
    private long sequence = System.currentTimeMillis();

    private EMCloud() {
    }

    synchronized String nextId() {
        return Long.toString(++sequence);
    }

    Account account(String username) {
        return accounts.get(username);
    }

    /** The account of a user id, created on first use (ids come from the app's own server). */
    Account accountOrCreate(String username) {
        Account a = accounts.get(username);
        if (a == null) {
            a = new Account(username);
            accounts.put(username, a);
        }
        return a;
    }
}
