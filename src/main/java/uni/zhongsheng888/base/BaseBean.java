package uni.zhongsheng888.base;

/**
 * Envelope of a write call answered without data: code 200 is success, msg says why otherwise.
 */
public class BaseBean {
    /**
     * The field names are the JSON keys code and msg; renaming them stops them being filled.
     */
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
