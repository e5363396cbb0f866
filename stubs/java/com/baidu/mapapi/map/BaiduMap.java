// Stand-in for the Baidu map SDK (not served by any registry; the real one is a native map
// renderer fed by the vendor's map service): the map model behind a MapView. It keeps
// status (centre, zoom), overlays, the my-location layer and the click listener in memory and
// draws nothing. performMapClick / performMapPoiClick are what a tap on the rendered map would do;
// the view and tests call them.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BaiduMap {
    static final float MIN_ZOOM = 4f;
    static final float MAX_ZOOM = 21f;

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        void onMapPoiClick(MapPoi poi);
    }

    private MapStatus status = new MapStatus(null, 12f);
    private final List<Overlay> overlays = new ArrayList<>();
    private boolean myLocationEnabled;
    private MyLocationConfiguration myLocationConfiguration;
    private MyLocationData myLocationData;
    private OnMapClickListener mapClickListener;

    BaiduMap() { }

    public void setMapStatus(MapStatusUpdate update) { status = update.applyTo(status); }

    /** Nothing is drawn, so the animation ends at once. */
    public void animateMapStatus(MapStatusUpdate update) { setMapStatus(update); }

    public MapStatus getMapStatus() { return status; }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = new Overlay(options);
        overlays.add(overlay);
        return overlay;
    }

    public List<Overlay> getOverlays() { return Collections.unmodifiableList(overlays); }

    /** Removes every overlay. */
    public void clear() { overlays.clear(); }

    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) { myLocationConfiguration = configuration; }

    public MyLocationConfiguration getLocationConfiguration() { return myLocationConfiguration; }

    /** Ignored while the my-location layer is off, as the map shows no dot then. */
    public void setMyLocationData(MyLocationData data) {
        if (myLocationEnabled) myLocationData = data;
    }

    public MyLocationData getLocationData() { return myLocationData; }

    public void setOnMapClickListener(OnMapClickListener listener) { mapClickListener = listener; }

    public void performMapClick(LatLng point) {
        if (mapClickListener != null) mapClickListener.onMapClick(point);
    }

    public void performMapPoiClick(MapPoi poi) {
        if (mapClickListener != null) mapClickListener.onMapPoiClick(poi);
    }

    void release() {
        overlays.clear();
        mapClickListener = null;
        myLocationData = null;
    }
}
