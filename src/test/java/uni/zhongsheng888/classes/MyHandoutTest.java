/*
 * Saves a handout from a bought course's handout tab, then finds it under my handouts, opens it in
 * the PDF reader and deletes it. The download lands under external storage, and that same file is
 * what the reader loads and what the delete removes. The reader's page runs in a WebView, so the
 * test checks the loaded URL and the bundled assets instead of rendering.
 */
package uni.zhongsheng888.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uni.zhongsheng888.home.Screens.row;
import static uni.zhongsheng888.home.Screens.texts;

import android.content.Intent;
import android.os.Environment;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import uni.zhongsheng888.AppTest;
import uni.zhongsheng888.PdfActivity;
import uni.zhongsheng888.R;
import uni.zhongsheng888.adapter.MyHandoutAdapter;
import uni.zhongsheng888.ui.main.classes.MyCurriculumActivity;
import uni.zhongsheng888.ui.main.my.MyHandoutActivity;

@Config(qualifiers = "h3000dp")
public class MyHandoutTest extends AppTest {

    @Test
    public void aSavedHandoutIsListedOpensAsPdfAndCanBeDeleted() throws Exception {
        // Registers an external storage directory with the shadow environment so the download has
        // somewhere to be written.
        ShadowEnvironment.addExternalDir("storage");
        loginAs("13800138000");
        server.user("13800138000").boughtCourses.add("2");
        // Launched directly with its course id and name as extras, skipping the class tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCurriculumActivity.class)
                .putExtra("course_item_id", "2").putExtra("className", "2025考研英语一强化班");
        MyCurriculumActivity course = launch(MyCurriculumActivity.class, intent);
        course.findViewById(R.id.linear_handout).performClick();
        RecyclerView handouts = course.findViewById(R.id.recycle_courses);
        waitFor("the handouts", () -> handouts.getAdapter() instanceof MyHandoutAdapter);
        row(handouts, 0).performClick();
        assertEquals("开始下载讲义", toast());
        waitFor("the saved handout", () -> "讲义已保存到我的讲义".equals(toast()));
        File pdf = new File(Environment.getExternalStorageDirectory(), "Download/ZsrdPdf/英语阅读讲义.pdf");
        // A PDF file begins with the ASCII header %PDF-, so checking the first bytes shows that a
        // real PDF was written and not some other response.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "US-ASCII").startsWith("%PDF-"));

        MyHandoutActivity mine = launch(MyHandoutActivity.class);
        RecyclerView list = mine.findViewById(R.id.recycle_handout);
        assertEquals(Collections.singletonList("英语阅读讲义.pdf"), texts(list, R.id.tv_name));
        row(list, 0).findViewById(R.id.content_view).performClick();
        PdfActivity reader = follow(mine, PdfActivity.class);
        assertEquals("英语阅读讲义.pdf", text(reader.findViewById(R.id.tv_common_title_text)));
        WebView page = reader.findViewById(R.id.load_pdf);
        // The reader loads the bundled page with the file's absolute path as the query string.
        assertEquals("file:///android_asset/index.html?" + pdf.getPath(), shadowOf(page).getLastLoadedUrl());
        // Robolectric's WebView runs no script: the packed page and the PDF.js scripts it names are there
        String html = read(reader.getAssets().open("index.html"));
        // Captures each script path from a src attribute or from the workerSrc assignment, up to
        // the closing quote and ending in .js.
        Matcher script = Pattern.compile("(?:src=\"|workerSrc = ')([^\"']+\\.js)").matcher(html);
        List<String> scripts = new ArrayList<>();
        while (script.find()) {
            scripts.add(script.group(1));
            assertTrue(read(reader.getAssets().open(script.group(1))).contains("pdfjs"));
        }
        // Exactly two scripts, in this order: the library first, then its worker.
        assertEquals(Arrays.asList("pdfjs/pdf.min.js", "pdfjs/pdf.worker.min.js"), scripts);

        row(list, 0).findViewById(R.id.right_view).performClick();
        // The row's right_view removes both the file on disk and the list row.
        assertFalse(pdf.exists());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /**
     * Reads the whole stream as UTF-8 text; try-with-resources closes it even if reading fails.
     */
    private static String read(InputStream in) throws Exception {
        try (InputStream stream = in) {
            return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
