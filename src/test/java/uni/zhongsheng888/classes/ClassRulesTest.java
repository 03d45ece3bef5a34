package uni.zhongsheng888.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static uni.zhongsheng888.home.Screens.fragment;
import static uni.zhongsheng888.home.Screens.row;
import static uni.zhongsheng888.home.Screens.texts;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import uni.zhongsheng888.AppTest;
import uni.zhongsheng888.MainActivity;
import uni.zhongsheng888.R;
import uni.zhongsheng888.ui.login.LoginActivity;
import uni.zhongsheng888.ui.main.ClassFragment;
import uni.zhongsheng888.ui.main.classes.MyCurriculumActivity;
import uni.zhongsheng888.utils.SPhelper;

@Config(qualifiers = "h3000dp")
public class ClassRulesTest extends AppTest {

    @Test
    public void withoutALoginTheClassTabLoadsNothingAndItsEntriesAskForOne() {
        // is_read skips the privacy notice; without loginAs there is no token, so the user counts
        // as logged out.
        SPhelper.save("is_read", true);
        MainActivity main = launch(MainActivity.class);
        View tab = fragment(main.getSupportFragmentManager(), ClassFragment.class).getView();
        settle();
        assertNull(((RecyclerView) tab.findViewById(R.id.recycle_class_year)).getAdapter());
        RecyclerView grid = tab.findViewById(R.id.gridview);
        assertEquals(Arrays.asList("离线课程", "听课记录", "直播课程"), texts(grid, R.id.tv_content));
        // getNextStartedActivity removes each intent it returns, so every check sees only the
        // start caused by that tap.
        for (int i = 0; i < 3; i++) {
            row(grid, i).performClick();
            assertEquals(LoginActivity.class.getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aCourseNotBoughtShowsItsChaptersButNotItsDetailsOrHandouts() {
        loginAs("13800138000");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCurriculumActivity.class)
                .putExtra("course_item_id", "3").putExtra("className", "2026考研数学一全程班");
        MyCurriculumActivity course = launch(MyCurriculumActivity.class, intent);
        waitFor("the refusal", () -> "您还没有购买该课程".equals(toast()));
        RecyclerView list = course.findViewById(R.id.recycle_courses);
        waitFor("the chapters", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The title stays empty because the course details were refused.
        assertEquals("", text(course.findViewById(R.id.tv_title)));

        // Clears the first toast so the next wait cannot be satisfied by it.
        ShadowToast.reset();
        course.findViewById(R.id.linear_handout).performClick();
        // The chapter count must stay at one after the handouts are refused.
        waitFor("the handouts refused", () -> "您还没有购买该课程".equals(toast())
                && list.getAdapter().getItemCount() == 1);
    }
}
