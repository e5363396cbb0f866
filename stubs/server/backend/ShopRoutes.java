// Stand-in for the app's backend (not to be had): the member shop's supply catalogue and cart —
// categories (three levels), products with their specs (SKUs: price in cents, stock), reviews, hot
// words counted from the searches made, search, the cart (add / change / delete, held to the stock),
// and orderApply, which turns cart rows into an unpaid supply order (Store.personal) once the buyer
// has a default address. Supply orders are paid through unicom/pay (passBackParams 2, PayRoutes).
// Prices: MemberProduct in yuan; spec options, cart rows and orders in cents (as the app shows them).
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class ShopRoutes {
    private static final TimeZone CHINA = TimeZone.getTimeZone("GMT+8");

    /** A category: level 1 (pid 0, ServerGrade / Navigation), level 2 (ServiceSecond) or level 3 (ServiceThird). */
    public static final class Category {
        final long id;
        final long pid;
        final String title;
        final int grade;

        Category(long id, long pid, String title, int grade) {
            this.id = id;
            this.pid = pid;
            this.title = title;
            this.grade = grade;
        }

        public long id() {
            return id;
        }
    }

    /** One spec option (SKU) of a product: bean.Option. */
    public static final class Sku {
        long id;
        long goods_id;
        String spec_value_ids = "";
        String spec_value_names = "";
        double sale_price;
        double market_price;
        double guide_price;
        double cost_price;
        double agreement_price;
        int stock;
        int status = 1;
        String image = "";
        int weight;

        public long id() {
            return id;
        }

        public int stock() {
            return stock;
        }
    }

    /** A product of the catalogue (its detail serializes as bean.SupplyDetails). */
    public static final class Product {
        long id;
        long categoryId;
        String title;
        String cover;
        String description = "";
        String unit = "件";
        String shopName = "会员商城自营";
        int status = 1;
        int sale;
        boolean recommend;
        final List<Sku> skus = new ArrayList<>();
        final List<String[]> attributes = new ArrayList<>();
        long createdAt = System.currentTimeMillis() / 1000;

        public long id() {
            return id;
        }

        public Sku sku(long skuId) {
            for (Sku s : skus) if (s.id == skuId) return s;
            return null;
        }

        public List<Sku> skus() {
            return skus;
        }

        int stock() {
            int n = 0;
            for (Sku s : skus) n += s.stock;
            return n;
        }

        Sku cheapest() {
            Sku best = null;
            for (Sku s : skus) if (best == null || s.sale_price < best.sale_price) best = s;
            return best;
        }
    }

    /** A product review: bean.Evaluate. */
    static final class Review {
        int id;
        transient long goodsId;
        long cid;
        String avatar = "";
        String userName = "";
        String specs = "";
        String comment = "";
        String commentImg = "";
        String commentTime = "";
        float score;
    }

    /** A cart row: bean.CartData / bean.Cart; price and prices (list price) in cents. */
    public static final class CartRow {
        long id;
        long cid;
        long gid;
        long sid;
        long eid;
        long pid;
        String name;
        String icon;
        String specs;
        int num;
        double price;
        double prices;
        int status;
        Object oid;
        Object freight;
        String createTime;
        String updateTime;

        public long id() {
            return id;
        }

        public int num() {
            return num;
        }
    }

    /** The member shop's state (Store.shop). */
    public static final class State {
        final Map<Long, Category> categories = new LinkedHashMap<>();
        final Map<Long, Product> products = new LinkedHashMap<>();
        final List<Review> reviews = new ArrayList<>();
        final Map<Long, CartRow> cart = new LinkedHashMap<>();
        /** Search word -> how many times it was searched (the hot words). */
        final Map<String, Integer> searches = new LinkedHashMap<>();
        private long nextId = 1;

        synchronized long nextId() {
            return nextId++;
        }

        /** Adds a category under parent (0 for a top-level one). */
        public synchronized Category category(String title, long parent) {
            int grade = parent == 0 ? 1 : categories.get(parent).grade + 1;
            Category c = new Category(nextId(), parent, title, grade);
            categories.put(c.id, c);
            return c;
        }

        /** Adds a product on sale in category (a level-3 one, or any level). */
        public synchronized Product product(long category, String title, String cover, String description) {
            Product p = new Product();
            p.id = nextId();
            p.categoryId = category;
            p.title = title;
            p.cover = cover;
            p.description = description;
            products.put(p.id, p);
            return p;
        }

        /** Adds a spec option to p: names like "红色 L", prices in cents, stock in units. */
        public synchronized Sku sku(Product p, String names, long salePriceCents, long marketPriceCents, int stock) {
            Sku s = new Sku();
            s.id = nextId();
            s.goods_id = p.id;
            s.spec_value_names = names;
            s.spec_value_ids = String.valueOf(s.id);
            s.sale_price = salePriceCents;
            s.market_price = marketPriceCents;
            s.guide_price = marketPriceCents;
            s.agreement_price = salePriceCents;
            s.stock = stock;
            p.skus.add(s);
            return s;
        }

        /** Adds a review of product p by a (display) user. */
        public synchronized void review(Product p, String userName, float score, String comment, String specs) {
            Review r = new Review();
            r.id = (int) nextId();
            r.goodsId = p.id;
            r.userName = userName;
            r.score = score;
            r.comment = comment;
            r.specs = specs;
            r.commentTime = now();
            reviews.add(r);
        }

        /** The caller's unordered cart rows, oldest first. */
        public synchronized List<CartRow> cartOf(long cid) {
            List<CartRow> out = new ArrayList<>();
            for (CartRow c : cart.values()) if (c.cid == cid) out.add(c);
            return out;
        }

        public synchronized Product findProduct(String title) {
            for (Product p : products.values()) if (p.title.equals(title)) return p;
            return null;
        }

        /** The plainest starting catalogue: a few categories and products. */
        public synchronized void seed() {
            if (!products.isEmpty()) return;
            Category home = category("居家生活", 0);
            Category kitchen = category("厨房用品", home.id);
            Category cups = category("水杯", kitchen.id);
            Category pots = category("锅具", kitchen.id);
            Category digital = category("数码家电", 0);
            Category audio = category("影音", digital.id);
            Category earphones = category("耳机", audio.id);
            Category food = category("食品生鲜", 0);
            Category tea = category("茶饮", food.id);
            Category greenTea = category("绿茶", tea.id);

            Product cup = product(cups.id, "保温杯 500ml", "https://img.example/shop/cup.png",
                    "<p>316 不锈钢内胆，保温 12 小时。</p><img src=\"https://img.example/shop/cup-1.png\"/>");
            cup.recommend = true;
            cup.attributes.add(new String[] {"材质", "316 不锈钢"});
            sku(cup, "白色", 5900, 9900, 10);
            sku(cup, "黑色", 6900, 9900, 3);
            review(cup, "小王", 5f, "保温效果很好", "白色");
            review(cup, "小李", 4f, "颜色好看", "黑色");

            Product pot = product(pots.id, "不粘炒锅 32cm", "https://img.example/shop/pot.png", "<p>少油烟，不粘。</p>");
            pot.recommend = true;
            sku(pot, "32cm", 12900, 19900, 5);

            Product earphone = product(earphones.id, "蓝牙耳机", "https://img.example/shop/earphone.png", "<p>降噪，续航 24 小时。</p>");
            earphone.sale = 12;
            sku(earphone, "标准版", 19900, 29900, 8);
            sku(earphone, "降噪版", 29900, 39900, 2);
            review(earphone, "阿明", 4.5f, "音质不错", "标准版");

            Product longjing = product(greenTea.id, "西湖龙井 250g", "https://img.example/shop/tea.png", "<p>明前头采。</p>");
            longjing.sale = 30;
            sku(longjing, "250g 罐装", 16800, 22800, 20);

            for (String w : new String[] {"保温杯", "耳机", "龙井"}) searches.put(w, 0);
        }
    }

    private final Store store;
    private final State shop;

    private ShopRoutes(Store store) {
        this.store = store;
        this.shop = store.shop;
    }

    static void install(Server s) {
        ShopRoutes a = new ShopRoutes(s.store());
        a.shop.seed();
        s.route("POST", "unicom/store/home", true, r -> a.home());
        s.route("POST", "unicom/store/serviceGrade", true, r -> a.level(0));
        s.route("POST", "unicom/store/services", true, r -> a.level(id(r, "id", "分类不存在")));
        s.route("POST", "unicom/store/searchApp", true, a::searchApp);
        s.route("POST", "unicom/store/find", true, a::find);
        s.route("POST", "unicom/store/hot", true, r -> a.hot());
        s.route("POST", "unicom/supply/Detail", true, a::detail);
        s.route("POST", "unicom/unicomsupplyorder/commentList", true, a::comments);
        s.route("GET", "unicom/unicomsupplyorder/addCart", true, a::addCart);
        s.route("GET", "unicom/unicomsupplyorder/cartList", true, a::cartList);
        s.route("GET", "unicom/unicomsupplyorder/upCart", true, a::upCart);
        s.route("GET", "unicom/unicomsupplyorder/delCart", true, a::delCart);
        s.route("POST", "unicom/unicomsupplyorder/orderApply", true, a::orderApply);
        s.store().payments.accept(2, new PayRoutes.Payable() {
            @Override
            public double amount(User payer, String goodsId) {
                Personal.SupplyOrder o = a.order(payer, goodsId);
                if (o.status != 1) throw new Server.ApiError(400, "订单已支付");
                return (o.money + o.freight) / 100.0;
            }

            @Override
            public void paid(String goodsId, PayRoutes.Payment payment) {
                Personal.SupplyOrder o = a.order(a.store.users.get(payment.cid), goodsId);
                a.store.personal.markPaid(o);
                for (Personal.CartLine l : o.cartList) {
                    Product p = a.shop.products.get(Long.parseLong(l.gid));
                    if (p != null) p.sale += l.num;
                }
            }
        });
    }

    static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        f.setTimeZone(CHINA);
        return f.format(new Date());
    }

    /** ISO-8601 with zone: the Date form Gson reads (bean.CartData's createTime/updateTime). */
    static String isoNow() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.ROOT);
        f.setTimeZone(CHINA);
        return f.format(new Date());
    }

    // ---- catalogue ------------------------------------------------------------------------------

    /** bean.ServerGrade / ServiceSecond / Navigation (one shape); level-2 rows carry their level-3 children in describe. */
    private Map<String, Object> categoryView(Category c) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", c.id);
        o.put("pid", c.pid);
        o.put("title", c.title);
        o.put("grade", c.grade);
        o.put("sort", (int) c.id);
        o.put("status", 1);
        o.put("isDel", 0);
        o.put("recommend", 0);
        o.put("recommendId", "0");
        o.put("recommendType", "0");
        o.put("imgRatio", "1:1");
        o.put("superior", (int) c.pid);
        o.put("superiorStr", c.pid == 0 ? "" : shop.categories.get(c.pid).title);
        o.put("createTime", "");
        o.put("updateTime", "");
        String describe = "";
        if (c.grade == 2) {
            List<Map<String, Object>> thirds = new ArrayList<>();
            for (Category t : shop.categories.values()) {
                if (t.pid != c.id) continue;
                Map<String, Object> th = new LinkedHashMap<>();
                th.put("id", t.id);
                th.put("title", t.title);
                th.put("grade", t.grade);
                th.put("sort", (int) t.id);
                th.put("status", 1);
                th.put("superior", (int) c.id);
                th.put("superiorStr", c.title);
                th.put("cover", "");
                th.put("imgRatio", "1:1");
                thirds.add(th);
            }
            describe = Server.GSON.toJson(thirds);
        }
        o.put("describe", describe);
        return o;
    }

    /** The categories under parent (0: the top level). */
    private List<Map<String, Object>> level(long parent) {
        if (parent != 0 && !shop.categories.containsKey(parent)) throw new Server.ApiError(400, "分类不存在");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Category c : shop.categories.values()) if (c.pid == parent) out.add(categoryView(c));
        return out;
    }

    /** bean.MemberProduct: prices in yuan (the cheapest option), stock summed over the options. */
    private Map<String, Object> productView(Product p) {
        Sku cheapest = p.cheapest();
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", p.id);
        o.put("eid", p.id);
        o.put("title", p.title);
        o.put("cover", p.cover);
        o.put("salePrice", cheapest == null ? 0 : cheapest.sale_price / 100.0);
        o.put("marketPrice", cheapest == null ? 0 : cheapest.market_price / 100.0);
        o.put("guidePrice", cheapest == null ? 0 : cheapest.guide_price / 100.0);
        o.put("activityPrice", 0);
        o.put("activityRate", 0);
        o.put("categoryIds", path(p.categoryId));
        o.put("createdTime", "");
        o.put("updatedTime", "");
        o.put("isFreeShipping", 1);
        o.put("isSelected", 0);
        o.put("origin", "");
        o.put("rate", 0);
        o.put("realSale", String.valueOf(p.sale));
        o.put("sale", p.sale);
        o.put("shopId", 1);
        o.put("source", 0);
        o.put("status", p.status);
        o.put("stock", p.stock());
        o.put("totalStock", p.stock());
        o.put("thirdBrandName", "");
        o.put("thirdCategoryName", shop.categories.containsKey(p.categoryId) ? shop.categories.get(p.categoryId).title : "");
        o.put("thirdId", 0);
        o.put("unit", p.unit);
        o.put("dimensionRatio", "1:1");
        return o;
    }

    /** The category ids from the top down to category, comma separated. */
    private String path(long category) {
        StringBuilder sb = new StringBuilder();
        for (Category c = shop.categories.get(category); c != null; c = shop.categories.get(c.pid)) {
            sb.insert(0, sb.length() == 0 ? String.valueOf(c.id) : c.id + ",");
        }
        return sb.toString();
    }

    /** Whether product p is in a category (any level) named title. */
    private boolean inCategory(Product p, String title) {
        for (Category c = shop.categories.get(p.categoryId); c != null; c = shop.categories.get(c.pid)) {
            if (c.title.equals(title)) return true;
        }
        return false;
    }

    private List<Product> onSale() {
        List<Product> out = new ArrayList<>();
        for (Product p : shop.products.values()) if (p.status == 1) out.add(p);
        return out;
    }

    /** MemberStore: count (figures), navigation (推荐 + the top-level categories), recommend, hot (best sellers). */
    private Map<String, Object> home() {
        List<Product> onSale = onSale();
        List<Map<String, Object>> count = new ArrayList<>();
        count.add(figure("在售商品", onSale.size(), "件"));
        int sold = 0;
        for (Product p : onSale) sold += p.sale;
        count.add(figure("累计销量", sold, "件"));
        List<Map<String, Object>> navigation = new ArrayList<>();
        Map<String, Object> first = categoryView(new Category(0, 0, "推荐", 1));
        navigation.add(first);
        navigation.addAll(level(0));
        List<Map<String, Object>> recommend = new ArrayList<>();
        for (Product p : onSale) if (p.recommend) recommend.add(productView(p));
        List<Product> bySales = new ArrayList<>(onSale);
        bySales.sort(Comparator.comparingInt((Product p) -> p.sale).reversed());
        List<Map<String, Object>> hot = new ArrayList<>();
        for (Product p : bySales) {
            if (p.sale > 0 && hot.size() < 10) hot.add(productView(p));
        }
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("count", count);
        o.put("navigation", navigation);
        o.put("recommend", recommend);
        o.put("hot", hot);
        return o;
    }

    private static Map<String, Object> figure(String title, int value, String unit) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("title", title);
        o.put("data", String.valueOf(value));
        o.put("unit", unit);
        return o;
    }

    /** SearchPost's limit (1..50) and page (from 1). */
    private static int[] paging(Server.Req r) {
        int limit = Math.max(1, Math.min(50, r.num("limit", 10)));
        int page = Math.max(1, r.num("page", 1));
        return new int[] {limit, page};
    }

    private static <T> List<T> page(List<T> all, int[] lp) {
        int from = (lp[1] - 1) * lp[0];
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + lp[0])));
    }

    private void counted(String word) {
        shop.searches.merge(word, 1, Integer::sum);
    }

    /** Products whose title holds condition or that sit in a category of that name; a word search counts as a hot word. */
    private List<Map<String, Object>> searchApp(Server.Req r) {
        String condition = r.str("condition") == null ? "" : r.str("condition").trim();
        List<Map<String, Object>> all = new ArrayList<>();
        for (Product p : onSale()) {
            if (condition.isEmpty() || p.title.contains(condition) || inCategory(p, condition)) all.add(productView(p));
        }
        int[] lp = paging(r);
        boolean categoryPage = shop.categories.values().stream().anyMatch(c -> c.title.equals(condition));
        if (!condition.isEmpty() && !categoryPage && lp[1] == 1) counted(condition);
        return page(all, lp);
    }

    /** Titles holding condition (the search page's "discover" words). */
    private List<String> find(Server.Req r) {
        String condition = r.str("condition") == null ? "" : r.str("condition").trim();
        List<String> all = new ArrayList<>();
        for (Product p : onSale()) if (p.title.contains(condition)) all.add(p.title);
        return page(all, paging(r));
    }

    /** bean.SearchHotChange: the words searched most, most first. */
    private List<Map<String, Object>> hot() {
        List<Map.Entry<String, Integer>> words = new ArrayList<>(shop.searches.entrySet());
        words.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < words.size() && i < 10; i++) {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("title", words.get(i).getKey());
            o.put("value", String.valueOf(words.get(i).getValue()));
            o.put("change", 0);
            o.put("top", i + 1);
            o.put("code", "");
            o.put("date", now().substring(0, 10));
            out.add(o);
        }
        return out;
    }

    /** A numeric id parameter, or ApiError(400, msg). */
    private static long id(Server.Req r, String name, String msg) {
        try {
            return Long.parseLong(r.need(name, msg));
        } catch (NumberFormatException e) {
            throw new Server.ApiError(400, msg);
        }
    }

    private Product product(long id) {
        Product p = shop.products.get(id);
        if (p == null || p.status != 1) throw new Server.ApiError(400, "商品不存在或已下架");
        return p;
    }

    /** bean.SupplyDetails of one product (options in cents). */
    private Map<String, Object> detail(Server.Req r) {
        Product p = product(id(r, "id", "商品不存在或已下架"));
        Sku cheapest = p.cheapest();
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", p.id);
        o.put("title", p.title);
        o.put("old_goods_title", p.title);
        o.put("cover", p.cover);
        List<String> covers = new ArrayList<>();
        covers.add(p.cover);
        for (Sku s : p.skus) if (!s.image.isEmpty()) covers.add(s.image);
        o.put("covers", covers);
        o.put("description", p.description);
        o.put("unit", p.unit);
        o.put("status", p.status);
        o.put("sale", p.sale);
        o.put("real_sale", p.sale);
        o.put("real_month_sale", p.sale);
        o.put("stock", p.stock());
        o.put("total_stock", p.stock());
        o.put("sale_price", cheapest == null ? 0 : cheapest.sale_price);
        o.put("market_price", cheapest == null ? 0 : cheapest.market_price);
        o.put("guide_price", cheapest == null ? 0 : cheapest.guide_price);
        o.put("is_free_shipping", 1);
        o.put("shop_id", 1);
        o.put("shop_name", p.shopName);
        o.put("category_id", path(p.categoryId));
        o.put("default_goods_id", cheapest == null ? 0 : cheapest.id);
        o.put("created_time", p.createdAt);
        o.put("updated_time", p.createdAt);
        List<Map<String, Object>> attributes = new ArrayList<>();
        for (String[] a : p.attributes) {
            Map<String, Object> at = new LinkedHashMap<>();
            at.put("name", a[0]);
            at.put("value", a[1]);
            attributes.add(at);
        }
        o.put("attributes", attributes);
        o.put("available_region", new ArrayList<>());
        o.put("available_region_name", new ArrayList<>());
        Map<String, Object> specs = new LinkedHashMap<>();
        List<Map<String, Object>> names = new ArrayList<>();
        Map<String, Object> name = new LinkedHashMap<>();
        name.put("id", p.id);
        name.put("goods_id", p.id);
        name.put("name", "规格");
        name.put("sort", 1);
        names.add(name);
        List<Map<String, Object>> values = new ArrayList<>();
        for (Sku s : p.skus) {
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("id", s.id);
            v.put("goods_id", p.id);
            v.put("name", s.spec_value_names);
            v.put("spec_name_id", p.id);
            v.put("sort", values.size() + 1);
            values.add(v);
        }
        specs.put("names", names);
        specs.put("values", values);
        specs.put("options", p.skus);
        o.put("specs", specs);
        Map<String, Object> tax = new LinkedHashMap<>();
        tax.put("name", "");
        tax.put("explain", "");
        tax.put("key_word", "");
        tax.put("kingdee_code", "");
        tax.put("kingdee_tax", "");
        o.put("tax", tax);
        return o;
    }

    /** Form id (goods), limit, page: that product's reviews, newest first. */
    private List<Review> comments(Server.Req r) {
        long id = id(r, "id", "商品不存在或已下架");
        List<Review> all = new ArrayList<>();
        for (Review v : shop.reviews) if (v.goodsId == id) all.add(0, v);
        return page(all, paging(r));
    }

    // ---- cart -----------------------------------------------------------------------------------

    private CartRow ownRow(Server.Req r, long id) {
        CartRow c = shop.cart.get(id);
        if (c == null || c.cid != r.user.cid) throw new Server.ApiError(400, "购物车商品不存在");
        return c;
    }

    private static void checkStock(Sku s, int num) {
        if (s.stock < num) throw new Server.ApiError(400, s.stock == 0 ? "该规格已售罄" : "库存不足，仅剩" + s.stock + "件");
    }

    /** GET gid, num, sid: adds num of sku sid (merged with the caller's row of that sku); returns the row. */
    private CartRow addCart(Server.Req r) {
        Product p = product(id(r, "gid", "商品不存在或已下架"));
        Sku s = p.sku(id(r, "sid", "请选择规格"));
        if (s == null || s.status != 1) throw new Server.ApiError(400, "请选择规格");
        int num = r.num("num", 1);
        if (num < 1) throw new Server.ApiError(400, "数量不能小于1");
        CartRow row = null;
        for (CartRow c : shop.cartOf(r.user.cid)) if (c.sid == s.id) row = c;
        checkStock(s, (row == null ? 0 : row.num) + num);
        if (row == null) {
            row = new CartRow();
            row.id = shop.nextId();
            row.cid = r.user.cid;
            row.gid = p.id;
            row.eid = p.id;
            row.sid = s.id;
            row.pid = 1;
            row.createTime = isoNow();
            shop.cart.put(row.id, row);
        }
        row.num += num;
        row.name = p.title;
        row.icon = s.image.isEmpty() ? p.cover : s.image;
        row.specs = s.spec_value_names;
        row.price = s.sale_price;
        row.prices = s.market_price;
        row.updateTime = isoNow();
        return row;
    }

    /** GET limit, page: CartList {code, count, data} of the caller's rows (prices as they are now). */
    private Map<String, Object> cartList(Server.Req r) {
        List<CartRow> rows = shop.cartOf(r.user.cid);
        for (CartRow c : rows) {
            Product p = shop.products.get(c.gid);
            Sku s = p == null ? null : p.sku(c.sid);
            if (s != null) {
                c.price = s.sale_price;
                c.prices = s.market_price;
            }
        }
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("code", 0);
        o.put("count", rows.size());
        o.put("data", page(rows, paging(r)));
        return o;
    }

    /** GET id, num: sets a row's quantity (1 up to the stock). */
    private List<Object> upCart(Server.Req r) {
        long id = id(r, "id", "购物车商品不存在");
        int num = r.num("num", -1);
        CartRow c = ownRow(r, id);
        if (num < 1) throw new Server.ApiError(400, "数量不能小于1");
        Product p = shop.products.get(c.gid);
        Sku s = p == null ? null : p.sku(c.sid);
        if (s == null || p.status != 1) throw new Server.ApiError(400, "商品不存在或已下架");
        checkStock(s, num);
        c.num = num;
        c.updateTime = isoNow();
        return new ArrayList<>();
    }

    /** GET id: one id or a comma list ("3,7,"): deletes those rows of the caller's. */
    private List<Object> delCart(Server.Req r) {
        List<Long> ids = ids(r.need("id", "请选择订单"));
        for (long id : ids) ownRow(r, id);
        for (long id : ids) shop.cart.remove(id);
        return new ArrayList<>();
    }

    private static List<Long> ids(String csv) {
        List<Long> ids = new ArrayList<>();
        for (String part : csv.split(",")) {
            if (part.trim().isEmpty()) continue;
            try {
                ids.add(Long.parseLong(part.trim()));
            } catch (NumberFormatException e) {
                throw new Server.ApiError(400, "请选择订单");
            }
        }
        if (ids.isEmpty()) throw new Server.ApiError(400, "请选择订单");
        return ids;
    }

    /**
     * Body {ids: "3,7,"}: the caller's cart rows become one unpaid supply order (money = sum of price x
     * num in cents, prices and stock checked now, stock taken). No default address: code 1000.
     */
    private Personal.SupplyOrder orderApply(Server.Req r) {
        List<CartRow> rows = new ArrayList<>();
        for (long id : ids(r.need("ids", "请选择订单"))) rows.add(ownRow(r, id));
        if (store.personal.defaultAddress(r.user.cid) == null) throw new Server.ApiError(1000, "您还未设置默认收货地址");
        List<Sku> skus = new ArrayList<>();
        for (CartRow c : rows) {
            Product p = shop.products.get(c.gid);
            Sku s = p == null || p.status != 1 ? null : p.sku(c.sid);
            if (s == null) throw new Server.ApiError(400, c.name + " 已下架");
            if (s.stock < c.num) throw new Server.ApiError(400, c.name + "（" + c.specs + "）库存不足，仅剩" + s.stock + "件");
            skus.add(s);
        }
        List<Personal.CartLine> lines = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            CartRow c = rows.get(i);
            Sku s = skus.get(i);
            s.stock -= c.num;
            Product p = shop.products.get(c.gid);
            lines.add(store.personal.line(p.id, s.id, p.title, s.spec_value_names, c.icon,
                    (long) s.sale_price, c.num));
            lines.get(i).prices = s.market_price;
            shop.cart.remove(c.id);
        }
        return store.personal.newOrder(r.user.cid, lines, 0);
    }

    /** The payer's supply order of that id. */
    private Personal.SupplyOrder order(User payer, String id) {
        for (Personal.SupplyOrder o : store.personal.orders) {
            if (o.id.equals(id) && payer != null && o.cid == payer.cid) return o;
        }
        throw new Server.ApiError(400, "订单不存在");
    }
}
