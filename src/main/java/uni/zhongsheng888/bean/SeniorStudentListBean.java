/*
 * Carries one page of senior students: the code and message wrap DataBeanX, which in turn wraps a
 * list of short DataBean entries. A reader calls getData().getData() to reach the list, and either
 * step may be null when that level was never set, so both need a check. An empty list is just an
 * empty page.
 */
package uni.zhongsheng888.bean;

import java.util.List;

/**
 * One page of senior students.
 */
public class SeniorStudentListBean {
    private int code;
    private String msg;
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
        /**
         * Each entry is the short form of a student. No paging counters sit beside the list, so
         * whether more pages exist cannot be told from this object.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * The id is the only field here that SeniorStudentInfoBean.DataBean lacks, so it is
             * what links a list entry to its full profile.
             */
            private String id;
            private String username;
            private String avatar;
            /**
             * An int like the sex of the full profile, reading 0 when unset.
             */
            private int sex;
            private String school;
            private String professional_category;
            private String year;
            private String custom;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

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

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public String getSchool() {
                return school;
            }

            public void setSchool(String school) {
                this.school = school;
            }

            public String getProfessional_category() {
                return professional_category;
            }

            public void setProfessional_category(String professional_category) {
                this.professional_category = professional_category;
            }

            public String getYear() {
                return year;
            }

            public void setYear(String year) {
                this.year = year;
            }

            public String getCustom() {
                return custom;
            }

            public void setCustom(String custom) {
                this.custom = custom;
            }
        }
    }
}
