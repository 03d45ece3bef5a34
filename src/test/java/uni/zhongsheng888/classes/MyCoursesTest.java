/*
 * Drives the class tab after login with two bought courses: the year list, switching year, opening
 * a course screen, checking its details, chapters and handout tabs, and starting its first lesson.
 * The server state is set through server.user before MainActivity launches. Each step waits for
 * the list or text that its own request fills before clicking further.
 */
package uni.zhongsheng888.classes;

import static org.junit.Assert.assertEquals;
import static uni.zhongsheng888.home.Screens.fragment;
import static uni.zhongsheng888.home.Screens.row;
import static uni.zhongsheng888.home.Screens.texts;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

import uni.zhongsheng888.AppTest;
import uni.zhongsheng888.MainActivity;
import uni.zhongsheng888.R;
import uni.zhongsheng888.adapter.MyHandoutAdapter;
import uni.zhongsheng888.ui.main.ClassFragment;
import uni.zhongsheng888.ui.main.classes.MyCurriculumActivity;
import uni.zhongsheng888.ui.video.aliyun.CoursePlayActivity;
import uni.zhongsheng888.utils.SPhelper;

/**
 * A 3000dp-tall screen gives the lists room to lay out their rows, so clicks reach real row views.
 */
@Config(qualifiers = "h3000dp")
public class MyCoursesTest extends AppTest {

    @Test
    public void classTabListsTheBoughtCoursesByYearAndOpensOne() {
        SPhelper.save("is_read", true);
        loginAs("13800138000");
        // The two bought courses give the year list two rows, newest first, and the first year's
        // course shows at start.
        server.user("13800138000").boughtCourses.addAll(Arrays.asList("1", "3"));
        MainActivity main = launch(MainActivity.class);
        View tab = fragment(main.getSupportFragmentManager(), ClassFragment.class).getView();
        RecyclerView years = tab.findViewById(R.id.recycle_class_year);
        RecyclerView courses = tab.findViewById(R.id.recycle_my_class);
        waitFor("the years", () -> years.getAdapter() != null && years.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("2026年", "2025年"), texts(years, R.id.tv_completed_title));
        waitFor("the 2026 courses", () -> texts(courses, R.id.tv_title).equals(Collections.singletonList("2026考研数学一全程班")));

        // Clicking the second year's row replaces the course list with that year's single course.
        row(years, 1).findViewById(R.id.top_view_ll).performClick();
        waitFor("the 2025 courses", () -> texts(courses, R.id.tv_title).equals(Collections.singletonList("2025考研政治全程班")));
        row(courses, 0).findViewById(R.id.rela_item).performClick();

        MyCurriculumActivity course = follow(main, MyCurriculumActivity.class);
        waitFor("the course", () -> text(course.findViewById(R.id.tv_title)).equals("2025考研政治全程班"));
        assertEquals("120课时", text(course.findViewById(R.id.tv_class_hour)));
        assertEquals("全程班 | 直播+录播", text(course.findViewById(R.id.tv_tags)));
        // the chapters and the last lesson come with requests of their own
        waitFor("the last lesson", () -> text(course.findViewById(R.id.tv_chart_name)).equals("暂无学习记录"));
        RecyclerView list = course.findViewById(R.id.recycle_courses);
        waitFor("the chapters", () -> texts(list, R.id.tv_treenode_name)
                .equals(Arrays.asList("第一章 马克思主义基本原理", "第二章 毛泽东思想")));

        // The two tabs of the course carry their names.
        assertEquals("课表", text(course.findViewById(R.id.tv_timetable)));
        assertEquals("讲义", text(course.findViewById(R.id.tv_handout)));
        course.findViewById(R.id.linear_handout).performClick();
        // The handout tab reuses the chapter list and swaps its adapter, so the wait is on the
        // adapter type rather than on a count.
        waitFor("the handouts", () -> list.getAdapter() instanceof MyHandoutAdapter);
        assertEquals(Arrays.asList("政治第一章讲义", "政治第二章讲义"), texts(list, R.id.tv_name));
        course.findViewById(R.id.linear_timetable).performClick();
        // Back on the timetable tab, the same list shows the two chapters again.
        assertEquals(2, list.getAdapter().getItemCount());

        // With nothing watched yet, 继续学习 starts the first lesson.
        course.findViewById(R.id.rela_continue_learning).performClick();
        CoursePlayActivity player = follow(course, CoursePlayActivity.class);
        // The player gets the lesson through intent extras, so the check reads those rather than
        // the player's views.
        assertEquals("1001", player.getIntent().getStringExtra("video_id"));
        assertEquals("1.1 哲学的基本问题", player.getIntent().getStringExtra("video_name"));
    }
}
