// Stand-in for EaseIMKit (the Hyphenate/Easemob chat UI kit): the real kit sits on the Hyphenate
// SDK, whose native libraries and vendor IM cloud cannot run here; this one works on the in-process
// stand-in of that SDK (com.hyphenate.chat).
package com.hyphenate.easeui.modules.menu;

import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** The long-press menu of a chat message: a list of {@link MenuItemBean}s, shown as a pop-up menu. */
public class EasePopupWindowHelper {
    /** A click on an item; true when handled. */
    public interface OnPopupWindowItemClickListener {
        boolean onMenuItemClick(MenuItemBean item);
    }

    private final List<MenuItemBean> items = new ArrayList<>();
    private OnPopupWindowItemClickListener listener;
    private PopupMenu popupMenu;

    /** Adds an item, replacing one with the same id. */
    public void addItemMenu(MenuItemBean item) {
        if (item == null) return;
        MenuItemBean old = findItem(item.getItemId());
        if (old != null) items.remove(old);
        items.add(item);
    }

    public void addItemMenu(int groupId, int itemId, int order, String title) {
        addItemMenu(new MenuItemBean(groupId, itemId, order, title));
    }

    public MenuItemBean findItem(int itemId) {
        for (MenuItemBean item : items) if (item.getItemId() == itemId) return item;
        return null;
    }

    /** Shows or hides an item (no effect when there is no item with that id). */
    public void findItemVisible(int itemId, boolean visible) {
        MenuItemBean item = findItem(itemId);
        if (item != null) item.setVisible(visible);
    }

    public List<MenuItemBean> getItems() {
        return new ArrayList<>(items);
    }

    public void setOnPopupMenuItemClickListener(OnPopupWindowItemClickListener listener) {
        this.listener = listener;
    }

    /** Shows the visible items (by order) next to the anchor; nothing when none is visible. */
    public void show(View anchor) {
        List<MenuItemBean> visible = new ArrayList<>();
        for (MenuItemBean item : items) if (item.isVisible()) visible.add(item);
        if (visible.isEmpty() || anchor == null) return;
        visible.sort(Comparator.comparingInt(MenuItemBean::getOrder));
        dismiss();
        popupMenu = new PopupMenu(anchor.getContext(), anchor);
        Menu menu = popupMenu.getMenu();
        for (MenuItemBean item : visible) {
            menu.add(item.getGroupId(), item.getItemId(), item.getOrder(), item.getTitle());
        }
        popupMenu.setOnMenuItemClickListener(menuItem -> {
            MenuItemBean bean = findItem(menuItem.getItemId());
            return bean != null && listener != null && listener.onMenuItemClick(bean);
        });
        popupMenu.show();
    }

    public void dismiss() {
        if (popupMenu != null) popupMenu.dismiss();
        popupMenu = null;
    }
}
