// Stand-in for EaseIMKit (the Hyphenate/Easemob chat UI kit): the real kit sits on the Hyphenate
// SDK, whose native libraries and vendor IM cloud cannot run here; this one works on the in-process
// stand-in of that SDK (com.hyphenate.chat).
package com.hyphenate.easeui.modules.chat.interfaces;

/** The grid of extra actions under the input box (picture, camera, location...). */
public interface IChatExtendMenu {
    /** Removes every item. */
    void clear();

    void registerMenuItem(String name, int drawableRes, int itemId);

    /** nameRes: a string resource. */
    void registerMenuItem(int nameRes, int drawableRes, int itemId);
}
