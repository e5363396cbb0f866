// Stand-in for the app's backend (not to be had): the XinYue advertiser's recharge — the amounts on
// offer (GET unicom/xinyue/rechargeNum) and the top-up paid through POST unicom/pay with
// passBackParams 7, which raises the advertiser's balance once the payment went through (only test
// code completes one: Store.markPaid(7, "")). Certification is StoreRoutes', the share url
// UnicomRoutes', the account figures XinyueRoutes'.
package backend;

import java.util.ArrayList;
import java.util.List;

final class XinyueAccountRoutes {
    static final int PAY_XINYUE_RECHARGE = 7;
    /** The recharge amounts (yuan) the app offers, as the numeric strings it parses. */
    private static final int[] AMOUNTS = {100, 500, 1000, 2000, 5000, 10000};

    private XinyueAccountRoutes() {
    }

    static void install(Server s) {
        Spread spread = s.store().spread;
        s.route("GET", "unicom/xinyue/rechargeNum", true, r -> {
            List<String> list = new ArrayList<>();
            for (int a : AMOUNTS) list.add(String.valueOf(a));
            return list;
        });
        s.store().payments.accept(PAY_XINYUE_RECHARGE, new PayRoutes.Payable() {
            @Override
            public double amount(User payer, String goodsId) {
                throw new Server.ApiError(400, "请选择充值金额");
            }

            /** A top-up of the payer's own advertiser account by one of the amounts on offer. */
            @Override
            public double amount(User payer, String goodsId, double asked) {
                for (int a : AMOUNTS) {
                    if (a == asked) return a;
                }
                throw new Server.ApiError(400, "请选择充值金额");
            }

            @Override
            public void paid(String goodsId, PayRoutes.Payment payment) {
                Spread.Account a = spread.account(payment.cid);
                a.balance = Spread.round2(a.balance + payment.money);
            }
        });
    }
}
