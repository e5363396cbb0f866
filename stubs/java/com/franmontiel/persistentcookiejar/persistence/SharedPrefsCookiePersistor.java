// Stand-in for PersistentCookieJar (com.franmontiel; not served by any registry that has it): keeps the
// persistent cookies in SharedPreferences, each under a key made of its identity, stored as the
// URL it belongs to and its Set-Cookie text (one line each), and parses them back on load.
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class SharedPrefsCookiePersistor {
    private final SharedPreferences prefs;

    public SharedPrefsCookiePersistor(Context context) {
        prefs = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
    }

    private static String key(Cookie c) {
        return url(c) + "|" + c.name() + "|" + c.hostOnly();
    }

    private static String url(Cookie c) {
        return (c.secure() ? "https" : "http") + "://" + c.domain() + c.path();
    }

    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            String stored = entry.getValue() instanceof String ? (String) entry.getValue() : "";
            int newline = stored.indexOf('\n');
            HttpUrl url = newline < 0 ? null : HttpUrl.parse(stored.substring(0, newline));
            Cookie c = url == null ? null : Cookie.parse(url, stored.substring(newline + 1));
            if (c != null) cookies.add(c);
        }
        return cookies;
    }

    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie c : cookies) editor.putString(key(c), url(c) + "\n" + c.toString());
        editor.apply();
    }

    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie c : cookies) editor.remove(key(c));
        editor.apply();
    }

    public void clear() { prefs.edit().clear().apply(); }
}
