/*
 * Holds a status code, a message and one payload of four contact strings: username, avatar, mobile
 * and wechat_code. Every field is stored and returned unchanged, and each one stays null until it
 * is set.
 */
package uni.zhongsheng888.bean;

/**
 * The user's class teacher.
 */
public class MyLeaderBean {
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

    /**
     * A single object, not a list, so the response carries one contact.
     */
    public static class DataBean {
        private String username;
        private String avatar;
        private String mobile;
        /**
         * Kept as text apart from mobile; neither is validated.
         */
        private String wechat_code;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getWechat_code() {
            return wechat_code;
        }

        public void setWechat_code(String wechat_code) {
            this.wechat_code = wechat_code;
        }
    }
}
