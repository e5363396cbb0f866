// Stand-in for the app's backend (not to be had): the personal centre's routes — profile update,
// recent history (the share url is UnicomRoutes'), shipping addresses (one default), supply orders by status and their
// logistics, wallet and income records, payout accounts, withdrawals (the balance must cover them),
// withdrawal records, re-binding the phone and cancelling the account with an SMS code.
// State: Store.personal (Personal.java).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

final class PersonalRoutes {
    private static final String PHONE = "1\\d{10}";
    private static final String MONEY = "\\d+(\\.\\d{1,2})?";

    private final Store store;
    private final Personal p;

    private PersonalRoutes(Store store) {
        this.store = store;
        this.p = store.personal;
    }

    static void install(Server server) {
        PersonalRoutes a = new PersonalRoutes(server.store());
        // Handlers also hold Personal's lock, which its public methods (used by tests) take.
        Router s = (method, path, h) -> server.route(method, path, true, r -> {
            synchronized (a.p) {
                return h.handle(r);
            }
        });
        s.route("PUT", "unicom/info/update", a::updateInfo);
        s.route("GET", "unicom/history/list", r -> a.p.history.getOrDefault(r.user.cid, new ArrayList<>()));
        s.route("POST", "unicom/history/save", a::saveHistory);
        s.route("POST", "unicom/info/rebind", a::rebind);
        s.route("POST", "unicom/info/cancel", a::cancel);
        s.route("GET", "unicom/userreceivingaddress", a::addresses);
        s.route("GET", "unicom/userreceivingaddress/default", r -> a.p.defaultAddress(r.user.cid));
        s.route("POST", "unicom/userreceivingaddress/update", a::saveAddress);
        s.route("POST", "unicom/userreceivingaddress/set", a::setDefault);
        s.route("POST", "unicom/userreceivingaddress/del", a::delAddress);
        s.route("GET", "unicom/unicomsupplyorder/orderList", a::orders);
        s.route("POST", "unicom/supply/logistic", a::logistic);
        s.route("GET", "unicom/wallet/user", r -> a.p.wallet(r.user.cid));
        s.route("GET", "unicom/wallet/list/commission", a::walletList);
        s.route("POST", "unicom/pay/card", a::accounts);
        s.route("POST", "unicom/pay/wechar", a::bindWx);
        s.route("POST", "unicom/pay/zfbUserInfo", a::bindZfb);
        s.route("POST", "unicom/pay/withdraw", a::withdraw);
        s.route("GET", "unicom/task/initiate/withdrawal", a::taskWithdraw);
        s.route("GET", "unicom/wallet/list/withdraw", a::withdrawals);
    }

    private interface Router {
        void route(String method, String path, Server.Handler h);
    }

    /** A fresh UserInfo with one field set: only non-empty (non-zero) fields are applied. */
    private Object updateInfo(Server.Req r) {
        User u = r.user;
        String autograph = r.str("autograph");
        if (autograph != null && !autograph.isEmpty()) {
            if (autograph.trim().isEmpty()) throw new Server.ApiError(400, "请输入您的签名");
            if (autograph.codePointCount(0, autograph.length()) > 20) throw new Server.ApiError(400, "签名最多20个文字");
        }
        String userName = r.str("userName");
        if (userName != null && !userName.isEmpty()) {
            if (userName.trim().isEmpty()) throw new Server.ApiError(400, "请输入内容");
            if (userName.trim().length() > 16) throw new Server.ApiError(400, "昵称最多16个字");
        }
        int sex = r.num("sex", 0);
        if (sex != 0 && sex != 1 && sex != 2) throw new Server.ApiError(400, "性别有误");
        if (userName != null && !userName.trim().isEmpty()) u.userName = userName.trim();
        String nikeName = r.str("nikeName");
        if (nikeName != null && !nikeName.trim().isEmpty()) u.nikeName = nikeName.trim();
        if (sex != 0) u.sex = sex;
        if (autograph != null && !autograph.isEmpty()) u.autograph = autograph;
        for (String f : new String[] {"avatar", "province", "city", "background"}) {
            String v = r.str(f);
            if (v == null || v.isEmpty()) continue;
            switch (f) {
                case "avatar": u.avatar = v; break;
                case "province": u.province = v; break;
                case "city": u.city = v; u.currentCity = v; break;
                default: u.background = v;
            }
        }
        return "";
    }

