// Stand-in for the Hyphenate (Easemob) chat SDK: the real SDK needs its native libraries and the
// vendor's IM cloud, neither of which can run here, so this one keeps the IM cloud in the process.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Groups. Rules: the owner (and admins, except where noted) manage the group; a public open group
 * is joined at once, a public group with approval takes an application the owner or an admin
 * accepts, a private group is joined only by being added. Events reach the other members through
 * {@link EMGroupChangeListener} (at their next login when they are logged out).
 */
public class EMGroupManager {
    public enum EMGroupStyle {
        EMGroupStylePrivateOnlyOwnerInvite,
        EMGroupStylePrivateMemberCanInvite,
        EMGroupStylePublicJoinNeedApproval,
        EMGroupStylePublicOpenJoin
    }

    private final EMClient client;
    private final List<EMGroupChangeListener> listeners = new CopyOnWriteArrayList<>();

    EMGroupManager(EMClient client) {
        this.client = client;
    }

    public void addGroupChangeListener(EMGroupChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeGroupChangeListener(EMGroupChangeListener listener) {
        listeners.remove(listener);
    }

    // ---- local ----

    /** A group known to the cloud (not destroyed), or null. */
    public EMGroup getGroup(String groupId) {
        synchronized (EMCloud.get()) {
            // This stub returns any group that is not destroyed, including one the logged-in user
            // never joined or fetched. The real SDK's getGroup reads only its local cache.
            EMCloud.GroupRecord g = groupId == null ? null : EMCloud.get().groups.get(groupId);
            return g == null || g.destroyed ? null : new EMGroup(g);
        }
    }

    /** The groups the logged-in user is in. */
    public List<EMGroup> getAllGroups() {
        synchronized (EMCloud.get()) {
            List<EMGroup> list = new ArrayList<>();
            String me = client.getCurrentUser();
            if (me == null) return list;
            for (EMCloud.GroupRecord g : EMCloud.get().groups.values()) {
                if (!g.destroyed && g.members.contains(me)) list.add(new EMGroup(g));
            }
            return list;
        }
    }

    /** Groups are always in memory here. */
    public void loadAllGroups() {
    }

    // ---- create / fetch ----

    public EMGroup createGroup(String groupName, String desc, String[] allMembers, String reason, EMGroupOptions option)
            throws HyphenateException {
        EMCloud cloud = EMCloud.get();
        synchronized (cloud) {
            EMCloud.Account me = client.requireAccount();
            if (groupName == null || groupName.trim().isEmpty()) {
                throw new HyphenateException(EMError.USER_ILLEGAL_ARGUMENT, "group name is empty");
            }
            EMGroupOptions o = option == null ? new EMGroupOptions() : option;
            EMCloud.GroupRecord g = new EMCloud.GroupRecord(cloud.nextId());
            g.name = groupName;
            g.description = desc == null ? "" : desc;
            g.extension = o.extField == null ? "" : o.extField;
            g.owner = me.username;
            g.maxUsers = o.maxUsers > 0 ? o.maxUsers : 200;
            g.style = o.style == null ? EMGroupStyle.EMGroupStylePrivateOnlyOwnerInvite : o.style;
            g.members.add(me.username);
            if (allMembers != null) {
                for (String m : allMembers) {
                    if (m == null || m.isEmpty() || g.members.contains(m)) continue;
                    if (g.members.size() >= g.maxUsers) throw new HyphenateException(EMError.GROUP_MEMBERS_FULL, "too many members");
                    g.members.add(m);
                }
            }
            cloud.groups.put(g.id, g);
            final String id = g.id;
            final String inviter = me.username;
            final String message = reason == null ? "" : reason;
            for (String m : g.members) {
                if (!m.equals(me.username)) {
                    client.notifyUser(m, cl -> cl.groupManager().dispatch(l -> l.onAutoAcceptInvitationFromGroup(id, inviter, message)));
                }
            }
            return new EMGroup(g);
        }
    }

    public void asyncCreateGroup(String groupName, String desc, String[] allMembers, String reason, EMGroupOptions option,
                                 EMValueCallBack<EMGroup> callback) {
        EMAsync.value(callback, () -> createGroup(groupName, desc, allMembers, reason, option));
    }

    /** The group's current state; a private group is visible to its members only. */
    public EMGroup getGroupFromServer(String groupId) throws HyphenateException {
        synchronized (EMCloud.get()) {
            EMCloud.Account me = client.requireAccount();
            EMCloud.GroupRecord g = record(groupId);
            if (!g.isPublic() && !g.members.contains(me.username)) {
                throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "not a member of group " + groupId);
            }
            return new EMGroup(g);
        }
    }

