/*
 * Holds the server roots and, built from them, every endpoint and web-page address the app calls.
 * Each endpoint is the api root followed by a path that starts with "/". Each page address is the
 * web root followed by a hash route with a page_id. All values are computed once, when the class
 * is first loaded. Changing the system properties or reassigning URL or webUrl after that does not
 * change the derived strings.
 */
package uni.zhongsheng888;

/**
 * Every field is public, static and non-final, so any code can overwrite a value at runtime.
 * Derived fields keep the text they were built with, because each concatenation ran only during
 * class initialization.
 */
public class ApiUrl {
        //正式
        // the system properties api.url and web.url point the app at another server, such as the stand-in in stubs/server
        public static String URL = System.getProperty("api.url", "https://data.learning-portal.example/api");
        /**
         * Unlike URL, this root ignores system properties and ends with a slash. Any path appended
         * to it must therefore not start with "/", or the joined address gets a double slash.
         */
        public static String URLS = "https://v2.api.learning-portal.example/api/";
        /**
         * Read once at class load: with no web.url property, the default is used. This root ends
         * with "/", so the page addresses below need no separator of their own before the "#"
         * route.
         */
        public static String webUrl = System.getProperty("web.url", "https://wap.learning-portal.example/");

        public static String YINSI = ApiUrl.webUrl + "#/pages/page/page?page_id=2";
        /**
         * Same page route as the line above with page_id 1. Only the page_id differs, so the four
         * addresses here are the same web view showing different pages.
         */
        public static String YONGHUXIEYI = ApiUrl.webUrl + "#/pages/page/page?page_id=1";
        /**
         * Same route with page_id 3. The value is fixed at class load from webUrl, so it tracks
         * web.url only if that property is set before ApiUrl is first touched.
         */
        public static String ZHUXIAO = ApiUrl.webUrl + "#/pages/page/page?page_id=3";
        public static String GOUKEXIEYI = ApiUrl.webUrl + "#/pages/page/page?page_id=4";

