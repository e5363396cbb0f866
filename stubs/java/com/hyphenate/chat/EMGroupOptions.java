// Stand-in for the Hyphenate (Easemob) chat SDK: the real SDK needs its native libraries and the
// vendor's IM cloud, neither of which can run here, so this one keeps the IM cloud in the process.
package com.hyphenate.chat;

/** Settings of a new group ({@link EMGroupManager#createGroup}). */
public class EMGroupOptions {
    public int maxUsers = 200;
    public EMGroupManager.EMGroupStyle style = EMGroupManager.EMGroupStyle.EMGroupStylePrivateOnlyOwnerInvite;
    public boolean inviteNeedConfirm;
    /** The group's extension (free text, often JSON). */
    public String extField = "";
}
