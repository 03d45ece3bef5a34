/*
 * Throttles UI actions with a separate static millisecond timestamp for each action, taken from
 * System.currentTimeMillis. Each check compares the current time with the last recorded time for
 * that action. Click, send and upload record every attempt, while the coupon-dialog check records
 * only successful ones.
 */
package uni.zhongsheng888.utils;

public class ClickUtils {

    private static final int MIN_CLICK_DELAY_TIME = 1000;//连续点击
    private static long lastClickTime; //判断点击间隔

    private static final int MIN_SEND_DELAY_TIME = 1000; //普通的点击事件
    private static long lastSendTime; //判断点击间隔

    private static final int MIN_UPLOAD_DELAY_TIME = (int) 1000;//上传文件
    private static long lastUploadTime; //判断点击间隔

    private static final int MIN_SHOW_DELAY_TIME = 2*60*1000;//展示间隔
    private static long lastShowTime; //判断展示间隔

    /**
     * 禁止重复点击事件
     */
    public static boolean isClick() {
        long currentTime = System.currentTimeMillis();
        boolean isAllowClick;
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            isAllowClick = true;
        } else {
            isAllowClick = false;
        }
        // The time is recorded even when the tap is rejected, so taps less than 1000 ms apart stay
        // blocked. For example, taps at t, t+600 and t+1300 give true, false, false, because 1300
        // - 600 = 700.
        lastClickTime = currentTime;
        return isAllowClick;
    }

    /**
     * 限制首页优惠券弹窗的展示间隔
     */
    public static boolean isShowHomeCouponDialog() {
        long currentTime = System.currentTimeMillis();
        boolean isAllowClick;
        if (currentTime - lastShowTime >= MIN_SHOW_DELAY_TIME) {
            isAllowClick = true;
            // Only a successful show moves the window, giving at most one show per 120000 ms
            // (2*60*1000), however often this is called.
            lastShowTime = currentTime;
        } else {
            isAllowClick = false;
        }
        return isAllowClick;
    }

    /**
     * 禁止重复上传
     */
    public static boolean isUpload() {
        long currentTime = System.currentTimeMillis();
        boolean isUploadTime;
        if (currentTime - lastUploadTime >= MIN_UPLOAD_DELAY_TIME) {
            isUploadTime = true;
        } else {
            isUploadTime = false;
        }
        lastUploadTime = currentTime;
        return isUploadTime;
    }

    /**
     * 禁止重复点击提交事件
     */
    public static boolean isSend() {
        long currentTime = System.currentTimeMillis();
        boolean isSendTime;
        if (currentTime - lastSendTime >= MIN_SEND_DELAY_TIME) {
            isSendTime = true;
        } else {
            isSendTime = false;
        }
        lastSendTime = currentTime;
        return isSendTime;
    }
}
