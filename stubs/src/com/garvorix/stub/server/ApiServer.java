// API stand-in server for the app's backend (not the real one): a small HTTP server on 127.0.0.1
// answering the app's paths from stubs/server/seed.json, plus OSS uploads and served files.
package com.garvorix.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class ApiServer {
    private final HttpServer server;
    private final JsonObject seed; // kept clean: each Backend gets its own copy, as it changes its seed
    private volatile Backend backend;

    private ApiServer(HttpServer server, JsonObject seed) {
        this.server = server;
        this.seed = seed;
        this.backend = new Backend(seed.deepCopy());
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port) with a fresh state from the seed. */
    public static ApiServer start(int port) throws IOException {
        return start(port, loadSeed());
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port) with a fresh state from the given seed. */
    public static ApiServer start(int port, JsonObject seed) throws IOException {
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        final ApiServer api = new ApiServer(s, seed);
        s.createContext("/", api::handle);
        s.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-stand-in");
            t.setDaemon(true);
            return t;
        }));
        // started from a daemon thread, so the dispatcher thread is a daemon too and a test JVM can end
        Thread starter = new Thread(s::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return api;
    }

    /**
     * One server per JVM, its URL kept in System property "diwang.server"; when the property is
     * already set (e.g. by a copy of this class in another class loader) that URL is returned.
     */
    public static synchronized String ensureStarted() {
        String url = System.getProperty("diwang.server");
        if (url != null && !url.isEmpty()) {
            return url;
        }
        try {
            url = start(0).url();
        } catch (IOException e) {
            throw new IllegalStateException("API stand-in server did not start", e);
        }
        System.setProperty("diwang.server", url);
        return url;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ApiServer api = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(api.url());
        try {
            Thread.currentThread().join(); // serve until killed
        } catch (InterruptedException e) {
            api.stop();
        }
    }

    /** The seed: stubs/server/seed.json below the working or the class folder. */
    static JsonObject loadSeed() throws IOException {
        List<File> tries = new ArrayList<>();
        tries.add(new File("stubs/server/seed.json"));
        try {
            File dir = new File(ApiServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (int up = 0; up < 5 && dir != null; up++, dir = dir.getParentFile()) {
                tries.add(new File(dir, "stubs/server/seed.json"));
            }
        } catch (Exception ignored) {
            // no code source location in this class loader
        }
        for (File f : tries) {
            if (f.isFile()) {
                try (Reader in = new InputStreamReader(Files.newInputStream(f.toPath()), StandardCharsets.UTF_8)) {
                    return JsonParser.parseReader(in).getAsJsonObject();
                }
            }
        }
        throw new IOException("seed.json not found, tried " + tries);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            // a path starting "//" (e.g. "//userApi/login.htm") is parsed by URI as an authority
            String auth = ex.getRequestURI().getRawAuthority();
            String rawPath = (auth == null ? "" : "//" + URLDecoder.decode(auth, "UTF-8")) + ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            if (method.equals("PUT")) { // OSS PutObject: path-style /bucket/key, cname /key, or //key
                // Unlike OSS, which checks the signature of a PUT to a private bucket and answers
                // 403 when it is missing or wrong, this stub stores every PUT body under its path
                // without reading the Authorization header or any other request header.
                byte[] md5 = MessageDigest.getInstance("MD5").digest(body);
                backend.putObject(rawPath.replaceFirst("^/+", ""), body);
                ex.getResponseHeaders().add("ETag", "\"" + String.format("%032X", new BigInteger(1, md5)) + "\"");
                ex.getResponseHeaders().add("x-oss-request-id", Long.toHexString(System.nanoTime()));
                ex.sendResponseHeaders(200, -1);
                return;
            }
            String path = rawPath.replaceAll("/{2,}", "/");
            if (path.equals("/stand-in/reset")) { // tests: back to the seed's state
                backend = new Backend(seed.deepCopy());
                ex.sendResponseHeaders(204, -1);
                return;
            }
            Map<String, List<String>> params = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if ((type != null && type.contains("json")) || text.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    List<String> vals = params.computeIfAbsent(e.getKey(), k -> new ArrayList<>());
                    if (!v.isJsonNull()) {
                        vals.add(v.isJsonPrimitive() ? v.getAsString() : v.toString());
                    }
                }
            } else {
                parseForm(text, params);
            }
            String token = ex.getRequestHeaders().getFirst("accessToken");
            if (backend.hasRoute(path)) {
                String json = backend.answer(path, params, token);
                send(ex, 200, "application/json;charset=UTF-8", json.replace("{base}", url()).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object file = backend.get(path, params);
            if (file instanceof String) {
                send(ex, 200, "text/html;charset=UTF-8", ("<html><head><meta charset=\"utf-8\"></head><body>"
                        + ((String) file).replace("{base}", url()) + "</body></html>").getBytes(StandardCharsets.UTF_8));
            } else if (file instanceof byte[]) {
                send(ex, 200, contentType(path), (byte[]) file);
            } else {
                send(ex, 404, "application/json;charset=UTF-8",
                        "{\"res_hd\":{\"res_code\":\"0\",\"msg\":\"接口不存在\"},\"res_bd\":{}}".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            send(ex, 500, "text/plain;charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void parseForm(String s, Map<String, List<String>> into) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private static String contentType(String path) {
        if (path.endsWith(".png")) return "image/png";
        if (path.endsWith(".jpg")) return "image/jpeg";
        if (path.endsWith(".mp4")) return "video/mp4";
        if (path.endsWith(".pdf")) return "application/pdf";
        if (path.endsWith(".apk")) return "application/vnd.android.package-archive";
        return "application/octet-stream";
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
