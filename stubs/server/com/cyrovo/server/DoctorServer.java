/*
 * Server replacement (tests and the start command only): the app's two backends on 127.0.0.1.
 * JAVA API: POST <base>java/<path>.json with {"data":...} bodies; NEW_USER API: REST under <base>nu/.
 * Every reply is HTTP 200 with all envelope keys (success, code, msg, errCode, message, data) and
 * Cache-Control: no-store. State lives in memory (Store); each part of the API registers its routes.
 */
package com.cyrovo.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DoctorServer implements Closeable {

    /** A business error: answered with HTTP 200 and success=false. */
    public static class Fail extends RuntimeException {
        final String code;

        public Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public interface Route {
        Object handle(Call call) throws IOException;
    }

    /** One request as a route sees it. */
    public static class Call {
        public final String method;
        public final String[] path;
        public final Map<String, String> query = new HashMap<>();
        public final Map<String, List<String>> headers;
        public final byte[] body;
        public final String contentType;
        final Store store;

        Call(HttpExchange ex, String[] path, byte[] body, Store store) {
            this.method = ex.getRequestMethod();
            this.path = path;
            this.headers = ex.getRequestHeaders();
            this.body = body;
            this.contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            this.store = store;
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        query.put(pair.substring(0, eq), decode(pair.substring(eq + 1)));
                    }
                }
            }
        }

        public String header(String name) {
            List<String> values = headers.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        /** The JSON body; for the JAVA API its "data" member. */
        public JSONObject json() {
            if (body.length == 0) {
                return new JSONObject();
            }
            Object parsed = JSON.parse(new String(body, StandardCharsets.UTF_8));
            if (!(parsed instanceof JSONObject)) {
                return new JSONObject();
            }
            JSONObject object = (JSONObject) parsed;
            return object.containsKey("data") && object.get("data") instanceof JSONObject ? object.getJSONObject("data") : object;
        }

        /** The doctor of the access token (NEW_USER) or of user_token (JAVA); fails like the backend without one. */
        public Store.Doctor doctor() {
            Store.Doctor doctor = store.doctorOfToken(token());
            if (doctor == null) {
                throw new Fail("AUTH0103", "token不能为空");
            }
            return doctor;
        }

        public String token() {
            String userToken = header("user_token");
            if (userToken != null && userToken.contains("@")) {
                return userToken.substring(0, userToken.indexOf('@'));
            }
            return header("accessToken");
        }

        public String pathPart(int index) {
            return path[index];
        }
    }

    private final HttpServer http;
    public final Store store = new Store();
    private final List<Object[]> routes = new ArrayList<>();

    private DoctorServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        AccountApi.register(this);
        ImApi.register(this);
        HomeApi.register(this);
        ConsultApi.register(this);
        SystemApi.register(this);
        PersonalApi.register(this);
        DynamicApi.register(this);
        WorkApi.register(this);
        GroupApi.register(this);
        PatientApi.register(this);
        http.start();
    }

    private static DoctorServer shared;

    /** The server of this class loader (one per Robolectric sandbox), started on first use. */
    public static synchronized DoctorServer shared() throws IOException {
        if (shared == null) {
            shared = start(Integer.getInteger("cyrovo.serverPort", 0));
        }
        return shared;
    }

    public static DoctorServer start(int port) throws IOException {
        DoctorServer server = new DoctorServer(port);
        server.pointApp();
        return server;
    }

    public String base() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The settings the app's com.cyrovo.core.Config reads its base URLs from. */
    public void pointApp() {
        System.setProperty("cyrovo.javaBaseUrl", base() + "java/");
        System.setProperty("cyrovo.newUserBaseUrl", base() + "nu/");
        System.setProperty("cyrovo.h5BaseUrl", base() + "h5/");
        System.setProperty("cyrovo.newH5BaseUrl", base() + "h5/");
        System.setProperty("cyrovo.updateBaseUrl", base() + "update/");
        System.setProperty("cyrovo.eventBaseUrl", base() + "event/");
        System.setProperty("cyrovo.imBaseUrl", base() + "im/");
    }

    /** Registers a route: api "java" or "nu", method, and a path regex whose groups the route reads. */
    public void route(String api, String method, String pathRegex, Route route) {
        routes.add(new Object[]{api, method, Pattern.compile(pathRegex), route});
    }

    private final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();
    private volatile long lastReply;

    /** True while no request is being answered and none was answered in the last quietMillis. */
    public boolean quiet(long quietMillis) {
        return inFlight.get() == 0 && System.currentTimeMillis() - lastReply > quietMillis;
    }

    private void serve(HttpExchange ex) throws IOException {
        inFlight.incrementAndGet();
        try {
            answer(ex);
        } catch (RuntimeException e) {
            e.printStackTrace();
            throw e;
        } finally {
            lastReply = System.currentTimeMillis();
            inFlight.decrementAndGet();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String full = ex.getRequestURI().getPath().substring(1);
        int slash = full.indexOf('/');
        String api = slash < 0 ? full : full.substring(0, slash);
        String path = slash < 0 ? "" : full.substring(slash + 1);
        if (api.equals("files")) {
            byte[] image = store.images.get(path);
            send(ex, image == null ? 404 : 200, "image/png", image == null ? new byte[0] : image);
            return;
        }
        for (Object[] r : routes) {
            Matcher m = ((Pattern) r[2]).matcher(path);
            if (r[0].equals(api) && ex.getRequestMethod().matches((String) r[1]) && m.matches()) {
                String[] groups = new String[m.groupCount()];
                for (int i = 0; i < groups.length; i++) {
                    groups[i] = m.group(i + 1);
                }
                JSONObject reply = new JSONObject();
                try {
                    Object data;
                    synchronized (store) {
                        data = ((Route) r[3]).handle(new Call(ex, groups, body, store));
                    }
                    if (data instanceof RawReply) {
                        send(ex, 200, ((RawReply) data).type, ((RawReply) data).bytes);
                        return;
                    }
                    envelope(reply, true, "0", "ok");
                    reply.put("data", data);
                } catch (Fail f) {
                    envelope(reply, false, f.code, f.getMessage());
                    reply.put("data", null);
                }
                send(ex, 200, "application/json;charset=utf-8",
                        JSON.toJSONString(reply, com.alibaba.fastjson.serializer.SerializerFeature.WriteMapNullValue)
                                .getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        send(ex, 404, "text/plain", ("no route " + ex.getRequestMethod() + " " + full).getBytes(StandardCharsets.UTF_8));
    }

    /** A reply sent as it is, without the envelope (pages, raw configuration files). */
    public static class RawReply {
        final String type;
        final byte[] bytes;

        public RawReply(String type, String text) {
            this.type = type;
            this.bytes = text.getBytes(StandardCharsets.UTF_8);
        }
    }

    private static void envelope(JSONObject reply, boolean success, String code, String msg) {
        reply.put("success", success);
        reply.put("code", code);
        reply.put("msg", msg);
        reply.put("errCode", success ? null : code);
        reply.put("message", msg);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static String decode(String value) {
        return URLDecoder.decode(value, StandardCharsets.UTF_8);
    }

    @Override
    public void close() {
        http.stop(0);
    }
}
