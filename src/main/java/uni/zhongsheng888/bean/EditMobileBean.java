/*
 * Holds the reply to the identity check before a phone number change: a code, a message and a data
 * object with a single verify_token string. Reading the token needs getData() to be non-null
 * first.
 */
package uni.zhongsheng888.bean;

/**
 * Answer to the identity check before a phone number change.
 */
public class EditMobileBean {
    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Stored as given; nothing here checks whether it is empty or still valid.
         */
        private String verify_token;

        public String getVerify_token() {
            return verify_token;
        }

        public void setVerify_token(String verify_token) {
            this.verify_token = verify_token;
        }
    }
}
