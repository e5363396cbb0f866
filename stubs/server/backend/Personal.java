// Stand-in for the app's backend (not to be had): the personal centre's state (Store.personal) —
// shipping addresses, supply orders with their waybills, wallets with their ledger, payout accounts,
// withdrawals and the recent-history list. Each record serializes under the app's bean field names
// (Address, OrderApply/Cart, Logistics, Wallet, Profit, BindPayPost, Record, HistoryOperate).
// Other route classes (the member shop's orderApply / default address, the tasks' rewards) use the
// public methods below; tests seed through them too.
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public final class Personal {
    static final TimeZone CHINA = TimeZone.getTimeZone("GMT+8");

    /** bean.Address (+ lat/lng the app posts). status 1 = the user's default. */
    public static final class Address {
        long id;
        transient long cid;
        String contacts = "";
        String contactNum = "";
        String postProvinceCode = "";
        String postCityCode = "";
        String postDistrictCode = "";
        String postStreetCode = "";
        String postAddr = "";
        Double lat;
        Double lng;
        int status;
        String remarks = "";
        String createTime = "";
        String updateTime = "";

        public long id() {
            return id;
        }

        public boolean isDefault() {
            return status == 1;
        }

        /** The whole address as one line (province ... detail). */
        public String line() {
            StringBuilder sb = new StringBuilder();
            for (String s : new String[] {postProvinceCode, postCityCode, postDistrictCode, postStreetCode, postAddr}) {
                if (s != null && !s.isEmpty() && !"null".equals(s)) sb.append(s);
            }
            return sb.toString();
        }
    }

    /** One line of a supply order (bean.Cart): goods gid, spec sid, num at price (cents; prices = the list price). */
    public static final class CartLine {
        long id;
        String cid = "";
        long eid;
        String gid = "";
        String sid = "";
        String pid = "";
        String oid = "";
        String name = "";
        String icon = "";
        String specs = "";
        int num;
        double price;
        double prices;
        int status;
        String createTime;
        String updateTime;
    }

    /** A supply order (bean.OrderApply); money and freight in cents. */
    public static final class SupplyOrder {
        String id;
        String orderNo;
        transient long cid;
        long did;
        double money;
        double freight;
        /** 1 unpaid, 2 paid (to receive; logistics once shipped), 3 received (to evaluate), 4 after-sale. */
        int status;
        int payStatus;
        String createTime;
        String payTime;
        final List<CartLine> cartList = new ArrayList<>();
        transient String waybillCompany;
        transient String waybillNo;
        transient final List<Map<String, Object>> tracks = new ArrayList<>();

        public String orderNo() {
            return orderNo;
        }

        public int status() {
            return status;
        }
    }

    /** bean.Wallet: balances in yuan (withdrawAbleBalance is their sum, computed). */
    public static final class Wallet {
        double commission;
        double totalCommission;
        double callFeeRebate;
        double totalCallFeeRebate;
        double taskMoney;
        double totalTaskMoney;
        double spreadMoney;
        double rebateMoney;
        double totalTurnover;
        double withdrawAbleBalance;
    }

    /** bean.Profit: one ledger entry (type 1 commission, 2 task, 7 local task). */
    static final class Profit {
        transient long cid;
        transient int type;
        transient long at;
        String title = "";
        String taskName = "";
        String taskImg;
        String taskType;
        double money;
        double consumptionMoney;
        double balance;
        String createTime;
    }

    /** parameters.BindPayPost: a payout account, type 1 WeChat, 2 Alipay. */
    static final class PayAccount {
        String id;
        int type;
        String account = "";
        String name = "";
        String cid;
        String addtime;
        int status = 1;
    }

    /** bean.Record: a withdrawal, status 0 under review. type = the wallet it came from. */
    static final class Withdrawal {
        long id;
        long cid;
        long pid;
        String orderId;
        String orderTitle;
        double money;
        int type;
        int status;
        String failReason = "";
        String auditReason = "";
        String createTime;
        String updateTime;
    }

    /** parameters.HistoryOperate: a recently used entry of the Mine page (type 1 group chat). */
    static final class History {
        Integer type;
        String val;
        String name;
        String icon;
    }

    final Map<Long, Address> addresses = new HashMap<>();
    final List<SupplyOrder> orders = new ArrayList<>();
    final Map<Long, Wallet> wallets = new HashMap<>();
    final List<Profit> ledger = new ArrayList<>();
    final List<PayAccount> accounts = new ArrayList<>();
    final List<Withdrawal> withdrawals = new ArrayList<>();
    final Map<Long, List<History>> history = new HashMap<>();
    private long nextId = 1;

    long nextId() {
        return nextId++;
    }

    static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(CHINA);
        return f.format(new Date());
    }

    /** ISO-8601 with zone: the form Gson's Date adapter reads (bean.Cart's Date fields). */
    static String isoNow() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX");
        f.setTimeZone(CHINA);
        return f.format(new Date());
    }

    static double yuan(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** The user's wallet (created empty on first use). */
    public synchronized Wallet wallet(long cid) {
        Wallet w = wallets.computeIfAbsent(cid, k -> new Wallet());
        w.withdrawAbleBalance = yuan(w.commission + w.spreadMoney + w.callFeeRebate + w.taskMoney);
        return w;
    }

    /** Credits an income (type 1 commission, 2 task, 7 local task) and writes its ledger entry. */
    public synchronized void credit(long cid, int type, String title, double money) {
        if (money <= 0) throw new IllegalArgumentException("money");
        Wallet w = wallet(cid);
        double balance;
        if (type == 1) {
            balance = w.commission = yuan(w.commission + money);
            w.totalCommission = yuan(w.totalCommission + money);
        } else if (type == 2) {
            balance = w.taskMoney = yuan(w.taskMoney + money);
            w.totalTaskMoney = yuan(w.totalTaskMoney + money);
        } else if (type == 7) {
            balance = w.spreadMoney = yuan(w.spreadMoney + money);
        } else {
            throw new IllegalArgumentException("type " + type);
        }
        w.totalTurnover = yuan(w.totalTurnover + money);
        addLedger(cid, type, title, money, balance);
    }

    void addLedger(long cid, int type, String title, double money, double balance) {
        Profit p = new Profit();
        p.cid = cid;
        p.type = type;
        p.at = System.currentTimeMillis();
        p.title = title;
        p.taskName = title;
        p.money = money;
        p.consumptionMoney = money;
        p.balance = balance;
        p.createTime = now();
        ledger.add(p);
    }

    /** The user's default address, or null. */
    public synchronized Address defaultAddress(long cid) {
        for (Address a : addresses.values()) if (a.cid == cid && a.status == 1) return a;
        return null;
    }

    /** The user's addresses in the order they were added. */
    public synchronized List<Address> addressesOf(long cid) {
        List<Address> out = new ArrayList<>();
        for (Address a : addresses.values()) if (a.cid == cid) out.add(a);
        out.sort((a, b) -> Long.compare(a.id, b.id));
        return out;
    }

    /** A new unpaid supply order of the given lines; money (cents) = sum of price x num. */
    public synchronized SupplyOrder newOrder(long cid, List<CartLine> lines, double freightCents) {
        SupplyOrder o = new SupplyOrder();
        long id = nextId();
        o.id = String.valueOf(id);
        o.orderNo = "SO" + System.currentTimeMillis() + id;
        o.cid = cid;
        o.status = 1;
        o.freight = freightCents;
        o.createTime = now();
        double cents = 0;
        for (CartLine l : lines) {
            l.oid = o.id;
            l.eid = id;
            l.cid = String.valueOf(cid);
            l.status = 1;
            if (l.createTime == null) l.createTime = isoNow();
            if (l.updateTime == null) l.updateTime = l.createTime;
            cents += l.price * l.num;
            o.cartList.add(l);
        }
        o.money = cents + freightCents;
        orders.add(o);
        return o;
    }

    /** A line of goods gid / spec sid for newOrder, priced in cents. */
    public CartLine line(long gid, long sid, String name, String specs, String icon, long priceCents, int num) {
        CartLine l = new CartLine();
        l.id = nextId();
        l.gid = String.valueOf(gid);
        l.sid = String.valueOf(sid);
        l.name = name;
        l.specs = specs;
        l.icon = icon;
        l.price = priceCents;
        l.prices = priceCents;
        l.num = num;
        return l;
    }

    /** The order of that number, or null. */
    public synchronized SupplyOrder order(String orderNo) {
        for (SupplyOrder o : orders) if (o.orderNo.equals(orderNo)) return o;
        return null;
    }

    /** The pay result has come in: an unpaid order becomes paid (status 2, to receive). */
    public synchronized void markPaid(SupplyOrder o) {
        if (o.status != 1) throw new IllegalStateException("order not unpaid");
        o.status = 2;
        o.payStatus = 1;
        o.payTime = now();
    }

    /** The supplier ships a paid order with a waybill; its first track is "已揽收". */
    public synchronized void ship(SupplyOrder o, String company, String waybillNo) {
        if (o.status != 2 || o.waybillNo != null) throw new IllegalStateException("order not paid or already shipped");
        o.waybillCompany = company;
        o.waybillNo = waybillNo;
        track(o, "【" + company + "】已揽收，运单号 " + waybillNo);
    }

    /** A new track event of a shipped order's waybill. */
    public synchronized void track(SupplyOrder o, String message) {
        Map<String, Object> t = new HashMap<>();
        t.put("message", message);
        t.put("source", o.waybillCompany);
        t.put("time", System.currentTimeMillis() / 1000);
        o.tracks.add(t);
    }

    /** The buyer received a shipped order: status 3 (to evaluate). */
    public synchronized void receive(SupplyOrder o) {
        if (o.status != 2 || o.waybillNo == null) throw new IllegalStateException("order not shipped");
        o.status = 3;
        track(o, "已签收");
    }

    /** Adds or replaces the user's payout account of that type (1 WeChat, 2 Alipay). */
    public synchronized void bindPayAccount(long cid, int type, String account, String name) {
        accounts.removeIf(a -> a.cid.equals(String.valueOf(cid)) && a.type == type);
        PayAccount a = new PayAccount();
        a.id = String.valueOf(nextId());
        a.cid = String.valueOf(cid);
        a.type = type;
        a.account = account;
        a.name = name;
        a.addtime = now();
        accounts.add(a);
    }

    /** Adds (or moves to the front) a recently used entry. */
    synchronized void saveHistory(long cid, History h) {
        List<History> list = history.computeIfAbsent(cid, k -> new ArrayList<>());
        list.removeIf(o -> java.util.Objects.equals(o.type, h.type) && java.util.Objects.equals(o.val, h.val));
        list.add(0, h);
        while (list.size() > 8) list.remove(list.size() - 1);
    }

    /** A recently used group chat (type 1) for the user, as the chat screen saves it. */
    public void saveGroupHistory(long cid, String groupId, String name) {
        History h = new History();
        h.type = 1;
        h.val = groupId;
        h.name = name;
        saveHistory(cid, h);
    }
}
