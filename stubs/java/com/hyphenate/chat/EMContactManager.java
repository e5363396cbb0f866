// Stand-in for the Hyphenate (Easemob) chat SDK: the real SDK needs its native libraries and the
// vendor's IM cloud, neither of which can run here, so this one keeps the IM cloud in the process.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMContactListener;
import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Contacts and the blacklist of the logged-in user. A friend request is accepted at once when the
 * invitee's client accepts invitations always ({@link EMOptions#setAcceptInvitationAlways}, the
 * default), else it waits for {@link #acceptInvitation} / {@link #declineInvitation}.
 */
public class EMContactManager {
    private final EMClient client;
    private final List<EMContactListener> listeners = new CopyOnWriteArrayList<>();

    EMContactManager(EMClient client) {
        this.client = client;
    }

    public void setContactListener(EMContactListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeContactListener(EMContactListener listener) {
        listeners.remove(listener);
    }

    public void addContact(String toAddUsername, String reason) throws HyphenateException {
        EMCloud cloud = EMCloud.get();
        synchronized (cloud) {
            EMCloud.Account me = client.requireAccount();
            if (toAddUsername == null || toAddUsername.isEmpty()) throw new HyphenateException(EMError.INVALID_USER_NAME, "user name is empty");
            if (toAddUsername.equals(me.username)) throw new HyphenateException(EMError.USER_ILLEGAL_ARGUMENT, "cannot add yourself");
            EMCloud.Account other = cloud.account(toAddUsername);
            if (other == null || other.password == null && other.token == null) throw new HyphenateException(EMError.USER_NOT_FOUND, "user " + toAddUsername + " not found");
            if (other.blacklist.contains(me.username)) throw new HyphenateException(EMError.USER_PERMISSION_DENIED, toAddUsername + " has blocked you");
            if (me.contacts.contains(toAddUsername) && other.contacts.contains(me.username)) return;
            final String inviter = me.username;
            final String why = reason == null ? "" : reason;
            if (other.acceptInvitationAlways || other.invitations.containsKey(me.username) || me.invitations.containsKey(toAddUsername)) {
                befriend(me, other);
                client.notifyUser(toAddUsername, cl -> cl.contactManager().dispatch(l -> l.onContactAdded(inviter)));
                notifyMe(l -> l.onContactAdded(toAddUsername));
                notifyMe(l -> l.onFriendRequestAccepted(toAddUsername));
            } else {
                other.invitations.put(me.username, why);
                client.notifyUser(toAddUsername, cl -> cl.contactManager().dispatch(l -> l.onContactInvited(inviter, why)));
            }
        }
    }

    public void asyncAddContact(String toAddUsername, String reason, EMCallBack callback) {
        EMAsync.call(callback, () -> addContact(toAddUsername, reason));
    }

    public void acceptInvitation(String username) throws HyphenateException {
        EMCloud cloud = EMCloud.get();
        synchronized (cloud) {
            EMCloud.Account me = client.requireAccount();
            if (username == null || me.invitations.remove(username) == null) {
                throw new HyphenateException(EMError.USER_ILLEGAL_ARGUMENT, "no friend request from " + username);
            }
            befriend(me, cloud.accountOrCreate(username));
            final String accepter = me.username;
            client.notifyUser(username, cl -> cl.contactManager().dispatch(l -> {
                l.onFriendRequestAccepted(accepter);
                l.onContactAdded(accepter);
            }));
            notifyMe(l -> l.onContactAdded(username));
        }
    }

    public void asyncAcceptInvitation(String username, EMCallBack callback) {
        EMAsync.call(callback, () -> acceptInvitation(username));
    }

    public void declineInvitation(String username) throws HyphenateException {
        synchronized (EMCloud.get()) {
            EMCloud.Account me = client.requireAccount();
            if (username == null || me.invitations.remove(username) == null) {
                throw new HyphenateException(EMError.USER_ILLEGAL_ARGUMENT, "no friend request from " + username);
            }
            final String decliner = me.username;
            client.notifyUser(username, cl -> cl.contactManager().dispatch(l -> l.onFriendRequestDeclined(decliner)));
        }
    }

    public void asyncDeclineInvitation(String username, EMCallBack callback) {
        EMAsync.call(callback, () -> declineInvitation(username));
    }

    /** Ends the contact on both sides; the conversation is deleted too. */
    public void deleteContact(String username) throws HyphenateException {
        deleteContact(username, false);
    }

    public void deleteContact(String username, boolean keepConversation) throws HyphenateException {
        EMCloud cloud = EMCloud.get();
        synchronized (cloud) {
            EMCloud.Account me = client.requireAccount();
            if (username == null || !me.contacts.contains(username)) {
                throw new HyphenateException(EMError.USER_NOT_FOUND, username + " is not a contact");
            }
            me.contacts.remove(username);
            cloud.accountOrCreate(username).contacts.remove(me.username);
            if (!keepConversation) me.conversations.remove(username);
            final String deleter = me.username;
            client.notifyUser(username, cl -> cl.contactManager().dispatch(l -> l.onContactDeleted(deleter)));
            notifyMe(l -> l.onContactDeleted(username));
        }
    }

    public void asyncDeleteContact(String username, EMCallBack callback) {
        EMAsync.call(callback, () -> deleteContact(username));
    }

    /** Contacts of the logged-in user (empty when nobody is logged in). */
    public List<String> getContactsFromLocal() {
        synchronized (EMCloud.get()) {
            EMCloud.Account me = client.currentAccount();
            return me == null ? new ArrayList<>() : new ArrayList<>(me.contacts);
        }
    }

    public List<String> getAllContactsFromServer() throws HyphenateException {
        synchronized (EMCloud.get()) {
            return new ArrayList<>(client.requireAccount().contacts);
        }
    }

    public void asyncGetAllContactsFromServer(EMValueCallBack<List<String>> callback) {
        EMAsync.value(callback, this::getAllContactsFromServer);
    }

    /**
     * Blocks a user: its messages and friend requests to the logged-in user are refused. The
     * contact itself stays (a blacklisted contact is in both lists).
     */
    public void addUserToBlackList(String username, boolean both) throws HyphenateException {
        synchronized (EMCloud.get()) {
            EMCloud.Account me = client.requireAccount();
            if (username == null || username.isEmpty() || username.equals(me.username)) {
                throw new HyphenateException(EMError.USER_ILLEGAL_ARGUMENT, "cannot block " + username);
            }
            me.blacklist.add(username);
        }
    }

    public void asyncAddUserToBlackList(String username, boolean both, EMCallBack callback) {
        EMAsync.call(callback, () -> addUserToBlackList(username, both));
    }

    public void removeUserFromBlackList(String username) throws HyphenateException {
        synchronized (EMCloud.get()) {
            EMCloud.Account me = client.requireAccount();
            if (username == null || !me.blacklist.remove(username)) {
                throw new HyphenateException(EMError.USER_NOT_FOUND, username + " is not on the blacklist");
            }
        }
    }

    public void asyncRemoveUserFromBlackList(String username, EMCallBack callback) {
        EMAsync.call(callback, () -> removeUserFromBlackList(username));
    }

    public List<String> getBlackListUsernames() {
        synchronized (EMCloud.get()) {
            EMCloud.Account me = client.currentAccount();
            return me == null ? new ArrayList<>() : new ArrayList<>(me.blacklist);
        }
    }

    public List<String> getBlackListFromServer() throws HyphenateException {
        synchronized (EMCloud.get()) {
            return new ArrayList<>(client.requireAccount().blacklist);
        }
    }

    public void asyncGetBlackListFromServer(EMValueCallBack<List<String>> callback) {
        EMAsync.value(callback, this::getBlackListFromServer);
    }

    // ---- package / private ----

    void dispatch(Consumer<EMContactListener> event) {
        // Listeners run at once on the calling thread, while it still holds the cloud lock. The
        // real SDK delivers contact events on its own thread instead. A listener here must not
        // wait for another thread that needs the cloud lock.
        for (EMContactListener l : listeners) event.accept(l);
    }

    private void notifyMe(Consumer<EMContactListener> event) {
        dispatch(event);
    }

    private static void befriend(EMCloud.Account a, EMCloud.Account b) {
        a.contacts.add(b.username);
        b.contacts.add(a.username);
        a.invitations.remove(b.username);
        b.invitations.remove(a.username);
    }
}
