// Stand-in for the app's backend (ApiUrl.URL), which can't be had: a small HTTP server on the JDK's
// com.sun.net.httpserver that answers the endpoints the app calls from in-memory state seeded by
// seed.json beside this file.
package uni.zhongsheng888.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The server stand-in. How to use it and extend it:
 * <ul>
 * <li>Start and stop: {@code StubServer s = StubServer.start(0)} (0 picks a free port), {@code s.port()},
 * {@code s.baseUrl()} = "http://127.0.0.1:&lt;port&gt;/api" for the system property api.url,
 * {@code s.webUrl()} = "http://127.0.0.1:&lt;port&gt;/" for web.url (set both before the app first
 * touches ApiUrl), {@code s.stop()}. {@code main} starts it for manual runs.</li>
 * <li>Endpoints: {@code register(path, handler)}, path as it follows ApiUrl.URL, e.g. "/user/info".
 * GET and POST are both accepted. A {@link Handler} gets a {@link Request}: param(name),
 * param(name, def), required(name, msg), intParam(name, def), page(), params(), header(name),
 * body(), token(), user() (the account of the XX-Token header, or null) and requireUser() (answers
 * 10001 "请登录" without a valid token).</li>
 * <li>Answers: the handler returns the data, written by Gson with nulls (a JsonElement, Map, List or
 * an object whose field names are the JSON names), in {"code":200,"msg":"请求成功","data":...};
 * it returns {@code new Reply(msg, data)} for a message of its own, and throws
 * {@code new ApiError(code, msg)} (or ApiError.bad(msg) for 400, notFound(msg) for 404) for an
 * error answer with data null. Paged lists return {@code StubServer.page(list, req.page())}:
 * {data: [...], current_page, last_page, per_page, total}, 10 a page; flat lists return the list.
 * An unknown path answers HTTP 404, a handler's own exception HTTP 500.</li>
 * <li>State: a handler group is a class whose constructor takes this server, reads its top-level
 * key of the seed with seedArray(key) / seedObject(key) (a copy read fresh for it), keeps its
 * state in its own fields (per user: maps keyed by User.id) and registers its paths. Add one line
 * {@code new XxxHandlers(this);} to install(). accounts() holds the users (byMobile, byToken,
 * create, issueToken, sendCode, checkCode); nextId() gives a fresh id; now() the time text.
 * reset() throws all state away and installs everything again from the seed.</li>
 * <li>Other addresses (pages, stored files): {@code registerPage(pathPrefix, HttpHandler)}; the
 * longest matching prefix wins, the handler writes the whole response.</li>
 * <li>Requests and the public methods run one at a time (synchronized on the server), so handlers
 * need no locks.</li>
 * <li>Test hooks: lastSmsCode(mobile), boundClientId(mobile), user(mobile), issueToken(mobile),
 * expireTokens(), failNextWithHttp(status), failNextWithHttp(path, status), reset(),
 * orders(mobile), markPaid(orderNo), questions(mobile), ossObject(key).</li>
 * </ul>
 */
public class StubServer {
    public static final int PAGE_SIZE = 10;
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final HttpServer http;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, HttpHandler> pages = new HashMap<>();
    private final Map<String, Integer> failPaths = new HashMap<>();
    private int failNextStatus;
    private JsonObject seed;
    private Accounts accounts;
    private OrderHandlers orders;
    private CourseHandlers courses;
    private QuestionHandlers questions;
    private int lastId;

    private StubServer(HttpServer http) {
        this.http = http;
    }

    /** Starts the server on 127.0.0.1 at the port, or at a free one for 0. */
    public static StubServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            StubServer server = new StubServer(http);
            server.install();
            http.createContext("/", server::exchange);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private synchronized void install() {
        handlers.clear();
        pages.clear();
        failPaths.clear();
        failNextStatus = 0;
        lastId = 10000;
        seed = readSeed();
        accounts = new Accounts(this, seedArray("users"));
        new AccountHandlers(this);
        new MineHandlers(this);
        courses = new CourseHandlers(this);
        new ExamHandlers(this);
        orders = new OrderHandlers(this);
        questions = new QuestionHandlers(this);
        new WebPages(this);
    }

    private static JsonObject readSeed() {
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IllegalStateException("seed.json is not on the classpath beside StubServer");
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api";
    }

    public String webUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized void register(String path, Handler handler) {
        handlers.put(path, handler);
    }

    public synchronized void registerPage(String pathPrefix, HttpHandler handler) {
        pages.put(pathPrefix, handler);
    }

    public Accounts accounts() {
        return accounts;
    }

    /** The seed's top-level array under key, empty when the seed has none. */
    public JsonArray seedArray(String key) {
        JsonElement element = seed.get(key);
        return element == null ? new JsonArray() : element.getAsJsonArray().deepCopy();
    }

    /** The seed's top-level object under key, empty when the seed has none. */
    public JsonObject seedObject(String key) {
        JsonElement element = seed.get(key);
        return element == null ? new JsonObject() : element.getAsJsonObject().deepCopy();
    }

    /** A fresh id, above every id in the seed. */
    public synchronized int nextId() {
        return ++lastId;
    }

    /** The current time as the backend writes it, e.g. "2024-03-01 10:05:00". */
    public static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** One page of items: {data, current_page, last_page, per_page, total}. */
    public static Map<String, Object> page(List<?> items, int page) {
        return page(items, page, PAGE_SIZE);
    }

    public static Map<String, Object> page(List<?> items, int page, int perPage) {
        int total = items.size();
        int from = Math.min(total, (page - 1) * perPage);
        int to = Math.min(total, from + perPage);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("data", new ArrayList<>(items.subList(from, to)));
        answer.put("current_page", page);
        answer.put("last_page", Math.max(1, (total + perPage - 1) / perPage));
        answer.put("per_page", perPage);
        answer.put("total", total);
        return answer;
    }

