// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served by any registry): what
// the layout asks of the header view it shows above its content.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();

    void setPrimaryColors(int... colors);

    /** percent = pulled distance / header height while dragging (1 or more means "release to refresh"). */
    void onPulling(float percent);

    void onRefreshing();

    void onFinish();
}
