// Stand-in for EaseIMKit (the Hyphenate/Easemob chat UI kit): the real kit sits on the Hyphenate
// SDK, whose native libraries and vendor IM cloud cannot run here; this one works on the in-process
// stand-in of that SDK (com.hyphenate.chat).
package com.hyphenate.easeui.constants;

/** Argument keys, chat types and message attribute names of the kit. */
public final class EaseConstant {
    private EaseConstant() {
    }

    public static final String EXTRA_CONVERSATION_ID = "conversationId";
    public static final String EXTRA_CHAT_TYPE = "chatType";
    public static final String HISTORY_MSG_ID = "history_msg_id";
    public static final String IS_ROAMING = "isRoaming";

    public static final int CHATTYPE_SINGLE = 1;
    public static final int CHATTYPE_GROUP = 2;
    public static final int CHATTYPE_CHATROOM = 3;

    public static final String MESSAGE_ATTR_IS_VOICE_CALL = "is_voice_call";
    public static final String MESSAGE_ATTR_IS_VIDEO_CALL = "is_video_call";

    /** Id of the conversation that holds the kit's system notices. */
    public static final String DEFAULT_SYSTEM_MESSAGE_ID = "em_system";
}
