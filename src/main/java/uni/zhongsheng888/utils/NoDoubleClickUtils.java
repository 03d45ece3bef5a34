/*
 * Detects repeated taps using one timestamp shared by every caller in the process.
 */
package uni.zhongsheng888.utils;

/**
 * 防抖动工具类
 */
public class NoDoubleClickUtils {
    private static long lastClickTime = 0;

    public static void initLastClickTime() {
        lastClickTime = 0;
    }

    /**
     * 是否快速点击  防止手机快速点击触发两次事件而进行拦截操作
     */
    public static synchronized boolean isDoubleClick(int time) {
        long curClickTime = System.currentTimeMillis();
        // Each call records its own time, even a filtered one; with time 500, taps 300 ms apart
        // keep returning true.
        boolean isNeedFilter = (curClickTime - lastClickTime) <= time;
        lastClickTime = curClickTime;
        return isNeedFilter;
    }

}