    /** {type, val, name, icon}: a recently used entry goes first. data []. */
    private Object saveHistory(Server.Req r) {
        Personal.History h = Server.GSON.fromJson(r.json, Personal.History.class);
        if (h.type == null || h.val == null || h.val.isEmpty()) throw new Server.ApiError(400, "参数有误");
        if (h.type == 1 && (h.name == null || h.name.isEmpty())) {
            for (ImState.TopicGroup g : store.im.groups) {
                if (g.account.equals(h.val)) {
                    h.name = g.topic;
                    h.icon = g.icon;
                }
            }
        }
        p.saveHistory(r.user.cid, h);
        return new ArrayList<>();
    }

    /** Form code, model: binds the phone the code was sent to and activates the account. */
    private Object rebind(Server.Req r) {
        String phone = r.need("model", "请输入手机号");
        if (!phone.matches(PHONE)) throw new Server.ApiError(400, "请输入正确的手机号");
        User other = store.byPhone(phone);
        if (other != null && other != r.user) throw new Server.ApiError(400, "该手机号已绑定其他账号");
        store.useSms(phone, r.need("code", "请输入验证码"));
        r.user.model = phone;
        r.user.account = phone;
        r.user.isActive = 1;
        return "";
    }

    /** Form code (sent to the account's own phone): the account is deleted and signed out. data []. */
    private Object cancel(Server.Req r) {
        store.useSms(r.user.model, r.need("code", "请输入验证码"));
        store.revokeSessions(r.user.cid);
        store.users.remove(r.user.cid);
        p.addresses.values().removeIf(a -> a.cid == r.user.cid);
        p.accounts.removeIf(a -> String.valueOf(r.user.cid).equals(a.cid));
        return new ArrayList<>();
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= all.size() || size <= 0 ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private Object addresses(Server.Req r) {
        return page(p.addressesOf(r.user.cid), r.num("page", 1), r.num("limit", 30));
    }

    private Personal.Address own(Server.Req r) {
        long id = r.num("id", 0);
        Personal.Address a = p.addresses.get(id);
        if (a == null || a.cid != r.user.cid) throw new Server.ApiError(400, "地址不存在");
        return a;
    }

    private static String field(Server.Req r, String name) {
        String v = r.str(name);
        return v == null ? "" : v.trim();
    }

    /** AddAddressPost: id 0 adds, another id edits the caller's own address; status 1 makes it the default. */
    private Object saveAddress(Server.Req r) {
        String contacts = r.need("contacts", "请输入收货人姓名");
        String phone = r.need("contactNum", "请输入手机号");
        if (!phone.matches(PHONE)) throw new Server.ApiError(400, "请输入正确的手机号");
        String addr = r.need("postAddr", "请输入详细地址");
        Personal.Address a;
        if (r.num("id", 0) > 0) {
            a = own(r);
        } else {
            a = new Personal.Address();
            a.id = p.nextId();
            a.cid = r.user.cid;
            a.createTime = Personal.now();
            p.addresses.put(a.id, a);
        }
        a.contacts = contacts;
        a.contactNum = phone;
        a.postAddr = addr;
        a.postProvinceCode = field(r, "postProvinceCode");
        a.postCityCode = field(r, "postCityCode");
        a.postDistrictCode = field(r, "postDistrictCode");
        a.postStreetCode = field(r, "postStreetCode");
        if (r.str("lat") != null && r.str("lng") != null) {
            a.lat = Double.parseDouble(r.str("lat"));
            a.lng = Double.parseDouble(r.str("lng"));
        }
        a.updateTime = Personal.now();
        if (r.num("status", 0) == 1) makeDefault(a);
        return "";
    }

    private void makeDefault(Personal.Address a) {
        for (Personal.Address o : p.addresses.values()) if (o.cid == a.cid) o.status = 0;
        a.status = 1;
    }

    private Object setDefault(Server.Req r) {
        makeDefault(own(r));
        return new ArrayList<>();
    }

    private Object delAddress(Server.Req r) {
        p.addresses.remove(own(r).id);
        return new ArrayList<>();
    }

    /** ?limit&page&status (0 all, 1 unpaid, 2 to receive, 3 to evaluate, 4 after-sale): {code, count, data}. */
    private Object orders(Server.Req r) {
        int status = r.num("status", 0);
        if (status < 0 || status > 4) throw new Server.ApiError(400, "订单状态有误");
        List<Personal.SupplyOrder> mine = new ArrayList<>();
        for (int i = p.orders.size() - 1; i >= 0; i--) {
            Personal.SupplyOrder o = p.orders.get(i);
            if (o.cid == r.user.cid && (status == 0 || o.status == status)) mine.add(o);
        }
        JsonObject out = new JsonObject();
        out.addProperty("code", 0);
        out.addProperty("count", mine.size());
        out.add("data", Server.GSON.toJsonTree(page(mine, r.num("page", 1), r.num("limit", 10))));
        return out;
    }

    /** {orderSn, sku}: the waybill and its tracks of one of the caller's orders holding goods sku. */
    private Object logistic(Server.Req r) {
        Personal.SupplyOrder o = p.order(r.need("orderSn", "订单号不能为空"));
        if (o == null || o.cid != r.user.cid) throw new Server.ApiError(400, "订单不存在");
        String sku = field(r, "sku");
        boolean holds = false;
        for (Personal.CartLine l : o.cartList) holds |= l.gid.equals(sku);
        if (!holds) throw new Server.ApiError(400, "订单中没有该商品");
        if (o.waybillNo == null) throw new Server.ApiError(400, "订单尚未发货，暂无物流信息");
        JsonObject info = new JsonObject();
        info.addProperty("name", o.waybillCompany);
        info.addProperty("no", o.waybillNo);
        info.addProperty("remark", o.status == 3 ? "已签收" : "运输中");
        JsonObject out = new JsonObject();
        out.add("info", info);
        out.add("list", Server.GSON.toJsonTree(o.tracks));
        return out;
    }

    /** ?month=yyyy-MM-dd&type&page&size: the type's ledger entries of that calendar month (GMT+8), newest first. */
    private Object walletList(Server.Req r) {
        Calendar from = Calendar.getInstance(Personal.CHINA);
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            f.setTimeZone(Personal.CHINA);
            f.setLenient(false);
            from.setTime(f.parse(r.need("month", "请选择月份")));
        } catch (java.text.ParseException e) {
            throw new Server.ApiError(400, "月份格式有误");
        }
        from.set(Calendar.DAY_OF_MONTH, 1);
        Calendar to = (Calendar) from.clone();
        to.add(Calendar.MONTH, 1);
        int type = r.num("type", 1);
        List<Personal.Profit> out = new ArrayList<>();
        for (int i = p.ledger.size() - 1; i >= 0; i--) {
            Personal.Profit e = p.ledger.get(i);
            if (e.cid == r.user.cid && e.type == type && e.at >= from.getTimeInMillis() && e.at < to.getTimeInMillis()) out.add(e);
        }
        return page(out, r.num("page", 1), r.num("size", 20));
    }

