/*
 * A small working replacement for the app's backend server, for tests and local runs: an HTTP
 * server on 127.0.0.1 that serves the shop API and the glasses-service API under /api/ on one
 * port, with in-memory state (BackendState) seeded from /backend/seed.json or from the file named
 * by the system property backend.seed. It also serves the files its version table points at
 * (/files/app.apk, /files/firmware.zip) and generated product/avatar images (/files/*.png).
 * Every API answer is HTTP 200 with {"status":200,"msg":"...","data":...}; errors use status != 200.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Each request runs on a daemon thread from a cached pool. handle sends /files/ paths to serveFile
 * and looks up every other path, minus its /api/ prefix, in the routes table; start fills that
 * table only after it has built the BackendState (with each ${host} in the seed text replaced by
 * this server's address), so the server is started last. Query parameters are parsed first and a
 * POST body is appended after them, so for a key sent in both places get returns the query value.
 * Each route runs while holding the BackendState's monitor, so no two handlers run at once; an
 * ApiError becomes its status and message, any other RuntimeException becomes status 500, and an
 * Ok result replaces the default success message. An unknown API path gets a real HTTP 404
 * carrying the same JSON envelope, and a /files/ name with no stored bytes gets a generated PNG if
 * it matches the PNG name pattern, otherwise a plain-text 404.
 */
public final class BackendServer {

    /** A business error: answered as HTTP 200 with this status and msg. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        ApiError(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** A success answer with its own msg. */
    record Ok(String msg, Object data) {
    }

    /** Query and form parameters; a key may repeat (cartIds=1&cartIds=2). */
    static final class Params {
        final Map<String, List<String>> map = new LinkedHashMap<>();

        void parse(String raw) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = decode(eq < 0 ? pair : pair.substring(0, eq)), v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                map.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        String get(String k) {
            List<String> v = map.get(k);
            return v == null ? null : v.get(0);
        }

        List<String> all(String k) { return map.getOrDefault(k, List.of()); }

        String need(String k) {
            String v = get(k);
            if (v == null || v.isBlank()) throw new ApiError(400, "参数" + k + "不能为空");
            return v.trim();
        }

        int intOr(String k, int def) {
            String v = get(k);
            return v == null || v.isBlank() ? def : toInt(k, v.trim());
        }

        int toInt(String k, String v) {
            try {
                return Integer.parseInt(v);
            } catch (NumberFormatException e) {
                throw new ApiError(400, "参数" + k + "格式不正确");
            }
        }

