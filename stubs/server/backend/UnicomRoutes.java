// Stand-in for the app's backend (not to be had): the Unicom 5G operations centre — member grades,
// 5G packages (meal), role configs (commission per grade and package), the number pool per province
// and city (a number picked by a confirmed order is taken), card orders (created -> confirmed with
// the SMS captcha and a number -> paid through PayRoutes, passBackParams 1), the order list, and the
// invite link (GET unicom/info/shareUrl) with its landing page. The captcha goes out through the
// SMS gateway stand-in (Store.sendSms, printed on the console).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;

final class UnicomRoutes {
    /** Passed back by unicom/pay for a card order. */
    static final int PAY_CARD_ORDER = 1;
    private static final String PHONE = "1\\d{10}";
    private static final String[] PREFIXES = {"130", "131", "132", "155", "156", "166", "175", "176", "185", "186"};
    private static final int POOL_SIZE = 400;
    private static final int BATCH = 12;
    private static final int MAX_FOUND = 30;
    /** Each number goes out as [number, pre-stored fee]. */
    private static final String SPLIT_LEN = "2";
    private static final int CREATED = 0;
    private static final int CONFIRMED = 1;
    private static final int PAID = 2;
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK = "10X98765432";

    /** A card order (UnicomOrderInfo, plus its state). */
    static final class Order {
        String addtime;
        String auth = "";
        long cid;
        String freightFee = "0";
        long id;
        String inviteCode;
        String itemType = "5G";
        String itemid;
        double money;
        String name;
        /** The number picked at confirmation ("" before). */
        String phone = "";
        String contactNum;
        String orderNo;
        String payTime;
        /** 0 unpaid, 1 paid. */
        int payType;
        long pid;
        String postAddr;
        String postCityCode;
        String postDistrictCode;
        String postProvinceCode;
        String realName;
        String realNo;
        String remarks;
        String tradeNo;
        String username;
        /** 0 created, 1 confirmed (number reserved), 2 paid. */
        int status = CREATED;
    }

    /** The unicom part of the server's state. */
    static final class State {
        final List<JsonObject> grades = new ArrayList<>();
        /** Package category id -> packages (Combo5g). */
        final Map<Long, List<JsonObject>> meals = new LinkedHashMap<>();
        final List<JsonObject> roleConfigs = new ArrayList<>();
        /** "province|city" -> the numbers of that area. */
        final Map<String, List<String>> pools = new HashMap<>();
        /** Number -> id of the order holding it. */
        final Map<String, Long> taken = new HashMap<>();
        final Map<Long, Order> orders = new LinkedHashMap<>();
        /** Contact number -> the ID number its last captcha was sent for. */
        final Map<String, String> captchaFor = new HashMap<>();
        long nextOrderId = 1;

        State() {
            grades.add(grade(0, "普通会员", "开通5G套餐，成为5G合伙人，邀请好友开卡赚佣金"));
            grades.add(grade(1, "5G合伙人", "每邀请一位好友开卡奖励{money}元，好友每月话费返{fee}%"));
            grades.add(grade(2, "5G运营商", "每邀请一位好友开卡奖励{money}元，团队每月话费返{fee}%"));
            List<JsonObject> fiveG = new ArrayList<>();
            fiveG.add(meal("5101", "90063345", "5G畅享39元套餐", "39", "30GB国内通用流量", "10", "100", 0, ""));
            fiveG.add(meal("5102", "90063346", "5G畅享59元套餐", "59", "60GB国内通用流量", "20", "200", 0, ""));
            fiveG.add(meal("5103", "90063347", "5G畅享129元套餐", "129", "100GB国内通用流量", "30", "500", 1, "300M宽带"));
            meals.put(2L, fiveG);
            int id = 1;
            int[][] commission = {{30, 50, 80}, {50, 80, 120}};
            double[] rebate = {5, 8};
            for (int g = 1; g <= 2; g++) {
                for (int m = 0; m < fiveG.size(); m++) {
                    JsonObject o = new JsonObject();
                    o.addProperty("award", 0.0);
                    o.addProperty("commission", commission[g - 1][m]);
                    o.addProperty("operationCallFeeRebate", rebate[g - 1]);
                    o.addProperty("createTime", "2024-01-01 00:00:00");
                    o.addProperty("grade", g);
                    o.addProperty("id", id++);
                    o.addProperty("mealId", fiveG.get(m).get("id").getAsString());
                    o.addProperty("updateTime", "2024-01-01 00:00:00");
                    roleConfigs.add(o);
                }
            }
        }

