/*
 * Holds the key names under which SPhelper stores user and settings values. The constants are
 * plain strings, and a value must be read back with the same type it was saved with, since
 * SharedPreferences rejects a key stored as another type. Some constant names differ from their
 * key strings.
 */
package uni.zhongsheng888.utils;

public class SpKeyParmaUtils {
    /**
     * Along with TOKEN, AVATAR, NICK, YUKE and the three OSS keys, this is one of the eight keys
     * that SPhelper.clearAll blanks on logout.
     */
    public static final String USERID = "userid";
    /**
     * IsLoginUtil treats a non-empty value under this key as being logged in.
     */
    public static final String TOKEN = "token";    //token
    public static final String AVATAR = "avatar";//头像
    public static final String NICK = "nick";//昵称
    public static final String PHONE = "phone";//手机号
    public static final String SCHOOL = "school";//院校
    public static final String PROJECTID = "project_id";//专业
    public static final String PROJECTIDS = "project_ids";//科目
    public static final String AGREEMENT = "agreement";//备案信息


    public static final String YUKE = "yke_key_token";//遇课id
    public static final String VIDEOURL = "videourl";//观看记录视频地址
    public static final String VIDEONAME = "videoname";//观看记录视频名称
    public static final String STARTTIME = "starttime";//观看记录观看机器
    public static final String mDownBoolean = "mDownBoolean";
    public static final String mDownBoolean2 = "mDownBoolean2";
    public static final String ISREAD = "is_read";  //引导页记录
    public static final String ISFUSHI = "is_fushi";  //用户修改服饰是否显示控制


    /**
     * The three OSS credential keys are blanked together by SPhelper.clearAll.
     */
    public static final String ALIACCESSKEYID = "ali_access_key_id";     //阿里OSS
    public static final String ALIACCESSKEYSECRES = "ali_access_key_secret";    //阿里OSS
    public static final String ALIACCESSKEYTOKEN = "ali_access_key_token";    //阿里OSS
    public static final String NIGHTMODE = "key_is_open_night_mode";//夜间模式
    public static final String NEXTQUESTION = "key_is_auto_next_question";//自动下一题
    public static final String EREMODE = "key_is_open_eye_mode";//护眼模式
    public static final String FONTSIZE = "sp_key_do_exam_font_size";//刷题字号
    public static final String KEFUTEL = "kefutel"; //客服电话
    public static final String ITEMBANKSTATUS = "itembankstatus";
}
