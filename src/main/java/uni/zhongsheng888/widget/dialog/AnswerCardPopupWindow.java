/*
 * Full-screen popup for the answer card. The constructor only stores the context, content view and
 * anchor. showPop applies size, background, animation and focus each time, then shows the popup at
 * the anchor's screen position. dismissPop hides it only if it is visible.
 */
package uni.zhongsheng888.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import uni.zhongsheng888.R;

/**
 * 类描述:侧滑显示答题卡
 */
public class AnswerCardPopupWindow extends PopupWindow {

    private Context context;
    private View layout;
    private View parent;

    public AnswerCardPopupWindow(Context context, View layout, View parent) {

        super(context);
        this.context = context;
        this.layout = layout;
        this.parent = parent;
    }

    public void showPop() {

        setContentView(layout);
        setHeight(LayoutParams.MATCH_PARENT);
        setWidth(LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(context.getResources().getDrawable(R.color.popbg));
        setAnimationStyle(R.style.popwin_anim_style);
        setOutsideTouchable(false);
        setFocusable(true);

        int[] position = new int[2];
        // Absolute screen coordinates with NO_GRAVITY put the popup's top-left corner on the
        // anchor's top-left corner.
        parent.getLocationOnScreen(position);
        showAtLocation(parent, Gravity.NO_GRAVITY, position[0], position[1]);
    }

    public void dismissPop() {
        // The guard makes repeated calls harmless.
        if (isShowing()) {
            dismiss();
        }
    }

}
