// Stand-in for the Baidu map SDK (not served by any registry; the real one is a native map
// renderer fed by the vendor's map service): a marker icon (a drawable resource
// or a bitmap), kept as given since nothing is drawn.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    /** 0 when the icon was given as a bitmap. */
    public final int resourceId;
    /** null when the icon was given as a resource. */
    public final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }
}
