// Part of the stand-in for the app's backend (ApiUrl.URL), which can't be had: one endpoint.
package uni.zhongsheng888.stubserver;

/**
 * Answers one endpoint: returns the envelope's data (or a Reply to set msg too), or throws ApiError.
 */
@FunctionalInterface
public interface Handler {
    Object handle(Request req);
}