    private Object accounts(Server.Req r) {
        List<Personal.PayAccount> out = new ArrayList<>();
        for (Personal.PayAccount a : p.accounts) if (a.cid.equals(String.valueOf(r.user.cid))) out.add(a);
        return out;
    }

    /** {account = WeChat openid, name = nickname} from the app's WeChat sign-in. data []. */
    private Object bindWx(Server.Req r) {
        p.bindPayAccount(r.user.cid, 1, r.need("account", "获取微信账号失败"), field(r, "name"));
        return new ArrayList<>();
    }

    /**
     * Form auth_code from Alipay's AuthTask. Turning it into an Alipay user id takes Alipay's open
     * platform, which no stand-in here can answer for: the code is refused, as an unverified sign-in.
     */
    private Object bindZfb(Server.Req r) {
        r.need("auth_code", "支付宝授权失败");
        throw new Server.ApiError(400, "支付宝授权失败，请重新授权");
    }

    /** WithDrawPost: the wallet of walletType (1 commission, or the call-fee rebate by its title; 7 local task) must cover transAmount. */
    private Object withdraw(Server.Req r) {
        String amountText = r.need("transAmount", "请输入提现金额");
        if (!amountText.matches(MONEY) || Double.parseDouble(amountText) <= 0) throw new Server.ApiError(400, "提现金额格式不对");
        double amount = Double.parseDouble(amountText);
        int channel = r.num("channel", 0);
        int accountType = channel == 1 ? 2 : channel == 2 ? 1 : 0;
        if (accountType == 0) throw new Server.ApiError(400, "请选择提现账号");
        String identity = null;
        JsonElement payee = r.json.get("payeeInfoDTO");
        if (payee != null && payee.isJsonObject() && payee.getAsJsonObject().has("identity")) {
            identity = payee.getAsJsonObject().get("identity").getAsString();
        }
        Personal.PayAccount account = null;
        for (Personal.PayAccount a : p.accounts) {
            if (a.cid.equals(String.valueOf(r.user.cid)) && a.type == accountType) account = a;
        }
        if (account == null) throw new Server.ApiError(400, channel == 1 ? "请先绑定支付宝账号" : "请先绑定微信账号");
        if (!account.account.equals(identity)) throw new Server.ApiError(400, "提现账号与绑定账号不一致");
        String title = field(r, "orderTitle");
        int walletType = r.num("walletType", 0);
        Personal.Wallet w = p.wallet(r.user.cid);
        double balance;
        int ledgerType;
        if (walletType == 1 && "话费返佣".equals(title)) {
            balance = w.callFeeRebate;
            ledgerType = 1;
        } else if (walletType == 1) {
            balance = w.commission;
            ledgerType = 1;
        } else if (walletType == 7) {
            balance = w.spreadMoney;
            ledgerType = 7;
        } else {
            throw new Server.ApiError(400, "不支持的提现类型");
        }
        if (amount > balance + 1e-9) throw new Server.ApiError(400, "余额不足，可提现余额为￥" + String.format("%.2f", balance));
        double left = Personal.yuan(balance - amount);
        if (walletType == 7) w.spreadMoney = left;
        else if ("话费返佣".equals(title)) w.callFeeRebate = left;
        else w.commission = left;
        record(r.user.cid, title.isEmpty() ? "提现" : title, amount, walletType, 1);
        p.addLedger(r.user.cid, ledgerType, title.isEmpty() ? "提现" : title, -amount, left);
        return new ArrayList<>();
    }

