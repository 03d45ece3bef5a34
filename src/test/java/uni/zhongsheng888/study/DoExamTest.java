/*
 * Tests the exam screen. Paper 1 holds one question of each kind: single choice, multiple choice,
 * short answer and a two-part reading comprehension. The test answers them, reads the answer card,
 * hands the paper in, checks the server's score summary and goes back to review the wrong answers
 * only. A second test opens paper 2's settings popup and checks night mode, large font and
 * collecting a question, both on screen and in the stored preferences or server state.
 */
package uni.zhongsheng888.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.junit.Test;

import uni.zhongsheng888.R;
import uni.zhongsheng888.adapter.ExamOptionListAdapter;
import uni.zhongsheng888.ui.main.study.TestPaperPreviewActivity;
import uni.zhongsheng888.ui.main.study.questionbank.DoExamActivity;
import uni.zhongsheng888.ui.main.study.questionbank.QuestionSummaryActivity;
import uni.zhongsheng888.ui.main.study.questionbank.child.EnMulitiChoiceOptionView;
import uni.zhongsheng888.ui.main.study.questionbank.child.EnReadComprehensionOptionView;
import uni.zhongsheng888.utils.SPhelper;
import uni.zhongsheng888.utils.SpKeyParmaUtils;
import uni.zhongsheng888.utils.UiUtils;

public class DoExamTest extends StudyTest {

    /**
     * Scans only the pager's attached child views and returns the first one of the given type; if
     * none matches it fails with the type's name.
     */
    private static View child(ViewPager pager, Class<? extends View> type) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (type.isInstance(pager.getChildAt(i))) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void takeAPaperOfEveryKindAndSeeTheScoreTheServerGives() {
        String token = loginAs("13800138000");
        TestPaperPreviewActivity preview = preview("1");
        assertEquals("英语一综合练习（一）", text(own(preview, R.id.tv_name)));
        // The preview shows 4 questions worth 15 points in all, and lists one row per question.
        assertEquals("共4道题 ｜ 满分15分", text(own(preview, R.id.tv_total_score)));
        assertEquals(4, rowCount(preview.findViewById(R.id.recycle_tast_paper)));
        assertEquals("开始考试", text(preview.findViewById(R.id.tv_start_examination)));
        DoExamActivity exam = start(preview, token);
        assertEquals("单选题", text(exam.findViewById(R.id.tv_pager_question_type)));

        // single choice: B is right
        View single = page(exam, 0);
        // Row 1 is option B.
        row(single.findViewById(R.id.rc_exam_option_list), 1).performClick();
        assertEquals("B", text(single.findViewById(R.id.tv_mine_answer)));
        // the row of the marked B, reused for the unmarked A, shows A's letter unmarked
        RecyclerView singleOptions = single.findViewById(R.id.rc_exam_option_list);
        // Binds B's marked holder to position 0 (option A); the adapter must reset the key's
        // background to white so a recycled row doesn't stay marked.
        BaseViewHolder reused = (BaseViewHolder) singleOptions.getChildViewHolder(row(singleOptions, 1));
        ((ExamOptionListAdapter) singleOptions.getAdapter()).onBindViewHolder(reused, 0);
        assertEquals(Color.WHITE, ((GradientDrawable) reused.getView(R.id.tv_option_key).getBackground()).getColor().getDefaultColor());
        next(exam, single);

        // multiple choice: saving with nothing picked is refused, then A and C
        View multi = page(exam, 1);
        // Saving with nothing picked gives the 请作答 toast and keeps the save button visible.
        multi.findViewById(R.id.tv_save).performClick();
        assertEquals("请作答", toast());
        assertEquals(View.VISIBLE, multi.findViewById(R.id.tv_save).getVisibility());
        RecyclerView options = multi.findViewById(R.id.rc_exam_option_list);
        // Options are clicked C first, then A; the saved answer still reads AC, in letter order.
        row(options, 2).performClick();
        row(options, 0).performClick();
        multi.findViewById(R.id.tv_save).performClick();
        assertEquals("AC", text(multi.findViewById(R.id.tv_mine_answer)));
        next(exam, multi);

        // short answer
        View shortAnswer = page(exam, 2);
        type(shortAnswer.findViewById(R.id.et_answer), "知识就是力量。");
        shortAnswer.findViewById(R.id.tv_save).performClick();
        assertEquals("知识就是力量。", text(shortAnswer.findViewById(R.id.tv_mine_answer)));
        next(exam, shortAnswer);

        // reading comprehension: A (right) to the first sub-question, B (wrong, AC is right) to the second
        View reading = page(exam, 3);
        ViewPager children = reading.findViewById(R.id.options_vp);
        assertEquals(2, children.getAdapter().getCount());
        View first = child(children, EnReadComprehensionOptionView.class);
        row(first.findViewById(R.id.exam_option_list), 0).performClick();
        View second = child(children, EnMulitiChoiceOptionView.class);
        // Row 1 of the second sub-question is B, and only B is picked.
        row(second.findViewById(R.id.rc_exam_option_list), 1).performClick();
        second.findViewById(R.id.tv_save).performClick();
        settle();

        // the answer card marks the answered questions and hands the paper in
        exam.findViewById(R.id.iv_card).performClick();
        View card = popup();
        GridView grid = card.findViewById(R.id.gridview);
        assertEquals(4, grid.getAdapter().getCount());
        // Grid cell 2 is the short answer and cell 3 is the reading question.
        TextView answered = grid.getAdapter().getView(2, null, grid).findViewById(R.id.tv_num);
        TextView open = grid.getAdapter().getView(3, null, grid).findViewById(R.id.tv_num);
        assertTrue(answered.isSelected());
        assertFalse(open.isSelected());
        // an answered cell must look different from an open one
        assertNotEquals(open.getCurrentTextColor(), answered.getCurrentTextColor());
        assertEquals("交卷", text(card.findViewById(R.id.tv_sumit)));
        card.findViewById(R.id.tv_sumit).performClick();
        // Handing in is asynchronous, so the test waits until the exam screen has started its next
        // activity.
        waitFor("the summary", () -> shadowOf(exam).peekNextStartedActivity() != null);

        QuestionSummaryActivity summary = follow(exam, QuestionSummaryActivity.class);
        waitFor("the score", () -> !text(own(summary, R.id.tv_name)).isEmpty());
        assertEquals("英语一综合练习（一）", text(own(summary, R.id.tv_name)));
        // 2 + 3 + 5 + 2 of 15; three of the four questions wholly right
        assertEquals("012", text(own(summary, R.id.tv_bai)) + text(own(summary, R.id.tv_shi))
                + text(own(summary, R.id.tv_ge)));
        assertEquals("75%", text(own(summary, R.id.tv_right_rate)));
        assertEquals("9", text(own(summary, R.id.tv_pass_score)));
        RecyclerView stats = summary.findViewById(R.id.recycle_summary);
        assertEquals(4, rowCount(stats));
        View readingRow = row(stats, 3);
        assertEquals("阅读理解", text(readingRow.findViewById(R.id.tv_name)));
        // The reading question counts as 0 right of 1, because its second sub-question was
        // answered wrong.
        assertEquals("0", text(readingRow.findViewById(R.id.tv_correct)));
        assertEquals("/1", text(readingRow.findViewById(R.id.tv_total)));

        assertEquals("查看全部解析", text(summary.findViewById(R.id.tv_all_parsing)));
        assertEquals("只看错题", text(summary.findViewById(R.id.tv_wrong_parsing)));

        // "wrong only" goes back to the paper with the reading question alone, in review
        summary.findViewById(R.id.tv_wrong_parsing).performClick();
        // Robolectric doesn't deliver activity results by itself, so the summary's result code and
        // intent are passed to the exam screen for the intent it started for a result.
        shadowOf(exam).receiveResult(shadowOf(exam).getNextStartedActivityForResult().intent,
                shadowOf(summary).getResultCode(), shadowOf(summary).getResultIntent());
        settle();
        // After the wrong-only result, the pager holds the reading question alone.
        assertEquals(1, ((ViewPager) exam.findViewById(R.id.vp_do_exam)).getAdapter().getCount());
    }

