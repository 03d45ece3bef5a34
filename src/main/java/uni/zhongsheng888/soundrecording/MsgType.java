package uni.zhongsheng888.soundrecording;

/**
 * 消息类型
 */
public enum MsgType {

    // 文字
    TEXT,

    // 音频
    AUDIO,

    //视频
    VIDEO,

    // 图片
    IMAGE,

    // 文件
    FILE,

    // 位置
    LOCATION;

}
