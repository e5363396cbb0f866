// Stand-in for the OpenInstall SDK (a vendor jar no registry serves; the real one asks the
// OpenInstall server which link installed or opened the app): receives the data of the link that
// installed the app; retry tells that the answer may come later.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

public abstract class AppInstallRetryAdapter {
    public abstract void onInstall(AppData appData, boolean retry);
}
