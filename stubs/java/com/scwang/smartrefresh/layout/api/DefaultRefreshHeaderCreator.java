// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served by any registry): the
// factory set with SmartRefreshLayout.setDefaultRefreshHeaderCreator.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
