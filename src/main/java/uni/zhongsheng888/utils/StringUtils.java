/*
 * Gives string checks, input filters for EditText, masking, file-size formatting, and
 * timestamp-to-date conversion. The empty checks treat the literal text "null" like a null or
 * empty value. The three limitInput methods replace a field's whole filter array with one filter,
 * so any filter set before, such as a maximum length, is dropped.
 */
package uni.zhongsheng888.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    // 是否为空判断
    public static Boolean isEmpty(String value) {
        // The literal string "null" counts as empty as well, so values rendered from a null
        // reference are caught.
        if (value == null || value.equals("") || value.equals("null")) {
            return true;
        } else {
            return false;
        }
    }

    public static String isEmptyStr(String value) {
            // Returns the placeholder "无" in the same cases isEmpty treats as empty.
            if (value == null || value.equals("") || value.equals("null")) {
                return "无";
            } else {
                return value;
            }
        }

    //判断字符串是否大于0
    public static Boolean isStringThanZero(String value) {
        // Long digit strings, such as 11 or more digits, are compared without overflow.
        if (value == null)
            return false;
        // "0" is rejected early; "000" passes isNumeric but gives a BigDecimal signum of 0, so it
        // is rejected below.
        if (value.equals("") || value.equals("null") || value.equals("0"))
            return false;
        // Only plain digit strings get past this check, so "-5" and "1.5" return false, while
        // "007" returns true.
        if (!isNumeric(value))
            return false;
        if (new BigDecimal(value).signum() <= 0)
            return false;
        return true;
    }

    /**
     * 判断字符串是否全部由数字组成
     */
    public static boolean isNumeric(String str) {
        // Scans from the last character backwards and returns true once the index drops below 0.
        // An empty string therefore counts as numeric, and for "12a" the first character checked
        // is 'a', giving false. A null string throws.
        int i = str.length();

        do {
            --i;
            if (i < 0) {
                return true;
            }
        } while (Character.isDigit(str.charAt(i)));

        return false;
    }

    // LIST转字符串
    public static String listToString(List<String> list) {
        // An empty list returns "", and ["a", "b", "c"] becomes "a,b,c".
        String s = "";
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                s = list.get(i);
            } else {
                s = s + "," + list.get(i);
            }
        }
        return s;
    }

    // 判断是否为手机号
    public static boolean isPhone(String phones) {

        if (null != phones && !"".equals(phones)) {
            // Accepts exactly 11 digits starting with 1, with any second digit; for example
            // "13800000000" matches.
            return phones.matches("^(1[0-9])\\d{9}$");
        }
        return false;

    }

    //只允许输入字母、数字、中文
    public static void limitInputLetterNumChinese(EditText edittext) {
        if (edittext != null) {
            edittext.setFilters(new InputFilter[]{
                    new InputFilter() {
                        // The class matches any character outside ASCII letters, digits and the
                        // CJK Unified Ideographs range U+4E00 to U+9FA5.
                        Pattern emoji = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5]",
                                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

                        @Override
                        public CharSequence filter(CharSequence source, int start,
                                                   int end, Spanned dest, int dstart, int dend) {
                            Matcher matcher = emoji.matcher(source);

                            // One disallowed character rejects the whole inserted chunk, so
                            // pasting "ab!" inserts nothing, while returning null keeps the input
                            // as typed.
                            if (matcher.find()) {

                                return "";
                            }
                            return null;
                        }
                    }
            });
        }
    }
