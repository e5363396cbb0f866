// Stand-in for the app's backend (not to be had): promotion ("spread") tasks that XinYue
// advertisers publish and weStar users take — the advertisers' accounts, their tasks, and the
// takers' applications, with the rules the routes (and tests, through the same methods) go by.
//
// Task states: auditStatus 0 in review / 1 passed / 2 refused; payStatus 0 unpaid / 1 paid;
//   status 0 not running (not yet started, or paused) / 1 running / 2 every place taken /
//   3 finished (every place completed).
// Application states: 0 taken, evidence not yet submitted / 2 submitted, awaiting the
//   advertiser's check / 1 passed (completed) / 3 not passed (disputed).
// Publishing: the price list per promotion type (unit price, targeting surcharge, commission) and
//   its combos; release checks the type's content and prices the task (a combo's total, or places x
//   (unit price + surcharge when targeted)), with an unpaid order; the order is paid from the balance.
// Every public method locks the Store, as the routes run under it.
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class Spread {

    /** A XinYue advertiser: the caller's account on the advertiser side. */
    public static final class Account {
        public final long cid;
        /** Money the advertiser can pay tasks with (yuan). */
        public double balance;
        /** 0 not certified, 1 certified (business licence and legal person). */
        public int faceStatus;
        public String entName = "";
        public String bizNo = "";

        Account(long cid) {
            this.cid = cid;
        }
    }

    /** One task, serialized under the app's TaskForUserItem / PromoteDetails field names. */
    public static final class Task {
        long id;
        long cid;
        long pid;
        long reportId;
        int type;
        int status;
        int auditStatus;
        Object auditRemark;
        int payStatus;
        int releaseNum;
        int releaseDay;
        int singleNum;
        int takeNum;
        int completeNum;
        int transformNum;
        int target;
        int mealId;
        double unitPrice;
        double unitCommission;
        double servicePrice;
        double directSurcharge;
        double totalPrice;
        double discountPrice;
        double costMoney;
        double limitTime;
        String textContent = "";
        String textContent2 = "";
        String requireImgs = "";
        String materialImgs = "";
        String cosPaths = "";
        String title = "";
        String link = "";
        String requirement = "";
        String directAge = "0";
        String directTag = "0";
        String directRangeName = "";
        int directSex;
        int directType;
        int directRange;
        String createTime = "";
        String updateTime = "";
        String auditTime = "";
        String payTime = "";
        String expireTime = "";

        public long id() {
            return id;
        }

        public long reportId() {
            return reportId;
        }

        public int status() {
            return status;
        }

        public int completeNum() {
            return completeNum;
        }
    }

    /** One taker's application for a task. */
    public static final class Apply {
        long id;
        long taskId;
        long cid;
        int status;
        String wechatNo = "";
        String content = "";
        String evidenceImgs = "";
        String dissentContent = "";
        String dissentEvidence = "";
        long takenAt;
        long submittedAt;
        long checkedAt;
        /** The commission the taker earned when the advertiser passed the application. */
        double commission;

        public long id() {
            return id;
        }

        public int status() {
            return status;
        }
    }


    /** A promotion type's price list (yuan per place). */
    public static final class Type {
        int id;
        int type;
        String name;
        double unitPrice;
        double directSurcharge;
        double unitCommission;
        double servicePrice;
    }

    /** A combo of a type: num places over releaseDay days for totalPrice. */
    public static final class Meal {
        int id;
        int type;
        int num;
        int releaseDay;
        double totalPrice;
        double directSurcharge;
        double servicePrice;
        double unitCommission;
    }

    /** An interest tag to target; code 0 is "unlimited". */
    public static final class Tag {
        int code;
        String name;
        boolean checked;

        Tag(int code, String name) {
            this.code = code;
            this.name = name;
        }
    }

    /** What the app posts to publish a task (its PostRelease; absent fields stay null / 0). */
    public static final class Release {
        public int type;
        public int mealId;
        public int releaseNum;
        public int releaseDay;
        public int singleNum;
        public String title;
        public String link;
        public String textContent;
        public String textContent2;
        public String materialImgs;
        public String cosPaths;
        public String requireImgs;
        public String directSex;
        public String directAge;
        public String directRange;
        public String directRangeName;
        public String directTag;
    }

    /** The order that pays for one task. */
    public static final class Order {
        long id;
        long cid;
        long taskId;
        String orderNo;
        int type;
        int num;
        double unitPrice;
        double totalPrice;
        double discountPrice;
        double money;
        String explain;
        String createTime;
        int payStatus;
        String payTime;

        public long id() {
            return id;
        }
    }

    private final Object lock;
    final Map<Integer, Type> types = new LinkedHashMap<>();
    final Map<Integer, Meal> meals = new LinkedHashMap<>();
    final List<Tag> tags = new ArrayList<>();
    final Map<Long, Order> orders = new LinkedHashMap<>();
    private long nextOrderId = 9001;
    final Map<Long, Account> accounts = new HashMap<>();
    final Map<Long, Task> tasks = new LinkedHashMap<>();
    final Map<Long, Apply> applies = new LinkedHashMap<>();
    private long nextTaskId = 1001;
    private long nextReportId = 5001;
    private long nextApplyId = 301;

    Spread(Object lock) {
        this.lock = lock;
        type(1, "朋友圈推广", 0.10, 0.02, 0.05, 1000, 3000, 10000);
        type(2, "App拉新", 3.00, 0.50, 1.50, 100, 300, 1000);
        type(3, "周边悬赏", 5.00, 1.00, 3.00, 100, 300, 1000);
        type(4, "小程序拉新", 1.00, 0.20, 0.50, 100, 300, 1000);
        type(5, "公众号拉新", 1.00, 0.20, 0.50, 100, 300, 1000);
        type(6, "信用卡推广", 30.00, 5.00, 15.00, 10, 30, 100);
        String[] names = {"不限", "美食", "旅游", "母婴", "数码", "美妆", "运动", "教育", "汽车", "金融", "家居", "游戏", "影视", "宠物"};
        for (int i = 0; i < names.length; i++) tags.add(new Tag(i, names[i]));
    }

    /** The type's prices and three combos (1, 3 and 5 days; the larger ones 10% and 20% off). */
    private void type(int type, String name, double unitPrice, double surcharge, double commission, int... nums) {
        Type t = new Type();
        t.id = type;
        t.type = type;
        t.name = name;
        t.unitPrice = unitPrice;
        t.directSurcharge = surcharge;
        t.unitCommission = commission;
        types.put(type, t);
        double[] rate = {1.0, 0.9, 0.8};
        int[] days = {1, 3, 5};
        for (int i = 0; i < nums.length; i++) {
            Meal m = new Meal();
            m.id = type * 10 + i + 1;
            m.type = type;
            m.num = nums[i];
            m.releaseDay = days[i];
            m.totalPrice = round2(nums[i] * unitPrice * rate[i]);
            m.directSurcharge = surcharge;
            m.unitCommission = commission;
            meals.put(m.id, m);
        }
    }

    /** The price list of a promotion type. */
    public Type type(int type) {
        synchronized (lock) {
            Type t = types.get(type);
            if (t == null) throw new Server.ApiError(400, "推广类型不存在");
            return t;
        }
    }

    /** The combos of a promotion type. */
    public List<Meal> meals(int type) {
        synchronized (lock) {
            type(type);
            List<Meal> out = new ArrayList<>();
            for (Meal m : meals.values()) if (m.type == type) out.add(m);
            return out;
        }
    }

    /**
     * A certified advertiser publishes a task: the type's content must be there; the price is the
     * combo's, or releaseNum places at the unit price plus the surcharge when any targeting is set.
     * The task waits unpaid, with an order to pay it.
     */
    public Order release(long cid, Release r) {
        synchronized (lock) {
            if (account(cid).faceStatus != 1) throw new Server.ApiError(400, "请先完成质资认证");
            Type type = type(r.type);
            switch (r.type) {
                case 1:
                    need(r.materialImgs, "请上传图片素材");
                    need(r.textContent, "请输入您的推广文案");
                    need(r.textContent2, "请输入评论区内容");
                    if (r.singleNum < 1 || r.singleNum > 5) throw new Server.ApiError(400, "请选择可转发次数");
                    break;
                case 2:
                    need(r.materialImgs, "请上传logo或其它素材");
                    need(r.link, "请输入APP下载链接");
                    need(r.textContent, "请输入该应用软件功能介绍");
                    break;
                case 3:
                    need(r.title, "请输入悬赏任务标题");
                    need(r.link, "请输入任务详细地址");
                    need(r.textContent, "请输入任务细节要求");
                    need(r.materialImgs, "请上传店面照片等");
                    break;
                default:
                    need(r.textContent, r.type == 6 ? "请输入推广标题" : "请输入名称");
                    need(r.link, "请输入链接");
                    need(r.materialImgs, "请上传图片素材");
            }
            need(r.requireImgs, "请上传验收示例图");
            Task t;
            if (r.mealId != 0) {
                Meal m = meals.get(r.mealId);
                if (m == null || m.type != r.type) throw new Server.ApiError(400, "套餐不存在");
                t = create(cid, r.type, m.num, m.releaseDay, round2(m.totalPrice / m.num), m.unitCommission, r.textContent, r.requireImgs);
                t.totalPrice = m.totalPrice;
                t.mealId = m.id;
            } else {
                boolean targeted = targeted(r.directSex) || targeted(r.directAge) || targeted(r.directRange) || targeted(r.directTag);
                t = create(cid, r.type, r.releaseNum, Math.max(r.releaseDay, 1),
                        type.unitPrice + (targeted ? type.directSurcharge : 0), type.unitCommission, r.textContent, r.requireImgs);
                t.directSex = number(r.directSex);
                t.directAge = r.directAge == null ? "0" : r.directAge;
                t.directRange = number(r.directRange);
                t.directRangeName = r.directRangeName == null ? "" : r.directRangeName;
                t.directTag = r.directTag == null ? "0" : r.directTag;
                t.directType = targeted ? 1 : 0;
            }
            t.directSurcharge = type.directSurcharge;
            t.singleNum = Math.max(r.singleNum, 1);
            t.title = r.title == null ? "" : r.title;
            t.link = r.link == null ? "" : r.link;
            t.textContent2 = r.textContent2 == null ? "" : r.textContent2;
            t.materialImgs = r.materialImgs;
            t.cosPaths = r.cosPaths == null ? "" : r.cosPaths;
            t.expireTime = format(now() + t.releaseDay * 24 * 3600_000L);
            Order o = new Order();
            o.id = nextOrderId++;
            o.cid = cid;
            o.taskId = t.id;
            o.orderNo = "XY" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date(now())) + o.id;
            o.type = t.type;
            o.num = t.releaseNum;
            o.unitPrice = t.unitPrice;
            o.totalPrice = t.totalPrice;
            o.discountPrice = t.discountPrice;
            o.money = round2(t.totalPrice - t.discountPrice);
            o.explain = type.name + "：" + t.releaseNum + "人，投放" + t.releaseDay + "天";
            o.createTime = t.createTime;
            orders.put(o.id, o);
            return o;
        }
    }

    /** Pays the advertiser's own order from the balance (see payFromBalance). */
    public void payOrder(long cid, long orderId) {
        synchronized (lock) {
            Order o = orders.get(orderId);
            if (o == null || o.cid != cid) throw new Server.ApiError(400, "订单不存在");
            payFromBalance(cid, o.taskId);
            o.payStatus = 1;
            o.payTime = task(o.taskId).payTime;
        }
    }

    private static void need(String v, String msg) {
        if (v == null || v.trim().isEmpty()) throw new Server.ApiError(400, msg);
    }

    /** A targeting value other than "0" (or nothing) narrows the audience. */
    private static boolean targeted(String v) {
        return v != null && !v.trim().isEmpty() && !"0".equals(v.trim());
    }

    private static int number(String v) {
        try {
            return v == null ? 0 : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new Server.ApiError(400, "参数格式错误");
        }
    }

    /** The advertiser account of user cid (opened on first use, empty). */
    public Account account(long cid) {
        synchronized (lock) {
            return accounts.computeIfAbsent(cid, Account::new);
        }
    }

    /** A new unpaid task of the advertiser: releaseNum places at unitPrice each. */
    public Task create(long cid, int type, int releaseNum, int releaseDay, double unitPrice,
                       double unitCommission, String textContent, String requireImgs) {
        synchronized (lock) {
            if (releaseNum <= 0) throw new Server.ApiError(400, "请选择推广人数");
            Task t = new Task();
            t.id = nextTaskId++;
            t.reportId = nextReportId++;
            t.cid = cid;
            t.type = type;
            t.releaseNum = releaseNum;
            t.releaseDay = releaseDay;
            t.singleNum = 1;
            t.unitPrice = unitPrice;
            t.unitCommission = unitCommission;
            t.totalPrice = round2(releaseNum * unitPrice);
            t.textContent = textContent == null ? "" : textContent;
            t.requireImgs = requireImgs == null ? "" : requireImgs;
            t.createTime = format(now());
            t.updateTime = t.createTime;
            tasks.put(t.id, t);
            return t;
        }
    }

    /** Pays the advertiser's own unpaid task from the balance; the task then waits for review. */
    public void payFromBalance(long cid, long taskId) {
        synchronized (lock) {
            Task t = own(cid, taskId);
            if (t.payStatus == 1) throw new Server.ApiError(400, "订单已支付");
            double due = round2(t.totalPrice - t.discountPrice);
            Account a = account(cid);
            if (a.balance < due) throw new Server.ApiError(400, "账户余额不足，请先充值");
            a.balance = round2(a.balance - due);
            t.payStatus = 1;
            t.auditStatus = 0;
            t.payTime = format(now());
            t.updateTime = t.payTime;
        }
    }

    /** The platform's review of a paid task (no app screen does it): passed tasks wait to be started. */
    public void audit(long taskId, boolean passed, String remark) {
        synchronized (lock) {
            Task t = task(taskId);
            if (t.payStatus != 1) throw new Server.ApiError(400, "任务未支付");
            if (t.auditStatus != 0) throw new Server.ApiError(400, "任务已审核");
            t.auditStatus = passed ? 1 : 2;
            t.auditRemark = remark;
            t.auditTime = format(now());
            t.updateTime = t.auditTime;
        }
    }

    /** Starts (1) or pauses (0) the advertiser's own task; only a paid, passed, unfinished one. */
    public void start(long cid, long taskId, int status) {
        synchronized (lock) {
            if (status != 0 && status != 1) throw new Server.ApiError(400, "参数错误：status");
            Task t = own(cid, taskId);
            if (t.payStatus != 1) throw new Server.ApiError(400, "任务未支付");
            if (t.auditStatus != 1) throw new Server.ApiError(400, "任务未通过审核");
            if (t.status == 2) throw new Server.ApiError(400, "任务已被领完");
            if (t.status == 3) throw new Server.ApiError(400, "任务已结束");
            if (t.status == status) throw new Server.ApiError(400, status == 1 ? "任务已在推广中" : "任务已暂停");
            t.status = status;
            t.updateTime = format(now());
        }
    }

    /** A user takes one place of a running task (at most one application per user and task). */
    public Apply take(long taskId, long cid, long at) {
        synchronized (lock) {
            Task t = task(taskId);
            if (t.cid == cid) throw new Server.ApiError(400, "不能领取自己发布的任务");
            if (t.status != 1) throw new Server.ApiError(400, t.status == 2 ? "任务已被领完" : "任务未在推广中");
            if (t.takeNum >= t.releaseNum) throw new Server.ApiError(400, "任务已被领完");
            for (Apply a : applies.values()) {
                if (a.taskId == taskId && a.cid == cid) throw new Server.ApiError(400, "您已领取过该任务");
            }
            Apply a = new Apply();
            a.id = nextApplyId++;
            a.taskId = taskId;
            a.cid = cid;
            a.takenAt = at;
            applies.put(a.id, a);
            t.takeNum++;
            if (t.takeNum == t.releaseNum) t.status = 2;
            return a;
        }
    }

    /** The taker hands in the evidence of an application still open (taken, or not passed). */
    public void submit(long applyId, long cid, String wechatNo, String content, String evidenceImgs, long at) {
        synchronized (lock) {
            Apply a = applies.get(applyId);
            if (a == null || a.cid != cid) throw new Server.ApiError(400, "任务单不存在");
            if (a.status != 0 && a.status != 3) throw new Server.ApiError(400, "任务单已提交");
            a.wechatNo = wechatNo == null ? "" : wechatNo;
            a.content = content == null ? "" : content;
            a.evidenceImgs = evidenceImgs == null ? "" : evidenceImgs;
            a.submittedAt = at;
            a.status = 2;
        }
    }

    /**
     * The advertiser passes submitted applications of the task whose report is reportId. Every id
     * must be one of that task's applications awaiting the check, or nothing changes: an
     * application is passed (and counted, and paid) once.
     */
    public void confirm(long cid, long reportId, List<Long> applyIds, long at) {
        synchronized (lock) {
            Task t = null;
            for (Task x : tasks.values()) if (x.reportId == reportId) t = x;
            if (t == null) throw new Server.ApiError(400, "报表不存在");
            if (t.cid != cid) throw new Server.ApiError(400, "无权操作该任务");
            if (applyIds.isEmpty()) throw new Server.ApiError(400, "请选择任务");
            List<Apply> batch = new ArrayList<>();
            for (long id : applyIds) {
                Apply a = applies.get(id);
                if (a == null || a.taskId != t.id) throw new Server.ApiError(400, "任务单不存在：" + id);
                if (a.status != 2) throw new Server.ApiError(400, "任务单已审核：" + id);
                if (batch.contains(a)) throw new Server.ApiError(400, "任务单重复：" + id);
                batch.add(a);
            }
            for (Apply a : batch) {
                a.status = 1;
                a.checkedAt = at;
                a.commission = t.unitCommission;
                t.completeNum++;
                t.transformNum++;
                t.costMoney = round2(t.costMoney + t.unitPrice);
            }
            if (t.completeNum >= t.releaseNum) t.status = 3;
            t.updateTime = format(now());
        }
    }

    /**
     * The advertiser disputes one submitted application of an own task, with the reason and an
     * evidence image: it is not passed (the taker may hand in again).
     */
    public void dispute(long cid, long applyId, String content, String evidence, long at) {
        synchronized (lock) {
            Apply a = applies.get(applyId);
            if (a == null) throw new Server.ApiError(400, "任务单不存在");
            own(cid, a.taskId);
            if (a.status != 2) throw new Server.ApiError(400, "任务单已审核：" + applyId);
            need(content, "请输入您的异议");
            need(evidence, "请上传异议图片说明");
            a.status = 3;
            a.dissentContent = content.trim();
            a.dissentEvidence = evidence.trim();
            a.checkedAt = at;
        }
    }

    // ---- reads for the routes (caller holds the lock)

    Task task(long taskId) {
        Task t = tasks.get(taskId);
        if (t == null) throw new Server.ApiError(400, "任务不存在");
        return t;
    }

    Task own(long cid, long taskId) {
        Task t = task(taskId);
        if (t.cid != cid) throw new Server.ApiError(400, "无权操作该任务");
        return t;
    }

    List<Apply> appliesOf(long taskId) {
        List<Apply> out = new ArrayList<>();
        for (Apply a : applies.values()) if (a.taskId == taskId) out.add(a);
        return out;
    }

    // ---- time

    static long now() {
        return System.currentTimeMillis();
    }

    /** [start, end) of yesterday, local time. */
    static long[] yesterday() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        long today = c.getTimeInMillis();
        c.add(Calendar.DAY_OF_MONTH, -1);
        return new long[] {c.getTimeInMillis(), today};
    }

    static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
