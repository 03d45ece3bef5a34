package uni.zhongsheng888;

import android.content.Intent;
import android.os.Build;
import android.view.Window;

import java.util.Timer;
import java.util.TimerTask;

import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.databinding.ActivityStartPageBinding;

/**
 * Splash screen that opens MainActivity after 1.5 seconds and closes itself.
 */
public class StartPageActivity extends BaseActivity<ActivityStartPageBinding> {

    @Override
    public void init() {
        setStatusBarDarkTheme(false);

        // The task runs on the Timer's own background thread, not the UI thread. Nothing cancels
        // it, so it fires even if the user has left this screen.
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                finish();
            }
        };
        new Timer().schedule(timerTask, 1500);

    }

    // 透明状态栏；z 为 false 时内容延伸到状态栏下并使用深色状态栏图标
    private void setStatusBarDarkTheme(boolean z) {
        Window window = getWindow();
        if (z) {
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            window.getDecorView().setSystemUiVisibility(1024);
            // setStatusBarColor exists only from API 21, hence the version guard.
            if (Build.VERSION.SDK_INT >= 21) {
                window.setStatusBarColor(0);
            }
        } else {
            window.getDecorView().setSystemUiVisibility(9216);
            if (Build.VERSION.SDK_INT >= 21) {
                window.setStatusBarColor(0);
            }
        }
    }

}
