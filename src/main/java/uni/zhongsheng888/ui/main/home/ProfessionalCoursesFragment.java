/*
 * Shows one subject's courses as a paged list with pull-to-refresh and load-more. The three ids
 * travel through the arguments bundle and are read in `initArguments`. `onCreateFragment`,
 * `downOnRefresh` and `loadMore` all end in `getData`, which requests the page held in `page`. On
 * page 1 a new adapter replaces the list, later pages are appended to it, and an empty or failed
 * later page undoes the page increment.
 */
package uni.zhongsheng888.ui.main.home;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;

import java.util.List;

import uni.zhongsheng888.ApiUrl;
import uni.zhongsheng888.R;
import uni.zhongsheng888.adapter.SessionAdapter;
import uni.zhongsheng888.base.BaseFragment;
import uni.zhongsheng888.base.MyCallback;
import uni.zhongsheng888.bean.CourseListBean;
import uni.zhongsheng888.databinding.FragmentProfessionalCoursesBinding;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.WcHLogUtils;

public class ProfessionalCoursesFragment extends BaseFragment<FragmentProfessionalCoursesBinding> {

    private int page = 1;
    private String goal_id;
    private String nav_item_id;
    private String subject_id;

    /**
     * For the fragment manager, which restores the ids from the arguments.
     */
    public ProfessionalCoursesFragment() {
    }

    /**
     * The ids go into the arguments rather than fields, so a fragment recreated through the
     * no-argument constructor can still read them in `initArguments`.
     */
    public ProfessionalCoursesFragment(String goal_id, String nav_item_id, String subject_id) {
        Bundle bundle = new Bundle();
        bundle.putString("goal_id", goal_id);
        bundle.putString("nav_item_id", nav_item_id);
        bundle.putString("subject_id", subject_id);
        setArguments(bundle);
    }

    @Override
    protected void initArguments() {
        // This requires arguments to have been set; `getArguments()` returns null when the
        // no-argument constructor was used on its own.
        goal_id = getArguments().getString("goal_id");
        nav_item_id = getArguments().getString("nav_item_id");
        subject_id = getArguments().getString("subject_id");
    }

    @Override
    public void onCreateFragment(Bundle arguments) {
        initRefreshLayout(binding.smartBbsCenter, true);
        getData();
    }

    @Override
    public void downOnRefresh() {
        super.downOnRefresh();
        // Resetting to page 1 makes the response build a new adapter, which replaces the old rows
        // instead of adding to them.
        page = 1;
        getData();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // The page is raised before the request. An empty or failed response lowers it again, so
        // the next load-more asks for the same page: for example, an empty page 3 drops back to 2,
        // and the next call requests 3 again.
        page++;
        getData();
    }


    private SessionAdapter mMSessionAdapter;

    private void getData() {
        // Only the subject, page, goal and navigation ids carry values; the other filters are sent
        // as empty strings.
        DensityUtil.okHttpUtilsGet(mContext).url(ApiUrl.COURSELIST)
                .addParams("name", "")
                .addParams("subject_id", "" + subject_id)
                .addParams("course_class_id", "")
                .addParams("year", "")
                .addParams("page", "" + page)
                .addParams("course_type", "")
                .addParams("subject_type", "")
                .addParams("category_id", "")
                .addParams("goal_id", "" + goal_id)
                .addParams("nav_item_id", "" + nav_item_id)
                .build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String s) {
                Log.d("专业课ES", s);
                CourseListBean courseListBean = JSON.parseObject(s, CourseListBean.class);
                if (courseListBean.getCode() == 200) {
                    binding.smartBbsCenter.finishRefresh();
                    // The rows sit one level down, inside the paging object returned by
                    // `getData()`.
                    List<CourseListBean.DataBeanX.DataBean> data = courseListBean.getData().getData();
                    if (data != null && data.size() > 0) {
                        binding.recycleEnglish.setVisibility(View.VISIBLE);
                        binding.courseNoData.setVisibility(View.GONE);
                        // Only page 1 creates the layout manager and adapter; later pages reuse
                        // them.
                        if (page == 1) {
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                            mMSessionAdapter = new SessionAdapter(mContext, data, R.layout.recycle_session);
                            binding.recycleEnglish.setLayoutManager(linearLayoutManager);
                            binding.recycleEnglish.setAdapter(mMSessionAdapter);
                        } else {
                            // Rows are appended only once a first page has created the adapter.
                            if (mMSessionAdapter != null) {
                                mMSessionAdapter.addData(data);
                                WcHLogUtils.I(mMSessionAdapter.getItemCount());
                                mMSessionAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // An empty later page means the end of the list, so the increment is
                        // undone and a toast shown. An empty first page shows the no-data view
                        // instead.
                        if (page > 1) {
                            page--;
                            Toast.makeText(mContext, "没有更多数据了", Toast.LENGTH_SHORT).show();
                        } else {
                            binding.recycleEnglish.setVisibility(View.GONE);
                            binding.courseNoData.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    //请求失败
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
}
