/*
 * Holds the reply that lists year options for the course list: a code, a message and a list of
 * entries that each hold one string value. The list sits directly under data, with no paging
 * wrapper.
 */
package uni.zhongsheng888.bean;

import java.util.List;

/**
 * Year options of the course list.
 */
public class CourseYearListBean {
    private int code;
    private String msg;
    private List<DataBeanX> data;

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

    public List<DataBeanX> getData() {
        return data;
    }

    public void setData(List<DataBeanX> data) {
        this.data = data;
    }

    public static class DataBeanX {
        /**
         * A string, so sorting years numerically needs parsing; plain string order sorts them as
         * text.
         */
        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
