/*
 * Forwards to ToastUtils, which moves calls from other threads onto the main thread.
 */
package uni.zhongsheng888.utils;

import android.content.Context;

public class ToastUtil {

    public static void showShortToast(Context context, String message) {
        ToastUtils.ToastShort(context, message);
    }
}
