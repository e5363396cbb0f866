// Stand-in for the Baidu map SDK (not served by any registry; the real one is a native map
// renderer fed by the vendor's map service): the map view. It draws only a
// background; its children are, in order, the map surface, the logo and the zoom controls (the
// controls zoom the in-memory BaiduMap). getMap() returns the map model.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ZoomControls;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap();
    private final ZoomControls zoomControls;

    public MapView(Context context) { this(context, null); }

    public MapView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View surface = new View(context);
        surface.setBackgroundColor(Color.rgb(0xF5, 0xF3, 0xEF));
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(new ImageView(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.START));
        zoomControls = new ZoomControls(context);
        zoomControls.setOnZoomInClickListener(v -> zoomBy(1f));
        zoomControls.setOnZoomOutClickListener(v -> zoomBy(-1f));
        addView(zoomControls, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
    }

    private void zoomBy(float amount) {
        map.setMapStatus(MapStatusUpdateFactory.zoomTo(map.getMapStatus().zoom + amount));
    }

    public BaiduMap getMap() { return map; }

    public void showZoomControls(boolean show) { zoomControls.setVisibility(show ? VISIBLE : GONE); }

    public void onResume() { }

    public void onPause() { }

    public void onDestroy() { map.release(); }
}
