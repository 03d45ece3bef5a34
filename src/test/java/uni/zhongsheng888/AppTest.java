package uni.zhongsheng888;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.zhy.http.okhttp.OkHttpUtils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;

import uni.zhongsheng888.stubserver.StubServer;
import uni.zhongsheng888.utils.NoDoubleClickUtils;
import uni.zhongsheng888.utils.SPhelper;

/**
 * Base of the app's tests: the server stand-in runs in this process (started before the app first
 * touches ApiUrl, whose addresses are fixed at class load) and is reset before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final StubServer server = StubServer.start(0);
    private static final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    static {
        System.setProperty("api.url", server.baseUrl());
        System.setProperty("web.url", server.webUrl());
        // the OSS SDK uploads to the server stand-in, signed with stand-in STS credentials
        System.setProperty("oss.endpoint", "http://127.0.0.1:" + server.port());
        System.setProperty("oss.access_key_id", "STS.stand-in");
        System.setProperty("oss.access_key_secret", "stand-in-secret");
        System.setProperty("oss.access_key_token", "stand-in-token");
    }

    @Before
    public void reset() throws Exception {
        server.reset();
        controllers.clear();
        // the app keeps these in statics, which outlive a test in Robolectric's sandbox: point
        // SPhelper at this test's fresh preferences
        Field preferences = SPhelper.class.getDeclaredField("sp");
        preferences.setAccessible(true);
        preferences.set(null, null);
        SPhelper.init(RuntimeEnvironment.getApplication());
        NoDoubleClickUtils.initLastClickTime();
    }

    /** Runs the main looper until the condition holds (the server answers on OkHttp's threads). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Runs the main looper until the app's requests are all answered and their answers handled. */
    protected static void settle() {
        Dispatcher calls = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        waitFor("the app's requests", () -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Runs the main looper for a while, for what loads outside the app's requests (Glide's images). */
    protected static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    /** The controller of a launched activity, to recreate it or hand it an intent as the system does. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> ActivityController<T> controllerOf(T activity) {
        return (ActivityController<T>) controllers.get(activity);
    }

    /** Launches the activity that the given one asked to start, and checks its type. */
    protected static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started by " + from.getClass().getSimpleName(), next);
        if (!type.getName().equals(next.getComponent().getClassName())) {
            fail("expected " + type.getSimpleName() + " but " + next.getComponent().getClassName() + " was started");
        }
        return launch(type, next);
    }

    /** Logs the seeded account in without the UI, as a stored login token does. */
    protected static String loginAs(String mobile) {
        String token = server.issueToken(mobile);
        SPhelper.save("token", token);
        SPhelper.save("mobile", mobile);
        return token;
    }

    /** The first view under root that shows exactly this text, or null. */
    protected static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void type(View field, String text) {
        ((TextView) field).setText(text);
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
