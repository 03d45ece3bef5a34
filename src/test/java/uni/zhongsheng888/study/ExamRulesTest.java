/*
 * Tests the exam screen's rules beyond the main flow. A guest who starts a paper is sent to the
 * login screen. A paper left midway resumes after its answered questions. Unanswered questions
 * score nothing and don't go into the wrong-question book. A fill-in question gets a page of its
 * own. An intent handed to the open screen replaces the paper shown, and a question collected
 * earlier can be uncollected from a new screen.
 */
package uni.zhongsheng888.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import uni.zhongsheng888.R;
import uni.zhongsheng888.ui.login.LoginActivity;
import uni.zhongsheng888.ui.main.study.TestPaperPreviewActivity;
import uni.zhongsheng888.ui.main.study.WrongQuestionBookActivity;
import uni.zhongsheng888.ui.main.study.questionbank.DoExamActivity;
import uni.zhongsheng888.ui.main.study.questionbank.QuestionSummaryActivity;
import uni.zhongsheng888.utils.NoDoubleClickUtils;

public class ExamRulesTest extends StudyTest {

    @Test
    public void aGuestStartingAPaperIsSentToLogIn() {
        TestPaperPreviewActivity preview = preview("2");
        NoDoubleClickUtils.initLastClickTime();
        preview.findViewById(R.id.tv_start_examination).performClick();
        DoExamActivity exam = follow(preview, DoExamActivity.class);
        // The exam screen opens for a guest and then starts the login screen itself.
        waitFor("the login screen", () -> shadowOf(exam).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(exam).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPaperLeftUnfinishedResumesAfterItsAnsweredQuestions() {
        String token = loginAs("13800138000");
        DoExamActivity exam = exam("2", 20, token);
        // Answers B to the first question and settles before leaving, so the answer is recorded on
        // the paper.
        row(page(exam, 0).findViewById(R.id.rc_exam_option_list), 1).performClick();
        settle();
        exam.findViewById(R.id.ll_back).performClick();
        Dialog leave = ShadowDialog.getLatestDialog();
        assertNotNull(withText(leave.getWindow().getDecorView(), "确定退出考试？"));
        // Confirming 退出 in the leave dialog finishes the exam screen.
        withText(leave.getWindow().getDecorView(), "退出").performClick();
        assertTrue(exam.isFinishing());

        TestPaperPreviewActivity preview = preview("2");
        preview.findViewById(R.id.tv_start_examination).performClick();
        DoExamActivity resumed = follow(preview, DoExamActivity.class);
        // Starting the same paper again passes a positive last_record_id, which points to the
        // unfinished record.
        assertTrue(resumed.getIntent().getIntExtra("last_record_id", 0) > 0);
        // The page counter reads 2/ and the pager sits on item 1, with the earlier B still shown
        // on question 1.
        waitFor("the questions", () -> text(resumed.findViewById(R.id.tv_page)).equals("2/"));
        assertEquals(1, ((ViewPager) resumed.findViewById(R.id.vp_do_exam)).getCurrentItem());
        assertEquals("B", text(page(resumed, 0).findViewById(R.id.tv_mine_answer)));
    }

    @Test
    public void unansweredQuestionsScoreNothingAndAreNoWrongQuestions() {
        String token = loginAs("13800138000");
        // 2023年考研政治真题（节选）: the single choice left unanswered, the short answer written
        DoExamActivity exam = exam("3", 30, token);
        // The next button is hidden on the first question, so the test reaches question 2 through
        // the answer card's grid.
        assertEquals(View.GONE, page(exam, 0).findViewById(R.id.tv_next_question).getVisibility());
        exam.findViewById(R.id.iv_card).performClick();
        GridView numbers = popup().findViewById(R.id.gridview);
        // Clicking grid item 1 moves the pager to question 2.
        numbers.performItemClick(numbers.getAdapter().getView(1, null, numbers), 1, 1);
        assertEquals(1, ((ViewPager) exam.findViewById(R.id.vp_do_exam)).getCurrentItem());
        View shortAnswer = page(exam, 1);
        type(shortAnswer.findViewById(R.id.et_answer), "实践是认识的来源和检验真理的标准。");
        shortAnswer.findViewById(R.id.tv_save).performClick();
        settle();
        exam.findViewById(R.id.iv_card).performClick();
        popup().findViewById(R.id.tv_sumit).performClick();
        waitFor("the summary", () -> shadowOf(exam).peekNextStartedActivity() != null);

        QuestionSummaryActivity summary = follow(exam, QuestionSummaryActivity.class);
        waitFor("the score", () -> !text(own(summary, R.id.tv_name)).isEmpty());
        // The score is 5, from the short answer alone; 50% means one of the two questions counts
        // as right.
        assertEquals("005", text(own(summary, R.id.tv_bai)) + text(own(summary, R.id.tv_shi)) + text(own(summary, R.id.tv_ge)));
        assertEquals("50%", text(own(summary, R.id.tv_right_rate)));

        WrongQuestionBookActivity book = launch(WrongQuestionBookActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WrongQuestionBookActivity.class).putExtra("subject_id", "1"));
        // Subject 1's wrong-question book shows its empty view, so the skipped single choice
        // wasn't recorded as wrong.
        waitFor("the wrong questions", () -> book.findViewById(R.id.course_no_data).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aFillInQuestionGetsAPageOfItsOwn() {
        // 2023年考研英语一真题（节选）: a single choice, then a fill-in question (type 6)
        DoExamActivity exam = exam("4", 30, loginAs("13800138000"));
        // Two pages, and the second one has the text field used for typed answers.
        assertEquals(2, ((ViewPager) exam.findViewById(R.id.vp_do_exam)).getAdapter().getCount());
        assertNotNull(page(exam, 1).findViewById(R.id.et_answer));
    }

    @Test
    public void aPaperHandedToTheOpenExamScreenIsTheOneShown() {
        DoExamActivity exam = exam("1", 30, loginAs("13800138000"));
        // Paper 1 shows 4 questions; after newIntent with paper 3 the same screen shows 2.
        assertEquals("4", text(exam.findViewById(R.id.tv_size)));
        controllerOf(exam).newIntent(new Intent(RuntimeEnvironment.getApplication(), DoExamActivity.class)
                .putExtra("exam_paper_id", "3").putExtra("monikaoshi", "null").putExtra("time", 30));
        waitFor("the other paper", () -> text(exam.findViewById(R.id.tv_size)).equals("2"));
    }

    @Test
    public void aQuestionCollectedEarlierShowsCollectedAndCanBeUncollected() {
        String token = loginAs("13800138000");
        DoExamActivity first = exam("2", 20, token);
        first.findViewById(R.id.ll_exam_set).performClick();
        popup().findViewById(R.id.ll_fav_question).performClick();
        waitFor("the collection", () -> "收藏成功".equals(toast()));

        // A new exam screen for the same paper 2 is handed to uncollect.
        uncollect(exam("2", 20, token));
    }
}
