// Stand-in for the app's backend (not to be had): the life circle and moments — posts (dynamics)
// with images, video or text, their topics, likes and comments, and the cover-image library.
//   POST unicom/friend/save           publish (JSON DynamicsPublishPost); its topic names (hid,
//                                     comma separated) join the area's topics
//   GET  unicom/friend?limit&page&tid the life circle: posts published to it (release 1) or synced
//                                     to it (life 1), newest first; tid > 0 keeps that topic's posts
//   GET  unicom/friend/plist          the caller's own posts (moments), newest first
//   GET  unicom/friend/fabulous/{id}  toggles the caller's like
//   GET  unicom/friend/{id}           deletes the post: its author only
//   POST unicom/friend/comment        {fid, pid, reply}: pid is the user replied to, who must have
//                                     commented on the post or written it
//   POST unicom/friend/commentList    form fid, limit, page: oldest first
//   POST unicom/friend/theme          form area: the area's topics
//   POST unicom/friend/themes         form area, name: the area's topics whose name holds name
//   GET  unicom/materialtype/listImg  the cover-image library (seeded at start, images in the COS
//                                     stand-in under material/)
// A post's topic field lists its topics as "id-name", comma separated; fl holds the likes and cl
// the comments (Comment: cid and name of a like; cid/cname/cavatar, pid/pname/pavatar of a comment).
package backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import javax.imageio.ImageIO;

final class LifeRoutes {
    private static final int MAX_IMAGES = 9;

    /** The life circle's state, kept in Store.life. */
    static final class State {
        final Map<Long, Post> posts = new LinkedHashMap<>();
        final List<Topic> topics = new ArrayList<>();
        final List<MaterialType> materials = new ArrayList<>();
        long nextPostId = 1;
        long nextCommentId = 1;
        long nextTopicId = 1;
    }

    /** One post as stored; answered in the app's DynamicsPublishPost form by view(). */
    static final class Post {
        long id;
        long cid;
        String content = "";
        String address = "";
        String area = "";
        int type;
        int privacy;
        int release;
        int life;
        int contacts;
        String url = "";
        String curl = "";
        String vurl = "";
        String hid = "";
        String topic = "";
        int xsage;
        int xeage;
        int xsex;
        String xinterest = "";
        long time;
        final List<Long> topicIds = new ArrayList<>();
        final Set<Long> likes = new LinkedHashSet<>();
        final Set<Long> viewers = new LinkedHashSet<>();
        final List<Comment> comments = new ArrayList<>();
    }

    static final class Comment {
        long id;
        long fid;
        long cid;
        long pid;
        String reply = "";
        long time;
    }

    static final class Topic {
        long id;
        String area = "";
        String topic = "";
    }

    /** A cover-image category (MaterialImage) with its images (Material). */
    static final class MaterialType {
        int id;
        String name = "";
        int sort;
        int type;
        int val;
        int del;
        final List<Map<String, Object>> list = new ArrayList<>();
    }

    private final Server server;
    private final Store store;
    private final State life;

    private LifeRoutes(Server server) {
        this.server = server;
        this.store = server.store();
        this.life = store.life;
    }

    static void install(Server s) {
        LifeRoutes l = new LifeRoutes(s);
        l.seedMaterials();
        s.route("POST", "unicom/friend/save", true, l::publish);
        s.route("GET", "unicom/friend", true, l::lifeCircle);
        s.route("GET", "unicom/friend/plist", true, l::moments);
        s.route("POST", "unicom/friend/comment", true, l::comment);
        s.route("POST", "unicom/friend/commentList", true, l::commentList);
        s.route("POST", "unicom/friend/theme", true, r -> l.topics(area(r), ""));
        s.route("POST", "unicom/friend/themes", true, r -> l.topics(area(r), orEmpty(r.str("name")).trim()));
        s.route("GET", "unicom/materialtype/listImg", true, l::materials);
        // unicom/friend/fabulous/{id} and unicom/friend/{id} (plist has its own route above)
        s.prefix("unicom/friend/", r -> {
            String rest = r.path.substring("unicom/friend/".length());
            boolean like = rest.startsWith("fabulous/");
            if (!r.method.equals("GET") || (like ? rest.substring(9) : rest).contains("/")) {
                throw new Server.ApiError(404, "接口不存在：" + r.method + " " + r.path);
            }
            r.user = s.store().userForToken(r.token);
            if (r.user == null) throw new Server.ApiError(401, "请重新登录");
            long id = postId(like ? rest.substring(9) : rest);
            return like ? l.toggleLike(r.user, id) : l.delete(r.user, id);
        });
    }

