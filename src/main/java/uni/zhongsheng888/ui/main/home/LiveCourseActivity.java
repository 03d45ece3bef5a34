/*
 * Shows a live-course screen with a title bar and a four-tab pager. The title text comes from the
 * type extra, and the bar's height is a quarter of the screen width. Each of the four tabs gets
 * its own new LiveWholeFragment under its own title.
 */
package uni.zhongsheng888.ui.main.home;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.base.ViewPagerAdapter;
import uni.zhongsheng888.databinding.ActivityLiveCourseBinding;
import uni.zhongsheng888.utils.DensityUtil;

public class LiveCourseActivity extends BaseActivity<ActivityLiveCourseBinding> {
    private List<Fragment> mFragments;

    @Override
    public void init() {
        // false takes the branch that asks for dark status bar icons over a transparent bar, with
        // the content laid out beneath it.
        setStatusBarDarkTheme(false);
        //头布局
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        // The height follows the screen width: a 1080-pixel-wide screen gives a 270-pixel title.
        layoutParams.height = (int) (DensityUtil.getScreeenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(layoutParams);
        String type = getIntent().getStringExtra("type");
        // type + "" shows the text null when the intent carries no type extra.
        binding.llTitle.tvTitleContent.setText(type + "");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initTab();
    }

    private void initTab() {
        // Titles and pages pair by index, so both hold four entries.
        String[] titles = new String[]{"全部", "预告", "进行中", "直播回放"};
        mFragments = new ArrayList<>();
        mFragments.add(new LiveWholeFragment());
        mFragments.add(new LiveWholeFragment());
        mFragments.add(new LiveWholeFragment());
        mFragments.add(new LiveWholeFragment());
        binding.viewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mFragments, titles));
        binding.tab.setViewPager(binding.viewpager);
    }

    private void setStatusBarDarkTheme(boolean statusBarDarkTheme) {

        Window window = getWindow();
        // true instead clears translucent status and lets the window draw the system bar
        // background itself, in a transparent color.
        if (statusBarDarkTheme) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//取消半透明
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);//内容延伸到状态栏下方
            window.setStatusBarColor(Color.TRANSPARENT);//设置状态栏为透明

        } else {
            //实现状态栏图标和文字颜色为暗色，内容延伸到状态栏下方
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // 设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