        //密码登录
        public static String LOGINPASSWORD = URL + "/oauth/login";
        //忘记密码 发送短信
        public static String SMSSEND = URL + "/sms/send";
        // 自行注册
        public static String OAUTHREGISTER = URL + "/oauth/register";
        //    验证码登录
        public static String OAUTHSMSLOGIN = URL + "/oauth/sms_login";
        //    忘记密码
        public static String USERFORGETPASSWORD = URL + "/user/forget_password";
        //    过期公告
        public static String CONFIGREMAINDAY = URL + "/config/remain_day";
        //    获取用户信息
        public static String USERINFO = URL + "/user/info";
        //    读取配置
        public static String CONFIG = URL + "/config/values";
        //    获取用户地址
        public static String ADDRESSLIST = URL + "/address/list";
        //    新增地址
        public static String ADDRESSADD = URL + "/address/add";
        //    编辑地址
        public static String ADDRESSEDIT = URL + "/address/edit";
        //    删除地址
        public static String ADDRESSDEL = URL + "/address/del";
        //    设置默认地址
        public static String ADDRESSSETDEFAULT = URL + "/address/set_default";
        //获取公考类型列表
        public static String GOALSLIST = URL + "/goals/list";
        //获取课程列表
        public static String COURSELIST = URL + "/course/list";
        //获取课程详情
        public static String COURSEINFO = URL + "/course/info";
        //获取课程章节列表
        public static String CHAPTERLIST = URL + "/chapter/list";
        //获取可学习课程列表
        public static String USERCOURSELIST = URL + "/user/course_list";
        //学年列表
        public static String USERCOURSEYEARLIST = URL + "/course/user_year_list";
        //获取已购买详情
        public static String USERCOURSEINFO = URL + "/user/course_info";
        //获取购买确认数据
        public static String ORDERBUYSUREDATA = URL + "/order/buy_sure_data";
        //创建订单信息
        public static String ORDERCREATE = URL + "/order/create";
        //获取订单列表
        public static String ORSERLIST = URL + "/order/list";
        //获取订单详情
        public static String ORDERINFO = URL + "/order/info";
        //查询订单状态信息
        public static String ORDERNOWPAY = URL + "/order/now_pay";
        //获取首页banner
        public static String BANNERLIST = URL + "/banner/list";
        //获取导航列表
        public static String NAVLIST = URL + "/nav/list";
        //获取专题列表
        public static String SUBJECTLIST = URL + "/subject/list";
        //获取免费课列表
        public static String COURSEFREELIST = URL + "/course/free_list";
        //获取试卷列表
        public static String EXAMPAPERLIST = URL + "/exam_paper/list";
        //获取优惠券列表
        public static String USERCOUPONLIST = URL + "/user_coupon/list";
        //拼团礼包优惠券接口
        public static String USERCOUPONCOUPONPRICE = URL + "/user_coupon/coupon_price";
        //带教老师列表
        public static String TEACHERMYLEADER = URL + "/teacher/my_leader";
        //问答类型
        public static String ONLINETYPE = URL + "/online/type";
        //问答二级列表
        public static String COURSECATEGORYTREELIST = URL + "/course_category/tree_list";
        //问答二级列表新版
        public static String COURSECATEGORYTREELISTV2 = URL + "/online/category";
        //上架课程列表
        public static String WATCHLIST = URL + "/watch/list";
        //获取课程最后观看记录
        public static String CHAPTERLASTWATAC = URL + "/chapter/last_watch";
        //验证是否有未签协议
        public static String HASUNSIGNPROTOCOL = URL + "/protocol/has_unsign_protocol";
        //学习排行接口
        public static String SENIORSTUDENTLIST = URL + "/senior_student/list";
        //学情状况接口
        public static String SENIORSTUDENTINFO = URL + "/senior_student/info";
        //备考资料接口
        public static String CONSULTINGLIST = URL + "/consulting/list";
        //阿里云凭证接口
        public static String ALIYUNSTSTOKEN = URL + "/aliyun/sts/token";
        //消息通知列表
        public static String MESSAGELIST = URL + "/message/list";
        //升级内容
        public static String VERSIONINFO = URL + "/version/info";
        //推送id上报
        public static String BIND_CLIENT = URL + "/user/bind_client";
        //课程训练营添加听课中学习时间
        public static String CHAPTERWATCH = URL + "/chapter/watch";
        //试卷预览
        public static String EXAMPERPEREVIEW= URL + "/exam_paper/preview";
        //单题列表
        public static String QUESTIONLIST= URL + "/question/list";
        //试卷预约
        public static String EXAMPAPERSUBSCRIBE= URL + "/exam_paper/subscribe";
        //试卷取消预约
        public static String EXAMPAPERCANCELSUBSCRIBE = URL + "/exam_paper/cancel_subscribe";
        //错题列表
        public static String QUESTIONWRONGLIST= URL + "/question/wrong_list";
        //收藏列表
        public static String QUESTIONCOLLECTIONLIST= URL + "/question/collection_list";
        //注销账号
        public static String USERDESTROY= URL + "/user/destroy";
        //换绑手机号第一步
        public static String EDITMOBLESTEP1= URL + "/user/edit_mobile_step1";
        //换绑手机号第二步
        public static String EDITMOBLESTEP2= URL + "/user/edit_mobile_step2";
        //收藏题目
        public static String QUESTIONCOLLECTION= URL + "/question/collection";
        //取消收藏
        public static String QUESTIONCANCELCOLLECTION= URL + "/question/cancel_collection";
        //开始考试接口
        public  static String EXAMPAPERSTART= URL + "/exam_paper/start";
        //答题详情
        public  static String QUESTIONRECORD= URL + "/question/record";
        //提交考试接口
        public  static String EXAMPAPERSUBMIT= URL + "/exam_paper/submit";
        //得分详情接口
        public  static String EXAMPAPERSCORESTAT= URL + "/exam_paper/score_stat";
        //协议列表
        public  static String PROTOCOLLIST= URL + "/protocol/list";
        //问答列表
        public  static String ONLINELIST= URL + "/online/list";
        //创建问答
        public  static String ONLINECREATE = URL + "/online/create";
        //课程学年列表
        public  static String COURSE_YEAR_LIST = URL + "/course/year_list";
        //复试视频列表
        public  static String REEXAMINE_LIST = URL + "/fushi_video/list";
        //课程讲义
        public  static String COURSE_JY_LIST = URL + "/course_handout/page";
}
