/*
 * Shows a list of trial courses. init sets a transparent status bar with dark icons, sizes the
 * title and fills it from the "type" extra, then starts a refresh. Each refresh runs getData,
 * whose callback either fills the RecyclerView or shows the empty-state view. One
 * ProfessionalAdapter is created on the first successful response and reused by every later one.
 */
package uni.zhongsheng888.ui.main.home;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import uni.zhongsheng888.ApiUrl;
import uni.zhongsheng888.R;
import uni.zhongsheng888.adapter.ProfessionalAdapter;
import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.base.BaseResponse;
import uni.zhongsheng888.base.MyCallback;
import uni.zhongsheng888.bean.ExperienceCourseBean;
import uni.zhongsheng888.databinding.ActivityExperienceClassBinding;
import uni.zhongsheng888.utils.DensityUtil;

/**
 * 试听课列表
 */
public class ExperienceClassActivity extends BaseActivity<ActivityExperienceClassBinding> {
    /**
     * Refresh resets this counter and loadMore raises it, but getData sends no page parameter, so
     * it has no effect on what is requested.
     */
    private int page = 1;
    private ProfessionalAdapter mMProfessionalAdapter;

    public ExperienceClassActivity() {
    }


    @Override
    public void init() {
        setStatusBarDarkTheme(false);
        initRefreshLayout(binding.smartBbsCenter, true);
        // Load-more is switched off here, so after the automatic first refresh only a pull-down
        // refresh starts a new fetch.
        binding.smartBbsCenter.setEnableLoadMore(false);
        // The cast needs the title view's parent to be a RelativeLayout; any other parent type
        // makes it throw ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        // The title height is a quarter of the screen width, truncated to int: a screen 1080
        // pixels wide gives 270 pixels.
        layoutParams.height = (int) (DensityUtil.getScreeenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(layoutParams);
        String type = getIntent().getStringExtra("type");
        // Concatenating with "" turns a missing extra into the text "null" instead of passing null
        // to setText.
        binding.llTitle.tvTitleContent.setText("" + type);
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Starts the refresh from code, which reaches downOnRefresh and makes the first getData
        // call.
        binding.smartBbsCenter.autoRefresh();
    }

    @Override
    public void downOnRefresh() {
        super.downOnRefresh();
        page = 1;
        getData();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        page++;
        getData();
    }

    private void getData() {
        DensityUtil
                .okHttpUtilsGet(mContext)
                .url(ApiUrl.COURSEFREELIST)
                .build()
                .execute(new MyCallback<ExperienceCourseBean>(mContext, ExperienceCourseBean.class) {
                    @Override
                    public void parseData(List<ExperienceCourseBean> mList) {
                        super.parseData(mList);
                        binding.recycleProfessionalCourses.setVisibility(View.VISIBLE);
                        binding.courseNoData.setVisibility(View.GONE);
                        // The first success builds the adapter and attaches a vertical layout
                        // manager. Later successes replace the whole data set with setAllData and
                        // redraw, because this list is not paged.
                        if (mMProfessionalAdapter == null) {
                            mMProfessionalAdapter = new ProfessionalAdapter(mContext, mList
                                    , R.layout.item_professional_courses);
                            binding.recycleProfessionalCourses.setLayoutManager(new LinearLayoutManager(mContext));
                            binding.recycleProfessionalCourses.setAdapter(mMProfessionalAdapter);

                        } else {
                            mMProfessionalAdapter.setAllData(mList);
                            mMProfessionalAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onNoData(BaseResponse response) {
                        super.onNoData(response);
                        // The views change only when both the binding and the list view are
                        // non-null; otherwise the empty state is not shown.
                        if (binding != null && binding.recycleProfessionalCourses != null) {
                            binding.recycleProfessionalCourses.setVisibility(View.GONE);
                            binding.courseNoData.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }


    /**
     * 设置状态栏主题
     * true 为深色主题
     */
    private void setStatusBarDarkTheme(boolean isStatusDarkTheme) {
        Window window = (getWindow());
        if (isStatusDarkTheme) {
            //黑色主题
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            //白色主题
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
