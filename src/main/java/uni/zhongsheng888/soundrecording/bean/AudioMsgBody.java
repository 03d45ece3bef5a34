package uni.zhongsheng888.soundrecording.bean;

/**
 * Voice clip of a chat message: the recorded file and its length in seconds.
 */
public class AudioMsgBody extends MsgBody {

    /**
     * The path of the recorded file on the device.
     */
    private String localPath;
    /**
     * The length in whole seconds.
     */
    private int duration;

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