//只允许输入字母、数字、中文和[*]
    public static void limitInputOfNickName(EditText edittext){
        if(edittext!=null){
            edittext.setFilters(new InputFilter[]{
                    new InputFilter(){
                        // Same as limitInputLetterNumChinese, with '*' also allowed.
                        Pattern emoji = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5*]",
                                Pattern.UNICODE_CASE|Pattern.CASE_INSENSITIVE);

                        @Override
                        public CharSequence filter(CharSequence source, int start,
                                                   int end, Spanned dest, int dstart, int dend) {
                            Matcher matcher = emoji.matcher(source);

                            if(matcher.find()){

                                return "";
                            }
                            return null;
                        }
                    }
            });
        }
    }

    //只能输入中文
    public static void limitInputOfTrueName(EditText edittext){
        if(edittext!=null){
            edittext.setFilters(new InputFilter[]{
                    new InputFilter(){
                        // Only characters in the CJK ideograph range pass; a letter, a digit or a
                        // space rejects the inserted text.
                        Pattern emoji = Pattern.compile("[^\\u4E00-\\u9FA5]",
                                Pattern.UNICODE_CASE|Pattern.CASE_INSENSITIVE);

                        @Override
                        public CharSequence filter(CharSequence source, int start,
                                                   int end, Spanned dest, int dstart, int dend) {
                            Matcher matcher = emoji.matcher(source);

                            if(matcher.find()){

                                return "";
                            }
                            return null;
                        }
                    }
            });
        }
    }

    /**
     * 字符串掩码技术
     * @param value 要处理的字符串
     * @param start  开头保留的字符数
     * @param end  结尾保留的字符数
     * @return 被掩码处理之后的 字符串
     */
    public static String numMask(String value,int  start,int end){
        if (isEmpty(value)){
            return  "";
        }
        // The kept prefix and suffix together must fit in the string, otherwise the result is "".
        int mask = start + end;
        if (mask > value.length()){
            return "";
        }
        if (start >=0&& end >=0){
            //被替换的字符长度
            int  replaceStrNum = value.length() - mask;
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i< replaceStrNum; i++){
                //用来替换的字符
                sb.append("*");
            }
            // For "13812345678" with start 3 and end 4, four stars are built and the greedy middle
            // group backtracks, giving "138****5678". \w matches only ASCII letters, digits and
            // '_', so text with other characters may not match and is returned unmasked. When
            // start + end equals the length, \w+ has nothing to match and the value comes back
            // unchanged.
            return  value.replaceAll("(\\w{"+String.valueOf(start)+"})(\\w+)(\\w{"+String.valueOf(end)+"})","$1"+sb+"$3");
        }
        return  "";
    }


    /**
     * 将字节大小转换成人类可读字符串
     */
    public static String readableFileSize(long size) {
        if (size <= 0) {
            return "0";
        }
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // digitGroups is the whole number of 1024 steps, so for 1536 log base 1024 is about 1.06,
        // which gives 1 and "1.5 KB". The units stop at TB, so size must stay below 1024^5.
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        // The pattern groups thousands and keeps up to two decimals, so 1023 bytes prints as
        // "1,023 B".
        return new DecimalFormat("#,###.##").format(size / Math.pow(1024, digitGroups))
                + " " + units[digitGroups];
    }


    public static Map<String, BigDecimal> readableFileSizeMap(long size) {
        Map<String, BigDecimal> map = new HashMap<>();
        if (size <= 0) {
            return map;
        }
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        // Fills one entry per unit from B up to the largest that fits; for 2048 the map holds B →
        // 2048 and KB → 2.
        for (int i = 0; i <= digitGroups; i++) {
            map.put(units[i], new BigDecimal(size / Math.pow(1024, i)));
        }
        return map;
    }

    /**
     * 毫秒时间戳转化为北京时间的 年-月-日 时:分:秒
     */
    public static String getYearMonthDayHourMinuteSecond(long ms){

        //转成秒,并加8小时换算为北京时间
        long totalSecond = ms / 1000 + 28800;
        int second = (int) (totalSecond % 60);

        long totalMinute = totalSecond / 60;
        int minute = (int) (totalMinute % 60);

        long totalHour = totalMinute / 60;
        int hour = (int) (totalHour % 24);

        // Whole days since 1970-01-01 in UTC+8; ms = 0 gives day 0 and hour 8.
        int day = (int) (totalHour / 24);

        //从可能的最小年份开始逐年查找
        int year = 1970 + day / 366;
        while (true) {
            int lastYear = year - 1;
            //减去1970年到当年年初的天数(含闰年数),得到当年已过的天数
            int yearDay = day - ((year - 1970) * 365 + (lastYear / 4 - 492) - (lastYear / 100 - 19) + (lastYear / 400 - 4));

            boolean isLeapYear = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;

            // The year is found once its day offset fits inside that year's length; otherwise the
            // next year is tried.
            if ((!isLeapYear && yearDay < 365) || (isLeapYear && yearDay < 366)) {
                //月份数据
                int[] months;
                //闰年,并且在2月29日及之后
                if (yearDay >= 59 && isLeapYear) {
                    // Day offsets at which each month starts, indexed by month number. Index 0
                    // holds a -1 sentinel, and from March on each entry is one higher to allow for
                    // 29 February. In a leap year, yearDay 59 maps to month 2, day 29.
                    months = new int[]{-1, 0, 31, 60, 91, 121, 152, 182, 213, 244, 274, 305, 335};
                } else {
                    months = new int[]{-1, 0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
                }
                int month = 1;
                int monthDay = 1;
                //从数组元素逆方向获取
                for (int temp = months.length - 1; temp >= 1; temp--) {
                    if (yearDay >= months[temp]) {
                        month = temp;
                        monthDay = 1 + (yearDay - months[temp]);
                        break;
                    }
                }
                // Fields are not zero-padded, so ms = 0 gives "1970-1-1 8:0:0".
                return year + "-" + month + "-" + monthDay + " " + hour + ":" + minute + ":" + second;
            }
            year++;
        }
    }
}
