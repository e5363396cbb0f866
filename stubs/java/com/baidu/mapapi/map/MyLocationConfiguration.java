// Stand-in for the Baidu map SDK (not served by any registry; the real one is a native map
// renderer fed by the vendor's map service): how the my-location layer is drawn.
package com.baidu.mapapi.map;

public final class MyLocationConfiguration {
    public enum LocationMode { NORMAL }

    public final LocationMode locationMode;
    public final boolean enableDirection;
    public final BitmapDescriptor customMarker;

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
        this.locationMode = mode;
        this.enableDirection = enableDirection;
        this.customMarker = customMarker;
    }
}
