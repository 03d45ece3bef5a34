/*
 * Checks the mine tab of MainActivity for a logged-in user and for a guest. logIn drives the
 * password login screen and treats either the screen finishing or a toast as its answer. mineTab
 * taps the fourth bottom tab and idles the main looper so the MineFragment view exists before
 * tests read it. SettingsTest reuses PHONE and mineTab.
 */
package uni.zhongsheng888.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import uni.zhongsheng888.AppTest;
import uni.zhongsheng888.MainActivity;
import uni.zhongsheng888.R;
import uni.zhongsheng888.ui.login.LoginActivity;
import uni.zhongsheng888.ui.main.MineFragment;
import uni.zhongsheng888.ui.main.my.MyAgreementActivity;
import uni.zhongsheng888.ui.main.my.SystemMessageActivity;
import uni.zhongsheng888.utils.SPhelper;

/** J29: the profile on the "mine" tab and calling customer service; which rows ask for a login. */
public class MineTabTest extends AppTest {
    /**
     * This phone number is the one the profile test expects SPhelper to hold after loading.
     */
    static final String PHONE = "13800138000";

    /** Logs in through the login screen with a password; the screen closes when it worked. */
    static LoginActivity logIn(String phone, String password) {
        LoginActivity a = launch(LoginActivity.class);
        a.findViewById(R.id.tv_verify_password).performClick();
        type(a.findViewById(R.id.edit_number_phone), phone);
        type(a.findViewById(R.id.edit_verify), password);
        ((CheckBox) a.findViewById(R.id.alipay)).setChecked(true);
        // Clearing toasts first means the wait below only reacts to a toast from this login
        // attempt; a successful login shows up as the screen finishing instead.
        ShadowToast.reset();
        a.findViewById(R.id.iv_login).performClick();
        waitFor("the login's answer", () -> a.isFinishing() || toast() != null);
        return a;
    }

    /** Taps the "我的" tab of the bottom bar and gives the tab's view. */
    static View mineTab(MainActivity main) {
        // The first child of tab_main holds the tab buttons, and child 3 is the fourth tab. Idling
        // the main looper runs the fragment switch before its view is fetched.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_main)).getChildAt(0);
        tabs.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return Ui.fragment(main, MineFragment.class).getView();
    }

    @Test
    public void profileAndCallingCustomerService() {
        SPhelper.save("is_read", true);
        loginAs(PHONE);
        MainActivity main = launch(MainActivity.class);
        View mine = mineTab(main);
        waitFor("the profile", () -> "小研同学".equals(text(mine.findViewById(R.id.tv_nick))));
        // Loading the profile also writes the phone and is_fushi values into SPhelper.
        assertEquals(PHONE, SPhelper.getString("phone"));
        assertEquals("1", SPhelper.getString("is_fushi"));
        // Each attempt opens a fresh dialog. If the number has not loaded yet, that dialog is
        // dismissed so attempts don't pile up, and the wait tries again.
        waitFor("the customer service number", () -> {
            mine.findViewById(R.id.rela_contact_us).performClick();
            Dialog shown = ShadowDialog.getLatestDialog();
            if (text(shown.findViewById(R.id.tv_phone)).isEmpty()) {
                shown.dismiss();
                return false;
            }
            return true;
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("400-860-2025", text(dialog.findViewById(R.id.tv_phone)));
        // Cancel only closes the dialog; no dial intent may be started.
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(shadowOf(main).getNextStartedActivity() == null);

        mine.findViewById(R.id.rela_contact_us).performClick();
        // Tapping the number itself starts ACTION_DIAL with a tel: URI built from the shown text.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_phone).performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-860-2025", dial.getDataString());
    }

    @Test
    public void aGuestIsSentToLoginOnlyFromTheRowsThatNeedIt() {
        SPhelper.save("is_read", true);
        MainActivity main = launch(MainActivity.class);
        View mine = mineTab(main);
        assertEquals("游客", text(mine.findViewById(R.id.tv_nick)));

        int[] gated = {R.id.rela_address, R.id.rela_coupon, R.id.rela_my_number, R.id.rela_password,
                R.id.rela_set_up, R.id.rela_my_handout};
        // getNextStartedActivity consumes each intent, so every assertion sees only the launch
        // caused by its own click; a row that started nothing would fail on a null intent.
        for (int id : gated) {
            mine.findViewById(id).performClick();
            assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        GridView grid = mine.findViewById(R.id.gridview);
        // Grid items 0 to 2 also need a login. Item 3 and the agreement row open their screens
        // directly for a guest; MyAgreementActivity then redirects by itself.
        for (int position = 0; position < 3; position++) {
            grid.performItemClick(null, position, position);
            assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        grid.performItemClick(null, 3, 3);
        assertEquals(SystemMessageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        mine.findViewById(R.id.rela_my_agreement).performClick();
        assertEquals(MyAgreementActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