        private static JsonObject grade(int grade, String name, String introduce) {
            JsonObject o = new JsonObject();
            o.addProperty("addtime", "2024-01-01 00:00:00");
            o.addProperty("bgImg", "");
            o.addProperty("grade", grade);
            o.addProperty("id", grade + 1);
            o.addProperty("integral", 0);
            o.addProperty("introduce", introduce);
            o.addProperty("name", name);
            o.addProperty("pid", 0);
            o.addProperty("prescription", 0);
            o.addProperty("prescriptionType", 0);
            o.addProperty("roleType", grade);
            o.addProperty("status", 1);
            o.addProperty("tone", "");
            return o;
        }

        private static JsonObject meal(String id, String code, String title, String fee, String flow, String giveFlow,
                String voice, int broadband, String broadbandDescribe) {
            JsonObject o = new JsonObject();
            o.addProperty("answer", 0.0);
            o.addProperty("bgImg", "");
            o.addProperty("broadband", broadband);
            o.addProperty("broadbandDescribe", broadbandDescribe);
            o.addProperty("broadbandFee", 0.0);
            o.addProperty("code", code);
            o.addProperty("describe", flow);
            o.addProperty("dial", 0.15);
            o.addProperty("flow", 0.0);
            o.addProperty("giveFlow", giveFlow);
            o.addProperty("giveSms", 0);
            o.addProperty("giveVoice", voice);
            o.addProperty("id", id);
            o.addProperty("monthlyFee", fee);
            o.addProperty("ycFee", fee);
            o.addProperty("secondary", 0);
            o.addProperty("secondaryCard", "");
            o.addProperty("title", title);
            o.addProperty("tv", 0);
            o.addProperty("tvDescribe", "");
            o.addProperty("tvFee", 0.0);
            return o;
        }

        JsonObject mealById(String id) {
            for (List<JsonObject> list : meals.values()) {
                for (JsonObject m : list) if (m.get("id").getAsString().equals(id)) return m;
            }
            return null;
        }

        boolean isMealCode(String code) {
            for (List<JsonObject> list : meals.values()) {
                for (JsonObject m : list) if (m.get("code").getAsString().equals(code)) return true;
            }
            return false;
        }

        /** The numbers of an area, made once per area from its codes (the same area always has the same numbers). */
        List<String> pool(String province, String city) {
            return pools.computeIfAbsent(province + "|" + city, key -> {
                Random random = new Random(key.hashCode());
                List<String> numbers = new ArrayList<>();
                while (numbers.size() < POOL_SIZE) {
                    String n = PREFIXES[random.nextInt(PREFIXES.length)] + String.format("%08d", random.nextInt(100_000_000));
                    if (!numbers.contains(n)) numbers.add(n);
                }
                return numbers;
            });
        }

        boolean inSomePool(String number) {
            for (List<String> p : pools.values()) if (p.contains(number)) return true;
            return false;
        }
    }

    private final Server server;
    private final Store store;
    private final State state;
    private final Random random = new Random();

    private UnicomRoutes(Server server) {
        this.server = server;
        this.store = server.store();
        this.state = store.unicom;
    }

    static void install(Server s) {
        UnicomRoutes u = new UnicomRoutes(s);
        s.route("POST", "unicom/unicom/grade", true, r -> u.state.grades);
        s.route("POST", "unicom/unicom/meal", true, u::meal);
        s.route("POST", "unicom/unicom/roleConfig", true, u::roleConfig);
        s.route("POST", "unicom/unicom/userSelect", true, u::numbers);
        s.route("POST", "unicom/unicom/send", true, u::sendCaptcha);
        s.route("POST", "unicom/order", true, u::createOrder);
        s.route("POST", "unicom/order/confirm", true, u::confirmOrder);
        s.route("GET", "unicom/order/list", true, u::orderList);
        // The invite landing page (the app appends ?code=); -Dbackend.shareUrl points it elsewhere.
        s.route("GET", "unicom/info/shareUrl", true, r -> System.getProperty("backend.shareUrl", s.baseUrl() + "unicom/h5/invite"));
        s.route("GET", "unicom/h5/invite", false, u::invitePage);
        s.route("GET", "unicom/h5/idUpload", false, u::idUploadPage);
        s.store().payments.accept(PAY_CARD_ORDER, new PayRoutes.Payable() {
            @Override
            public double amount(User payer, String goodsId) {
                Order o = u.ownOrder(payer, goodsId);
                if (o.status == PAID) throw new Server.ApiError(400, "您已完成开卡支付");
                if (o.status != CONFIRMED) throw new Server.ApiError(400, "请先选号并确认订单");
                return o.money;
            }

            @Override
            public void paid(String goodsId, PayRoutes.Payment payment) {
                Order o = u.state.orders.get(Long.parseLong(goodsId));
                o.status = PAID;
                o.payType = 1;
                o.payTime = isoNow();
                o.tradeNo = payment.payNo;
                User buyer = u.store.users.get(o.cid);
                if (buyer != null && buyer.grade < 1) buyer.grade = 1;
            }
        });
    }

