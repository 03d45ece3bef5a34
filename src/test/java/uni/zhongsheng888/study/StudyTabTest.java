/*
 * Starts the main screen with is_read saved, finds the study fragment and checks its subject tabs,
 * each subject's practice list, the shortcut grid and the preview a practice paper opens. Subject
 * pages exist only once the pager has made them, so the test waits for each page before reading
 * it. It selects tab 0 again before tapping the politics page's grid and list. The last part reads
 * the preview's second question row to check a multiple-choice group worth 3 of the paper's 5
 * points.
 */
package uni.zhongsheng888.study;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import uni.zhongsheng888.MainActivity;
import uni.zhongsheng888.R;
import uni.zhongsheng888.ui.main.StudyFragment;
import uni.zhongsheng888.ui.main.study.MockExamActivity;
import uni.zhongsheng888.ui.main.study.SubjectFragment;
import uni.zhongsheng888.ui.main.study.TestPaperPreviewActivity;
import uni.zhongsheng888.utils.SPhelper;

public class StudyTabTest extends StudyTest {

    /**
     * Returns the first fragment of the type that already has a view, or null; fragments without a
     * view are skipped, so callers that dereference the result need the fragment to be on screen.
     */
    private static <T extends Fragment> T fragment(Iterable<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The page of the subject, once the pager has made it. */
    private static View subjectPage(StudyFragment study, String subjectId) {
        // A one-element array, because the lambda can only capture effectively final locals yet
        // has to hand the found view out.
        View[] page = new View[1];
        waitFor("the page of subject " + subjectId, () -> {
            for (Fragment f : study.getChildFragmentManager().getFragments()) {
                // Pages are told apart by the subject_id string in their arguments, for example 2
                // for 英语一 and 3 for 数学一 as this test uses them.
                if (f.getView() != null && subjectId.equals(f.getArguments().getString("subject_id"))) {
                    page[0] = f.getView();
                }
            }
            return page[0] != null;
        });
        return page[0];
    }

    @Test
    public void subjectsWithTheirShortcutsAndPracticePapersOpeningAPreview() {
        SPhelper.save("is_read", true);
        MainActivity main = launch(MainActivity.class);
        StudyFragment study = fragment(main.getSupportFragmentManager().getFragments(), StudyFragment.class);
        TabLayout tabs = study.getView().findViewById(R.id.tab);
        waitFor("the subjects", () -> tabs.getTabCount() > 0);
        assertEquals(6, tabs.getTabCount());
        assertEquals("政治", tabs.getTabAt(0).getText().toString());
        assertEquals("英语一", tabs.getTabAt(1).getText().toString());

        // The first SubjectFragment with a view here is the page of tab 0, which the asserts below
        // show is 政治.
        SubjectFragment politics = fragment(study.getChildFragmentManager().getFragments(), SubjectFragment.class);
        RecyclerView papers = politics.getView().findViewById(R.id.recycle_subject);
        waitFor("the practice papers", () -> rowCount(papers) > 0);
        assertEquals(1, rowCount(papers));
        assertEquals("政治基础练习（一）", text(row(papers, 0).findViewById(R.id.tv_title)));
        assertEquals("0/2", text(row(papers, 0).findViewById(R.id.tv_number)));
        // Each subject lists its own papers: 英语一 its one, 数学一 none.
        tabs.getTabAt(1).select();
        RecyclerView english = subjectPage(study, "2").findViewById(R.id.recycle_subject);
        waitFor("the English papers", () -> rowCount(english) > 0);
        assertEquals(1, rowCount(english));
        assertEquals("英语一综合练习（一）", text(row(english, 0).findViewById(R.id.tv_title)));
        View maths = subjectPage(study, "3");
        // Subject 3 has no papers, so its empty view shows and its list is hidden.
        waitFor("the empty maths list", () -> maths.findViewById(R.id.course_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, maths.findViewById(R.id.recycle_subject).getVisibility());
        tabs.getTabAt(0).select();

        GridView shortcuts = politics.getView().findViewById(R.id.gridview);
        assertEquals(4, shortcuts.getNumColumns());
        // performItemClick needs a view for position 0, so one is built from the grid's adapter;
        // the first shortcut must open the mock exams of subject 1.
        shortcuts.performItemClick(shortcuts.getAdapter().getView(0, null, shortcuts), 0, 0);
        Intent mock = shadowOf(main).getNextStartedActivity();
        assertEquals(MockExamActivity.class.getName(), mock.getComponent().getClassName());
        assertEquals("1", mock.getStringExtra("subject_id"));

        row(papers, 0).performClick();
        TestPaperPreviewActivity preview = follow(main, TestPaperPreviewActivity.class);
        waitFor("the preview", () -> text(own(preview, R.id.tv_name)).equals("政治基础练习（一）"));
        assertEquals("共2道题 ｜ 满分5分", text(own(preview, R.id.tv_total_score)));
        // Row 1 is the multiple-choice group; its 3 points leave 2 of the paper's 5 for the other
        // question.
        View multi = row(preview.findViewById(R.id.recycle_tast_paper), 1);
        assertEquals("多选题", text(multi.findViewById(R.id.tv_q_type_text)));
        assertEquals("共3分", text(multi.findViewById(R.id.tv_total_score)));
    }
}
