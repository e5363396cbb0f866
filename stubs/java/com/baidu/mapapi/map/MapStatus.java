// Stand-in for the Baidu map SDK (not served by any registry; the real one is a native map
// renderer fed by the vendor's map service): the map's centre and zoom.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {
    /** null while nothing has centred the map. */
    public final LatLng target;
    public final float zoom;

    MapStatus(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static final class Builder {
        private LatLng target;
        private float zoom = Float.NaN;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        /** What the builder leaves unset (null target, NaN zoom) stays as the map has it. */
        public MapStatus build() { return new MapStatus(target, zoom); }
    }
}
