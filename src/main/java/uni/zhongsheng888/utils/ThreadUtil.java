/*
 * Gives shared places to run work: the main thread through one lazily created Handler on the main
 * Looper, a cached pool for immediate background work, and a single-thread scheduler for delayed
 * background work. None of these run a task on the calling thread; each one posts or submits it.
 */
package uni.zhongsheng888.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ThreadUtil {

    private static Handler mMainHandler;

    static ExecutorService cachedThreadPool = Executors.newCachedThreadPool();
    static ScheduledExecutorService scheduledThreadPool = Executors.newScheduledThreadPool(1);

    public synchronized static Handler getMainHandler() {
        if(mMainHandler == null) {
            mMainHandler = new Handler(Looper.getMainLooper());
        }
        return mMainHandler;
    }

    public static void runOnUiThread(Runnable runnable) {
        // Posts even when already on the main thread, so the runnable runs later, not right away;
        // isRunOnUiThread lets a caller choose to run it directly.
        getMainHandler().post(runnable);
    }

    public static boolean isRunOnUiThread(){
       return ( Looper.myLooper() == Looper.getMainLooper() );
    }

    public static void runOnUiThreadDelay(Runnable runnable, long delayMillis) {
        getMainHandler().postDelayed(runnable, delayMillis);
    }

    public static void runOnHelperThread(Runnable runnable) {
        // The cached pool creates threads as needed and reuses idle ones, with no upper bound.
        cachedThreadPool.execute(runnable);
    }

    public static void runOnHelperThread(Runnable runnable, long delayMillis) {
        // The scheduler has one thread, so delayed tasks run one after another and a long task
        // holds up the ones due after it. The ScheduledFuture is not returned, so callers cannot
        // cancel the task.
        scheduledThreadPool.schedule(runnable, delayMillis, TimeUnit.MILLISECONDS);
    }
}
