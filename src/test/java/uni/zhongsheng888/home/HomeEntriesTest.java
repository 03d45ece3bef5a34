/*
 * Exercises three entries on the main screen's home tab. The eighth cell of the navigation grid
 * opens live courses. The seniors entry asks for a login first. The consultation entry lists rows
 * that each show a QR code that can be saved. Every test starts through main(), which saves true
 * under "is_read" before the launch and returns once a GraduateStudentFragment is attached. home()
 * then fetches that fragment's view anew on each call. The tall-screen qualifier gives the entries
 * below the grid room to be laid out, which the height checks depend on.
 */
package uni.zhongsheng888.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uni.zhongsheng888.home.Screens.fragment;
import static uni.zhongsheng888.home.Screens.qrText;
import static uni.zhongsheng888.home.Screens.row;
import static uni.zhongsheng888.home.Screens.texts;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import uni.zhongsheng888.AppTest;
import uni.zhongsheng888.MainActivity;
import uni.zhongsheng888.R;
import uni.zhongsheng888.adapter.PostgraduateAdapter;
import uni.zhongsheng888.base.ViewPagerAdapter;
import uni.zhongsheng888.ui.login.LoginActivity;
import uni.zhongsheng888.ui.main.home.GraduateStudentFragment;
import uni.zhongsheng888.ui.main.home.LiveCourseActivity;
import uni.zhongsheng888.ui.main.home.LiveWholeFragment;
import uni.zhongsheng888.ui.main.home.PostgraduateConsultationActivity;
import uni.zhongsheng888.ui.main.home.SeniorHomeFragment;
import uni.zhongsheng888.ui.main.home.SeniorHomePageActivity;
import uni.zhongsheng888.ui.main.home.SeniorSisterActivity;
import uni.zhongsheng888.utils.SPhelper;

/**
 * A screen 3000dp tall, so that entries far down the home page are laid out with a nonzero height.
 */
@Config(qualifiers = "h3000dp")
public class HomeEntriesTest extends AppTest {

    /**
     * Returns the view of whichever GraduateStudentFragment the main activity's fragment manager
     * holds at the moment of the call.
     */
    private static View home(MainActivity main) {
        return fragment(main.getSupportFragmentManager(), GraduateStudentFragment.class).getView();
    }

    private static MainActivity main() {
        // The flag is saved before the launch, so it is already stored when the activity starts.
        SPhelper.save("is_read", true);
        MainActivity main = launch(MainActivity.class);
        waitFor("the home page", () -> fragment(main.getSupportFragmentManager(), GraduateStudentFragment.class) != null);
        return main;
    }

    @Test
    public void liveCoursesShowTheirTabsAndTheAppointmentDialog() {
        MainActivity main = main();
        RecyclerView grid = home(main).findViewById(R.id.gridview);
        // Index 7 is the last of the eight cells. Waiting for all eight ensures that row exists
        // before it is clicked.
        waitFor("the navigation grid", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 8);
        row(grid, 7).findViewById(R.id.lin_item).performClick();
        LiveCourseActivity live = follow(main, LiveCourseActivity.class);
        assertEquals("直播课", text(live.findViewById(R.id.tv_title_content)));
        ViewPager tabs = live.findViewById(R.id.viewpager);
        // There are four tabs, with index 3 the replay tab. The first page's list is read with no
        // waiting and must hold five rows, and tapping row 0 shows the appointment dialog.
        assertEquals(4, tabs.getAdapter().getCount());
        assertEquals("直播回放", tabs.getAdapter().getPageTitle(3));
        RecyclerView rows = fragment(live.getSupportFragmentManager(), LiveWholeFragment.class).getView()
                .findViewById(R.id.recycle_live_whole);
        assertEquals(5, rows.getAdapter().getItemCount());
        row(rows, 0).performClick();
        Dialog appointment = ShadowDialog.getLatestDialog();
        assertTrue(appointment.isShowing());
        assertTrue(appointment.findViewById(R.id.tv_yuyue) != null);
    }

