/*
 * Drives three screens reached from the mine tab against the test server: the class teacher card
 * with its copy buttons, the paged system message list, and the agreement list with its web links.
 * Each test launches the activity and then polls with waitFor, because the data arrives
 * asynchronously. Rows are read through Ui, which lays the RecyclerView out so its rows exist. The
 * last test opens the agreements without a login and expects a redirect instead of rows.
 */
package uni.zhongsheng888.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import uni.zhongsheng888.AppTest;
import uni.zhongsheng888.R;
import uni.zhongsheng888.WebActivity;
import uni.zhongsheng888.ui.login.LoginActivity;
import uni.zhongsheng888.ui.main.my.ExclusiveClassTeacherActivity;
import uni.zhongsheng888.ui.main.my.MyAgreementActivity;
import uni.zhongsheng888.ui.main.my.SystemMessageActivity;
import uni.zhongsheng888.utils.NoDoubleClickUtils;

/** J30 the class teacher, J31 system messages, J32 my agreements. */
public class MineListsTest extends AppTest {

    /**
     * Reads the first item of the primary clip, which is where the copy buttons put their value; a
     * click that copied nothing would make this throw.
     */
    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void classTeacherWithCopyButtons() {
        loginAs(MineTabTest.PHONE);
        ExclusiveClassTeacherActivity a = launch(ExclusiveClassTeacherActivity.class);
        waitFor("the class teacher", () -> "王老师".equals(text(a.findViewById(R.id.tv_name))));
        assertEquals("13912345678", text(a.findViewById(R.id.tv_phone)));
        assertEquals("wanglaoshi_ky", text(a.findViewById(R.id.tv_wechat_code)));
        a.findViewById(R.id.tv_copy_phone).performClick();
        assertEquals("13912345678", clipboard());
        // Each copy button replaces the clipboard, so this second check proves the button copied
        // its own field rather than leaving the phone number there.
        a.findViewById(R.id.tv_copy_wechat_code).performClick();
        assertEquals("wanglaoshi_ky", clipboard());
    }

    @Test
    public void systemMessagesComeAPageAtATime() {
        SystemMessageActivity a = launch(SystemMessageActivity.class);
        RecyclerView list = a.findViewById(R.id.recycle_system_message);
        // Ui.count reads 0 until the adapter is set, so the wait can start before the request
        // returns; the first page holds 10 messages.
        waitFor("the first page", () -> Ui.count(list) == 10);
        View newest = Ui.row(list, 0);
        assertEquals("课程通知", text(newest.findViewById(R.id.tv_type)));
        assertEquals("数学强化班第十讲直播改至周日晚19:30。", text(newest.findViewById(R.id.tv_count)));

        // loadMore appends the next page: 10 + 2 gives 12 rows, so the second page is short.
        a.loadMore();
        waitFor("the second page", () -> Ui.count(list) == 12);
        assertEquals("2024-09-01 08:00:00", text(Ui.row(list, 11).findViewById(R.id.tv_time)));
        a.loadMore();
        // A third request finds nothing more, so the app only shows a toast and the row count
        // stays at 12.
        waitFor("the end of the list", () -> "没有更多数据了".equals(toast()));
        assertEquals(12, Ui.count(list));
    }

    @Test
    public void agreementsOpenTheirPages() {
        loginAs(MineTabTest.PHONE);
        MyAgreementActivity a = launch(MyAgreementActivity.class);
        RecyclerView list = a.findViewById(R.id.recycle_agreement);
        waitFor("the agreements", () -> Ui.count(list) == 2);
        View signed = Ui.row(list, 0);
        // A signed agreement shows its status and signing time, while an unsigned one shows the
        // unsigned label in the time field itself.
        assertEquals("已签署", text(signed.findViewById(R.id.tv_status)));
        assertEquals("2024-09-01 10:35:00", text(signed.findViewById(R.id.tv_sign_at)));
        assertEquals("未签署", text(Ui.row(list, 1).findViewById(R.id.tv_sign_at)));

        Ui.row(list, 0).findViewById(R.id.tv_chakanxieyi).performClick();
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        // The web page address joins the server's web URL with the row's protocol number.
        assertEquals(server.webUrl() + "protocol/view?protocol_no=XY20240901001", page.getStringExtra("webviewurl"));
    }

    @Test
    public void agreementsNeedALogin() {
        NoDoubleClickUtils.initLastClickTime();
        MyAgreementActivity a = launch(MyAgreementActivity.class);
        // The screen redirects a guest by itself. peekNextStartedActivity polls without consuming
        // the intent, so the get on the next line still returns the login intent, and no rows get
        // loaded.
        waitFor("the login screen", () -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Ui.count(a.findViewById(R.id.recycle_agreement)) == 0);
    }
}
