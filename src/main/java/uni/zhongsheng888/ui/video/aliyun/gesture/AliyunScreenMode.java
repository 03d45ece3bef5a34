package uni.zhongsheng888.ui.video.aliyun.gesture;

/**
 * Player screen display modes
 */
public enum AliyunScreenMode {
    /**
     * Small screen mode
     */
    Small,

    /**
     * Full screen mode
     */
    Full
}
