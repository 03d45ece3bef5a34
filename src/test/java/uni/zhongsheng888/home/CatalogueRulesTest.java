/*
 * Checks rules of the course catalogue. Each goal page on the home tab loads its own grid, study
 * modes and course list. The course detail screen handles a free course, an unknown id and a
 * course bought by another account, and the re-exam and senior lists react to the login state.
 * Detail screens are opened directly by course id through details, while the goal test walks down
 * from MainActivity through nested ViewPager pages.
 */
package uni.zhongsheng888.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uni.zhongsheng888.home.Screens.texts;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import uni.zhongsheng888.AppTest;
import uni.zhongsheng888.MainActivity;
import uni.zhongsheng888.R;
import uni.zhongsheng888.base.ViewPagerAdapter;
import uni.zhongsheng888.ui.login.LoginActivity;
import uni.zhongsheng888.ui.main.HomeFragment;
import uni.zhongsheng888.ui.main.home.CourseDetailsActivity;
import uni.zhongsheng888.ui.main.home.GraduateStudentFragment;
import uni.zhongsheng888.ui.main.home.ReexamineCourseActivity;
import uni.zhongsheng888.ui.main.home.SeniorSisterActivity;
import uni.zhongsheng888.ui.main.home.SessionFragment;
import uni.zhongsheng888.utils.SPhelper;

@Config(qualifiers = "h3000dp")
public class CatalogueRulesTest extends AppTest {

    /**
     * Launches the course detail screen for one course id, passed in the course_item_id extra.
     */
    private static CourseDetailsActivity details(String courseItemId) {
        return launch(CourseDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CourseDetailsActivity.class).putExtra("course_item_id", courseItemId));
    }

    @Test
    public void eachGoalHasItsOwnNavigationAndCourses() {
        SPhelper.save("is_read", true);
        MainActivity main = launch(MainActivity.class);
        HomeFragment home = Screens.fragment(main.getSupportFragmentManager(), HomeFragment.class);
        ViewPager goals = home.getView().findViewById(R.id.viewPager);
        waitFor("the goals", () -> goals.getAdapter() != null && goals.getAdapter().getCount() == 2);
        // Switching to the second goal makes its page load; the test then reads that page's
        // fragment straight from the adapter to reach its views.
        goals.setCurrentItem(1);
        View page = ((GraduateStudentFragment) ((ViewPagerAdapter) goals.getAdapter()).getItem(1)).getView();
        RecyclerView grid = page.findViewById(R.id.gridview);
        waitFor("the grid", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 1);
        waitFor("the countdown", () -> text(home.getView().findViewById(R.id.tv_day_time)).equals("2027-04-17"));
        ViewPager modes = page.findViewById(R.id.viewpager);
        // Study modes are pages of a second ViewPager inside the goal page, and the only mode's
        // fragment holds the course list.
        waitFor("the study modes", () -> modes.getAdapter() != null && modes.getAdapter().getCount() == 1);
        RecyclerView list = ((SessionFragment) ((ViewPagerAdapter) modes.getAdapter()).getItem(0)).getView()
                .findViewById(R.id.recycle_session);
        waitFor("the goal's course", () -> texts(list, R.id.tv_title).equals(Collections.singletonList("2026专升本高等数学全程班")));
    }

    @Test
    public void freeMissingAndOtherBuyersCourses() {
        CourseDetailsActivity free = details("5");
        waitFor("the free course", () -> text(free.findViewById(R.id.tv_price)).equals("免费"));
        // A free course hides the currency sign next to its price text.
        assertEquals(View.GONE, free.findViewById(R.id.tv_renminbi).getVisibility());

        // 99 is an id with no course: the server's answer comes back as a toast and the price area
        // is hidden.
        CourseDetailsActivity missing = details("99");
        waitFor("the answer", () -> "课程不存在".equals(toast()));
        assertEquals(View.GONE, missing.findViewById(R.id.rela_price).getVisibility());

        // Bought by the demo account: one more buyer, but still "报名" for a visitor.
        server.user("13800138000").boughtCourses.add("2");
        CourseDetailsActivity seen = details("2");
        waitFor("the course", () -> text(seen.findViewById(R.id.tv_number_applicants)).equals("已有215人报名"));
        // No login happens in this test, so the buy button keeps its sign-up label.
        assertEquals("立即报名", text(seen.findViewById(R.id.tv_buy)));
    }

    @Test
    public void reexamAndSeniorListsNeedTheRightLogin() {
        loginAs("13800138000");
        // With is_fushi at 0 the account is not in the re-exam, so the list is hidden and the
        // empty view is shown.
        server.user("13800138000").is_fushi = 0;
        ReexamineCourseActivity reexam = launch(ReexamineCourseActivity.class);
        waitFor("the refusal", () -> reexam.findViewById(R.id.recycle_english).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, reexam.findViewById(R.id.course_no_data).getVisibility());

        // Once the server expires the tokens, the senior screen starts the login screen instead of
        // showing its list.
        server.expireTokens();
        SeniorSisterActivity seniors = launch(SeniorSisterActivity.class);
        waitFor("the login screen", () -> shadowOf(seniors).peekNextStartedActivity() != null);
        Intent login = shadowOf(seniors).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("isStayHere", false));
    }
}
