/*
 * Holds the user's answer: a code and message beside a DataBean with id, nickname, avatar, mobile
 * and is_fushi, all kept as Strings.
 */
package uni.zhongsheng888.bean;

public class UserInfoBean {
    private int code;
    private String msg;
    /**
     * Null until set, so the user fields can only be read after checking it.
     */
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
         * The id is text even if it holds digits, so comparing it with numeric ids needs a parse.
         */
        private String id;
        private String user_nickname;
        private String avatar;
        private String mobile;
        /**
         * Kept as a String, not a boolean. No values are checked or converted here.
         */
        private String is_fushi;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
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

        public String getIs_fushi() {
            return is_fushi;
        }

        public void setIs_fushi(String is_fushi) {
            this.is_fushi = is_fushi;
        }
    }
}
