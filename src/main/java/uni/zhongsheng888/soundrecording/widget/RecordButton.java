/*
 * Runs a hold-to-record gesture: onTouchEvent calls startRecord on press, then finishRecord or
 * cancelRecord on release, and posts MessageEvent notices on the default EventBus around them.
 * startRecord opens a MediaRecorder that writes AAC in an MPEG-4 container through a
 * RandomAccessFile in the cache directory, shows a dialog and arms limitRunnable on a main-thread
 * Handler. Both exit paths go through stopRecorder, which removes the timer, hides the dialog and
 * releases the recorder and file. The recording flag guards the stop paths, so a release after the
 * 60-second timer has already finished the clip stops nothing twice.
 */
package uni.zhongsheng888.soundrecording.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import uni.zhongsheng888.databinding.DialogRecordBinding;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.constants.MessageEvent;

/**
 * Press-and-hold voice recorder. Pressing starts recording into the app's cache directory and
 * posts MessageEvent(0, "DOWN") (the screens start their 60-second counter on it); releasing
 * posts MessageEvent(0, "UP"), or (0, "CANCEL") when the press is cancelled, and hands the clip
 * to {@link OnFinishedRecordListener}. Sliding the finger up above the button and releasing there
 * discards the clip. Recording stops by itself after 60 seconds; clips under a second are
 * dropped.
 */
public class RecordButton extends AppCompatImageView {

    /**
     * Cap on clip length: limitRunnable fires after MAX_SECONDS * 1000 ms, and the seconds
     * reported to the listener are clamped to this value.
     */
    private static final int MAX_SECONDS = 60;
    /**
     * Shorter clips are deleted in finishRecord; e.g. a 999 ms hold is dropped, while 1000 ms is
     * kept and reported as 1 second.
     */
    private static final long MIN_DURATION_MS = 1000;

    private OnFinishedRecordListener onFinishedRecordListener;
    /**
     * Main-looper handler, so limitRunnable runs finishRecord on the same thread as the touch
     * handling.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable limitRunnable = new Runnable() {
        @Override
        public void run() {
            finishRecord();
        }
    };

    private MediaRecorder recorder;
    /**
     * Kept open for the whole recording because the recorder writes through its file descriptor;
     * releaseRecorder closes it.
     */
    private RandomAccessFile outputFile;
    private String audioPath;
    private long startTime;
    /**
     * True from a successful startRecord until stopRecorder; it keeps the recorder from being
     * stopped or released twice.
     */
    private boolean recording;
    /**
     * True only when the press actually started recording, so an UP or CANCEL event is posted only
     * after a matching DOWN.
     */
    private boolean pressed;
    /**
     * Whether the last move put the finger more than 50dp above the button's top; it decides
     * cancel or finish on release and which hint the dialog shows.
     */
    private boolean inCancelArea;

    private Dialog recordDialog;
    private DialogRecordBinding dialogBinding;

