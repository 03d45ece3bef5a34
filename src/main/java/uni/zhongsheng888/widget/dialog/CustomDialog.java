/*
 * Dialog base that attaches to the top-level Activity and uses a blank window background. Content
 * passes through the overridden setContentView methods. When setCurrentType has set a type other
 * than TYPE_NONE, each view is wrapped by createDayNightView inside dialog_root_view with a day
 * mask. With TYPE_NONE the content is set unchanged. The type must be set before setContentView
 * for the wrapping to apply.
 */
package uni.zhongsheng888.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import uni.zhongsheng888.R;

/**
 * 类描述：   自定义Dialog   作用：替换定义以前的Alertdilog，作为其替代
 */
public class CustomDialog extends Dialog {

    private View view = null;

    /**
     * Walks up recursively through the parents of embedded child activities, so a child inside a
     * host activity resolves to the host. Non-Activity contexts are returned as given.
     */
    private static Context getParent(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isChild()) {
                context = getParent(activity.getParent());
            }
        }
        return context;
    }

    public CustomDialog(Context context) {
        super(getParent(context));
        this.getWindow().setBackgroundDrawableResource(R.drawable.blank);
    }

    public CustomDialog(Context context, int theme) {
        super(getParent(context), theme);
        this.getWindow().setBackgroundDrawableResource(R.drawable.blank);
    }

    /**
     * The stored view is applied only in onCreate, so it must be set before the dialog is first
     * shown.
     */
    public void setView(View view) {
        this.view = view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is added, which is why this comes
        // before setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (view != null)
            setContentView(view);
        setCanceledOnTouchOutside(false);
    }

    public static final int TYPE_NONE = -1;
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = TYPE_1;
    private int mCurrentType = TYPE_NONE;

    public void setCurrentType(int type) {
        mCurrentType = type;
    }


    @Override
    public void setContentView(int layoutResId) {
        if(mCurrentType == TYPE_NONE){
            super.setContentView(layoutResId);
        }else{
            // Inflated with a null parent so the view can go through the View overload and be
            // wrapped there.
            View view1 = getLayoutInflater().inflate(layoutResId, null);
            this.setContentView(view1);
        }
    }

    @Override
    public void setContentView(View view) {
        if(mCurrentType != TYPE_NONE){
            view = createDayNightView(view);
        }
        super.setContentView(view);
    }

    protected View createDayNightView(View viewPage) {
        if(viewPage == null){
            return viewPage;
        }
        try {
            View dialogRootView = View.inflate(getContext(), R.layout.dialog_root_view, null);
            View dialogDayViewMask = dialogRootView.findViewById(R.id.dialog_day_night_view);
            // TYPE_1, and TYPE_2 since it has the same value, gets the shape drawable. Any other
            // value gets the plain mask color.
            if(mCurrentType == TYPE_1){
                dialogDayViewMask.setBackgroundResource(R.drawable.shape_day_color);
            }else{
                dialogDayViewMask.setBackgroundResource(R.color.mask_day_color);
            }
            ((ViewGroup)dialogRootView).addView(viewPage, 0);
            return dialogRootView;

        } catch (Exception e) {
            // On any inflate or cast failure, the unwrapped page is returned instead.
            e.printStackTrace();
        }
        return viewPage;
    }


}
