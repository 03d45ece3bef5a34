/*
 * Holds a name plus two separate string fields, val and value.
 */
package uni.zhongsheng888.bean;

public class CourseYearBean {
    public String name;
    public String val;
    public String value;
}
