/*
 * Sends HTTP GET requests through one lazily created, process-wide OkHttp client. That client has
 * a 30-second read timeout and logs every request and response, including bodies, through HttpLog.
 * Callers get the shared instance from getInstance and hand download a Callback, which OkHttp runs
 * on its own background thread.
 */
package uni.zhongsheng888.utils;

import android.util.Log;

import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

public class HttpOkhUtils {
    private static final int DEFAULT_TIMEOUT = 30;
    private static HttpOkhUtils okhUtils;
    private OkHttpClient client;

    private HttpOkhUtils() {
        HttpLoggingInterceptor logger = new HttpLoggingInterceptor(new HttpLog())
                .setLevel(HttpLoggingInterceptor.Level.BODY);
        // Only the read timeout is set here; connect and write timeouts keep OkHttp's defaults.
        client = new OkHttpClient.Builder()
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(logger)
                .build();
    }

    public static HttpOkhUtils getInstance() {
        if (okhUtils == null) {
            synchronized (HttpOkhUtils.class) {
                if (okhUtils == null) {
                    okhUtils = new HttpOkhUtils();
                }
            }
        }
        return okhUtils;
    }

    public void download(String webUrl, Callback callback) {
        Request request = new Request.Builder()
                .url(webUrl)
                .get()
                .build();
        // enqueue returns at once; the result or failure arrives later through the callback on an
        // OkHttp worker thread, not the main thread.
        client.newCall(request).enqueue(callback);
    }
    class  HttpLog implements HttpLoggingInterceptor.Logger{
        @Override
        public void log(String message) {
            // Logs each line at error level under the tag "download", so full bodies appear in
            // logcat.
            Log.e("download","log: "+message);
        }
    }
}
