// Stand-in for the app's backend (not to be had): what the main frame calls — the login location the
// app reports, and a friend request by user id (after a scanned friend code).
package backend;

import java.util.ArrayList;

final class MainRoutes {
    private final Store store;

    private MainRoutes(Store store) {
        this.store = store;
    }

    static void install(Server s) {
        MainRoutes m = new MainRoutes(s.store());
        s.route("POST", "unicom/info/loginAddress", true, m::loginAddress);
        s.route("POST", "unicom/friendrelation/add", true, m::addFriend);
    }

    /** The last place the user logged in from; a city and the coordinates are needed. */
    private Object loginAddress(Server.Req r) {
        String city = r.need("city", "定位失败，请检查定位权限");
        double lat = num(r, "lat");
        double lng = num(r, "lng");
        if (lat < -90 || lat > 90 || lng < -180 || lng > 180) throw new Server.ApiError(400, "定位坐标无效");
        User u = r.user;
        u.currentCity = city;
        u.address = orEmpty(r.str("address"));
        u.addressNo = orEmpty(r.str("addressNo"));
        u.area = orEmpty(r.str("area"));
        u.locProvince = orEmpty(r.str("province"));
        u.street = orEmpty(r.str("street"));
        u.lat = lat;
        u.lng = lng;
        return new Object();
    }

    /** {pid}: asks user pid (a "wx" prefix allowed) to become the caller's friend. */
    private Object addFriend(Server.Req r) {
        String pid = r.need("pid", "请选择要添加的好友");
        User he;
        try {
            he = store.users.get(Long.parseLong(pid.startsWith("wx") ? pid.substring(2) : pid));
        } catch (NumberFormatException e) {
            he = null;
        }
        if (he == null) throw new Server.ApiError(400, "用户不存在");
        if (he == r.user) throw new Server.ApiError(400, "不能添加自己为好友");
        if (!store.friendRequest(r.user.cid, he.cid)) throw new Server.ApiError(400, "已发送过好友请求，请等待对方同意");
        return new ArrayList<>();
    }

    private static double num(Server.Req r, String name) {
        String v = r.need(name, "定位失败，请检查定位权限");
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new Server.ApiError(400, "参数格式错误：" + name);
        }
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
