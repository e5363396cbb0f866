// Stand-in for the app's backend (not to be had): a store's goods and its take-out orders (星店商品).
//   Goods: GET unicom/groupGoods/oneGood (a new draft), goodInfo, POST addGood (save), goodList (it
//          replaces GroupGoodsRoutes' list, installed before it, now that goods are published),
//          del, goodType (categories), addSpecsg (spec groups), addSpecs / delSpecs (SKUs),
//          lableList / addLable (feature labels), storeType (merchants), comment / addcomment.
//   Orders: POST unicom/groupOrder/addCart (a take-out order), GET orderId, orderList, confirm,
//          customer, count (turnover); POST cancelOrder; paid as pay passBackParams 3 (goodsId = pid).
//   Printers: unicom/print/printer/list, add, update, delete, cleanWaitingQueue.
// Goods status: 0 on sale, 1 off sale, 2 draft (only a draft may be deleted). Order state: 1 unpaid,
// 2 paid (to receive), 3 received (may be reviewed once), 4 cancelled.
// Rules: only the owner writes a store's goods, specs, labels and printers; a good goes on sale
// with a title and at least one SKU; an order's prices come from the SKUs, its quantity is held
// from the SKU's stock (given back on cancel); only the buyer pays, cancels (while unpaid) or
// confirms receipt (once paid), and reviews a received order.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public final class StoreGoodsRoutes {
    static final int PAY_TAKE_OUT = 3;

    /** A good, under the app's Goods field names. */
    static final class Good {
        long id;
        long bid;
        int buying;
        int status = 2;
        String name = "";
        String cover = "";
        String carousel = "";
        String describe = "";
        String model = "";
        String payment = "";
        double price;
        Integer tid;
        Integer group;
        String groupName = "";
        int isNew;
        int isDiscount = 1;
        int delivery;
        int fee;
        int exchange;
        int service;
        int rule;
        int sales;
        int num;
        String stock;
        String createTime = "";
        transient List<Spec> specs = new ArrayList<>();
        List<Spec> specsList;
    }

    /** A SKU (Spec): bid = the good's id; num = stock. */
    static final class Spec {
        long id;
        long bid;
        String name = "";
        String img = "";
        double price;
        String prices = "";
        String pack = "";
        String num = "0";

        int stock() {
            return Integer.parseInt(num);
        }
    }

    /** A spec group (GoodsSpec): gid = the good's id, specs = its values, comma separated. */
    static final class SpecGroup {
        long id;
        long gid;
        String gname = "";
        String gnick = "";
        String specs = "";
        int sort;
    }

    static final class Label {
        long id;
        transient long bid;
        String name = "";
        String icon = "";
    }

    static final class Category {
        int id;
        int pid;
        int grade;
        String title;
        transient int type;

        Category(int id, int pid, int grade, int type, String title) {
            this.id = id;
            this.pid = pid;
            this.grade = grade;
            this.type = type;
            this.title = title;
        }
    }

    static final class OrderItem {
        long id;
        long oid;
        long gid;
        long pid;
        transient long sid;
        String name = "";
        String cover = "";
        String specs = "";
        String specsName = "";
        int num;
        double price;
        double totalPrice;
        int status;
        int state;
        String createTime;
        String updateTime;
    }

    /** A take-out order (StoreOrder): cid = the merchant (the app chats with wx<cid>), bid = the store. */
    static final class Order {
        long id;
        long pid;
        String sn;
        long bid;
        long cid;
        transient long buyer;
        transient long paidAt;
        transient boolean reviewed;
        String name = "";
        String phone = "";
        String contacts = "";
        String contactNum = "";
        String postAddr = "";
        String postCityCode = "";
        String postDistrictCode = "";
        String postProvinceCode = "";
        String postStreetCode = "";
        double price;
        double actual;
        double fee;
        double runs;
        double pack;
        double discount;
        double first;
        double member;
        int num;
        int did;
        int status;
        int state = 1;
        String createTime;
        List<OrderItem> list = new ArrayList<>();
    }

    static final class Comment {
        long id;
        long oid;
        transient long bid;
        transient long gid;
        String comment = "";
        float score;
        float packing;
        float service;
        float speed;
        String commentImg = "";
        String userName = "";
        String avatar = "";
        String commentTime;
    }

    static final class Printer {
        long id;
        long storeId;
        long cid;
        int type;
        String name = "";
        String sn = "";
        String key = "";
        int lang = 16;
        int copies = 1;
        transient int waiting;
    }

    /** The goods side of the stores, kept in Store. */
    public static final class State {
        final Map<Long, Good> goods = new LinkedHashMap<>();
        final Map<Long, Spec> specs = new LinkedHashMap<>();
        final Map<Long, SpecGroup> groups = new LinkedHashMap<>();
        final Map<Long, Label> labels = new LinkedHashMap<>();
        final List<Category> categories = new ArrayList<>();
        final Map<Long, Order> orders = new LinkedHashMap<>();
        final List<Comment> comments = new ArrayList<>();
        final Map<Long, Printer> printers = new LinkedHashMap<>();
        /** Store owner cid -> its customers' cids. */
        final Map<Long, Set<Long>> customers = new LinkedHashMap<>();
        long nextId = 1;

        State() {
            String[][] tree = {{"美食", "快餐简餐", "小吃夜宵", "甜品饮品"}, {"服饰", "男装", "女装"}, {"数码", "手机", "电脑"}};
            int id = 1;
            for (int type = 1; type <= 2; type++) {
                for (String[] branch : tree) {
                    int parent = id++;
                    categories.add(new Category(parent, 0, 1, type, branch[0]));
                    for (int i = 1; i < branch.length; i++) categories.add(new Category(id++, parent, 2, type, branch[i]));
                }
            }
        }

        /**
         * Test and seed access: an on-sale take-out good of the owner with cid, with a detail picture
         * and one SKU per name (price, stock); returns the good's id.
         */
        public synchronized long seedGood(long cid, String name, String picture, String[] names, double[] prices, int stock) {
            Good g = new Good();
            g.id = nextId++;
            g.bid = cid;
            g.buying = 2;
            g.status = 0;
            g.name = name;
            g.describe = picture;
            g.cover = picture;
            g.createTime = ShopRoutes.now();
            for (int i = 0; i < names.length; i++) {
                Spec sp = new Spec();
                sp.id = nextId++;
                sp.bid = g.id;
                sp.name = names[i];
                sp.price = prices[i];
                sp.num = String.valueOf(stock);
                specs.put(sp.id, sp);
                g.specs.add(sp);
            }
            g.price = prices[0];
            goods.put(g.id, g);
            return g.id;
        }

        /** Test access: the goods of the owner with cid, as "name:status" (status 0 on sale, 1 off, 2 draft). */
        public synchronized List<String> goodsOf(long cid) {
            List<String> out = new ArrayList<>();
            for (Good g : goods.values()) if (g.bid == cid) out.add(g.name + ":" + g.status);
            return out;
        }

        /** Test access: the goods of the owner with cid, as "name:status:category title:delivery". */
        public synchronized List<String> goodsWithCategory(long cid) {
            List<String> out = new ArrayList<>();
            for (Good g : goods.values()) {
                if (g.bid != cid) continue;
                String title = "";
                for (Category c : categories) if (g.tid != null && c.id == g.tid) title = c.title;
                out.add(g.name + ":" + g.status + ":" + title + ":" + g.delivery);
            }
            return out;
        }

        /** Test access: the SKUs of the owner's goods, as "name:price:stock". */
        public synchronized List<String> skusOf(long cid) {
            List<String> out = new ArrayList<>();
            for (Good g : goods.values()) {
                if (g.bid == cid) for (Spec s : g.specs) out.add(s.name + ":" + s.price + ":" + s.num);
            }
            return out;
        }

        /** Test access: the id of the owner's good of this name, or 0. */
        public synchronized long goodId(long cid, String name) {
            for (Good g : goods.values()) if (g.bid == cid && g.name.equals(name)) return g.id;
            return 0;
        }

        /** Test access: the id of the owner's SKU of this name, or 0. */
        public synchronized long skuId(long cid, String name) {
            for (Spec sp : specs.values()) if (sp.name.equals(name) && goods.get(sp.bid).bid == cid) return sp.id;
            return 0;
        }

        /** Test access: the reviews of the store of the owner with cid, by text. */
        public synchronized List<String> reviewsOf(long cid) {
            List<String> out = new ArrayList<>();
            for (Comment c : comments) if (c.bid == cid) out.add(c.comment);
            return out;
        }

        /** Test access: the feature labels of the owner, by name. */
        public synchronized List<String> labelsOf(long cid) {
            List<String> out = new ArrayList<>();
            for (Label l : labels.values()) if (l.bid == cid) out.add(l.name);
            return out;
        }

        /** Test access: the printers of the owner, by name. */
        public synchronized List<String> printersOf(long cid) {
            List<String> out = new ArrayList<>();
            for (Printer p : printers.values()) if (p.cid == cid) out.add(p.name);
            return out;
        }

        /** Test access: the buyer's orders, newest first, as "state:actual:items". */
        public synchronized List<String> ordersOf(long buyer) {
            List<String> out = new ArrayList<>();
            for (Order o : orders.values()) {
                if (o.buyer != buyer) continue;
                StringBuilder items = new StringBuilder();
                for (OrderItem i : o.list) items.append(items.length() == 0 ? "" : ",").append(i.name).append("x").append(i.num);
                out.add(0, o.state + ":" + o.actual + ":" + items);
            }
            return out;
        }

        /** Test access: the pid (pay goodsId) of the buyer's newest order, or 0. */
        public synchronized long lastOrderPid(long buyer) {
            long pid = 0;
            for (Order o : orders.values()) if (o.buyer == buyer) pid = o.pid;
            return pid;
        }
    }

    private final Store store;
    private final State st;

    private StoreGoodsRoutes(Store store) {
        this.store = store;
        this.st = store.goods;
    }

    static void install(Server s) {
        StoreGoodsRoutes a = new StoreGoodsRoutes(s.store());
        String g = "unicom/groupGoods/";
        s.route("GET", g + "oneGood", true, a::oneGood);
        s.route("GET", g + "goodInfo", true, a::goodInfo);
        s.route("POST", g + "addGood", true, a::saveGood);
        s.route("POST", g + "goodList", true, a::goodList);
        s.route("POST", g + "del", true, a::delGood);
        s.route("GET", g + "goodType", true, a::goodType);
        s.route("POST", g + "addSpecsg", true, a::addGroups);
        s.route("POST", g + "addSpecs", true, a::addSpecs);
        s.route("GET", g + "delSpecs", true, a::delSpec);
        s.route("GET", g + "lableList", true, a::labels);
        s.route("POST", g + "addLable", true, a::addLabel);
        s.route("GET", g + "storeType", true, a::merchants);
        s.route("POST", g + "comment", true, a::comments);
        s.route("POST", g + "addcomment", true, a::addComment);
        String o = "unicom/groupOrder/";
        s.route("POST", o + "addCart", true, a::addCart);
        s.route("GET", o + "orderId", true, r -> a.order(r.user, id(r, "id")));
        s.route("GET", o + "orderList", true, a::orderList);
        s.route("POST", o + "cancelOrder", true, a::cancel);
        s.route("GET", o + "confirm", true, a::confirm);
        s.route("GET", o + "customer", true, a::customer);
        s.route("GET", o + "count", true, a::count);
        String p = "unicom/print/printer/";
        s.route("GET", p + "list", true, a::printers);
        s.route("POST", p + "add", true, r -> a.savePrinter(r, false));
        s.route("POST", p + "update", true, r -> a.savePrinter(r, true));
        s.route("POST", p + "delete", true, a::delPrinter);
        s.route("POST", p + "cleanWaitingQueue", true, r -> {
            a.printer(r.user, id(r, "printerId")).waiting = 0;
            return new ArrayList<>();
        });
        s.store().payments.accept(PAY_TAKE_OUT, new PayRoutes.Payable() {
            @Override
            public double amount(User payer, String goodsId) {
                Order order = a.byPid(goodsId);
                if (order == null || order.buyer != payer.cid) throw new Server.ApiError(400, "订单不存在");
                if (order.state != 1) throw new Server.ApiError(400, order.state == 4 ? "订单已取消" : "订单已支付");
                return order.actual;
            }

            @Override
            public void paid(String goodsId, PayRoutes.Payment payment) {
                Order order = a.byPid(goodsId);
                order.state = 2;
                order.status = 1;
                order.paidAt = System.currentTimeMillis();
                for (OrderItem i : order.list) i.state = 2;
                for (Printer pr : a.st.printers.values()) if (pr.cid == order.cid) pr.waiting++;
            }
        });
    }

    // ---- helpers ----------------------------------------------------------------------------------

    private static long id(Server.Req r, String name) {
        String v = r.str(name);
        try {
            return v == null ? 0 : (long) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw new Server.ApiError(400, "参数格式错误：" + name);
        }
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    private static double number(JsonObject o, String name, String msg) {
        String v = text(o, name);
        if (v.isEmpty()) return 0;
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new Server.ApiError(400, msg);
        }
    }

    /** The JSON array the body is (the app posts lists as bare arrays). */
    private static JsonArray array(Server.Req r) {
        JsonElement e = r.body.length == 0 ? null : JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8));
        if (e == null || !e.isJsonArray()) throw new Server.ApiError(400, "请求格式错误");
        return e.getAsJsonArray();
    }

    private long next() {
        return st.nextId++;
    }

    private static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private Good good(long id) {
        Good g = st.goods.get(id);
        if (g == null) throw new Server.ApiError(400, "商品不存在");
        return g;
    }

    private Good ownGood(User u, long id) {
        Good g = good(id);
        if (g.bid != u.cid) throw new Server.ApiError(400, "无权修改该商品");
        return g;
    }

    private static <T> List<T> page(List<T> all, int limit, int page) {
        if (limit <= 0) limit = 20;
        if (page <= 0) page = 1;
        int from = Math.min(all.size(), (page - 1) * limit);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    private Good view(Good g) {
        g.specsList = g.specs;
        g.num = g.specs.stream().mapToInt(Spec::stock).sum();
        g.stock = String.valueOf(g.num);
        return g;
    }

    // ---- goods --------------------------------------------------------------------------------------

    /** GET ?buying= : a new draft for the caller's store (1 retail, 2 take-out). */
    private Object oneGood(Server.Req r) {
        int buying = r.num("buying", 0);
        if (buying != 1 && buying != 2) throw new Server.ApiError(400, "商品类型有误");
        Shop shop = store.shops.get(r.user.cid);
        if (shop == null || shop.sale == 0) throw new Server.ApiError(400, "请先完善门店管理");
        Good g = new Good();
        g.id = next();
        g.bid = r.user.cid;
        g.buying = buying;
        g.createTime = ShopRoutes.now();
        st.goods.put(g.id, g);
        return view(g);
    }

    private Object goodInfo(Server.Req r) {
        Good g = ownGood(r.user, id(r, "id"));
        JsonObject o = new JsonObject();
        o.add("goods", Server.GSON.toJsonTree(view(g)));
        List<SpecGroup> groups = new ArrayList<>();
        for (SpecGroup sg : st.groups.values()) if (sg.gid == g.id) groups.add(sg);
        o.add("goodsSpecs", Server.GSON.toJsonTree(groups));
        o.addProperty("id", g.id);
        o.add("specs", Server.GSON.toJsonTree(g.specs));
        return o;
    }

    /** POST Goods: saves the owner's good; on sale needs a title and a SKU. */
    private Object saveGood(Server.Req r) {
        JsonObject b = r.json;
        Good g = ownGood(r.user, (long) number(b, "id", "商品不存在"));
        int status = (int) number(b, "status", "商品状态有误");
        if (status < 0 || status > 2) throw new Server.ApiError(400, "商品状态有误");
        if (status == 2 && g.status != 2) throw new Server.ApiError(400, "已发布商品不能存为草稿");
        String name = text(b, "name");
        if (status == 0) {
            if (name.isEmpty()) throw new Server.ApiError(400, "请输入商品标题");
            if (g.specs.isEmpty()) throw new Server.ApiError(400, "请设置商品SKU规格型号");
        }
        int buying = (int) number(b, "buying", "商品类型有误");
        if (buying == 1 || buying == 2) g.buying = buying;
        g.status = status;
        g.name = name;
        g.cover = text(b, "cover");
        g.carousel = text(b, "carousel");
        g.describe = text(b, "describe");
        g.model = text(b, "model");
        g.payment = text(b, "payment");
        int tid = (int) number(b, "tid", "分类有误");
        if (tid > 0) g.tid = tid;
        int group = (int) number(b, "group", "标签有误");
        if (group > 0) {
            Label l = st.labels.get((long) group);
            if (l == null || l.bid != r.user.cid) throw new Server.ApiError(400, "标签不存在");
            g.group = group;
            g.groupName = l.name;
        }
        g.isNew = (int) number(b, "isNew", "参数有误");
        g.isDiscount = (int) number(b, "isDiscount", "参数有误");
        g.delivery = (int) number(b, "delivery", "参数有误");
        g.fee = (int) number(b, "fee", "参数有误");
        g.exchange = (int) number(b, "exchange", "参数有误");
        g.service = (int) number(b, "service", "参数有误");
        g.rule = (int) number(b, "rule", "参数有误");
        // The shown price is the cheapest SKU's.
        g.price = g.specs.stream().mapToDouble(s -> s.price).min().orElse(number(b, "price", "价格有误"));
        return new ArrayList<>();
    }

    /**
     * Form limit, page, bid (owner), buying, specs, status, type: a store's goods in one status, newest
     * first (no bid: every store's goods on sale, as the search's shop page lists them).
     */
    private Object goodList(Server.Req r) {
        long bid = id(r, "bid");
        int status = r.num("status", 0);
        int buying = r.num("buying", 0);
        // Another user's store shows only what is on sale.
        if (bid != r.user.cid && status != 0) return new ArrayList<>();
        List<Good> out = new ArrayList<>();
        for (Good g : st.goods.values()) {
            if (bid > 0 && g.bid != bid || g.status != status || buying > 0 && g.buying != buying) continue;
            if (bid <= 0 && status != 0) continue;
            out.add(0, view(g));
        }
        return page(out, r.num("limit", 20), r.num("page", 1));
    }

    private Object delGood(Server.Req r) {
        Good g = ownGood(r.user, id(r, "id"));
        if (g.status != 2) throw new Server.ApiError(400, "已发布商品不可删除");
        st.goods.remove(g.id);
        for (Spec s : g.specs) st.specs.remove(s.id);
        st.groups.values().removeIf(sg -> sg.gid == g.id);
        return new ArrayList<>();
    }

    /** GET ?id (parent, 0 = top) &type (1 retail, 2 take-out): one level of the category tree. */
    private Object goodType(Server.Req r) {
        int parent = r.num("id", 0);
        int type = r.num("type", 1);
        List<Category> out = new ArrayList<>();
        for (Category c : st.categories) if (c.pid == parent && c.type == type) out.add(c);
        return out;
    }

    /** POST [GoodsSpec]: the good's spec groups (a group of the same name is replaced). */
    private Object addGroups(Server.Req r) {
        JsonArray list = array(r);
        List<SpecGroup> saved = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            JsonObject o = list.get(i).getAsJsonObject();
            Good g = ownGood(r.user, (long) number(o, "gid", "获取商品id失败"));
            String gname = text(o, "gname");
            if (gname.isEmpty()) throw new Server.ApiError(400, "请输入规格名");
            Set<String> values = new LinkedHashSet<>();
            for (String v : text(o, "specs").split("[,，]")) if (!v.trim().isEmpty()) values.add(v.trim());
            // A taste list may be empty; a spec group may not.
            if (values.isEmpty() && !"口味".equals(gname)) throw new Server.ApiError(400, "规格组" + (i + 1) + "未添加规格");
            SpecGroup sg = null;
            for (SpecGroup old : st.groups.values()) if (old.gid == g.id && old.gname.equals(gname)) sg = old;
            if (sg == null) {
                sg = new SpecGroup();
                sg.id = next();
                sg.gid = g.id;
                sg.gname = gname;
                st.groups.put(sg.id, sg);
            }
            sg.gnick = text(o, "gnick");
            sg.specs = String.join(",", values);
            sg.sort = i;
            saved.add(sg);
        }
        return saved;
    }

    /** POST [Spec]: the good's SKUs, each with a price and a stock. */
    private Object addSpecs(Server.Req r) {
        JsonArray list = array(r);
        if (list.size() == 0) throw new Server.ApiError(400, "请添加规格");
        List<Spec> out = new ArrayList<>();
        List<Runnable> writes = new ArrayList<>();
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            Good g = ownGood(r.user, (long) number(o, "bid", "获取商品id失败"));
            String name = text(o, "name");
            if (name.isEmpty()) throw new Server.ApiError(400, "请输入规格名");
            double price = number(o, "price", "请输入正确的" + name + "价格");
            if (!(price > 0)) throw new Server.ApiError(400, "请输入" + name + "价格");
            String stockText = text(o, "num");
            int stock;
            try {
                stock = stockText.isEmpty() ? 0 : Integer.parseInt(stockText);
            } catch (NumberFormatException ex) {
                throw new Server.ApiError(400, "请输入正确的" + name + "库存");
            }
            if (stock < 0) throw new Server.ApiError(400, "请输入正确的" + name + "库存");
            long sid = (long) number(o, "id", "规格不存在");
            Spec s = sid > 0 ? st.specs.get(sid) : null;
            if (sid > 0 && (s == null || s.bid != g.id)) throw new Server.ApiError(400, "规格不存在");
            Spec target = s != null ? s : new Spec();
            String img = text(o, "img");
            String prices = text(o, "prices");
            String pack = text(o, "pack");
            writes.add(() -> {
                if (target.id == 0) {
                    target.id = next();
                    target.bid = g.id;
                    st.specs.put(target.id, target);
                    g.specs.add(target);
                }
                target.name = name;
                target.price = money(price);
                target.prices = prices;
                target.pack = pack;
                target.img = img;
                target.num = String.valueOf(stock);
                g.price = g.specs.stream().mapToDouble(x -> x.price).min().orElse(0);
            });
            out.add(target);
        }
        // Every SKU is checked before any is written.
        writes.forEach(Runnable::run);
        return out;
    }

    private Object delSpec(Server.Req r) {
        Spec s = st.specs.get(id(r, "id"));
        if (s == null) throw new Server.ApiError(400, "规格不存在");
        Good g = ownGood(r.user, s.bid);
        if (g.status == 0 && g.specs.size() == 1) throw new Server.ApiError(400, "在售商品至少保留一个规格");
        st.specs.remove(s.id);
        g.specs.remove(s);
        return new ArrayList<>();
    }

    /** GET ?bid= : a store owner's feature labels (none given: the caller's). */
    private Object labels(Server.Req r) {
        long bid = id(r, "bid");
        if (bid <= 0) bid = r.user.cid;
        List<Label> out = new ArrayList<>();
        for (Label l : st.labels.values()) if (l.bid == bid) out.add(l);
        return out;
    }

    private Object addLabel(Server.Req r) {
        String name = text(r.json, "name");
        if (name.isEmpty()) throw new Server.ApiError(400, "请输入标签名称");
        long lid = (long) number(r.json, "id", "标签不存在");
        Label l = lid > 0 ? st.labels.get(lid) : null;
        if (lid > 0 && (l == null || l.bid != r.user.cid)) throw new Server.ApiError(400, "标签不存在");
        for (Label other : st.labels.values()) {
            if (other.bid == r.user.cid && other != l && other.name.equals(name)) throw new Server.ApiError(400, "标签已存在");
        }
        if (l == null) {
            l = new Label();
            l.id = next();
            l.bid = r.user.cid;
            st.labels.put(l.id, l);
        }
        l.name = name;
        l.icon = text(r.json, "icon");
        List<Label> out = new ArrayList<>();
        out.add(l);
        return out;
    }

    /** GET ?limit&page: the open stores that sell something, newest first. */
    private Object merchants(Server.Req r) {
        List<Shop> out = new ArrayList<>();
        for (Shop s : store.shops.values()) if (s.status == 1 && s.sale != 0) out.add(0, s);
        return page(out, r.num("limit", 20), r.num("page", 1));
    }

    // ---- comments ----------------------------------------------------------------------------------

    /** Form limit, page, bid (store owner), gid (good): the reviews and the totals of their stars. */
    private Object comments(Server.Req r) {
        long bid = id(r, "bid");
        long gid = id(r, "gid");
        List<Comment> all = new ArrayList<>();
        for (int i = st.comments.size() - 1; i >= 0; i--) {
            Comment c = st.comments.get(i);
            if ((bid <= 0 || c.bid == bid) && (gid <= 0 || c.gid == gid)) all.add(c);
        }
        float score = 0, packing = 0, service = 0, speed = 0;
        for (Comment c : all) {
            score += c.score;
            packing += c.packing;
            service += c.service;
            speed += c.speed;
        }
        // Totals: the app divides them by con itself.
        JsonObject sum = new JsonObject();
        sum.addProperty("con", all.size());
        sum.addProperty("score", score);
        sum.addProperty("packing", packing);
        sum.addProperty("service", service);
        sum.addProperty("speed", speed);
        JsonObject o = new JsonObject();
        o.add("list", Server.GSON.toJsonTree(page(all, r.num("limit", 20), r.num("page", 1))));
        o.add("sum", sum);
        return o;
    }

    /** POST [ShopComment]: the buyer's review of a received order (once). */
    private Object addComment(Server.Req r) {
        JsonArray list = array(r);
        if (list.size() != 1) throw new Server.ApiError(400, "请求格式错误");
        JsonObject o = list.get(0).getAsJsonObject();
        Order order = st.orders.get((long) number(o, "oid", "订单不存在"));
        if (order == null || order.buyer != r.user.cid) throw new Server.ApiError(400, "订单不存在");
        if (order.state != 3) throw new Server.ApiError(400, "确认收货后才能评价");
        if (order.reviewed) throw new Server.ApiError(400, "该订单已评价");
        float[] stars = new float[4];
        String[] names = {"score", "packing", "service", "speed"};
        for (int i = 0; i < 4; i++) {
            stars[i] = (float) number(o, names[i], "评分有误");
            if (stars[i] < 0 || stars[i] > 5) throw new Server.ApiError(400, "评分有误");
        }
        if (stars[0] <= 0) throw new Server.ApiError(400, "请设置商品评价");
        String text = text(o, "comment");
        if (text.isEmpty()) throw new Server.ApiError(400, "请输入评论内容");
        long itemId = (long) number(o, "id", "订单不存在");
        OrderItem item = order.list.get(0);
        for (OrderItem i : order.list) if (i.id == itemId) item = i;
        Comment c = new Comment();
        c.id = next();
        c.oid = order.id;
        c.bid = order.cid;
        c.gid = item.gid;
        c.comment = text;
        c.score = stars[0];
        c.packing = stars[1];
        c.service = stars[2];
        c.speed = stars[3];
        c.commentImg = text(o, "commentImg");
        c.userName = r.user.nikeName.isEmpty() ? r.user.userName : r.user.nikeName;
        c.avatar = r.user.avatar;
        c.commentTime = ShopRoutes.isoNow();
        st.comments.add(c);
        order.reviewed = true;
        return new ArrayList<>();
    }

    // ---- orders ------------------------------------------------------------------------------------

    /** POST [AddCartPost]: a take-out order from one store, priced from its SKUs, stock held. */
    private Object addCart(Server.Req r) {
        JsonArray lines = array(r);
        if (lines.size() == 0) throw new Server.ApiError(400, "请选择商品");
        Map<Long, Integer> wanted = new LinkedHashMap<>();
        Long owner = null;
        for (JsonElement e : lines) {
            JsonObject o = e.getAsJsonObject();
            int num = (int) number(o, "num", "数量有误");
            if (num <= 0) continue;
            Spec s = st.specs.get((long) number(o, "sid", "商品规格不存在"));
            if (s == null) throw new Server.ApiError(400, "商品规格不存在");
            Good g = good(s.bid);
            long gid = (long) number(o, "gid", "商品不存在");
            if (gid != 0 && gid != g.id) throw new Server.ApiError(400, "商品规格不存在");
            if (g.status != 0) throw new Server.ApiError(400, g.name + "已下架");
            if (owner != null && owner != g.bid) throw new Server.ApiError(400, "一次只能购买同一家店铺的商品");
            owner = g.bid;
            wanted.merge(s.id, num, Integer::sum);
        }
        if (wanted.isEmpty()) throw new Server.ApiError(400, "请选择商品");
        if (owner == r.user.cid) throw new Server.ApiError(400, "不能购买自己店铺的商品");
        Shop shop = store.shops.get(owner);
        if (shop == null || shop.status != 1) throw new Server.ApiError(400, "店铺休息中");
        for (Map.Entry<Long, Integer> w : wanted.entrySet()) {
            Spec s = st.specs.get(w.getKey());
            if (w.getValue() > s.stock()) throw new Server.ApiError(400, good(s.bid).name + "(" + s.name + ")库存不足");
        }
        Order order = new Order();
        order.id = next();
        order.pid = order.id;
        order.sn = "W" + System.currentTimeMillis() + order.id;
        order.bid = shop.id;
        order.cid = owner;
        order.buyer = r.user.cid;
        order.name = shop.nike;
        order.phone = shop.phone;
        order.contacts = r.user.nikeName;
        order.contactNum = r.user.model;
        order.createTime = ShopRoutes.isoNow();
        double total = 0, pack = 0;
        for (Map.Entry<Long, Integer> w : wanted.entrySet()) {
            Spec s = st.specs.get(w.getKey());
            Good g = good(s.bid);
            s.num = String.valueOf(s.stock() - w.getValue());
            OrderItem i = new OrderItem();
            i.id = next();
            i.oid = order.id;
            i.pid = order.pid;
            i.gid = g.id;
            i.sid = s.id;
            i.name = g.name;
            i.cover = s.img.isEmpty() ? g.cover : s.img;
            i.specs = s.name;
            i.specsName = g.name + "(" + s.name + ")";
            i.num = w.getValue();
            i.price = s.price;
            i.totalPrice = money(s.price * i.num);
            i.state = 1;
            i.createTime = order.createTime;
            i.updateTime = order.createTime;
            order.list.add(i);
            order.num += i.num;
            total += i.totalPrice;
            pack += parse(s.pack) * i.num;
        }
        order.price = money(total);
        order.pack = money(pack);
        order.runs = money(parse(shop.runs));
        order.actual = money(total + pack + order.runs);
        st.orders.put(order.id, order);
        JsonObject c = new JsonObject();
        c.addProperty("id", String.valueOf(order.id));
        c.addProperty("oid", order.id);
        c.addProperty("cid", order.buyer);
        c.addProperty("sn", order.sn);
        c.addProperty("price", order.price);
        c.addProperty("pay", order.actual);
        c.addProperty("fee", (int) Math.round(order.runs));
        c.addProperty("discount", 0);
        c.addProperty("coupon", "");
        c.addProperty("payType", 0);
        c.addProperty("createTime", ShopRoutes.now());
        return c;
    }

    private static double parse(String v) {
        try {
            return v == null || v.trim().isEmpty() ? 0 : Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private Order byPid(String pid) {
        for (Order o : st.orders.values()) if (String.valueOf(o.pid).equals(pid)) return o;
        return null;
    }

    /** An order the caller bought or sold. */
    private Order order(User u, long id) {
        Order o = st.orders.get(id);
        if (o == null || o.buyer != u.cid && o.cid != u.cid) throw new Server.ApiError(400, "订单不存在");
        return o;
    }

    private Order bought(User u, long id) {
        Order o = order(u, id);
        if (o.buyer != u.cid) throw new Server.ApiError(400, "无权操作该订单");
        return o;
    }

    /** GET ?limit&page&type&status: the caller's orders, newest first (status = state; none = all). */
    private Object orderList(Server.Req r) {
        int state = r.num("status", 0);
        List<Order> out = new ArrayList<>();
        for (Order o : st.orders.values()) {
            if (o.buyer == r.user.cid && (state <= 0 || o.state == state)) out.add(0, o);
        }
        return page(out, r.num("limit", 20), r.num("page", 1));
    }

    private Object cancel(Server.Req r) {
        Order o = bought(r.user, id(r, "id"));
        if (o.state == 4) throw new Server.ApiError(400, "订单已取消");
        if (o.state != 1) throw new Server.ApiError(400, "订单已支付，请联系商家处理");
        o.state = 4;
        o.status = 5;
        for (OrderItem i : o.list) {
            i.state = 4;
            Spec s = st.specs.get(i.sid);
            if (s != null) s.num = String.valueOf(s.stock() + i.num);
        }
        return new ArrayList<>();
    }

    private Object confirm(Server.Req r) {
        Order o = bought(r.user, id(r, "id"));
        if (o.state == 1) throw new Server.ApiError(400, "订单未支付");
        if (o.state != 2) throw new Server.ApiError(400, "订单状态有误");
        o.state = 3;
        o.status = 4;
        for (OrderItem i : o.list) {
            i.state = 3;
            good(i.gid).sales += i.num;
        }
        return new ArrayList<>();
    }

    /** GET ?id (order): the order's buyer becomes a customer of its store. */
    private Object customer(Server.Req r) {
        Order o = order(r.user, id(r, "id"));
        st.customers.computeIfAbsent(o.cid, k -> new LinkedHashSet<>()).add(o.buyer);
        JsonObject out = new JsonObject();
        out.addProperty("cid", o.cid);
        out.addProperty("bid", o.buyer);
        return out;
    }

    /** Turnover (paid, not cancelled) of the caller's store: today, yesterday, last week, this month, total. */
    private Object count(Server.Req r) {
        TimeZone china = TimeZone.getTimeZone("Asia/Shanghai");
        Calendar c = Calendar.getInstance(china);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        long today = c.getTimeInMillis();
        long yesterday = today - 86_400_000L;
        long weekAgo = today - 7 * 86_400_000L;
        c.set(Calendar.DAY_OF_MONTH, 1);
        long month = c.getTimeInMillis();
        double[] sums = new double[5];
        for (Order o : st.orders.values()) {
            if (o.cid != r.user.cid || o.paidAt == 0 || o.state == 4) continue;
            if (o.paidAt >= today) sums[0] += o.actual;
            if (o.paidAt >= yesterday && o.paidAt < today) sums[1] += o.actual;
            if (o.paidAt >= weekAgo && o.paidAt < today) sums[2] += o.actual;
            if (o.paidAt >= month) sums[3] += o.actual;
            sums[4] += o.actual;
        }
        JsonObject out = new JsonObject();
        String[] names = {"today", "yesterday", "lastweek", "thismonth", "total"};
        for (int i = 0; i < 5; i++) out.addProperty(names[i], money(sums[i]));
        return out;
    }

    // ---- printers ----------------------------------------------------------------------------------

    private Printer printer(User u, long id) {
        Printer p = st.printers.get(id);
        if (p == null || p.cid != u.cid) throw new Server.ApiError(400, "打印机不存在");
        return p;
    }

    private Object printers(Server.Req r) {
        List<Printer> out = new ArrayList<>();
        for (Printer p : st.printers.values()) if (p.cid == r.user.cid) out.add(p);
        return out;
    }

    /** POST Printer: brand type 1..3, name, SN, KEY, copies 1..9; one SN once per store. */
    private Object savePrinter(Server.Req r, boolean update) {
        JsonObject b = r.json;
        Shop shop = store.shops.get(r.user.cid);
        if (shop == null) throw new Server.ApiError(400, "请先开通门店");
        Printer p = update ? printer(r.user, (long) number(b, "id", "打印机不存在")) : new Printer();
        int type = (int) number(b, "type", "请选择打印机品牌");
        if (type < 1 || type > 3) throw new Server.ApiError(400, "请选择打印机品牌");
        String name = text(b, "name");
        if (name.isEmpty()) throw new Server.ApiError(400, "请输入打印机名称");
        String sn = text(b, "sn");
        if (sn.isEmpty()) throw new Server.ApiError(400, "请输入打印机编号");
        String key = text(b, "key");
        if (key.isEmpty()) throw new Server.ApiError(400, "请输入打印机密钥");
        int copies = (int) number(b, "copies", "请输入正确的打印联数");
        if (copies < 1 || copies > 9) throw new Server.ApiError(400, "打印联数需在1到9之间");
        for (Printer other : st.printers.values()) {
            if (other.cid == r.user.cid && other != p && other.sn.equals(sn)) throw new Server.ApiError(400, "该打印机已添加");
        }
        if (!update) {
            p.id = next();
            p.cid = r.user.cid;
            p.storeId = shop.id;
            st.printers.put(p.id, p);
        }
        p.type = type;
        p.name = name;
        p.sn = sn;
        p.key = key;
        p.copies = copies;
        int lang = (int) number(b, "lang", "参数有误");
        if (lang > 0) p.lang = lang;
        return new ArrayList<>();
    }

    private Object delPrinter(Server.Req r) {
        Printer p = printer(r.user, id(r, "printerId"));
        st.printers.remove(p.id);
        return new ArrayList<>();
    }
}
