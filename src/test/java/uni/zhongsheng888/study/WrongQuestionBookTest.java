/*
 * Hands in paper 2 with its single-choice question wrong and its multiple-choice question right,
 * then checks that subject 1's wrong-question book lists the paper with one wrong question. From
 * that row, 重做 starts the paper again with a time of -1, and 查看解析 opens the exam screen for
 * reading with the right answer B and its analysis shown. The hand-in has to reach the summary
 * screen first, since the book lists what that hand-in recorded.
 */
package uni.zhongsheng888.study;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import uni.zhongsheng888.R;
import uni.zhongsheng888.ui.main.study.WrongQuestionBookActivity;
import uni.zhongsheng888.ui.main.study.questionbank.DoExamActivity;
import uni.zhongsheng888.ui.main.study.questionbank.QuestionSummaryActivity;

public class WrongQuestionBookTest extends StudyTest {

    @Test
    public void questionsAnsweredWrongCanBeRedoneOrReadWithTheirAnalysis() {
        String token = loginAs("13800138000");
        // hand in 政治基础练习（一） with the single choice wrong (B is right) and the multiple choice right
        DoExamActivity exam = exam("2", 20, token);
        View single = page(exam, 0);
        // Picks option 0 rather than B, so this answer counts as wrong.
        row(single.findViewById(R.id.rc_exam_option_list), 0).performClick();
        next(exam, single);
        View multi = page(exam, 1);
        RecyclerView options = multi.findViewById(R.id.rc_exam_option_list);
        // Picks options 0, 1 and 2, which together make the right multiple-choice answer.
        for (int i = 0; i < 3; i++) {
            row(options, i).performClick();
        }
        // After saving, the last question's next button reads 提交, and tapping it hands the paper
        // in and opens the summary screen.
        multi.findViewById(R.id.tv_save).performClick();
        assertEquals("提交", text(multi.findViewById(R.id.tv_next_question)));
        settle();
        multi.findViewById(R.id.tv_next_question).performClick();
        waitFor("the summary", () -> shadowOf(exam).peekNextStartedActivity() != null);
        assertEquals(QuestionSummaryActivity.class.getName(), shadowOf(exam).getNextStartedActivity().getComponent().getClassName());

        WrongQuestionBookActivity book = launch(WrongQuestionBookActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WrongQuestionBookActivity.class).putExtra("subject_id", "1"));
        RecyclerView list = book.findViewById(R.id.recycle_wrong);
        waitFor("the wrong questions", () -> rowCount(list) > 0);
        assertEquals(1, rowCount(list));
        View paper = row(list, 0);
        assertEquals("政治基础练习（一）", text(paper.findViewById(R.id.tv_name)));
        // Only the single-choice question counts, since the multiple-choice one was answered
        // right.
        assertEquals("错题：1", text(paper.findViewById(R.id.tv_number)));

        assertEquals("重做", text(paper.findViewById(R.id.tv_redo)));
        assertEquals("查看解析", text(paper.findViewById(R.id.tv_see)));
        paper.findViewById(R.id.tv_redo).performClick();
        Intent redo = shadowOf(book).getNextStartedActivity();
        assertEquals("2", redo.getStringExtra("exam_paper_id"));
        // getIntExtra falls back to 0 here, so reading -1 shows the redo intent sets the time
        // extra explicitly.
        assertEquals(-1, redo.getIntExtra("time", 0));

        paper.findViewById(R.id.tv_see).performClick();
        DoExamActivity analysis = follow(book, DoExamActivity.class);
        waitFor("the questions", () -> text(analysis.findViewById(R.id.tv_size)).equals("2"));
        View first = page(analysis, 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.ll_parent_parsing).getVisibility());
        assertEquals("B", text(first.findViewById(R.id.tv_true_answer)));
        assertEquals("德国古典哲学，特别是黑格尔的辩证法和费尔巴哈的唯物主义，是马克思主义哲学的直接理论来源。",
                text(first.findViewById(R.id.tv_question_parsing)));
    }
}
