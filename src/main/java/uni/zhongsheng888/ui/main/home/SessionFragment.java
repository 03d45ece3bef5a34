/*
 * Shows a paged list of courses from the course list endpoint in a RecyclerView, filtered by year,
 * goal and nav item taken from the fragment arguments. initArguments reads those filters first,
 * then onCreateFragment wires the refresh layout and adapter and requests page 1. Pull-to-refresh,
 * load-more and tab switches through updateSessions all change the shared page counter and then
 * call getData. The getData callback rebuilds the adapter for page 1 and appends later pages. A
 * load-more page that comes back empty or with a non-200 code rolls the counter back, so the next
 * load-more asks for the same page again.
 */
package uni.zhongsheng888.ui.main.home;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import uni.zhongsheng888.ApiUrl;
import uni.zhongsheng888.R;
import uni.zhongsheng888.adapter.SessionAdapter;
import uni.zhongsheng888.base.BaseFragment;
import uni.zhongsheng888.base.MyCallback;
import uni.zhongsheng888.bean.CourseListBean;
import uni.zhongsheng888.databinding.FragmentSessionBinding;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.LogUtils;

public class SessionFragment extends BaseFragment<FragmentSessionBinding> {
    private static final String TAG = "SessionFragment";

    /**
     * Replaced on each page-1 response in getData; load-more appends to whichever instance is
     * current at that moment.
     */
    private SessionAdapter mMSessionAdapter;
    /**
     * Page number sent as "page", starting at 1. loadMore raises it before the request, and the
     * callback lowers it again if that page brings nothing.
     */
    private int page = 1;
    private String year;

    /**
     * Sent as goal_id and nav_item_id; each stays null when the argument bundle lacks its key.
     */
    private String item_id =null;
    private String nav_item_id=null;
    private String name ="";
    /**
     * Last search text given to getData. loadMore passes it back, so later pages use the same name
     * filter as page 1.
     */
    private String searchName ="";

