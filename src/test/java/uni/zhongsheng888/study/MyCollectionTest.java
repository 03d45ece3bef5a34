/*
 * Collects the first question of paper 2 from the exam's settings popup, then checks that subject
 * 1's collection list shows that paper with one collected question and a timestamp. Tapping the
 * paper opens the exam screen for reading: both questions show their analysis, and picking an
 * option leaves the answer at 无. Un-collecting from there must empty the server's collection list,
 * which ties the end of the test to the collection made at its start.
 */
package uni.zhongsheng888.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import uni.zhongsheng888.R;
import uni.zhongsheng888.ui.main.study.MyCollectionActivity;
import uni.zhongsheng888.ui.main.study.questionbank.DoExamActivity;

public class MyCollectionTest extends StudyTest {

    @Test
    public void collectedQuestionsOpenTheirPaperToRead() {
        String token = loginAs("13800138000");
        // Opens paper 2 as its preview would, with 20 minutes, and waits for the server's record
        // and the question list before the first page is read.
        DoExamActivity exam = exam("2", 20, token);
        page(exam, 0);
        exam.findViewById(R.id.ll_exam_set).performClick();
        popup().findViewById(R.id.ll_fav_question).performClick();
        waitFor("the collection", () -> "收藏成功".equals(toast()));

        MyCollectionActivity collection = launch(MyCollectionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyCollectionActivity.class).putExtra("subject_id", "1"));
        RecyclerView list = collection.findViewById(R.id.recycle_my_collection);
        waitFor("the collected questions", () -> rowCount(list) > 0);
        View paper = row(list, 0);
        assertEquals("政治基础练习（一）", text(paper.findViewById(R.id.tv_name)));
        assertEquals("1道", text(paper.findViewById(R.id.tv_number)));
        // The time depends on when the test runs, so only its shape is checked, for example a
        // value like 2024-01-31 09:05:07.
        assertTrue(text(paper.findViewById(R.id.tv_time)).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));

        paper.performClick();
        DoExamActivity reading = follow(collection, DoExamActivity.class);
        // The size must be 2 although the list counted 1道, so the reading screen holds both
        // questions of the paper.
        waitFor("the questions", () -> text(reading.findViewById(R.id.tv_size)).equals("2"));
        View first = page(reading, 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.ll_parent_parsing).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.tv_next_question).getVisibility());
        // options can't be picked while reading a collection
        row(first.findViewById(R.id.rc_exam_option_list), 1).performClick();
        assertEquals("无", text(first.findViewById(R.id.tv_mine_answer)));
        assertEquals("B", text(first.findViewById(R.id.tv_true_answer)));
        // the multiple-choice question shows its answer and analysis too
        View multi = page(reading, 1);
        assertEquals(View.VISIBLE, multi.findViewById(R.id.ll_parent_parsing).getVisibility());
        assertEquals("ABC", text(multi.findViewById(R.id.tv_true_answer)));
        assertTrue(text(multi.findViewById(R.id.tv_question_parsing)).startsWith("唯物辩证法的三大规律"));

        // the screen knows from the server which question was collected, and can un-collect it
        uncollect(reading);
        // An empty data array on the first page of the collection list shows the server keeps no
        // collected question for this user after the un-collect.
        assertTrue(serverGet("/question/collection_list?page=1", token).contains("\"data\":[]"));
    }
}
