// Stand-in for EaseIMKit (the Hyphenate/Easemob chat UI kit): the real kit sits on the Hyphenate
// SDK, whose native libraries and vendor IM cloud cannot run here; this one works on the in-process
// stand-in of that SDK (com.hyphenate.chat).
package com.hyphenate.easeui.utils;

import android.content.Context;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.constants.EaseConstant;

/** Helpers of the kit. */
public class EaseCommonUtils {
    private EaseCommonUtils() {
    }

    /** A one-line summary of a message, as conversation lists show it. */
    public static String getMessageDigest(EMMessage message, Context context) {
        if (message == null || message.getType() == null) return "";
        switch (message.getType()) {
            case TXT:
                return message.getBody() instanceof EMTextMessageBody ? ((EMTextMessageBody) message.getBody()).getMessage() : "";
            case IMAGE:
                return "[图片]";
            case VIDEO:
                return "[视频]";
            case VOICE:
                return "[语音]";
            case FILE: {
                String name = message.getBody() instanceof EMFileMessageBody ? ((EMFileMessageBody) message.getBody()).getFileName() : null;
                return name == null || name.isEmpty() ? "[文件]" : "[文件] " + name;
            }
            case LOCATION: {
                String address = message.getBody() instanceof EMLocationMessageBody ? ((EMLocationMessageBody) message.getBody()).getAddress() : null;
                return address == null || address.isEmpty() ? "[位置]" : "[位置] " + address;
            }
            case CUSTOM: {
                String event = message.getBody() instanceof EMCustomMessageBody ? ((EMCustomMessageBody) message.getBody()).event() : null;
                return event == null || event.isEmpty() ? "[自定义消息]" : "[自定义消息] " + event;
            }
            default:
                return "";
        }
    }

    /** The kit's chat type (EaseConstant.CHATTYPE_*) of a conversation. */
    public static int getChatType(EMConversation conversation) {
        if (conversation == null) return EaseConstant.CHATTYPE_SINGLE;
        switch (conversation.getType()) {
            case GroupChat:
                return EaseConstant.CHATTYPE_GROUP;
            case ChatRoom:
                return EaseConstant.CHATTYPE_CHATROOM;
            default:
                return EaseConstant.CHATTYPE_SINGLE;
        }
    }

    /** The conversation type of a kit chat type (EaseConstant.CHATTYPE_*); anything else is a one-to-one chat. */
    public static EMConversation.EMConversationType getConversationType(int chatType) {
        if (chatType == EaseConstant.CHATTYPE_GROUP) return EMConversation.EMConversationType.GroupChat;
        if (chatType == EaseConstant.CHATTYPE_CHATROOM) return EMConversation.EMConversationType.ChatRoom;
        return EMConversation.EMConversationType.Chat;
    }

    /** The message chat type of a kit chat type. */
    public static EMMessage.ChatType getMessageChatType(int chatType) {
        if (chatType == EaseConstant.CHATTYPE_GROUP) return EMMessage.ChatType.GroupChat;
        if (chatType == EaseConstant.CHATTYPE_CHATROOM) return EMMessage.ChatType.ChatRoom;
        return EMMessage.ChatType.Chat;
    }

    /** Whether the text is a positive number of milliseconds. */
    public static boolean isTimestamp(String text) {
        if (text == null || text.isEmpty()) return false;
        try {
            return Long.parseLong(text.trim()) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
