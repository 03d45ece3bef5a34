/*
 * Builds CODE_LENGTH single-character numeric boxes in a horizontal row and keeps them in
 * codeViews in on-screen order, which every listener reads by index. Each box gets three listeners
 * that steer focus: a text watcher moves forward after a digit, a key listener steps back on
 * delete, and a touch listener sends taps to the first empty box. After each digit is entered, the
 * boxes are read left to right, and the joined string goes to the listener only when no box is
 * empty.
 */
package uni.zhongsheng888.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import uni.zhongsheng888.databinding.VerifationCodeItemBinding;
import uni.zhongsheng888.databinding.VerificationCodeBinding;

/**
 * Row of single-digit boxes for an SMS verification code. Typing a digit moves on to the next
 * box, deleting in an empty box goes back one, and once every box holds a digit the whole code is
 * reported through {@link OnInputListener}.
 */
public class GjySerialnumberLayout extends RelativeLayout {

    /**
     * The register screen asks for a six-digit code.
     */
    private static final int CODE_LENGTH = 6;

    /**
     * Filled in init from left to right, so index i is the box at position i in the row.
     */
    private final List<MyEditText> codeViews = new ArrayList<>();
    private OnInputListener onInputListener;

    public GjySerialnumberLayout(Context context) {
        super(context);
        init(context);
    }

    public GjySerialnumberLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GjySerialnumberLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the container is placed inside this layout; the items below are
        // inflated with false and added by hand so each can get weighted layout params.
        VerificationCodeBinding codeBinding = VerificationCodeBinding.inflate(inflater, this, true);
        codeBinding.llCodeContent.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < CODE_LENGTH; i++) {
            VerifationCodeItemBinding itemBinding =
                    VerifationCodeItemBinding.inflate(inflater, codeBinding.llCodeContent, false);
            // A width of 0 with weight 1 gives the boxes equal shares of the row.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            codeBinding.llCodeContent.addView(itemBinding.getRoot(), params);

            // Captured so that each anonymous listener knows which box it belongs to.
            final int index = i;
            MyEditText codeView = itemBinding.tvCode;
            codeView.setInputType(InputType.TYPE_CLASS_NUMBER);
            // The length filter keeps each box to one digit, so a second keystroke in a filled box
            // is dropped rather than added.
            codeView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            codeView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Clearing a box also ends up here with empty text and is ignored, so the
                    // setText("") in the key listener moves no focus.
                    if (s.length() > 0) {
                        if (index < CODE_LENGTH - 1) {
                            // The list is complete before any text can change, so index + 1 exists
                            // for every box except the last.
                            codeViews.get(index + 1).requestFocus();
                        }
                        // This runs on every entered digit, so once all boxes are full, deleting
                        // and retyping the last box reports the code again.
                        checkComplete();
                    }
                }
            });
            codeView.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Delete in an empty box clears the box before it and moves there.
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                            && codeViews.get(index).length() == 0 && index > 0) {
                        // Returning true consumes the event, so the empty box does not also handle
                        // the delete.
                        MyEditText previous = codeViews.get(index - 1);
                        previous.setText("");
                        previous.requestFocus();
                        return true;
                    }
                    return false;
                }
            });
            codeView.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Input always goes to the first empty box (or the last one when all are
                    // filled), so the digits stay in order.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // Example: with boxes 1 and 2 filled, a tap on box 5 sends focus to box 3;
                        // with all six filled, the last box gets focus.
                        MyEditText target = nextInputView();
                        if (target != v) {
                            target.requestFocus();
                            // Returning true consumes the tap, so the touched box neither takes
                            // focus nor moves its cursor.
                            return true;
                        }
                    }
                    return false;
                }
            });
            codeViews.add(codeView);
        }
    }

    /**
     * Scans in row order and returns the first empty box, falling back to the last box when every
     * box is filled.
     */
    private MyEditText nextInputView() {
        for (MyEditText codeView : codeViews) {
            if (codeView.length() == 0) {
                return codeView;
            }
        }
        return codeViews.get(codeViews.size() - 1);
    }

    /**
     * Returns at the first empty box, so a partial code is never reported.
     */
    private void checkComplete() {
        StringBuilder code = new StringBuilder();
        for (MyEditText codeView : codeViews) {
            if (codeView.length() == 0) {
                return;
            }
            code.append(codeView.getText());
        }
        if (onInputListener != null) {
            onInputListener.onSucess(code.toString());
        }
    }

    /**
     * A null listener is allowed; a code completed while it is null is simply not reported.
     */
    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    public interface OnInputListener {
        void onSucess(String code);
    }
}
