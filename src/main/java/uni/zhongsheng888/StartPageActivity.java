/*
 * A splash screen that gives itself a transparent status bar with dark icons, then opens
 * MainActivity after 1.5 seconds and finishes itself.
 */
package uni.zhongsheng888;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.Timer;
import java.util.TimerTask;

import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.databinding.ActivityStartPageBinding;

public class StartPageActivity extends BaseActivity<ActivityStartPageBinding> {

    @Override
    public void init() {
        setStatusBarDarkTheme(false);

        // The task calls finish() after startActivity, so this screen is removed from the back
        // stack and the back key cannot return to it.
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                finish();
            }
        };
        // A new Timer runs the task once, on the Timer's own background thread, 1500 ms after
        // init.
        new Timer().schedule(timerTask, 1500);

    }

    // 透明状态栏；dark 为 false 时内容延伸到状态栏下并使用深色状态栏图标
    private void setStatusBarDarkTheme(boolean dark) {
        Window window = getWindow();
        if (dark) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // setStatusBarColor exists only from API 21 (Lollipop), hence the version check on
            // both branches.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        }
    }

}
