// Stand-in for EaseIMKit (the Hyphenate/Easemob chat UI kit): the real kit sits on the Hyphenate
// SDK, whose native libraries and vendor IM cloud cannot run here; this one works on the in-process
// stand-in of that SDK (com.hyphenate.chat).
package com.hyphenate.easeui.modules.chat.interfaces;

import android.view.View;

import com.hyphenate.chat.EMMessage;

/** What happens in a chat layout, reported to its host. */
public interface OnChatLayoutListener {
    /** A tap on a message bubble; true when handled. */
    boolean onBubbleClick(EMMessage message);

    /** A long press on a bubble; true when handled (else the message menu opens). */
    boolean onBubbleLongClick(View v, EMMessage message);

    void onUserAvatarClick(String username);

    void onUserAvatarLongClick(String username);

    void onChatExtendMenuItemClick(View view, int itemId);

    void onTextChanged(CharSequence s, int start, int before, int count);

    void onChatSuccess(EMMessage message);

    void onChatError(int code, String errorMsg);

    /** The peer's typing state: "TypingBegin" or "TypingEnd". */
    void onOtherTyping(String action);
}
