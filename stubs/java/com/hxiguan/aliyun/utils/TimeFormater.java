// Stand-in for com.hxiguan.aliyun.utils.TimeFormater, a local module of the original project that
// was not shipped with it: formats a play position for display.
package com.hxiguan.aliyun.utils;

import java.util.Locale;

public class TimeFormater {

    /** "mm:ss" below one hour, "hh:mm:ss" from one hour on; each part two digits. */
    public static String formatMs(long ms) {
        long totalSeconds = ms / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds / 60 % 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
