// Stand-in for the app's backend (not to be had): POST unicom/pay (PayInfoPost) hands out the pay
// string the app gives the Alipay SDK (channel 1: an order string) or the WeChat SDK (channel 2: JSON
// appid, partnerid, prepayid, package, noncestr, timestamp, sign). The pay apps and their servers are
// not here: an issued payment stays unpaid; only test code completes one (Store.markPaid), which then
// tells the area that owns what was paid. Each area registers what can be paid under its
// passBackParams (1 unicom card order, 2 supply order, 3 store take-out, 7 xinyue recharge,
// 15 delivery top-up) with Payments.accept.
package backend;

import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class PayRoutes {
    private static final String WX_APP_ID = "wx0000000000000000";
    private static final String WX_PARTNER_ID = "1000000001";
    private static final String ALIPAY_APP_ID = "2021000000000000";

    /** What can be paid under one passBackParams value. */
    interface Payable {
        /** The amount (yuan) the caller owes for goodsId; refuses (ApiError) what the caller may not pay now. */
        double amount(User payer, String goodsId);

        /**
         * The amount (yuan) of this payment, asked being the goodsMoney sent. By default what amount()
         * says is owed, for a named goodsId; a top-up, where the payer names the amount, overrides it.
         */
        default double amount(User payer, String goodsId, double asked) {
            if (goodsId.isEmpty()) throw new Server.ApiError(400, "订单不存在");
            return amount(payer, goodsId);
        }

        /** The payment for goodsId went through. */
        void paid(String goodsId, Payment payment);
    }

    /** One pay string handed out. */
    static final class Payment {
        final String payNo;
        final long cid;
        final int passBackParams;
        final String goodsId;
        final double money;
        final int channel;
        boolean paid;

        Payment(String payNo, long cid, int passBackParams, String goodsId, double money, int channel) {
            this.payNo = payNo;
            this.cid = cid;
            this.passBackParams = passBackParams;
            this.goodsId = goodsId;
            this.money = money;
            this.channel = channel;
        }
    }

    /** The payables by passBackParams and every payment issued, oldest first. */
    static final class Payments {
        private final Map<Integer, Payable> payables = new HashMap<>();
        final List<Payment> issued = new ArrayList<>();
        private final SecureRandom random = new SecureRandom();

        void accept(int passBackParams, Payable payable) {
            payables.put(passBackParams, payable);
        }

        /** Marks the latest unpaid payment issued for (passBackParams, goodsId) paid; false when there is none. */
        boolean markPaid(int passBackParams, String goodsId) {
            for (int i = issued.size() - 1; i >= 0; i--) {
                Payment p = issued.get(i);
                if (p.passBackParams == passBackParams && p.goodsId.equals(goodsId) && !p.paid) {
                    p.paid = true;
                    payables.get(passBackParams).paid(goodsId, p);
                    return true;
                }
            }
            return false;
        }
    }

    static void install(Server s) {
        Payments payments = s.store().payments;
        s.route("POST", "unicom/pay", true, r -> {
            int channel = r.num("channel", 0);
            if (channel != 1 && channel != 2) throw new Server.ApiError(400, "请选择支付方式");
            int passBack = r.num("passBackParams", 0);
            Payable payable = payments.payables.get(passBack);
            if (payable == null) throw new Server.ApiError(400, "不支持的支付业务");
            String goodsId = r.str("goodsId") == null ? "" : r.str("goodsId").trim();
            double asked;
            try {
                asked = Double.parseDouble(r.need("goodsMoney", "支付金额有误"));
            } catch (NumberFormatException e) {
                throw new Server.ApiError(400, "支付金额有误");
            }
            double owed = payable.amount(r.user, goodsId, asked);
            if (Math.abs(asked - owed) > 0.001) throw new Server.ApiError(400, "支付金额有误");
            String payNo = "P" + System.currentTimeMillis() + String.format("%04d", payments.random.nextInt(10000));
            payments.issued.add(new Payment(payNo, r.user.cid, passBack, goodsId, owed, channel));
            String name = r.str("goodsName") == null ? "" : r.str("goodsName");
            return channel == 2 ? wxPayString(payNo, payments.random) : aliPayString(payNo, name, owed);
        });
    }

    private static String wxPayString(String payNo, SecureRandom random) {
        JsonObject o = new JsonObject();
        o.addProperty("appid", WX_APP_ID);
        o.addProperty("partnerid", WX_PARTNER_ID);
        o.addProperty("prepayid", "wx" + payNo);
        o.addProperty("package", "Sign=WXPay");
        o.addProperty("noncestr", Long.toHexString(random.nextLong()));
        o.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        o.addProperty("sign", Store.sha256(o.toString()).substring(0, 32).toUpperCase(Locale.ROOT));
        return o.toString();
    }

    private static String aliPayString(String payNo, String subject, double money) {
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", payNo);
        biz.addProperty("subject", subject);
        biz.addProperty("total_amount", String.format(Locale.ROOT, "%.2f", money));
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        String content = "app_id=" + ALIPAY_APP_ID + "&biz_content=" + biz + "&charset=utf-8&method=alipay.trade.app.pay"
                + "&sign_type=RSA2&version=1.0";
        return content + "&sign=" + Store.sha256(content);
    }
}
