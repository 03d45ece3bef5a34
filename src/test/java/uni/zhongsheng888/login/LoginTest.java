/*
 * Walks through the login and account flows against the test server. These are guest browsing,
 * SMS-code login, password login, registration across three screens, password reset, push id
 * binding after login, and a login that no longer holds. Only smsCodeLogin registers the class on
 * the default EventBus, and onEvent collects each MessageEvent into events so the last one can be
 * checked after login. agree ticks the agreement box; without it, guest browsing and registration
 * only show a toast. Tokens are read from SPhelper, while the server fake supplies the SMS codes
 * it sent and the account behind a token.
 */
package uni.zhongsheng888.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import uni.zhongsheng888.AppTest;
import uni.zhongsheng888.MainActivity;
import uni.zhongsheng888.R;
import uni.zhongsheng888.ui.login.ForgotPasswordActivity;
import uni.zhongsheng888.ui.login.LoginActivity;
import uni.zhongsheng888.ui.login.RegisterActivity;
import uni.zhongsheng888.ui.login.RegisterPasswordActivity;
import uni.zhongsheng888.ui.login.RegisterVerificationActivity;
import uni.zhongsheng888.ui.main.my.ExclusiveClassTeacherActivity;
import uni.zhongsheng888.utils.NoDoubleClickUtils;
import uni.zhongsheng888.utils.SPhelper;
import uni.zhongsheng888.utils.constants.MessageEvent;
import uni.zhongsheng888.widget.GjySerialnumberLayout;

public class LoginTest extends AppTest {
    /**
     * One mobile number is shared by the tests that log in, reset a password or bind a push id.
     */
    private static final String PHONE = "13800138000";

    /**
     * Filled by onEvent while the test is registered on the bus. JUnit gives each test a fresh
     * instance, so the list starts empty.
     */
    private final List<MessageEvent> events = new ArrayList<>();

    /**
     * Called by EventBus for each posted MessageEvent, but only between register and unregister in
     * smsCodeLogin.
     */
    @Subscribe
    public void onEvent(MessageEvent event) {
        events.add(event);
    }

    private LoginActivity login() {
        return launch(LoginActivity.class);
    }

    private static void agree(LoginActivity a) {
        ((CheckBox) a.findViewById(R.id.alipay)).setChecked(true);
    }

