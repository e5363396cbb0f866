// Stand-in for the OpenInstall SDK (a vendor jar no registry serves; the real one asks the
// OpenInstall server which link installed or opened the app): receives the data of the link that
// opened the app.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

public abstract class AppWakeUpAdapter {
    public abstract void onWakeUp(AppData appData);
}
