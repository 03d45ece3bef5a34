package uni.zhongsheng888.soundrecording.bean;

/**
 * File content of a chat message.
 */
public class FileMsgBody extends MsgBody {
}
