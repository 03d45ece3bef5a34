/*
 * Covers two ways into the player outside bought courses: a free trial lesson from the
 * trial-course screen, and a re-exam lesson from the class tab. In both cases the player opens in
 * trial mode, which the test sees through its experience extra. The trial test also passes the
 * mobile-network prompt before checking the lesson's length.
 */
package uni.zhongsheng888.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static uni.zhongsheng888.home.Screens.fragment;
import static uni.zhongsheng888.home.Screens.row;
import static uni.zhongsheng888.home.Screens.texts;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import uni.zhongsheng888.AppTest;
import uni.zhongsheng888.MainActivity;
import uni.zhongsheng888.R;
import uni.zhongsheng888.ui.main.ClassFragment;
import uni.zhongsheng888.ui.main.home.ExperienceClassActivity;
import uni.zhongsheng888.ui.main.home.ReexamineCourseActivity;
import uni.zhongsheng888.ui.video.aliyun.CoursePlayActivity;
import uni.zhongsheng888.utils.SPhelper;

@Config(qualifiers = "h3000dp")
public class TrialAndReexamTest extends AppTest {

    @Test
    public void freeTrialLessonOpensThePlayerInTrialMode() {
        // The type extra picks which list this screen shows; here it is the trial lessons.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExperienceClassActivity.class)
                .putExtra("type", "试听课");
        ExperienceClassActivity trial = launch(ExperienceClassActivity.class, intent);
        RecyclerView courses = trial.findViewById(R.id.recycle_professional_courses);
        waitFor("the trial lessons", () -> courses.getAdapter() != null && courses.getAdapter().getItemCount() == 4);
        // Four subject rows, each with its own nested lesson list; only the first subject's list
        // is checked.
        assertEquals(Arrays.asList("政治", "英语一", "数学一", "管理类联考"), texts(courses, R.id.tv_type_sign));
        RecyclerView lessons = row(courses, 0).findViewById(R.id.recycle_course);
        // A lesson title joins the course name and the lesson name with a hyphen.
        assertEquals(Arrays.asList("2025考研政治全程班-1.1 哲学的基本问题"), texts(lessons, R.id.tv_course_title));

        row(lessons, 0).performClick();
        CoursePlayActivity player = follow(trial, CoursePlayActivity.class);
        assertTrue(player.getIntent().getBooleanExtra("experience", false));
        assertTrue(player.getIntent().getStringExtra("video_urls").endsWith("/video/1001/index.m3u8"));
        RecyclerView playing = player.findViewById(R.id.recycle_course_play);
        // In trial mode the player's list holds just the lesson that was opened.
        waitFor("the one trial lesson", () -> playing.getAdapter() != null && playing.getAdapter().getItemCount() == 1);
        // On the mobile network the player waits until 继续播放 is tapped.
        assertEquals(View.VISIBLE, player.findViewById(R.id.ll_4g_play).getVisibility());
        player.findViewById(R.id.tv_4g_play).performClick();
        // The total length only shows after the prompt is dismissed and the lesson loads.
        waitFor("the lesson's length", () -> text(player.findViewById(R.id.tv_video_total_position)).equals("00:40"));
    }

    @Test
    public void reexamCoursesShowForAnAccountMarkedForTheReexam() {
        SPhelper.save("is_read", true);
        // Here is_fushi is read from local storage, and a value of 1 adds the re-exam entry as the
        // fourth item of the class tab's grid.
        SPhelper.save("is_fushi", "1");
        loginAs("13800138000");
        MainActivity main = launch(MainActivity.class);
        RecyclerView grid = fragment(main.getSupportFragmentManager(), ClassFragment.class).getView()
                .findViewById(R.id.gridview);
        assertEquals(Arrays.asList("离线课程", "听课记录", "直播课程", "复试课程"), texts(grid, R.id.tv_content));
        // Position 3 is the fourth grid item, the re-exam courses.
        row(grid, 3).performClick();
        ReexamineCourseActivity reexam = follow(main, ReexamineCourseActivity.class);
        RecyclerView lessons = reexam.findViewById(R.id.recycle_english);
        waitFor("the re-exam lessons", () -> lessons.getAdapter() != null && lessons.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("复试流程与准备", "英语口语面试"), texts(lessons, R.id.tv_course_title));
        // Each row shows its lesson length after a label prefix.
        assertEquals("视频时长：00:30", text(row(lessons, 0).findViewById(R.id.tv_time)));

        row(lessons, 1).performClick();
        CoursePlayActivity player = follow(reexam, CoursePlayActivity.class);
        // The second row's lesson reaches the player by id, in trial mode like the free lessons.
        assertEquals("9002", player.getIntent().getStringExtra("video_id"));
        assertTrue(player.getIntent().getBooleanExtra("experience", false));
    }
}
