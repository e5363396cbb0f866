// Stand-in for the app's backend (not to be had): uploads. POST unicom/cos/upload (multipart part
// "file") and the Tencent COS stand-in's object store: PUT <base>cos/<path> keeps the bytes, GET
// or HEAD <base>cos/<path> serves them with a content type from the extension.
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

final class UploadRoutes {
    private static final String COS = "cos/";

    static void install(Server s) {
        Store store = s.store();
        s.route("POST", "unicom/cos/upload", true, r -> {
            Server.Part file = r.parts.get("file");
            if (file == null || file.bytes.length == 0) throw new Server.ApiError(400, "请选择要上传的文件");
            String name = file.fileName == null ? "" : file.fileName.replaceAll(".*[/\\\\]", "");
            String path = "upload/" + UUID.randomUUID().toString().replace("-", "") + (name.isEmpty() ? "" : "-" + name);
            store.files.put(path, file.bytes);
            List<String> urls = new ArrayList<>();
            urls.add(s.baseUrl() + COS + path);
            return urls;
        });
        s.prefix(COS, r -> {
            String path = r.path.substring(COS.length());
            if (path.isEmpty() || path.contains("..")) return new Server.Raw(400, "text/plain", new byte[0]);
            if (r.method.equals("PUT")) {
                store.files.put(path, r.body);
                return new Server.Raw(200, "text/plain", new byte[0]);
            }
            if (!r.method.equals("GET") && !r.method.equals("HEAD")) {
                return new Server.Raw(405, "text/plain", new byte[0]);
            }
            byte[] bytes = store.files.get(path);
            return bytes == null ? new Server.Raw(404, "text/plain", new byte[0])
                    : new Server.Raw(200, contentType(path), bytes);
        });
    }

    static String contentType(String path) {
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "jpg": case "jpeg": return "image/jpeg";
            case "png": return "image/png";
            case "gif": return "image/gif";
            case "webp": return "image/webp";
            case "bmp": return "image/bmp";
            case "mp4": return "video/mp4";
            case "mp3": return "audio/mpeg";
            case "pdf": return "application/pdf";
            case "apk": return "application/vnd.android.package-archive";
            case "txt": return "text/plain; charset=utf-8";
            case "json": return "application/json; charset=utf-8";
            default: return "application/octet-stream";
        }
    }
}
