package uni.zhongsheng888.utils;

import android.util.Log;

/**
 * Debug log of list sizes after a page is appended.
 */
public class WcHLogUtils {
    private static final String TAG = "WcHLogUtils";

    public static void I(int count) {
        // Info level under one fixed tag, so the counts can be filtered by WcHLogUtils.
        Log.i(TAG, "item count: " + count);
    }
}
