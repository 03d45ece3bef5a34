/*
 * Shows a paged course list filtered by the goal and nav item IDs passed in the launching intent,
 * with pull-to-refresh and load-more. init sets up the status bar and title, reads those extras
 * and requests the first page. downOnRefresh resets the page counter and loadMore advances it, and
 * both then call getData. Its callback either builds a new adapter for page 1 or appends to the
 * existing one. The page field is shared state: an empty or failed later page steps it back, so
 * the next load-more asks for the same page again.
 */
package uni.zhongsheng888.ui.main.home;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;

import java.util.List;

import uni.zhongsheng888.ApiUrl;
import uni.zhongsheng888.R;
import uni.zhongsheng888.adapter.SessionAdapter;
import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.base.MyCallback;
import uni.zhongsheng888.bean.CourseListBean;
import uni.zhongsheng888.databinding.ActivityCampBinding;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.WcHLogUtils;

public class CampActivity extends BaseActivity<ActivityCampBinding> {
    /**
     * Created when a non-empty page 1 arrives and reused for later pages. Later pages are only
     * appended once it exists.
     */
    private SessionAdapter mMSessionAdapter;

    /**
     * A 1-based page number sent with every request. It is moved before the request is made and
     * undone by the callback when nothing comes back.
     */
    private int page = 1;
    private String mGoal_id;
    private String mNav_item_id;

    @Override
    public void init() {
        setStatusBarDarkTheme(false);
        initRefreshLayout(binding.smartBbsCenter, true);//初始化下拉和上拉控件
        binding.smartBbsCenter.autoRefresh();//自动刷新
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        // The title height is a quarter of the screen width, so a 1080 px wide screen gives 270
        // px.
        layoutParams.height = (int) (DensityUtil.getScreeenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(layoutParams);
        String meaning = getIntent().getStringExtra("type");
        // Appending "" means a missing "type" extra shows the text "null" instead of passing null
        // to setText.
        binding.llTitle.tvTitleContent.setText(meaning + "");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mGoal_id = getIntent().getStringExtra("goals_id");
        mNav_item_id = getIntent().getStringExtra("nav_item_id");
        getData();
    }


    @Override
    public void downOnRefresh() {
        super.downOnRefresh();
        // Starting again from page 1 makes the callback replace the adapter rather than append to
        // it.
        page = 1;
        getData();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Incremented before fetching, and the callback decrements it if the page is empty or the
        // code is not 200.
        page++;
        getData();
    }

    private void getData() {
        // Every filter except goal and nav item is sent as an empty string. A missing extra is
        // sent as the text "null" because of the string concatenation.
        DensityUtil.okHttpUtilsGet(mContext).url(ApiUrl.COURSELIST)
                .addParams("name", "")
                .addParams("subject_id", "")
                .addParams("course_class_id", "")
                .addParams("year", "")
                .addParams("page", page + "")
                .addParams("course_type", "")
                .addParams("subject_type", "")
                .addParams("category_id", "")
                .addParams("goal_id", mGoal_id + "")
                .addParams("nav_item_id", mNav_item_id + "")
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String response) {
                        Log.d("全科辅导ES", response);
                        CourseListBean bean = JSON.parseObject(response, CourseListBean.class);
                        if (bean.getCode() == 200) {
                            binding.smartBbsCenter.finishRefresh();
                            List<CourseListBean.DataBeanX.DataBean> data = bean.getData().getData();
                            if (data != null && data.size() > 0) {
                                binding.recycleCamp.setVisibility(View.VISIBLE);
                                binding.courseNoData.setVisibility(View.GONE);
                                // Page 1 gets a fresh adapter and layout manager, so rows from an
                                // earlier load are dropped instead of kept.
                                if (page == 1) {
                                    LinearLayoutManager manager = new LinearLayoutManager(mContext);
                                    mMSessionAdapter = new SessionAdapter(mContext, data, R.layout.recycle_session);
                                    binding.recycleCamp.setLayoutManager(manager);
                                    binding.recycleCamp.setAdapter(mMSessionAdapter);
                                } else if (mMSessionAdapter != null) {
                                    mMSessionAdapter.addData(data);
                                    WcHLogUtils.I(mMSessionAdapter.getItemCount());
                                    mMSessionAdapter.notifyDataSetChanged();
                                }
                            } else {
                                // Say page 3 comes back empty: page returns to 2, the list is kept
                                // and a "no more data" toast is shown. An empty page 1 hides the
                                // list and shows the no-data view instead.
                                if (page > 1) {
                                    page--;
                                    Toast.makeText(mContext, "没有更多数据了", Toast.LENGTH_SHORT).show();
                                } else {
                                    binding.recycleCamp.setVisibility(View.GONE);
                                    binding.courseNoData.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // A response code other than 200 is handled the same way as an empty
                            // page.
                            if (page > 1) {
                                page--;
                                Toast.makeText(mContext, "没有更多数据了", Toast.LENGTH_SHORT).show();
                            } else {
                                binding.recycleCamp.setVisibility(View.GONE);
                                binding.courseNoData.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }


    /**
     * Both branches make the status bar transparent and lay the content out beneath it. The false
     * branch also sets the light-status-bar flag, which draws dark icons for a light background.
     * The true branch clears translucent status and enables drawing of system bar backgrounds.
     */
    private void setStatusBarDarkTheme(boolean isDark) {
        Window window = getWindow();
        if (isDark) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }


}
