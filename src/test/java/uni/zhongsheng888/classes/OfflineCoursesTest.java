/*
 * Robolectric tests of the offline-course flow, driven through the app's own views against the
 * in-process server. The first test walks one path across several activities: download both
 * lessons of a bought course while the server withholds videos, retry and cancel in the download
 * list, let the next MainActivity start resume the rest, then browse, play and delete the finished
 * file. The second writes lesson files straight to storage and checks that select-all followed by
 * unticking one row deletes only the others. Both expect lessons under Download/Zsrd/<course name>
 * on external storage.
 */
package uni.zhongsheng888.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uni.zhongsheng888.home.Screens.row;
import static uni.zhongsheng888.home.Screens.texts;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import uni.zhongsheng888.AppTest;
import uni.zhongsheng888.MainActivity;
import uni.zhongsheng888.R;
import uni.zhongsheng888.ui.main.classes.CompletedSecondLevelActivity;
import uni.zhongsheng888.ui.main.classes.MyCurriculumActivity;
import uni.zhongsheng888.ui.main.classes.OfflineCoursesActivity;
import uni.zhongsheng888.ui.video.aliyun.CoursePlay2Activity;
import uni.zhongsheng888.utils.SPhelper;

/**
 * A 3000dp-tall screen gives the lists room to lay out their rows.
 */
@Config(qualifiers = "h3000dp")
public class OfflineCoursesTest extends AppTest {

    @After
    public void forgetDownloads() {
        // Aria keeps its tasks for the whole process; later tests start without them.
        Aria.download(RuntimeEnvironment.getApplication()).removeAllTask(true);
    }

    /**
     * True only once Aria holds exactly two tasks and both are in state 0, the state the first
     * test waits on as failed; a null list means no task yet.
     */
    private static boolean allFailed() {
        List<DownloadEntity> tasks = Aria.download(RuntimeEnvironment.getApplication()).getTaskList();
        return tasks != null && tasks.size() == 2 && tasks.get(0).getState() == 0 && tasks.get(1).getState() == 0;
    }

