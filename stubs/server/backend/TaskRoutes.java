// Stand-in for the app's backend (not to be had): what the task screens call — the task centre
// (info, lists, details, ids, receive, upload policy, submit, my tasks by state), the moments-
// promotion tasks XinYue advertisers publish (list, apply, the application, its evidence, my
// applications) and the WeChat promoter sign-up (status, questionnaire, apply). Rules in Tasks and
// Spread. The upload policy's form posts go to <base>oss/bucket; GET <base>oss/bucket/<key> serves
// the file.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

final class TaskRoutes {
    private static final String OSS = "oss/";
    private static final String BUCKET = "bucket";
    private final Store store;
    private final Tasks tasks;
    private final Spread spread;
    private final Server server;
    private boolean seeded;

    private TaskRoutes(Server s) {
        this.server = s;
        this.store = s.store();
        this.tasks = store.tasks;
        this.spread = store.spread;
    }

    static void install(Server s) {
        TaskRoutes t = new TaskRoutes(s);
        s.route("GET", "unicom/task/info", true, t::info);
        s.route("GET", "type/start", true, r -> new JsonArray());
        s.route("GET", "unicom/task/list", true, r -> t.page(1, r.num("page", 1), r.num("size", 10)));
        s.route("POST", "unicom/task/list/start", true, r -> t.page(2, r.num("page", 1), r.num("size", 10)));
        s.route("GET", "unicom/task/detail", true, t::detail);
        s.route("GET", "unicom/task/taskIds", true, t::ids);
        s.route("GET", "unicom/task/apply", true, t::receive);
        s.route("POST", "unicom/task/upload/img", true,
                r -> t.tasks.uploadPolicy(s.baseUrl() + OSS + BUCKET, "task/" + r.user.cid + "/"));
        s.route("POST", "unicom/task/submit", true, t::submit);
        s.route("GET", "unicom/task/my", true, t::my);
        s.prefix(OSS, t::oss);
        for (String sample : new String[]{"register", "follow", "star"}) {
            s.store().files.put(OSS + BUCKET + "/sample/" + sample + ".png", LifeRoutes.solidPng(0x90A4AE));
        }

        s.route("GET", "unicom/spread/listForUser", true, t::listForUser);
        s.route("POST", "unicom/spread/apply", true, t::spreadApply);
        s.route("GET", "unicom/spread/release", true, t::release);
        s.route("GET", "unicom/spread/apply", true, t::applyDetails);
        s.route("POST", "unicom/spread/apply/submit", true, t::applySubmit);
        s.route("GET", "unicom/spread/applyListByUser", true, t::applyListByUser);

        s.route("GET", "unicom/qualification/userWechat/status", true, t::wechatStatus);
        s.route("GET", "unicom/qualification/userWechat/questionnaire", true, r -> t.tasks.questions);
        s.route("POST", "unicom/qualification/userWechat/apply", true, t::wechatApply);
    }

    /**
     * The catalogue the task centre starts with: two normal tasks and a star task, made on the first
     * task call (their sample images live on this server, whose address is known once it runs).
     */
    private void seed() {
        if (seeded) return;
        seeded = true;
        String ref = server.baseUrl() + OSS + BUCKET + "/sample/";
        tasks.add(1, "下载App注册领现金",
                "[{\"type\":1,\"text\":\"在应用商店搜索并下载App\",\"images\":[]},"
                        + "{\"type\":3,\"text\":\"注册成功后上传我的页面截图\",\"images\":[\"" + ref + "register.png\"]},"
                        + "{\"type\":5,\"text\":\"填写注册用的手机号\",\"images\":[]}]",
                100, 2.5, 30, 30);
        tasks.add(1, "关注公众号并截图",
                "[{\"type\":3,\"text\":\"关注后上传关注页面截图\",\"images\":[\"" + ref + "follow.png\"]}]",
                50, 1.0, 30, 30);
        tasks.add(2, "星选：体验理财App",
                "[{\"type\":1,\"prop\":\"下载并完成实名认证\",\"text\":\"\",\"images\":[]},"
                        + "{\"type\":5,\"prop\":\"上传实名成功截图\",\"text\":\"\",\"images\":[\"" + ref + "star.png\"]},"
                        + "{\"type\":6,\"prop\":\"填写注册手机号\",\"text\":\"\",\"images\":[]}]",
                20, 8.0, 60, 30);
    }

