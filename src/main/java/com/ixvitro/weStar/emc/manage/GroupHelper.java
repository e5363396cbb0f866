package com.ixvitro.weStar.emc.manage;

import android.text.TextUtils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.exceptions.HyphenateException;

/** What the screens ask of a group: its name, its size and the logged-in user's role in it. */
public class GroupHelper {
    private GroupHelper() {
    }

    /** The group's name as known on this device, else its id ("" for no id). */
    public static String getGroupName(String groupId) {
        if (groupId == null) return "";
        EMGroup group = EMClient.getInstance().groupManager().getGroup(groupId);
        if (group == null || TextUtils.isEmpty(group.getGroupName())) return groupId;
        return group.getGroupName();
    }

    /**
     * The group's member count as the server has it (blocks: call it off the main thread); the
     * count known on this device when the server refuses, 0 for an unknown group.
     */
    public static int getEMGroup(String groupId) {
        if (groupId == null) return 0;
        try {
            return EMClient.getInstance().groupManager().getGroupFromServer(groupId).getMemberCount();
        } catch (HyphenateException e) {
            EMGroup group = EMClient.getInstance().groupManager().getGroup(groupId);
            return group == null ? 0 : group.getMemberCount();
        }
    }

    /** Owner and admins may invite; members too when the group allows it. */
    public static boolean isCanInvite(EMGroup group) {
        return group != null && (isOwner(group) || isAdmin(group) || group.isMemberAllowToInvite());
    }

    public static boolean isAdmin(EMGroup group) {
        String me = EMClient.getInstance().getCurrentUser();
        return group != null && me != null && group.getAdminList().contains(me);
    }

    public static boolean isOwner(EMGroup group) {
        String me = EMClient.getInstance().getCurrentUser();
        return group != null && me != null && me.equals(group.getOwner());
    }
}
