// Stand-in for the app's backend (not to be had): the IM side of the app's own server — people
// nearby (by the positions users reported at login, with real distances), invite
// records (the inviter, direct invitees and their invitees), the contact log of chats opened with a
// store or service (one line per conversation, newest first), and topic groups: their types and the
// groups of a type, area or name. A topic group points at a group of the IM cloud by its id
// ("account"); the IM cloud lives in the app's process, so a group is registered here by its id
// (Store.im.addTopicGroup, from test or seed code), not created by the server.
package backend;

import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

final class ImRoutes {
    private final Store store;
    private final ImState im;

    private ImRoutes(Store store) {
        this.store = store;
        this.im = store.im;
    }

    static void install(Server s) {
        ImRoutes m = new ImRoutes(s.store());
        s.route("POST", "unicom/info/nearby", true, m::nearby);
        s.route("POST", "unicom/info/next", true, m::inviteTeam);
        s.route("GET", "unicom/contact", true, m::contacts);
        s.route("POST", "unicom/contact/save", true, m::saveContact);
        s.route("GET", "unicom/group/groupType", true, r -> m.im.types());
        s.route("POST", "unicom/group/groupList", true, m::groupList);
    }

    /**
     * People near the caller: others who reported where they logged in (unicom/info/loginAddress),
     * nearest first, with the distance in metres; sex 1 or 2 keeps that sex, 0 (or none) everyone.
     */
    private Object nearby(Server.Req r) {
        if (!located(r.user)) throw new Server.ApiError(400, "请先开启定位");
        int limit = r.num("limit", 20);
        int page = r.num("page", 1);
        int sex = r.num("sex", 0);
        if (limit < 1 || page < 1) throw new Server.ApiError(400, "分页参数有误");
        List<Object[]> found = new ArrayList<>();
        for (User u : store.users.values()) {
            if (u == r.user || !located(u) || (sex != 0 && u.sex != sex)) continue;
            found.add(new Object[] {u, distance(r.user.lat, r.user.lng, u.lat, u.lng)});
        }
        found.sort((a, b) -> Double.compare((Double) a[1], (Double) b[1]));
        List<JsonObject> out = new ArrayList<>();
        for (int i = (page - 1) * limit; i < found.size() && out.size() < limit; i++) {
            User u = (User) found.get(i)[0];
            JsonObject o = new JsonObject();
            o.addProperty("cid", String.valueOf(u.cid));
            o.addProperty("userName", u.userName);
            o.addProperty("avatar", u.avatar);
            o.addProperty("sex", u.sex);
            o.addProperty("distance", (double) Math.round((Double) found.get(i)[1]));
            out.add(o);
        }
        return out;
    }

    /** Whether the user has reported a position (a login address with its city). */
    private static boolean located(User u) {
        return !u.currentCity.isEmpty() && (u.lat != 0 || u.lng != 0);
    }

    /** Great-circle distance in metres. */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** InviteTeam: up = who invited the caller, next = whom the caller invited, nexts = whom they invited. */
    private Object inviteTeam(Server.Req r) {
        JsonObject team = new JsonObject();
        User up = store.users.get(r.user.pid);
        if (up != null) team.add("up", member(up));
        List<Long> direct = new ArrayList<>();
        com.google.gson.JsonArray next = new com.google.gson.JsonArray();
        for (User u : store.users.values()) {
            if (u.pid == r.user.cid) {
                next.add(member(u));
                direct.add(u.cid);
            }
        }
        com.google.gson.JsonArray nexts = new com.google.gson.JsonArray();
        for (User u : store.users.values()) if (direct.contains(u.pid)) nexts.add(member(u));
        team.add("next", next);
        team.add("nexts", nexts);
        return team;
    }

    /** A team member as Next/Up. The app's users earn no points here, so integral is 0. */
    private static JsonObject member(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("cid", u.cid);
        o.addProperty("pid", u.pid);
        o.addProperty("userName", u.userName);
        o.addProperty("avatar", u.avatar);
        o.addProperty("model", u.model);
        o.addProperty("grade", u.grade);
        o.addProperty("integral", 0);
        o.addProperty("createTime", iso(u.joined));
        return o;
    }

