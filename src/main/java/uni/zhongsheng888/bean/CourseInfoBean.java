/*
 * Holds a reply describing one course in detail: a code, a message and a data object with the
 * course id, name, price, activity text, buy count, course hours, content, a QR code string, a
 * purchase flag and a teacher list. Counts and prices are strings, while is_buy is an int. The
 * teacher list uses its own nested teacher type, which matches the one in CourseListBean field for
 * field but is a separate class, so the two cannot be assigned to each other.
 */
package uni.zhongsheng888.bean;

import java.util.List;

public class CourseInfoBean {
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
        private String course_item_id;
        private String name;
        /**
         * Text rather than a number, so a caller that needs arithmetic must parse it and handle
         * null or a non-numeric value.
         */
        private String price;
        private String activity_text;
        /**
         * Also text, even though it reads as a count; it must be parsed before it can be compared
         * or summed.
         */
        private String buy_count;
        private String course_hour;
        /**
         * Held exactly as set; nothing here limits its length or checks its format.
         */
        private String content;
        private String qrcode;
        /**
         * Defaults to 0 when never set, so a missing flag reads the same as a value of 0.
         */
        private int is_buy;
        /**
         * Null when never set, which differs from an empty list; the setter keeps the list it is
         * given without copying.
         */
        private List<TeachersBean> teachers;

        public String getCourse_item_id() {
            return course_item_id;
        }

        public void setCourse_item_id(String course_item_id) {
            this.course_item_id = course_item_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getActivity_text() {
            return activity_text;
        }

        public void setActivity_text(String activity_text) {
            this.activity_text = activity_text;
        }

        public String getBuy_count() {
            return buy_count;
        }

        public void setBuy_count(String buy_count) {
            this.buy_count = buy_count;
        }

        public String getCourse_hour() {
            return course_hour;
        }

        public void setCourse_hour(String course_hour) {
            this.course_hour = course_hour;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public int getIs_buy() {
            return is_buy;
        }

        public void setIs_buy(int is_buy) {
            this.is_buy = is_buy;
        }

        public List<TeachersBean> getTeachers() {
            return teachers;
        }

        public void setTeachers(List<TeachersBean> teachers) {
            this.teachers = teachers;
        }

        public static class TeachersBean {
            private String username;
            private String avatar;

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
        }
    }
}
