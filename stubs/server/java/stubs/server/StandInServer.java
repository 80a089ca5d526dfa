/*
 * Listens only on the loopback address. Each request's path has its leading and trailing slashes
 * trimmed and its query decoded. The request goes to answer first and, when that gives null, to a
 * plain file inside the data folder; a missing file or a path leading outside the folder gets a
 * 404. The news and video lists are reread from their files on every request, with the in-memory
 * view counts added on top, so the files themselves are never written. Stored users and reports
 * last only as long as the process. In replies, "{base}" takes the request's Host header when
 * there is one, and any exception becomes a 500 carrying the exception text.
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's own backend (the server behind vellara.API). Plain JDK, no dependencies.
 *
 * It answers the endpoints that vellara.tools.UserFunctions calls, reading its data from JSON
 * files in a data folder (stubs/server/data by default), and does the server's work on them:
 * videos are filtered by the category asked for, the news and video view counts rise with each
 * count call and show in the next list, and user details (push tokens) and problem reports are
 * kept. A "{base}" in the data stands for this server's own address, so image and article links
 * point back at it; any other file in the data folder (images/, articles/) is served as it is.
 *
 * Start: java -cp target/classes stubs.server.StandInServer [port] [dataDir]
 */
public final class StandInServer {

    public static final int DEFAULT_PORT = 8089;
    public static final String DEFAULT_DATA = "stubs/server/data";

    /** Paths (under the base address) that answer a data file as it is. */
    private static final Map<String, String> FILES = new LinkedHashMap<>();

