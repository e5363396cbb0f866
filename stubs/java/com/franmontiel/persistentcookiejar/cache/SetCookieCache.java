// Stand-in for PersistentCookieJar (com.franmontiel; not served by any registry that has it): the in-memory
// cookie set; a cookie with the same name, domain, path, secure and host-only flags replaces the
// one held.
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import okhttp3.Cookie;

public class SetCookieCache implements Iterable<Cookie> {
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    private static String key(Cookie c) {
        return (c.secure() ? "https" : "http") + "://" + c.domain() + c.path() + "|" + c.name() + "|" + c.hostOnly();
    }

    public void addAll(Collection<Cookie> newCookies) {
        for (Cookie c : newCookies) cookies.put(key(c), c);
    }

    public void clear() { cookies.clear(); }

    @Override
    public Iterator<Cookie> iterator() { return cookies.values().iterator(); }
}
