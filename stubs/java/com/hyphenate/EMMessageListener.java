// Stand-in for the Hyphenate (Easemob) chat SDK: the real SDK needs its native libraries and the
// vendor's IM cloud, neither of which can run here, so this one keeps the IM cloud in the process.
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

/**
 * Messages arriving for the logged-in user. Messages that arrived while the user was logged out
 * are reported right after the next login.
 */
public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);

    /** Command messages (not stored in any conversation); only delivered to a logged-in receiver. */
    default void onCmdMessageReceived(List<EMMessage> messages) {
    }

    /** Messages the sender recalled; they are already gone from the conversations. */
    default void onMessageRecalled(List<EMMessage> messages) {
    }
}
