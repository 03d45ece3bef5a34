/*
 * Checks that watching half of a bought lesson shows up in two places. The class tab shows it in
 * its last-watched banner, and the attendance record reopens the player at the stored second. The
 * player is built directly with the extras a lesson row would pass, played on the looper's virtual
 * clock, then destroyed so the watch time is reported. The h3000dp qualifier gives a very tall
 * screen, so lists can lay out more rows at once.
 */
package uni.zhongsheng888.classes;

import static org.junit.Assert.assertEquals;
import static uni.zhongsheng888.home.Screens.fragment;
import static uni.zhongsheng888.home.Screens.row;
import static uni.zhongsheng888.home.Screens.texts;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Collections;

import uni.zhongsheng888.AppTest;
import uni.zhongsheng888.MainActivity;
import uni.zhongsheng888.R;
import uni.zhongsheng888.ui.main.ClassFragment;
import uni.zhongsheng888.ui.main.classes.AttendanceRecordActivity;
import uni.zhongsheng888.ui.video.aliyun.CoursePlayActivity;
import uni.zhongsheng888.utils.SPhelper;

@Config(qualifiers = "h3000dp")
public class AttendanceRecordTest extends AppTest {

    @Test
    public void aLessonLeftHalfwayShowsInTheRecordAndTheLastWatchedBanner() {
        loginAs("13800138000");
        server.user("13800138000").boughtCourses.add("2");
        // A lesson row of the bought course opens the player with these extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoursePlayActivity.class)
                .putExtra("course_item_id", "2").putExtra("video_id", "2001").putExtra("video_name", "阅读理解解题思路")
                .putExtra("video_urls", server.webUrl() + "video/2001/index.m3u8")
                .putExtra("is_normal", true).putExtra("experience", false);
        ActivityController<CoursePlayActivity> watching = Robolectric.buildActivity(CoursePlayActivity.class, intent).setup();
        watching.get().findViewById(R.id.tv_4g_play).performClick();
        // The total of 00:32 appearing shows that the stream has loaded and its length is known.
        waitFor("the lesson playing", () -> text(watching.get().findViewById(R.id.tv_video_total_position)).equals("00:32"));
        // Advances the looper clock by 16 seconds, which later shows as 00:16 in the banner and as
        // the "16" seconds extra.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        // Pausing, stopping and destroying the player sends its watch report; settle then lets
        // that request finish.
        watching.pause().stop().destroy();
        settle();

        SPhelper.save("is_read", true);
        MainActivity main = launch(MainActivity.class);
        View tab = fragment(main.getSupportFragmentManager(), ClassFragment.class).getView();
        // Gives the tab 600ms of looper time for its delayed work before polling for the banner.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        waitFor("the last watched lesson", () -> text(tab.findViewById(R.id.tv_live_title)).equals("阅读理解解题思路"));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.rela_live_broadcast).getVisibility());
        assertEquals("上次观看记录：00:16", text(tab.findViewById(R.id.tv_times)));

        // Grid row 1 is the attendance record entry, the middle of the three listed in
        // ClassRulesTest.
        row(tab.findViewById(R.id.gridview), 1).performClick();
        AttendanceRecordActivity record = follow(main, AttendanceRecordActivity.class);
        RecyclerView list = record.findViewById(R.id.recycle_completed_second_level);
        waitFor("the record", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals(Collections.singletonList("阅读理解解题思路"), texts(list, R.id.tv_child_title));
        assertEquals("已完成53%", text(row(list, 0).findViewById(R.id.tv_child_progress)));
        assertEquals("00:32", text(row(list, 0).findViewById(R.id.tv_child_time)));

        // Tapping the record row reopens the player and passes the resume point as the string
        // extra "16".
        row(list, 0).performClick();
        CoursePlayActivity again = follow(record, CoursePlayActivity.class);
        assertEquals("2001", again.getIntent().getStringExtra("video_id"));
        assertEquals("16", again.getIntent().getStringExtra("seconds"));
    }
}
