/*
 * Collects the dialog's texts, colours, listeners and cancel flag through chained setters that
 * each return the same builder, then build() turns them into a new Dialog whose views are all
 * created in code. The content is a vertical column: an optional title, an optional message, a
 * one-pixel rule and a row holding whichever buttons have text. No field is read until build(), so
 * the setters may be called in any order, and each build() call gives a separate Dialog made from
 * the values set so far.
 */
package uni.zhongsheng888.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import uni.zhongsheng888.utils.DensityUtil;

/**
 * Confirm dialog built in a chain: title, message and up to two buttons. A button is shown only
 * when its text is set; a click runs its listener and closes the dialog.
 */
public class DialogBuilder {

    private final Context context;
    private String title;
    private String message;
    private String leftText;
    private String rightText;
    /**
     * Only the right button's colour can be changed; the left button is always drawn in a fixed
     * grey.
     */
    private int rightTextColor = Color.parseColor("#333333");
    /**
     * Applied in build() to both the back key and a touch outside the window.
     */
    private boolean cancelable = true;
    private View.OnClickListener leftOnClickListener;
    private View.OnClickListener rightOnClickListener;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder title(String title) {
        this.title = title;
        return this;
    }

    public DialogBuilder message(String message) {
        this.message = message;
        return this;
    }

    public DialogBuilder leftText(String leftText) {
        this.leftText = leftText;
        return this;
    }

    public DialogBuilder rightText(String rightText) {
        this.rightText = rightText;
        return this;
    }

    public DialogBuilder rightTextColor(int rightTextColor) {
        this.rightTextColor = rightTextColor;
        return this;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public DialogBuilder setLeftOnClickListener(View.OnClickListener listener) {
        this.leftOnClickListener = listener;
        return this;
    }

    public DialogBuilder setRightOnClickListener(View.OnClickListener listener) {
        this.rightOnClickListener = listener;
        return this;
    }

    /**
     * Each call creates fresh views from the current field values; a null or empty title or
     * message leaves that view out entirely.
     */
    public Dialog build() {
        final Dialog dialog = new Dialog(context);
        // Comes before setContentView because the framework only accepts window feature requests
        // before content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        // The corners are rounded on the content's own background, which is why the window
        // background is made transparent further down.
        background.setCornerRadius(DensityUtil.dip2px(context, 10));
        content.setBackground(background);

        int padding = DensityUtil.dip2px(context, 20);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextColor(Color.parseColor("#333333"));
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setGravity(Gravity.CENTER);
            // The bottom padding is 0 because the message's top padding supplies the gap, so with
            // no message the title sits directly on the rule.
            titleView.setPadding(padding, padding, padding, 0);
            content.addView(titleView, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        if (!TextUtils.isEmpty(message)) {
            TextView messageView = new TextView(context);
            messageView.setText(message);
            messageView.setTextColor(Color.parseColor("#666666"));
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            messageView.setGravity(Gravity.CENTER);
            messageView.setPadding(padding, padding, padding, padding);
            content.addView(messageView, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        // The rule is added even when neither button has text, leaving a line above an empty row.
        content.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        int buttonHeight = DensityUtil.dip2px(context, 48);
        if (!TextUtils.isEmpty(leftText)) {
            // A width of 0 with weight 1 splits the row evenly: two buttons each take half, and a
            // single button takes the whole width.
            buttons.addView(button(dialog, leftText, Color.parseColor("#999999"), leftOnClickListener),
                    new LinearLayout.LayoutParams(0, buttonHeight, 1));
            // A divider is only needed between two buttons, so it is added only when the right
            // button will follow.
            if (!TextUtils.isEmpty(rightText)) {
                View divider = new View(context);
                divider.setBackgroundColor(Color.parseColor("#E5E5E5"));
                buttons.addView(divider, new LinearLayout.LayoutParams(1, buttonHeight));
            }
        }
        if (!TextUtils.isEmpty(rightText)) {
            buttons.addView(button(dialog, rightText, rightTextColor, rightOnClickListener),
                    new LinearLayout.LayoutParams(0, buttonHeight, 1));
        }
        content.addView(buttons, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        dialog.setContentView(content);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            // Without a transparent window background, the default dialog frame would show square
            // corners around the rounded content.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            // Example: a display 1080 px wide gives a dialog 864 px wide, and the cast drops any
            // fraction.
            lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
            window.setAttributes(lp);
        }
        return dialog;
    }

    /**
     * Wraps the caller's listener so that every click closes the dialog, whether or not a listener
     * was set.
     */
    private TextView button(final Dialog dialog, String text, int color,
                            final View.OnClickListener listener) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss is called before the listener runs, so the listener is free to open
                // another dialog.
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        return button;
    }
}
