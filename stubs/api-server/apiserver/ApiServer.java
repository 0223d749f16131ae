/*
 * Stand-in for the app's API server, which cannot be had here. It answers each Module/Action the
 * app posts ("m" and "a" in the form) from its own state, seeded from stubs/api-server/seed.json.
 * Run by hand: see README.md.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ApiServer {

    /** One Module/Action: takes the posted form, answers status/msg/data. */
    public interface Action {
        Object handle(Map<String, String> params) throws Exception;
    }

    /** A GET path below the server: answers the content type and the bytes. */
    public interface Page {
        Object[] handle(Map<String, String> query) throws Exception;
    }

    static final Gson gson = new Gson();
    final Map<String, Action> actions = new HashMap<>();
    final Map<String, Page> pages = new HashMap<>();
    final JsonObject seed;
    final Store store;
    final PointsActions points;
    final ShopActions shop;
    private final HttpServer http;

    public ApiServer(int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get("stubs/api-server/seed.json"), StandardCharsets.UTF_8)) {
            seed = gson.fromJson(reader, JsonObject.class);
        }
        store = new Store(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        // Account & security
        new AccountActions(this);
        // Points, wallet & payment
        points = new PointsActions(this);
        // Shop owner
        shop = new ShopActions(this);
        // Goods & shopping
        new GoodsActions(this);
        // Life cards, fans & footprints
        new CardActions(this);
    }

    public void on(String moduleAction, Action action) {
        actions.put(moduleAction, action);
    }

    public void page(String path, Page page) {
        pages.put(path, page);
    }

    public ApiServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public Store store() {
        return store;
    }

    static Map<String, Object> answer(int status, String msg, Object data) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("status", status);
        map.put("msg", msg);
        map.put("data", data);
        return map;
    }

    public static Map<String, Object> ok(Object data) {
        return answer(0, "成功", data);
    }

    public static Map<String, Object> fail(String msg) {
        return answer(1, msg, null);
    }

    public static Map<String, Object> fail(int status, String msg) {
        return answer(status, msg, null);
    }

    static Map<String, String> form(String text) {
        Map<String, String> map = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return map;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            try {
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IOException e) {
                throw new IllegalArgumentException(e);
            }
        }
        return map;
    }

    private void serve(HttpExchange exchange) throws IOException {
        byte[] body;
        String type = "application/json; charset=utf-8";
        int code = 200;
        try {
            String path = exchange.getRequestURI().getPath();
            if ("POST".equals(exchange.getRequestMethod())) {
                Map<String, String> params;
                try (InputStream in = exchange.getRequestBody()) {
                    params = form(new String(readAll(in), StandardCharsets.UTF_8));
                }
                Action action = actions.get(params.get("m") + "/" + params.get("a"));
                Object result;
                synchronized (store) {
                    result = action == null ? fail("未知请求: " + params.get("m") + "/" + params.get("a")) : action.handle(params);
                }
                body = gson.toJson(result).getBytes(StandardCharsets.UTF_8);
            } else {
                Page page = pages.get(path.substring(path.lastIndexOf('/') + 1));
                if (page == null) {
                    code = 404;
                    body = "not found".getBytes(StandardCharsets.UTF_8);
                } else {
                    Object[] answer;
                    synchronized (store) {
                        answer = page.handle(form(exchange.getRequestURI().getRawQuery()));
                    }
                    type = (String) answer[0];
                    body = (byte[]) answer[1];
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            body = gson.toJson(fail(String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ApiServer server = new ApiServer(port).start();
        System.out.println("API stand-in on " + server.baseUrl() + "; start the app with -Dapi.host=" + server.baseUrl());
    }
}