    /** A withdrawal record: status 1 paid out, 2 under review (the record list's 提现中). */
    private void record(long cid, String title, double amount, int type, int status) {
        Personal.Withdrawal d = new Personal.Withdrawal();
        d.id = p.nextId();
        d.cid = cid;
        d.orderId = "TX" + System.currentTimeMillis() + d.id;
        d.orderTitle = title;
        d.money = amount;
        d.type = type;
        d.status = status;
        d.createTime = Personal.now();
        d.updateTime = d.createTime;
        p.withdrawals.add(d);
    }

    /** ?account&accountName&withdrawMoney (whole yuan): third-party task money to an Alipay account, under review. */
    private Object taskWithdraw(Server.Req r) {
        String money = r.need("withdrawMoney", "请输入提现金额");
        if (!money.matches("[1-9]\\d*")) throw new Server.ApiError(400, "提现金额格式不对");
        r.need("accountName", "请输入您的账户名");
        r.need("account", "请输入您的支付宝账户");
        Personal.Wallet w = p.wallet(r.user.cid);
        double amount = Double.parseDouble(money);
        if (amount > w.taskMoney + 1e-9) throw new Server.ApiError(400, "余额不足，可提现余额为￥" + String.format("%.2f", w.taskMoney));
        w.taskMoney = Personal.yuan(w.taskMoney - amount);
        record(r.user.cid, "第三方任务提现", amount, 3, 2);
        p.addLedger(r.user.cid, 2, "第三方任务提现", -amount, w.taskMoney);
        return "";
    }

    /** ?current&size: the caller's withdrawals, newest first, as a MyBatis-Plus page. */
    private Object withdrawals(Server.Req r) {
        List<Personal.Withdrawal> mine = new ArrayList<>();
        for (int i = p.withdrawals.size() - 1; i >= 0; i--) {
            if (p.withdrawals.get(i).cid == r.user.cid) mine.add(p.withdrawals.get(i));
        }
        int current = Math.max(1, r.num("current", 1));
        int size = Math.max(1, r.num("size", 20));
        JsonObject out = new JsonObject();
        out.add("records", Server.GSON.toJsonTree(page(mine, current, size)));
        out.addProperty("total", mine.size());
        out.addProperty("size", size);
        out.addProperty("current", current);
        out.addProperty("pages", (mine.size() + size - 1) / size);
        out.add("orders", new JsonArray());
        out.addProperty("optimizeCountSql", true);
        out.addProperty("searchCount", true);
        out.addProperty("hitCount", false);
        return out;
    }
}
