// Part of the stand-in for the app's own server: the articles (news and forum posts) and the photo host.
package appserver;

import static appserver.Store.pick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Articles are rows of table articles (type "0" news, "1" forum posts), listed newest first, PAGE to a
 * page; an empty list is one empty page (the app's list callback shows it empty then). A post is added by the logged-in user, who is its author. Upload tokens (table qiniuTokens) are
 * handed to logged-in users; the photo host's stand-in, at UPLOAD, takes a multipart form (token, key,
 * file) as Qiniu's form upload does, keeps the file in table uploads and answers {"key","hash"} itself,
 * without the envelope.
 */
class FindApi {

    static final int PAGE = 10;
    static final String UPLOAD = "/qiniu/upload";
    static final String PHOTO_HOST = "http://image.photohost.example/";

    static void register(AppServer server) {
        Store store = server.store;

        server.route("/mobile/article/list", req -> {
            String type = req.str("type");
            JsonArray rows = new JsonArray();
            JsonArray all = store.table("articles");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject row = all.get(i).getAsJsonObject();
                if (row.get("type").getAsString().equals(type)) {
                    rows.add(pick(row, "id", "title", "indexImg", "intro", "createHead"));
                }
            }
            int pageNo = (int) req.num("pageNo", 1);
            JsonArray page = new JsonArray();
            for (int i = (pageNo - 1) * PAGE; i >= 0 && i < Math.min(rows.size(), pageNo * PAGE); i++) {
                page.add(rows.get(i));
            }
            JsonObject data = new JsonObject();
            data.addProperty("pageNo", pageNo);
            data.addProperty("totalPage", Math.max(1, (rows.size() + PAGE - 1) / PAGE));
            data.add("listData", page);
            return data;
        });

        server.route("/mobile/article/detail", req -> {
            JsonObject row = store.find("articles", "id", req.str("id"));
            if (row == null) {
                throw new AppServer.Fail("文章不存在");
            }
            JsonObject article = pick(row, "id", "title", "createHead", "createName", "createDate", "video", "content", "banner");
            if (!article.has("banner")) {
                article.addProperty("banner", "");
            }
            return article;
        });

        server.route("/mobile/article/add", req -> {
            JsonObject user = req.user();
            String title = req.str("title");
            String content = req.str("content");
            if (title == null || title.trim().isEmpty() || content == null || content.trim().isEmpty()) {
                throw new AppServer.Fail("标题和内容不能为空");
            }
            String banner = req.str("banner") == null ? "" : req.str("banner");
            JsonObject row = new JsonObject();
            row.addProperty("type", "1");
            row.addProperty("userId", user.get("id").getAsString());
            row.addProperty("title", title.trim());
            row.addProperty("content", content.trim());
            row.addProperty("banner", banner);
            row.addProperty("indexImg", banner.split(",")[0]);
            row.addProperty("createName", user.get("nickName").getAsString());
            row.addProperty("createHead", user.get("userHead").getAsString());
            row.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            store.insert("articles", row);
            req.message = "发布成功";
            return "发布成功";
        });

        server.route("/mobile/qiniu/getToken", req -> {
            JsonObject user = req.user();
            JsonObject row = new JsonObject();
            row.addProperty("token", UUID.randomUUID().toString());
            row.addProperty("userId", user.get("id").getAsString());
            store.insert("qiniuTokens", row);
            JsonObject data = new JsonObject();
            data.addProperty("token", row.get("token").getAsString());
            data.addProperty("domain", PHOTO_HOST);
            return data;
        });

        server.context(UPLOAD, exchange -> upload(store, exchange));
    }

    private static void upload(Store store, HttpExchange exchange) throws IOException {
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Map<String, byte[]> parts = type.contains("boundary=")
                ? multipart(body, type.substring(type.indexOf("boundary=") + 9)) : new HashMap<>();
        byte[] file = parts.get("file");
        String token = parts.containsKey("token") ? new String(parts.get("token"), StandardCharsets.UTF_8) : null;
        String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : null;
        JsonObject answer = new JsonObject();
        int status = 200;
        synchronized (store) {
            // Any token that /mobile/qiniu/getToken handed out and table qiniuTokens still holds
            // is accepted here, and it is a bare random UUID; Qiniu's own upload token is signed
            // with the account's keys and carries an upload policy, which Qiniu checks before it
            // takes the file.
            if (token == null || store.find("qiniuTokens", "token", token) == null) {
                status = 401;
                answer.addProperty("error", "bad token");
            } else if (file == null || key == null) {
                status = 400;
                answer.addProperty("error", "file or key missing");
            } else if (store.find("uploads", "key", key) != null) {
                status = 614;
                answer.addProperty("error", "file exists");
            } else {
                JsonObject row = new JsonObject();
                row.addProperty("key", key);
                row.addProperty("size", file.length);
                row.addProperty("data", Base64.getEncoder().encodeToString(file));
                store.insert("uploads", row);
                answer.addProperty("key", key);
                // The hash answered here is the hex SHA-1 of the whole file. Qiniu answers its own
                // etag instead: a URL-safe Base64 string built from SHA-1 digests of the file's 4
                // MB blocks.
                answer.addProperty("hash", sha1(file));
            }
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    /** The parts of a multipart/form-data body by name: each part's bytes after its blank line. */
    private static Map<String, byte[]> multipart(byte[] body, String boundary) {
        Map<String, byte[]> parts = new HashMap<>();
        byte[] delimiter = ("\r\n--" + boundary.replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, Arrays.copyOfRange(delimiter, 2, delimiter.length), 0);
        while (at >= 0) {
            int start = at + delimiter.length - 2;
            int end = indexOf(body, delimiter, start);
            if (end < 0) {
                break;
            }
            int blank = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, Math.max(0, blank - start), StandardCharsets.UTF_8);
            int name = head.indexOf("name=\"");
            if (blank >= 0 && blank < end && name >= 0) {
                parts.put(head.substring(name + 6, head.indexOf('"', name + 6)), Arrays.copyOfRange(body, blank + 4, end));
            }
            at = end + 2;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String sha1(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
