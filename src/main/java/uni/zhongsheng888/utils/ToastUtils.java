package uni.zhongsheng888.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import uni.zhongsheng888.base.BaseApp;

/**
 * Short messages. A call from a worker thread (upload callbacks) is shown on the main thread.
 */
public class ToastUtils {
    /**
     * Bound to the main looper once, so a post from any thread runs on the UI thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void ToastShort(Context context, String message) {
        // The application context is used so a toast posted from a worker does not keep the
        // calling Activity.
        showToast(context.getApplicationContext(), message, Toast.LENGTH_SHORT, false);
    }

    public static void show(Context context, String message) {
        showToast(context.getApplicationContext(), message, Toast.LENGTH_SHORT, false);
    }

    /** Shown in the middle of the screen; isLong keeps it up for the long duration. */
    public static void showCenterToast(String message, boolean isLong) {
        showToast(BaseApp.getContext(), message, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT, true);
    }

    private static void showToast(final Context context, final String message, final int duration, final boolean center) {
        // Off the main thread, the same call is posted back and runs again on the main thread,
        // where this check passes.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    showToast(context, message, duration, center);
                }
            });
            return;
        }
        Toast toast = Toast.makeText(context, message, duration);
        if (center) {
            // Gravity and offsets have to be set before show().
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }
}
