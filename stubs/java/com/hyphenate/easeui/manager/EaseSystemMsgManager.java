// Stand-in for EaseIMKit (the Hyphenate/Easemob chat UI kit): the real kit sits on the Hyphenate
// SDK, whose native libraries and vendor IM cloud cannot run here; this one works on the in-process
// stand-in of that SDK (com.hyphenate.chat).
package com.hyphenate.easeui.manager;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.constants.EaseConstant;

/** Knows the conversation that holds system notices ({@link EaseConstant#DEFAULT_SYSTEM_MESSAGE_ID}). */
public class EaseSystemMsgManager {
    private static final EaseSystemMsgManager INSTANCE = new EaseSystemMsgManager();

    private EaseSystemMsgManager() {
    }

    public static EaseSystemMsgManager getInstance() {
        return INSTANCE;
    }

    public boolean isSystemConversation(EMConversation conversation) {
        return conversation != null && EaseConstant.DEFAULT_SYSTEM_MESSAGE_ID.equals(conversation.conversationId());
    }
}
