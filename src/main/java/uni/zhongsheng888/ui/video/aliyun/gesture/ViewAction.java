package uni.zhongsheng888.ui.video.aliyun.gesture;

/**
 * Show / hide actions of a player view
 */
public interface ViewAction {
    /**
     * The reason passed to hide(), separating an ordinary hide from the End case.
     */
    enum HideType {
        Normal, // normal mode
        End
    }

    /**
     * display interface
     */
    void show();

    /**
     * hide interface
     *
     * @param type hide type
     */
    void hide(HideType type);

    /**
     * reset interface
     */
    void reset();

    /**
     * Set the screen display mode
     *
     * @param mode mode
     */
    void setScreenModeStatus(AliyunScreenMode mode);
}
