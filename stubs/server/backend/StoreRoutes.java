// Stand-in for the app's backend (not to be had): the merchant's store (星店) and its certification.
//   weStar: GET unicom/group/store/info, POST unicom/group/store/edit, GET unicom/delivery/balance,
//           GET unicom/delivery/record; delivery recharge = pay order with passBackParams 15.
//   xinyue (certification): industry list, licence check, OCR / face signs, ID card, face status,
//           result, supplementary licences, settlement / operator contracts.
//   Contract pages: GET contract/<code> (the H5 page), POST contract/<code>/sign (its sign button).
// Rules: one store per user, made (to edit) on first look; the licence is read from its picture and
// checked against the business register; the ID card's name must be the licence's legal person;
// certification ends with the face check on that card; contracts need a certified merchant; a
// store opens (status 1) only when certified and under contract.
// The licence check stands in for the vendor's licence OCR: it reads the QR code every business
// licence carries (the unified social credit code) and looks the company up in the register
// (Store.registerCompany, seeded by tests).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

final class StoreRoutes {
    static final int PAY_DELIVERY_RECHARGE = 15;
    private static final String MERCHANT = "unicom/xinyue/";
    private static final String CONTRACT = "contract/";
    private static final Pattern CREDIT_CODE = Pattern.compile("[0-9A-HJ-NPQRTUWXY]{2}\\d{6}[0-9A-HJ-NPQRTUWXY]{10}");
    private static final Pattern TIME = Pattern.compile("([01]\\d|2[0-3]):[0-5]\\d(:[0-5]\\d)?");
    private static final String[] INDUSTRIES = {
        "餐饮美食", "超市便利", "生鲜果蔬", "服饰鞋包", "数码家电", "美容美发",
        "休闲娱乐", "生活服务", "教育培训", "医疗健康", "酒店住宿", "其他"
    };

    /** A contract handed out as an H5 page: mode 1 settled merchant, 2 operator. */
    static final class Contract {
        final String code;
        final long cid;
        final int mode;
        boolean signed;

        Contract(String code, long cid, int mode) {
            this.code = code;
            this.cid = cid;
            this.mode = mode;
        }
    }

    private final Server server;
    private final Store store;
    /** The key the vendor signatures are made with (the vendor account's secret). */
    private final String signKey = UUID.randomUUID().toString();

    private StoreRoutes(Server server) {
        this.server = server;
        this.store = server.store();
    }

    static void install(Server s) {
        StoreRoutes a = new StoreRoutes(s);
        s.route("GET", "unicom/group/store/info", true, r -> a.store.shopOf(r.user));
        s.route("POST", "unicom/group/store/edit", true, a::edit);
        s.route("GET", "unicom/delivery/balance", true, a::deliveryBalance);
        s.route("GET", "unicom/delivery/record", true, r -> a.store.shopOf(r.user).deliveryRecords);
        s.route("GET", MERCHANT + "industry", true, r -> industries());
        s.route("POST", MERCHANT + "verifyBizLicense", true, a::verifyLicence);
        s.route("GET", MERCHANT + "ocrSign", true, r -> a.sign(r.user, ""));
        s.route("GET", MERCHANT + "faceSign", true, a::faceSign);
        s.route("POST", MERCHANT + "idCard", true, a::idCard);
        s.route("POST", MERCHANT + "faceStatus", true, a::faceStatus);
        s.route("GET", MERCHANT + "certification", true, r -> a.certificationOrBlank(r.user));
        s.route("POST", MERCHANT + "storeLicence", true, a::storeLicence);
        s.route("GET", MERCHANT + "contractSettled", true, r -> a.contract(r.user, 1));
        s.route("GET", MERCHANT + "contractOperate", true, r -> a.contract(r.user, 2));
        s.prefix(CONTRACT, a::contractPage);
        s.store().payments.accept(PAY_DELIVERY_RECHARGE, new PayRoutes.Payable() {
            @Override
            public double amount(User payer, String goodsId) {
                throw new Server.ApiError(400, "请输入充值金额");
            }

            /** A top-up of the payer's own store's account (goodsId none or that store's id). */
            @Override
            public double amount(User payer, String goodsId, double asked) {
                Shop shop = a.store.shops.get(payer.cid);
                if (shop == null || !goodsId.isEmpty() && !goodsId.equals(String.valueOf(shop.id))) {
                    throw new Server.ApiError(400, "请先开通门店");
                }
                if (!(asked > 0) || Math.round(asked * 100) / 100.0 != asked) throw new Server.ApiError(400, "请输入正确的充值金额");
                if (asked > 50000) throw new Server.ApiError(400, "单次充值不能超过50000元");
                return asked;
            }

            @Override
            public void paid(String goodsId, PayRoutes.Payment payment) {
                Shop shop = a.store.shops.get(payment.cid);
                shop.deliveryBalance = Math.round((shop.deliveryBalance + payment.money) * 100) / 100.0;
                Shop.DeliveryRecord rec = new Shop.DeliveryRecord();
                rec.id = shop.deliveryRecords.size() + 1;
                rec.type = "充值";
                rec.money = payment.money;
                rec.balance = shop.deliveryBalance;
                rec.orderNo = payment.payNo;
                rec.createTime = now();
                shop.deliveryRecords.add(rec);
            }
        });
    }

