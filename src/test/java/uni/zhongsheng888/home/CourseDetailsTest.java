/*
 * Drives the course details screen against the test server from AppTest, for course id 1. It
 * checks the header fields, the two pages below the header, the chapter tree, the teacher QR
 * dialog and the buy button, first as a guest and then as a buyer, and finally recreates the
 * activity. The private open helper builds the launch intent and returns only once the price row
 * is visible, which the later reads treat as the course having arrived. The steps rely on state
 * set earlier in the same test. Storage permissions are granted before the save tap, and the user
 * is logged in and given the course before the second open.
 */
package uni.zhongsheng888.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uni.zhongsheng888.home.Screens.fragment;
import static uni.zhongsheng888.home.Screens.row;
import static uni.zhongsheng888.home.Screens.texts;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

import uni.zhongsheng888.AppTest;
import uni.zhongsheng888.R;
import uni.zhongsheng888.ui.main.classes.MyCurriculumActivity;
import uni.zhongsheng888.ui.main.home.ConfirmOrderActivity;
import uni.zhongsheng888.ui.main.home.CourseArrangementFragment;
import uni.zhongsheng888.ui.main.home.CourseDetailFragment;
import uni.zhongsheng888.ui.main.home.CourseDetailsActivity;

public class CourseDetailsTest extends AppTest {

    /**
     * Starts the details screen for one course id, passed as the "course_item_id" extra. Waiting
     * for the price row keeps every caller from reading the title or price before the course
     * loads.
     */
    private static CourseDetailsActivity open(String courseItemId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity.class)
                .putExtra("course_item_id", courseItemId);
        CourseDetailsActivity details = launch(CourseDetailsActivity.class, intent);
        waitFor("the course", () -> details.findViewById(R.id.rela_price).getVisibility() == View.VISIBLE);
        return details;
    }

    @Test
    public void detailsChaptersTeacherQrCodeAndTheBuyButton() {
        CourseDetailsActivity details = open("1");
        assertEquals("2025考研政治全程班", text(details.findViewById(R.id.tv_title_name)));
        assertEquals("1980.00", text(details.findViewById(R.id.tv_price)));
        assertEquals("已有326人报名", text(details.findViewById(R.id.tv_number_applicants)));
        assertEquals("课时 120节", text(details.findViewById(R.id.tv_class_hour)));
        assertEquals(Collections.singletonList("刘老师"),
                texts(details.findViewById(R.id.recycle_teacher), R.id.tv_teacher_name));

        // the two pages under 课程详情 / 课程安排 get the room below the header
        ViewPager pages = details.findViewById(R.id.viewpager);
        // Page index 1 is the arrangement page. Index 0 is the details page, whose WebView is read
        // again after the rotation.
        assertEquals("课程安排", pages.getAdapter().getPageTitle(1));
        // (on a short screen once the course header has scrolled away above the tabs)
        ((AppBarLayout) details.findViewById(R.id.appBar)).setExpanded(false, false);
        settle();
        Rect shown = new Rect();
        assertTrue(pages.getGlobalVisibleRect(shown) && shown.height() > 0);

        // The chapter list lives inside the arrangement fragment, so it is found through the
        // fragment manager, and its adapter may still be null until the chapters load.
        RecyclerView chapters = fragment(details.getSupportFragmentManager(), CourseArrangementFragment.class)
                .getView().findViewById(R.id.recycle_courses);
        waitFor("the chapters", () -> chapters.getAdapter() != null && chapters.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("第一章 马克思主义基本原理", "第二章 毛泽东思想"), texts(chapters, R.id.tv_treenode_name));
        View first = row(chapters, 0);
        RecyclerView sections = first.findViewById(R.id.recycle_second_level);
        assertEquals(View.GONE, sections.getVisibility());
        // Tapping a chapter's header row toggles its nested section list: the first tap turns it
        // from GONE to VISIBLE, and the second turns it back.
        first.findViewById(R.id.rela_class_a).performClick();
        assertEquals(View.VISIBLE, sections.getVisibility());
        assertEquals(Arrays.asList("第一节 哲学与世界观", "第二节 唯物辩证法"), texts(sections, R.id.tv_treenode_name));
        first.findViewById(R.id.rela_class_a).performClick();
        assertEquals(View.GONE, sections.getVisibility());

        // Both storage permissions are granted up front, so the save tap in the QR dialog goes on
        // to save and raise its toast.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        details.findViewById(R.id.tv_teacher).performClick();
        Dialog qr = ShadowDialog.getLatestDialog();
        assertEquals("添加班主任了解课程信息，享vip服务", text(qr.findViewById(R.id.tv_titles)));
        // The dialog gets 300 ms to lay out before its save button is tapped.
        settle(300);
        qr.findViewById(R.id.tv_official_account).performClick();
        waitFor("the saved QR code", () -> "已将老师二维码保存相册扫码关注".equals(toast()));

        assertEquals("立即报名", text(details.findViewById(R.id.tv_buy)));
        details.findViewById(R.id.tv_buy).performClick();
        // For a guest, the buy button starts the order screen with the same course id as its
        // extra.
        Intent order = shadowOf(details).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("1", order.getStringExtra("course_item_id"));

        // Logging in and adding course 1 to this user's bought courses on the test server switches
        // the button label. The same tap then opens the curriculum screen, with the course title
        // as "className".
        loginAs("13800138000");
        server.user("13800138000").boughtCourses.add("1");
        CourseDetailsActivity bought = open("1");
        assertEquals("立即学习", text(bought.findViewById(R.id.tv_buy)));
        bought.findViewById(R.id.tv_buy).performClick();
        MyCurriculumActivity course = follow(bought, MyCurriculumActivity.class);
        assertEquals("2025考研政治全程班", course.getIntent().getStringExtra("className"));

        // a rotation recreates the screen: both pages come back with the course's intro and chapters
        String intro = shadowOf((WebView) fragment(bought.getSupportFragmentManager(), CourseDetailFragment.class)
                .getView().findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        // recreate() yields a new activity instance, so the price row and the chapter list are
        // waited for again on the new one rather than on the old views.
        CourseDetailsActivity turned = controllerOf(bought).recreate().get();
        waitFor("the course", () -> turned.findViewById(R.id.rela_price).getVisibility() == View.VISIBLE);
        assertEquals(intro, shadowOf((WebView) fragment(turned.getSupportFragmentManager(), CourseDetailFragment.class)
                .getView().findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data);
        RecyclerView restored = fragment(turned.getSupportFragmentManager(), CourseArrangementFragment.class)
                .getView().findViewById(R.id.recycle_courses);
        waitFor("the chapters", () -> restored.getAdapter() != null && restored.getAdapter().getItemCount() == 2);
    }
}
