// Stand-in for the Baidu map SDK (not served by any registry; the real one is a native map
// renderer fed by the vendor's map service): coordinate conversion. Fixes here
// come from Android's LocationManager and are not shifted into Baidu's system, so convert()
// returns the input point unchanged.
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

public final class CoordinateConverter {
    public enum CoordType { COMMON, GPS }

    private LatLng point;

    public CoordinateConverter coord(LatLng point) {
        this.point = point;
        return this;
    }

    public CoordinateConverter from(CoordType type) { return this; }

    public LatLng convert() { return point; }
}
