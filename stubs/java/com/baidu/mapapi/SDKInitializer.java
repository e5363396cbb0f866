// Stand-in for the Baidu map SDK (not served by any registry; the real one is a native map
// renderer fed by the vendor's map service): SDK start-up. Nothing to load or
// authorise here, so both calls do nothing.
package com.baidu.mapapi;

import android.content.Context;

public final class SDKInitializer {
    private SDKInitializer() { }

    public static void initialize(Context context) { }

    public static void setCoordType(CoordType type) { }
}
