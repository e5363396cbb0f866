// Stand-in for EaseCallKit (the Hyphenate/Easemob audio/video call kit): real calls need the
// Hyphenate SDK's native libraries, the vendor's IM cloud and an RTC media service, none of which
// can run here, so no call can be placed; the kit only says so.
package com.hyphenate.easecallkit;

import android.content.Context;

import com.hyphenate.easecallkit.base.EaseCallKitConfig;

/** Entry point of the call kit: keeps the configuration; calls themselves are unavailable. */
public class EaseCallKit {
    private static final EaseCallKit INSTANCE = new EaseCallKit();

    private EaseCallKitConfig config = new EaseCallKitConfig();
    private boolean inited;

    private EaseCallKit() {
    }

    public static EaseCallKit getInstance() {
        return INSTANCE;
    }

    public synchronized boolean init(Context context, EaseCallKitConfig config) {
        if (config != null) this.config = config;
        inited = true;
        return true;
    }

    public boolean isInited() {
        return inited;
    }

    public EaseCallKitConfig getCallKitConfig() {
        return config;
    }
}
