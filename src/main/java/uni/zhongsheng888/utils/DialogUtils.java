/*
 * Builds Dialogs in the MenuDialog style around a caller's view, but does not show them. Most
 * overloads chain down to the six-argument displayDialog, which sets the gravity, a ColorDrawable
 * background, an optional PopMenuAnimation and a screen-wide width. Two other builders size the
 * window to wrap its content or to match the parent. dialogShow then shows a dialog only when its
 * context can still display it.
 */
package uni.zhongsheng888.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import uni.zhongsheng888.R;

/**
 * 通用的弹出框
 */

public class DialogUtils {
    /**
     * 代码创建Dialog
     */
    public static Dialog displayDialog(Context context, View v) {

        // Chains through the backgroundColor overload: bottom gravity, color 0 (fully
        // transparent), animation on, and outside taps do not cancel.
        return displayDialog(context, v, Gravity.BOTTOM, 0, true);
    }

    public static Dialog displayDialog(Context context, View v,
                                       int gravity) {

        // Uses the same defaults as above, with the caller's gravity.
        return displayDialog(context, v, gravity, 0, true);
    }

    public static Dialog displayDialog(Context context, View v,
                                       int gravity, boolean show_animation, boolean outsideTouchable) {

        // Passes 0 as the background color to the six-argument version.
        return displayDialog(context, v, gravity, 0, show_animation, outsideTouchable);
    }

    public static Dialog displayDialog(Context context, View v,
                                       int gravity, boolean show_animation) {

        return displayDialog(context, v, gravity, 0, show_animation);
    }

    public static Dialog displayDialog(Context context, View v,
                                       int gravity, int backgroundColor, boolean show_animation) {
        // Defaults outsideTouchable to false, so a tap outside leaves the dialog open.
        return displayDialog(context, v, gravity, backgroundColor, show_animation,false);
    }


    public static Dialog displayDialog(Context context, View v,
                                       int gravity, int backgroundColor, boolean show_animation, boolean outsideTouchable) {

        // The view must not already have a parent, because setContentView attaches it to this
        // dialog's window.
        Dialog twoText = new Dialog(context, R.style.MenuDialog);

        twoText.setContentView(v);
        twoText.setCanceledOnTouchOutside(outsideTouchable);
        Window dialogWindow = twoText.getWindow();
        dialogWindow.setGravity(gravity);
        // backgroundColor is an ARGB int; 0 gives a transparent window background.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        if (show_animation) {
            dialogWindow.setWindowAnimations(R.style.PopMenuAnimation);
        }
        // Changes to lp take effect only once they are written back with setAttributes below.
        WindowManager.LayoutParams lp = twoText.getWindow().getAttributes();
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay(); //为获取屏幕宽、高
        // The width becomes the default display's pixel width (times 1.0); the height keeps the
        // style's value.
        lp.width = (int) (d.getWidth() * 1.0); //宽度设置为屏幕宽度

        twoText.getWindow().setAttributes(lp);
        return twoText;
    }


    /**
     * The background is always transparent; when wrap is false, the window attributes are written
     * back unchanged.
     */
    public static Dialog displayDialog(Context context, View v,
                                       int gravity,boolean show_animation,boolean outsideTouchable,boolean wrap) {

        Dialog twoText = new Dialog(context, R.style.MenuDialog);

        twoText.setContentView(v);
        twoText.setCanceledOnTouchOutside(outsideTouchable);
        Window dialogWindow = twoText.getWindow();
        dialogWindow.setGravity(gravity);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));

        WindowManager.LayoutParams lp = twoText.getWindow().getAttributes();

        if(wrap){
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }


        twoText.getWindow().setAttributes(lp);
        return twoText;
    }

    /**
     * 代码创建Dialog
     */
    public static Dialog displayFullScreenDialog(Context context, View v,
                                       int gravity, int backgroundColor, boolean show_animation, boolean outsideTouchable) {

        Dialog twoText = new Dialog(context, R.style.MenuDialog);

        twoText.setContentView(v);
        twoText.setCanceledOnTouchOutside(outsideTouchable);
        Window dialogWindow = twoText.getWindow();
        dialogWindow.setGravity(gravity);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        if (show_animation) {
            dialogWindow.setWindowAnimations(R.style.PopMenuAnimation);
        }
        WindowManager.LayoutParams lp = twoText.getWindow().getAttributes();
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();

        // MATCH_PARENT in both directions fills the window area whatever the display size.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

        twoText.getWindow().setAttributes(lp);
        return twoText;
    }
    /**
     * Shows the dialog unless the dialog is null, the context is null, or the context is an
     * Activity that is finishing. Any exception from show() is swallowed, so a failed show is
     * silent.
     */
    public static void dialogShow(Context context, Dialog dialog) {
        try {
            if (context instanceof Activity) {
                if (!((Activity) context).isFinishing() && dialog != null) {
                    dialog.show();
                }
            } else {
                if (context != null && dialog !=null) {
                    dialog.show();
                }
            }
        } catch (Exception e) {

        }
    }

}
