/*
 * Covers the main screen's home tab. This includes the goal tabs, the countdown, the navigation
 * grid and the banner, the study-mode pages with their course list, search, the year wheel,
 * loading more, pull-to-refresh, and the course screens the grid entries open. openHome waits for
 * the two goal tabs and returns page 0 of the home pager, the GraduateStudentFragment that holds
 * the grid and the study-mode pager. The first test is one chained sequence: the year picked on
 * the wheel must still hold when loadMore runs and when the pull-down rebuilds the pages, so its
 * steps cannot be reordered. Lists are read through the Screens helpers once their adapters hold
 * the expected rows.
 */
package uni.zhongsheng888.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uni.zhongsheng888.home.Screens.fragment;
import static uni.zhongsheng888.home.Screens.row;
import static uni.zhongsheng888.home.Screens.texts;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Collections;

import uni.zhongsheng888.AppTest;
import uni.zhongsheng888.MainActivity;
import uni.zhongsheng888.R;
import uni.zhongsheng888.base.ViewPagerAdapter;
import uni.zhongsheng888.ui.main.HomeFragment;
import uni.zhongsheng888.ui.main.home.CampActivity;
import uni.zhongsheng888.ui.main.home.EnglishActivity;
import uni.zhongsheng888.ui.main.home.GeneralCounselingActivity;
import uni.zhongsheng888.ui.main.home.GraduateStudentFragment;
import uni.zhongsheng888.ui.main.home.ProfessionalCoursesActivity;
import uni.zhongsheng888.ui.main.home.ProfessionalCoursesFragment;
import uni.zhongsheng888.ui.main.home.SessionFragment;
import uni.zhongsheng888.utils.SPhelper;

// A tall screen, so that the home tab's nested lists all get room for their rows.
@Config(qualifiers = "h3000dp")
public class HomePageTest extends AppTest {

    /**
     * Takes page 0 straight from the ViewPagerAdapter. Callers read its view only after waiting
     * for the grid's adapter to fill.
     */
    private static GraduateStudentFragment openHome(MainActivity main) {
        HomeFragment home = fragment(main.getSupportFragmentManager(), HomeFragment.class);
        TabLayout goals = home.getView().findViewById(R.id.tab);
        waitFor("the goal tabs", () -> goals.getTabCount() == 2);
        assertEquals("考研", goals.getTabAt(0).getText().toString());
        assertEquals("专升本", goals.getTabAt(1).getText().toString());
        ViewPager pager = home.getView().findViewById(R.id.viewPager);
        return (GraduateStudentFragment) ((ViewPagerAdapter) pager.getAdapter()).getItem(0);
    }

