// Stand-in for the Baidu geocoding search (not served by any registry; the real one asks the
// vendor's geocoding service): receives geocoding answers; a null
// result means no result.
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {
    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