    /** Body {id}: the packages of that category. */
    private Object meal(Server.Req r) {
        List<JsonObject> list = state.meals.get((long) r.num("id", 2));
        if (list == null) throw new Server.ApiError(400, "套餐分类不存在");
        return list;
    }

    /** Body {id}: 0 = every grade's config, else that grade's. */
    private Object roleConfig(Server.Req r) {
        int grade = r.num("id", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : state.roleConfigs) if (grade == 0 || o.get("grade").getAsInt() == grade) out.add(o);
        return out;
    }

    /**
     * PhoneNumPost: provinceCode, cityCode, goodsId (a package code), searchValue. Without a search value a
     * random batch of free numbers of the area; with one (2-4 digits) every free number containing it.
     */
    private Object numbers(Server.Req r) {
        String province = r.need("provinceCode", "请选择号码归属地");
        String city = r.need("cityCode", "请选择号码归属地");
        if (!state.isMealCode(r.need("goodsId", "套餐不存在"))) throw new Server.ApiError(400, "套餐不存在");
        String search = r.str("searchValue") == null ? "" : r.str("searchValue").trim();
        List<String> free = new ArrayList<>();
        for (String n : state.pool(province, city)) if (!state.taken.containsKey(n)) free.add(n);
        List<String> picked = new ArrayList<>();
        if (search.isEmpty()) {
            Collections.shuffle(free, random);
            picked.addAll(free.subList(0, Math.min(BATCH, free.size())));
        } else {
            if (!search.matches("\\d{2,4}")) throw new Server.ApiError(400, "请输入2-4位号码");
            for (String n : free) if (n.substring(3).contains(search) && picked.size() < MAX_FOUND) picked.add(n);
            if (picked.isEmpty()) throw new Server.ApiError(400, "没有找到含" + search + "的号码，请换个号码试试");
        }
        if (picked.isEmpty()) throw new Server.ApiError(400, "该地区暂无可选号码");
        JsonArray numArray = new JsonArray();
        for (String n : picked) {
            numArray.add(n);
            numArray.add("0");
        }
        JsonObject o = new JsonObject();
        o.addProperty("featureName", "");
        o.addProperty("featureNameList", "");
        o.add("numArray", numArray);
        o.addProperty("numRetailList", "");
        o.addProperty("provinceShowHuiTag", "");
        o.addProperty("splitLen", SPLIT_LEN);
        return o;
    }

    /** Form certId, contactNum: an order captcha SMS to contactNum. */
    private Object sendCaptcha(Server.Req r) {
        String certId = checkIdNumber(r.str("certId"));
        String contact = r.need("contactNum", "请输入收货人电话");
        if (!contact.matches(PHONE)) throw new Server.ApiError(400, "请输入正确的手机号");
        store.sendSms(contact);
        state.captchaFor.put(contact, certId);
        return "";
    }

    /** UnicomOrderPost -> a new unpaid order for a package (UnicomOrderInfo). */
    private Object createOrder(Server.Req r) {
        String certName = r.need("certName", "请输入姓名");
        String certNum = checkIdNumber(r.str("certNum"));
        JsonObject meal = state.mealById(r.need("mid", "获取套餐失败"));
        if (meal == null) throw new Server.ApiError(400, "获取套餐失败");
        String contact = r.need("contactNum", "请输入收货人电话");
        if (!contact.matches(PHONE)) throw new Server.ApiError(400, "请输入正确的收货人电话");
        String province = r.need("postProvinceCode", "请选择城市");
        String city = r.need("postCityCode", "请选择城市");
        String addr = r.need("postAddr", "请输入详细地址");
        Order o = new Order();
        o.id = state.nextOrderId++;
        o.orderNo = "U" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", o.id % 10000);
        o.addtime = isoNow();
        o.cid = r.user.cid;
        o.pid = r.user.pid;
        o.username = r.user.userName;
        User inviter = store.users.get(r.user.pid);
        o.inviteCode = inviter == null ? null : inviter.inviteCode;
        o.itemid = meal.get("id").getAsString();
        o.name = meal.get("title").getAsString();
        o.money = Double.parseDouble(meal.get("ycFee").getAsString());
        o.contactNum = contact;
        o.postAddr = addr;
        o.postProvinceCode = province;
        o.postCityCode = city;
        o.postDistrictCode = r.str("postDistrictCode") == null ? "" : r.str("postDistrictCode");
        o.realName = certName;
        o.realNo = certNum;
        o.remarks = r.str("remarks") == null ? "" : r.str("remarks");
        state.orders.put(o.id, o);
        return o;
    }

