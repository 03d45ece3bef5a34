package uni.zhongsheng888.base;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import uni.zhongsheng888.ui.video.LocalServer;
import uni.zhongsheng888.utils.SPhelper;

/**
 * The application. Holds the application context for the helpers that take none, and sets up what
 * the screens use from the start: the stored settings, the HTTP client and the local video server.
 */
public class BaseApp extends Application {
    private static final String TAG = "BaseApp";
    /**
     * Null until onCreate has run.
     */
    private static Context context;
    private static LocalServer localServer;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        SPhelper.init(this);
        // Connect, read and write each give up after 10 seconds.
        OkHttpUtils.initClient(new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build());
        startLocalServer();
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Serves downloaded m3u8 files on port 9999 for the player (CoursePlayActivity.getHttpUrl).
     * Started once per process.
     */
    private static synchronized void startLocalServer() {
        // The field also stays set after a failed start, so there is no retry within this process.
        if (localServer != null) {
            return;
        }
        localServer = new LocalServer();
        try {
            localServer.start();
        } catch (IOException e) {
            // A start failure is only logged, and the app keeps running.
            Log.e(TAG, "local server did not start on port " + LocalServer.PORT, e);
        }
    }
}
