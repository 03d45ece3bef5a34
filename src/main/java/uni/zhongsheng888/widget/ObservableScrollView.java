package uni.zhongsheng888.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * Scroll container of the content pages; nested lists inside it scroll along with the page.
 */
public class ObservableScrollView extends NestedScrollView {

    /**
     * XML inflation uses the two-argument constructor; the other two serve code and styled use.
     */
    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
