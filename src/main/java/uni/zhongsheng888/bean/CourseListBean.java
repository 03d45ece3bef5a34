/*
 * Holds one page of courses: a code and message, then a wrapper whose own data field carries the
 * course list, reached through getData().getData(). Each course has an id, a name, a subject name,
 * course hours and a price, all strings, plus a list of tag strings and a list of teachers. Its
 * nested teacher type has the same fields as CourseInfoBean's, but the two are separate classes,
 * so converting between them means copying username and avatar by hand.
 */
package uni.zhongsheng888.bean;

import java.util.List;

/**
 * One page of courses.
 */
public class CourseListBean {
    private int code;
    private String msg;
    /**
     * The wrapper rather than the list itself; either the wrapper or its inner list can be null.
     */
    private DataBeanX data;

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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private String course_item_id;
            private String name;
            private String subject_name;
            private String course_hour;
            /**
             * Text rather than a number, so any sorting or summing by price needs parsing first.
             */
            private String price;
            /**
             * Null and empty are separate cases, and the setter keeps the given list without
             * copying.
             */
            private List<String> tags;
            /**
             * Like tags, this list is stored by reference, so changes made through the getter are
             * seen by every holder of the same list.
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

            public String getSubject_name() {
                return subject_name;
            }

            public void setSubject_name(String subject_name) {
                this.subject_name = subject_name;
            }

            public String getCourse_hour() {
                return course_hour;
            }

            public void setCourse_hour(String course_hour) {
                this.course_hour = course_hour;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public List<String> getTags() {
                return tags;
            }

            public void setTags(List<String> tags) {
                this.tags = tags;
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
}
