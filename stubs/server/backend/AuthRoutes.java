// Stand-in for the app's backend (not to be had): sign-up, sign-in and the user's own record —
// SMS code, register, login (1 SMS code / 2 password / 3 WeChat unionId), forgotten password,
// GET unicom/info, the IM token, and the version on offer.
package backend;

import com.google.gson.JsonObject;
import java.util.ArrayList;

final class AuthRoutes {
    private static final String PHONE = "1\\d{10}";

    private final Store store;

    private AuthRoutes(Store store) {
        this.store = store;
    }

    static void install(Server s) {
        AuthRoutes a = new AuthRoutes(s.store());
        // Before login the app sends an empty or placeholder Authorization: these take no token.
        s.route("GET", "unicom/sysSms/sms-code", false, a::smsCode);
        s.route("POST", "unicom/login/register", false, a::register);
        s.route("POST", "unicom/login", false, a::login);
        s.route("PUT", "unicom/login/update/password", false, a::forgetPassword);
        s.route("POST", "unicom/login/edition", false, r -> a.store.version);
        s.route("GET", "unicom/info", true, a::info);
        s.route("POST", "unicom/group/userTokenApi", true, a::imToken);
    }

    /** The mobile number in field name (the JSON bodies carry it in model: their phone is a client flag). */
    private static String phone(Server.Req r, String name) {
        String p = r.str(name);
        if (p == null || p.trim().isEmpty()) throw new Server.ApiError(400, "请输入手机号");
        if (!p.trim().matches(PHONE)) throw new Server.ApiError(400, "请输入正确的手机号");
        return p.trim();
    }

    /** GET ?phone= : a new code for the phone (replacing any earlier one); data []. */
    private Object smsCode(Server.Req r) {
        store.sendSms(phone(r, "phone"));
        return new ArrayList<>();
    }

    /** type 1: phone, SMS code, password, profile; type 3: phone, SMS code, WeChat unionId (openId). */
    private Object register(Server.Req r) {
        String phone = phone(r, "model");
        boolean wechat = r.num("type", 1) == 3;
        String openId = wechat ? r.need("openId", "获取微信信息失败") : "";
        String password = wechat ? null : r.need("password", "请设置您的密码");
        String userName = wechat ? orEmpty(r.str("userName")) : r.need("userName", "请设置您的昵称");
        if (userName.isEmpty()) userName = "微信用户";
        String inviteCode = r.str("inviteCode");
        User inviter = null;
        if (inviteCode != null && !inviteCode.trim().isEmpty()) {
            inviter = store.byInviteCode(inviteCode.trim());
            if (inviter == null) throw new Server.ApiError(400, "邀请码不存在");
        }
        if (wechat && store.byOpenId(openId) != null) throw new Server.ApiError(400, "该微信已绑定其他账号");
        User u = store.byPhone(phone);
        if (u != null && (!wechat || !u.openId.isEmpty())) {
            throw new Server.ApiError(400, wechat ? "该手机号已绑定其他微信" : "该手机号已注册，请直接登录");
        }
        store.useSms(phone, r.str("code"));
        if (u != null) {                      // WeChat bind of an account registered by phone
            u.openId = openId;
            return "";
        }
        u = new User();
        u.model = phone;
        u.account = phone;
        u.openId = openId;
        if (password != null) u.setPassword(password);
        u.userName = userName;
        u.nikeName = orEmpty(r.str("nikeName")).isEmpty() ? userName : r.str("nikeName");
        u.avatar = orEmpty(r.str("avatar"));
        u.sex = r.num("sex", 0);
        u.province = orEmpty(r.str("province"));
        u.city = orEmpty(r.str("city"));
        u.pid = inviter == null ? 0 : inviter.cid;
        u.platform = orEmpty(r.str("platform"));
        store.add(u);
        return "";
    }

    /** Answers data = a new session token. */
    private Object login(Server.Req r) {
        int type = r.num("type", 0);
        User u;
        if (type == 1 || type == 2) {
            String phone = r.str("model");
            if (phone == null || phone.trim().isEmpty()) phone = r.str("account");
            if (phone == null || !phone.trim().matches(PHONE)) throw new Server.ApiError(400, "请输入正确的手机号");
            u = store.byPhone(phone.trim());
            if (u == null) throw new Server.ApiError(402, "该手机号未注册，请先注册");
            if (type == 1) {
                String code = r.str("code");
                store.useSms(u.model, code == null || code.isEmpty() ? r.str("password") : code);
            } else {
                String password = r.need("password", "请输入密码");
                if (u.passwordHash.isEmpty()) throw new Server.ApiError(400, "该账号未设置密码，请使用验证码登录");
                if (!u.checkPassword(password)) throw new Server.ApiError(400, "密码错误");
            }
        } else if (type == 3) {
            String unionId = r.str("openId");
            if (unionId == null || unionId.isEmpty()) unionId = r.str("unionId");
            if (unionId == null || unionId.isEmpty()) throw new Server.ApiError(400, "获取微信信息失败");
            u = store.byOpenId(unionId);
            if (u == null) throw new Server.ApiError(402, "该微信尚未绑定手机号，请先绑定");
        } else {
            throw new Server.ApiError(400, "不支持的登录方式");
        }
        if (r.str("platform") != null) u.platform = r.str("platform");
        if (r.str("edition") != null) u.edition = r.str("edition");
        if (r.str("equipment") != null) u.equipment = r.str("equipment");
        return store.newSession(u);
    }

    /** Phone, SMS code, new password; signs every session of the account out. data []. */
    private Object forgetPassword(Server.Req r) {
        String phone = phone(r, "model");
        User u = store.byPhone(phone);
        if (u == null) throw new Server.ApiError(402, "该手机号未注册，请先注册");
        String password = r.need("password", "请输入新密码");
        store.useSms(phone, r.str("code"));
        u.setPassword(password);
        store.revokeSessions(u.cid);
        return new ArrayList<>();
    }

    /** ?userId= empty: the caller's own record; otherwise ("wx" prefix allowed) that user's profile. */
    private Object info(Server.Req r) {
        String id = orEmpty(r.str("userId")).trim();
        if (id.isEmpty()) return r.user.view(true);
        User u = null;
        try {
            u = store.users.get(Long.parseLong(id.startsWith("wx") ? id.substring(2) : id));
        } catch (NumberFormatException ignored) {
        }
        if (u == null) throw new Server.ApiError(400, "用户不存在");
        return u.view(u == r.user);
    }

    /** The caller's IM account (ImUserInfo): userId "wx"+cid, access_token its IM password. */
    private Object imToken(Server.Req r) {
        JsonObject user = new JsonObject();
        user.addProperty("username", r.user.imUserId());
        user.addProperty("nickname", r.user.userName);
        user.addProperty("activated", true);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", r.user.imPassword);
        o.addProperty("expires_in", 5184000);
        o.add("user", user);
        o.addProperty("userId", r.user.imUserId());
        return o;
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