    @Test
    public void guestBrowsingNeedsTheAgreement() {
        LoginActivity a = login();
        a.findViewById(R.id.linear_look_around).performClick();
        assertEquals("请先阅读并同意协议", toast());
        // Without the agreement, no activity starts. With it, guest mode stores the fixed token
        // "ykelogin" and opens the main screen.
        assertNull(shadowOf(a).getNextStartedActivity());

        agree(a);
        a.findViewById(R.id.linear_look_around).performClick();
        assertEquals("ykelogin", SPhelper.getString("yke_key_token"));
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void smsCodeLogin() {
        // Registered before the activity starts and unregistered in finally, so a failed assertion
        // leaves no stale subscriber on the shared default bus.
        EventBus.getDefault().register(this);
        try {
            LoginActivity a = login();
            a.findViewById(R.id.tv_code).performClick();
            assertEquals("请输入手机号", toast());

            type(a.findViewById(R.id.edit_number_phone), PHONE);
            a.findViewById(R.id.tv_code).performClick();
            waitFor("the SMS code", () -> server.lastSmsCode(PHONE) != null);
            // A code-button label ending in "s" marks the running countdown, e.g. "59s".
            waitFor("the countdown", () -> text(a.findViewById(R.id.tv_code)).endsWith("s"));

            // Picks a code that is sure to differ from the one sent: if the server sent 000000 the
            // test types 111111, and otherwise it types 000000.
            type(a.findViewById(R.id.edit_verify), "000000".equals(server.lastSmsCode(PHONE)) ? "111111" : "000000");
            agree(a);
            a.findViewById(R.id.iv_login).performClick();
            // Any toast other than the empty-phone one counts as the rejection. The token stays
            // empty and the screen does not finish.
            waitFor("the wrong code's message", () -> toast() != null && !toast().equals("请输入手机号"));
            assertTrue(SPhelper.getString("token").isEmpty());
            assertFalse(a.isFinishing());

            type(a.findViewById(R.id.edit_verify), server.lastSmsCode(PHONE));
            a.findViewById(R.id.iv_login).performClick();
            waitFor("the login", a::isFinishing);
            // The saved token must map back to this mobile on the server, and the last bus event
            // must carry the OneKeyLogin extra.
            assertEquals(PHONE, server.accounts().byToken(SPhelper.getString("token")).mobile);
            assertEquals("OneKeyLogin", events.get(events.size() - 1).getExtra());
            assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void passwordLogin() {
        LoginActivity a = login();
        // The same control switches to password mode, and its label then offers the code login
        // back.
        a.findViewById(R.id.tv_verify_password).performClick();
        assertEquals("验证码登录", text(a.findViewById(R.id.tv_verify_password)));
        type(a.findViewById(R.id.edit_number_phone), PHONE);
        agree(a);

        // Five characters are refused locally with the length toast. Six or more pass that check.
        type(a.findViewById(R.id.edit_verify), "12345");
        a.findViewById(R.id.iv_login).performClick();
        assertEquals("输入密码大于等于6位数", toast());

        type(a.findViewById(R.id.edit_verify), "wrong-password");
        a.findViewById(R.id.iv_login).performClick();
        // A toast other than the length message marks the answer to the wrong password, and the
        // screen stays open.
        waitFor("the server's answer", () -> !"输入密码大于等于6位数".equals(toast()));
        assertFalse(a.isFinishing());

        type(a.findViewById(R.id.edit_verify), "123456");
        a.findViewById(R.id.iv_login).performClick();
        waitFor("the login", a::isFinishing);
        assertFalse(SPhelper.getString("token").isEmpty());
    }

    @Test
    public void registerThenLogInWithTheNewPassword() {
        String phone = "13900001111";
        RegisterActivity r = launch(RegisterActivity.class);
        type(r.findViewById(R.id.edit_number_phone), phone);
        r.findViewById(R.id.iv_register).performClick();
        assertEquals("请先阅读并同意协议", toast());
        ((CheckBox) r.findViewById(R.id.alipay)).setChecked(true);
        r.findViewById(R.id.iv_register).performClick();
        // The code screen is opened only after the register request is answered, so the test waits
        // until an activity has been started.
        waitFor("the register code", () -> shadowOf(r).peekNextStartedActivity() != null);

        RegisterVerificationActivity v = follow(r, RegisterVerificationActivity.class);
        v.findViewById(R.id.iv_register_verification).performClick();
        assertEquals("请输入验证码", toast());
        GjySerialnumberLayout boxes = v.findViewById(R.id.pay_pwd);
        LinearLayout row = boxes.findViewById(R.id.ll_code_content);
        String code = server.lastSmsCode(phone);
        // Puts one character of the code into each box of the code row, so the code needs at least
        // as many characters as the row has boxes.
        for (int i = 0; i < row.getChildCount(); i++) {
            ((EditText) row.getChildAt(i).findViewById(R.id.tv_code)).setText(code.substring(i, i + 1));
        }
        v.findViewById(R.id.iv_register_verification).performClick();

        RegisterPasswordActivity p = follow(v, RegisterPasswordActivity.class);
        type(p.findViewById(R.id.edit_number_phone), "secret99");
        p.findViewById(R.id.iv_register_verification).performClick();
        waitFor("the registration", p::isFinishing);
        assertNotNull(server.user(phone));
        // 222 closes the two registration screens behind it
        assertEquals(222, shadowOf(p).getResultCode());

        // Clearing the stored preferences drops the session, so the new password is tried on a
        // fresh login screen.
        SPhelper.clearAll();
        LoginActivity a = login();
        a.findViewById(R.id.tv_verify_password).performClick();
        type(a.findViewById(R.id.edit_number_phone), phone);
        type(a.findViewById(R.id.edit_verify), "secret99");
        agree(a);
        a.findViewById(R.id.iv_login).performClick();
        waitFor("the login", a::isFinishing);
    }

    @Test
    public void forgottenPasswordIsReplaced() {
        ForgotPasswordActivity f = launch(ForgotPasswordActivity.class);
        type(f.findViewById(R.id.edit_number_phone), PHONE);
        f.findViewById(R.id.tv_get_verification_code).performClick();
        // a second tap before the answer sends no second code and starts no second countdown
        f.findViewById(R.id.tv_get_verification_code).performClick();
        waitFor("the SMS code", () -> server.lastSmsCode(PHONE) != null);
        settle();
        // After the settle, the label must read "59s".
        assertEquals("59s", text(f.findViewById(R.id.tv_get_verification_code)));
        type(f.findViewById(R.id.edit_verification_code), server.lastSmsCode(PHONE));
        type(f.findViewById(R.id.edit_new_password), "newpass1");
        type(f.findViewById(R.id.edit_again_password), "newpass2");
        f.findViewById(R.id.button_confirm).performClick();
        // Mismatched passwords are refused with a toast, and the screen stays open.
        assertEquals("请保持密码一致", toast());

        type(f.findViewById(R.id.edit_again_password), "newpass1");
        f.findViewById(R.id.button_confirm).performClick();
        waitFor("the reset", f::isFinishing);

        LoginActivity a = login();
        a.findViewById(R.id.tv_verify_password).performClick();
        type(a.findViewById(R.id.edit_number_phone), PHONE);
        agree(a);
        // The old password must now fail, so the screen is still open after settling. The new
        // password then logs in.
        type(a.findViewById(R.id.edit_verify), "123456");
        a.findViewById(R.id.iv_login).performClick();
        settle();
        assertFalse(a.isFinishing());
        type(a.findViewById(R.id.edit_verify), "newpass1");
        a.findViewById(R.id.iv_login).performClick();
        waitFor("the login with the new password", a::isFinishing);
    }

    @Test
    public void pushIdReachesTheServerAfterLogin() {
        loginAs(PHONE);
        launch(MainActivity.class);
        // Launching main with a logged-in user must end with a push client id recorded for this
        // phone on the server.
        waitFor("the push id", () -> server.boundClientId(PHONE) != null);
    }

    @Test
    public void expiredLoginOpensTheLoginScreen() {
        SPhelper.save("token", "expired-token");
        // The last-click time in NoDoubleClickUtils is reset before each launch, so each launch
        // starts from a fresh value.
        NoDoubleClickUtils.initLastClickTime();
        ExclusiveClassTeacherActivity a = launch(ExclusiveClassTeacherActivity.class);
        waitFor("the login screen", () -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // A token the server does not accept sends the user to LoginActivity, with isStayHere set
        // to true.
        assertTrue(next.getBooleanExtra("isStayHere", false));

        // the first screen's other requests are answered before the next one is to fail
        settle();
        loginAs(PHONE);
        // A valid login whose next request fails with HTTP 401 must also lead to login, showing
        // the timeout toast.
        server.failNextWithHttp(401);
        NoDoubleClickUtils.initLastClickTime();
        ExclusiveClassTeacherActivity b = launch(ExclusiveClassTeacherActivity.class);
        waitFor("the login screen", () -> shadowOf(b).peekNextStartedActivity() != null);
        assertEquals("登录超时，请重新登录", toast());
        assertEquals(LoginActivity.class.getName(), shadowOf(b).getNextStartedActivity().getComponent().getClassName());
    }
}