    @Test
    public void nightModeFontSizeAndCollectingFromTheSettings() {
        String token = loginAs("13800138000");
        DoExamActivity exam = exam("2", 20, token);
        View single = page(exam, 0);
        exam.findViewById(R.id.ll_exam_set).performClick();
        View settings = popup();

        settings.findViewById(R.id.iv_mode_night).performClick();
        // Night mode is stored in preferences, the button shows as selected and the question
        // background changes to the text_2 colour.
        assertTrue(SPhelper.getBoolean(SpKeyParmaUtils.NIGHTMODE));
        assertTrue(settings.findViewById(R.id.iv_mode_night).isSelected());
        assertEquals(UiUtils.getColor(R.color.text_2),
                ((ColorDrawable) single.findViewById(R.id.ll_parent_single_choice).getBackground()).getColor());

        settings.findViewById(R.id.tv_large_size).performClick();
        // Large font is stored as 1. The topic's pixel size divided by scaledDensity must give 20
        // sp, within 0.01.
        assertEquals(1, SPhelper.getInt(SpKeyParmaUtils.FONTSIZE));
        TextView topic = single.findViewById(R.id.tv_question_topic);
        assertEquals(20f, topic.getTextSize() / topic.getResources().getDisplayMetrics().scaledDensity, 0.01f);

        settings.findViewById(R.id.ll_fav_question).performClick();
        waitFor("the collection", () -> "收藏成功".equals(toast()));
        assertEquals("取消收藏", text(settings.findViewById(R.id.tv_fav_question)));
        // The server's collection list confirms the toggle: a total of 1 after collecting and 0
        // after cancelling.
        assertTrue(serverGet("/question/collection_list?page=1", token).contains("\"total\":1"));
        settings.findViewById(R.id.ll_fav_question).performClick();
        waitFor("the cancellation", () -> "已取消收藏".equals(toast()));
        assertEquals("收藏本题", text(settings.findViewById(R.id.tv_fav_question)));
        assertTrue(serverGet("/question/collection_list?page=1", token).contains("\"total\":0"));
    }
}
