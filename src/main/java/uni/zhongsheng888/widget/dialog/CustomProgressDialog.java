/*
 * Progress dialog built on CustomDialog. The constructor stores the message and cancel flag and
 * may show the dialog at once. onCreate runs on the first show: it inflates
 * dialog_progress_layout, wraps it with createDayNightView and puts the message into its text
 * view. setMessage updates the text afterwards.
 */
package uni.zhongsheng888.widget.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import uni.zhongsheng888.R;

/**
 * 需要显示进度框的对话框
 */
public class CustomProgressDialog extends CustomDialog {

    private String message = null;

    private TextView textView;

    private boolean cancelable = false;

    public CustomProgressDialog(Activity activity, String message,boolean cancelable, boolean show) {
        super(activity, R.style.TANCStyle);
        this.message = message;
        this.cancelable = cancelable;
        // Showing is skipped for a null or finishing activity, so no window is added to an
        // activity that is closing.
        if (show && activity!=null && !activity.isFinishing()) {
            show();
        }
        setCurrentType(TYPE_1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        // Applies the constructor flag, so the back key cancels only when it is true.
        setCancelable(cancelable);

        View info = View.inflate(getContext(), R.layout.dialog_progress_layout, null);
        setContentView(createDayNightView(info));

        textView = findViewById(R.id.dialog_progress_layout_tv_message);
        if (message != null || "" != message) {
            textView.setText(message);
        }
    }

    /**
     * Works only after onCreate has run, because textView is still null before the first show.
     * Empty or null messages are ignored and the old text is kept.
     */
    public void setMessage(CharSequence message) {
        if (!TextUtils.isEmpty(message)) {
            textView.setText(message);
        }
    }
}
