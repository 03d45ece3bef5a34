package uni.zhongsheng888.utils;

import androidx.core.content.ContextCompat;

import uni.zhongsheng888.base.BaseApp;

/**
 * Resource look-ups through the application context, for code that has no Context at hand.
 */
public class UiUtils {

    /**
     * Colours resolve against the application's theme, not against any Activity's.
     */
    public static int getColor(int colorRes) {
        return ContextCompat.getColor(BaseApp.getContext(), colorRes);
    }

    /**
     * Strings come from the application's current configuration.
     */
    public static String getString(int resId) {
        return BaseApp.getContext().getString(resId);
    }
}
