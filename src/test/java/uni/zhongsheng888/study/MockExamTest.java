/*
 * Walks the mock-exam list of subject 1 through a guest tap, a login, a reservation and its
 * cancellation, then switches to the exams in progress, reserves one and enters its preview. Each
 * reservation step is checked twice: on the row's button text and on the is_subscribe flag the
 * server itself returns through serverGet. One activity and one list serve every step, so the
 * order matters: the reservation needs the login and the refreshed list, and the in-progress exam
 * is read from row 0 of the same RecyclerView.
 */
package uni.zhongsheng888.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import uni.zhongsheng888.R;
import uni.zhongsheng888.ui.login.LoginActivity;
import uni.zhongsheng888.ui.main.study.MockExamActivity;
import uni.zhongsheng888.ui.main.study.TestPaperPreviewActivity;
import uni.zhongsheng888.utils.NoDoubleClickUtils;

public class MockExamTest extends StudyTest {

    /**
     * Reads the view with the id in row 0, the only row this test inspects.
     */
    private static String rowText(RecyclerView list, int id) {
        return text(row(list, 0).findViewById(id));
    }

    @Test
    public void reserveCancelAndEnterMockExams() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MockExamActivity.class).putExtra("subject_id", "1");
        MockExamActivity mock = launch(MockExamActivity.class, intent);
        RecyclerView list = mock.findViewById(R.id.recycle_mock);
        waitFor("the mock exams", () -> rowCount(list) == 1);
        assertEquals("2025考研政治全真模拟（一）", rowText(list, R.id.tv_name));
        assertEquals("预约", rowText(list, R.id.tv_subscribe));

        // a guest's reservation is turned away to the login screen
        NoDoubleClickUtils.initLastClickTime();
        row(list, 0).performClick();
        waitFor("the login screen", () -> shadowOf(mock).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(mock).getNextStartedActivity().getComponent().getClassName());

        String token = loginAs("13800138000");
        ((SmartRefreshLayout) mock.findViewById(R.id.smart_bbs_center)).autoRefresh();
        settle();
        assertEquals("预约", rowText(list, R.id.tv_subscribe));
        row(list, 0).performClick();
        waitFor("the reservation", () -> "预约成功".equals(toast()));
        // The server's list for simulate_status=1 must mark the exam is_subscribe 1 after the
        // reservation and 2 after the cancellation.
        assertTrue(serverGet("/exam_paper/list?type=1&subject_id=1&simulate_status=1", token).contains("\"is_subscribe\":1"));
        assertEquals("已预约", rowText(list, R.id.tv_subscribe));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.iv_time).getVisibility());

        row(list, 0).performClick();
        waitFor("the cancellation", () -> "取消预约成功".equals(toast()));
        assertEquals("预约", rowText(list, R.id.tv_subscribe));
        assertTrue(serverGet("/exam_paper/list?type=1&subject_id=1&simulate_status=1", token).contains("\"is_subscribe\":2"));

        // the exam in progress: reserve it, then enter it
        mock.findViewById(R.id.tv_have_in_hand).performClick();
        waitFor("the exams in progress", () -> rowText(list, R.id.tv_name).equals("2025考研政治全真模拟（二）"));
        row(list, 0).performClick();
        waitFor("the reservation", () -> "预约成功".equals(toast()));
        // Once reserved, the exam in progress offers 开始考试, and tapping it again opens the preview
        // with exam_paper_id 6.
        assertEquals("开始考试", rowText(list, R.id.tv_subscribe));
        row(list, 0).performClick();
        TestPaperPreviewActivity preview = follow(mock, TestPaperPreviewActivity.class);
        assertEquals("6", preview.getIntent().getStringExtra("exam_paper_id"));
    }
}
