package uni.zhongsheng888.soundrecording.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import uni.zhongsheng888.soundrecording.widget.RecordButton;

/**
 * Ties the voice button to the screen's content: pressing the button to record first closes the
 * soft keyboard of the content's window and takes the focus off the text field being edited, so
 * the recording dialog and the clip list are not covered.
 */
public class ChatUiHelper {

    private final Activity mActivity;
    private final InputMethodManager mInputManager;
    private LinearLayout mContentLayout;

    /**
     * Private: instances come only from with(), so bind calls can be chained.
     */
    private ChatUiHelper(Activity activity) {
        mActivity = activity;
        mInputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static ChatUiHelper with(Activity activity) {
        return new ChatUiHelper(activity);
    }

    /**
     * Optional. When it is not bound, hideSoftInput takes the window token from the focused view
     * instead.
     */
    public ChatUiHelper bindContentLayout(LinearLayout contentLayout) {
        mContentLayout = contentLayout;
        return this;
    }

    @SuppressLint("ClickableViewAccessibility")
    public ChatUiHelper bindAudioBtn(RecordButton audioButton) {
        // Returning false leaves the touch to the button's own recording handling.
        audioButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the first finger going down hides the keyboard. Move and up events pass
                // through untouched.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    hideSoftInput();
                }
                return false;
            }
        });
        return this;
    }

    private void hideSoftInput() {
        View focused = mActivity.getCurrentFocus();
        // Any view in the window yields the same token. The content layout is preferred because
        // nothing may have focus.
        View tokenView = mContentLayout != null ? mContentLayout : focused;
        // With neither a bound layout nor a focused view, nothing is hidden and no focus is
        // cleared.
        if (tokenView != null) {
            mInputManager.hideSoftInputFromWindow(tokenView.getWindowToken(), 0);
        }
        if (focused != null) {
            focused.clearFocus();
        }
    }
}
