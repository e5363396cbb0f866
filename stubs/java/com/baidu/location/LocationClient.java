// Stand-in for the Baidu location SDK (not served by any registry; the real one runs a vendor
// location service in its own process): positions come from Android's LocationManager (GPS
// provider when the option opens GPS, and the network provider), which Robolectric serves and a
// test sets with ShadowLocationManager. start() registers for updates and, on the main looper,
// delivers the newest last-known fix and then again every scan span (>= 1000 ms; a smaller span
// means one fix only), as the vendor client does. With no fix nothing is delivered; no position
// is made up. When the option asks for an address, it comes from Android's Geocoder (the platform's
// reverse geocoding; one per process, geocoder(context), whose answers a test sets with
// ShadowGeocoder); without one the address stays "".
package com.baidu.location;

import android.content.Context;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LocationClient {
    private final Context context;
    private final LocationManager manager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private final LocationListener updates = new LocationListener() {
        @Override public void onLocationChanged(Location fix) { deliver(fix); }
        @Override public void onStatusChanged(String provider, int status, android.os.Bundle extras) { }
        @Override public void onProviderEnabled(String provider) { }
        @Override public void onProviderDisabled(String provider) { }
    };
    private static Geocoder geocoder;
    private final Runnable tick = this::tick;
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context;
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public LocationClientOption getLocOption() { return option; }

    public void setLocOption(LocationClientOption option) {
        if (option != null) this.option = option;
    }

    public boolean isStarted() { return started; }

    public void start() {
        if (started || manager == null) return;
        started = true;
        long interval = Math.max(option.getScanSpan(), 1000);
        for (String provider : providers()) {
            try {
                manager.requestLocationUpdates(provider, interval, 0f, updates, Looper.getMainLooper());
            } catch (SecurityException | IllegalArgumentException noAccess) {
                // no permission or no such provider: this provider gives no fixes
            }
        }
        handler.post(tick);
    }

    public void stop() {
        if (!started) return;
        started = false;
        handler.removeCallbacks(tick);
        if (manager != null) manager.removeUpdates(updates);
    }

    private List<String> providers() {
        List<String> all = manager.getAllProviders();
        List<String> wanted = new ArrayList<>();
        if (option.getOpenGps() && all.contains(LocationManager.GPS_PROVIDER)) wanted.add(LocationManager.GPS_PROVIDER);
        if (all.contains(LocationManager.NETWORK_PROVIDER)) wanted.add(LocationManager.NETWORK_PROVIDER);
        return wanted;
    }

    private void tick() {
        if (!started) return;
        Location newest = null;
        for (String provider : providers()) {
            try {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (newest == null || last.getTime() > newest.getTime())) newest = last;
            } catch (SecurityException | IllegalArgumentException noAccess) {
                // no permission or no such provider
            }
        }
        if (newest != null) deliver(newest);
        if (started && option.getScanSpan() >= 1000) handler.postDelayed(tick, option.getScanSpan());
    }

    private void deliver(Location fix) {
        if (!started) return;
        if (option.getScanSpan() < 1000) stop();
        BDLocation location = new BDLocation(fix, option.isNeedAddress() ? geocode(fix) : null);
        for (BDAbstractLocationListener listener : listeners) listener.onReceiveLocation(location);
    }

    /** The platform's reverse geocoder that every client asks for addresses. */
    public static synchronized Geocoder geocoder(Context context) {
        if (geocoder == null) geocoder = new Geocoder(context.getApplicationContext());
        return geocoder;
    }

    /** The platform's address for the fix, or null when it knows none. */
    private android.location.Address geocode(Location fix) {
        if (!Geocoder.isPresent()) return null;
        try {
            List<android.location.Address> found =
                    geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            return found == null || found.isEmpty() ? null : found.get(0);
        } catch (java.io.IOException | IllegalArgumentException noAnswer) {
            return null;
        }
    }
}
