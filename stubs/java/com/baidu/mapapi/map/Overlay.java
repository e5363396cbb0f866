// Stand-in for the Baidu map SDK (not served by any registry; the real one is a native map
// renderer fed by the vendor's map service): one overlay on the map, holding the
// options it was added with.
package com.baidu.mapapi.map;

public final class Overlay {
    private final OverlayOptions options;

    Overlay(OverlayOptions options) { this.options = options; }

    public OverlayOptions getOptions() { return options; }
}