    // ---- third-party tasks

    private Object info(Server.Req r) {
        seed();
        long cid = r.user.cid;
        long dayStart = Spread.yesterday()[1];
        double today = 0;
        for (Tasks.Apply a : tasks.applies.values()) {
            if (a.cid == cid && a.status == 3 && a.receivedAt >= dayStart) today += tasks.task(a.taskId).userPrice;
        }
        JsonObject o = new JsonObject();
        o.addProperty("completed", String.valueOf(tasks.appliesOf(cid, 3).size()));
        o.addProperty("earningsToday", Spread.round2(today));
        o.addProperty("pendingSubmit", tasks.appliesOf(cid, 1).size() + tasks.appliesOf(cid, 5).size());
        o.addProperty("unsuccessful", tasks.appliesOf(cid, 4).size());
        o.addProperty("underReview", tasks.appliesOf(cid, 2).size());
        return o;
    }

    /** TaskStar: the page of tasks of the type still on offer, newest last, and their count. */
    private Object page(int type, int page, int size) {
        List<Tasks.Task> open = open(type);
        JsonArray rows = new JsonArray();
        int from = Math.max(0, (page - 1) * size);
        for (int i = from; i < Math.min(open.size(), from + Math.max(size, 1)); i++) rows.add(taskJson(open.get(i), null));
        JsonObject o = new JsonObject();
        o.add("page", rows);
        o.addProperty("totalProject", open.size());
        return o;
    }

    private List<Tasks.Task> open(int type) {
        seed();
        List<Tasks.Task> out = new ArrayList<>();
        long now = Spread.now();
        for (Tasks.Task t : tasks.tasks.values()) {
            if (t.type == type && t.overTime > now && t.curTotalNumber < t.taskTotalCount) out.add(t);
        }
        return out;
    }

    /**
     * A task under the Page / TaskDetails names (curTotalNumber its places, usedNumber those taken),
     * with the caller's application when there is one.
     */
    private JsonObject taskJson(Tasks.Task t, Tasks.Apply a) {
        JsonObject o = Server.GSON.toJsonTree(t).getAsJsonObject();
        o.addProperty("taskType", t.type);
        o.addProperty("usedNumber", t.curTotalNumber);
        o.addProperty("curTotalNumber", t.taskTotalCount);
        o.addProperty("taskUpdateTs", "");
        o.addProperty("details", t.taskDesc);
        o.addProperty("applyId", a == null ? "" : a.applyId);
        o.addProperty("status", a == null ? 0 : a.status);
        if (a != null) {
            o.addProperty("overTime", a.expiresAt);
            o.add("submitContent", a.submitContent);
        }
        return o;
    }

    private Object detail(Server.Req r) {
        seed();
        Tasks.Task t = tasks.task(r.need("taskId", "任务不存在"));
        return taskJson(t, tasks.applyOf(r.user.cid, t.taskId));
    }

    /** The ids of the type's tasks still on offer, comma separated. */
    private Object ids(Server.Req r) {
        List<String> ids = new ArrayList<>();
        for (Tasks.Task t : open(r.num("type", 1))) ids.add(t.taskId);
        return String.join(",", ids);
    }

    private Object receive(Server.Req r) {
        seed();
        String taskId = r.need("taskId", "任务不存在");
        int type = r.num("taskType", 1);
        Tasks.Apply a = tasks.receive(r.user.cid, r.user.grade, taskId, type);
        JsonObject o = new JsonObject();
        o.addProperty("applyId", a.applyId);
        return o;
    }

    private Object submit(Server.Req r) {
        String applyId = r.need("applyId", "请先领取任务");
        tasks.submit(r.user.cid, applyId, r.json.get("content"));
        return new JsonObject();
    }