    /** ChatSavePost {bid, cid, content, type}: the caller is one side, the other side exists. */
    private Object saveContact(Server.Req r) {
        long bid = id(r.need("bid", "缺少联系对象"));
        long cid = id(r.need("cid", "缺少联系对象"));
        if (bid != r.user.cid && cid != r.user.cid) throw new Server.ApiError(400, "只能记录自己的联系");
        long other = bid == r.user.cid ? cid : bid;
        if (other == r.user.cid || !store.users.containsKey(other)) throw new Server.ApiError(400, "用户不存在");
        String content = r.need("content", "联系内容不能为空");
        int type = r.num("type", 0);
        if (type < 0 || type > 2) throw new Server.ApiError(400, "联系类型有误");
        ImState.Contact c = new ImState.Contact();
        c.id = im.nextContactId++;
        c.bid = bid;
        c.cid = cid;
        c.content = content;
        c.type = type;
        c.time = System.currentTimeMillis();
        im.contacts.add(c);
        return new JsonObject();
    }

    /** The caller's contact log as conversations (the latest line with each other party), newest first, paged. */
    private Object contacts(Server.Req r) {
        int limit = r.num("limit", 30);
        int page = r.num("page", 1);
        if (limit < 1 || page < 1) throw new Server.ApiError(400, "分页参数有误");
        Map<Long, ImState.Contact> latest = new LinkedHashMap<>();
        for (int i = im.contacts.size() - 1; i >= 0; i--) {
            ImState.Contact c = im.contacts.get(i);
            if (c.bid != r.user.cid && c.cid != r.user.cid) continue;
            latest.putIfAbsent(c.bid == r.user.cid ? c.cid : c.bid, c);
        }
        List<JsonObject> out = new ArrayList<>();
        int skip = (page - 1) * limit;
        for (Map.Entry<Long, ImState.Contact> e : latest.entrySet()) {
            if (skip-- > 0) continue;
            if (out.size() == limit) break;
            ImState.Contact c = e.getValue();
            User other = store.users.get(e.getKey());
            JsonObject o = new JsonObject();
            o.addProperty("id", c.id);
            o.addProperty("bid", c.bid);
            o.addProperty("cid", c.cid);
            o.addProperty("content", c.content);
            o.addProperty("type", c.type);
            o.addProperty("time", iso(c.time));
            o.addProperty("userName", other == null ? "" : other.userName);
            o.addProperty("avatar", other == null ? "" : other.avatar);
            out.add(o);
        }
        return out;
    }

    /** Topic groups by area (adCode), name (part of the topic) and type; each given filter applies. */
    private Object groupList(Server.Req r) {
        String area = trimmed(r.str("area"));
        String name = trimmed(r.str("name"));
        String type = trimmed(r.str("type"));
        List<JsonObject> out = new ArrayList<>();
        for (ImState.TopicGroup g : im.groups) {
            if (!area.isEmpty() && !area.equals(g.area)) continue;
            if (!name.isEmpty() && !g.topic.contains(name)) continue;
            if (!type.isEmpty() && !type.equals(g.type)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", g.id);
            o.addProperty("account", g.account);
            o.addProperty("topic", g.topic);
            o.addProperty("icon", g.icon);
            if (g.area.matches("\\d{1,9}")) o.addProperty("area", Integer.parseInt(g.area));
            out.add(o);
        }
        return out;
    }

    private static long id(String v) {
        try {
            return Long.parseLong(v.startsWith("wx") ? v.substring(2) : v);
        } catch (NumberFormatException e) {
            throw new Server.ApiError(400, "用户不存在");
        }
    }

    private static String trimmed(String s) {
        return s == null ? "" : s.trim();
    }

    /** As the app's Gson reads a Date (ISO 8601, UTC). */
    private static String iso(long ms) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(ms));
    }
}
