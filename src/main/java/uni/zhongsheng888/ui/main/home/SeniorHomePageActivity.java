/*
 * Shows a senior student's profile page for the id passed in the usernameid extra. init styles the
 * status bar and title bar, reads the extra and calls getData. On a 200 response the header
 * (avatar, sex icon, name, school line) is filled, and initTab builds two tabs. The raw JSON is
 * handed to both SeniorHomeFragment pages, which parse it themselves, so the detail is fetched
 * once per opening.
 */
package uni.zhongsheng888.ui.main.home;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import uni.zhongsheng888.ApiUrl;
import uni.zhongsheng888.R;
import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.base.MyCallback;
import uni.zhongsheng888.base.ViewPagerAdapter;
import uni.zhongsheng888.bean.SeniorStudentInfoBean;
import uni.zhongsheng888.databinding.ActivitySeniorHomePageBinding;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.GlideUtils;

public class SeniorHomePageActivity extends BaseActivity<ActivitySeniorHomePageBinding> {

    private String mUsernameid;
    /**
     * The two tab pages, in the same order as the titles in initTab.
     */
    private List<Fragment> mFragments;

    @Override
    public void init() {
        setStatusBarDarkTheme(false);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        // The title height is a quarter of the width from DensityUtil.getScreeenWidth, so 1080
        // gives 270.
        layoutParams.height = (int) (DensityUtil.getScreeenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(layoutParams);
        binding.llTitle.tvTitleContent.setText("学长学姐");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // SeniorSisterActivity puts the tapped item's id here as text. It is read before getData,
        // which sends it.
        mUsernameid = getIntent().getStringExtra("usernameid");
        getData();
    }

    private void getData() {
        DensityUtil.okHttpUtilsGet(mContext)
                .url(ApiUrl.SENIORSTUDENTINFO)
                .addParams("id", mUsernameid + "")
                .build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String result) {
                Log.d("学长学姐详情36",result);
                SeniorStudentInfoBean bean = JSON.parseObject(result,SeniorStudentInfoBean.class);
                // Only code 200 fills the page. Any other code shows the server message in a toast
                // and creates no tabs.
                if (bean.getCode() == 200) {
                    SeniorStudentInfoBean.DataBean data = bean.getData();
                    GlideUtils.showUrlCircle(mContext, data.getAvatar(), binding.ivTitle, R.mipmap.icon_mine_head_portrait);
                    // Sex 1 picks icon_item_senior. Every other value, 0 included, picks the
                    // female icon.
                    if (data.getSex() == 1) {
                        binding.ivSex.setImageResource(R.mipmap.icon_item_senior);
                    } else {
                        binding.ivSex.setImageResource(R.mipmap.icon_item_senior_female);
                    }
                    binding.tvTitleName.setText(""+data.getUsername());
                    // School, professional category and year are joined with " | ", and the year
                    // gets a suffix. A null part prints as "null".
                    binding.tvSubject.setText(data.getSchool() + " | " + data.getProfessional_category() + " | " + data.getYear() + "级");
                    // The raw JSON is passed rather than the bean, because each fragment keeps it
                    // as a String argument.
                    initTab(result);
                } else {
                    Toast.makeText(mContext, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

        });
    }

    /**
     * This screen calls it only with false, giving a transparent status bar with content beneath
     * it and dark status icons.
     */
    private void setStatusBarDarkTheme(boolean dark) {
        Window window = getWindow();
        if (dark) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            );
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    private void initTab(String result) {
        String[] mTitle = {"个人简介", "1v1辅导"};
        mFragments = new ArrayList<>();


        // ids "1" makes the profile panel and "2" the HTML content panel. They are matched by
        // index to the two titles.
        SeniorHomeFragment seniorHomeFragment1 = new SeniorHomeFragment(result, "1");
        SeniorHomeFragment seniorHomeFragment2 = new SeniorHomeFragment(result, "2");

        mFragments.add(seniorHomeFragment1);
        mFragments.add(seniorHomeFragment2);

        binding.viewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitle));
        binding.tab.setViewPager(binding.viewpager);

        // With only two pages, a limit of 2 keeps both fragments alive while swiping between them.
        binding.viewpager.setOffscreenPageLimit(2);
    }
}
