// Stand-in for the app's backend (not to be had): the task centre's third-party tasks (normal type 1,
// star type 2), the users' applications for them, the image upload policy they upload with, and the
// WeChat promoter qualification (the moments-promotion sign-up), with the rules the routes (and
// tests, through the same methods) go by.
//
// Application states (unicom/task/my?status=): 1 received, to submit / 2 submitted, in review /
//   3 done / 4 not passed / 5 to submit again.
// Qualification states, as the app's sign-up header reads them: -1 never applied / 0 in review /
//   1 passed / 2 refused (apply again).
// Every public method locks the Store, as the routes run under it.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class Tasks {

    /** One task of the catalogue, under the app's Page / TaskDetails field names. */
    public static final class Task {
        String taskId;
        int type;
        String taskName;
        String taskImg = "";
        String taskDesc = "";
        String taskNotice = "";
        String productName = "";
        String demand = "";
        String taskDemand = "";
        /** The steps, a JSON array of {type, text, images} (3 asks for an image, 5 for a text). */
        String taskStep;
        double userPrice;
        double oriPrice;
        int platform = 1;
        int taskTotalCount;
        int curTotalNumber;
        /** Minutes a received task stays open. */
        int taskPreTime;
        long overTime;
    }

    /** One user's application for a task. */
    public static final class Apply {
        String applyId;
        String taskId;
        long cid;
        int status = 1;
        JsonElement submitContent;
        long receivedAt;
        long expiresAt;
        String remark = "";

        public String applyId() {
            return applyId;
        }

        public int status() {
            return status;
        }
    }

    /** A user's WeChat promoter qualification. */
    static final class Wechat {
        long id;
        long cid;
        int status = -1;
        String wechatQr = "";
        String evidenceVideo = "";
        String tags = "";
        int wechatFriend;
        String remark = "";
        String createTime = "";
        String auditTime = "";
    }

    private final Object lock;
    final Map<String, Task> tasks = new LinkedHashMap<>();
    final Map<String, Apply> applies = new LinkedHashMap<>();
    final Map<Long, Wechat> wechat = new HashMap<>();
    final JsonArray questions = new JsonArray();
    /** The upload policy's signing key (OSSAccessKeyId -> secret). */
    final String accessKeyId = "task-upload";
    final byte[] secret = new byte[20];
    private long nextTaskId = 10001;
    private long nextApplyId = 70001;
    private long nextWechatId = 1;

    Tasks(Object lock) {
        this.lock = lock;
        new SecureRandom().nextBytes(secret);
        questions.add(question(1, "您的微信好友主要是哪类人群？", "同学", "同事", "宝妈", "生意伙伴"));
        questions.add(question(2, "您每天发朋友圈的次数？", "1次", "2-3次", "4次以上"));
        questions.add(question(3, "您的朋友圈主要分享什么？", "生活", "美食", "旅行", "好物推荐"));
    }

    private static JsonObject question(int id, String title, String... options) {
        JsonObject q = new JsonObject();
        q.addProperty("id", id);
        q.addProperty("sort", id);
        q.addProperty("title", title);
        JsonArray os = new JsonArray();
        for (int i = 0; i < options.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("id", id * 10 + i);
            o.addProperty("questionId", id);
            o.addProperty("tag", options[i]);
            o.addProperty("value", options[i]);
            o.addProperty("isCheck", false);
            os.add(o);
        }
        q.add("options", os);
        return q;
    }

    /**
     * Adds a task to the catalogue: steps is a JSON array of {type, text, images}; places, price,
     * minutes to do it after receiving, days it stays on offer.
     */
    public Task add(int type, String name, String steps, int places, double price, int minutes, int days) {
        synchronized (lock) {
            Task t = new Task();
            t.taskId = String.valueOf(nextTaskId++);
            t.type = type;
            t.taskName = name;
            t.taskDesc = name;
            t.demand = name;
            t.taskDemand = name;
            t.taskStep = steps;
            t.taskTotalCount = places;
            t.userPrice = price;
            t.oriPrice = price;
            t.taskPreTime = minutes;
            t.overTime = Spread.now() + days * 86_400_000L;
            tasks.put(t.taskId, t);
            return t;
        }
    }

    /** The user (of grade) receives a task once, while it is on offer and has places left. */
    public Apply receive(long cid, int grade, String taskId, int type) {
        synchronized (lock) {
            if (grade < 1) throw new Server.ApiError(400, "开通5G合伙人后才能领取任务");
            Task t = task(taskId);
            if (t.type != type) throw new Server.ApiError(400, "任务类型不符");
            long now = Spread.now();
            if (t.overTime <= now) throw new Server.ApiError(400, "任务已结束");
            if (t.curTotalNumber >= t.taskTotalCount) throw new Server.ApiError(400, "任务已被领完");
            if (applyOf(cid, taskId) != null) throw new Server.ApiError(400, "您已领取过该任务");
            Apply a = new Apply();
            a.applyId = String.valueOf(nextApplyId++);
            a.taskId = taskId;
            a.cid = cid;
            a.receivedAt = now;
            a.expiresAt = Math.min(t.overTime, now + t.taskPreTime * 60_000L);
            applies.put(a.applyId, a);
            t.curTotalNumber++;
            return a;
        }
    }

    /**
     * Hands in a received task: a normal task's content is {images, text}, a star task's an array of
     * {images, type 5} and {text, type 6}. The task's image steps need an image, its text steps a text.
     */
    public void submit(long cid, String applyId, JsonElement content) {
        synchronized (lock) {
            Apply a = applies.get(applyId == null ? "" : applyId);
            if (a == null || a.cid != cid) throw new Server.ApiError(400, "请先领取任务");
            if (a.status != 1 && a.status != 5) throw new Server.ApiError(400, "任务已提交");
            if (a.expiresAt <= Spread.now()) throw new Server.ApiError(400, "任务已超时");
            Task t = task(a.taskId);
            int images = 0;
            int texts = 0;
            if (content != null && content.isJsonObject()) {
                JsonObject c = content.getAsJsonObject();
                images = count(c.get("images"));
                String text = c.has("text") && !c.get("text").isJsonNull() ? c.get("text").getAsString().trim() : "";
                texts = text.isEmpty() ? 0 : 1;
            } else if (content != null && content.isJsonArray()) {
                for (JsonElement e : content.getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    images += count(o.get("images"));
                    texts += count(o.get("text"));
                }
            }
            JsonArray steps = com.google.gson.JsonParser.parseString(t.taskStep).getAsJsonArray();
            for (JsonElement e : steps) {
                int type = e.getAsJsonObject().get("type").getAsInt();
                if ((type == 3 || type == 5 && t.type == 2) && images == 0) throw new Server.ApiError(400, "请上传相关图片");
                if ((type == 5 && t.type == 1 || type == 6) && texts == 0) throw new Server.ApiError(400, "请按格式要求输入内容");
            }
            a.submitContent = content;
            a.status = 2;
        }
    }

    private static int count(JsonElement e) {
        if (e == null || e.isJsonNull()) return 0;
        int n = 0;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull() && !x.getAsString().trim().isEmpty()) n++;
        } else if (!e.getAsString().trim().isEmpty()) {
            n = 1;
        }
        return n;
    }

    /** The platform's check of a submitted task (no app screen does it): done (3) or not passed (4). */
    public void review(String applyId, boolean passed, String remark) {
        synchronized (lock) {
            Apply a = applies.get(applyId);
            if (a == null) throw new Server.ApiError(400, "任务单不存在");
            if (a.status != 2) throw new Server.ApiError(400, "任务单不在审核中");
            a.status = passed ? 3 : 4;
            a.remark = remark == null ? "" : remark;
        }
    }

    /** The names of the type's tasks on offer (places left, not ended), in the lists' order. */
    public List<String> openNames(int type) {
        synchronized (lock) {
            List<String> out = new ArrayList<>();
            long now = Spread.now();
            for (Task t : tasks.values()) {
                if (t.type == type && t.overTime > now && t.curTotalNumber < t.taskTotalCount) out.add(t.taskName);
            }
            return out;
        }
    }

    /** The user's application for a task, or null. */
    public Apply applyOf(long cid, String taskId) {
        synchronized (lock) {
            for (Apply a : applies.values()) if (a.cid == cid && a.taskId.equals(taskId)) return a;
            return null;
        }
    }

    // ---- WeChat promoter qualification

    /** Signs up as a moments promoter: the WeChat QR code, a video, the friends count, the answers. */
    public void applyWechat(long cid, String wechatQr, String evidenceVideo, String wechatFriend, String tags) {
        synchronized (lock) {
            Wechat w = wechatOf(cid);
            if (w.status == 0) throw new Server.ApiError(400, "审核中，请耐心等待");
            if (w.status == 1) throw new Server.ApiError(400, "您已入驻");
            if (blank(wechatQr)) throw new Server.ApiError(400, "请上传微信二维码");
            if (blank(evidenceVideo)) throw new Server.ApiError(400, "请上传视频");
            int friends;
            try {
                friends = Integer.parseInt(wechatFriend == null ? "" : wechatFriend.trim());
            } catch (NumberFormatException e) {
                throw new Server.ApiError(400, "请输入好友数量");
            }
            if (friends <= 0) throw new Server.ApiError(400, "请输入好友数量");
            if (blank(tags)) throw new Server.ApiError(400, "请先做完问卷调查");
            if (w.id == 0) w.id = nextWechatId++;
            w.wechatQr = wechatQr.trim();
            w.evidenceVideo = evidenceVideo.trim();
            w.wechatFriend = friends;
            w.tags = tags;
            w.status = 0;
            w.remark = "";
            w.createTime = Spread.format(Spread.now());
            w.auditTime = "";
        }
    }

    /** The platform's review of a sign-up in review (no app screen does it). */
    public void reviewWechat(long cid, boolean passed, String remark) {
        synchronized (lock) {
            Wechat w = wechatOf(cid);
            if (w.status != 0) throw new Server.ApiError(400, "没有待审核的入驻申请");
            w.status = passed ? 1 : 2;
            w.remark = remark == null ? "" : remark;
            w.auditTime = Spread.format(Spread.now());
        }
    }

    /** The qualification state of user cid (-1 never applied). */
    public int wechatStatus(long cid) {
        synchronized (lock) {
            return wechatOf(cid).status;
        }
    }

    Wechat wechatOf(long cid) {
        return wechat.computeIfAbsent(cid, c -> {
            Wechat w = new Wechat();
            w.cid = c;
            return w;
        });
    }

    // ---- upload policy (form upload: key, policy, OSSAccessKeyId, signature, success_action_status)

    /** Policy for one upload under the folder, valid for 10 minutes. */
    JsonObject uploadPolicy(String host, String folder) {
        long expires = Spread.now() + 600_000L;
        JsonObject p = new JsonObject();
        p.addProperty("expiration", expires);
        p.addProperty("folder", folder);
        String policy = Base64.getEncoder().encodeToString(p.toString().getBytes(StandardCharsets.UTF_8));
        JsonObject o = new JsonObject();
        o.addProperty("OSSAccessKeyId", accessKeyId);
        o.addProperty("host", host);
        o.addProperty("key", folder);
        o.addProperty("policy", policy);
        o.addProperty("signature", sign(policy));
        o.addProperty("success_action_status", "200");
        return o;
    }

    /** Checks a form upload against its policy; returns the key to store it under. */
    String checkUpload(String key, String policy, String accessKey, String signature) {
        if (!accessKeyId.equals(accessKey) || policy == null || !sign(policy).equals(signature)) {
            throw new Server.ApiError(403, "签名不符");
        }
        JsonObject p = com.google.gson.JsonParser.parseString(
                new String(Base64.getDecoder().decode(policy), StandardCharsets.UTF_8)).getAsJsonObject();
        if (p.get("expiration").getAsLong() < Spread.now()) throw new Server.ApiError(403, "上传策略已过期");
        String folder = p.get("folder").getAsString();
        if (key == null || !key.startsWith(folder) || key.length() == folder.length() || key.contains("..")) {
            throw new Server.ApiError(403, "上传路径不符");
        }
        return key;
    }

    private String sign(String policy) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret, "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(policy.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- reads for the routes (caller holds the lock)

    Task task(String taskId) {
        Task t = tasks.get(taskId == null ? "" : taskId);
        if (t == null) throw new Server.ApiError(400, "任务不存在");
        return t;
    }

    List<Apply> appliesOf(long cid, int status) {
        List<Apply> out = new ArrayList<>();
        for (Apply a : applies.values()) if (a.cid == cid && a.status == status) out.add(a);
        return out;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
