/*
 * Builds a dialog from a subclass layout on construction: init inflates getLayoutId(), wraps the
 * view through DialogUtils with getDialogGravity() (bottom unless overridden) and isAnim() (true
 * unless overridden), then calls initViews and initData in that order. Because this runs inside
 * the base constructor, those hooks run before any subclass field initializers. When mDialog is
 * null, show and dismiss do nothing and isShowing returns false.
 */
package uni.zhongsheng888.ui.main.classes;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import uni.zhongsheng888.utils.DialogUtils;

/**
 * 显示在底部的弹窗
 */
public abstract class CourseDialogBase {

    protected Context mContext;
    protected Dialog mDialog;

    public CourseDialogBase(Context mContext) {
        this.mContext = mContext;
        init();
    }

    protected void init() {
        View view = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
        mDialog = getDialog(view);
        initViews(view);
        initData();
    }

    protected Dialog getDialog(View view) {
        return DialogUtils.displayDialog(mContext, view, getDialogGravity(), isAnim());
    }

    public boolean isShowing() {
        boolean showing = false;
        if (mDialog != null) {
            showing = mDialog.isShowing();
        }
        return showing;
    }

    public void show() {
        // Any exception from showing or dismissing is caught and dropped, so callers never see it.
        try {
            if (mDialog != null) {
                mDialog.show();
            }
        } catch (Exception e) {
        }
    }

    public void dismiss() {
        try {
            if (mDialog != null) {
                mDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    protected int getDialogGravity() {
        return Gravity.BOTTOM;
    }

    protected abstract int getLayoutId();

    protected abstract void initViews(View v);

    protected abstract void initData();

    protected boolean isAnim() {
        return true;
    }

}
