/*
 * Static helpers for a loading dialog. createLoadingDialog inflates loading_dialog, fills in the
 * tip text and puts the dialog_view layout into a Dialog with the loading_dialog style, returning
 * it unshown. closeLoadingDialog dismisses a ProgressDialog only when it exists and is visible.
 */
package uni.zhongsheng888.widget.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import uni.zhongsheng888.R;

/**
 * 类描述:圆形进度框
 */
public class CircleProgressDialog {
    /**
     * The caller must call show() on the returned dialog.
     */
    public static Dialog createLoadingDialog(Context context, String tip) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.loading_dialog, null);// 得到加载view
        LinearLayout layout = v.findViewById(R.id.dialog_view);// 加载布局
        TextView tipTextView = v.findViewById(R.id.text);// 提示文字

        // 加载动画
        Animation animation = new RotateAnimation(360, 0,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        // Rotates from 360 to 0 degrees about the view's center, one turn per second at a constant
        // rate.
        animation.setDuration(1000);//时间
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Integer.MAX_VALUE);    //重复的次数

        tipTextView.setText(tip);// 设置加载信息

        Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);// 创建自定义样式dialog

        loadingDialog.setCancelable(true);// 可以用“返回键”取消
        // The dialog_view layout becomes the content, stretched to fill the dialog window.
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));// 设置布局
        return loadingDialog;

    }

    /***
     * 描述：关闭加载提示框
     *
     * @param progressDialog 需要关闭的对象
     */
    public static void closeLoadingDialog(ProgressDialog progressDialog) {
        // Null or hidden dialogs are left alone, so this can be called at any time.
        if ((progressDialog != null) && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
