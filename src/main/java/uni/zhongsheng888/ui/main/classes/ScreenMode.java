/*
 * The two playback sizes: a small inline view or full screen.
 */
package uni.zhongsheng888.ui.main.classes;

/**
 * 全屏播放参数
 */
public enum ScreenMode {
    SMALL,
    FULL
}