    /** TaskStatus rows of the caller's applications in the state. */
    private Object my(Server.Req r) {
        int status = r.num("status", 1);
        JsonArray rows = new JsonArray();
        for (Tasks.Apply a : tasks.appliesOf(r.user.cid, status)) {
            Tasks.Task t = tasks.task(a.taskId);
            JsonObject o = new JsonObject();
            o.addProperty("taskId", t.taskId);
            o.addProperty("taskName", t.taskName);
            o.addProperty("taskImg", t.taskImg);
            o.addProperty("taskType", String.valueOf(t.type));
            o.addProperty("userPrice", t.userPrice);
            o.addProperty("oriPrice", t.oriPrice);
            o.addProperty("remark", a.remark);
            rows.add(o);
        }
        return rows;
    }

    /** The form upload (POST oss/bucket) and its files (GET oss/bucket/<key>). */
    private Object oss(Server.Req r) {
        String path = r.path.substring(OSS.length());
        if (r.method.equals("POST") && path.equals(BUCKET)) {
            Server.Part file = r.parts.get("file");
            String key = tasks.checkUpload(text(r, "key"), text(r, "policy"), text(r, "OSSAccessKeyId"), text(r, "signature"));
            if (file == null || file.bytes.length == 0) throw new Server.ApiError(400, "请选择要上传的文件");
            store.files.put(OSS + BUCKET + "/" + key, file.bytes);
            return new Server.Raw(200, "text/plain", new byte[0]);
        }
        // Any method other than GET or HEAD, including PUT and DELETE on an object's key, gets 405
        // in this stub, unlike Alibaba Cloud OSS, which also uploads with PUT and deletes with
        // DELETE.
        if (!r.method.equals("GET") && !r.method.equals("HEAD")) return new Server.Raw(405, "text/plain", new byte[0]);
        byte[] bytes = store.files.get(OSS + path);
        return bytes == null ? new Server.Raw(404, "text/plain", new byte[0])
                : new Server.Raw(200, UploadRoutes.contentType(path), bytes);
    }

    private static String text(Server.Req r, String name) {
        Server.Part p = r.parts.get(name);
        return p == null ? r.str(name) : new String(p.bytes, java.nio.charset.StandardCharsets.UTF_8);
    }

    // ---- moments-promotion (spread) tasks

    /** Tasks of the type a user can take, newest first: running (paid, passed), places left, not the caller's own. */
    private Object listForUser(Server.Req r) {
        int type = r.num("type", 1);
        int limit = Math.max(1, r.num("limit", 10));
        int page = Math.max(1, r.num("page", 1));
        List<Spread.Task> open = new ArrayList<>();
        for (Spread.Task t : spread.tasks.values()) {
            if (t.type == type && t.status == 1 && t.payStatus == 1 && t.auditStatus == 1
                    && t.takeNum < t.releaseNum && t.cid != r.user.cid) open.add(0, t);
        }
        return open.subList(Math.min(open.size(), (page - 1) * limit), Math.min(open.size(), page * limit));
    }

    /** Takes a place of the task: only a promoter whose sign-up has passed. */
    private Object spreadApply(Server.Req r) {
        long taskId = id(r, "taskId");
        if (tasks.wechatStatus(r.user.cid) != 1) throw new Server.ApiError(400, "请先入驻成为朋友圈推广员");
        Spread.Apply a = spread.take(taskId, r.user.cid, Spread.now());
        JsonObject o = new JsonObject();
        o.addProperty("applyId", a.id());
        return o;
    }

    /** The caller's application for the task (by task id). */
    private Object release(Server.Req r) {
        long taskId = id(r, "taskId");
        for (Spread.Apply a : spread.appliesOf(taskId)) {
            if (a.cid == r.user.cid) return applyJson(a);
        }
        throw new Server.ApiError(400, "您还未领取该任务");
    }

    /** The caller's application (by its id). */
    private Object applyDetails(Server.Req r) {
        Spread.Apply a = spread.applies.get(id(r, "applyId"));
        if (a == null || a.cid != r.user.cid) throw new Server.ApiError(400, "任务单不存在");
        return applyJson(a);
    }

