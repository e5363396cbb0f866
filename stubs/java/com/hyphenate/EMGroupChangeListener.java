// Stand-in for the Hyphenate (Easemob) chat SDK: the real SDK needs its native libraries and the
// vendor's IM cloud, neither of which can run here, so this one keeps the IM cloud in the process.
package com.hyphenate;

import java.util.List;

/**
 * Group events for the logged-in user. Events that happened while the user was logged out are
 * reported right after the next login.
 */
public interface EMGroupChangeListener {
    /** The user was added to a group by {@code inviter} (invitations are accepted automatically). */
    default void onAutoAcceptInvitationFromGroup(String groupId, String inviter, String inviteMessage) {
    }

    /** Someone applied to join a group this user owns or administers. */
    default void onRequestToJoinReceived(String groupId, String groupName, String applicant, String reason) {
    }

    default void onRequestToJoinAccepted(String groupId, String groupName, String accepter) {
    }

    default void onRequestToJoinDeclined(String groupId, String groupName, String decliner, String reason) {
    }

    default void onUserRemoved(String groupId, String groupName) {
    }

    default void onGroupDestroyed(String groupId, String groupName) {
    }

    default void onMemberJoined(String groupId, String member) {
    }

    default void onMemberExited(String groupId, String member) {
    }

    default void onAnnouncementChanged(String groupId, String announcement) {
    }

    default void onMuteListAdded(String groupId, List<String> mutes, long muteExpire) {
    }

    default void onMuteListRemoved(String groupId, List<String> mutes) {
    }

    default void onAdminAdded(String groupId, String administrator) {
    }

    default void onAdminRemoved(String groupId, String administrator) {
    }

    default void onOwnerChanged(String groupId, String newOwner, String oldOwner) {
    }

    /** Name, description or extension changed. */
    default void onSpecificationChanged(String groupId) {
    }
}
