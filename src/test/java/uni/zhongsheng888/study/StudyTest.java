package uni.zhongsheng888.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.View.MeasureSpec;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import uni.zhongsheng888.AppTest;
import uni.zhongsheng888.R;
import uni.zhongsheng888.ui.main.study.TestPaperPreviewActivity;
import uni.zhongsheng888.ui.main.study.questionbank.DoExamActivity;

/** What the study-tab tests share: rows of lists, the exam's question pages, popups. */
abstract class StudyTest extends AppTest {

    /** The row at the position, after laying the list out. */
    static View row(RecyclerView list, int position) {
        // Without a measure and layout the list binds no rows and no holder is found; the fixed
        // 1080x4000 size lays out only the rows that fit in 4000 pixels.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A position outside the laid-out rows fails here rather than with a null view later.
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The screen's own view with the id, not one of a list row's (rows reuse ids of the screen). */
    static View own(Activity activity, int id) {
        // Searches from the content view, so views of popups and dialogs are never found.
        View found = outsideLists(activity.findViewById(android.R.id.content), id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), found);
        return found;
    }

    private static View outsideLists(View view, int id) {
        if (view.getId() == id) {
            return view;
        }
        // List rows are not searched, since they reuse ids such as tv_name; a RecyclerView itself
        // can still match its own id.
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = outsideLists(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static int rowCount(RecyclerView list) {
        // A list with no adapter yet counts as empty, so waits can poll it before it is set up.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static TestPaperPreviewActivity preview(String paperId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestPaperPreviewActivity.class)
                .putExtra("exam_paper_id", paperId);
        TestPaperPreviewActivity preview = launch(TestPaperPreviewActivity.class, intent);
        // A filled-in name means the preview's request has been answered.
        waitFor("the preview", () -> !text(own(preview, R.id.tv_name)).isEmpty());
        return preview;
    }

    /** Starts the paper from its preview and waits until the server has opened the record. */
    static DoExamActivity start(TestPaperPreviewActivity preview, String token) {
        preview.findViewById(R.id.tv_start_examination).performClick();
        DoExamActivity exam = follow(preview, DoExamActivity.class);
        waitForRecord(exam.getIntent().getStringExtra("exam_paper_id"), token);
        waitForQuestions(exam);
        return exam;
    }

    /** The exam screen as the preview of the paper opens it, once the server has opened the record. */
    static DoExamActivity exam(String paperId, int minutes, String token) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoExamActivity.class)
                .putExtra("exam_paper_id", paperId).putExtra("monikaoshi", "null").putExtra("time", minutes);
        DoExamActivity exam = launch(DoExamActivity.class, intent);
        waitForRecord(paperId, token);
        waitForQuestions(exam);
        return exam;
    }

    /** The question list comes with a request of its own. */
    private static void waitForQuestions(DoExamActivity exam) {
        // tv_size stays empty until the question list has arrived.
        waitFor("the questions", () -> !text(exam.findViewById(R.id.tv_size)).isEmpty());
    }

    private static void waitForRecord(String paperId, String token) {
        // The server is asked directly with the user's token; has_last_record 1 means it has
        // opened a record for the paper.
        waitFor("the record", () -> serverGet("/exam_paper/preview?exam_paper_id=" + paperId, token)
                .contains("\"has_last_record\":1"));
    }

    /** Taps the page's next button and checks that the next question shows. */
    static void next(DoExamActivity exam, View page) {
        ViewPager pager = exam.findViewById(R.id.vp_do_exam);
        int current = pager.getCurrentItem();
        page.findViewById(R.id.tv_next_question).performClick();
        // The next button must move the pager by exactly one page.
        assertEquals(current + 1, pager.getCurrentItem());
    }

    /** The view of the exam's question page for question i. */
    static View page(DoExamActivity exam, int i) {
        // Lets the pager make its pages first; only pages it has made, with a view, can be found.
        settle();
        for (Fragment f : exam.getSupportFragmentManager().getFragments()) {
            // Pages carry their question index in the "position" argument; fragments without
            // arguments are skipped.
            if (f.getArguments() != null && f.getArguments().getInt("position", -1) == i && f.getView() != null) {
                return f.getView();
            }
        }
        throw new AssertionError("no page for question " + i);
    }

    static View popup() {
        // The most recently shown popup of the whole application, so take it right after the tap
        // that opens one.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup", window);
        return window.getContentView();
    }

    /** Opens the exam's settings, which must offer to un-collect the shown question, and un-collects it. */
    static void uncollect(DoExamActivity exam) {
        exam.findViewById(R.id.ll_exam_set).performClick();
        View settings = popup();
        // "取消收藏" shows that the screen already knows the question as collected.
        assertEquals("取消收藏", text(settings.findViewById(R.id.tv_fav_question)));
        settings.findViewById(R.id.ll_fav_question).performClick();
        waitFor("the cancellation", () -> "已取消收藏".equals(toast()));
        // The same popup's label turns back to "收藏本题" after the toast.
        assertEquals("收藏本题", text(settings.findViewById(R.id.tv_fav_question)));
    }

    /** A GET on the server stand-in with the user's token, as the app would send it. */
    static String serverGet(String pathAndQuery, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + pathAndQuery).openConnection();
            // The token goes in the XX-Token header.
            c.setRequestProperty("XX-Token", token);
            // An error status makes getInputStream throw, which fails the test.
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