    static {
        FILES.put("videos/categories", "video_categories.json");
        FILES.put("weather", "weather.json");
        FILES.put("gold-silver", "gold_silver.json");
        FILES.put("forex", "forex.json");
        FILES.put("nepse", "nepse.json");
        FILES.put("vegetables", "vegetables.json");
        FILES.put("calendar/events", "calendar_events.json");
        FILES.put("horoscope/daily", "horoscope_daily.json");
        FILES.put("horoscope/weekly", "horoscope_weekly.json");
        FILES.put("horoscope/monthly", "horoscope_monthly.json");
        FILES.put("horoscope/yearly", "horoscope_yearly.json");
        FILES.put("corona", "corona.json");
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final Path dataDir;
    private final Map<String, Integer> newsViews = new ConcurrentHashMap<>();
    private final Map<String, Integer> videoViews = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> users = new ConcurrentHashMap<>();
    private final List<Map<String, String>> reports = Collections.synchronizedList(new ArrayList<>());

    private StandInServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir.toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on the port (0 = any free port), serving the JSON files in dataDir. */
    public static StandInServer start(int port, Path dataDir) throws IOException {
        return new StandInServer(port, dataDir);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base address to give as api.base, ending in '/'. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The problem reports received so far (udid, model, details). */
    public List<Map<String, String>> reports() {
        synchronized (reports) {
            return new ArrayList<>(reports);
        }
    }

    /** The user details received so far, the latest per token. */
    public Map<String, Map<String, String>> users() {
        return new LinkedHashMap<>(users);
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Path data = Paths.get(args.length > 1 ? args[1] : DEFAULT_DATA);
        StandInServer server = start(port, data);
        System.out.println("Stand-in server at " + server.baseUrl() + " serving " + server.dataDir);
    }

    // ------------------------------------------------------------------ requests

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            Object answer = answer(path, query);
            if (answer == null) {
                serveFile(exchange, path);
                return;
            }
            String host = exchange.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/";
            send(exchange, 200, "application/json; charset=utf-8",
                    Json.write(answer).replace("{base}", base).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The JSON answer for a path, or null when it is no API endpoint. */
    private Object answer(String path, Map<String, String> query) throws IOException {
        switch (path) {
            case "news":
                return news();
            case "news/count":
                return count(newsViews, "news.json", "news_id", query.get("id"));
            case "videos":
                return videos(query.getOrDefault("category", ""));
            case "videos/count":
                return count(videoViews, "videos.json", "videoId", query.get("videoId"));
            case "user":
                return user(query);
            case "report":
                return report(query);
            default:
                String file = FILES.get(path);
                return file == null ? null : read(file);
        }
    }

    private Object news() throws IOException {
        Map<String, Object> json = read("news.json");
        for (Map<String, Object> item : items(json)) {
            Integer more = newsViews.get(String.valueOf(item.get("news_id")));
            if (more != null) {
                item.put("visits", number(item.get("visits")).add(BigDecimal.valueOf(more)));
            }
        }
        return json;
    }

    private Object videos(String category) throws IOException {
        Map<String, Object> json = read("videos.json");
        List<Map<String, Object>> chosen = new ArrayList<>();
        for (Map<String, Object> item : items(json)) {
            if (String.valueOf(item.get("category")).equals(category)) {
                Integer more = videoViews.get(String.valueOf(item.get("videoId")));
                if (more != null) {
                    // views is sent as text, as the app reads it
                    item.put("views", number(item.get("views")).add(BigDecimal.valueOf(more)).toPlainString());
                }
                chosen.add(item);
            }
        }
        json.put("data", chosen);
        return json;
    }

    /** Adds one view to the item whose key equals the value; answers its new count. */
    private Object count(Map<String, Integer> views, String file, String key, String value) throws IOException {
        if (value != null) {
            for (Map<String, Object> item : items(read(file))) {
                if (String.valueOf(item.get(key)).equals(value)) {
                    int added = views.merge(value, 1, Integer::sum);
                    String field = file.equals("news.json") ? "visits" : "views";
                    Map<String, Object> data = new LinkedHashMap<>();
                    data.put(key, item.get(key));
                    data.put(field, number(item.get(field)).add(BigDecimal.valueOf(added)));
                    return result(true, data);
                }
            }
        }
        return result(false, false);
    }

    private Object user(Map<String, String> query) {
        String token = query.getOrDefault("token", "");
        if (token.isEmpty()) {
            return result(false, false);
        }
        users.put(token, query);
        return result(true, true);
    }

    private Object report(Map<String, String> query) {
        if (query.getOrDefault("details", "").isEmpty()) {
            return result(false, false);
        }
        Map<String, String> report = new LinkedHashMap<>();
        report.put("udid", query.getOrDefault("udid", ""));
        report.put("model", query.getOrDefault("model", ""));
        report.put("details", query.get("details"));
        reports.add(report);
        return result(true, true);
    }

    private static Map<String, Object> result(boolean pass, Object data) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("status", pass ? "pass" : "fail");
        json.put("data", data);
        return json;
    }

    // ------------------------------------------------------------------ data

    @SuppressWarnings("unchecked")
    private Map<String, Object> read(String file) throws IOException {
        return (Map<String, Object>) Json.parse(new String(Files.readAllBytes(dataDir.resolve(file)), StandardCharsets.UTF_8));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> items(Map<String, Object> json) {
        return (List<Map<String, Object>>) json.get("data");
    }

    private static BigDecimal number(Object value) {
        return value instanceof BigDecimal ? (BigDecimal) value : new BigDecimal(String.valueOf(value).trim());
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    /**
     * Any other file of the data folder (images, articles); 404 when there is none. Images go as
     * application/octet-stream: the app reads a pushed picture with URL.getContent(), which gives
     * a stream for that type on the JDK too (for image/png the JDK gives an image producer).
     */
    private void serveFile(HttpExchange exchange, String path) throws IOException {
        Path file = dataDir.resolve(path).normalize();
        if (path.isEmpty() || !file.startsWith(dataDir) || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", ("No such endpoint: /" + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = file.getFileName().toString();
        String type = name.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
        send(exchange, 200, type, Files.readAllBytes(file));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // ------------------------------------------------------------------ JSON

    /** Minimal JSON reader/writer: objects as LinkedHashMap, arrays as ArrayList, numbers as BigDecimal. */
    static final class Json {
        private final String text;
        private int pos;

        private Json(String text) {
            this.text = text;
        }

        static Object parse(String text) {
            Json parser = new Json(text);
            Object value = parser.value();
            parser.ws();
            if (parser.pos != text.length()) throw parser.error();
            return value;
        }

        private Object value() {
            ws();
            if (pos >= text.length()) throw error();
            char c = text.charAt(pos);
            switch (c) {
                case '{': {
                    pos++;
                    Map<String, Object> map = new LinkedHashMap<>();
                    ws();
                    if (peek('}')) return map;
                    do {
                        ws();
                        String key = string();
                        ws();
                        expect(':');
                        map.put(key, value());
                        ws();
                    } while (peek(','));
                    expect('}');
                    return map;
                }
                case '[': {
                    pos++;
                    List<Object> list = new ArrayList<>();
                    ws();
                    if (peek(']')) return list;
                    do {
                        list.add(value());
                        ws();
                    } while (peek(','));
                    expect(']');
                    return list;
                }
                case '"':
                    return string();
                case 't':
                    return literal("true", Boolean.TRUE);
                case 'f':
                    return literal("false", Boolean.FALSE);
                case 'n':
                    return literal("null", null);
                default:
                    int start = pos;
                    while (pos < text.length() && "+-0123456789.eE".indexOf(text.charAt(pos)) >= 0) pos++;
                    if (start == pos) throw error();
                    return new BigDecimal(text.substring(start, pos));
            }
        }

        private String string() {
            expect('"');
            StringBuilder b = new StringBuilder();
            while (true) {
                if (pos >= text.length()) throw error();
                char c = text.charAt(pos++);
                if (c == '"') return b.toString();
                if (c != '\\') {
                    b.append(c);
                    continue;
                }
                char e = text.charAt(pos++);
                switch (e) {
                    case 'n': b.append('\n'); break;
                    case 't': b.append('\t'); break;
                    case 'r': b.append('\r'); break;
                    case 'b': b.append('\b'); break;
                    case 'f': b.append('\f'); break;
                    case 'u': b.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16)); pos += 4; break;
                    default: b.append(e);
                }
            }
        }

        private Object literal(String word, Object value) {
            if (!text.startsWith(word, pos)) throw error();
            pos += word.length();
            return value;
        }

        private void ws() {
            while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) pos++;
        }

        private boolean peek(char c) {
            if (pos < text.length() && text.charAt(pos) == c) {
                pos++;
                return true;
            }
            return false;
        }

        private void expect(char c) {
            if (!peek(c)) throw error();
        }

        private IllegalArgumentException error() {
            return new IllegalArgumentException("Bad JSON at " + pos);
        }

        static String write(Object value) {
            StringBuilder b = new StringBuilder();
            write(b, value);
            return b.toString();
        }

        private static void write(StringBuilder b, Object value) {
            if (value instanceof Map) {
                b.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                    if (!first) b.append(',');
                    first = false;
                    quote(b, String.valueOf(e.getKey()));
                    b.append(':');
                    write(b, e.getValue());
                }
                b.append('}');
            } else if (value instanceof List) {
                b.append('[');
                boolean first = true;
                for (Object o : (List<?>) value) {
                    if (!first) b.append(',');
                    first = false;
                    write(b, o);
                }
                b.append(']');
            } else if (value instanceof BigDecimal) {
                b.append(((BigDecimal) value).toPlainString());
            } else if (value instanceof Number || value instanceof Boolean || value == null) {
                b.append(value);
            } else {
                quote(b, value.toString());
            }
        }

        private static void quote(StringBuilder b, String text) {
            b.append('"');
            for (char c : text.toCharArray()) {
                switch (c) {
                    case '"': b.append("\\\""); break;
                    case '\\': b.append("\\\\"); break;
                    case '\n': b.append("\\n"); break;
                    case '\r': b.append("\\r"); break;
                    case '\t': b.append("\\t"); break;
                    default:
                        if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                        else b.append(c);
                }
            }
            b.append('"');
        }
    }
}
