// Stand-in for the Mob ad SDK (not served by any registry; the real one fetches ads from the
// ad network): the app's ad settings.
package com.mob.adsdk;

public final class AdConfig {
    public final String appId;
    public final String userId;
    public final boolean debug;

    private AdConfig(String appId, String userId, boolean debug) {
        this.appId = appId;
        this.userId = userId;
        this.debug = debug;
    }

    public static final class Builder {
        private String appId;
        private String userId;
        private boolean debug;

        public Builder appId(String appId) { this.appId = appId; return this; }

        public Builder userId(String userId) { this.userId = userId; return this; }

        public Builder debug(boolean debug) { this.debug = debug; return this; }

        public AdConfig build() { return new AdConfig(appId, userId, debug); }
    }
}
