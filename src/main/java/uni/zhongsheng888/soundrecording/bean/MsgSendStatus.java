package uni.zhongsheng888.soundrecording.bean;

/**
 * 消息在本地的发送状态
 */
public enum MsgSendStatus {

    /**
     * This is the state before sending. The adapter leaves the indicator views unchanged for it.
     */
    DEFAULT,//默认

    SENDING, //发送中

    FAILED, //发送失败

    SENT //成功
}
