// Stand-in for the Baidu map SDK (not served by any registry; the real one is a native map
// renderer fed by the vendor's map service): a marker to add to the map.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MarkerOptions extends OverlayOptions {
    private LatLng position;
    private List<BitmapDescriptor> icons = Collections.emptyList();
    private int zIndex;
    private boolean draggable;

    public MarkerOptions position(LatLng position) { this.position = position; return this; }

    public MarkerOptions icon(BitmapDescriptor icon) { this.icons = Collections.singletonList(icon); return this; }

    public MarkerOptions icons(ArrayList<BitmapDescriptor> icons) { this.icons = new ArrayList<>(icons); return this; }

    public MarkerOptions zIndex(int zIndex) { this.zIndex = zIndex; return this; }

    public MarkerOptions draggable(boolean draggable) { this.draggable = draggable; return this; }

    public LatLng getPosition() { return position; }

    public List<BitmapDescriptor> getIcons() { return icons; }

    public int getZIndex() { return zIndex; }

    public boolean isDraggable() { return draggable; }
}
