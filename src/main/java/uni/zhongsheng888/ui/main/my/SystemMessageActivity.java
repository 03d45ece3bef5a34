/*
 * Shows a paged list of system messages fetched from the server, with the page field serving as
 * the request cursor. Pull-to-refresh resets it to 1 and load-more advances it; both then call
 * getMessage. Its callback either builds a fresh adapter for page 1 or appends to the existing
 * one. When a later page comes back empty or with an error code, the counter is stepped back so
 * the next load-more asks for the same page again.
 */
package uni.zhongsheng888.ui.main.my;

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
import uni.zhongsheng888.adapter.SystemMessageAdapter;
import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.base.MyCallback;
import uni.zhongsheng888.bean.MessageListBean;
import uni.zhongsheng888.databinding.ActivitySystemMessageBinding;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.WcHLogUtils;

public class SystemMessageActivity extends BaseActivity<ActivitySystemMessageBinding> {
    /**
     * One-based page number sent with each request; a later page that yields nothing has its
     * increment undone by the callback.
     */
    private int page=1;
    private List<String> mStrings;
    private SystemMessageAdapter mMSystemMessageAdapter;

    @Override
    public void init() {

        setStatusBarDarkTheme(false);
        initRefreshLayout(binding.smartBbsCenter,true);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        params.height = (int) ((DensityUtil.getScreeenWidth(mContext)) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(params);

        binding.llTitle.tvTitleContent.setText("系统消息");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleRight.setTextColor(DensityUtil.getColor(R.color.textview_4E80FF));
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getMessage();
    }

    @Override
    public void downOnRefresh() {
        super.downOnRefresh();
        // Restarting at page 1 makes the callback replace the adapter instead of appending to it.
        page=1;
        getMessage();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Incremented before the request; the callback decrements it again if that page yields
        // nothing.
        page++;
        getMessage();
    }

    private void getMessage() {
        // Sends page as a string query parameter to the message list endpoint; the callback parses
        // the body as MessageListBean.
        DensityUtil.okHttpUtilsGet(mContext).url(ApiUrl.MESSAGELIST)
                .addParams("page",page+"")
                .build().execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String response) {
                        Log.d("系统消息列表39", response);
                        MessageListBean messageListBean = JSON.parseObject(response, MessageListBean.class);
                        // finishRefresh is only called on code 200; after an error reply the
                        // base closes the refresh header itself.
                        if (messageListBean.getCode()==200){
                            binding.smartBbsCenter.finishRefresh();
                            List<MessageListBean.DataBeanX.DataBean> messageData = messageListBean.getData().getData();
                            if (messageData!=null &&messageData.size()>0){
                                binding.recycleSystemMessage.setVisibility(View.VISIBLE);
                                binding.courseNoData.setVisibility(View.GONE);
                                // Page 1 installs a new layout manager and adapter, discarding
                                // earlier rows. Later pages reuse the adapter built then, and
                                // their rows are dropped if no adapter exists yet.
                                if (page==1){
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                                    mMSystemMessageAdapter= new SystemMessageAdapter(R.layout.item_system_message, messageData);
                                    binding.recycleSystemMessage.setLayoutManager(layoutManager);
                                    binding.recycleSystemMessage.setAdapter(mMSystemMessageAdapter);
                                }else {
                                    if (mMSystemMessageAdapter !=null){
                                        mMSystemMessageAdapter.addData(messageData);
                                        WcHLogUtils.I(mMSystemMessageAdapter.getItemCount());
                                        mMSystemMessageAdapter.notifyDataSetChanged();

                                    }
                                }

                            }else {
                                // Example: after two full pages, page is 3. An empty reply sets it
                                // back to 2 and shows the no-more-data toast, so the next
                                // load-more requests 3 again. An empty first page instead swaps
                                // the list for the empty view.
                                if (page>1){
                                    page--;
                                    Toast.makeText(mContext, "没有更多数据了", Toast.LENGTH_SHORT).show();
                                }else {
                                    binding.recycleSystemMessage.setVisibility(View.GONE);
                                    binding.courseNoData.setVisibility(View.VISIBLE);
                                }
                            }
                        }else {
                            // Error codes follow the same rollback for later pages; on page 1 the
                            // empty view is shown together with the server's msg text.
                            if (page>1){
                                page--;
                                Toast.makeText(mContext, "没有更多数据了", Toast.LENGTH_SHORT).show();
                            }else {
                                binding.recycleSystemMessage.setVisibility(View.GONE);
                                binding.courseNoData.setVisibility(View.VISIBLE);
                                Toast.makeText(mContext, ""+messageListBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * Same helper as on the settings screen; init passes false, giving dark status-bar icons over
     * a transparent bar.
     */
    private void setStatusBarDarkTheme(boolean dark) {
        Window window = getWindow();
        if (dark){
            //需要设置这个flag才能修改
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //添加Flag把状态栏设为可绘制模式
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //布局延伸到状态栏下方
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            //设置状态栏背景色
            window.setStatusBarColor(Color.TRANSPARENT);
        }else {
            //状态栏深色字体
            //如果之前设置过需要清空
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