    @Test
    public void seniorsNeedALoginThenShowTheirListAndHomePage() {
        MainActivity main = main();
        // the entry is laid out and says what it is
        View entry = home(main).findViewById(R.id.rela_senior_sister);
        // A zero height would mean the entry was never laid out, so the click below would land on
        // a view the user cannot see.
        assertTrue(entry.getHeight() > 0);
        assertEquals("学长学姐", text(entry.findViewById(R.id.tv_senior_student)));
        // Without a login, the entry starts LoginActivity instead of the seniors list. After
        // loginAs, the same tap reaches SeniorSisterActivity.
        home(main).findViewById(R.id.rela_senior_sister).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        loginAs("13800138000");
        home(main).findViewById(R.id.rela_senior_sister).performClick();
        SeniorSisterActivity seniors = follow(main, SeniorSisterActivity.class);
        RecyclerView list = seniors.findViewById(R.id.recycle_senior_sister);
        waitFor("the seniors", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("王学长", "林学姐"), texts(list, R.id.tv_title_name));
        assertEquals("北京大学 | 法学 | 2023级", text(row(list, 0).findViewById(R.id.tv_subject)));

        row(list, 0).performClick();
        SeniorHomePageActivity senior = follow(seniors, SeniorHomePageActivity.class);
        // The profile arrives after the screen opens, so the title is polled until it names the
        // senior from row 0.
        waitFor("the profile", () -> text(senior.findViewById(R.id.tv_title_name)).equals("王学长"));
        ViewPager tabs = senior.findViewById(R.id.viewpager);
        assertEquals("1v1辅导", tabs.getAdapter().getPageTitle(1));
        View profile = fragment(senior.getSupportFragmentManager(), SeniorHomeFragment.class).getView();
        assertEquals("法律（非法学）", text(profile.findViewById(R.id.tv_professional)));
        assertEquals("402", text(profile.findViewById(R.id.tv_score)));
        // the 1v1 page is given its HTML as text, not as URL data
        WebView coaching = ((ViewPagerAdapter) tabs.getAdapter()).getItem(1).getView().findViewById(R.id.webView);
        assertEquals("<p>1v1辅导：择校、专业课规划与复试准备。</p>", shadowOf(coaching).getLastLoadDataWithBaseURL().data);

        // a rotation recreates the screen: the profile page comes back
        SeniorHomePageActivity turned = controllerOf(senior).recreate().get();
        waitFor("the profile", () -> text(turned.findViewById(R.id.tv_title_name)).equals("王学长"));
        View restored = fragment(turned.getSupportFragmentManager(), SeniorHomeFragment.class).getView();
        assertEquals("402", text(restored.findViewById(R.id.tv_score)));
    }

    @Test
    public void consultationEntriesShowAQrCodeThatCanBeSaved() throws Exception {
        MainActivity main = main();
        View entry = home(main).findViewById(R.id.rela_postgraduate_consultation);
        assertTrue(entry.getHeight() > 0);
        assertEquals("考研咨询", text(entry.findViewById(R.id.tv_exclusive)));
        entry.performClick();
        PostgraduateConsultationActivity consult = follow(main, PostgraduateConsultationActivity.class);
        RecyclerView list = consult.findViewById(R.id.recycle_postgrad);
        waitFor("the entries", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("考研择校咨询", "考研政策咨询"), texts(list, R.id.tv_titles));
        assertEquals("院校、专业与报录比分析", text(row(list, 0).findViewById(R.id.tv_desc)));

        // Granting both storage permissions first lets the save tap reach the save step and its
        // toast.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        row(list, 1).performClick();
        Dialog qr = ShadowDialog.getLatestDialog();
        assertEquals("关注公众号获取更多考研咨询", text(qr.findViewById(R.id.tv_titles)));
        // qrText turns the qrcode value of row 1's data into its text, which must name the account
        // shown for that entry.
        assertEquals("公众号：zs_zhengce", qrText(((PostgraduateAdapter) list.getAdapter()).getData().get(1).getQrcode()));
        // The dialog gets 300 ms to settle before its save button is tapped.
        settle(300);
        qr.findViewById(R.id.tv_official_account).performClick();
        waitFor("the saved QR code", () -> "已将公众号二维码保存相册扫码关注".equals(toast()));
    }
}
