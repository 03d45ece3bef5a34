/*
 * Tests the question screens under Robolectric. One test asks with text, a picked photo and a
 * recorded voice clip. Another browses the user's own questions down to the teacher's answer and a
 * follow-up. A third has the server refuse a question with no course category, and a fourth checks
 * the 60-second recording cap. Before each test the user logs in and camera, storage and
 * microphone permissions are granted. Asynchronous results are awaited either with waitFor or with
 * waitRunning, which also moves the main looper's clock forward.
 */
package uni.zhongsheng888.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Random;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import uni.zhongsheng888.AppTest;
import uni.zhongsheng888.R;
import uni.zhongsheng888.mine.Ui;
import uni.zhongsheng888.soundrecording.adapter.ChatAdapter;
import uni.zhongsheng888.soundrecording.bean.AudioMsgBody;
import uni.zhongsheng888.stubserver.Question;
import uni.zhongsheng888.ui.ImageDetailFragment;
import uni.zhongsheng888.ui.ImageZoomActivity;
import uni.zhongsheng888.ui.main.my.AnsweringQuestionActivity;
import uni.zhongsheng888.ui.main.my.PutQuestionsToActivity;
import uni.zhongsheng888.ui.main.my.PutQuestionsToFragment;
import uni.zhongsheng888.ui.main.my.QuestionDetailsActivity;
import uni.zhongsheng888.ui.main.my.QuestionDetailsFragment;

/** J27 asking a teacher with text, photos and a voice note; J28 my questions, the answers, a follow-up. */
public class QuestionTest extends AppTest {
    /**
     * The account every test logs in as; server.questions(PHONE) reads this user's questions.
     */
    private static final String PHONE = "13800138000";
    /**
     * Prefix of every uploaded file URL; cutting it off leaves the object key that
     * server.ossObject expects.
     */
    private static final String BUCKET_ADDRESS = "https://oss-bucket.example/";

    /**
     * Runs before each test, so every screen finds a logged-in user and its permission checks
     * pass.
     */
    @Before
    public void loggedInWithPermissions() {
        loginAs(PHONE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Like waitFor, but lets the clock run too, for the screens' delayed steps: at the pace of real
     * time, so that the uploads they wait for get the time they would have on a device.
     */
    private static void waitRunning(String what, BooleanSupplier condition) {
        // A 15-second wall-clock deadline; past it, the loop fails with an AssertionError that
        // names what was awaited.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            // Each turn moves the paused main looper 20 ms and then sleeps 20 ms of real time, so
            // delayed steps and background threads advance at roughly the same pace.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag rather than dropping it; polling goes on until the
                // condition holds or the deadline passes.
                Thread.currentThread().interrupt();
            }
        }
    }

