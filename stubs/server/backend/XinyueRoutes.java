// Stand-in for the app's backend (not to be had): the XinYue advertiser's side of promotion tasks
// (com.ixvitro.xinyue.http.ApiService) — the account figures, the own tasks by state or type with
// paging, start/pause, a task's details and report with its spot checks, the batch pass of spot
// checks, one spot check's details and its pass or dispute, and the advertiser's totals; publishing
// (tags, a type's prices and combos, release, pay from the balance). State and rules are in Spread.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class XinyueRoutes {
    /** The app sends this page size; larger pages are refused. */
    private static final int MAX_LIMIT = 50;

    private final Store store;
    private final Spread spread;

    private XinyueRoutes(Store store) {
        this.store = store;
        this.spread = store.spread;
    }

    static void install(Server s) {
        XinyueRoutes x = new XinyueRoutes(s.store());
        s.route("GET", "unicom/xinyue/baseInfo", true, x::baseInfo);
        s.route("GET", "unicom/xinyue/task/list", true, x::listByUser);
        s.route("POST", "unicom/xinyue/task/start", true, x::start);
        s.route("GET", "unicom/xinyue/task/detail", true, x::detail);
        s.route("GET", "unicom/xinyue/report/task", true, x::reportByTask);
        s.route("POST", "unicom/xinyue/spotCheck/confirmBatch", true, x::confirmBatch);
        s.route("GET", "unicom/xinyue/report/user", true, x::reportByUser);
        s.route("GET", "unicom/xinyue/spotCheck", true, x::spotCheck);
        s.route("POST", "unicom/xinyue/spotCheck/check", true, x::checkByUser);
        s.route("GET", "unicom/xinyue/tags", true, r -> x.spread.tags);
        s.route("GET", "unicom/xinyue/spreadType", true, r -> x.spread.type(r.num("type", 0)));
        s.route("GET", "unicom/xinyue/meal", true, r -> x.spread.meals(r.num("type", 0)));
        s.route("POST", "unicom/xinyue/release", true, x::release);
        s.route("POST", "unicom/xinyue/payByBalance", true, x::payByBalance);
    }

    /** BaseInfo: balance, totalBalance (money put into paid tasks), releaseNum (paid tasks), certification, profile. */
    private Object baseInfo(Server.Req r) {
        Spread.Account a = spread.account(r.user.cid);
        double put = 0;
        int released = 0;
        for (Spread.Task t : spread.tasks.values()) {
            if (t.cid == r.user.cid && t.payStatus == 1) {
                released++;
                put += t.totalPrice - t.discountPrice;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("balance", a.balance);
        o.addProperty("totalBalance", Spread.round2(put));
        o.addProperty("releaseNum", released);
        // certified: the business certification (StoreRoutes) completed, or the account marked so
        Certification c = store.certifications.get(r.user.cid);
        boolean certified = c != null && c.status == 2;
        o.addProperty("faceStatus", certified ? 1 : a.faceStatus);
        o.addProperty("entName", certified ? c.entName : a.entName);
        o.addProperty("bizNo", certified ? c.creditCode : a.bizNo);
        o.addProperty("userName", r.user.userName);
        o.addProperty("avatar", r.user.avatar);
        o.addProperty("inviteCode", r.user.inviteCode);
        return o;
    }

    /**
     * The caller's tasks, newest first, one page: ?limit&page&payStatus and either auditStatus and
     * status (status 1 also lists tasks whose places are all taken, still running to completion;
     * status is not checked for tasks in or refused by review) or type ("" = every type).
     */
    private Object listByUser(Server.Req r) {
        int limit = r.num("limit", 10);
        int page = r.num("page", 1);
        if (limit < 1 || limit > MAX_LIMIT || page < 1) throw new Server.ApiError(400, "分页参数错误");
        int payStatus = r.num("payStatus", 1);
        String type = r.str("type");
        String auditStatus = r.str("auditStatus");
        int status = r.num("status", 0);
        List<Spread.Task> mine = new ArrayList<>();
        for (Spread.Task t : spread.tasks.values()) {
            if (t.cid != r.user.cid || t.payStatus != payStatus) continue;
            if (type != null && !type.isEmpty() && !type.equals(String.valueOf(t.type))) continue;
            if (auditStatus != null && !auditStatus.isEmpty()) {
                int audit = r.num("auditStatus", 0);
                if (t.auditStatus != audit) continue;
                if (audit == 1 && !(t.status == status || status == 1 && t.status == 2)) continue;
            }
            mine.add(t);
        }
        Collections.reverse(mine);
        int from = Math.min((page - 1) * limit, mine.size());
        return new ArrayList<>(mine.subList(from, Math.min(from + limit, mine.size())));
    }

    /** Form status (1 start, 0 pause) and taskId. */
    private Object start(Server.Req r) {
        spread.start(r.user.cid, taskId(r), r.num("status", -1));
        return "";
    }

    /** PromoteDetails of the caller's task. */
    private Object detail(Server.Req r) {
        Spread.Task t = spread.own(r.user.cid, taskId(r));
        JsonObject o = Server.GSON.toJsonTree(t).getAsJsonObject();
        o.remove("reportId");
        o.addProperty("applyStatus", 0);
        return o;
    }

    /** ReportByTask (its id is the report's): the task, its figures and its spot checks. */
    private Object reportByTask(Server.Req r) {
        Spread.Task t = spread.own(r.user.cid, taskId(r));
        List<Spread.Apply> list = spread.appliesOf(t.id);
        JsonObject o = figures(list);
        JsonObject task = Server.GSON.toJsonTree(t).getAsJsonObject();
        for (String k : new String[] {"cid", "cosPaths", "createTime", "discountPrice", "link", "materialImgs",
                "releaseDay", "releaseNum", "requireImgs", "requirement", "singleNum", "status", "target",
                "textContent", "textContent2", "title", "type"}) {
            o.add(k, task.get(k));
        }
        o.addProperty("id", t.reportId);
        o.addProperty("taskId", t.id);
        JsonArray spots = new JsonArray();
        for (Spread.Apply a : list) {
            if (a.status == 0) continue;
            JsonObject s = new JsonObject();
            s.addProperty("id", a.id);
            s.addProperty("taskId", a.taskId);
            // the app's spot-check states: 5 awaiting the check, 6 not passed, others passed
            s.addProperty("status", a.status == 2 ? 5 : a.status == 3 ? 6 : 1);
            s.addProperty("wechatNo", a.wechatNo);
            s.addProperty("evidenceTime", Spread.format(a.submittedAt));
            s.addProperty("isCheck", false);
            spots.add(s);
        }
        o.add("spotCheckList", spots);
        return o;
    }

    /** Form applyIds ("3,7") and reportId. */
    private Object confirmBatch(Server.Req r) {
        String ids = r.need("applyIds", "请选择任务");
        List<Long> list = new ArrayList<>();
        for (String id : ids.split(",")) {
            try {
                list.add(Long.parseLong(id.trim()));
            } catch (NumberFormatException e) {
                throw new Server.ApiError(400, "参数格式错误：applyIds");
            }
        }
        long reportId;
        try {
            reportId = Long.parseLong(r.need("reportId", "参数错误：reportId"));
        } catch (NumberFormatException e) {
            throw new Server.ApiError(400, "参数格式错误：reportId");
        }
        spread.confirm(r.user.cid, reportId, list, Spread.now());
        return "";
    }

    /** SpotCheckInfo: one submission to a task of the caller: the taker, the evidence, the task's example. */
    private Object spotCheck(Server.Req r) {
        Spread.Apply a = spread.applies.get(id(r, "applyId"));
        if (a == null) throw new Server.ApiError(400, "任务单不存在");
        Spread.Task t = spread.own(r.user.cid, a.taskId);
        User taker = store.users.get(a.cid);
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("userName", taker == null ? "" : taker.userName);
        o.addProperty("avatar", taker == null ? "" : taker.avatar);
        o.addProperty("content", a.content);
        o.addProperty("evidenceImgs", a.evidenceImgs);
        o.addProperty("evidenceTime", Spread.format(a.submittedAt));
        o.addProperty("requireImgs", t.requireImgs);
        o.addProperty("requirement", t.requirement);
        o.addProperty("status", a.status == 2 ? 5 : a.status == 3 ? 6 : 1);
        o.addProperty("wechatNo", a.wechatNo);
        o.addProperty("wechatQr", "");
        return o;
    }

    /** Form applyId, status (1 pass, 2 dispute), dissentContent and dissentEvidence (for a dispute). */
    private Object checkByUser(Server.Req r) {
        long applyId = id(r, "applyId");
        int status = r.num("status", 0);
        if (status == 1) {
            Spread.Apply a = spread.applies.get(applyId);
            if (a == null) throw new Server.ApiError(400, "任务单不存在");
            spread.confirm(r.user.cid, spread.task(a.taskId).reportId(), List.of(applyId), Spread.now());
        } else if (status == 2) {
            spread.dispute(r.user.cid, applyId, r.str("dissentContent"), r.str("dissentEvidence"), Spread.now());
        } else {
            throw new Server.ApiError(400, "参数错误：status");
        }
        return "";
    }

    /** JSON PostRelease: the new task's unpaid TaskOrder, with the caller's balance. */
    private Object release(Server.Req r) {
        Spread.Order o = spread.release(r.user.cid, Server.GSON.fromJson(r.json, Spread.Release.class));
        JsonObject out = Server.GSON.toJsonTree(o).getAsJsonObject();
        out.addProperty("balance", spread.account(r.user.cid).balance);
        out.addProperty("pid", 0);
        return out;
    }

    /** Form orderId: pays the caller's order from the balance. */
    private Object payByBalance(Server.Req r) {
        spread.payOrder(r.user.cid, id(r, "orderId"));
        return "";
    }

    /** ReportByUser: the figures over every application of the caller's tasks. */
    private Object reportByUser(Server.Req r) {
        List<Spread.Apply> list = new ArrayList<>();
        for (Spread.Apply a : spread.applies.values()) {
            if (spread.task(a.taskId).cid == r.user.cid) list.add(a);
        }
        JsonObject o = figures(list);
        o.addProperty("cid", r.user.cid);
        return o;
    }

    /**
     * Figures over applications, for the report date (yesterday): places taken, applications passed
     * (transforms, each costing its task's unit price) and not passed; and the same in all.
     */
    private JsonObject figures(List<Spread.Apply> list) {
        long[] day = Spread.yesterday();
        int take = 0;
        int done = 0;
        int fail = 0;
        double cost = 0;
        int totalDone = 0;
        int totalFail = 0;
        double totalCost = 0;
        for (Spread.Apply a : list) {
            double price = spread.task(a.taskId).unitPrice;
            if (in(a.takenAt, day)) take++;
            if (a.status == 1) {
                totalDone++;
                totalCost += price;
                if (in(a.checkedAt, day)) {
                    done++;
                    cost += price;
                }
            }
            if (a.status == 3) {
                totalFail++;
                if (in(a.checkedAt, day)) fail++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("takeNum", take);
        o.addProperty("transformNum", done);
        o.addProperty("failNum", fail);
        o.addProperty("costMoney", Spread.round2(cost));
        o.addProperty("returnMoney", 0);
        o.addProperty("totalTakeNum", list.size());
        o.addProperty("totalTransformNum", totalDone);
        o.addProperty("totalCompleteNum", totalDone);
        o.addProperty("totalFailNum", totalFail);
        o.addProperty("totalCostMoney", Spread.round2(totalCost));
        o.addProperty("totalReturnMoney", 0);
        o.addProperty("reportDate", Spread.day(day[0]));
        return o;
    }

    private static boolean in(long t, long[] range) {
        return t >= range[0] && t < range[1];
    }

    private static long taskId(Server.Req r) {
        return id(r, "taskId");
    }

    private static long id(Server.Req r, String name) {
        try {
            return Long.parseLong(r.need(name, "参数错误：" + name));
        } catch (NumberFormatException e) {
            throw new Server.ApiError(400, "参数格式错误：" + name);
        }
    }
}
