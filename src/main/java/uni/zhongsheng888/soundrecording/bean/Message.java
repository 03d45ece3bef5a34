/*
 * Holds one chat message as plain fields with no checks. Its content is any MsgBody subclass, such
 * as AudioMsgBody with its file path and duration.
 */
package uni.zhongsheng888.soundrecording.bean;

import uni.zhongsheng888.soundrecording.MsgType;

/**
 * One chat message: who sent it to whom and when, its local send state and its content.
 */
public class Message {

    private String uuid;
    private String senderId;
    private String targetId;
    /**
     * A long with no unit fixed here, so whoever sets it decides the clock and scale.
     */
    private long sentTime;
    private MsgType msgType;
    private MsgSendStatus sentStatus;
    /**
     * Declared as the base type, so reading clip details needs a cast after checking the actual
     * subclass. It is null until setBody is called.
     */
    private MsgBody body;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    public void setMsgType(MsgType msgType) {
        this.msgType = msgType;
    }

    public MsgSendStatus getSentStatus() {
        return sentStatus;
    }

    public void setSentStatus(MsgSendStatus sentStatus) {
        this.sentStatus = sentStatus;
    }

    public MsgBody getBody() {
        return body;
    }

    public void setBody(MsgBody body) {
        this.body = body;
    }
}
