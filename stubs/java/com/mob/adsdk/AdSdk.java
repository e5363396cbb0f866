// Stand-in for the Mob ad SDK (not served by any registry; the real one fetches ads from the
// ad network): there is no ad network here, so no
// ad is ever served. init keeps the config; a draw-video slot is an empty fragment that, once
// shown, reports "no ad" through the listener's onError, which is what the ad network answers
// when it has nothing to fill the slot with.
package com.mob.adsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;

public final class AdSdk {
    public static final int ERROR_NO_AD = 40000;
    public static final int ERROR_NOT_INITIALISED = 40001;

    public interface InitListener {
        void onSuccess();
    }

    public interface DrawVideoListener {
        void onError(String posId, int code, String message);

        void onVideoError(String posId, int what, int extra);

        void onVideoShow(String posId, int mode);

        void onVideoStart(String posId, int mode);

        void onVideoPause(String posId, int mode);

        void onVideoResume(String posId, int mode);

        void onVideoComplete(String posId, int mode);
    }

    private static final AdSdk INSTANCE = new AdSdk();

    private AdConfig config;
    private String userId;

    private AdSdk() { }

    public static AdSdk getInstance() { return INSTANCE; }

    public void init(Context context, AdConfig config, InitListener listener) {
        this.config = config;
        this.userId = config == null ? null : config.userId;
        if (listener != null) listener.onSuccess();
    }

    public AdConfig getConfig() { return config; }

    public void setUserId(String userId) { this.userId = userId; }

    public String getUserId() { return userId; }

    public Fragment getDrawVideoFragment(Activity activity, String posId, DrawVideoListener listener) {
        DrawVideoFragment fragment = new DrawVideoFragment();
        fragment.posId = posId;
        fragment.listener = listener;
        return fragment;
    }

    /** The draw-video slot: an empty frame, since no ad comes to fill it. */
    public static final class DrawVideoFragment extends Fragment {
        String posId;
        DrawVideoListener listener;
        private boolean answered;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }

        @Override
        public void onResume() {
            super.onResume();
            if (answered || listener == null) return;
            answered = true;
            if (INSTANCE.config == null) listener.onError(posId, ERROR_NOT_INITIALISED, "AdSdk is not initialised");
            else listener.onError(posId, ERROR_NO_AD, "no ad");
        }
    }
}
