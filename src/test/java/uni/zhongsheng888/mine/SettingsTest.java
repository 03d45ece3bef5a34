/*
 * Covers the settings screen: the version label, measuring and clearing the cache folder, the two
 * policy web pages, the login device flow, and logging out. The cache test writes a file of known
 * size first, so the shown size can be checked exactly. The logout test builds MainActivity
 * through an ActivityController, so it can pause and resume it afterwards and see the mine tab
 * fall back to a guest.
 */
package uni.zhongsheng888.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import uni.zhongsheng888.ApiUrl;
import uni.zhongsheng888.AppTest;
import uni.zhongsheng888.MainActivity;
import uni.zhongsheng888.R;
import uni.zhongsheng888.WebActivity;
import uni.zhongsheng888.ui.main.my.LoginDeviceManagementActivity;
import uni.zhongsheng888.ui.main.my.SetUpActivity;
import uni.zhongsheng888.utils.SPhelper;

/** J38: settings, with the version, the cache, the policy pages, the login devices and logging out. */
public class SettingsTest extends AppTest {

    @Test
    public void versionCacheAndPolicyPages() throws Exception {
        // Files under this folder are what the screen measures and clears. mkdirs returns false
        // when the folder already exists, hence the isDirectory fallback.
        File cache = new File(Environment.getExternalStorageDirectory().getPath() + "/android/data/uni.zhongsheng888/cache");
        assertTrue(cache.mkdirs() || cache.isDirectory());
        try (FileOutputStream out = new FileOutputStream(new File(cache, "clip.tmp"))) {
            // 1536 zero bytes is 1536 / 1024 = 1.5 KB, which the screen should show as 1.50Kb.
            out.write(new byte[1536]);
        }
        loginAs(MineTabTest.PHONE);
        SetUpActivity a = launch(SetUpActivity.class);
        String version = a.getPackageManager().getPackageInfo(a.getPackageName(), 0).versionName;
        // The label is V_ followed by the package's versionName, read here from the
        // PackageManager.
        assertEquals("V_" + version, text(a.findViewById(R.id.ver_name_tv)));
        assertEquals("1.50Kb", text(a.findViewById(R.id.cache_tv)));

        a.findViewById(R.id.clear_cache_rl).performClick();
        waitFor("the cleared cache", () -> "缓存清除完毕".equals(toast()));
        // Clearing leaves the folder itself in place, so list() gives an empty array rather than
        // null, and the size reads 0.00b.
        assertEquals("0.00b", text(a.findViewById(R.id.cache_tv)));
        assertEquals(0, cache.list().length);

        a.findViewById(R.id.rela_yinsi).performClick();
        Intent privacy = shadowOf(a).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(ApiUrl.YINSI, privacy.getStringExtra("webviewurl"));
        a.findViewById(R.id.rela_yonghu).performClick();
        assertEquals(ApiUrl.YONGHUXIEYI, shadowOf(a).getNextStartedActivity().getStringExtra("webviewurl"));
    }

    @Test
    public void loginDevicesAskTwiceBeforeTakingADeviceOffline() {
        loginAs(MineTabTest.PHONE);
        SetUpActivity settings = launch(SetUpActivity.class);
        settings.findViewById(R.id.rela_login_device_management).performClick();
        // follow picks up the activity started by the click above.
        LoginDeviceManagementActivity a = follow(settings, LoginDeviceManagementActivity.class);
        RecyclerView list = a.findViewById(R.id.recycle_management);
        assertEquals(5, Ui.count(list));

        // Taking a device offline takes two dialogs: a confirmation, and then, once that one
        // closes, a second dialog with a verification code button. getLatestDialog returns
        // whichever dialog opened last.
        Ui.row(list, 0).findViewById(R.id.tv_offline).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.tv_confirm).performClick();
        assertFalse(confirm.isShowing());
        Dialog verify = ShadowDialog.getLatestDialog();
        assertTrue(verify.isShowing());
        assertTrue(verify.findViewById(R.id.tv_get_verification_code) != null);
    }

    @Test
    public void logOutAfterConfirming() {
        SPhelper.save("is_read", true);
        loginAs(MineTabTest.PHONE);
        // A controller, rather than launch, keeps the lifecycle in the test's hands for the pause
        // and resume at the end.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View mine = MineTabTest.mineTab(controller.get());
        waitFor("the profile", () -> "小研同学".equals(text(mine.findViewById(R.id.tv_nick))));
        mine.findViewById(R.id.rela_set_up).performClick();
        SetUpActivity a = follow(controller.get(), SetUpActivity.class);

        a.findViewById(R.id.button_exit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's views are found by their shown text, not by ids.
        assertEquals("确定退出登录？", text(Ui.find(dialog.getWindow().getDecorView(), "确定退出登录？")));
        Ui.click(dialog.getWindow().getDecorView(), "取消");
        // Cancel keeps both the token and the screen.
        assertFalse(SPhelper.getString("token").isEmpty());
        assertFalse(a.isFinishing());

        a.findViewById(R.id.button_exit).performClick();
        Ui.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        assertTrue(a.isFinishing());
        assertTrue(SPhelper.getString("token").isEmpty());
        // Pausing and resuming makes the mine tab reload, and after logout it shows the guest
        // name.
        controller.pause().resume();
        assertEquals("游客", text(mine.findViewById(R.id.tv_nick)));
    }
}