        /** Form/query decoding; a malformed escape is kept as sent. */
        static String decode(String s) {
            try {
                return URLDecoder.decode(s, StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                return s;
            }
        }
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Map<String, Function<Params, Object>> routes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private BackendState state;

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-http");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port);
            String seed = System.getProperty("backend.seed");
            String text;
            if (seed != null && !seed.isEmpty()) {
                text = Files.readString(Path.of(seed));
            } else {
                try (InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json")) {
                    if (in == null) throw new IOException("/backend/seed.json not on the class path");
                    text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
            String host = "http://127.0.0.1:" + s.port();
            s.state = new BackendState(s.gson, text.replace("${host}", host), host);
            s.files.put("app.apk", zip(Map.of("README.txt", "Placeholder package served by the local backend.".getBytes(StandardCharsets.UTF_8))));
            s.files.put("firmware.zip", firmwareZip());
            s.registerRoutes();
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("backend could not start", e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/api/"; }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend listening on " + s.baseUrl());
        Thread.currentThread().join();
    }

    private void registerRoutes() {
        BackendState s = state;
        Map<String, Function<Params, Object>> r = routes;
        r.put("system/getLatestVersion", s::latestVersion);
        r.put("joinGroup/isOpen", s::joinGroupOpen);
        r.put("system/getMemberBluetoothByMId", s::bluetooth);
        r.put("system/addRanging", s::addRanging);
        r.put("system/getRanging", s::getRanging);
        r.put("member/PerfectUserInfo", s::perfectUserInfo);
        r.put("member/sendMsg", s::sendMsg);
        r.put("sms/inbox", s::smsInbox);
        r.put("member/register", s::register);
        r.put("member/mobile_login", s::mobileLogin);
        r.put("member/password_login", s::passwordLogin);
        r.put("member/id_login", s::idLogin);
        r.put("member/changeNewRoleToVIP", s::toVip);
        r.put("member/changePassword", s::changePassword);
        r.put("member/resetPassword", s::resetPassword);
        r.put("member/resetMobile", s::resetMobile);
        r.put("member/fans", s::fans);
        r.put("product/getTotalProducts", s::allProducts);
        r.put("product/getProduct/id", s::product);
        r.put("product/selectAttributesById", s::attributes);
        r.put("cart/add", s::addCart);
        r.put("cart/getCartList", s::cartList);
        r.put("cart/check", s::checkCart);
        r.put("cart/updateCartNum", s::updateCartNum);
        r.put("product/deleteCartByIds", s::deleteCart);
        r.put("address/getAddress", s::addressList);
        r.put("address/add", s::addAddress);
        r.put("address/getDefaultAddress", s::defaultAddress);
        r.put("address/getAddressById", s::addressById);
        r.put("product/create/order", p -> s.createOrder(p, false));
        r.put("cart/create/order", p -> s.createOrder(p, true));
        r.put("order/getOrderList", s::orderList);
        r.put("order/polling", s::polling);
        r.put("publicwelfare/selectAllLog", s::welfareLog);
        r.put("message/myMessageForSystem", s::systemMessages);
        r.put("message/myMessage", s::myMessages);
        r.put("message/updateStatusByMeId", s::readMessage);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            Function<Params, Object> route = path.startsWith("/api/") ? routes.get(path.substring("/api/".length())) : null;
            JsonObject env = new JsonObject();
            if (route == null) {
                env.addProperty("status", 404);
                env.addProperty("msg", "接口不存在: " + path);
                env.add("data", null);
                send(ex, 404, "application/json; charset=utf-8", gson.toJson(env).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Params p = new Params();
            p.parse(ex.getRequestURI().getRawQuery());
            if ("POST".equals(ex.getRequestMethod())) p.parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            int status = 200;
            String msg = "操作成功";
            Object data;
            try {
                synchronized (state) {
                    data = route.apply(p);
                }
                if (data instanceof Ok ok) {
                    msg = ok.msg();
                    data = ok.data();
                }
            } catch (ApiError e) {
                status = e.status;
                msg = e.getMessage();
                data = null;
            } catch (RuntimeException e) {
                status = 500;
                msg = "服务器异常: " + e;
                data = null;
            }
            env.addProperty("status", status);
            env.addProperty("msg", msg);
            env.add("data", gson.toJsonTree(data));
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(env).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] body = files.get(name);
        String type = name.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/zip";
        if (body == null && name.matches("[\\w.-]+\\.png")) {
            body = png(name);
            type = "image/png";
        }
        if (body == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, type, body);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * A 120x120 image in one light colour, its hue taken from its name, so each product picture differs
     * and the app's text drawn over it stays readable.
     */
    private static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xFFFF) / 65536f, 0.2f, 1f));
        g.fillRect(0, 0, 120, 120);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static byte[] zip(Map<String, byte[]> entries) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(out)) {
            for (Map.Entry<String, byte[]> e : entries.entrySet()) {
                z.putNextEntry(new ZipEntry(e.getKey()));
                z.write(e.getValue());
                z.closeEntry();
            }
        }
        return out.toByteArray();
    }

    /**
     * A DFU package: manifest.json naming application.bin (4 KiB of generated firmware bytes) and
     * application.dat (a legacy init packet: device type, revision, app version, one soft-device
     * entry 0xFFFE and the CRC-16/CCITT of the image, little-endian).
     */
    private static byte[] firmwareZip() throws IOException {
        byte[] bin = new byte[4096];
        new Random(12).nextBytes(bin);
        int crc = 0xFFFF;
        for (byte b : bin) {
            crc = ((crc >>> 8) | (crc << 8)) & 0xFFFF;
            crc ^= b & 0xFF;
            crc ^= (crc & 0xFF) >> 4;
            crc ^= (crc << 12) & 0xFFFF;
            crc ^= ((crc & 0xFF) << 5) & 0xFFFF;
        }
        byte[] dat = {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, 12, 0, 0, 0, 1, 0, (byte) 0xFE, (byte) 0xFF,
                (byte) crc, (byte) (crc >> 8)};
        String manifest = "{\"manifest\":{\"application\":{\"bin_file\":\"application.bin\",\"dat_file\":\"application.dat\"}}}";
        Map<String, byte[]> entries = new LinkedHashMap<>();
        entries.put("manifest.json", manifest.getBytes(StandardCharsets.UTF_8));
        entries.put("application.bin", bin);
        entries.put("application.dat", dat);
        return zip(entries);
    }
}
