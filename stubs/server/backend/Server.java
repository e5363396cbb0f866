// Stand-in for the app's backend (not to be had): the routes the app's jobs call, on the JDK's
// HttpServer with Gson, state in memory (Store). Start: java backend.Server [port] (default 9900).
//
// Envelope, as the app's ApiObjResponse/ApiArrResponse wrappers read it (HTTP status always 200):
//   {"code": Int, "msg": String, "data": T}   code 0 = success (isSucces), data = getResponseData,
//                                             code = getResponseCode, msg = getResponseMsg
//   Codes: 0 success; 400 rule refused (msg says why, in Chinese); 401 "请重新登录" (no, unknown or
//   revoked token: log in again); 402 account not registered (unknown phone, or a WeChat unionId
//   that is bound to no account: the app goes to register / bind a phone); 404 no such route;
//   500 server fault. 1000-1006 stay free (the client's own codes).
// Token: POST unicom/login answers data = the token string; every later call sends it back raw in
//   the "Authorization" header (no "Bearer").
// Tencent COS stand-in: PUT <base>cos/<path> stores the bytes, GET/HEAD <base>cos/<path> serves them
//   (plain HTTP, no envelope, no token).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Server {
    /** A route's work: returns the envelope's data (or a Raw reply), or throws ApiError. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A refused call: answered as {"code":code,"msg":msg}. */
    public static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A reply sent as it is, outside the envelope (the COS stand-in's files). */
    public static final class Raw {
        final int status;
        final String contentType;
        final byte[] body;

        public Raw(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    /** One uploaded multipart part. */
    public static final class Part {
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        Part(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** A parsed request: query, form fields, JSON body, multipart parts, raw bytes, caller. */
    public static final class Req {
        public final String method;
        public final String path;
        public final byte[] body;
        public final String token;
        public final Map<String, String> query;
        public final Map<String, String> form = new HashMap<>();
        public final Map<String, Part> parts = new HashMap<>();
        public JsonObject json = new JsonObject();
        /** The token's user; set before a route that needs a token runs. */
        public User user;

        Req(String method, String path, String rawQuery, String token, byte[] body) {
            this.method = method;
            this.path = path;
            this.token = token;
            this.body = body;
            this.query = parseForm(rawQuery);
        }

        /** A value by name from the JSON body, then the form, then the query; null when absent. */
        public String str(String name) {
            JsonElement e = json.get(name);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            String v = form.get(name);
            return v != null ? v : query.get(name);
        }

        /** A non-blank value (trimmed), or ApiError(400, msgIfMissing). */
        public String need(String name, String msgIfMissing) {
            String v = str(name);
            if (v == null || v.trim().isEmpty()) throw new ApiError(400, msgIfMissing);
            return v.trim();
        }

        public int num(String name, int def) {
            String v = str(name);
            try {
                return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new ApiError(400, "参数格式错误：" + name);
            }
        }
    }

    private static final class Route {
        final boolean needsToken;
        final Handler handler;

        Route(boolean needsToken, Handler handler) {
            this.needsToken = needsToken;
            this.handler = handler;
        }
    }

    static final Gson GSON = new Gson();

    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Handler> prefixRoutes = new LinkedHashMap<>();
    private final Store store = new Store();
    /** Every call received, as "METHOD path", oldest first (what a test checks was or was not asked). */
    private final java.util.List<String> calls = new java.util.concurrent.CopyOnWriteArrayList<>();
    private HttpServer http;
    private ExecutorService pool;

    private Server() {
        AuthRoutes.install(this);
        UploadRoutes.install(this);
        PayRoutes.install(this);
        UnicomRoutes.install(this);
        PersonalRoutes.install(this);
        LifeRoutes.install(this);
        MainRoutes.install(this);
        GroupGoodsRoutes.install(this);
        XinyueRoutes.install(this);
        ImRoutes.install(this);
        ShopRoutes.install(this);
        StoreRoutes.install(this);
        StoreGoodsRoutes.install(this);
        TaskRoutes.install(this);
        XinyueAccountRoutes.install(this);
    }

    public static Server start(int port) throws IOException {
        Server s = new Server();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", s::serve);
        s.pool = Executors.newFixedThreadPool(8);
        s.http.setExecutor(s.pool);
        s.http.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        Server s = start(args.length > 0 ? Integer.parseInt(args[0]) : 9900);
        System.out.println("backend listening on " + s.baseUrl());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Adds a route that answers in the envelope; needsToken routes see Req.user set. */
    public void route(String method, String path, boolean needsToken, Handler h) {
        routes.put(method + " " + path, new Route(needsToken, h));
    }

    /** Adds a handler for every path under prefix (any method; it checks Req.method itself). */
    public void prefix(String pathPrefix, Handler h) {
        prefixRoutes.put(pathPrefix, h);
    }

    private void serve(HttpExchange ex) throws IOException {
        Object out;
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "").trim();
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.startsWith("Bearer ")) auth = auth.substring(7);
            Req r = new Req(ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(), auth,
                    ex.getRequestBody().readAllBytes());
            parseBody(r, ex.getRequestHeaders().getFirst("Content-Type"));
            out = dispatch(r);
        } catch (ApiError e) {
            out = e;
        } catch (com.google.gson.JsonParseException e) {
            out = new ApiError(400, "请求格式错误");
        } catch (Exception e) {
            e.printStackTrace();
            out = new ApiError(500, "服务器错误");
        }
        send(ex, out);
    }

    /** The calls received so far, as "METHOD path". */
    public java.util.List<String> calls() {
        return new java.util.ArrayList<>(calls);
    }

    private Object dispatch(Req r) throws Exception {
        calls.add(r.method + " " + r.path);
        // Handlers run one at a time under the store's lock: each sees and leaves a consistent state.
        synchronized (store) {
            Route route = routes.get(r.method + " " + r.path);
            if (route == null) {
                for (Map.Entry<String, Handler> p : prefixRoutes.entrySet()) {
                    if (r.path.startsWith(p.getKey())) return p.getValue().handle(r);
                }
                throw new ApiError(404, "接口不存在：" + r.method + " " + r.path);
            }
            if (route.needsToken) {
                r.user = store.userForToken(r.token);
                if (r.user == null) throw new ApiError(401, "请重新登录");
            }
            return route.handler.handle(r);
        }
    }

    private static void send(HttpExchange ex, Object out) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        if (out instanceof Raw) {
            Raw raw = (Raw) out;
            status = raw.status;
            type = raw.contentType;
            body = raw.body;
        } else {
            JsonObject env = new JsonObject();
            if (out instanceof ApiError) {
                env.addProperty("code", ((ApiError) out).code);
                env.addProperty("msg", ((ApiError) out).getMessage());
            } else {
                env.addProperty("code", 0);
                env.addProperty("msg", "");
                env.add("data", GSON.toJsonTree(out));
            }
            body = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (!head) os.write(body);
        }
    }

    private static void parseBody(Req r, String contentType) {
        String ct = contentType == null ? "" : contentType.toLowerCase();
        if (r.body.length == 0) return;
        if (ct.startsWith("application/x-www-form-urlencoded")) {
            r.form.putAll(parseForm(new String(r.body, StandardCharsets.UTF_8)));
        } else if (ct.startsWith("multipart/form-data")) {
            parseMultipart(r, contentType.replaceFirst("(?i).*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else if (ct.contains("json") || (ct.isEmpty() && r.body[0] == '{')) {
            JsonElement e = JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) r.json = e.getAsJsonObject();
        }
    }

    static Map<String, String> parseForm(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    /** Splits a multipart body; ISO-8859-1 maps bytes to chars one to one, so file bytes survive. */
    private static void parseMultipart(Req r, String boundary) {
        String all = new String(r.body, StandardCharsets.ISO_8859_1);
        for (String chunk : all.split("(\r\n)?--" + java.util.regex.Pattern.quote(boundary))) {
            int headEnd = chunk.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = chunk.substring(0, headEnd);
            String content = chunk.substring(headEnd + 4);
            String name = headerParam(head, "name");
            if (name == null) continue;
            String fileName = headerParam(head, "filename");
            String type = head.replaceFirst("(?is).*content-type:\\s*([^\r\n]+).*", "$1");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (fileName == null) {
                r.form.put(name, new String(bytes, StandardCharsets.UTF_8));
            } else {
                String decoded = new String(fileName.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                r.parts.put(name, new Part(decoded, type.equals(head) ? null : type.trim(), bytes));
            }
        }
    }

    private static String headerParam(String head, String param) {
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("(?i)[; ]" + param + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }
}
