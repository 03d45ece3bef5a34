/*
 * Shows one page-by-page list of orders for the status string given when the fragment is built,
 * loaded from ApiUrl.ORSERLIST. A refresh resets the page to 1 and a load-more moves to the next
 * page. Both then call getAllDer, whose callback either builds a fresh adapter for page 1 or
 * appends to the existing one. When a page comes back empty or fails, the page counter is rolled
 * back so the next load-more asks for the same page again.
 */
package uni.zhongsheng888.ui.main.my;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;

import java.util.List;

import uni.zhongsheng888.ApiUrl;
import uni.zhongsheng888.R;
import uni.zhongsheng888.adapter.AllOrderAdapter;
import uni.zhongsheng888.base.BaseFragment;
import uni.zhongsheng888.base.MyCallback;
import uni.zhongsheng888.bean.AllDerBean;
import uni.zhongsheng888.databinding.FragmentAllOrdersBinding;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.WcHLogUtils;

public class AllOrdersFragment extends BaseFragment<FragmentAllOrdersBinding> {

    /**
     * Status filter read from the arguments in initArguments and sent as the "status" parameter; a
     * null value would be sent as the text "null" because of the + "" concatenation.
     */
    private String type;
    /**
     * 1-based page number shared by refresh, load-more and the response callback.
     */
    private int page = 1;
    private AllOrderAdapter mAllOrderAdapter;

    /**
     * For the fragment manager, which restores the status from the arguments.
     */
    public AllOrdersFragment() {
    }

    /**
     * Puts the type into the arguments bundle, not only a field, so a copy rebuilt through the
     * no-argument constructor still reads it in initArguments.
     */
    public AllOrdersFragment(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        setArguments(bundle);
    }

    @Override
    protected void initArguments() {
        // Needs arguments to exist, so the fragment must have been created through the
        // one-argument constructor or restored from such an instance.
        type = getArguments().getString("type");
    }

    @Override
    public void onCreateFragment(Bundle savedInstanceState) {
        initRefreshLayout(binding.smartBbsCenter, true);
        // Starts the first load by triggering the refresh layout instead of calling getAllDer
        // directly.
        binding.smartBbsCenter.autoRefresh();
    }

    /*
     * 刷新*/
    @Override
    public void downOnRefresh() {
        super.downOnRefresh();
        page = 1;
        getAllDer();
    }

    /*
     * 加载*/
    @Override
    public void loadMore() {
        super.loadMore();
        // Incremented before the request; the callback decrements it again if this page is empty
        // or fails, e.g. page 3 empty leaves page at 2, and the next load-more asks for 3 again.
        page++;
        getAllDer();
    }

    /*
     * 全部订单*/
    private void getAllDer() {
        DensityUtil.okHttpUtilsGet(mContext).url(ApiUrl.ORSERLIST)
                .addParams("page", page + "")
                .addParams("status", type + "")
                .build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String response) {
                Log.d("全部订单ES", response);
                AllDerBean mAllDerBean = JSON.parseObject(response, AllDerBean.class);
                if (mAllDerBean.getCode() == 200) {
                    binding.smartBbsCenter.finishRefresh();
                    List<AllDerBean.DataBeanX.DataBean> data = mAllDerBean.getData().getData();
                    if (data != null && data.size() > 0) {
                        binding.recycleOrder.setVisibility(View.VISIBLE);
                        binding.courseNoData.setVisibility(View.GONE);
                        // Page 1 replaces the list entirely with a new adapter and layout manager,
                        // discarding rows from earlier pages.
                        if (page == 1) {
                            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                            mAllOrderAdapter = new AllOrderAdapter(mContext, data, R.layout.item_all_order);
                            binding.recycleOrder.setLayoutManager(layoutManager);
                            binding.recycleOrder.setAdapter(mAllOrderAdapter);
                        } else if (mAllOrderAdapter != null) {
                            mAllOrderAdapter.addData(data);
                            WcHLogUtils.I(mAllOrderAdapter.getItemCount());
                            mAllOrderAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // An empty later page only means the end of the list, so the current rows
                        // stay on screen; an empty first page switches to the no-data view.
                        if (page > 1) {
                            page--;
                            Toast.makeText(mContext, "没有更多数据了", Toast.LENGTH_SHORT).show();
                        } else {
                            binding.recycleOrder.setVisibility(View.GONE);
                            binding.courseNoData.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // A non-200 reply is handled like an empty page, and on page 1 the server's
                    // message is shown as well.
                    if (page > 1) {
                        page--;
                        Toast.makeText(mContext, "没有更多数据了", Toast.LENGTH_SHORT).show();
                    } else {
                        binding.recycleOrder.setVisibility(View.GONE);
                        binding.courseNoData.setVisibility(View.VISIBLE);
                        Toast.makeText(mContext, mAllDerBean.getMsg() + "", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

}
