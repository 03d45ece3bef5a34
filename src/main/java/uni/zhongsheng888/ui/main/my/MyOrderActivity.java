/*
 * Shows the user's orders in three tabs: all orders, pending payment and completed. Each tab is an
 * AllOrdersFragment given its own status filter string. init styles the status bar and title bar
 * and wires the back button. initTab then builds the fragments, passes them with their titles to a
 * ViewPagerAdapter and links the tab strip to the pager.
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
import uni.zhongsheng888.databinding.ActivityMyOrderBinding;
import uni.zhongsheng888.utils.DensityUtil;

public class MyOrderActivity extends BaseActivity<ActivityMyOrderBinding> {


    private List<Fragment> mFragments;

    @Override
    public void init() {
        setStatusBarDarkTheme(false);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        // Height is a quarter of the screen width, so 1080 px gives 270 px; the params are then
        // set back on the view.
        layoutParams.height = (int) (DensityUtil.getScreeenWidth(mContext)*0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(layoutParams);
        binding.llTitle.tvTitleContent.setText("我的订单");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initTab();
    }

    /**
     * Builds all three pages up front. With an offscreen limit of 2 and three pages, the other two
     * pages are always within two positions of the current one, so all three stay loaded while
     * switching tabs.
     */
    private void initTab() {
        //tab的标题
        String mUrl[]={"全部订单","待支付","已完成"};
        //tab下的内容
        mFragments = new ArrayList<>();
        // Each argument pairs with the title at the same index in mUrl: empty for all orders, "1"
        // for pending payment and "2" for completed. The two lists must keep the same length and
        // order.
        mFragments.add(new AllOrdersFragment(""));
        mFragments.add(new AllOrdersFragment("1"));
        mFragments.add(new AllOrdersFragment("2"));
        //设置适配器
        binding.viewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(),mFragments, mUrl));
        //将tab与viewpager关联
        binding.tab.setViewPager(binding.viewpager);
        //viewpager预加载
        binding.viewpager.setOffscreenPageLimit(2);
    }

    //设置状态栏样式
    private void setStatusBarDarkTheme(boolean isDarkTheme) {
        // Called here only with false, giving a transparent status bar with dark icons that the
        // content is laid out behind.
        Window window = getWindow();
        if (isDarkTheme) {
            // 清除透明状态栏标志，避免被干扰
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            // 浅色状态栏，深色图标
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
