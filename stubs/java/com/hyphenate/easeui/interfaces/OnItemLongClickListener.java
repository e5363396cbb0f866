// Stand-in for EaseIMKit (the Hyphenate/Easemob chat UI kit): the real kit sits on the Hyphenate
// SDK, whose native libraries and vendor IM cloud cannot run here; this one works on the in-process
// stand-in of that SDK (com.hyphenate.chat).
package com.hyphenate.easeui.interfaces;

import android.view.View;

/** A long click on a list row; true when handled. */
public interface OnItemLongClickListener {
    boolean onItemLongClick(View view, int position);
}
