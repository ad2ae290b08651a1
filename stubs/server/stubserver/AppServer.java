package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The replacement for the app's server ({@code AppController}), for the tests and the README start.
 * <p>
 * It answers {@code POST <any path>/AppController} (form or multipart bodies, fields {@code ywmk},
 * {@code token}, {@code ztid}, {@code qtcs}, {@code PageNo} and file parts) with the envelope
 * {@code {status, msg, data}} (1 = success, 0 = failure with a message), bound to 127.0.0.1 only.
 * Records live in memory, per table, loaded from {@code stubs/server/seed.json} (or the file named
 * by the system property {@code stubserver.seed}) and
 * changed by the saves, deletes, approvals and shipments; uploads are kept in a temporary folder and
 * served back under {@code <any path>/upload/<name>}. The actions are in {@link Actions}.
 * The port is the constructor argument (main: its first argument, else the system property
 * {@code stubserver.port}, else 8080); 0 takes any free port ({@link #getPort()}).
 */
public class AppServer {

    static final int PAGE_SIZE = 10;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final Map<String, List<JsonObject>> db = new HashMap<>();
    final Map<String, JsonObject> sessions = new HashMap<>();
    final Map<String, String[]> codes = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    final JsonObject seed;
    final Path uploadDir;
    private final HttpServer http;
    private final Actions actions;
    private int seq = 1000;

    public AppServer(int port) throws IOException {
        this(port, readSeed());
    }

    public AppServer(int port, String seedJson) throws IOException {
        seed = JsonParser.parseString(seedJson).getAsJsonObject();
        for (String key : seed.keySet()) {
            if (seed.get(key).isJsonArray()) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement e : seed.getAsJsonArray(key)) {
                    rows.add(e.getAsJsonObject());
                }
                db.put(key, rows);
            }
        }
        uploadDir = Files.createTempDirectory("stubserver");
        actions = new Actions(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
    }

    /** Reads the seed from the system property's file, else stubs/server/seed.json. */
    private static String readSeed() throws IOException {
        Path file = Paths.get(System.getProperty("stubserver.seed", "stubs/server/seed.json"));
        return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The address to type on the app's data-source screen. */
    public String getRootUrl() {
        return "http://127.0.0.1:" + getPort() + "/oa_scm/";
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0])
                : Integer.getInteger("stubserver.port", 8080);
        AppServer server = new AppServer(port);
        server.start();
        System.out.println("Server replacement running. Data source to type in the app: " + server.getRootUrl());
        System.out.println("Seeded accounts (name / password / version / mobile):");
        for (JsonObject u : server.table("zy")) {
            if (!str(u, "yhmc").isEmpty()) {
                System.out.println("  " + str(u, "yhmc") + " / " + str(u, "yhmm") + " / " + str(u, "version")
                        + (str(u, "bbxx").isEmpty() ? "" : " (bbxx " + str(u, "bbxx") + ")") + " / " + str(u, "sjhm"));
            }
        }
    }

    // ---------------------------------------------------------------- transport

    static class Part {
        String name;
        String filename;
        byte[] data;
    }

    static class Req {
        String ywmk;
        Map<String, String> fields = new HashMap<>();
        List<Part> files = new ArrayList<>();
        JsonObject q;
        JsonObject me;

        String field(String name) {
            String v = fields.get(name);
            return v == null ? "" : v;
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if ("POST".equals(ex.getRequestMethod()) && path.endsWith("/AppController")) {
                Req r = parse(ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestBody().readAllBytes());
                JsonObject out;
                synchronized (this) {
                    out = actions.handle(r);
                }
                send(ex, 200, "application/json; charset=UTF-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
            } else if (path.contains("/upload/")) {
                Path file = uploadDir.resolve(path.substring(path.lastIndexOf('/') + 1));
                if (Files.isRegularFile(file)) {
                    String type = Files.probeContentType(file);
                    send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
                } else {
                    send(ex, 404, "text/plain", new byte[0]);
                }
            } else {
                send(ex, 404, "text/plain", new byte[0]);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 200, "application/json; charset=UTF-8",
                    GSON.toJson(Actions.fail("服务器处理出错:" + e)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static Req parse(String contentType, byte[] body) {
        Req r = new Req();
        if (contentType != null && contentType.toLowerCase().startsWith("multipart/")) {
            String b = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
            byte[] boundary = ("--" + b).getBytes(StandardCharsets.ISO_8859_1);
            byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, boundary, 0);
            while (pos >= 0) {
                int start = pos + boundary.length;
                if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) {
                    break;
                }
                start += 2;
                int next = indexOf(body, boundary, start);
                int headEnd = indexOf(body, blank, start);
                if (next < 0 || headEnd < 0) {
                    break;
                }
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                Part p = new Part();
                p.name = attr(head, ";\\s*name=\"([^\"]*)\"");
                p.filename = attr(head, "filename=\"([^\"]*)\"");
                p.data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                if (p.filename == null) {
                    r.fields.put(p.name, new String(p.data, StandardCharsets.UTF_8));
                } else {
                    r.files.add(p);
                }
                pos = next;
            }
        } else {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    r.fields.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
        }
        r.ywmk = r.field("ywmk");
        return r;
    }

    private static String attr(String head, String regex) {
        Matcher m = Pattern.compile(regex, Pattern.CASE_INSENSITIVE).matcher(head);
        return m.find() ? m.group(1) : null;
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

    /** Parses qtcs; text that is not a JSON object is refused, as a real server would. */
    static JsonObject parseQtcs(String qtcs) {
        if (qtcs == null || qtcs.trim().isEmpty()) {
            return new JsonObject();
        }
        return JsonParser.parseString(qtcs).getAsJsonObject();
    }

    // ---------------------------------------------------------------- store helpers

    public List<JsonObject> table(String name) {
        return db.computeIfAbsent(name, k -> new ArrayList<>());
    }

    JsonObject find(String table, String key, String value) {
        for (JsonObject o : table(table)) {
            if (str(o, key).equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** Newest first: rows are appended as they are made. */
    List<JsonObject> newest(String table) {
        List<JsonObject> rows = new ArrayList<>(table(table));
        Collections.reverse(rows);
        return rows;
    }

    String newId(String prefix) {
        return prefix + (++seq);
    }

    String newToken() {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }

    /** Keeps an uploaded file and returns its attachment entry {mc, url}. */
    JsonObject keep(Part p) {
        String name = p.filename == null ? "" : p.filename;
        int dot = name.lastIndexOf('.');
        String ext = dot >= 0 ? name.substring(dot).replaceAll("[^.A-Za-z0-9]", "") : "";
        String stored = newToken().substring(0, 16) + ext;
        try {
            Files.write(uploadDir.resolve(stored), p.data);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return obj("mc", name, "url", "upload/" + stored, "fjid", newId("FJ"));
    }

    // ---------------------------------------------------------------- value helpers

    static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return "";
        }
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonArray arr(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    static JsonObject sub(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : new JsonObject();
    }

    /** Builds an object from key/value pairs; values are strings, numbers or JSON elements. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) {
                o.add((String) kv[i], (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty((String) kv[i], (Number) v);
            } else {
                o.addProperty((String) kv[i], v == null ? "" : v.toString());
            }
        }
        return o;
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject o : rows) {
            a.add(o);
        }
        return a;
    }

    static double num(String s) {
        try {
            return s == null || s.trim().isEmpty() ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    static String money(double d) {
        return String.format("%.2f", d);
    }

    static String qty(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return now().substring(0, 10);
    }

    /** Dates come as y/M/d or y-M-d, with or without leading zeros; they are compared as yyyy-MM-dd. */
    static String day(String s) {
        if (s == null) {
            return "";
        }
        Matcher m = DATE.matcher(s.trim());
        if (!m.matches()) {
            return s.trim().replace('/', '-');
        }
        String ym = String.format("%s-%02d", m.group(1), Integer.parseInt(m.group(2)));
        return (m.group(3) == null ? ym : String.format("%s-%02d", ym, Integer.parseInt(m.group(3)))) + m.group(4);
    }

    private static final Pattern DATE = Pattern.compile("(\\d{4})[-/](\\d{1,2})(?:[-/](\\d{1,2}))?(.*)");

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    static String encode(String s) {
        try {
            return URLEncoder.encode(s == null ? "" : s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }
}