    private Object publish(Server.Req r) {
        Post p = new Post();
        p.content = orEmpty(r.str("content")).trim();
        if (p.content.isEmpty()) throw new Server.ApiError(400, "请填写动态内容标题");
        p.type = r.num("type", 2);
        if (p.type == 0) {
            List<String> urls = split(r.str("url"));
            if (urls.isEmpty()) throw new Server.ApiError(400, "请上传图片");
            if (urls.size() > MAX_IMAGES) throw new Server.ApiError(400, "最多上传" + MAX_IMAGES + "张");
            p.url = String.join(",", urls);
        } else if (p.type == 1) {
            p.curl = orEmpty(r.str("curl")).trim();
            p.vurl = orEmpty(r.str("vurl")).trim();
            if (p.vurl.isEmpty() || p.curl.isEmpty()) throw new Server.ApiError(400, "请上传视频");
        } else if (p.type != 2) {
            throw new Server.ApiError(400, "动态类型错误");
        }
        p.cid = r.user.cid;
        p.address = orEmpty(r.str("address"));
        p.area = orEmpty(r.str("area"));
        p.privacy = r.num("privacy", 0);
        p.release = r.num("release", 0);
        p.life = r.num("life", 0);
        p.contacts = r.num("contacts", 0);
        p.xsage = r.num("xsage", 0);
        p.xeage = r.num("xeage", 0);
        p.xsex = r.num("xsex", 0);
        p.xinterest = orEmpty(r.str("xinterest"));
        if (p.xsage > 0 && p.xeage > 0 && p.xsage > p.xeage) throw new Server.ApiError(400, "年龄范围错误");
        List<String> names = new ArrayList<>();
        for (String name : split(r.str("hid"))) {
            Topic t = topic(p.area, name);
            if (!p.topicIds.contains(t.id)) {
                p.topicIds.add(t.id);
                names.add(t.id + "-" + t.topic);
            }
        }
        p.hid = orEmpty(r.str("hid"));
        p.topic = String.join(",", names);
        p.time = System.currentTimeMillis();
        p.id = life.nextPostId++;
        life.posts.put(p.id, p);
        return new ArrayList<>();
    }

    /** The area's topic of that name, added when new. */
    private Topic topic(String area, String name) {
        for (Topic t : life.topics) if (t.area.equals(area) && t.topic.equals(name)) return t;
        Topic t = new Topic();
        t.id = life.nextTopicId++;
        t.area = area;
        t.topic = name;
        life.topics.add(t);
        return t;
    }

