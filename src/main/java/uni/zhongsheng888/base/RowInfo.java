/*
 * Holds a row record id and the server-side current time as strings.
 */
package uni.zhongsheng888.base;

public class RowInfo {
    public String rid; //行记录id
    public String now; //当前时间,后台统一时间
}
