// Stand-in for EaseIMKit (the Hyphenate/Easemob chat UI kit): the real kit sits on the Hyphenate
// SDK, whose native libraries and vendor IM cloud cannot run here; this one works on the in-process
// stand-in of that SDK (com.hyphenate.chat).
package com.hyphenate.easeui.modules.menu;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

/** The long-press menu of a list row (contacts): a pop-up menu anchored at the row. */
public class EasePopupMenuHelper {
    /** A click on an item; true when handled. */
    public interface OnPopupMenuItemClickListener {
        boolean onMenuItemClick(MenuItem item);
    }

    private PopupMenu popupMenu;
    private OnPopupMenuItemClickListener listener;

    public void initMenu(Context context, View anchor) {
        popupMenu = new PopupMenu(context, anchor);
        popupMenu.setOnMenuItemClickListener(item -> listener != null && listener.onMenuItemClick(item));
    }

    public void addItemMenu(int groupId, int itemId, int order, String title) {
        if (popupMenu == null) return;
        Menu menu = popupMenu.getMenu();
        if (menu.findItem(itemId) == null) menu.add(groupId, itemId, order, title);
    }

    public void setOnPopupMenuItemClickListener(OnPopupMenuItemClickListener listener) {
        this.listener = listener;
    }

    /** Shows the menu when it has items. */
    public void show() {
        if (popupMenu != null && popupMenu.getMenu().size() > 0) popupMenu.show();
    }
}
