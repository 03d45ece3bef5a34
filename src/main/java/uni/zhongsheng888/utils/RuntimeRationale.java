/*
 * Shows two kinds of permission dialogs for the AndPermission library. showRationale runs as the
 * library's Rationale callback before a request and lets the user continue or cancel it through
 * the RequestExecutor. showSettingDialog is for permissions still missing and offers to open the
 * system permission settings. Both build their message the same way from the permission list,
 * cannot be dismissed without choosing a button, and finish the hosting Activity on cancel when
 * isFinish is true.
 */
package uni.zhongsheng888.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.Setting;

import java.util.List;

public class RuntimeRationale implements Rationale<List<String>> {

    /**
     * When true, pressing cancel also finishes the context, which must then be an Activity, or the
     * cast fails.
     */
    private boolean isFinish = false;

    public RuntimeRationale() {
    }

    public RuntimeRationale(boolean isFinish) {
        this.isFinish = isFinish;
    }

    @Override
    public void showRationale(final Context context, List<String> permissions, final RequestExecutor executor) {
        // Turns permission strings into readable names and joins them with "、"; for names A and B
        // this builds "A、B、", and the substring then removes the final separator to give "A、B".
        // The list must hold at least one permission, since with none the substring(0, -1) call
        // throws.
        List<String> permissionNames = Permission.transformText(context, permissions);
        String message = "";
        for (String name : permissionNames) {
            message += name + "、";
        }
        message = "程序运行需要用到" + message.substring(0, message.length() - 1) + "权限，请进行设置";
        // Not cancelable, so the user must press a button and the executor is always either run or
        // cancelled.
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        executor.execute();

                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancelling the executor first tells AndPermission the request was
                        // refused, before the Activity may be finished.
                        executor.cancel();
                        if(isFinish) {
                            ((Activity)context).finish();
                        }
                    }
                }).show();
    }

    /**
     * 缺少了多少权限，提醒如何设置
     */
    public static void showSettingDialog(final Context context, List<String> permissions) {
        showSettingDialog(context, permissions, false);
    }

    /**
     * 缺少了多少权限，提醒如何设置
     */
    public static void showSettingDialog(final Context context, List<String> permissions, final boolean isFinish) {
        List<String> permissionNames = Permission.transformText(context, permissions);
        String message = "";
        for (String name : permissionNames) {
            message += name + "、";
        }
        // Built the same way as the rationale message, so it also needs a non-empty permission
        // list.
        message = "前往设置中授予权限" + message.substring(0, message.length() - 1);

        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setPermission(context);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (isFinish) {
                            ((Activity) context).finish();
                        }
                    }
                }).show();
    }

    //跳转到系统的权限设置界面
    private static void setPermission(Context context) {
        // Opens the app's system permission settings; returning from there runs the onComeback
        // action, which does nothing.
        AndPermission.with(context)
                .runtime()
                .setting()
                .onComeback(new Setting.Action() {
                    @Override
                    public void onAction() {
                    }
                })
                .start();
    }
}
