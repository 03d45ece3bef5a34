/*
 * Shows the user's collected items as a paged list and opens DoExamActivity for the exam paper of
 * a tapped item. init sets up the title bar and loads page 1. Pull-to-refresh resets page to 1 and
 * load-more raises it, and both then call getData. Its callback rebuilds the adapter on page 1,
 * appends on later pages, or shows the no-data view. The page field and mMyCollectionAdapter are
 * shared by these paths, and an empty or failed later page rolls page back by one.
 */
package uni.zhongsheng888.ui.main.study;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import uni.zhongsheng888.ApiUrl;
import uni.zhongsheng888.R;
import uni.zhongsheng888.adapter.MyCollectionAdapter;
import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.base.MyCallback;
import uni.zhongsheng888.bean.CollectionListBean;
import uni.zhongsheng888.databinding.ActivityMyCollectionBinding;
import uni.zhongsheng888.ui.main.study.questionbank.DoExamActivity;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.WcHLogUtils;

public class MyCollectionActivity extends BaseActivity<ActivityMyCollectionBinding> {

    /**
     * Built when page 1 returns data and appended to on later pages; the click handler reads
     * positions from its full data list.
     */
    private MyCollectionAdapter mMyCollectionAdapter;
    /**
     * One-based page sent with each request: refresh resets it, loadMore raises it, and it is
     * lowered again when a later page is empty or returns a non-200 code.
     */
    private int page = 1;

    @Override
    public void init() {

        setStatusBarDarkTheme(false);
        //下拉刷新、上拉加载
        initRefreshLayout(binding.smartBbsCenter, true);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        // The title height is a quarter of the screen width, so a width of 1080 gives 270.
        layoutParams.height = (int) (DensityUtil.getScreeenWidth(mContext)*0.25);
        binding.llTitle.tvTitleContent.setText("我的收藏");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        // Only the color of the right-hand title text is set; no text is given to it here.
        binding.llTitle.tvTitleRight.setTextColor(DensityUtil.getColor(R.color.textview_4E80FF));
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        getData();
    }

    @Override
    public void downOnRefresh() {
        super.downOnRefresh();
        // Refresh always returns to page 1, so the response rebuilds the adapter instead of
        // appending.
        page = 1;
        getData();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Raised before the request; a page 3 that comes back empty is stepped back to 2, so the
        // next load-more asks for 3 again.
        page++;
        getData();
    }

    /**
     * Fetches one page of collected items; the only parameter sent is page.
     */
    private void getData(){
        DensityUtil.okHttpUtilsGet(mContext)
                .url(ApiUrl.QUESTIONCOLLECTIONLIST)
                .addParams("page",""+page)
                .build()
                .execute(new MyCallback(mContext){
                    @Override
                    public void paseData(String response) {
                        Log.d("收藏47",response);
                        CollectionListBean collectionListBean = JSON.parseObject(response, CollectionListBean.class);
                        if(collectionListBean.getCode() == 200){
                            List<CollectionListBean.DataBeanX.DataBean> listData = collectionListBean.getData().getData();
                            if(listData!=null&&listData.size()>0){
                                binding.recycleMyCollection.setVisibility(View.VISIBLE);
                                binding.courseNoData.setVisibility(View.GONE);
                                // Page 1 replaces adapter and layout manager, dropping the items
                                // of any earlier load.
                                if(page == 1){
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                                    mMyCollectionAdapter = new MyCollectionAdapter(R.layout.item_my_collection,listData);
                                    binding.recycleMyCollection.setLayoutManager(layoutManager);
                                    binding.recycleMyCollection.setAdapter(mMyCollectionAdapter);
                                }else{
                                    if(mMyCollectionAdapter!=null){
                                        mMyCollectionAdapter.addData(listData);
                                        WcHLogUtils.I(mMyCollectionAdapter.getItemCount());
                                        mMyCollectionAdapter.notifyDataSetChanged();
                                    }
                                }

                                // Runs after every non-empty response and replaces the listener on
                                // the current adapter; on page 1 it attaches to the adapter just
                                // built.
                                mMyCollectionAdapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                        // 取适配器中的全部数据，分页加载后位置仍然对应
                                        CollectionListBean.DataBeanX.DataBean item = (CollectionListBean.DataBeanX.DataBean) mMyCollectionAdapter.getData().get(position);
                                        Intent intent = new Intent(mContext, DoExamActivity.class);
                                        // The paper id goes as a string extra, while collect,
                                        // last_record_id and time carry fixed values, the last two
                                        // as int extras.
                                        intent.putExtra("exam_paper_id",""+item.getExam_paper_id());
                                        intent.putExtra("collect","1002");
                                        intent.putExtra("last_record_id", 0);
                                        intent.putExtra("time", -1);
                                        startActivity(intent);
                                    }
                                });
                            }else{
                                // An empty later page steps page back and keeps the current list
                                // shown; an empty page 1 switches to the no-data view.
                                if (page > 1){
                                    page--;
                                    Toast.makeText(mContext, "没有更多数据了", Toast.LENGTH_SHORT).show();
                                }else{
                                    binding.recycleMyCollection.setVisibility(View.GONE);
                                    binding.courseNoData.setVisibility(View.VISIBLE);
                                }
                            }
                        }else{
                            // Non-200 codes get the same handling as an empty page.
                            if (page > 1){
                                page--;
                                Toast.makeText(mContext, "没有更多数据了", Toast.LENGTH_SHORT).show();
                            }else{
                                binding.recycleMyCollection.setVisibility(View.GONE);
                                binding.courseNoData.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    /**
     * init passes false, which requests dark status bar icons over a transparent bar with content
     * laid out beneath it; true would instead clear the translucent flag and let the window draw
     * the bar background.
     */
    private void setStatusBarDarkTheme(boolean dark) {
        Window window = getWindow();
        if (dark) {//白色字体
            // 清除半透明状态栏，由窗口绘制系统栏背景
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 内容延伸到状态栏下方
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);

        } else {//黑色字体

            // 状态栏字体设置为深色，SYSTEM_UI_FLAG_LIGHT_STATUS_BAR 为SDK23增加
            window.getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // 状态栏透明
            window.setStatusBarColor(Color.TRANSPARENT);

        }
    }

}
