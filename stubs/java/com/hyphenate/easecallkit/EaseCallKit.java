// Stand-in for EaseCallKit (the Hyphenate/Easemob audio/video call kit): real calls need the
// Hyphenate SDK's native libraries, the vendor's IM cloud and an RTC media service, none of which
// can run here, so no call can be placed; the kit only says so.
package com.hyphenate.easecallkit;

import android.content.Context;
import android.content.Intent;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easecallkit.base.EaseCallKitConfig;
import com.hyphenate.easeui.constants.EaseConstant;

import java.util.List;

/**
 * Entry point of the call kit: keeps the configuration and the app's call screens. A call invite
 * is a message marked with EaseConstant.MESSAGE_ATTR_IS_VIDEO_CALL or MESSAGE_ATTR_IS_VOICE_CALL;
 * when one reaches the logged-in user, the kit opens the registered screen (one-to-one: the video
 * call class; group: the multi-party class) with the caller in EXTRA_USERNAME. The screens say that
 * the call cannot be placed here.
 */
public class EaseCallKit {
    public static final String EXTRA_USERNAME = "username";
    public static final String EXTRA_IS_VIDEO = "isVideo";

    private static final EaseCallKit INSTANCE = new EaseCallKit();

    private EaseCallKitConfig config = new EaseCallKitConfig();
    private boolean inited;
    private Context context;
    private Class<?> videoCallClass;
    private Class<?> multipleVideoClass;

    private final EMMessageListener inviteListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            for (EMMessage m : messages) onInvite(m);
        }
    };

    private EaseCallKit() {
    }

    public static EaseCallKit getInstance() {
        return INSTANCE;
    }

    public synchronized boolean init(Context context, EaseCallKitConfig config) {
        if (config != null) this.config = config;
        if (context != null) this.context = context.getApplicationContext();
        EMClient.getInstance().chatManager().addMessageListener(inviteListener);
        inited = true;
        return true;
    }

    public boolean isInited() {
        return inited;
    }

    public EaseCallKitConfig getCallKitConfig() {
        return config;
    }

    /** The screen a one-to-one call invite opens. */
    public void registerVideoCallClass(Class<?> cls) {
        videoCallClass = cls;
    }

    /** The screen a group (multi-party) call invite opens. */
    public void registerMultipleVideoClass(Class<?> cls) {
        multipleVideoClass = cls;
    }

    private void onInvite(EMMessage message) {
        boolean video = message.getBooleanAttribute(EaseConstant.MESSAGE_ATTR_IS_VIDEO_CALL, false);
        boolean voice = message.getBooleanAttribute(EaseConstant.MESSAGE_ATTR_IS_VOICE_CALL, false);
        if (!video && !voice) return;
        Class<?> screen = message.getChatType() == EMMessage.ChatType.Chat ? videoCallClass : multipleVideoClass;
        Context c = context;
        if (screen == null || c == null) return;
        Intent intent = new Intent(c, screen);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_USERNAME, message.getFrom());
        intent.putExtra(EXTRA_IS_VIDEO, video);
        c.startActivity(intent);
    }
}