    @Test
    public void homePageShowsCountdownBannerNavigationAndTheCoursesOfTheChosenYear() {
        SPhelper.save("is_read", true);
        MainActivity main = launch(MainActivity.class);
        GraduateStudentFragment kaoyan = openHome(main);
        View home = fragment(main.getSupportFragmentManager(), HomeFragment.class).getView();
        // The countdown text arrives asynchronously, so it is polled. The expected day count is
        // then computed as whole days from today to that date, floored at 0, so a date already
        // past yields "0" rather than a negative number.
        waitFor("the countdown", () -> text(home.findViewById(R.id.tv_day_time)).equals("2027-12-25"));
        long days = Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.of(2027, 12, 25)));
        assertEquals("" + days, text(home.findViewById(R.id.tv_day)));

        View page = kaoyan.getView();
        RecyclerView grid = page.findViewById(R.id.gridview);
        waitFor("the navigation grid", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 8);
        assertEquals(Arrays.asList("全科辅导", "英语", "专业课", "试听课", "政治", "集训营", "数学", "直播课"),
                texts(grid, R.id.tv_content));
        assertEquals(View.VISIBLE, page.findViewById(R.id.banner).getVisibility());
        ViewPager modes = page.findViewById(R.id.viewpager);
        waitFor("the study-mode tabs", () -> modes.getAdapter() != null && modes.getAdapter().getCount() == 2);
        assertEquals("强化班", modes.getAdapter().getPageTitle(1));
        // Page 0 is the whole-course page. This instance is kept so it can be compared by identity
        // after the refresh.
        SessionFragment whole = (SessionFragment) ((ViewPagerAdapter) modes.getAdapter()).getItem(0);
        RecyclerView list = whole.getView().findViewById(R.id.recycle_session);
        waitFor("the 2026 courses", () -> texts(list, R.id.tv_title).equals(
                Arrays.asList("2026考研数学一全程班", "2026考研计算机408全程班", "2026考研英语一全程班")));
        assertEquals("¥2380.00", text(row(list, 0).findViewById(R.id.tv_price)));

        EditText search = home.findViewById(R.id.edit_zhuanye);
        search.setText("英语");
        // The search fires through the keyboard's search action on the text field, and it narrows
        // the same list to the single matching course.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the search result", () -> texts(list, R.id.tv_title).equals(
                Collections.singletonList("2026考研英语一全程班")));

        // The whole first row shows, not just its top.
        View first = row(list, 0);
        // A bottom edge within the list's height means the row is not clipped by the list.
        assertTrue(first.getHeight() > 0 && first.getBottom() <= list.getHeight());

        // The year wheel: a tap one row below the centre picks the next year.
        assertEquals("选择年份", text(page.findViewById(R.id.tv_session)));
        page.findViewById(R.id.tv_session).performClick();
        Dialog years = ShadowDialog.getLatestDialog();
        assertEquals("取消", text(years.findViewById(R.id.tv_cancel)));
        assertEquals("确定", text(years.findViewById(R.id.tv_confirm)));
        View wheel = years.findViewById(R.id.wheel_view);
        // Idling the looper lets the wheel be measured before its height is used to place the
        // touch.
        shadowOf(Looper.getMainLooper()).idle();
        long now = SystemClock.uptimeMillis();
        // The tap lands one seventh of the wheel's height below its centre, one item row down on a
        // wheel showing seven rows. For a 700 px wheel that is y = 350 + 100 = 450.
        float y = wheel.getHeight() / 2f + wheel.getHeight() / 7f;
        // A down and an up at the same point 50 ms apart form a tap. The 400 ms of idling
        // afterwards lets the wheel finish scrolling before confirm reads its selection.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        years.findViewById(R.id.tv_confirm).performClick();
        assertEquals("2025年", text(page.findViewById(R.id.tv_session)));
        waitFor("the 2025 courses", () -> texts(list, R.id.tv_title).equals(
                Collections.singletonList("2025考研政治全程班")));

        // With one 2025 course in the list, loading the next page brings nothing new. The screen
        // toasts the end-of-data message and the count stays at 1.
        whole.loadMore();
        waitFor("the end of the list", () -> "没有更多数据了".equals(toast()));
        assertEquals(1, list.getAdapter().getItemCount());

        // A pull-down builds the study-mode pages again; the pager shows the new ones, for the chosen year.
        kaoyan.downOnRefresh();
        // This is an identity check: the wait ends only when page 0 is a different fragment object
        // from the one kept before the pull-down.
        waitFor("the rebuilt pages", () -> ((ViewPagerAdapter) modes.getAdapter()).getItem(0) != whole);
        RecyclerView rebuilt = ((ViewPagerAdapter) modes.getAdapter()).getItem(0).getView().findViewById(R.id.recycle_session);
        waitFor("the 2025 courses again", () -> texts(rebuilt, R.id.tv_title).equals(
                Collections.singletonList("2025考研政治全程班")));
    }

    @Test
    public void navigationEntriesOpenTheirCourseLists() {
        SPhelper.save("is_read", true);
        MainActivity main = launch(MainActivity.class);
        RecyclerView grid = openHome(main).getView().findViewById(R.id.gridview);
        waitFor("the navigation grid", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 8);

        // Cell 0 opens the all-subject screen, whose list must reach four courses.
        row(grid, 0).findViewById(R.id.lin_item).performClick();
        GeneralCounselingActivity all = follow(main, GeneralCounselingActivity.class);
        assertEquals("全科辅导", text(all.findViewById(R.id.tv_title_content)));
        RecyclerView allList = all.findViewById(R.id.recycle_general_counseling);
        waitFor("the general courses", () -> allList.getAdapter() != null && allList.getAdapter().getItemCount() == 4);

        row(grid, 1).findViewById(R.id.lin_item).performClick();
        EnglishActivity english = follow(main, EnglishActivity.class);
        RecyclerView englishList = english.findViewById(R.id.recycle_english);
        waitFor("the English courses", () -> englishList.getAdapter() != null && texts(englishList, R.id.tv_title)
                .equals(Arrays.asList("2025考研英语一强化班", "2026考研英语一全程班")));

        row(grid, 2).findViewById(R.id.lin_item).performClick();
        ProfessionalCoursesActivity major = follow(main, ProfessionalCoursesActivity.class);
        ViewPager subjects = major.findViewById(R.id.viewpager);
        // The pager has one tab per subject. The first ProfessionalCoursesFragment found in the
        // manager is the page whose list holds the 408 course.
        waitFor("one tab a subject", () -> subjects.getAdapter() != null && subjects.getAdapter().getCount() == 2);
        assertEquals("计算机408", subjects.getAdapter().getPageTitle(0));
        assertEquals("管理类联考", subjects.getAdapter().getPageTitle(1));
        ProfessionalCoursesFragment cs = fragment(major.getSupportFragmentManager(), ProfessionalCoursesFragment.class);
        RecyclerView csList = cs.getView().findViewById(R.id.recycle_english);
        waitFor("the 408 course", () -> csList.getAdapter() != null
                && texts(csList, R.id.tv_title).equals(Collections.singletonList("2026考研计算机408全程班")));
        // a rotation recreates the screen: the subject's page comes back with its course
        ProfessionalCoursesActivity turned = controllerOf(major).recreate().get();
        // After recreate(), the fragment is fetched from the new activity's manager, and its list
        // must load the course again.
        RecyclerView restored = fragment(turned.getSupportFragmentManager(), ProfessionalCoursesFragment.class)
                .getView().findViewById(R.id.recycle_english);
        waitFor("the 408 course again", () -> restored.getAdapter() != null
                && texts(restored, R.id.tv_title).equals(Collections.singletonList("2026考研计算机408全程班")));

        // The camp entry sends its goal as "goals_id", which the camp screen now reads.
        row(grid, 5).findViewById(R.id.lin_item).performClick();
        CampActivity camp = follow(main, CampActivity.class);
        RecyclerView campList = camp.findViewById(R.id.recycle_camp);
        waitFor("the camp", () -> campList.getAdapter() != null
                && texts(campList, R.id.tv_title).equals(Collections.singletonList("2026考研暑期集训营")));
        // The empty-state view must stay GONE once the camp list is filled.
        assertEquals(View.GONE, camp.findViewById(R.id.course_no_data).getVisibility());
    }
}
