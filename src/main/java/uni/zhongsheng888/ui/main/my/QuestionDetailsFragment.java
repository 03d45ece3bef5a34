/*
 * Shows a paged list of questions from the online-list endpoint, requested with an empty
 * question_id, inside a pull-to-refresh layout. Refresh resets page to 1 and load-more raises it;
 * both then call getData. Page 1 replaces the adapter, and later pages append to it. An empty or
 * failed later page moves page back and shows a toast, while an empty or failed first page shows
 * the no-data view.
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
import uni.zhongsheng888.adapter.QuestionDetailsAdapter;
import uni.zhongsheng888.base.BaseFragment;
import uni.zhongsheng888.base.MyCallback;
import uni.zhongsheng888.bean.OnlineListBean;
import uni.zhongsheng888.databinding.FragmentQuestionDetailsBinding;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.WcHLogUtils;

/**
 * 问题管理详情
 */
public class QuestionDetailsFragment extends BaseFragment<FragmentQuestionDetailsBinding> {

    /**
     * Created only by a page-1 response; later pages append to it only once it exists.
     */
    private QuestionDetailsAdapter mQuestionDetailsAdapter;
    /**
     * 1-based page number, shared by the refresh and load-more handlers and read back in the
     * response callback.
     */
    private int page = 1;

    @Override
    public void onCreateFragment(Bundle savedInstanceState) {

        initRefreshLayout(binding.smartBbsCenter, true);
        //问题列表：
        binding.smartBbsCenter.autoRefresh();

    }



    @Override
    public void downOnRefresh() {
        super.downOnRefresh();

        // Reset first so the callback takes the page-1 path and builds a new adapter.
        page = 1;

        getData();
    }

    @Override
    public void loadMore() {
        super.loadMore();

        // Raised before the request; an empty or failed reply moves it back, e.g. 3 returns to 2,
        // so the next load-more asks for page 3 again.
        page ++;

        getData();
    }

    /**
     * 问题列表
     */
    private void getData() {

        DensityUtil.okHttpUtilsGet(mContext)
                .url(ApiUrl.ONLINELIST)
                .addParams("page", page + "")
                .addParams("question_id", "")
                .build()
                .execute(new MyCallback(mContext) {

                    @Override
                    public void paseData(String response) {
                        Log.d("问题列表58", response);
                        OnlineListBean onlineListBean = JSON.parseObject(response, OnlineListBean.class);
                        if (onlineListBean.getCode() == 200) {

                            // The refresh animation is closed only on a code 200 reply.
                            binding.smartBbsCenter.finishRefresh();

                            List<OnlineListBean.DataBeanX.DataBean> data = onlineListBean.getData().getData();

                            if(data != null && data.size()>0){
                                binding.recycleQuestionDetails.setVisibility(View.VISIBLE);
                                binding.courseNoData.setVisibility(View.GONE);

                                // Page 1 always builds a new adapter, so a refresh drops every
                                // item loaded before it.
                                if(page == 1){

                                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
                                    mQuestionDetailsAdapter = new QuestionDetailsAdapter(R.layout.item_question_details, data);

                                    binding.recycleQuestionDetails.setLayoutManager(mLayoutManager);
                                    binding.recycleQuestionDetails.setAdapter(mQuestionDetailsAdapter);

                                }else{

                                    if(mQuestionDetailsAdapter != null){

                                        // addData appends the new page after the existing rows,
                                        // and notifyDataSetChanged then redraws the whole list.
                                        mQuestionDetailsAdapter.addData(data);
                                        WcHLogUtils.I(mQuestionDetailsAdapter.getItemCount());
                                        mQuestionDetailsAdapter.notifyDataSetChanged();

                                    }

                                }

                            }else {

                                // An empty later page keeps the rows already shown and only undoes
                                // the page increment.
                                if(page > 1){

                                    page --;
                                    Toast.makeText(mContext, "没有更多数据了", Toast.LENGTH_SHORT).show();

                                }else{
                                    binding.recycleQuestionDetails.setVisibility(View.GONE);
                                    binding.courseNoData.setVisibility(View.VISIBLE);
                                }

                            }

                        } else {

                            // A non-200 reply is treated like an empty page, and the server's
                            // message is not shown.
                            if(page > 1){

                                page --;
                                Toast.makeText(mContext, "没有更多数据了", Toast.LENGTH_SHORT).show();

                            }else{
                                binding.recycleQuestionDetails.setVisibility(View.GONE);
                                binding.courseNoData.setVisibility(View.VISIBLE);
                            }

                        }

                    }
                });

    }
}
