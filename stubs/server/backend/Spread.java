// Stand-in for the app's backend (not to be had): promotion ("spread") tasks that XinYue
// advertisers publish and weStar users take — the advertisers' accounts, their tasks, and the
// takers' applications, with the rules the routes (and tests, through the same methods) go by.
//
// Task states: auditStatus 0 in review / 1 passed / 2 refused; payStatus 0 unpaid / 1 paid;
//   status 0 not running (not yet started, or paused) / 1 running / 2 every place taken /
//   3 finished (every place completed).
// Application states: 0 taken, evidence not yet submitted / 2 submitted, awaiting the
//   advertiser's check / 1 passed (completed) / 3 not passed (disputed).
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

    private final Object lock;
    final Map<Long, Account> accounts = new HashMap<>();
    final Map<Long, Task> tasks = new LinkedHashMap<>();
    final Map<Long, Apply> applies = new LinkedHashMap<>();
    private long nextTaskId = 1001;
    private long nextReportId = 5001;
    private long nextApplyId = 301;

    Spread(Object lock) {
        this.lock = lock;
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
