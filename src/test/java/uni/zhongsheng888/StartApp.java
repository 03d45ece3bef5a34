/*
 * Walks the same path as FirstLaunchTest but asserts nothing. It takes the last guide page from
 * the adapter count and accepts the privacy notice only if one is showing. Native graphics mode
 * lets the decor view draw real pixels into the bitmap. Results go to standard output, so they are
 * read from the console.
 */
package uni.zhongsheng888;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README): with the server stand-in running, does the host's part of a
 * launch: opens the launcher activity, walks the guide and the start page to MainActivity, prints
 * the texts the screen shows and saves a picture of it as target/main-screen.png. Not a test: its
 * name keeps it out of `mvn test`.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        System.out.println("server stand-in: " + server.baseUrl());
        GuidePageActivity guide = launch(GuidePageActivity.class);
        ViewPager pager = guide.findViewById(R.id.pager);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        settle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).hasOnClickListeners()) {
                pager.getChildAt(i).performClick();
            }
        }
        StartPageActivity startPage = follow(guide, StartPageActivity.class);
        waitFor("the start page", () -> shadowOf(startPage).peekNextStartedActivity() != null);
        MainActivity main = follow(startPage, MainActivity.class);
        // Spins the main looper for two seconds so that images and other work outside OkHttp
        // arrive before the texts are printed.
        settle(2000);

        Dialog notice = ShadowDialog.getLatestDialog();
        if (notice != null && notice.isShowing()) {
            System.out.println("== privacy notice ==");
            printTexts(notice.getWindow().getDecorView());
            notice.findViewById(R.id.queding_rl).performClick();
        }
        System.out.println("== " + main.getClass().getSimpleName() + " ==");
        printTexts(main.getWindow().getDecorView());
        save(main, new File("target/main-screen.png"));
    }

    /**
     * A view that is not VISIBLE ends the walk for its whole subtree, and empty texts are skipped.
     * For example, a GONE layout's labels are never printed.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The window is measured with exact specs and laid out at a fixed 720 by 1280 pixels,
        // whatever size the Robolectric display has.
        int w = 720, h = 1280;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // mkdirs creates target/ when it is missing; when the directory already exists it returns
        // false and the write still goes ahead.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }
}