    private Object topics(String area, String name) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Topic t : life.topics) {
            if (!t.area.equals(area) || !t.topic.contains(name)) continue;
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("id", t.id);
            o.put("topic", t.topic);
            out.add(o);
        }
        return out;
    }

    private Object lifeCircle(Server.Req r) {
        long tid = r.num("tid", 0);
        List<Post> shown = new ArrayList<>();
        for (Post p : newestFirst()) {
            if (p.release != 1 && p.life != 1) continue;
            if (tid > 0 && !p.topicIds.contains(tid)) continue;
            shown.add(p);
        }
        return page(r, shown);
    }

    private Object moments(Server.Req r) {
        List<Post> shown = new ArrayList<>();
        for (Post p : newestFirst()) if (p.cid == r.user.cid) shown.add(p);
        return page(r, shown);
    }

    private List<Post> newestFirst() {
        List<Post> all = new ArrayList<>(life.posts.values());
        java.util.Collections.reverse(all);
        return all;
    }

    /** One page (limit, page from 1) of posts as the caller sees them; others' posts count a view. */
    private List<Map<String, Object>> page(Server.Req r, List<Post> posts) {
        int limit = Math.max(r.num("limit", 20), 1);
        int page = Math.max(r.num("page", 1), 1);
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = (page - 1) * limit; i < posts.size() && i < page * limit; i++) {
            Post p = posts.get(i);
            if (p.cid != r.user.cid) p.viewers.add(r.user.cid);
            out.add(view(p));
        }
        return out;
    }

    private Map<String, Object> view(Post p) {
        User author = store.users.get(p.cid);
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", p.id);
        o.put("cid", p.cid);
        o.put("userName", author == null ? "" : author.userName);
        o.put("bname", author == null ? "" : author.nikeName);
        o.put("avatar", author == null ? "" : author.avatar);
        o.put("content", p.content);
        o.put("address", p.address);
        o.put("area", p.area);
        o.put("time", wallClock(p.time));
        o.put("type", p.type);
        o.put("privacy", p.privacy);
        o.put("release", p.release);
        o.put("life", p.life);
        o.put("contacts", p.contacts);
        o.put("browse", p.viewers.size());
        o.put("comment", p.comments.size());
        o.put("url", p.url);
        o.put("curl", p.curl);
        o.put("vurl", p.vurl);
        o.put("topic", p.topic);
        o.put("hid", p.hid);
        o.put("xsage", p.xsage);
        o.put("xeage", p.xeage);
        o.put("xinterest", p.xinterest);
        o.put("xsex", p.xsex);
        List<Map<String, Object>> fl = new ArrayList<>();
        for (long cid : p.likes) {
            Map<String, Object> like = new LinkedHashMap<>();
            like.put("fid", p.id);
            like.put("cid", cid);
            like.put("name", name(cid));
            fl.add(like);
        }
        o.put("fl", fl);
        List<Map<String, Object>> cl = new ArrayList<>();
        for (Comment c : p.comments) cl.add(view(c));
        o.put("cl", cl);
        return o;
    }

    private Map<String, Object> view(Comment c) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", c.id);
        o.put("fid", c.fid);
        o.put("cid", c.cid);
        o.put("cname", name(c.cid));
        o.put("cavatar", avatar(c.cid));
        o.put("pid", c.pid);
        o.put("pname", c.pid > 0 ? name(c.pid) : "");
        o.put("pavatar", c.pid > 0 ? avatar(c.pid) : "");
        o.put("reply", c.reply);
        o.put("isDel", 0);
        o.put("createTime", iso(c.time));
        return o;
    }

    private Object toggleLike(User u, long id) {
        Post p = post(id);
        if (!p.likes.remove(u.cid)) p.likes.add(u.cid);
        return new ArrayList<>();
    }

    private Object delete(User u, long id) {
        Post p = post(id);
        if (p.cid != u.cid) throw new Server.ApiError(400, "只能删除自己的动态");
        life.posts.remove(id);
        return new ArrayList<>();
    }

    private Object comment(Server.Req r) {
        Post p = post(r.num("fid", 0));
        String reply = orEmpty(r.str("reply"));
        if (reply.trim().isEmpty()) throw new Server.ApiError(400, "请输入评论内容");
        long pid = r.num("pid", 0);
        if (pid > 0 && pid != p.cid && p.comments.stream().noneMatch(c -> c.cid == pid)) {
            throw new Server.ApiError(400, "回复的评论不存在");
        }
        Comment c = new Comment();
        c.id = life.nextCommentId++;
        c.fid = p.id;
        c.cid = r.user.cid;
        c.pid = Math.max(pid, 0);
        c.reply = reply;
        c.time = System.currentTimeMillis();
        p.comments.add(c);
        return new ArrayList<>();
    }

    private Object commentList(Server.Req r) {
        Post p = post(r.num("fid", 0));
        int limit = Math.max(r.num("limit", 20), 1);
        int page = Math.max(r.num("page", 1), 1);
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = (page - 1) * limit; i < p.comments.size() && i < page * limit; i++) {
            out.add(view(p.comments.get(i)));
        }
        return out;
    }

    private Post post(long id) {
        Post p = life.posts.get(id);
        if (p == null) throw new Server.ApiError(400, "动态不存在");
        return p;
    }

    private String name(long cid) {
        User u = store.users.get(cid);
        return u == null ? "" : u.userName;
    }

    private String avatar(long cid) {
        User u = store.users.get(cid);
        return u == null ? "" : u.avatar;
    }

    /** The cover-image library: two categories of plain one-colour pictures, kept in the COS stand-in. */
    private void seedMaterials() {
        String[][] kinds = {{"纯色", "E57373", "64B5F6", "81C784"}, {"暖色", "FFB74D", "F06292"}};
        int imageId = 1;
        for (int k = 0; k < kinds.length; k++) {
            MaterialType t = new MaterialType();
            t.id = k + 1;
            t.name = kinds[k][0];
            t.sort = k + 1;
            t.type = 1;
            for (int i = 1; i < kinds[k].length; i++) {
                String path = "material/" + kinds[k][i].toLowerCase() + ".png";
                store.files.put(path, solidPng(Integer.parseInt(kinds[k][i], 16)));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", imageId++);
                m.put("pid", (long) t.id);
                m.put("title", "#" + kinds[k][i]);
                m.put("type", 1);
                m.put("url", path);
                m.put("sort", i);
                m.put("createTime", wallClock(System.currentTimeMillis()));
                t.list.add(m);
            }
            life.materials.add(t);
        }
    }

    /** The library with each image's address on this server (known once it listens). */
    private Object materials(Server.Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (MaterialType t : life.materials) {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("id", t.id);
            o.put("name", t.name);
            o.put("sort", t.sort);
            o.put("type", t.type);
            o.put("val", t.val);
            o.put("del", t.del);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> m : t.list) {
                Map<String, Object> image = new LinkedHashMap<>(m);
                image.put("url", server.baseUrl() + "cos/" + m.get("url"));
                list.add(image);
            }
            o.put("list", list);
            out.add(o);
        }
        return out;
    }

    static byte[] solidPng(int rgb) {
        BufferedImage image = new BufferedImage(64, 36, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static long postId(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            throw new Server.ApiError(400, "动态不存在");
        }
    }

    private static String area(Server.Req r) {
        return orEmpty(r.str("area")).trim();
    }

    private static List<String> split(String csv) {
        List<String> out = new ArrayList<>();
        for (String s : orEmpty(csv).split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        return out;
    }

    /** The publishing time as the app shows it (China time). */
    private static String wallClock(long ms) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return f.format(new Date(ms));
    }

    /** A comment's createTime as the app's Gson reads a Date (ISO 8601, UTC). */
    private static String iso(long ms) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(ms));
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
