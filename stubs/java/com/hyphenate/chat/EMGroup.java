// Stand-in for the Hyphenate (Easemob) chat SDK: the real SDK needs its native libraries and the
// vendor's IM cloud, neither of which can run here, so this one keeps the IM cloud in the process.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

/** A group, read live from the cloud (a later change shows through an instance already held). */
public class EMGroup {
    private final EMCloud.GroupRecord record;

    EMGroup(EMCloud.GroupRecord record) {
        this.record = record;
    }

    public String getGroupId() {
        return record.id;
    }

    public String getGroupName() {
        synchronized (EMCloud.get()) {
            return record.name;
        }
    }

    public String getDescription() {
        synchronized (EMCloud.get()) {
            return record.description;
        }
    }

    public String getAnnouncement() {
        synchronized (EMCloud.get()) {
            return record.announcement;
        }
    }

    public String getExtension() {
        synchronized (EMCloud.get()) {
            return record.extension;
        }
    }

    public String getOwner() {
        synchronized (EMCloud.get()) {
            return record.owner;
        }
    }

    public List<String> getAdminList() {
        synchronized (EMCloud.get()) {
            return new ArrayList<>(record.admins);
        }
    }

    /** Members other than the owner and the admins. */
    public List<String> getMembers() {
        synchronized (EMCloud.get()) {
            List<String> list = new ArrayList<>();
            for (String m : record.members) {
                if (!m.equals(record.owner) && !record.admins.contains(m)) list.add(m);
            }
            return list;
        }
    }

    /** Everyone in the group, the owner and admins included. */
    public int getMemberCount() {
        synchronized (EMCloud.get()) {
            return record.members.size();
        }
    }

    public List<String> getMuteList() {
        synchronized (EMCloud.get()) {
            long now = System.currentTimeMillis();
            List<String> list = new ArrayList<>();
            for (String m : new ArrayList<>(record.muted.keySet())) if (record.isMuted(m, now)) list.add(m);
            return list;
        }
    }

    public boolean isPublic() {
        return record.isPublic();
    }

    /** Whether plain members may add people. */
    public boolean isMemberAllowToInvite() {
        return record.style == EMGroupManager.EMGroupStyle.EMGroupStylePrivateMemberCanInvite;
    }

    /** Whether the logged-in user blocks this group's messages. */
    public boolean isMsgBlocked() {
        synchronized (EMCloud.get()) {
            EMCloud.Account me = EMClient.getInstance().currentAccount();
            return me != null && me.blockedGroups.contains(record.id);
        }
    }

    @Override
    public String toString() {
        return getGroupName();
    }
}
