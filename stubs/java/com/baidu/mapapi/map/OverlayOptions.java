// Stand-in for the Baidu map SDK (not served by any registry; the real one is a native map
// renderer fed by the vendor's map service): what addOverlay puts on the map.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