    @Test
    public void downloadCancelResumeAndPlayALessonOffline() {
        // Environment.isExternalStorageManager asks about the first shared storage volume.
        ShadowEnvironment.addExternalDir("storage");
        // Without these grants the app would not start downloads or write to shared storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        loginAs("13800138000");
        // The account must own course "2" because that is the course_item_id the curriculum screen
        // is opened with.
        server.user("13800138000").boughtCourses.add("2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCurriculumActivity.class)
                .putExtra("course_item_id", "2").putExtra("className", "2025考研英语一强化班");
        MyCurriculumActivity course = launch(MyCurriculumActivity.class, intent);
        RecyclerView chapters = course.findViewById(R.id.recycle_courses);
        // One chapter row means the course answer has arrived and been bound.
        waitFor("the chapters", () -> chapters.getAdapter() != null && chapters.getAdapter().getItemCount() == 1);

        // The video files are out of service, so both downloads fail and wait in the list.
        server.holdVideos(true);
        // Manage mode, then select all, then download; the toast's count of 2 shows the chapter
        // holds two lessons.
        course.findViewById(R.id.tv_title_right).performClick();
        course.findViewById(R.id.check_selection).performClick();
        course.findViewById(R.id.tv_download_ow).performClick();
        assertEquals("已添加2个视频到离线课程", toast());
        waitFor("the failed downloads", OfflineCoursesTest::allFailed);
        course.findViewById(R.id.ll_has_added_offline_course).performClick();
        OfflineCoursesActivity offline = follow(course, OfflineCoursesActivity.class);
        assertEquals("下载中", text(offline.findViewById(R.id.tv_downloading)));
        assertEquals("已完成", text(offline.findViewById(R.id.tv_completed)));
        RecyclerView downloading = offline.findViewById(R.id.recycle_offline_downloading);
        assertEquals(Arrays.asList("阅读理解解题思路", "长难句分析"), texts(downloading, R.id.tv_title_offline));
        assertEquals("下载失败", text(row(downloading, 0).findViewById(R.id.tv_download_state)));

        // A lesson that fails again is tried once more, then left failed.
        int requests = server.videoRequests();
        // With videos still withheld, the click leads to two more video requests, the retry and
        // one more try.
        row(downloading, 0).findViewById(R.id.total_view_rl).performClick();
        waitFor("the second try", () -> server.videoRequests() >= requests + 2);
        // Two more seconds of idling, then the exact count, prove no third request follows.
        settle(2000);
        assertEquals(requests + 2, server.videoRequests());

        // Manage: deleting with nothing ticked is refused; the ticked download is cancelled.
        offline.findViewById(R.id.tv_title_right).performClick();
        offline.findViewById(R.id.tv_delete_ow).performClick();
        assertEquals("请至少选择一个删除！", toast());
        // Row 1 is 长难句分析, so cancelling it leaves only 阅读理解解题思路.
        row(downloading, 1).findViewById(R.id.check_selected).performClick();
        assertEquals("已选1个课件", text(offline.findViewById(R.id.tv_courseware)));
        offline.findViewById(R.id.tv_delete_ow).performClick();
        assertEquals(Collections.singletonList("阅读理解解题思路"), texts(downloading, R.id.tv_title_offline));
        offline.finish();

        // The next start of the app resumes the unfinished download.
        server.holdVideos(false);
        SPhelper.save("is_read", true);
        launch(MainActivity.class);
        // Same folder the app builds from the course name; only the uncancelled lesson should land
        // here.
        File folder = new File(Environment.getExternalStorageDirectory(), "Download/Zsrd/2025考研英语一强化班");
        // Both conditions are needed: the file has bytes, and Aria reports no unfinished task
        // (null), so the download really completed.
        waitFor("the resumed download", () -> new File(folder, "阅读理解解题思路.mp4").length() > 0
                && Aria.download(RuntimeEnvironment.getApplication()).getAllNotCompleteTask() == null);

        OfflineCoursesActivity again = launch(OfflineCoursesActivity.class);
        again.findViewById(R.id.tv_title_right).performClick();
        // With nothing left downloading, manage mode is refused.
        assertEquals("没有可管理的内容！", toast());
        again.findViewById(R.id.tv_completed).performClick();
        RecyclerView completed = again.findViewById(R.id.recycle_offline_completed);
        assertEquals(Collections.singletonList("2025考研英语一强化班"), texts(completed, R.id.tv_completed_title));
        // One video, because the cancelled lesson was never downloaded.
        assertEquals("1个视频", text(row(completed, 0).findViewById(R.id.tv_number_of_videos)));
        row(completed, 0).findViewById(R.id.top_view_ll).performClick();
        CompletedSecondLevelActivity lessons = follow(again, CompletedSecondLevelActivity.class);
        RecyclerView files = lessons.findViewById(R.id.recycle_completed_second_level);
        // Advances the main looper clock by 200 ms so delayed work posted by the screen runs
        // before the wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        waitFor("the downloaded file", () -> files.getAdapter().getItemCount() == 1);
        assertEquals(Collections.singletonList("阅读理解解题思路"), texts(files, R.id.tv_child_title));

        row(files, 0).findViewById(R.id.total_view_ll).performClick();
        CoursePlay2Activity player = follow(lessons, CoursePlay2Activity.class);
        player.findViewById(R.id.tv_4g_play).performClick();
        // The player reads the file through the local server on port 9999.
        waitFor("the downloaded lesson playing", () -> text(player.findViewById(R.id.tv_video_total_position)).matches("\\d\\d:\\d\\d")
                && !"00:00".equals(text(player.findViewById(R.id.tv_video_total_position))));

        // Select all and delete must empty the list and remove the file from storage.
        lessons.findViewById(R.id.tv_title_right).performClick();
        lessons.findViewById(R.id.check_selection_cb).performClick();
        lessons.findViewById(R.id.tv_delete_ow).performClick();
        assertEquals(0, files.getAdapter().getItemCount());
        assertFalse(new File(folder, "阅读理解解题思路.mp4").exists());
    }

    @Test
    public void unTickingALessonAfterSelectAllKeepsItsFile() throws IOException {
        ShadowEnvironment.addExternalDir("storage");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        File folder = new File(Environment.getExternalStorageDirectory(), "Download/Zsrd/2025考研英语一强化班");
        // mkdirs returns false if the folder already exists, so this also checks each test starts
        // from empty storage.
        assertTrue(folder.mkdirs());
        // One byte per file is enough for the screen to list them as finished lessons, with no
        // download involved.
        Files.write(new File(folder, "阅读理解解题思路.mp4").toPath(), new byte[]{1});
        Files.write(new File(folder, "长难句分析.mp4").toPath(), new byte[]{1});
        CompletedSecondLevelActivity lessons = launch(CompletedSecondLevelActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CompletedSecondLevelActivity.class)
                        .putExtra("filesName", "2025考研英语一强化班"));
        RecyclerView files = lessons.findViewById(R.id.recycle_completed_second_level);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        waitFor("the two lessons", () -> files.getAdapter().getItemCount() == 2);

        lessons.findViewById(R.id.tv_title_right).performClick();
        CheckBox all = lessons.findViewById(R.id.check_selection_cb);
        all.performClick();
        // The kept title is read from row 1 instead of assumed, since the order in which a folder
        // lists its files is not fixed.
        String kept = texts(files, R.id.tv_child_title).get(1);
        row(files, 1).findViewById(R.id.check_selected_iv).performClick();
        // Unticking one row must clear select-all; otherwise the delete below would remove both
        // files.
        assertFalse(all.isChecked());
        lessons.findViewById(R.id.tv_delete_ow).performClick();
        assertEquals(Collections.singletonList(kept), texts(files, R.id.tv_child_title));
        // The unticked lesson's file survives on storage, not just in the list.
        assertTrue(new File(folder, kept + ".mp4").exists());
    }
}
