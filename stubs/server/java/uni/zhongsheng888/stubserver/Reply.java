// Part of the stand-in for the app's backend (ApiUrl.URL), which can't be had: a success answer
// with a message of its own.
package uni.zhongsheng888.stubserver;

/**
 * Returned by a handler to answer code 200 with this msg instead of the default "请求成功".
 */
public class Reply {
    public final String msg;
    public final Object data;

    public Reply(String msg, Object data) {
        this.msg = msg;
        this.data = data;
    }
}
