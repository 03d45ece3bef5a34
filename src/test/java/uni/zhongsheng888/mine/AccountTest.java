/*
 * Walks the account screens under the mine tab against the stub server. It covers cancelling the
 * account across two screens and a code dialog, changing the phone number in two steps, changing
 * the password, and the server's refusals. SMS codes are read back from the server, so every step
 * that sends one waits for it first. Robolectric only records started screens, so each test
 * launches the next screen from the recorded intent and hands results back through returnResult.
 * Outcomes are proven by logging in again through MineTabTest.logIn.
 */
package uni.zhongsheng888.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import uni.zhongsheng888.ApiUrl;
import uni.zhongsheng888.AppTest;
import uni.zhongsheng888.R;
import uni.zhongsheng888.ui.main.my.CancelAccountActivity;
import uni.zhongsheng888.ui.main.my.CancelAccountTwoActivity;
import uni.zhongsheng888.ui.main.my.ModifyMobileActivity;
import uni.zhongsheng888.ui.main.my.ModifyMobileNumberActivity;
import uni.zhongsheng888.ui.main.my.OpenChangePasswordActivity;
import uni.zhongsheng888.ui.main.my.SetUpActivity;
import uni.zhongsheng888.utils.SPhelper;

/** J39 cancelling the account, J36 changing the phone number, J37 changing the password. */
public class AccountTest extends AppTest {
    /**
     * The same account as MineTabTest, so its logIn helper can check the outcome.
     */
    private static final String PHONE = MineTabTest.PHONE;

    /** Logged in as the mine tab leaves it: the token and the profile's phone stored. */
    private static void loggedIn() {
        loginAs(PHONE);
        SPhelper.save("phone", PHONE);
    }

