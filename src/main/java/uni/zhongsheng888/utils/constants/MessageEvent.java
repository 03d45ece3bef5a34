package uni.zhongsheng888.utils.constants;

/**
 * EventBus payload: a type code saying what happened and one text value that goes with it.
 */
public class MessageEvent {
    /**
     * Both fields are final, so no subscriber can change an event that several subscribers
     * receive.
     */
    private final int type;
    private final String extra;

    public MessageEvent(int type, String extra) {
        this.type = type;
        this.extra = extra;
    }

    public int getType() {
        return type;
    }

    public String getExtra() {
        return extra;
    }
}
