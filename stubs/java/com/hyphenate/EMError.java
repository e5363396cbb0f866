// Stand-in for the Hyphenate (Easemob) chat SDK: the real SDK needs its native libraries and the
// vendor's IM cloud, neither of which can run here, so this one keeps the IM cloud in the process.
package com.hyphenate;

/** Error codes reported through callbacks and {@link com.hyphenate.exceptions.HyphenateException}. */
public final class EMError {
    private EMError() {
    }

    public static final int EM_NO_ERROR = 0;
    public static final int GENERAL_ERROR = 1;
    public static final int NETWORK_ERROR = 2;

    public static final int INVALID_USER_NAME = 101;
    public static final int INVALID_PASSWORD = 102;
    public static final int INVALID_TOKEN = 104;

    /** A user is already logged in on this client: log out first. */
    public static final int USER_ALREADY_LOGIN = 200;
    public static final int USER_NOT_LOGIN = 201;
    /** Wrong password (or the account cannot log in with these credentials). */
    public static final int USER_AUTHENTICATION_FAILED = 202;
    public static final int USER_ALREADY_EXIST = 203;
    public static final int USER_NOT_FOUND = 204;
    public static final int USER_ILLEGAL_ARGUMENT = 205;
    /** The receiver has put the sender on its blacklist. */
    public static final int USER_PERMISSION_DENIED = 210;
    /** The sender is muted in the group. */
    public static final int USER_MUTED = 215;
    /** The account was logged in on another device (never raised in one process). */
    public static final int USER_ALREADY_LOGIN_ANOTHER = 218;

    public static final int FILE_NOT_FOUND = 400;

    public static final int MESSAGE_INVALID = 500;
    /** A message can be recalled only within {@link com.hyphenate.chat.EMChatManager#RECALL_TIME_LIMIT_MS}. */
    public static final int MESSAGE_RECALL_TIME_LIMIT = 504;

    public static final int GROUP_INVALID_ID = 600;
    public static final int GROUP_ALREADY_JOINED = 601;
    public static final int GROUP_NOT_JOINED = 602;
    public static final int GROUP_PERMISSION_DENIED = 603;
    public static final int GROUP_MEMBERS_FULL = 604;

    public static final int CHATROOM_INVALID_ID = 700;
    public static final int CHATROOM_ALREADY_JOINED = 701;
    public static final int CHATROOM_NOT_JOINED = 702;
    public static final int CHATROOM_PERMISSION_DENIED = 703;
    public static final int CHATROOM_MEMBERS_FULL = 704;
}