    /**
     * Builds a text of n copies of one character; 141 is one over the 140-character limit.
     */
    private static String repeat(int n) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < n; i++) {
            text.append('字');
        }
        return text.toString();
    }

    /** Hands the result the started screen set back to the screen that started it for one. */
    private static void returnResult(Activity caller, Intent started, Activity finished) {
        // Robolectric does not deliver activity results by itself; receiveResult passes the
        // finished screen's result code and data to the caller's onActivityResult.
        shadowOf(caller).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    @Test
    public void cancelTheAccount() {
        loggedIn();
        SetUpActivity settings = launch(SetUpActivity.class);
        settings.findViewById(R.id.rela_cancel_account).performClick();
        // Only the intent is recorded, so the first cancel screen is launched from it.
        Intent first = shadowOf(settings).getNextStartedActivity();
        CancelAccountActivity a = launch(CancelAccountActivity.class, first);
        type(a.findViewById(R.id.et_detail), repeat(141));
        // One character over the limit is refused while typing.
        assertEquals("字数已达上限", toast());
        type(a.findViewById(R.id.et_detail), "不再备考了");
        // The counter shows the five typed characters out of 140.
        assertEquals("5/140", text(a.findViewById(R.id.tv_count)));
        a.findViewById(R.id.button_cancel).performClick();
        // The second screen is started for a result and carries the reason in the etDetail extra.
        Intent second = shadowOf(a).peekNextStartedActivityForResult().intent;
        assertEquals("不再备考了", second.getStringExtra("etDetail"));
        CancelAccountTwoActivity b = launch(CancelAccountTwoActivity.class, second);

        b.findViewById(R.id.button_canels).performClick();
        // With the box unchecked, the cancel button stops at the agreement.
        assertEquals("请先阅读并同意协议", toast());
        b.findViewById(R.id.tv_privacy_policy).performClick();
        assertEquals(ApiUrl.ZHUXIAO, shadowOf(b).getNextStartedActivity().getStringExtra("webviewurl"));
        ((CheckBox) b.findViewById(R.id.alipay)).setChecked(true);
        b.findViewById(R.id.button_canels).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog shows the stored number with its middle four digits masked.
        assertEquals("当前手机号：138****8000", text(dialog.findViewById(R.id.tv_phone)));
        dialog.findViewById(R.id.tv_get_verification_code).performClick();
        waitFor("the SMS code", () -> server.lastSmsCode(PHONE) != null);
        type(dialog.findViewById(R.id.edit_verification_code), server.lastSmsCode(PHONE));
        dialog.findViewById(R.id.tv_queren).performClick();
        waitFor("the cancellation", b::isFinishing);
        assertEquals("注销成功", toast());
        // The server drops the user, and the app clears its stored token.
        assertNull(server.user(PHONE));
        assertTrue(SPhelper.getString("token").isEmpty());
        returnResult(a, second, b);
        // The first screen closes once the second one's result reaches it.
        assertTrue(a.isFinishing());

        // Logging in with the cancelled number fails: the login screen stays open and reports an
        // unregistered number.
        assertFalse(MineTabTest.logIn(PHONE, "123456").isFinishing());
        assertEquals("该手机号未注册，请先注册", toast());
    }

    @Test
    public void changeThePhoneNumberInTwoSteps() {
        loggedIn();
        ModifyMobileNumberActivity a = launch(ModifyMobileNumberActivity.class);
        assertEquals("当前手机号：138****8000", text(a.findViewById(R.id.tv_phone)));
        a.findViewById(R.id.tv_get_verification_code).performClick();
        waitFor("the code to the current number", () -> server.lastSmsCode(PHONE) != null);
        type(a.findViewById(R.id.edit_verification_code), server.lastSmsCode(PHONE));
        a.findViewById(R.id.but_next).performClick();
        // A code alone is not enough; step 1 also asks for the account password.
        assertEquals("请输入密码", toast());
        type(a.findViewById(R.id.edit_password), "123456");
        a.findViewById(R.id.but_next).performClick();
        waitFor("step 2", () -> shadowOf(a).peekNextStartedActivityForResult() != null);
        Intent second = shadowOf(a).peekNextStartedActivityForResult().intent;
        ModifyMobileActivity b = launch(ModifyMobileActivity.class, second);

        String newPhone = "13600136000";
        // Ten digits, one fewer than the valid new number, so the number check fails.
        type(b.findViewById(R.id.edit_number_phone), "1360013600");
        b.findViewById(R.id.tv_get_verification_code).performClick();
        assertEquals("请输入正确的手机号", toast());
        type(b.findViewById(R.id.edit_number_phone), newPhone);
        b.findViewById(R.id.tv_get_verification_code).performClick();
        waitFor("the code to the new number", () -> server.lastSmsCode(newPhone) != null);
        type(b.findViewById(R.id.edit_verification_code), server.lastSmsCode(newPhone));
        b.findViewById(R.id.but_next).performClick();
        waitFor("the change", b::isFinishing);
        assertEquals("修改手机号成功", toast());
        returnResult(a, second, b);
        assertTrue(a.isFinishing());

        // Clearing stored data removes the saved login before the two login checks.
        SPhelper.clearAll();
        // The old number no longer logs in; the new one does, with the unchanged password.
        assertFalse(MineTabTest.logIn(PHONE, "123456").isFinishing());
        assertTrue(MineTabTest.logIn(newPhone, "123456").isFinishing());
    }

    @Test
    public void changeThePassword() {
        loggedIn();
        OpenChangePasswordActivity a = launch(OpenChangePasswordActivity.class);
        assertEquals("当前手机号：138****8000", text(a.findViewById(R.id.tv_phone)));
        a.findViewById(R.id.tv_get_verification_code).performClick();
        waitFor("the SMS code", () -> server.lastSmsCode(PHONE) != null);
        type(a.findViewById(R.id.edit_verification_code), server.lastSmsCode(PHONE));
        type(a.findViewById(R.id.edit_new_password), "12345");
        type(a.findViewById(R.id.edit_again_password), "12345");
        a.findViewById(R.id.button_confirm).performClick();
        // Matching five-character passwords are refused for length, while a seven-character
        // confirmation that differs is refused as a mismatch.
        assertEquals("输入密码大于等于6位数", toast());
        type(a.findViewById(R.id.edit_again_password), "abcdefg");
        a.findViewById(R.id.button_confirm).performClick();
        assertEquals("请保持密码一致", toast());
        type(a.findViewById(R.id.edit_new_password), "abcdefg");
        a.findViewById(R.id.button_confirm).performClick();
        waitFor("the new password", a::isFinishing);

        SPhelper.clearAll();
        assertFalse(MineTabTest.logIn(PHONE, "123456").isFinishing());
        // After the change, only the new password logs in.
        assertTrue(MineTabTest.logIn(PHONE, "abcdefg").isFinishing());
    }

    @Test
    public void theServerRefusesALongReasonAndAWrongPassword() {
        loggedIn();
        // Launching the second cancel screen directly with a 141-character reason skips the first
        // screen's typing limit, so the request reaches the server's own check.
        Intent tooLong = new Intent(RuntimeEnvironment.getApplication(), CancelAccountTwoActivity.class)
                .putExtra("etDetail", repeat(141));
        CancelAccountTwoActivity b = launch(CancelAccountTwoActivity.class, tooLong);
        ((CheckBox) b.findViewById(R.id.alipay)).setChecked(true);
        b.findViewById(R.id.button_canels).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_get_verification_code).performClick();
        waitFor("the SMS code", () -> server.lastSmsCode(PHONE) != null);
        type(dialog.findViewById(R.id.edit_verification_code), server.lastSmsCode(PHONE));
        dialog.findViewById(R.id.tv_queren).performClick();
        waitFor("the refusal", () -> "注销原因不能超过140字".equals(toast()));
        // The refusal leaves the screen open and the account on the server.
        assertFalse(b.isFinishing());
        assertTrue(server.user(PHONE) != null);

        ModifyMobileNumberActivity a = launch(ModifyMobileNumberActivity.class);
        // The code from the cancel dialog is kept so the wait below can tell a fresh code from it.
        String before = server.lastSmsCode(PHONE);
        a.findViewById(R.id.tv_get_verification_code).performClick();
        waitFor("a new SMS code", () -> !before.equals(server.lastSmsCode(PHONE)));
        type(a.findViewById(R.id.edit_verification_code), server.lastSmsCode(PHONE));
        type(a.findViewById(R.id.edit_password), "654321");
        a.findViewById(R.id.but_next).performClick();
        waitFor("the refusal", () -> "密码错误".equals(toast()));
        // A wrong password starts no step 2 screen.
        assertNull(shadowOf(a).peekNextStartedActivityForResult());
    }
}
