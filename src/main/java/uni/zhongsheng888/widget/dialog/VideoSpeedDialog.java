/*
 * Builds the speed picker's whole view in code when the dialog is constructed: a rounded,
 * translucent black column with one centred text row per speed. Each row keeps its own speed
 * value. A tap passes that value to the listener, if one is set, and then dismisses the dialog.
 * The listener is read at tap time, so it can still be set after the constructor has already shown
 * the dialog.
 */
package uni.zhongsheng888.widget.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import uni.zhongsheng888.R;
import uni.zhongsheng888.utils.DensityUtil;

/**
 * Playback speed picker of the course player: 1.0X, 1.25X, 1.5X and 2.0X, the current speed
 * highlighted. A pick is reported through {@link OnClickSpeedListener} and closes the dialog.
 */
public class VideoSpeedDialog extends CustomDialog {

    /**
     * SPEEDS and LABELS are parallel arrays, so entry i of one belongs to entry i of the other.
     * Both must keep the same length and order, because the loop takes its count from SPEEDS
     * alone.
     */
    private static final float[] SPEEDS = {1.0f, 1.25f, 1.5f, 2.0f};
    private static final String[] LABELS = {"1.0X", "1.25X", "1.5X", "2.0X"};

    private OnClickSpeedListener onClickSpeedListener;

    /**
     * With show true the dialog opens at once, unless the activity is null or already finishing.
     * With show false the caller has to call show() itself.
     */
    public VideoSpeedDialog(Activity activity, boolean show, float currentSpeed) {
        super(activity, R.style.TANCStyle);
        setView(createView(activity, currentSpeed));
        if (show && activity != null && !activity.isFinishing()) {
            show();
        }
    }

    private View createView(Activity activity, float currentSpeed) {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(DensityUtil.dip2px(activity, 8));
        content.setBackground(background);
        int padding = DensityUtil.dip2px(activity, 10);
        // Horizontal padding is three times the vertical: 10dp gives 30dp left and right and 10dp
        // top and bottom.
        content.setPadding(padding * 3, padding, padding * 3, padding);

        for (int i = 0; i < SPEEDS.length; i++) {
            // A final copy per row lets the anonymous listener capture this row's speed instead of
            // the loop index.
            final float speed = SPEEDS[i];
            TextView item = new TextView(activity);
            item.setText(LABELS[i]);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, padding, 0, padding);
            // The highlight uses exact float equality, so currentSpeed must be one of the array
            // values exactly: 1.25f matches, but a computed 1.2500001f leaves every row white.
            item.setTextColor(speed == currentSpeed ? ContextCompat.getColor(activity, R.color.main_color) : Color.WHITE);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener the tap still closes the dialog; the chosen speed is simply
                    // dropped.
                    if (onClickSpeedListener != null) {
                        onClickSpeedListener.onSpeed(speed);
                    }
                    dismiss();
                }
            });
            content.addView(item, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        return content;
    }

    public void setOnClickSpeedListener(OnClickSpeedListener onClickSpeedListener) {
        this.onClickSpeedListener = onClickSpeedListener;
    }

    public interface OnClickSpeedListener {
        void onSpeed(float speed);
    }
}
