/*
 * Lists tutoring sessions for the goal and navigation item passed in the intent, with
 * pull-to-refresh and load-more paging. init reads the "type", "goal_id" and "nav_item_id" extras
 * and fetches page 1. downOnRefresh resets the page to 1 and loadMore advances it, and both call
 * getData. getData sends the page and both ids, parses the JSON reply itself, builds a new
 * SessionAdapter for page 1 and appends later pages to it. An empty or non-200 reply steps the
 * page back on later pages and shows the empty view on page 1.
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
import uni.zhongsheng888.databinding.ActivityGeneralCounselingBinding;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.WcHLogUtils;

/**
 * 全科辅导
 */
public class GeneralCounselingActivity extends BaseActivity<ActivityGeneralCounselingBinding> {

    /**
     * The page sent to the server. Refresh, load-more and the response handler all share it, and
     * the handler lowers it again when a later page returns nothing.
     */
    private int page = 1;
    private String mNav_item_id;
    private SessionAdapter mMSessionAdapter;
    private String mGoal_id;

    public GeneralCounselingActivity() {
    }


    @Override
    public void init() {
        setStatusBarDarkTheme(false);
        initRefreshLayout(binding.smartBbsCenter, true);
        // Starts the refresh header. The direct getData call at the end of init also requests page
        // 1.
        binding.smartBbsCenter.autoRefresh();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        layoutParams.height = (int) (DensityUtil.getScreeenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(layoutParams);
        String type = getIntent().getStringExtra("type");
        // A missing extra leaves these null, and the "" + concatenation in getData then sends the
        // text "null" as the parameter value.
        mGoal_id = getIntent().getStringExtra("goal_id");
        mNav_item_id = getIntent().getStringExtra("nav_item_id");
        binding.llTitle.tvTitleContent.setText("" + type);
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getData();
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

        // Every filter parameter except page, goal_id and nav_item_id is sent as an empty string.
        DensityUtil.okHttpUtilsGet(mContext).url(ApiUrl.COURSELIST)
                .addParams("name", "")
                .addParams("subject_id", "")
                .addParams("course_class_id", "")
                .addParams("year", "")
                .addParams("page", "" + page)
                .addParams("course_type", "")
                .addParams("subject_type", "")
                .addParams("category_id", "")
                .addParams("goal_id", "" + mGoal_id)
                .addParams("nav_item_id", "" + mNav_item_id)
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String mJs) {
                        Log.d("全科辅导ES", mJs);
                        CourseListBean courseListBean = JSON.parseObject(mJs, CourseListBean.class);
                        if (courseListBean.getCode() == 200) {
                            // finishRefresh is called only on this code-200 branch.
                            binding.smartBbsCenter.finishRefresh();
                            List<CourseListBean.DataBeanX.DataBean> data = courseListBean.getData().getData();
                            if (data != null && data.size() > 0) {
                                binding.recycleGeneralCounseling.setVisibility(View.VISIBLE);
                                binding.courseNoData.setVisibility(View.GONE);
                                // Page 1 always gets a new adapter holding only this page, so a
                                // refresh drops items appended earlier. Later pages are appended
                                // to the existing adapter.
                                if (page == 1) {
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);

                                    mMSessionAdapter = new SessionAdapter(mContext, data, R.layout.recycle_session);
                                    binding.recycleGeneralCounseling.setLayoutManager(linearLayoutManager);
                                    binding.recycleGeneralCounseling.setAdapter(mMSessionAdapter);

                                } else {
                                    // If no adapter exists yet, a later page's items are not
                                    // shown.
                                    if (mMSessionAdapter != null) {
                                        mMSessionAdapter.addData(data);
                                        WcHLogUtils.I(mMSessionAdapter.getItemCount());
                                        mMSessionAdapter.notifyDataSetChanged();
                                    }

                                }
                            } else {
                                // For example, loadMore raises the page from 2 to 3. If page 3 is
                                // empty, the page drops back to 2 and a toast says there is no
                                // more data, so the next loadMore asks for page 3 again.
                                if (page > 1) {
                                    page--;
                                    Toast.makeText(mContext, "没有更多数据了", Toast.LENGTH_SHORT).show();
                                } else {
                                    binding.recycleGeneralCounseling.setVisibility(View.GONE);
                                    binding.courseNoData.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // A non-200 code is treated the same as an empty page: a step back
                            // with a toast on later pages, and the empty view on page 1.
                            if (page > 1) {
                                page--;
                                Toast.makeText(mContext, "没有更多数据了", Toast.LENGTH_SHORT).show();
                            } else {
                                binding.recycleGeneralCounseling.setVisibility(View.GONE);
                                binding.courseNoData.setVisibility(View.VISIBLE);
                            }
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