    public RecordButton(Context context) {
        super(context);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnFinishedRecordListener(OnFinishedRecordListener onFinishedRecordListener) {
        this.onFinishedRecordListener = onFinishedRecordListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The pressed look is set even when recording fails to start.
                setPressed(true);
                if (startRecord()) {
                    pressed = true;
                    inCancelArea = false;
                    EventBus.getDefault().post(new MessageEvent(0, "DOWN"));
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (recording) {
                    // Y is relative to this view, so negative values lie above its top edge; e.g.
                    // if 50dp is 150 px, a finger at y = -160 is in the cancel area and one at y =
                    // -100 is not.
                    boolean cancelArea = event.getY() < -DensityUtil.dip2px(getContext(), 50);
                    // The hint text is only replaced when the finger crosses the boundary, not on
                    // every move.
                    if (cancelArea != inCancelArea) {
                        inCancelArea = cancelArea;
                        dialogBinding.rcAudioStateText.setText(cancelArea ? "松开手指，取消发送" : "手指上滑，取消发送");
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                if (recording) {
                    if (inCancelArea) {
                        cancelRecord();
                    } else {
                        finishRecord();
                    }
                }
                // Checked apart from recording so the event still goes out when the timer already
                // ended the clip.
                if (pressed) {
                    pressed = false;
                    // inCancelArea is not reset here, so it still tells whether this release
                    // happened in the cancel area.
                    EventBus.getDefault().post(new MessageEvent(0, inCancelArea ? "CANCEL" : "UP"));
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                // A cancelled gesture discards the clip wherever the finger was.
                if (recording) {
                    cancelRecord();
                }
                if (pressed) {
                    pressed = false;
                    EventBus.getDefault().post(new MessageEvent(0, "CANCEL"));
                }
                break;
            default:
                break;
        }
        // Consuming every event keeps the MOVE, UP and CANCEL events of the gesture coming to this
        // view.
        return true;
    }

    private boolean startRecord() {
        File dir = getContext().getCacheDir();
        // The timestamp in the name keeps successive clips apart.
        File file = new File(dir, "record_" + System.currentTimeMillis() + ".m4a");
        audioPath = file.getAbsolutePath();
        // API 31 and up use the context constructor; older versions use the no-argument one.
        recorder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? new MediaRecorder(getContext()) : new MediaRecorder();
        try {
            outputFile = new RandomAccessFile(file, "rw");
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // MediaRecorder needs this order: source, format, encoder, output, prepare, start.
            recorder.setOutputFile(outputFile.getFD());
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            // No microphone permission or no recorder on the device.
            e.printStackTrace();
            // Partial setup is undone before the toast: recorder and file are released and the
            // empty file is removed.
            releaseRecorder();
            new File(audioPath).delete();
            Toast.makeText(getContext(), "录音失败，请检查录音权限", Toast.LENGTH_SHORT).show();
            return false;
        }
        recording = true;
        startTime = SystemClock.elapsedRealtime();
        // Arms the 60-second cut-off; stopRecorder removes it so it cannot fire after a normal
        // release.
        handler.postDelayed(limitRunnable, MAX_SECONDS * 1000L);
        showRecordDialog();
        return true;
    }

    /**
     * Stops the recorder and returns whether the clip was written completely.
     */
    private boolean stopRecorder() {
        // Removing the timeout first keeps limitRunnable from calling finishRecord once the
        // recorder is gone.
        handler.removeCallbacks(limitRunnable);
        recording = false;
        dismissRecordDialog();
        boolean stopped = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() fails when no audio data was received yet.
            stopped = false;
        }
        releaseRecorder();
        return stopped;
    }

    private void finishRecord() {
        if (!recording) {
            return;
        }
        // Duration is measured before stopping, so the time the stop takes is not counted.
        long duration = SystemClock.elapsedRealtime() - startTime;
        boolean stopped = stopRecorder();
        // A failed stop leaves an unusable file, so it is handled like a too-short clip and
        // deleted.
        if (!stopped || duration < MIN_DURATION_MS) {
            new File(audioPath).delete();
            Toast.makeText(getContext(), "录音时间太短", Toast.LENGTH_SHORT).show();
            return;
        }
        // Whole seconds, rounded down and clamped: 59 900 ms gives 59, and a timer stop just past
        // 60 000 ms gives 60.
        int seconds = (int) Math.min(MAX_SECONDS, duration / 1000);
        if (onFinishedRecordListener != null) {
            onFinishedRecordListener.onFinishedRecord(audioPath, seconds);
        }
    }

    /**
     * Callers check recording first; the file is deleted whether or not the stop succeeded.
     */
    private void cancelRecord() {
        stopRecorder();
        new File(audioPath).delete();
    }

    /**
     * The null checks let this run after a failed start, where either part may be missing, and
     * clearing the fields makes a second call do nothing.
     */
    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        if (outputFile != null) {
            try {
                outputFile.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            outputFile = null;
        }
    }

    private void showRecordDialog() {
        // The dialog and its binding are built once and reused for later recordings; the hint is
        // reset on every show.
        if (recordDialog == null) {
            recordDialog = new Dialog(getContext());
            recordDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogBinding = DialogRecordBinding.inflate(LayoutInflater.from(getContext()));
            recordDialog.setContentView(dialogBinding.getRoot());
            // Not cancelable, so the back key cannot hide it while the finger is still down.
            recordDialog.setCancelable(false);
            Window window = recordDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        dialogBinding.rcAudioStateText.setText("手指上滑，取消发送");
        recordDialog.show();
    }

    private void dismissRecordDialog() {
        if (recordDialog != null && recordDialog.isShowing()) {
            recordDialog.dismiss();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Leaving the window mid-recording discards the clip and frees the microphone without
        // calling the listener.
        if (recording) {
            cancelRecord();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Receives the absolute path of the kept .m4a file and its length in whole seconds, from 1 to
     * 60.
     */
    public interface OnFinishedRecordListener {
        void onFinishedRecord(String audioPath, int time);
    }
}
