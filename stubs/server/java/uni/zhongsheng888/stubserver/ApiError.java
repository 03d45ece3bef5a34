// Part of the stand-in for the app's backend (ApiUrl.URL), which can't be had: an error answer.
package uni.zhongsheng888.stubserver;

/**
 * Thrown by a handler to answer {"code": code, "msg": msg, "data": null} (HTTP 200, as the backend
 * does). 10001 is an expired or missing login, which the app's MyCallback sends to the login screen.
 */
public class ApiError extends RuntimeException {
    public static final int BAD_REQUEST = 400;
    public static final int NOT_FOUND = 404;
    public static final int LOGIN = 10001;

    public final int code;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }

    /** A rejected request (missing or wrong parameter, rule not met). */
    public static ApiError bad(String msg) {
        return new ApiError(BAD_REQUEST, msg);
    }

    /** A record that does not exist or does not belong to the user. */
    public static ApiError notFound(String msg) {
        return new ApiError(NOT_FOUND, msg);
    }
}
