/*
 * Lists courses filtered by the goal_id and nav_item_id extras, one page at a time, in a
 * refreshable list. downOnRefresh resets page to 1 and loadMore advances it; both then call
 * getData. Its callback builds a new adapter for page 1 or appends to the existing one for later
 * pages. An empty or failed response on a later page steps page back and shows a toast, while on
 * page 1 it swaps the list for the empty view.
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
import uni.zhongsheng888.databinding.ActivityEnglishBinding;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.WcHLogUtils;

public class EnglishActivity extends BaseActivity<ActivityEnglishBinding> {


    private int types = 0;
    /**
     * The page counter is 1-based. It is read both when the request is built and in the callback,
     * where it decides between replacing and appending.
     */
    private int page = 1;
    private SessionAdapter mMSessionAdapter;
    private String mGoal_id;
    private String mNav_item_id;


    @Override
    public void init() {
        setStatusBarDarkTheme(false);
        initRefreshLayout(binding.smartBbsCenter, true);
        binding.smartBbsCenter.autoRefresh();
        RelativeLayout.LayoutParams linearParams1 = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        linearParams1.height = (int) (DensityUtil.getScreeenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(linearParams1);
        // The title comes from the type extra; a missing extra displays "null".
        String type = getIntent().getStringExtra("type");
        binding.llTitle.tvTitleContent.setText("" + type);
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mGoal_id = getIntent().getStringExtra("goal_id");
        mNav_item_id = getIntent().getStringExtra("nav_item_id");
        getData();
    }

    @Override
    public void downOnRefresh() {
        super.downOnRefresh();
        // Resetting before the request makes the callback rebuild the adapter, which discards
        // earlier pages.
        page = 1;
        getData();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // The counter advances before the request and the callback undoes it on an empty page. For
        // example, if page 3 is empty, page returns to 2 and the next load more asks for page 3
        // again.
        page = page + 1;
        getData();
    }

    private void getData() {
        // Every other filter is sent as an empty string, so only page, goal_id and nav_item_id
        // vary; a null id is sent as "null".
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
                .build().execute(new MyCallback(mContext) {

            @Override
            public void paseData(String response) {
                Log.d("全科辅导ES", response);
                CourseListBean bean = JSON.parseObject(response, CourseListBean.class);
                if (bean.getCode() == 200) {
                    // The refresh indicator is finished only inside this 200 branch.
                    binding.smartBbsCenter.finishRefresh();
                    List<CourseListBean.DataBeanX.DataBean> data1 = bean.getData().getData();
                    if (data1 != null && data1.size() > 0) {
                        binding.recycleEnglish.setVisibility(View.VISIBLE);
                        binding.courseNoData.setVisibility(View.GONE);
                        // Page 1 installs a fresh adapter and layout manager; later pages append
                        // to the existing adapter and notify it. Nothing is appended if no adapter
                        // exists yet.
                        if (page == 1) {
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                            mMSessionAdapter = new SessionAdapter(mContext, data1, R.layout.recycle_session);
                            binding.recycleEnglish.setLayoutManager(linearLayoutManager);
                            binding.recycleEnglish.setAdapter(mMSessionAdapter);
                        } else {
                            if (mMSessionAdapter != null) {
                                mMSessionAdapter.addData(data1);
                                WcHLogUtils.I(mMSessionAdapter.getItemCount());
                                mMSessionAdapter.notifyDataSetChanged();
                            }
                        }

                    } else {
                        if (page > 1) {
                            page--;
                            Toast.makeText(mContext, "没有更多数据了", Toast.LENGTH_SHORT).show();
                        } else {
                            binding.recycleEnglish.setVisibility(View.GONE);
                            binding.courseNoData.setVisibility(View.VISIBLE);
                        }
                    }

                } else {
                    // A non-200 code is handled exactly like an empty page: step back with a toast
                    // past page 1, or show the empty view on page 1.
                    if (page > 1) {
                        page--;
                        Toast.makeText(mContext, "没有更多数据了", Toast.LENGTH_SHORT).show();
                    } else {
                        binding.recycleEnglish.setVisibility(View.GONE);
                        binding.courseNoData.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Same status bar setup as the course details screen: true draws the bar background, false
     * requests dark icons, and both make the bar transparent.
     */
    private void setStatusBarDarkTheme(boolean dark) {
        Window window = getWindow();
        //6.0才有用，如果是黑色图标就是false，成白色图标就是true
        if (dark) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            //注意要清除 FLAG_TRANSLUCENT_STATUS flag
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }


}