    /** Body {captcha, id, phone}: checks the captcha, reserves the number -> {orderNo, preNumber, shortUrl}. */
    private Object confirmOrder(Server.Req r) {
        Order o = ownOrder(r.user, r.need("id", "订单不存在"));
        if (o.status != CREATED) throw new Server.ApiError(400, "订单已确认，请勿重复提交");
        String captcha = r.need("captcha", "请输入验证码");
        String number = r.need("phone", "请选择号码");
        if (!number.matches(PHONE) || !state.inSomePool(number)) throw new Server.ApiError(400, "号码不存在，请重新选择");
        if (state.taken.containsKey(number)) throw new Server.ApiError(400, "该号码已被选，请重新选择");
        if (!o.realNo.equals(state.captchaFor.get(o.contactNum))) throw new Server.ApiError(400, "请先获取验证码");
        store.useSms(o.contactNum, captcha);
        state.taken.put(number, o.id);
        o.phone = number;
        o.status = CONFIRMED;
        o.auth = server.baseUrl() + "unicom/h5/idUpload?orderNo=" + o.orderNo;
        JsonObject out = new JsonObject();
        out.addProperty("orderNo", o.orderNo);
        out.addProperty("preNumber", number);
        out.addProperty("shortUrl", o.auth);
        return out;
    }

    /** ?limit&page: the caller's orders, newest first. */
    private Object orderList(Server.Req r) {
        int limit = Math.max(1, Math.min(100, r.num("limit", 30)));
        int page = Math.max(1, r.num("page", 1));
        List<Order> own = new ArrayList<>();
        for (Order o : state.orders.values()) if (o.cid == r.user.cid) own.add(0, o);
        int from = Math.min(own.size(), (page - 1) * limit);
        return own.subList(from, Math.min(own.size(), from + limit));
    }

    private Object invitePage(Server.Req r) {
        String code = r.str("code") == null ? "" : r.str("code");
        User inviter = store.byInviteCode(code);
        String body = inviter == null ? "邀请码无效" : inviter.userName + " 邀请您开通5G套餐，注册时填写邀请码 " + inviter.inviteCode;
        return html("邀请开通5G", body);
    }

    private Object idUploadPage(Server.Req r) {
        String orderNo = r.str("orderNo") == null ? "" : r.str("orderNo");
        for (Order o : state.orders.values()) {
            if (o.orderNo.equals(orderNo)) return html("身份证上传", "订单 " + o.orderNo + "：请上传 " + o.realName + " 的身份证正反面");
        }
        return html("身份证上传", "订单不存在");
    }

    private static Server.Raw html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body><p>"
                + escape(body) + "</p></body></html>";
        return new Server.Raw(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    Order ownOrder(User u, String id) {
        Order o;
        try {
            o = state.orders.get(Long.parseLong(id.trim()));
        } catch (NumberFormatException e) {
            o = null;
        }
        if (o == null || o.cid != u.cid) throw new Server.ApiError(400, "订单不存在");
        return o;
    }

    /** An 18-character resident ID number: area, a real birth date, sequence and the GB 11643 check character. */
    static String checkIdNumber(String id) {
        if (id == null || id.trim().isEmpty()) throw new Server.ApiError(400, "请输入身份证号");
        String v = id.trim().toUpperCase();
        if (!v.matches("\\d{17}[\\dX]")) throw new Server.ApiError(400, "身份证号格式不正确");
        SimpleDateFormat birth = new SimpleDateFormat("yyyyMMdd");
        birth.setLenient(false);
        try {
            Date d = birth.parse(v.substring(6, 14));
            if (d.after(new Date()) || Integer.parseInt(v.substring(6, 10)) < 1900) throw new Server.ApiError(400, "身份证号格式不正确");
        } catch (java.text.ParseException e) {
            throw new Server.ApiError(400, "身份证号格式不正确");
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (v.charAt(i) - '0') * ID_WEIGHTS[i];
        if (ID_CHECK.charAt(sum % 11) != v.charAt(17)) throw new Server.ApiError(400, "身份证号校验不通过");
        return v;
    }

    /** Now, as the app's Gson reads a Date (ISO 8601 with the zone). */
    static String isoNow() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX");
        f.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return f.format(new Date());
    }
}