    /** A grainy photo of a phone camera's size, far over the upload limit as a full-quality JPEG. */
    private static void pictureInTheGallery() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // mkdirs returns false when the directory already exists, so the isDirectory check keeps
        // this from failing when the directory is already there.
        assertTrue(pictures.mkdirs() || pictures.isDirectory());
        File png = new File(pictures, "board.png");
        BufferedImage image = new BufferedImage(1920, 1440, BufferedImage.TYPE_INT_RGB);
        // A fixed seed of 1 gives the same grain on every run, so the upload size check sees the
        // same picture each time.
        Random grain = new Random(1);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                // Multiplying by 0x10101 copies one value from 0 to 47 into red, green and blue,
                // which makes each pixel grey. For example, 10 gives 0x808080 + 0x0A0A0A =
                // 0x8A8A8A, and the maximum of 47 gives 0xAFAFAF, so no channel carries into the
                // next.
                image.setRGB(x, y, 0x808080 + grain.nextInt(48) * 0x10101);
            }
        }
        // Saved as PNG; the test later expects the uploaded copy to be a .jpg of at most 500 KiB.
        ImageIO.write(image, "png", png);
    }

    /** Ticks the first picture of the photo picker stand-in and confirms. */
    private static void pickFirstPicture(View pickButton) {
        pickButton.performClick();
        // The picker appears as the latest AlertDialog, with its photos in a ListView.
        AlertDialog album = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ListView photos = Ui.first(album.getWindow().getDecorView(), ListView.class);
        // Guards against picking some other file: item 0 must be the picture written by
        // pictureInTheGallery.
        assertEquals("board.png", ((Photo) photos.getAdapter().getItem(0)).name);
        photos.performItemClick(null, 0, 0);
        album.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Running the looper lets the confirmed selection reach the form's photo list.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(View view, int action) {
        // Down time and event time are both now, the point is (10, 10) inside the view and there
        // is no meta state; recycle returns the event after dispatch.
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 10, 10, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void askWithTextPhotoAndVoice() throws Exception {
        pictureInTheGallery();
        AnsweringQuestionActivity a = launch(AnsweringQuestionActivity.class);
        View form = Ui.fragment(a, PutQuestionsToFragment.class).getView();
        // Categories load asynchronously and a click before they arrive shows a toast. So each
        // poll clears toasts and clicks again, and it succeeds once a click raises no toast.
        waitFor("the course categories", () -> {
            ShadowToast.reset();
            form.findViewById(R.id.rela_course_classification).performClick();
            return toast() == null;
        });
        // Confirming the dialog's default choice selects the category the server later stores as
        // id 12.
        Ui.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("毛泽东思想概论", text(form.findViewById(R.id.tv_classification)));
        form.findViewById(R.id.rela_problem_classification).performClick();
        Dialog types = ShadowDialog.getLatestDialog();
        RecyclerView typeList = types.findViewById(R.id.recycle_problem);
        waitFor("the question types", () -> Ui.count(typeList) == 4);
        Ui.clickRow(typeList, "习题解答");
        assertEquals("习题解答", text(form.findViewById(R.id.tv_type)));

        // Submitting before any text is typed is refused with a toast and nothing is sent.
        form.findViewById(R.id.button_Submit).performClick();
        assertEquals("请填写内容", toast());
        type(form.findViewById(R.id.et_suggest), "这道极限题为什么不能用洛必达？");

        pickFirstPicture(form.findViewById(R.id.tv_phone));
        RecyclerView photos = form.findViewById(R.id.rc_select_img);
        assertNotNull(Ui.row(photos, 0));

        View record = form.findViewById(R.id.iv_sound_recording);
        // Holding the button records: 2.5 s of looper time makes the counter read 00:02 and sets
        // the bar's progress to 2, one step per second.
        touch(record, MotionEvent.ACTION_DOWN);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals("00:02/00:60", text(form.findViewById(R.id.tv_voice_time)));
        assertEquals(2, ((ProgressBar) form.findViewById(R.id.pro_view_bar)).getProgress());
        touch(record, MotionEvent.ACTION_UP);
        RecyclerView clips = form.findViewById(R.id.recycle_sound_recording);
        assertEquals(1, Ui.count(clips));

        // The recorded clip's file path, taken from the chat adapter's first message.
        String clipPath = ((AudioMsgBody) ((ChatAdapter) clips.getAdapter()).getData().get(0).getBody()).getLocalPath();
        // Robolectric's MediaRecorder writes no audio: put the bytes a microphone would have given.
        Files.write(new File(clipPath).toPath(), new byte[2048]);
        // Registers a 2000 ms duration for that file with ShadowMediaPlayer, so playback can start
        // and complete.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(clipPath)),
                new ShadowMediaPlayer.MediaInfo(2000, 0));
        View clip = Ui.row(clips, 0);
        clip.performClick();
        ImageView wave = clip.findViewById(R.id.ivAudio);
        // While the clip plays, its icon's background is an animation; 2.5 s later, past the 2000
        // ms length, the animation is gone.
        assertTrue(wave.getBackground() instanceof AnimationDrawable);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertFalse(wave.getBackground() instanceof AnimationDrawable);

        form.findViewById(R.id.button_Submit).performClick();
        // Uses waitRunning because the submit waits on uploads and delayed steps.
        waitRunning("the question to be sent", () -> "问题提交成功".equals(toast()));
        // A successful submit clears the text, resets the type to its prompt and removes the
        // clips.
        assertEquals("", text(form.findViewById(R.id.et_suggest)));
        assertEquals("请选择", text(form.findViewById(R.id.tv_type)));
        assertEquals(0, Ui.count(clips));

        // The server's list already holds one question (the refusal test sees a size of 1), so the
        // new question is at index 1.
        Question asked = server.questions(PHONE).get(1);
        assertEquals("这道极限题为什么不能用洛必达？", asked.content);
        assertEquals(12, asked.category_id);
        assertEquals(2, asked.question_type);
        assertEquals(1, asked.images.size());
        assertEquals(1, asked.voices.size());
        // The message argument prints the actual URL on failure. The pattern requires eight
        // digits, then 32 lowercase hex digits and .jpg.
        assertTrue(asked.images.get(0), asked.images.get(0).matches(BUCKET_ADDRESS + "v2/upload/image/\\d{8}/[0-9a-f]{32}\\.jpg"));
        assertTrue(asked.voices.get(0), asked.voices.get(0).matches(BUCKET_ADDRESS + "v2/upload/audio/\\d{8}/[0-9a-f]{32}\\.mp3"));
        byte[] photo = server.ossObject(asked.images.get(0).substring(BUCKET_ADDRESS.length()));
        // 500 * 1024 = 512000 bytes; the stored photo must be non-empty and within this cap.
        assertTrue(photo.length + " bytes", photo.length > 0 && photo.length <= 500 * 1024);
        assertNotNull(server.ossObject(asked.voices.get(0).substring(BUCKET_ADDRESS.length())));
    }

    @Test
    public void myQuestionsTheAnswerAPhotoAndAFollowUp() {
        AnsweringQuestionActivity a = launch(AnsweringQuestionActivity.class);
        RecyclerView list = Ui.fragment(a, QuestionDetailsFragment.class).getView().findViewById(R.id.recycle_question_details);
        waitFor("my questions", () -> Ui.count(list) == 1);
        // on its tab the list takes the page right under the tabs, its first question in sight
        ((ViewPager) a.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        Ui.layout(a.getWindow().getDecorView());
        int[] at = new int[2];
        list.getChildAt(0).getLocationInWindow(at);
        // The first row must start below 0 and above 1920 / 8 = 240 px, and it must have a height.
        assertTrue("first question at " + at[1], at[1] > 0 && at[1] < 1920 / 8 && list.getChildAt(0).getHeight() > 0);
        View row = Ui.row(list, 0);
        assertEquals("矛盾的同一性和斗争性怎么区分？", text(row.findViewById(R.id.tv_count)));
        assertNotNull(Ui.find(row, "马克思主义基本原理"));

        // Tapping the row's first photo opens the zoom viewer, whose title shows position/count as
        // 1/1.
        Ui.row(row.findViewById(R.id.recycle_photo), 0).performClick();
        ImageZoomActivity zoom = follow(a, ImageZoomActivity.class);
        assertEquals("1/1", text(zoom.findViewById(R.id.tv_common_title_text)));
        View page = Ui.fragment(zoom, ImageDetailFragment.class).getView();
        // The loading view turns GONE when the full image is done; the image view must then hold a
        // drawable.
        waitFor("the full-size photo", () -> page.findViewById(R.id.loading).getVisibility() == View.GONE);
        assertNotNull(((ImageView) page.findViewById(R.id.image)).getDrawable());

        row.findViewById(R.id.tv_view_details).performClick();
        // The intent is peeked before follow uses it, so the same details screen can be relaunched
        // later.
        Intent opened = shadowOf(a).peekNextStartedActivity();
        QuestionDetailsActivity details = follow(a, QuestionDetailsActivity.class);
        assertEquals("2024-09-10 20:15:00", text(details.findViewById(R.id.tv_times)));
        RecyclerView replies = details.findViewById(R.id.recycle_teacher_photo);
        waitFor("the teacher's answer", () -> Ui.count(replies) == 1);
        View answer = Ui.row(replies, 0);
        assertEquals("张老师", text(answer.findViewById(R.id.tv_teacher_nickname)));
        // The answer starts unrated; after the follow-up it shows as rated.
        assertEquals("未评价", text(answer.findViewById(R.id.tv_is_reply)));

        answer.findViewById(R.id.tv_view_details).performClick();
        PutQuestionsToActivity followUp = follow(details, PutQuestionsToActivity.class);
        // The follow-up form comes pre-filled with the question's category.
        assertEquals("马克思主义基本原理", text(followUp.findViewById(R.id.tv_classification)));
        followUp.findViewById(R.id.button_Submit).performClick();
        assertEquals("请填写内容", toast());
        type(followUp.findViewById(R.id.et_suggest), "那二者哪个是绝对的？");
        followUp.findViewById(R.id.button_Submit).performClick();
        // The follow-up screen finishes itself once the server accepts the follow-up.
        waitFor("the follow-up", followUp::isFinishing);
        assertEquals("问题提交成功", toast());

        // Relaunching with the saved intent reloads the thread from the server.
        QuestionDetailsActivity again = launch(QuestionDetailsActivity.class, opened);
        RecyclerView thread = again.findViewById(R.id.recycle_teacher_photo);
        waitFor("the thread with the follow-up", () -> Ui.count(thread) == 2);
        assertEquals("已评价", text(Ui.row(thread, 0).findViewById(R.id.tv_is_reply)));
        assertEquals("那二者哪个是绝对的？", text(Ui.row(thread, 1).findViewById(R.id.tv_teacher_count)));
    }

    @Test
    public void withoutCategoriesTheServerRefusesTheQuestion() {
        // Only the category request fails, with HTTP 500; the screen shows a toast that starts
        // with the server error text.
        server.failNextWithHttp("/online/category", 500);
        AnsweringQuestionActivity a = launch(AnsweringQuestionActivity.class);
        View form = Ui.fragment(a, PutQuestionsToFragment.class).getView();
        waitFor("the failed category list", () -> toast() != null && toast().startsWith("内部服务器错误"));
        form.findViewById(R.id.rela_course_classification).performClick();
        // With no categories loaded, the picker shows a toast instead of a dialog.
        assertEquals("暂无课程分类", toast());

        type(form.findViewById(R.id.et_suggest), "怎么安排复习？");
        form.findViewById(R.id.button_Submit).performClick();
        // The server refuses the question, the question count stays at the single one already
        // stored, and the typed text is kept.
        waitRunning("the server's answer", () -> "请选择课程分类".equals(toast()));
        assertEquals(1, server.questions(PHONE).size());
        assertEquals("怎么安排复习？", text(form.findViewById(R.id.et_suggest)));
    }

    @Test
    public void recordingStopsAtSixtySeconds() {
        AnsweringQuestionActivity a = launch(AnsweringQuestionActivity.class);
        View form = Ui.fragment(a, PutQuestionsToFragment.class).getView();
        View record = form.findViewById(R.id.iv_sound_recording);
        touch(record, MotionEvent.ACTION_DOWN);
        // 62 s of looper time while the button is held, which is past the 60-second limit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(62));
        assertEquals("录音结束", toast());
        RecyclerView clips = form.findViewById(R.id.recycle_sound_recording);
        assertEquals(1, Ui.count(clips));
        // The clip recorded up to the cap has a duration of 60.
        assertEquals(60, ((AudioMsgBody) ((ChatAdapter) clips.getAdapter()).getData().get(0).getBody()).getDuration());
        // Releasing after the automatic stop adds no second clip.
        touch(record, MotionEvent.ACTION_UP);
        assertEquals(1, Ui.count(clips));
    }
}
