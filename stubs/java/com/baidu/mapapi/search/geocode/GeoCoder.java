// Stand-in for the Baidu geocoding search (not served by any registry; the real one asks the
// vendor's geocoding service): there is no geocoding service here,
// so every query is answered, on the main looper as the vendor's answers arrive, with no result
// (null), which the callers treat as a failed search.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

public final class GeoCoder {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() { }

    public static GeoCoder newInstance() { return new GeoCoder(); }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) { this.listener = listener; }

    public boolean geocode(GeoCodeOption option) {
        handler.post(() -> {
            if (listener != null) listener.onGetGeoCodeResult(null);
        });
        return true;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        handler.post(() -> {
            if (listener != null) listener.onGetReverseGeoCodeResult(null);
        });
        return true;
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
