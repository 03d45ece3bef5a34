/*
 * Coupon screen: a title bar sized from the screen width, a back button, and a two-tab pager whose
 * pages are ToBeUsedFragment and ExpiredFragment, with the tab strip bound to the pager.
 */
package uni.zhongsheng888.ui.main.my;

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
import uni.zhongsheng888.databinding.ActivityCouponBinding;
import uni.zhongsheng888.utils.DensityUtil;

public class CouponActivity extends BaseActivity<ActivityCouponBinding> {

    private List<Fragment> mFragments;

    @Override
    public void init() {
//         系统状态栏透明
        setStatusBarDarkTheme(false);
        RelativeLayout.LayoutParams labNameParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        // The title height is a quarter of the screen width, e.g. 720 px wide gives 180 px.
        labNameParams.height = (int) ((DensityUtil.getScreeenWidth(mContext)) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(labNameParams);
        binding.llTitle.tvTitleContent.setText("优惠券");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        initTab();
    }

    /**
     * 初始化tablayout
     */
    private void initTab() {
        // Tab titles are matched to the fragments by position, so both lists must stay in the same
        // order.
        String[] mTitles = {"待使用", "已过期"};
        mFragments = new ArrayList<Fragment>();
        mFragments.add(new ToBeUsedFragment());
        mFragments.add(new ExpiredFragment());
        // The pager adapter gets the activity's fragment manager and the matching fragment and
        // title lists before the tab strip is attached to the pager.
        binding.viewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitles));
        binding.tab.setViewPager(binding.viewpager);
    }


    /**
     * Only the false branch is used here: a fullscreen layout under a transparent status bar with
     * dark icons.
     */
    private void setStatusBarDarkTheme(boolean isDarkTheme) {
        Window window = getWindow();
        if (isDarkTheme) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            //设置黑色字体和icon的样式
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

}
