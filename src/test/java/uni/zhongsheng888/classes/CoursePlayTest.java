/*
 * Exercises the player from course 1's chapter tree. Taps on chapter, section and lesson open
 * exactly one player, whose pause, speed, seek and landscape lesson list are then driven. After a
 * lesson plays to its end, the course screen is reopened to check the last lesson watched and its
 * 100% progress. A lesson directly under the second chapter must resume at its recorded second. In
 * download-pick mode the same tap only ticks the lesson and its chapter.
 */
package uni.zhongsheng888.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uni.zhongsheng888.home.Screens.row;
import static uni.zhongsheng888.home.Screens.texts;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

import uni.zhongsheng888.AppTest;
import uni.zhongsheng888.R;
import uni.zhongsheng888.ui.main.classes.MyCurriculumActivity;
import uni.zhongsheng888.ui.video.aliyun.CoursePlayActivity;

@Config(qualifiers = "h3000dp")
public class CoursePlayTest extends AppTest {

    /**
     * Launches course 1 and waits until both of its chapters are listed. Each call starts a new
     * activity with its own controller.
     */
    private static MyCurriculumActivity openCourse() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCurriculumActivity.class)
                .putExtra("course_item_id", "1").putExtra("className", "2025考研政治全程班");
        MyCurriculumActivity course = launch(MyCurriculumActivity.class, intent);
        RecyclerView chapters = course.findViewById(R.id.recycle_courses);
        waitFor("the chapters", () -> chapters.getAdapter() != null && chapters.getAdapter().getItemCount() == 2);
        return course;
    }

    @Test
    public void watchALessonWithPauseSpeedSeekAndTheChapterListThenItsTimeIsRecorded() {
        loginAs("13800138000");
        server.user("13800138000").boughtCourses.add("1");
        MyCurriculumActivity course = openCourse();
        // Three levels of rela_class_a taps: expand chapter 0, expand its section 0, then tap
        // lesson 0, which starts the player.
        View chapter = row(course.findViewById(R.id.recycle_courses), 0);
        chapter.findViewById(R.id.rela_class_a).performClick();
        View section = row(chapter.findViewById(R.id.recycle_second_level), 0);
        section.findViewById(R.id.rela_class_a).performClick();
        row(section.findViewById(R.id.recycle_second_level), 0).findViewById(R.id.rela_class_a).performClick();

        CoursePlayActivity player = follow(course, CoursePlayActivity.class);
        assertEquals("1001", player.getIntent().getStringExtra("video_id"));
        // getNextStartedActivity removes each intent it returns, so null here proves the single
        // tap started only one activity.
        assertNull("one tap, one player", shadowOf(course).getNextStartedActivity());
        // The second chapter's lesson was watched to second 12 before.
        player.getChapterWatch("1004", "12", "12", "0");
        player.findViewById(R.id.tv_4g_play).performClick();
        waitFor("the lesson playing", () -> text(player.findViewById(R.id.tv_video_total_position)).equals("00:40"));
        RecyclerView playList = player.findViewById(R.id.recycle_course_play);
        waitFor("the course's chapters", () -> playList.getAdapter() != null && playList.getAdapter().getItemCount() == 2);

        // After the first tap ll_play is still visible. After the second tap, following a settle,
        // it is GONE; the settles let any request from each tap finish first.
        player.findViewById(R.id.ll_play).performClick();
        assertEquals(View.VISIBLE, player.findViewById(R.id.ll_play).getVisibility());
        settle();
        player.findViewById(R.id.ll_play).performClick();
        settle();
        assertEquals(View.GONE, player.findViewById(R.id.ll_play).getVisibility());

        // The speed list is the latest dialog, and its row is found by label text because the rows
        // have no ids.
        player.findViewById(R.id.ll_player_speed).performClick();
        Dialog speeds = ShadowDialog.getLatestDialog();
        withText(speeds.getWindow().getDecorView(), "1.5X").performClick();
        assertEquals("1.5X", text(player.findViewById(R.id.tv_play_speed)));

        SeekBar seek = player.findViewById(R.id.seek_bar);
        // Progress is in milliseconds, so 30000 shows as 00:30; fromUser true mimics a drag.
        shadowOf(seek).getOnSeekBarChangeListener().onProgressChanged(seek, 30000, true);
        assertEquals("00:30", text(player.findViewById(R.id.tv_current_position)));

        // The chapter list of the landscape player plays the section's next lesson.
        assertEquals("选集", text(player.findViewById(R.id.tv_select_video)));
        player.findViewById(R.id.tv_select_video).performClick();
        Dialog land = ShadowDialog.getLatestDialog();
        // Idling lets the dialog's list bind its rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView lessons = land.findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList("1.1 哲学的基本问题", "1.2 物质与意识"), texts(lessons, R.id.tv_land_chapter_name));
        // Row 1 is "1.2 物质与意识", whose total length is 00:36.
        row(lessons, 1).performClick();
        waitFor("the next lesson", () -> text(player.findViewById(R.id.tv_video_total_position)).equals("00:36"));

        // Played to the end at 1.5x speed: the full play is reported.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // Thirty seconds of clock at 1.5x covers 45 seconds of video, more than the 36-second
        // lesson, so the restart control shows.
        assertEquals(View.VISIBLE, player.findViewById(R.id.ll_restart).getVisibility());
        settle();
        MyCurriculumActivity again = openCourse();
        waitFor("the last lesson watched", () -> text(again.findViewById(R.id.tv_chart_name)).equals("1.2 物质与意识"));
        View first = row(again.findViewById(R.id.recycle_courses), 0);
        first.findViewById(R.id.rela_class_a).performClick();
        View firstSection = row(first.findViewById(R.id.recycle_second_level), 0);
        firstSection.findViewById(R.id.rela_class_a).performClick();
        // The trailing space is part of the label as the screen shows it.
        assertEquals("已完成100% ", text(row(firstSection.findViewById(R.id.recycle_second_level), 1)
                .findViewById(R.id.tv_pressages)));

        // A lesson right under a chapter: one tap opens one player at the second last watched;
        // while lessons are picked for download a tap only ticks the box.
        first.findViewById(R.id.rela_class_a).performClick();
        // Chapter 1's lesson sits directly under the chapter, so two taps reach it. Its intent
        // carries the 12 seconds recorded earlier through getChapterWatch.
        View second = row(again.findViewById(R.id.recycle_courses), 1);
        second.findViewById(R.id.rela_class_a).performClick();
        row(second.findViewById(R.id.recycle_second_level), 0).findViewById(R.id.rela_class_a).performClick();
        Intent lesson = shadowOf(again).getNextStartedActivity();
        assertEquals("1004", lesson.getStringExtra("video_id"));
        assertEquals("12", lesson.getStringExtra("seconds"));
        assertNull("one tap, one player", shadowOf(again).getNextStartedActivity());
        // tv_title_right switches the list to picking lessons for download.
        again.findViewById(R.id.tv_title_right).performClick();
        // The row is looked up again after the mode switch, since the list may have rebound its
        // rows.
        View picked = row(row(again.findViewById(R.id.recycle_courses), 1).findViewById(R.id.recycle_second_level), 0);
        picked.findViewById(R.id.rela_class_a).performClick();
        assertTrue(((CheckBox) picked.findViewById(R.id.id_treeNode_check)).isChecked());
        assertNull(shadowOf(again).getNextStartedActivity());
        // the lesson counts as picked: its chapter, which holds only this lesson, is ticked too
        assertTrue(((CheckBox) row(again.findViewById(R.id.recycle_courses), 1).findViewById(R.id.id_treeNode_check)).isChecked());
    }
}
