/*
 * Writes debug messages to Android's log under the fixed tag chatui.
 */
package uni.zhongsheng888.soundrecording.utils;

import android.util.Log;

public class LogUtil {


    public static void d(String msg) {
        Log.d("chatui",msg);
    }
}
