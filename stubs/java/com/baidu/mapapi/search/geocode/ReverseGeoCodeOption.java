// Stand-in for the Baidu geocoding search (not served by any registry; the real one asks the
// vendor's geocoding service): a position-to-address query.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public final class ReverseGeoCodeOption {
    public LatLng location;
    public int pageNum;
    public int pageSize = 10;

    public ReverseGeoCodeOption location(LatLng location) { this.location = location; return this; }

    public ReverseGeoCodeOption pageNum(int pageNum) { this.pageNum = pageNum; return this; }

    public ReverseGeoCodeOption pageSize(int pageSize) { this.pageSize = pageSize; return this; }
}
