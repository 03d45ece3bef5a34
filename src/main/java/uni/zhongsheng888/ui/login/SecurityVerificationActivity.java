/*
 * Shows a titled "安全验证" screen whose back button closes it, with a transparent status bar and dark
 * icons. Unlike the registration screens, it keeps the layout's default back icon and adds no
 * other behaviour.
 */
package uni.zhongsheng888.ui.login;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.databinding.ActivitySecurityVerificationBinding;
import uni.zhongsheng888.utils.DensityUtil;

/**
 * 安全验证页面
 */
public class SecurityVerificationActivity extends BaseActivity<ActivitySecurityVerificationBinding> {


    @Override
    public void init() {
        setStatusBarDarkTheme(false);

        //设置高度
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        // The title is a quarter of the screen width as reported by DensityUtil, cast down to an
        // int; for example, a width of 720 gives 180.
        layoutParams.height = (int) (DensityUtil.getScreeenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(layoutParams);

        binding.llTitle.tvTitleContent.setText("安全验证");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        // Tapping back just finishes the screen and sets no result.
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }

    //透明状态栏
    private void setStatusBarDarkTheme(boolean isBlack) {
        // Only the false branch runs from init; it sets the light-status-bar flag so the icons are
        // dark, and lets the layout extend under the transparent bar.
        Window window = getWindow();
        if (isBlack) {
            //清除透明状态栏标志
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //重写状态栏背景色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //布局延伸到状态栏
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            //最后设置状态栏颜色为透明
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            //指定状态栏字色黑色，布局延伸到状态栏
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            //设置状态栏背景色，这里设置透明色
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }


}
