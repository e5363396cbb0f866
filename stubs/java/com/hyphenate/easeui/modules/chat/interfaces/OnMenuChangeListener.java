// Stand-in for EaseIMKit (the Hyphenate/Easemob chat UI kit): the real kit sits on the Hyphenate
// SDK, whose native libraries and vendor IM cloud cannot run here; this one works on the in-process
// stand-in of that SDK (com.hyphenate.chat).
package com.hyphenate.easeui.modules.chat.interfaces;

import android.view.View;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.modules.menu.EasePopupWindowHelper;
import com.hyphenate.easeui.modules.menu.MenuItemBean;

/** The long-press menu of a message. */
public interface OnMenuChangeListener {
    /** Before the menu shows: adjust which items are visible. */
    void onPreMenu(EasePopupWindowHelper helper, EMMessage message, View v);

    /** A click on an item; true when handled (else the kit's own action runs, if any). */
    boolean onMenuItemClick(MenuItemBean item, EMMessage message);
}
