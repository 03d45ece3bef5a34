package uni.zhongsheng888.soundrecording.bean;

/**
 * Content of a chat message; each kind of content is a subclass.
 */
public class MsgBody {
}