    public EMGroup getGroupFromServer(String groupId, boolean fetchMembers) throws HyphenateException {
        // fetchMembers is ignored in this stub: the returned group always reads its full member
        // list live from the cloud. The real SDK fetches the members only when fetchMembers is
        // true.
        return getGroupFromServer(groupId);
    }

    public void asyncGetGroupFromServer(String groupId, EMValueCallBack<EMGroup> callback) {
        EMAsync.value(callback, () -> getGroupFromServer(groupId));
    }

    /** Public groups in creation order, pageSize at a time; cursor "" or null starts at the first. */
    public EMCursorResult<EMGroupInfo> getPublicGroupsFromServer(int pageSize, String cursor) throws HyphenateException {
        synchronized (EMCloud.get()) {
            client.requireAccount();
            List<EMCloud.GroupRecord> all = new ArrayList<>();
            for (EMCloud.GroupRecord g : EMCloud.get().groups.values()) if (!g.destroyed && g.isPublic()) all.add(g);
            int start = 0;
            // In this stub the cursor is the decimal index of the next public group in creation
            // order, and text that does not parse fails with USER_ILLEGAL_ARGUMENT. In the real
            // SDK the cursor is an opaque token from the server.
            if (cursor != null && !cursor.isEmpty()) {
                try {
                    start = Integer.parseInt(cursor);
                } catch (NumberFormatException e) {
                    throw new HyphenateException(EMError.USER_ILLEGAL_ARGUMENT, "bad cursor " + cursor);
                }
            }
            int size = pageSize > 0 ? pageSize : 20;
            int end = Math.min(all.size(), start + size);
            List<EMGroupInfo> page = new ArrayList<>();
            for (int i = Math.max(0, start); i < end; i++) page.add(new EMGroupInfo(all.get(i).id, all.get(i).name));
            EMCursorResult<EMGroupInfo> result = new EMCursorResult<>();
            result.setData(page);
            result.setCursor(end < all.size() ? Integer.toString(end) : "");
            return result;
        }
    }

    public void asyncGetPublicGroupsFromServer(int pageSize, String cursor, EMValueCallBack<EMCursorResult<EMGroupInfo>> callback) {
        EMAsync.value(callback, () -> getPublicGroupsFromServer(pageSize, cursor));
    }

    /** Members (everyone, owner first), pageSize at a time. */
    public EMCursorResult<String> fetchGroupMembers(String groupId, String cursor, int pageSize) throws HyphenateException {
        EMGroup group = getGroupFromServer(groupId);
        List<String> all = new ArrayList<>();
        all.add(group.getOwner());
        all.addAll(group.getAdminList());
        all.addAll(group.getMembers());
        int start = 0;
        if (cursor != null && !cursor.isEmpty()) {
            try {
                start = Integer.parseInt(cursor);
            } catch (NumberFormatException e) {
                throw new HyphenateException(EMError.USER_ILLEGAL_ARGUMENT, "bad cursor " + cursor);
            }
        }
        int end = Math.min(all.size(), start + (pageSize > 0 ? pageSize : 20));
        EMCursorResult<String> result = new EMCursorResult<>();
        result.setData(new ArrayList<>(all.subList(Math.min(Math.max(0, start), end), end)));
        result.setCursor(end < all.size() ? Integer.toString(end) : "");
        return result;
    }

    public void asyncFetchGroupMembers(String groupId, String cursor, int pageSize, EMValueCallBack<EMCursorResult<String>> callback) {
        EMAsync.value(callback, () -> fetchGroupMembers(groupId, cursor, pageSize));
    }

