// Stand-in for the app's backend (not to be had): the in-memory state shared by the route classes
// (users, sessions, SMS codes, the version on offer, COS files, promotion tasks). Server runs every
// handler under this object's lock, so the routes use these maps without further locking.
package backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Store {
    static final long SMS_TTL_MS = 5 * 60 * 1000;
    static final int SMS_MAX_TRIES = 5;

    /** The version the app is offered (VersionManage); andCode above 6 makes the app ask to update. */
    public static final class Version {
        public int id = 1;
        public int andCode = Integer.getInteger("backend.andCode", 6);
        public String andEdition = System.getProperty("backend.andEdition", "1.0.6");
        public String andExplain = System.getProperty("backend.andExplain", "");
        public int andType = 0;
        public String andUrl = System.getProperty("backend.andUrl", "");
        public int iosCode = 0;
        public int iosType = 0;
    }

    private static final class SmsCode {
        final String code;
        final long sentAt;
        boolean used;
        int wrongTries;

        SmsCode(String code, long sentAt) {
            this.code = code;
            this.sentAt = sentAt;
        }
    }

    public final Version version = new Version();
    /** Goods of the stores, oldest first (GroupGoodsRoutes). */
    final java.util.List<GroupGoodsRoutes.Good> groupGoods = new java.util.ArrayList<>();
    /** Friend requests: "me>he" for each request me sent to he. */
    final java.util.Set<String> friendRequests = new java.util.LinkedHashSet<>();
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Long> sessions = new HashMap<>();
    /** COS stand-in: object path -> bytes. */
    final Map<String, byte[]> files = new HashMap<>();
    /** Unicom 5G: grades, packages, number pools, card orders (UnicomRoutes). */
    final UnicomRoutes.State unicom = new UnicomRoutes.State();
    /** Pay strings issued by unicom/pay and what each area lets be paid (PayRoutes). */
    final PayRoutes.Payments payments = new PayRoutes.Payments();
    /** The personal centre: addresses, supply orders, wallets, payout accounts, withdrawals, history. */
    public final Personal personal = new Personal();
    /** Life circle: posts, topics, cover-image library (LifeRoutes). */
    final LifeRoutes.State life = new LifeRoutes.State();
    /** Promotion tasks: XinYue advertisers' accounts, their tasks and the takers' applications. */
    public final Spread spread = new Spread(this);
    /** The task centre's tasks and applications, and the WeChat promoter sign-ups (TaskRoutes). */
    public final Tasks tasks = new Tasks(this);
    /** IM side: contact log, topic groups (ImRoutes). */
    public final ImState im = new ImState(this);
    /** The member shop: catalogue, reviews, hot words, carts (ShopRoutes). */
    public final ShopRoutes.State shop = new ShopRoutes.State();
    /** Store goods, SKUs, labels, take-out orders, reviews, printers (StoreGoodsRoutes). */
    public final StoreGoodsRoutes.State goods = new StoreGoodsRoutes.State();
    private final Map<String, SmsCode> sms = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextCid = 10001;
    /** Stores (星店) by owner cid, certifications by owner cid, contracts by code (StoreRoutes). */
    final Map<Long, Shop> shops = new LinkedHashMap<>();
    final Map<Long, Certification> certifications = new HashMap<>();
    final Map<String, StoreRoutes.Contract> contracts = new HashMap<>();
    /** The business register the licence check reads: credit code -> {entName, legalName}. */
    final Map<String, String[]> companies = new HashMap<>();
    private long nextShopId = 1;
    private long nextCertificationId = 1;

    /** Test and seed access: registers an account with a password (as the register route does, without the SMS step). */
    public synchronized User register(String phone, String password, String userName) {
        if (byPhone(phone) != null) throw new IllegalStateException("phone taken: " + phone);
        User u = new User();
        u.model = phone;
        u.account = phone;
        u.userName = userName;
        u.nikeName = userName;
        u.setPassword(password);
        return add(u);
    }

    /** Test access: a new session token for the account of phone (as a login answers). */
    public synchronized String login(String phone) {
        return newSession(byPhone(phone));
    }

    /** Test access: the IM token unicom/group/userTokenApi hands the account of phone. */
    public synchronized String imToken(String phone) {
        return byPhone(phone).imPassword;
    }

    /** Test access: binds a WeChat unionId to the account of phone (as a WeChat bind does). */
    public synchronized void bindWeChat(String phone, String unionId) {
        byPhone(phone).openId = unionId;
    }

    /**
     * Test access: the account of phone as its owner sees it, each field as text (null when none).
     * Plain JDK types: tests run the app in another class loader, which has its own Gson.
     */
    public synchronized Map<String, String> account(String phone) {
        User u = byPhone(phone);
        if (u == null) return null;
        Map<String, String> out = new LinkedHashMap<>();
        for (Map.Entry<String, com.google.gson.JsonElement> e : u.view(true).entrySet()) {
            out.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        }
        return out;
    }

    /**
     * Test and seed access: a good on sale (status 0) in the store of owner cid, with one SKU of this
     * price (100 in stock), among the published goods (StoreGoodsRoutes); returns its id.
     */
    public synchronized long addGroupGood(long ownerCid, String name, double price, int buying) {
        long id = goods.seedGood(ownerCid, name, "", new String[] {"默认"}, new double[] {price}, 100);
        goods.goods.get(id).buying = buying;
        return id;
    }

    /** Records me's friend request to he; false when one is already pending. */
    boolean friendRequest(long me, long he) {
        return friendRequests.add(me + ">" + he);
    }

    /** Whether me asked he to become a friend. */
    public synchronized boolean askedFriend(long me, long he) {
        return friendRequests.contains(me + ">" + he);
    }

    User byPhone(String phone) {
        for (User u : users.values()) if (u.model.equals(phone)) return u;
        return null;
    }

    User byOpenId(String openId) {
        for (User u : users.values()) if (!u.openId.isEmpty() && u.openId.equals(openId)) return u;
        return null;
    }

    User byInviteCode(String code) {
        for (User u : users.values()) if (u.inviteCode.equalsIgnoreCase(code)) return u;
        return null;
    }

    User add(User u) {
        u.cid = nextCid++;
        do u.inviteCode = randomString("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 6); while (byInviteCode(u.inviteCode) != null);
        u.imPassword = randomString("0123456789abcdef", 32);
        users.put(u.cid, u);
        return u;
    }

    /** A new session token for u. */
    String newSession(User u) {
        String token = randomString("0123456789abcdef", 32);
        sessions.put(token, u.cid);
        return token;
    }

    void revokeSessions(long cid) {
        sessions.values().removeIf(c -> c == cid);
    }

    /** The cid of the account with this phone, or 0 (for tests that seed data for a user). */
    public synchronized long cidOf(String phone) {
        User u = byPhone(phone);
        return u == null ? 0 : u.cid;
    }

    public synchronized User userForToken(String token) {
        Long cid = token == null ? null : sessions.get(token);
        return cid == null ? null : users.get(cid);
    }

    /** Sends a new 6-digit code to phone; the SMS gateway stand-in prints it on the console. */
    String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        sms.put(phone, new SmsCode(code, System.currentTimeMillis()));
        System.out.println("SMS " + phone + ": " + code);
        return code;
    }

    /** The last code sent to phone, used or not (what the phone received), or null. */
    public synchronized String lastSms(String phone) {
        SmsCode c = sms.get(phone);
        return c == null ? null : c.code;
    }

    /**
     * Test code only (the pay apps are not here): the payment issued last for what passBackParams and
     * goodsId name went through. False when no unpaid payment was issued for it.
     */
    public synchronized boolean markPaid(int passBackParams, String goodsId) {
        return payments.markPaid(passBackParams, goodsId);
    }

    /** Checks the latest code sent to phone and uses it up; refuses a wrong, used or expired code. */
    void useSms(String phone, String code) {
        SmsCode c = sms.get(phone);
        if (c == null) throw new Server.ApiError(400, "请先获取验证码");
        if (c.used) throw new Server.ApiError(400, "验证码已失效，请重新获取");
        if (System.currentTimeMillis() - c.sentAt > SMS_TTL_MS) throw new Server.ApiError(400, "验证码已过期，请重新获取");
        if (!c.code.equals(code == null ? "" : code.trim())) {
            if (++c.wrongTries >= SMS_MAX_TRIES) c.used = true;
            throw new Server.ApiError(400, "验证码错误");
        }
        c.used = true;
    }

    /** The user's store, made (to edit) on first use. */
    Shop shopOf(User u) {
        Shop shop = shops.get(u.cid);
        if (shop == null) {
            shop = new Shop();
            shop.id = nextShopId++;
            shop.cid = u.cid;
            shops.put(u.cid, shop);
        }
        return shop;
    }

    Certification newCertification(User u) {
        Certification c = new Certification();
        c.id = nextCertificationId++;
        c.cid = String.valueOf(u.cid);
        c.pid = String.valueOf(u.pid);
        certifications.put(u.cid, c);
        return c;
    }

    /** Test and seed access: enters a company in the business register the licence check reads. */
    public synchronized void registerCompany(String creditCode, String entName, String legalName) {
        companies.put(creditCode, new String[] {entName, legalName});
    }

    /**
     * Test and seed access: the account's store as the certification, contract and store form leave it:
     * certified, under a settled-merchant contract, open, selling take-out (sale 1) or retail (sale 2).
     */
    public synchronized void openShop(String phone, String nike, int sale) {
        User u = byPhone(phone);
        Certification c = certifications.containsKey(u.cid) ? certifications.get(u.cid) : newCertification(u);
        c.entName = nike + "有限公司";
        c.legalName = u.userName;
        c.status = 2;
        c.faceStatus = 1;
        c.contractStatus = 1;
        Shop shop = shopOf(u);
        shop.name = c.entName;
        shop.nike = nike;
        shop.authentication = 1;
        shop.operationMode = 1;
        shop.status = 1;
        shop.sale = sale;
        shop.industry = 1;
        shop.industryName = "餐饮美食";
        shop.address = "上海市黄浦区南京东路1号";
        shop.addr = shop.address;
        shop.lat = 31.24;
        shop.lng = 121.49;
        shop.phone = "02161234567";
        shop.startTime = "08:00";
        shop.endTime = "22:00";
    }

    /** Test and seed access: the account's membership grade (a paid 5G card order raises it to 1). */
    public synchronized void setGrade(String phone, int grade) {
        byPhone(phone).grade = grade;
    }

    /** Test access: the amounts (yuan) of the payments issued to phone for passBackParams and still unpaid. */
    public synchronized java.util.List<Double> unpaid(String phone, int passBackParams) {
        java.util.List<Double> out = new java.util.ArrayList<>();
        User u = byPhone(phone);
        for (PayRoutes.Payment p : payments.issued) {
            if (u != null && p.cid == u.cid && p.passBackParams == passBackParams && !p.paid) out.add(p.money);
        }
        return out;
    }

    /** Test access: the paths of the files on the COS stand-in. */
    public synchronized java.util.Set<String> cosPaths() {
        return new java.util.HashSet<>(files.keySet());
    }

    /** Test access: the store of the user with this phone, or null. */
    public synchronized Shop shopOfPhone(String phone) {
        User u = byPhone(phone);
        return u == null ? null : shops.get(u.cid);
    }

    static String sha256(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private String randomString(String alphabet, int n) {
        StringBuilder sb = new StringBuilder(n);
        for (int i = 0; i < n; i++) sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return sb.toString();
    }
}
