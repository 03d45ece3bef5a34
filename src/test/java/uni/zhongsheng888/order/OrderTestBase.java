package uni.zhongsheng888.order;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.View.MeasureSpec;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import uni.zhongsheng888.AppTest;
import uni.zhongsheng888.R;
import uni.zhongsheng888.base.ViewPagerAdapter;
import uni.zhongsheng888.ui.main.home.ConfirmOrderActivity;

/** What the order and coupon tests share: the confirm screen, list rows, tab pages, direct API calls. */
abstract class OrderTestBase extends AppTest {
    /**
     * In the shown tests this account has no orders until a test creates one, so orders(PHONE)
     * starts empty.
     */
    static final String PHONE = "13800138000";

    static ConfirmOrderActivity confirm(String courseItemId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class)
                .putExtra("course_item_id", courseItemId);
        ConfirmOrderActivity a = launch(ConfirmOrderActivity.class, intent);
        // lin_details turns visible only once the order data has loaded.
        waitFor("the order data", () -> a.findViewById(R.id.lin_details).getVisibility() == View.VISIBLE);
        return a;
    }

    /**
     * Waits for the failure the pay screens show for Alipay's answer (its memo and status code) and
     * checks it is not a payment: the served SDK can't reach its service here.
     */
    static void alipayRefuses() {
        // The memo text varies, so only the trailing four-digit status code is matched.
        waitFor("Alipay's answer", () -> toast() != null && toast().matches(".*\\d{4}"));
        assertFalse(toast(), toast().endsWith("9000"));
    }

    /** The row at the position, after laying the list out. */
    static View row(RecyclerView list, int position) {
        // Robolectric does not lay views out by itself. Without this measure and layout no holder
        // is bound and the lookup gives null. A 4000-pixel height fits every row these tests use.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    static int rowCount(RecyclerView list) {
        // A null adapter means the data has not arrived yet. It counts as 0 so waitFor can keep
        // polling.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The list of the tab page i of the screen's view pager, once its fragment has a view. */
    static RecyclerView tabList(FragmentActivity a, int i, int listId) {
        ViewPager pager = a.findViewById(R.id.viewpager);
        ViewPagerAdapter adapter = (ViewPagerAdapter) pager.getAdapter();
        // The pager creates its fragments lazily, so a page's view stays null until it is
        // attached.
        waitFor("tab " + i, () -> adapter.getItem(i).getView() != null);
        return adapter.getItem(i).getView().findViewById(listId);
    }

    /** A request to the stand-in as the app makes it, answering the envelope {code, msg, data}. */
    static JsonObject api(String token, String path, String... params) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        // params are name, value pairs. An odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < params.length; i += 2) {
            form.add(params[i], params[i + 1]);
        }
        // The login token travels in the XX-Token header, as the app sends it.
        Request request = new Request.Builder().url(server.baseUrl() + path).header("XX-Token", token)
                .post(form.build()).build();
        // try-with-resources closes the response. Every call builds its own client.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