    // ---- joining ----

    /** Joins a public open group. */
    public void joinGroup(String groupId) throws HyphenateException {
        synchronized (EMCloud.get()) {
            EMCloud.Account me = client.requireAccount();
            EMCloud.GroupRecord g = record(groupId);
            if (g.members.contains(me.username)) throw new HyphenateException(EMError.GROUP_ALREADY_JOINED, "already in group " + groupId);
            if (g.style != EMGroupStyle.EMGroupStylePublicOpenJoin) {
                throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "group " + groupId + " cannot be joined freely");
            }
            addMember(g, me.username);
        }
    }

    public void asyncJoinGroup(String groupId, EMCallBack callback) {
        EMAsync.call(callback, () -> joinGroup(groupId));
    }

    /**
     * Joins a public open group at once; for a public group with approval, files the application
     * for the owner and admins. Fails with GROUP_ALREADY_JOINED for a member.
     */
    public void applyJoinToGroup(String groupId, String reason) throws HyphenateException {
        synchronized (EMCloud.get()) {
            EMCloud.Account me = client.requireAccount();
            EMCloud.GroupRecord g = record(groupId);
            if (g.members.contains(me.username)) throw new HyphenateException(EMError.GROUP_ALREADY_JOINED, "already in group " + groupId);
            if (g.style == EMGroupStyle.EMGroupStylePublicOpenJoin) {
                addMember(g, me.username);
                return;
            }
            if (g.style != EMGroupStyle.EMGroupStylePublicJoinNeedApproval) {
                throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "group " + groupId + " is private");
            }
            final String why = reason == null ? "" : reason;
            g.applications.put(me.username, why);
            final String id = g.id, name = g.name, applicant = me.username;
            List<String> managers = new ArrayList<>(g.admins);
            managers.add(0, g.owner);
            for (String m : managers) {
                client.notifyUser(m, cl -> cl.groupManager().dispatch(l -> l.onRequestToJoinReceived(id, name, applicant, why)));
            }
        }
    }

    public void asyncApplyJoinToGroup(String groupId, String reason, EMCallBack callback) {
        EMAsync.call(callback, () -> applyJoinToGroup(groupId, reason));
    }

    public void acceptApplication(String username, String groupId) throws HyphenateException {
        synchronized (EMCloud.get()) {
            EMCloud.Account me = client.requireAccount();
            EMCloud.GroupRecord g = record(groupId);
            requireManager(g, me.username);
            if (g.applications.remove(username) == null) {
                throw new HyphenateException(EMError.USER_ILLEGAL_ARGUMENT, username + " has not applied to group " + groupId);
            }
            if (g.members.contains(username)) return;
            addMember(g, username);
            final String id = g.id, name = g.name, accepter = me.username;
            client.notifyUser(username, cl -> cl.groupManager().dispatch(l -> l.onRequestToJoinAccepted(id, name, accepter)));
        }
    }

    public void asyncAcceptApplication(String username, String groupId, EMCallBack callback) {
        EMAsync.call(callback, () -> acceptApplication(username, groupId));
    }

    public void declineApplication(String username, String groupId, String reason) throws HyphenateException {
        synchronized (EMCloud.get()) {
            EMCloud.Account me = client.requireAccount();
            EMCloud.GroupRecord g = record(groupId);
            requireManager(g, me.username);
            if (g.applications.remove(username) == null) {
                throw new HyphenateException(EMError.USER_ILLEGAL_ARGUMENT, username + " has not applied to group " + groupId);
            }
            final String id = g.id, name = g.name, decliner = me.username, why = reason == null ? "" : reason;
            client.notifyUser(username, cl -> cl.groupManager().dispatch(l -> l.onRequestToJoinDeclined(id, name, decliner, why)));
        }
    }

    public void asyncDeclineApplication(String username, String groupId, String reason, EMCallBack callback) {
        EMAsync.call(callback, () -> declineApplication(username, groupId, reason));
    }

    /** Adds people: the owner and admins may, and plain members when the group lets members invite. */
    public void addUsersToGroup(String groupId, String[] newMembers) throws HyphenateException {
        synchronized (EMCloud.get()) {
            EMCloud.Account me = client.requireAccount();
            EMCloud.GroupRecord g = record(groupId);
            boolean manager = isManager(g, me.username);
            if (!manager && !(g.members.contains(me.username) && g.style == EMGroupStyle.EMGroupStylePrivateMemberCanInvite)) {
                throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "no right to add members to group " + groupId);
            }
            if (newMembers == null) return;
            int adding = 0;
            for (String m : newMembers) if (m != null && !m.isEmpty() && !g.members.contains(m)) adding++;
            if (g.members.size() + adding > g.maxUsers) throw new HyphenateException(EMError.GROUP_MEMBERS_FULL, "group " + groupId + " is full");
            final String id = g.id, inviter = me.username;
            for (String m : newMembers) {
                if (m == null || m.isEmpty() || g.members.contains(m)) continue;
                g.applications.remove(m);
                addMember(g, m);
                client.notifyUser(m, cl -> cl.groupManager().dispatch(l -> l.onAutoAcceptInvitationFromGroup(id, inviter, "")));
            }
        }
    }

    public void asyncAddUsersToGroup(String groupId, String[] newMembers, EMCallBack callback) {
        EMAsync.call(callback, () -> addUsersToGroup(groupId, newMembers));
    }

    /** The owner removes anyone but itself; an admin removes plain members. */
    public void removeUserFromGroup(String groupId, String username) throws HyphenateException {
        synchronized (EMCloud.get()) {
            EMCloud.Account me = client.requireAccount();
            EMCloud.GroupRecord g = record(groupId);
            requireManager(g, me.username);
            if (!g.members.contains(username)) throw new HyphenateException(EMError.GROUP_NOT_JOINED, username + " is not in group " + groupId);
            if (username.equals(g.owner) || (g.admins.contains(username) && !me.username.equals(g.owner))) {
                throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "cannot remove " + username);
            }
            removeMember(g, username);
            final String id = g.id, name = g.name;
            client.notifyUser(username, cl -> cl.groupManager().dispatch(l -> l.onUserRemoved(id, name)));
        }
    }

    public void asyncRemoveUserFromGroup(String groupId, String username, EMCallBack callback) {
        EMAsync.call(callback, () -> removeUserFromGroup(groupId, username));
    }

    /** A member leaves; the owner cannot (it destroys the group or hands it over first). */
    public void leaveGroup(String groupId) throws HyphenateException {
        synchronized (EMCloud.get()) {
            EMCloud.Account me = client.requireAccount();
            EMCloud.GroupRecord g = record(groupId);
            if (!g.members.contains(me.username)) throw new HyphenateException(EMError.GROUP_NOT_JOINED, "not in group " + groupId);
            if (me.username.equals(g.owner)) throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "the owner cannot leave the group");
            removeMember(g, me.username);
            if (client.getOptions().isDeleteMessagesAsExitGroup()) me.conversations.remove(g.id);
        }
    }

    public void asyncLeaveGroup(String groupId, EMCallBack callback) {
        EMAsync.call(callback, () -> leaveGroup(groupId));
    }

    public void destroyGroup(String groupId) throws HyphenateException {
        synchronized (EMCloud.get()) {
            EMCloud.Account me = client.requireAccount();
            EMCloud.GroupRecord g = record(groupId);
            requireOwner(g, me.username);
            g.destroyed = true;
            if (client.getOptions().isDeleteMessagesAsExitGroup()) me.conversations.remove(g.id);
            final String id = g.id, name = g.name;
            notifyOthers(g, me.username, l -> l.onGroupDestroyed(id, name));
        }
    }

    public void asyncDestroyGroup(String groupId, EMCallBack callback) {
        EMAsync.call(callback, () -> destroyGroup(groupId));
    }

    // ---- group data (owner and admins) ----

    public void changeGroupName(String groupId, String changedGroupName) throws HyphenateException {
        synchronized (EMCloud.get()) {
            EMCloud.GroupRecord g = managed(groupId);
            if (changedGroupName == null || changedGroupName.trim().isEmpty()) {
                throw new HyphenateException(EMError.USER_ILLEGAL_ARGUMENT, "group name is empty");
            }
            g.name = changedGroupName;
            specificationChanged(g);
        }
    }

    public void asyncChangeGroupName(String groupId, String changedGroupName, EMCallBack callback) {
        EMAsync.call(callback, () -> changeGroupName(groupId, changedGroupName));
    }

    public void changeGroupDescription(String groupId, String description) throws HyphenateException {
        synchronized (EMCloud.get()) {
            EMCloud.GroupRecord g = managed(groupId);
            g.description = description == null ? "" : description;
            specificationChanged(g);
        }
    }

    public void asyncChangeGroupDescription(String groupId, String description, EMCallBack callback) {
        EMAsync.call(callback, () -> changeGroupDescription(groupId, description));
    }

    public EMGroup updateGroupExtension(String groupId, String extension) throws HyphenateException {
        synchronized (EMCloud.get()) {
            EMCloud.GroupRecord g = managed(groupId);
            g.extension = extension == null ? "" : extension;
            specificationChanged(g);
            return new EMGroup(g);
        }
    }

    public void updateGroupAnnouncement(String groupId, String announcement) throws HyphenateException {
        synchronized (EMCloud.get()) {
            EMCloud.GroupRecord g = managed(groupId);
            g.announcement = announcement == null ? "" : announcement;
            final String id = g.id, text = g.announcement;
            notifyOthers(g, client.getCurrentUser(), l -> l.onAnnouncementChanged(id, text));
        }
    }

    public void asyncUpdateGroupAnnouncement(String groupId, String announcement, EMCallBack callback) {
        EMAsync.call(callback, () -> updateGroupAnnouncement(groupId, announcement));
    }

    public String fetchGroupAnnouncement(String groupId) throws HyphenateException {
        return getGroupFromServer(groupId).getAnnouncement();
    }

    public void asyncFetchGroupAnnouncement(String groupId, EMValueCallBack<String> callback) {
        EMAsync.value(callback, () -> fetchGroupAnnouncement(groupId));
    }

    // ---- mute, admins, owner ----

    /** Mutes members for duration ms (negative: until unmuted); the owner cannot be muted. */
    public EMGroup muteGroupMembers(String groupId, List<String> muteMembers, long duration) throws HyphenateException {
        synchronized (EMCloud.get()) {
            EMCloud.GroupRecord g = managed(groupId);
            List<String> done = new ArrayList<>();
            long until = duration < 0 ? Long.MAX_VALUE : System.currentTimeMillis() + duration;
            if (muteMembers != null) {
                for (String m : muteMembers) {
                    if (!g.members.contains(m)) throw new HyphenateException(EMError.GROUP_NOT_JOINED, m + " is not in group " + groupId);
                    if (m.equals(g.owner)) throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "the owner cannot be muted");
                }
                for (String m : muteMembers) {
                    g.muted.put(m, until);
                    done.add(m);
                }
            }
            final String id = g.id;
            final List<String> list = Collections.unmodifiableList(done);
            notifyOthers(g, client.getCurrentUser(), l -> l.onMuteListAdded(id, list, until));
            return new EMGroup(g);
        }
    }

    public void asyncMuteGroupMembers(String groupId, List<String> muteMembers, long duration, EMValueCallBack<EMGroup> callback) {
        EMAsync.value(callback, () -> muteGroupMembers(groupId, muteMembers, duration));
    }

    public EMGroup unMuteGroupMembers(String groupId, List<String> members) throws HyphenateException {
        synchronized (EMCloud.get()) {
            EMCloud.GroupRecord g = managed(groupId);
            List<String> done = new ArrayList<>();
            if (members != null) for (String m : members) if (g.muted.remove(m) != null) done.add(m);
            final String id = g.id;
            final List<String> list = Collections.unmodifiableList(done);
            notifyOthers(g, client.getCurrentUser(), l -> l.onMuteListRemoved(id, list));
            return new EMGroup(g);
        }
    }

    public void asyncUnMuteGroupMembers(String groupId, List<String> members, EMValueCallBack<EMGroup> callback) {
        EMAsync.value(callback, () -> unMuteGroupMembers(groupId, members));
    }

    /** Muted member to the time (ms) the mute ends; pageNum counts from 1. */
    public Map<String, Long> fetchGroupMuteList(String groupId, int pageNum, int pageSize) throws HyphenateException {
        synchronized (EMCloud.get()) {
            EMCloud.Account me = client.requireAccount();
            EMCloud.GroupRecord g = record(groupId);
            if (!g.members.contains(me.username)) throw new HyphenateException(EMError.GROUP_NOT_JOINED, "not in group " + groupId);
            long now = System.currentTimeMillis();
            List<String> muted = new ArrayList<>();
            for (String m : new ArrayList<>(g.muted.keySet())) if (g.isMuted(m, now)) muted.add(m);
            int size = pageSize > 0 ? pageSize : 20;
            int start = Math.max(0, (Math.max(pageNum, 1) - 1) * size);
            Map<String, Long> page = new LinkedHashMap<>();
            for (int i = start; i < Math.min(muted.size(), start + size); i++) page.put(muted.get(i), g.muted.get(muted.get(i)));
            return page;
        }
    }

    public void asyncFetchGroupMuteList(String groupId, int pageNum, int pageSize, EMValueCallBack<Map<String, Long>> callback) {
        EMAsync.value(callback, () -> fetchGroupMuteList(groupId, pageNum, pageSize));
    }

    public EMGroup addGroupAdmin(String groupId, String admin) throws HyphenateException {
        synchronized (EMCloud.get()) {
            EMCloud.Account me = client.requireAccount();
            EMCloud.GroupRecord g = record(groupId);
            requireOwner(g, me.username);
            if (!g.members.contains(admin) || admin.equals(g.owner)) {
                throw new HyphenateException(EMError.USER_ILLEGAL_ARGUMENT, admin + " cannot become an admin");
            }
            g.admins.add(admin);
            final String id = g.id;
            notifyOthers(g, me.username, l -> l.onAdminAdded(id, admin));
            return new EMGroup(g);
        }
    }

    public void asyncAddGroupAdmin(String groupId, String admin, EMValueCallBack<EMGroup> callback) {
        EMAsync.value(callback, () -> addGroupAdmin(groupId, admin));
    }

    public EMGroup removeGroupAdmin(String groupId, String admin) throws HyphenateException {
        synchronized (EMCloud.get()) {
            EMCloud.Account me = client.requireAccount();
            EMCloud.GroupRecord g = record(groupId);
            requireOwner(g, me.username);
            if (!g.admins.remove(admin)) throw new HyphenateException(EMError.USER_ILLEGAL_ARGUMENT, admin + " is not an admin");
            final String id = g.id;
            notifyOthers(g, me.username, l -> l.onAdminRemoved(id, admin));
            return new EMGroup(g);
        }
    }

    public void asyncRemoveGroupAdmin(String groupId, String admin, EMValueCallBack<EMGroup> callback) {
        EMAsync.value(callback, () -> removeGroupAdmin(groupId, admin));
    }

    /** Hands the group to another member; the old owner stays as a member. */
    public EMGroup changeOwner(String groupId, String newOwner) throws HyphenateException {
        synchronized (EMCloud.get()) {
            EMCloud.Account me = client.requireAccount();
            EMCloud.GroupRecord g = record(groupId);
            requireOwner(g, me.username);
            if (newOwner == null || !g.members.contains(newOwner)) {
                throw new HyphenateException(EMError.GROUP_NOT_JOINED, newOwner + " is not in group " + groupId);
            }
            final String old = g.owner;
            g.owner = newOwner;
            g.admins.remove(newOwner);
            g.muted.remove(newOwner);
            final String id = g.id;
            notifyOthers(g, me.username, l -> l.onOwnerChanged(id, newOwner, old));
            return new EMGroup(g);
        }
    }

    public void asyncChangeOwner(String groupId, String newOwner, EMValueCallBack<EMGroup> callback) {
        EMAsync.value(callback, () -> changeOwner(groupId, newOwner));
    }

    // ---- blocking the group's messages (for the logged-in member) ----

    public void blockGroupMessage(String groupId) throws HyphenateException {
        synchronized (EMCloud.get()) {
            EMCloud.Account me = client.requireAccount();
            EMCloud.GroupRecord g = record(groupId);
            if (!g.members.contains(me.username)) throw new HyphenateException(EMError.GROUP_NOT_JOINED, "not in group " + groupId);
            if (me.username.equals(g.owner)) throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "the owner cannot block the group");
            me.blockedGroups.add(groupId);
        }
    }

    public void asyncBlockGroupMessage(String groupId, EMCallBack callback) {
        EMAsync.call(callback, () -> blockGroupMessage(groupId));
    }

    public void unblockGroupMessage(String groupId) throws HyphenateException {
        synchronized (EMCloud.get()) {
            EMCloud.Account me = client.requireAccount();
            EMCloud.GroupRecord g = record(groupId);
            if (!g.members.contains(me.username)) throw new HyphenateException(EMError.GROUP_NOT_JOINED, "not in group " + groupId);
            me.blockedGroups.remove(groupId);
        }
    }

    public void asyncUnblockGroupMessage(String groupId, EMCallBack callback) {
        EMAsync.call(callback, () -> unblockGroupMessage(groupId));
    }

    // ---- package / private (under the cloud lock) ----

    void dispatch(Consumer<EMGroupChangeListener> event) {
        // As in the contact manager, group events reach listeners synchronously on the caller's
        // thread, under the cloud lock, rather than on a thread of the SDK's own.
        for (EMGroupChangeListener l : listeners) event.accept(l);
    }

    private EMCloud.GroupRecord record(String groupId) throws HyphenateException {
        EMCloud.GroupRecord g = groupId == null ? null : EMCloud.get().groups.get(groupId);
        if (g == null || g.destroyed) throw new HyphenateException(EMError.GROUP_INVALID_ID, "group " + groupId + " not found");
        return g;
    }

    private EMCloud.GroupRecord managed(String groupId) throws HyphenateException {
        EMCloud.Account me = client.requireAccount();
        EMCloud.GroupRecord g = record(groupId);
        requireManager(g, me.username);
        return g;
    }

    private static boolean isManager(EMCloud.GroupRecord g, String user) {
        return user.equals(g.owner) || g.admins.contains(user);
    }

    private static void requireManager(EMCloud.GroupRecord g, String user) throws HyphenateException {
        if (!isManager(g, user)) throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "only the owner or an admin may do this");
    }

    private static void requireOwner(EMCloud.GroupRecord g, String user) throws HyphenateException {
        if (!user.equals(g.owner)) throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "only the owner may do this");
    }

    private void addMember(EMCloud.GroupRecord g, String user) throws HyphenateException {
        if (g.members.size() >= g.maxUsers) throw new HyphenateException(EMError.GROUP_MEMBERS_FULL, "group " + g.id + " is full");
        g.members.add(user);
        final String id = g.id;
        notifyOthers(g, user, l -> l.onMemberJoined(id, user));
    }

    private void removeMember(EMCloud.GroupRecord g, String user) {
        g.members.remove(user);
        g.admins.remove(user);
        g.muted.remove(user);
        EMCloud.get().accountOrCreate(user).blockedGroups.remove(g.id);
        final String id = g.id;
        notifyOthers(g, user, l -> l.onMemberExited(id, user));
    }

    private void specificationChanged(EMCloud.GroupRecord g) {
        final String id = g.id;
        notifyOthers(g, client.getCurrentUser(), l -> l.onSpecificationChanged(id));
    }

    /** Tells every member but {@code except}. */
    private void notifyOthers(EMCloud.GroupRecord g, String except, Consumer<EMGroupChangeListener> event) {
        for (String m : new ArrayList<>(g.members)) {
            if (!m.equals(except)) client.notifyUser(m, cl -> cl.groupManager().dispatch(event));
        }
    }
}
