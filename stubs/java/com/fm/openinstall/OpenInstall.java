// Stand-in for the OpenInstall SDK (a vendor jar no registry serves; the real one asks the
// OpenInstall server which link installed or opened the app): there is no OpenInstall server, so
// init does nothing and the install answer is empty AppData. A wake-up reads the link the intent
// carries itself (Intent.getData()): its "channel" query parameter becomes the channel and its
// other query parameters the JSON data; an intent without a link gives no wake-up.
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import com.fm.openinstall.listener.AppInstallRetryAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import org.json.JSONException;
import org.json.JSONObject;

public final class OpenInstall {
    private OpenInstall() { }

    public static void init(Context context) { }

    public static void getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        Uri link = intent == null ? null : intent.getData();
        if (link == null || link.isOpaque() || adapter == null) return;
        JSONObject data = new JSONObject();
        try {
            for (String name : link.getQueryParameterNames()) {
                if (!"channel".equals(name)) data.put(name, link.getQueryParameter(name));
            }
        } catch (JSONException unreachable) {
            return;
        }
        adapter.onWakeUp(new AppData(link.getQueryParameter("channel"), data.length() == 0 ? "" : data.toString()));
    }

    public static void getInstallCanRetry(AppInstallRetryAdapter adapter, int timeoutSeconds) {
        if (adapter != null) adapter.onInstall(new AppData("", ""), false);
    }
}
