// Stand-in for the app's backend (not to be had): the goods that stores sell, as the global search's
// shop page lists them (unicom/groupGoods/goodList: paged, filtered by store, kind and state). Goods
// come in through the Java API (addGroupGood, from test or seed code) until goods publishing joins.
package backend;

import java.util.ArrayList;
import java.util.List;

final class GroupGoodsRoutes {
    /** One good of a store, under the app's Goods field names. */
    static final class Good {
        long id;
        /** The store owner's cid. */
        long bid;
        String name;
        String cover = "";
        double price;
        /** 1 retail, 2 take-out (what the app calls buying). */
        int buying;
        /** 0 on sale, 1 off sale, 2 draft. */
        int status;
        int stock;
        int sales;
    }

    private final Store store;

    private GroupGoodsRoutes(Store store) {
        this.store = store;
    }

    static void install(Server s) {
        GroupGoodsRoutes g = new GroupGoodsRoutes(s.store());
        s.route("POST", "unicom/groupGoods/goodList", true, g::goodList);
    }

    /** limit, page (1-based), optional bid, buying and status filters; newest first. */
    private Object goodList(Server.Req r) {
        int limit = Math.max(1, Math.min(r.num("limit", 20), 100));
        int page = Math.max(1, r.num("page", 1));
        String bid = r.str("bid");
        String buying = r.str("buying");
        String status = r.str("status");
        List<Good> matching = new ArrayList<>();
        for (int i = store.groupGoods.size() - 1; i >= 0; i--) {
            Good g = store.groupGoods.get(i);
            if (bid != null && !bid.isEmpty() && g.bid != r.num("bid", 0)) continue;
            if (buying != null && !buying.isEmpty() && g.buying != r.num("buying", 0)) continue;
            if (status != null && !status.isEmpty() && g.status != r.num("status", 0)) continue;
            matching.add(g);
        }
        int from = Math.min((page - 1) * limit, matching.size());
        return new ArrayList<>(matching.subList(from, Math.min(from + limit, matching.size())));
    }
}
