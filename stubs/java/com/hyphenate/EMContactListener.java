// Stand-in for the Hyphenate (Easemob) chat SDK: the real SDK needs its native libraries and the
// vendor's IM cloud, neither of which can run here, so this one keeps the IM cloud in the process.
package com.hyphenate;

/**
 * Contact events for the logged-in user. Events that happened while the user was logged out are
 * reported right after the next login.
 */
public interface EMContactListener {
    default void onContactAdded(String username) {
    }

    default void onContactDeleted(String username) {
    }

    default void onContactInvited(String username, String reason) {
    }

    default void onFriendRequestAccepted(String username) {
    }

    default void onFriendRequestDeclined(String username) {
    }
}
