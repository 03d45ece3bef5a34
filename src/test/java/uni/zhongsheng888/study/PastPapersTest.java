/*
 * Opens subject 1's past-paper list, checks its single paper's name, difficulty and unfinished
 * state, asks for a second page the server does not have, then opens the paper's preview. The
 * load-more step must add no row and show the 没有更多数据了 toast, so the list stays at its one paper.
 */
package uni.zhongsheng888.study;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import uni.zhongsheng888.R;
import uni.zhongsheng888.ui.main.study.CalendarYearReallyTopicActivity;
import uni.zhongsheng888.ui.main.study.TestPaperPreviewActivity;

public class PastPapersTest extends StudyTest {

    @Test
    public void pastPapersOfTheSubjectOpenTheirPreview() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalendarYearReallyTopicActivity.class)
                .putExtra("subject_id", "1");
        CalendarYearReallyTopicActivity years = launch(CalendarYearReallyTopicActivity.class, intent);
        RecyclerView list = years.findViewById(R.id.recycle_calendar_year_really_topic);
        waitFor("the past papers", () -> rowCount(list) > 0);
        assertEquals(1, rowCount(list));
        View paper = row(list, 0);
        assertEquals("2023年考研政治真题（节选）", text(paper.findViewById(R.id.tv_name)));
        assertEquals("难度中等", text(paper.findViewById(R.id.tv_difficulty_name)));
        assertEquals("未完成", text(paper.findViewById(R.id.tv_unfinished)));

        // asking for a second page that isn't there
        years.loadMore();
        waitFor("the answer", () -> "没有更多数据了".equals(toast()));
        // Still one row: the empty second page added nothing.
        assertEquals(1, rowCount(list));

        row(list, 0).performClick();
        TestPaperPreviewActivity preview = follow(years, TestPaperPreviewActivity.class);
        // own searches outside the lists, since the preview's question rows reuse the tv_name and
        // tv_total_score ids of the screen.
        waitFor("the preview", () -> text(own(preview, R.id.tv_name)).equals("2023年考研政治真题（节选）"));
        assertEquals("共2道题 ｜ 满分7分", text(own(preview, R.id.tv_total_score)));
    }
}
