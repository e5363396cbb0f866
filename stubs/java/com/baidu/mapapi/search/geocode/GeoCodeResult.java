// Stand-in for the Baidu geocoding search (not served by any registry; the real one asks the
// vendor's geocoding service): the position found for an address.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public final class GeoCodeResult {
    private final LatLng location;

    public GeoCodeResult(LatLng location) { this.location = location; }

    public LatLng getLocation() { return location; }
}
