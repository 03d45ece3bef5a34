/*
 * Shows one swipeable tab per subject, for a goal and navigation item passed in through the
 * launching intent. `init` reads the `type`, `goal_id` and `nav_item_id` extras and uses `type` as
 * the title. It then calls `initTab`, which fetches the subject list with both ids. For each
 * subject it adds a `ProfessionalCoursesFragment` to `fragments` and the subject name to `titles`
 * at the same index, so each tab label matches its page.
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
import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.base.MyCallback;
import uni.zhongsheng888.base.ViewPagerAdapter;
import uni.zhongsheng888.bean.ProfessionBean;
import uni.zhongsheng888.databinding.ActivityProfessionalCoursesBinding;
import uni.zhongsheng888.utils.DensityUtil;

public class ProfessionalCoursesActivity extends BaseActivity<ActivityProfessionalCoursesBinding> {

    /**
     * This list is appended to and never cleared; `initTab` runs once from `init`, so each subject
     * appears once.
     */
    List<Fragment> fragments = new ArrayList<>();
    private String[] titles;
    private String mGoal_id;
    private String mNav_item_id;

    @Override
    public void init() {
        setStatusBarDarkTheme(false);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        int screeenWidth = DensityUtil.getScreeenWidth(mContext);
        layoutParams.height = (int) (screeenWidth * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(layoutParams);

        String type = getIntent().getStringExtra("type");
        // A missing `type` extra makes the title show the text "null".
        binding.llTitle.tvTitleContent.setText("" + type);
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mGoal_id = getIntent().getStringExtra("goal_id");
        mNav_item_id = getIntent().getStringExtra("nav_item_id");
        // The same two ids are sent with the subject request and handed to every page fragment,
        // together with that page's subject id.
        initTab(mGoal_id, mNav_item_id);
    }

    private void initTab(String goal_id, String nav_item_id) {
        DensityUtil.okHttpUtilsGet(mContext).url(ApiUrl.SUBJECTLIST)
                .addParams("goal_id", "" + goal_id)
                .addParams("nav_item_id", "" + nav_item_id)
                .build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String s) {
                Log.d("科目列表ES", s);
                ProfessionBean professionBean = JSON.parseObject(s, ProfessionBean.class);
                if (professionBean.getCode() == 200) {
                    List<ProfessionBean.DataBean> data = professionBean.getData();
                    // The array is sized to the subject count, so `titles[i]` labels
                    // `fragments.get(i)`.
                    titles = new String[data.size()];

                    for (int i = 0; i < data.size(); i++) {
                        fragments.add(new ProfessionalCoursesFragment(goal_id, nav_item_id, data.get(i).getId() + ""));
                        String name = data.get(i).getName();
                        titles[i] = name;
                    }
                    // A limit of one less than the page count keeps every page alive; for example,
                    // 4 subjects retain 3 neighbours, so swiping back does not reload a page.
                    binding.viewpager.setOffscreenPageLimit(data.size() - 1);
                    binding.viewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles));
                    // The tab strip is bound after the adapter is set, so it can read the page
                    // titles from it.
                    binding.tab.setViewPager(binding.viewpager);
                } else {
                    Toast.makeText(mContext, "" + professionBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void setStatusBarDarkTheme(boolean dark) {
        Window window = getWindow();
        if (dark) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
