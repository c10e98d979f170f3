// Stand-in for the app's own server (it can't be had): answers the endpoints the app calls, computing each
// answer from the request and an in-memory store seeded from seed.json.
package appserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The server on 127.0.0.1: a route table (path -> handler), one envelope {"code":1,"message":..,"data":..}
 * written in {@link #handle}, failures as {@link Fail}, and the state in {@link #store}.
 *
 * Adding an area: write {@code XxxApi} with {@code static void register(AppServer server)} that calls
 * {@code server.route("/mobile/...", req -> data)} for each endpoint (read params with {@code req.str/num},
 * the user with {@code req.user()} (its id: {@code req.userId()}), set {@code req.message} for a success text, throw {@code new Fail(..)} to
 * refuse), and add one line for it in the constructor. Its seed data goes under its own top-level key(s) in
 * seed.json, read through {@code server.store.table("key")}; {@code store.reset()} brings all back to the seed.
 */
public class AppServer {

    /** Answers one request with the envelope's data (null for none). */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A refusal: its code and message go out in the envelope (code -1 with {@link #EXPIRED} sends the app to login). */
    public static class Fail extends RuntimeException {
        final int code;
        final Object data;

        public Fail(String message) {
            this(0, message, null);
        }

        public Fail(int code, String message, Object data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    public static final String EXPIRED = "登录过期,请重新登录";
    public static final String DEFAULT = "http://127.0.0.1:18080";

    public final Store store = new Store();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Gson gson = new Gson();
    private final HttpServer http;

    /** A server on the given loopback port (0: any free one); call start(). */
    public AppServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        AccountApi.register(this);
        FindApi.register(this);
        CarApi.register(this);
        ShopApi.register(this);
        HomeApi.register(this);
        CarV1Api.register(this);
        MineApi.register(this);
    }

    /** The server on the port that the app.server setting names (default 18080), started, the setting set. */
    public static AppServer fromSetting() throws IOException {
        String url = System.getProperty("app.server", DEFAULT);
        AppServer server = new AppServer(URI.create(url).getPort()).start();
        System.setProperty("app.server", url);
        return server;
    }

    public static void main(String[] args) throws IOException {
        System.out.println("AppServer on " + fromSetting().url());
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** A path answered by the handler itself, outside the envelope (a host other than the app's server). */
    public void context(String path, com.sun.net.httpserver.HttpHandler handler) {
        http.createContext(path, handler);
    }

    public AppServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject envelope = new JsonObject();
        Handler handler = routes.get(exchange.getRequestURI().getPath());
        try {
            if (handler == null) {
                throw new Fail("no such endpoint: " + exchange.getRequestURI().getPath());
            }
            Req req = new Req(this, exchange);
            Object data;
            synchronized (store) {
                data = handler.handle(req);
            }
            envelope.addProperty("code", 1);
            envelope.addProperty("message", req.message);
            envelope.add("data", gson.toJsonTree(data));
        } catch (Fail fail) {
            envelope.addProperty("code", fail.code);
            envelope.addProperty("message", fail.getMessage());
            envelope.add("data", gson.toJsonTree(fail.data));
        } catch (Exception e) {
            e.printStackTrace();
            envelope.addProperty("code", 0);
            envelope.addProperty("message", String.valueOf(e));
        }
        byte[] body = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** One request: its params (query string, form or JSON object body, merged), its JSON body, its user. */
    public static class Req {
        public final JsonObject params = new JsonObject();
        public JsonElement body;
        /** The success message sent with the data. */
        public String message = "操作成功";
        public final String token;
        private final AppServer server;

        Req(AppServer server, HttpExchange exchange) throws IOException {
            this.server = server;
            token = exchange.getRequestHeaders().getFirst("token");
            form(exchange.getRequestURI().getRawQuery());
            String text;
            try (InputStream in = exchange.getRequestBody()) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/json") && !text.isEmpty()) {
                body = new JsonParser().parse(text);
                if (body.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                        params.add(e.getKey(), e.getValue());
                    }
                }
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                form(text);
            }
        }

        private void form(String text) throws UnsupportedEncodingException {
            if (text == null || text.isEmpty()) {
                return;
            }
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                params.addProperty(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }

        /** The param as text, or null when absent or JSON null. */
        public String str(String key) {
            JsonElement value = params.get(key);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }

        public double num(String key, double otherwise) {
            String value = str(key);
            return value == null || value.isEmpty() ? otherwise : Double.parseDouble(value);
        }

        /** One page of the rows ({"pageNo", "totalPage", "listData"}), the param pageNo's; an empty list is one empty page. */
        public JsonObject page(List<JsonObject> rows, int size) {
            int pageNo = Math.max(1, (int) num("pageNo", 1));
            int from = Math.min(rows.size(), (pageNo - 1) * size);
            JsonArray list = new JsonArray();
            rows.subList(from, Math.min(rows.size(), from + size)).forEach(list::add);
            JsonObject page = new JsonObject();
            page.addProperty("pageNo", pageNo);
            page.addProperty("totalPage", Math.max(1, (rows.size() + size - 1) / size));
            page.add("listData", list);
            return page;
        }

        /** The user the token header names; refuses with code -1 when there is none or it names nobody. */
        public JsonObject user() {
            JsonObject user = optionalUser();
            if (user == null) {
                throw new Fail(-1, EXPIRED, null);
            }
            return user;
        }

        /** The id of user(). */
        public String userId() {
            return Store.text(user(), "id");
        }

        /** As user(), but null when no token is sent at all. */
        public JsonObject optionalUser() {
            if (token == null || token.isEmpty()) {
                return null;
            }
            JsonObject user = server.store.find("users", "token", token);
            if (user == null) {
                throw new Fail(-1, EXPIRED, null);
            }
            return user;
        }
    }
}