    /** SpreadRelease: the application with its task's contents. */
    private JsonObject applyJson(Spread.Apply a) {
        Spread.Task t = spread.task(a.taskId);
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("status", a.status);
        o.addProperty("commission", t.unitCommission);
        o.addProperty("content", a.content);
        o.addProperty("evidenceImgs", a.evidenceImgs);
        o.addProperty("evidenceTime", a.submittedAt == 0 ? "" : Spread.format(a.submittedAt));
        o.addProperty("dissentEvidence", a.dissentEvidence);
        o.addProperty("remark", a.dissentContent);
        o.addProperty("settleStatus", a.status == 1 ? 1 : 0);
        o.addProperty("applyExpire", t.limitTime);
        o.addProperty("cosPaths", t.cosPaths);
        o.addProperty("materialImgs", t.materialImgs);
        o.addProperty("requireImgs", t.requireImgs);
        o.addProperty("textContent", t.textContent);
        o.addProperty("textContent2", t.textContent2);
        o.addProperty("title", t.title);
        o.addProperty("expireTime", t.expireTime);
        o.addProperty("singleNum", t.singleNum);
        o.addProperty("target", t.target);
        return o;
    }

    private Object applySubmit(Server.Req r) {
        long applyId = id(r, "applyId");
        String imgs = r.need("evidenceImgs", "请上传朋友圈截图");
        spread.submit(applyId, r.user.cid, "", r.str("content"), imgs, Spread.now());
        return new JsonObject();
    }

    /** LocalTaskItem rows of the caller's applications in the state. */
    private Object applyListByUser(Server.Req r) {
        int status = r.num("status", 0);
        int limit = Math.max(1, r.num("limit", 10));
        int page = Math.max(1, r.num("page", 1));
        List<JsonObject> rows = new ArrayList<>();
        for (Spread.Apply a : spread.applies.values()) {
            if (a.cid != r.user.cid || a.status != status) continue;
            Spread.Task t = spread.task(a.taskId);
            JsonObject o = new JsonObject();
            o.addProperty("id", a.id);
            o.addProperty("taskId", t.id);
            o.addProperty("taskName", t.title.isEmpty() ? t.textContent : t.title);
            o.addProperty("taskImg", t.requireImgs.split(",")[0]);
            o.addProperty("commission", t.unitCommission);
            o.addProperty("status", a.status);
            o.addProperty("expireTime", t.expireTime);
            o.addProperty("applyExpire", (int) t.limitTime);
            o.addProperty("remark", a.dissentContent);
            rows.add(o);
        }
        return rows.subList(Math.min(rows.size(), (page - 1) * limit), Math.min(rows.size(), page * limit));
    }

    // ---- WeChat promoter sign-up

    private Object wechatStatus(Server.Req r) {
        Tasks.Wechat w = tasks.wechatOf(r.user.cid);
        JsonObject o = new JsonObject();
        o.addProperty("id", w.id == 0 ? null : w.id);
        o.addProperty("status", w.status);
        o.addProperty("wechatQr", w.wechatQr);
        o.addProperty("evidenceVideo", w.evidenceVideo);
        o.addProperty("remark", w.remark);
        o.addProperty("createTime", w.createTime);
        o.addProperty("auditTime", w.auditTime);
        return o;
    }

    private Object wechatApply(Server.Req r) {
        tasks.applyWechat(r.user.cid, r.str("wechatQr"), r.str("evidenceVideo"), r.str("wechatFriend"), r.str("tags"));
        Tasks.Wechat w = tasks.wechatOf(r.user.cid);
        JsonObject o = Server.GSON.toJsonTree(w).getAsJsonObject();
        o.addProperty("pid", 0);
        return o;
    }

    private static long id(Server.Req r, String name) {
        String v = r.need(name, "任务不存在");
        try {
            return Long.parseLong(v);
        } catch (NumberFormatException e) {
            throw new Server.ApiError(400, "参数格式错误：" + name);
        }
    }
}