    private static JsonArray industries() {
        JsonArray list = new JsonArray();
        for (int i = 0; i < INDUSTRIES.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("code", i + 1);
            o.addProperty("name", INDUSTRIES[i]);
            list.add(o);
        }
        return list;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private static String text(Server.Req r, String name) {
        String v = r.str(name);
        return v == null ? "" : v.trim();
    }

    /** POST StoreInfo: the owner's editable fields, checked as the form checks them. */
    private Object edit(Server.Req r) {
        Shop shop = store.shopOf(r.user);
        String nike = r.need("nike", "请输入商家名称");
        int sale = r.num("sale", shop.sale);
        if (sale < 0 || sale > 2) throw new Server.ApiError(400, "经营类型有误");
        int industry = r.num("industry", 0);
        if (sale == 1 && industry <= 0) throw new Server.ApiError(400, "请选择商家类别");
        String address = r.need("address", "请选择商家位置");
        double lat = Double.parseDouble(r.need("lat", "请选择商家位置"));
        double lng = Double.parseDouble(r.need("lng", "请选择商家位置"));
        if (lat == 0.0 || lng == 0.0 || Math.abs(lat) > 90 || Math.abs(lng) > 180) {
            throw new Server.ApiError(400, "请选择商家位置");
        }
        String exhibition = r.need("exhibition", "请上传商家照片");
        String phone = r.need("phone", "请添加店面值班电话");
        if (!phone.matches("[0-9+\\-]{5,20}")) throw new Server.ApiError(400, "请输入正确的值班电话");
        String start = text(r, "startTime");
        String end = text(r, "endTime");
        if (!start.isEmpty() && !TIME.matcher(start).matches() || !end.isEmpty() && !TIME.matcher(end).matches()) {
            throw new Server.ApiError(400, "营业时间格式有误");
        }
        // 0 stands for "not certified yet": certification makes a store closed (2); it opens (1)
        // only when certified and under contract.
        int status = r.num("status", shop.status);
        if (status < 0 || status > 2) throw new Server.ApiError(400, "营业状态有误");
        if (shop.authentication != 1 && status != 0) throw new Server.ApiError(400, "门店需完成实名认证后才能营业");
        if (status == 0) status = shop.status;
        if (status == 1 && shop.operationMode == 0) throw new Server.ApiError(400, "门店需签署入驻合同后才能营业");
        shop.nike = nike;
        shop.sale = sale;
        if (industry > 0) {
            shop.industry = industry;
            shop.industryName = text(r, "industryName");
        }
        shop.address = address;
        shop.addr = address;
        shop.lat = lat;
        shop.lng = lng;
        shop.exhibition = exhibition;
        shop.avatar = text(r, "avatar");
        shop.phone = phone;
        shop.startTime = start;
        shop.endTime = end;
        shop.introduce = text(r, "introduce");
        shop.runs = text(r, "runs");
        shop.pack = text(r, "pack");
        shop.express = text(r, "express");
        shop.status = status;
        return new ArrayList<>();
    }

    /** GET ?storeId= : the caller's own delivery account (no id: the caller's store). */
    private Object deliveryBalance(Server.Req r) {
        Shop shop = store.shopOf(r.user);
        String id = text(r, "storeId");
        if (!id.isEmpty() && !id.equals(String.valueOf(shop.id))) throw new Server.ApiError(400, "无权查看该门店");
        return shop.deliveryBalance();
    }

    /** The caller's record; a blank one (id 0, nothing certified) when there is none yet. */
    private Certification certificationOrBlank(User u) {
        Certification c = store.certifications.get(u.cid);
        if (c != null) return c;
        c = new Certification();
        c.cid = String.valueOf(u.cid);
        return c;
    }

    private Certification certification(User u) {
        Certification c = store.certifications.get(u.cid);
        if (c == null) throw new Server.ApiError(400, "请先上传营业执照");
        return c;
    }

    /** Form imageUrl, industry, industryName: reads the licence and starts (or restarts) the record. */
    private Object verifyLicence(Server.Req r) {
        int industry = r.num("industry", 0);
        if (industry < 1 || industry > INDUSTRIES.length) throw new Server.ApiError(400, "请选择行业类别");
        String url = r.need("imageUrl", "请上传营业执照");
        String prefix = server.baseUrl() + "cos/";
        byte[] image = url.startsWith(prefix) ? store.files.get(url.substring(prefix.length())) : null;
        if (image == null) throw new Server.ApiError(400, "营业执照图片不存在，请重新上传");
        String creditCode = readCreditCode(image);
        if (creditCode == null) throw new Server.ApiError(400, "未能识别营业执照，请上传清晰完整的照片");
        String[] company = store.companies.get(creditCode);
        if (company == null) throw new Server.ApiError(400, "营业执照未在企业信用信息公示系统中查到");
        Certification c = store.certifications.get(r.user.cid);
        if (c != null && c.status == 2 && !c.creditCode.equals(creditCode)) {
            throw new Server.ApiError(400, "您已完成其他企业的认证");
        }
        if (c == null || !c.creditCode.equals(creditCode)) {
            c = store.newCertification(r.user);
            c.createTime = now();
        }
        c.bizLicense = url;
        c.creditCode = creditCode;
        c.entName = company[0];
        c.legalName = company[1];
        c.entStatus = "存续";
        c.industry = industry;
        c.industryName = INDUSTRIES[industry - 1];
        c.updateTime = now();
        return c;
    }

    /** The unified social credit code in the licence's QR code, or null. */
    private static String readCreditCode(byte[] image) {
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(image));
            if (img == null) return null;
            int[] pixels = img.getRGB(0, 0, img.getWidth(), img.getHeight(), null, 0, img.getWidth());
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(img.getWidth(), img.getHeight(), pixels)));
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            String text = new QRCodeReader().decode(bitmap, hints).getText();
            Matcher m = CREDIT_CODE.matcher(text);
            return m.find() ? m.group() : null;
        } catch (IOException | ReaderException e) {
            return null;
        }
    }

    /** A signature for the vendor SDKs (OCR: no faceId; face check: with faceId and licence). */
    private JsonObject sign(User u, String faceId) {
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String orderNo = "cert" + u.cid + System.nanoTime();
        JsonObject o = new JsonObject();
        o.addProperty("appId", "TIDA0001");
        o.addProperty("appVersion", "1.0.0");
        o.addProperty("faceId", faceId);
        o.addProperty("nonce", nonce);
        o.addProperty("orderNo", orderNo);
        o.addProperty("userId", "wx" + u.cid);
        o.addProperty("license", faceId.isEmpty() ? "" : Store.sha256("licence" + faceId));
        o.addProperty("sign", Store.sha256(String.join(",", "TIDA0001", "1.0.0", nonce, orderNo, "wx" + u.cid, faceId,
                signKey)).toUpperCase(Locale.ROOT));
        return o;
    }

    /** Query id, name, cardId: the face check's signature, for the legal person's own card only. */
    private Object faceSign(Server.Req r) {
        Certification c = certification(r.user);
        String name = r.need("name", "请先识别身份证");
        String cardNo = r.need("cardId", "请先识别身份证").toUpperCase(Locale.ROOT);
        if (!name.equals(c.legalName)) throw new Server.ApiError(400, "身份证姓名与营业执照法人不一致");
        if (!validCardNo(cardNo)) throw new Server.ApiError(400, "身份证号码有误");
        JsonObject sign = sign(r.user, UUID.randomUUID().toString().replace("-", ""));
        c.faceOrderNo = sign.get("orderNo").getAsString();
        c.faceCardNo = cardNo;
        return sign;
    }

    /** GB 11643 citizen number: 17 digits and a check character. */
    static boolean validCardNo(String no) {
        if (!no.matches("\\d{17}[0-9X]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (no.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == no.charAt(17);
    }

    /** Body PostIdCard: the legal person's ID card, after the face check on it. */
    private Object idCard(Server.Req r) {
        Certification c = certification(r.user);
        if (r.num("id", 0) != c.id) throw new Server.ApiError(400, "认证信息不存在");
        String name = r.need("name", "请先识别身份证");
        String cardNo = r.need("cardNum", "请先识别身份证").toUpperCase(Locale.ROOT);
        if (!name.equals(c.legalName)) throw new Server.ApiError(400, "身份证姓名与营业执照法人不一致");
        if (!validCardNo(cardNo)) throw new Server.ApiError(400, "身份证号码有误");
        String front = r.need("frontFullImageSrc", "请上传身份证正面");
        String back = r.need("backFullImageSrc", "请上传身份证反面");
        String valid = text(r, "validDate");
        c.legalCardNo = cardNo;
        c.legalCardFront = front;
        c.legalCardBack = back;
        int dash = valid.indexOf('-');
        c.legalCardBegin = dash < 0 ? valid : valid.substring(0, dash);
        c.legalCardExpire = dash < 0 ? "" : valid.substring(dash + 1);
        if (c.status < 1) c.status = 1;
        c.updateTime = now();
        return c;
    }

    /** Form status, id: the face check's outcome on the card on file; 1 completes certification. */
    private Object faceStatus(Server.Req r) {
        Certification c = certification(r.user);
        if (r.num("id", 0) != c.id) throw new Server.ApiError(400, "认证信息不存在");
        if (r.num("status", 0) != 1) throw new Server.ApiError(400, "人脸识别未通过");
        if (c.faceStatus != 1) {
            if (c.legalCardNo.isEmpty()) throw new Server.ApiError(400, "请先上传法人身份证");
            if (c.faceOrderNo.isEmpty() || !c.faceCardNo.equals(c.legalCardNo)) {
                throw new Server.ApiError(400, "请先完成人脸识别");
            }
            c.faceStatus = 1;
            c.status = 2;
            c.updateTime = now();
        }
        Shop shop = store.shopOf(r.user);
        shop.authentication = 1;
        if (shop.status == 0) shop.status = 2;
        shop.name = c.entName;
        shop.bizNo = c.creditCode;
        if (shop.industry == 0) {
            shop.industry = c.industry;
            shop.industryName = c.industryName;
        }
        return c;
    }

    /** Form id, handheldLicencePic, foodSafetyLicence: pictures on this server's COS, at least one. */
    private Object storeLicence(Server.Req r) {
        Shop shop = store.shopOf(r.user);
        if (r.num("id", 0) != shop.id) throw new Server.ApiError(400, "无权修改该门店");
        String handheld = text(r, "handheldLicencePic");
        String food = text(r, "foodSafetyLicence");
        if (handheld.isEmpty() && food.isEmpty()) throw new Server.ApiError(400, "请上传相关图片");
        String prefix = server.baseUrl() + "cos/";
        for (String url : new String[] {handheld, food}) {
            if (!url.isEmpty() && (!url.startsWith(prefix) || !store.files.containsKey(url.substring(prefix.length())))) {
                throw new Server.ApiError(400, "图片不存在，请重新上传");
            }
        }
        if (!handheld.isEmpty()) shop.handheldLicencePic = handheld;
        if (!food.isEmpty()) shop.foodSafetyLicence = food;
        return shop;
    }

    /** The H5 address of the contract of this mode for the certified caller (a string). */
    private Object contract(User u, int mode) {
        Certification c = store.certifications.get(u.cid);
        if (c == null || c.status != 2) throw new Server.ApiError(400, "请先完成实名认证");
        Shop shop = store.shopOf(u);
        if (shop.operationMode != 0 && shop.operationMode != mode) throw new Server.ApiError(400, "您已签署其他类型的合同");
        Contract k = new Contract(UUID.randomUUID().toString().replace("-", ""), u.cid, mode);
        store.contracts.put(k.code, k);
        return server.baseUrl() + CONTRACT + k.code;
    }

    /** GET contract/<code>: the page; POST contract/<code>/sign: its sign button. */
    private Object contractPage(Server.Req r) {
        String rest = r.path.substring(CONTRACT.length());
        boolean sign = rest.endsWith("/sign");
        Contract k = store.contracts.get(sign ? rest.substring(0, rest.length() - 5) : rest);
        if (k == null) return html(404, "合同不存在");
        String title = k.mode == 1 ? "入驻商家合作协议" : "运营商合作协议";
        Certification c = store.certifications.get(k.cid);
        if (!sign) {
            if (!r.method.equals("GET")) return html(405, "");
            return html(200, "<h3>" + title + "</h3><p>甲方：平台　乙方：" + c.entName + "（法人：" + c.legalName + "）</p>"
                    + (k.signed ? "<p>已签署</p>" : "<form method=\"post\" action=\"" + k.code + "/sign\"><button>签署</button></form>"));
        }
        if (!r.method.equals("POST")) return html(405, "");
        if (!k.signed) {
            Shop shop = store.shops.get(k.cid);
            if (shop.operationMode != 0 && shop.operationMode != k.mode) return html(409, "已签署其他类型的合同");
            k.signed = true;
            shop.operationMode = k.mode;
            c.contractStatus = 1;
        }
        return html(200, "<h3>" + title + "</h3><p>签署成功</p>");
    }

    private static Server.Raw html(int status, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>";
        return new Server.Raw(status, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }
}
