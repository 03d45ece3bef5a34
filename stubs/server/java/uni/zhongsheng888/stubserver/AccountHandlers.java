// Part of the stand-in for the app's backend (ApiUrl.URL), which can't be had: SMS codes, login,
// registration, passwords, phone number change, push id and deleting the account.
package uni.zhongsheng888.stubserver;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class AccountHandlers {
    private static final List<String> SMS_TYPES = Arrays.asList("login", "register", "forget", "change_mobile", "destroy");

    private final Accounts accounts;
    /** verify_token handed out by a passed phone-change step 1, to its account. */
    private final Map<String, User> verifyTokens = new HashMap<>();

    AccountHandlers(StubServer server) {
        accounts = server.accounts();
        server.register("/sms/send", this::smsSend);
        server.register("/oauth/sms_login", this::smsLogin);
        server.register("/oauth/login", this::passwordLogin);
        server.register("/oauth/register", this::register);
        server.register("/user/forget_password", this::forgetPassword);
        server.register("/user/info", req -> req.requireUser().info());
        server.register("/user/bind_client", this::bindClient);
        server.register("/user/destroy", this::destroy);
        server.register("/user/edit_mobile_step1", this::editMobileStep1);
        server.register("/user/edit_mobile_step2", this::editMobileStep2);
    }

    private static String mobile(Request req) {
        String mobile = req.required("mobile", "请输入手机号");
        if (!Accounts.isMobile(mobile)) {
            throw ApiError.bad("手机号格式不正确");
        }
        return mobile;
    }

    private static String password(Request req) {
        req.required("password", "请输入密码");
        String password = req.param("password");
        if (password.length() < 6) {
            throw ApiError.bad("密码长度不能少于6位");
        }
        return password;
    }

    private Object smsSend(Request req) {
        String mobile = mobile(req);
        String type = req.required("type", "请选择验证码类型");
        if (!SMS_TYPES.contains(type)) {
            throw ApiError.bad("验证码类型错误");
        }
        User user = accounts.byMobile(mobile);
        if (type.equals("register") && user != null) {
            throw ApiError.bad("该手机号已注册");
        }
        if ((type.equals("login") || type.equals("forget") || type.equals("destroy")) && user == null) {
            throw ApiError.bad("该手机号未注册");
        }
        accounts.sendCode(mobile, type);
        return new Reply("发送成功", null);
    }

    private Reply login(User user, String msg) {
        return new Reply(msg, Collections.singletonMap("token", accounts.issueToken(user)));
    }

    private Object smsLogin(Request req) {
        String mobile = mobile(req);
        accounts.checkCode(mobile, "login", req.param("sms_code"));
        User user = accounts.byMobile(mobile);
        if (user == null) {
            throw ApiError.bad("该手机号未注册，请先注册");
        }
        return login(user, "登录成功");
    }

    private Object passwordLogin(Request req) {
        String mobile = mobile(req);
        req.required("password", "请输入密码");
        User user = accounts.byMobile(mobile);
        if (user == null) {
            throw ApiError.bad("该手机号未注册，请先注册");
        }
        if (!user.password.equals(req.param("password"))) {
            throw ApiError.bad("密码错误");
        }
        return login(user, "登录成功");
    }

    private Object register(Request req) {
        String mobile = mobile(req);
        String password = password(req);
        if (accounts.byMobile(mobile) != null) {
            throw ApiError.bad("该手机号已注册");
        }
        accounts.checkCode(mobile, "register", req.param("sms_code"));
        return login(accounts.create(mobile, password), "注册成功");
    }

    private Object forgetPassword(Request req) {
        String mobile = mobile(req);
        String password = password(req);
        if (!password.equals(req.param("repassword"))) {
            throw ApiError.bad("两次输入的密码不一致");
        }
        User user = accounts.byMobile(mobile);
        if (user == null) {
            throw ApiError.bad("该手机号未注册");
        }
        accounts.checkCode(mobile, "forget", req.param("sms_code"));
        user.password = password;
        return new Reply("密码修改成功", null);
    }

    private Object bindClient(Request req) {
        User user = req.requireUser();
        user.client_id = req.required("client_id", "推送ID不能为空");
        return new Reply("绑定成功", null);
    }

    private Object destroy(Request req) {
        User user = req.requireUser();
        if (req.param("reason", "").length() > 140) {
            throw ApiError.bad("注销原因不能超过140字");
        }
        accounts.checkCode(user.mobile, "destroy", req.param("sms_code"));
        accounts.remove(user);
        verifyTokens.values().removeIf(owner -> owner == user);
        return new Reply("注销成功", null);
    }

    /** Checks the code sent to the current number and the password; answers a one-time verify_token. */
    private Object editMobileStep1(Request req) {
        User user = req.requireUser();
        req.required("password", "请输入密码");
        if (!user.password.equals(req.param("password"))) {
            throw ApiError.bad("密码错误");
        }
        accounts.checkCode(user.mobile, "change_mobile", req.param("sms_code"));
        String verifyToken = UUID.randomUUID().toString().replace("-", "");
        verifyTokens.put(verifyToken, user);
        return Collections.singletonMap("verify_token", verifyToken);
    }

    private Object editMobileStep2(Request req) {
        User user = req.requireUser();
        String verifyToken = req.param("verify_token");
        if (verifyToken == null || verifyTokens.get(verifyToken) != user) {
            throw ApiError.bad("身份验证已失效，请重新验证");
        }
        String mobile = mobile(req);
        if (mobile.equals(user.mobile)) {
            throw ApiError.bad("新手机号不能与原手机号相同");
        }
        if (accounts.byMobile(mobile) != null) {
            throw ApiError.bad("该手机号已被注册");
        }
        accounts.checkCode(mobile, "change_mobile", req.param("sms_code"));
        user.mobile = mobile;
        verifyTokens.remove(verifyToken);
        return new Reply("修改手机号成功", null);
    }
}
