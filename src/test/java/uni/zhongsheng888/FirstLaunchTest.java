/*
 * Drives the first run end to end, with AppTest giving each test fresh preferences. The guide
 * pager's last page leads to the start page, whose timer leads on to MainActivity. MainActivity
 * holds the four tab fragments and shows the privacy notice. The other tests cover a stored
 * consent flag, after which two back presses leave, and refusing the notice, which closes the app.
 */
package uni.zhongsheng888;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import uni.zhongsheng888.ui.main.ClassFragment;
import uni.zhongsheng888.ui.main.HomeFragment;
import uni.zhongsheng888.ui.main.MineFragment;
import uni.zhongsheng888.ui.main.StudyFragment;
import uni.zhongsheng888.utils.SPhelper;

public class FirstLaunchTest extends AppTest {

    @Test
    public void guideThenStartPageThenMainWithPrivacyConsent() {
        GuidePageActivity guide = launch(GuidePageActivity.class);
        ViewPager pager = guide.findViewById(R.id.pager);
        assertEquals(4, pager.getAdapter().getCount());
        // Jumps to the last of the four pages without animation. The pager can hold several page
        // views at once, so every child with a click listener is clicked rather than relying on a
        // child index.
        pager.setCurrentItem(3, false);
        settle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).hasOnClickListeners()) {
                pager.getChildAt(i).performClick();
            }
        }
        assertTrue(guide.isFinishing());
        // The guide records that it was seen under preferences "ydy", key "key".
        assertTrue(guide.getSharedPreferences("ydy", 0).getBoolean("key", false));

        StartPageActivity start = follow(guide, StartPageActivity.class);
        // The start page moves on by a timer, so the test waits until it has asked to start an
        // activity before following it.
        waitFor("the start page's timer", () -> shadowOf(start).peekNextStartedActivity() != null);
        MainActivity main = follow(start, MainActivity.class);

        int fragments = 0;
        for (Object f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment || f instanceof ClassFragment || f instanceof StudyFragment
                    || f instanceof MineFragment) {
                fragments++;
            }
        }
        assertEquals(4, fragments);

        // The notice shows here because is_read is still unset in this test's fresh preferences.
        Dialog notice = ShadowDialog.getLatestDialog();
        assertNotNull(notice);
        assertTrue(notice.isShowing());
        TextView content = notice.findViewById(R.id.content_tv);
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // The second of the two clickable spans opens WebActivity with ApiUrl.YINSI as its
        // address.
        links[1].onClick(content);
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(ApiUrl.YINSI, web.getStringExtra("webviewurl"));

        notice.findViewById(R.id.queding_rl).performClick();
        assertFalse(notice.isShowing());
        assertTrue(SPhelper.getBoolean("is_read"));
    }

    @Test
    public void secondLaunchSkipsTheGuideAndTwoBacksLeave() {
        // Storing is_read first means MainActivity shows no notice. The check accepts either no
        // dialog at all or one that is not showing.
        SPhelper.save("is_read", true);
        MainActivity main = launch(MainActivity.class);
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        // The two back presses are sent one right after the other: the first only shows the toast,
        // and the second finishes the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("请再按一次返回退出", toast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void refusingThePrivacyNoticeLeaves() {
        // No is_read is stored, so the notice shows, and cancel must finish the activity while
        // leaving the flag unset.
        MainActivity main = launch(MainActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.quxiao_rl).performClick();
        assertTrue(main.isFinishing());
        assertFalse(SPhelper.getBoolean("is_read"));
    }
}
