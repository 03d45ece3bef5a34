// Part of the stand-in for the app's backend (ApiUrl.URL), which can't be had: one request as a
// handler sees it.
package uni.zhongsheng888.stubserver;

import com.sun.net.httpserver.Headers;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The query parameters and the form fields of the body (application/x-www-form-urlencoded, as the
 * app's form POSTs send them) merged into one map, the XX-Token header and the account it names.
 */
public class Request {
    private final String method;
    private final String path;
    private final Headers headers;
    private final byte[] body;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final String token;
    private final User user;

    Request(String method, String path, String query, Headers headers, byte[] body, Accounts accounts) {
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.body = body;
        parseForm(query, params);
        String contentType = headers.getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        String header = headers.getFirst("XX-Token");
        token = header == null || header.isEmpty() ? null : header;
        user = token == null ? null : accounts.byToken(token);
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    public String method() {
        return method;
    }

    /** The path after ApiUrl.URL, e.g. "/user/info". */
    public String path() {
        return path;
    }

    public Map<String, String> params() {
        return Collections.unmodifiableMap(params);
    }

    /** The parameter's value, or null when it was not sent. */
    public String param(String name) {
        return params.get(name);
    }

    /** The parameter's value, or def when it was not sent or is empty. */
    public String param(String name, String def) {
        String value = params.get(name);
        return value == null || value.isEmpty() ? def : value;
    }

    /** The trimmed value; an absent or blank parameter answers code 400 with msg. */
    public String required(String name, String msg) {
        String value = params.get(name);
        if (value == null || value.trim().isEmpty()) {
            throw ApiError.bad(msg);
        }
        return value.trim();
    }

    /** The parameter as a number, def when absent or empty; anything else answers code 400. */
    public int intParam(String name, int def) {
        String value = param(name, null);
        if (value == null) {
            return def;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw ApiError.bad("参数" + name + "格式不正确");
        }
    }

    /** The "page" parameter, 1 when absent. */
    public int page() {
        return Math.max(1, intParam("page", 1));
    }

    public String header(String name) {
        return headers.getFirst(name);
    }

    public byte[] body() {
        return body;
    }

    /** The XX-Token header, or null when none was sent. */
    public String token() {
        return token;
    }

    /** The account the token belongs to, or null without a valid token. */
    public User user() {
        return user;
    }

    /** The account the token belongs to; without a valid token answers code 10001 "请登录". */
    public User requireUser() {
        if (user == null) {
            throw new ApiError(ApiError.LOGIN, "请登录");
        }
        return user;
    }
}