    /**
     * Holds only the latest response page, not every loaded row, because getData reassigns it on
     * each 200 response.
     */
    List<CourseListBean.DataBeanX.DataBean> data =new ArrayList<>();
    @Override
    public void onCreateFragment(Bundle savedInstanceState) {
        initRefreshLayout(binding.smartBbsCenter, true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // The adapter starts on the empty list, so the RecyclerView has an adapter before the
        // first response arrives.
        mMSessionAdapter = new SessionAdapter(mContext, data, R.layout.recycle_session);
        binding.recycleSession.setLayoutManager(linearLayoutManager);
        binding.recycleSession.setAdapter(mMSessionAdapter);
        // 初始加载默认数据（year为空时加载所有）
        getData("");
    }

    @Override
    protected void initArguments() {
        super.initArguments();
        // Each key is read only if present, so a missing key keeps the field's default: null for
        // item_id, nav_item_id and year, "" for name.
        Bundle bn = getArguments();
        if(bn != null){
            if(bn.containsKey("item_id")) item_id = bn.getString("item_id");
            if(bn.containsKey("nav_item_id")) nav_item_id=bn.getString("nav_item_id");
            if(bn.containsKey("year")) {
                year = bn.getString("year");
            }
            if(bn.containsKey("name")) name=bn.getString("name");
        }
        LogUtils.i(TAG, "initArguments " + year + " " + bn);
    }

    /**
     * TabLayout切换时调用（更新year并重新请求数据）
     */
    public void updateSessions(String newYear, String searchText) {
        // Page is reset here, so a tab switch after loading more requests page 1 of the new year.
        page = 1;
        this.year = newYear; // 同步更新年份
        // searchText passes through getData into searchName, so load-more calls after a tab switch
        // keep this query.
        getData(searchText); // 按新的年份重新加载
    }

    private void refresh() {
        // 刷新时重置页码，使用当前保存的year
        page = 1;
        // Refresh always sends an empty name, so a search text passed to
        // updateSessions is dropped on the next refresh.
        getData("");
    }

    @Override
    public void downOnRefresh() {
        super.downOnRefresh();
        refresh();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        Log.e(TAG, "loadMore page: " + page);
        // Raised before the request. For example, after page 1 a load-more asks for page 2, and an
        // empty reply sets page back to 1.
        page++;
        // 加载更多时使用当前年份
        getData(searchName);
    }


    public void getData(String searchText) {
        // Stored before the request so loadMore, which hands searchName back in, repeats the same
        // filter.
        searchName = searchText;
        LogUtils.i(TAG, "getData " + year + " fragment: " + this);
        LogUtils.i(TAG, "page== " + page + " fragment: " + this);
        // Every filter is always sent. Unused ones go as empty strings, year goes as "" when null,
        // and page is sent as decimal text.
        DensityUtil.okHttpUtilsGet(mContext)
                .url(ApiUrl.COURSELIST)
                .addParams("name", searchText) // 初始搜索
                .addParams("subject_id", "")
                .addParams("course_class_id", "")
                .addParams("year", year != null ? year : "") // 核心：使用当前年份过滤
                .addParams("page", page + "")
                .addParams("course_type", "")
                .addParams("subject_type", "")
                .addParams("category_id", "")
                .addParams("goal_id",item_id+"")
                .addParams("nav_item_id", nav_item_id+"")
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String response) {
                        Log.d("首页课程列表13", response);
                        CourseListBean courseListBean = JSON.parseObject(response, CourseListBean.class);
                        // Only code 200 counts as success; any other code takes the error branch
                        // below.
                        if (courseListBean.getCode() == 200) {
                            // The data field now points only at this page's items.
                            data =courseListBean.getData().getData();
                            if(data != null && data.size()>0){
                                binding.recycleSession.setVisibility(View.VISIBLE);
                                binding.courseNoData.setVisibility(View.GONE);

                                // 仅初始加载（page=1）时重新初始化适配器
                                if(page==1){
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                                    // A new adapter over the page-1 items drops every row from
                                    // earlier pages or from the previous year.
                                    mMSessionAdapter = new SessionAdapter(mContext, data, R.layout.recycle_session);
                                    binding.recycleSession.setLayoutManager(linearLayoutManager);
                                    binding.recycleSession.setAdapter(mMSessionAdapter);
                                }else{
                                    // 加载更多时只追加数据
                                    if(mMSessionAdapter != null){
                                        // Later pages go to the existing adapter's addData,
                                        // followed by a full redraw.
                                        mMSessionAdapter.addData(data);
                                        mMSessionAdapter.notifyDataSetChanged();
                                    }
                                }
                            } else {
                                // 处理空数据情况
                                if(page > 1){
                                    // 加载更多时没有数据，恢复页码，提示用户
                                    page--;
                                    // The page was rolled back on the line above, so the next
                                    // load-more retries this number instead of skipping past it.
                                    Toast.makeText(mContext,"没有更多数据了",Toast.LENGTH_SHORT).show();
                                } else {
                                    // 初始加载就没有数据
                                    binding.recycleSession.setVisibility(View.GONE);
                                    // Only on page 1 does an empty result swap the list for the
                                    // no-data view; on later pages the rows already loaded stay
                                    // visible.
                                    binding.courseNoData.setVisibility(View.VISIBLE);
                                }
                            }
                        }else {
                                    // 处理接口错误情况
                                    if(page > 1){
                                       // 加载更多时出错，恢复页码，提示用户
                                        page--;
                                        // A non-200 code on a later page is handled like an empty
                                        // page: same rollback and same toast.
                                        Toast.makeText(mContext,"没有更多数据了",Toast.LENGTH_SHORT).show();
                                    } else {
                                            // 初始加载就失败
                                            binding.recycleSession.setVisibility(View.GONE);
                                            binding.courseNoData.setVisibility(View.VISIBLE);
                                    }

                        }}});}
}
