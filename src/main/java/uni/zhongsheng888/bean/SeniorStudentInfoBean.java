/*
 * Holds one senior student's detail answer: a numeric code and message beside a DataBean with
 * name, avatar, sex, school, subject fields, year, score, course, study and master types,
 * supervisor and free text. Both objects are plain holders with no checks or defaults, so a
 * missing object stays null and a missing int stays 0. Callers must check getData() for null
 * before reading any field.
 */
package uni.zhongsheng888.bean;

/**
 * Profile of a senior student.
 */
public class SeniorStudentInfoBean {
    /**
     * Status of the answer as an int. Nothing here interprets its values, and it reads 0 when
     * never set.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called, so every reader of the profile has to guard against it.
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

    /**
     * A fuller profile than the list entry in SeniorStudentListBean: it adds professional, score,
     * course, learning_type, master_type, supervisor and content. It has no id field, so the
     * caller must keep the id of the student it belongs to.
     */
    public static class DataBean {
        private String username;
        private String avatar;
        /**
         * Sex is the only numeric field. Nothing here fixes which numbers map to which sex, and an
         * unset value reads 0.
         */
        private int sex;
        private String school;
        private String professional_category;
        private String professional;
        /**
         * Year and score are kept as text, not numbers, so any arithmetic or comparison needs an
         * explicit parse that can fail on empty or malformed values.
         */
        private String year;
        private String score;
        private String course;
        private String custom;
        private String learning_type;
        private String master_type;
        private String supervisor;
        private String content;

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

        public String getProfessional() {
            return professional;
        }

        public void setProfessional(String professional) {
            this.professional = professional;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getCourse() {
            return course;
        }

        public void setCourse(String course) {
            this.course = course;
        }

        public String getCustom() {
            return custom;
        }

        public void setCustom(String custom) {
            this.custom = custom;
        }

        public String getLearning_type() {
            return learning_type;
        }

        public void setLearning_type(String learning_type) {
            this.learning_type = learning_type;
        }

        public String getMaster_type() {
            return master_type;
        }

        public void setMaster_type(String master_type) {
            this.master_type = master_type;
        }

        public String getSupervisor() {
            return supervisor;
        }

        public void setSupervisor(String supervisor) {
            this.supervisor = supervisor;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