    private void exchange(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            synchronized (this) {
                if (path.startsWith("/api/")) {
                    api(exchange, path.substring("/api".length()));
                } else {
                    servePage(exchange, path);
                }
            }
        } finally {
            exchange.close();
        }
    }

    private void api(HttpExchange exchange, String path) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        Integer failStatus = failPaths.remove(path);
        if (failStatus == null && failNextStatus != 0) {
            failStatus = failNextStatus;
            failNextStatus = 0;
        }
        if (failStatus != null) {
            log(exchange, path, "HTTP " + failStatus);
            send(exchange, failStatus, "text/plain; charset=utf-8", ("HTTP " + failStatus).getBytes(StandardCharsets.UTF_8));
            return;
        }
        Handler handler = handlers.get(path);
        if (handler == null) {
            log(exchange, path, "HTTP 404");
            sendJson(exchange, 404, envelope(404, "接口不存在", null));
            return;
        }
        Request request = new Request(exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery(),
                exchange.getRequestHeaders(), body, accounts);
        int code = 200;
        String msg = "请求成功";
        Object data = null;
        try {
            Object result = handler.handle(request);
            if (result instanceof Reply) {
                msg = ((Reply) result).msg;
                data = ((Reply) result).data;
            } else {
                data = result;
            }
        } catch (ApiError e) {
            code = e.code;
            msg = e.getMessage();
        } catch (RuntimeException e) {
            e.printStackTrace();
            log(exchange, path, "HTTP 500");
            sendJson(exchange, 500, envelope(500, "服务器内部错误", null));
            return;
        }
        log(exchange, path, code + " " + msg);
        sendJson(exchange, 200, envelope(code, msg, data));
    }

    private void servePage(HttpExchange exchange, String path) throws IOException {
        String best = null;
        for (String prefix : pages.keySet()) {
            if (path.startsWith(prefix) && (best == null || prefix.length() > best.length())) {
                best = prefix;
            }
        }
        if (best == null) {
            send(exchange, 404, "text/plain; charset=utf-8", "Not Found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        pages.get(best).handle(exchange);
    }

    private static String envelope(int code, String msg, Object data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        envelope.add("data", GSON.toJsonTree(data));
        return GSON.toJson(envelope);
    }

    private static void sendJson(HttpExchange exchange, int status, String json) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    /** Writes a whole response; for page handlers too. */
    public static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void log(HttpExchange exchange, String path, String answer) {
        System.out.println("[stub server] " + exchange.getRequestMethod() + " /api" + path + " -> " + answer);
    }

    // ---- test hooks ----

    /** The last SMS code sent to the number, whatever its purpose; null when none was. */
    public synchronized String lastSmsCode(String mobile) {
        return accounts.lastCode(mobile);
    }

    /** The push id the account reported through /user/bind_client; null when none. */
    public synchronized String boundClientId(String mobile) {
        User user = accounts.byMobile(mobile);
        return user == null ? null : user.client_id;
    }

    /** The account with this number, or null. */
    public synchronized User user(String mobile) {
        return accounts.byMobile(mobile);
    }

    /** A login token for the existing account, as a login would give it. */
    public synchronized String issueToken(String mobile) {
        User user = accounts.byMobile(mobile);
        if (user == null) {
            throw new IllegalArgumentException("no account " + mobile);
        }
        return accounts.issueToken(user);
    }

    /** Forgets every login token: the next request that sends one answers 10001 "请登录". */
    public synchronized void expireTokens() {
        accounts.expireTokens();
    }

    /** The next /api request, whatever its path, answers this HTTP status (e.g. 401) instead. */
    public synchronized void failNextWithHttp(int status) {
        failNextStatus = status;
    }

    /** The next request to this endpoint ("/user/info" or a full ApiUrl address) answers this HTTP status. */
    public synchronized void failNextWithHttp(String path, int status) {
        int api = path.indexOf("/api/");
        failPaths.put(api >= 0 ? path.substring(api + "/api".length()) : path, status);
    }

    /** The account's orders, newest first (order_no, order_status 1 unpaid / 2 paid, prices, items). */
    public synchronized List<Order> orders(String mobile) {
        return orders.orders(accounts.byMobile(mobile));
    }

    /**
     * Marks the order paid, as the payment service's notice would: payed_at now, status 2, its
     * courses in the buyer's boughtCourses and its agreement in the buyer's protocols. Nothing else
     * pays an order.
     */
    public synchronized void markPaid(String orderNo) {
        orders.markPaid(orderNo);
    }

    /** The account's questions to the teachers, oldest first, each with its thread of replies. */
    public synchronized List<Question> questions(String mobile) {
        return questions.questionsOf(accounts.byMobile(mobile));
    }

    /** The bytes stored in the OSS bucket stand-in under this object key, or null. */
    public synchronized byte[] ossObject(String key) {
        return questions.object(key);
    }

    /** Whether the account has paid for the course (an order holding it is paid). */
    public synchronized boolean isBought(User user, String courseItemId) {
        return user != null && user.boughtCourses.contains(courseItemId);
    }

    /** While held, the lesson video files (playlists and segments) answer HTTP 503, so downloads stall. */
    public synchronized void holdVideos(boolean held) {
        courses.holdVideos(held);
    }

    /** How many requests for lesson video files (playlists and segments) have come in. */
    public synchronized int videoRequests() {
        return courses.videoRequests();
    }

    /** Throws all state away and starts again from the seed; the port stays. */
    public void reset() {
        install();
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stub server at " + server.baseUrl() + " (api.url), web pages at " + server.webUrl() + " (web.url)");
    }
}
