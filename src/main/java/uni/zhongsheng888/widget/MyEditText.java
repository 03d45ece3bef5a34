package uni.zhongsheng888.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * One digit box of the verification code. The cursor always stays behind the text, so a tap on
 * a filled box puts new input after its digit.
 */
public class MyEditText extends AppCompatEditText {

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // getText() is still null while the super constructor sets the first selection.
        if (getText() != null && (selStart != getText().length() || selEnd != getText().length())) {
            // setSelection calls back here with both ends at the text length, which fails the
            // check, so this does not recurse.
            setSelection(getText().length());
        }
    }
}
