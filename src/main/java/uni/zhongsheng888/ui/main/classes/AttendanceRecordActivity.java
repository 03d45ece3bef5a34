/*
 * Shows a paged list of watched course chapters fetched from ApiUrl.WATCHLIST and opens the player
 * for the one tapped. init styles the window and title bar, then loads page 1 through getData;
 * downOnRefresh and loadMore change the shared page counter before calling getData again. The
 * getData callback builds a new adapter for page 1, appends to the existing adapter for later
 * pages, and steps page back when a later page returns no rows or a non-200 code, so page keeps
 * naming the last page that loaded.
 */
package uni.zhongsheng888.ui.main.classes;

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
import uni.zhongsheng888.adapter.CompletedSecondLevelAdapter;
import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.base.MyCallback;
import uni.zhongsheng888.bean.WatchListBean;
import uni.zhongsheng888.databinding.ActivityAttendanceRecordBinding;
import uni.zhongsheng888.ui.video.aliyun.CoursePlayActivity;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.WcHLogUtils;

/**
 * 观看记录页面
 */
public class AttendanceRecordActivity extends BaseActivity<ActivityAttendanceRecordBinding> {
    /**
     * Created anew each time page 1 loads and reused for appending later pages; the click handler
     * also reads its rows.
     */
    private CompletedSecondLevelAdapter mCompletedSecondLevelAdapter;

    /**
     * 1-based page number sent as the page query parameter; refresh resets it, load-more raises
     * it, and it is lowered again when a later page yields nothing.
     */
    private int page = 1;

    @Override
    public void init() {
        setStatusBarDarkTheme(false);
        initRefreshLayout(binding.smartBbsCenter, true);
        //计算标题栏高度
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        // Height is a quarter of what DensityUtil.getScreeenWidth returns, for example 1080 gives
        // 270; the cast drops any fraction.
        params.height = (int) (DensityUtil.getScreeenWidth(mContext) * 0.25);
        //设置标题：
        binding.llTitle.tvTitleContent.setText("听课记录");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        //设置左边返回：
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The first load uses page 1, the field's initial value.
        getData();
    }

    @Override
    public void downOnRefresh() {
        super.downOnRefresh();
        // Back to page 1 so the response rebuilds the adapter, which drops rows appended from
        // earlier pages.
        page = 1;
        getData();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Advanced before the request; the callback undoes this if the page has no rows, so the
        // next pull asks for the same page again.
        page++;
        getData();
    }

    private void getData() {
        DensityUtil.okHttpUtilsGet(mContext).url(ApiUrl.WATCHLIST)
                .addParams("page", page+"").build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String response) {
                        Log.d("观看记录列表33",response);
                        final WatchListBean watchListBean = JSON.parseObject(response, WatchListBean.class);
                        // Any code other than 200 is handled like an empty page in the else branch
                        // below.
                        if (watchListBean.getCode() == 200) {
                            List<WatchListBean.DataBeanX.DataBean> data = watchListBean.getData().getData();
                            if (data != null && data.size() > 0) {
                                binding.recycleCompletedSecondLevel.setVisibility(View.VISIBLE);
                                binding.courseNoData.setVisibility(View.GONE);
                                // On page 1 a fresh adapter and layout manager replace whatever
                                // list was shown, which is how a refresh discards older rows.
                                if (page == 1) {
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                                    mCompletedSecondLevelAdapter = new CompletedSecondLevelAdapter(R.layout.item_completed_second_level, data);
                                    binding.recycleCompletedSecondLevel.setLayoutManager(layoutManager);
                                    binding.recycleCompletedSecondLevel.setAdapter(mCompletedSecondLevelAdapter);
                                } else {
                                    if (mCompletedSecondLevelAdapter != null) {
                                        // Later pages are appended to the rows already held, and
                                        // the count is logged; nothing is added if no adapter
                                        // exists yet.
                                        mCompletedSecondLevelAdapter.addData(data);
                                        WcHLogUtils.I(mCompletedSecondLevelAdapter.getItemCount());
                                        mCompletedSecondLevelAdapter.notifyDataSetChanged();
                                    }
                                }
                                // Registered after every non-empty page; later pages keep the same
                                // adapter, so each call replaces the listener with an equivalent
                                // one.
                                mCompletedSecondLevelAdapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                        // Reads the adapter's whole accumulated list at click
                                        // time, so position indexes across all loaded pages, not
                                        // only the latest response.
                                        List<WatchListBean.DataBeanX.DataBean> data = mCompletedSecondLevelAdapter.getData();

                                        Intent intent = new Intent(mContext, CoursePlayActivity.class);
                                        // Each extra is sent as a string through concatenation, so
                                        // a null value becomes the text "null"; video_urls carries
                                        // the chapter's Q480 URL.
                                        intent.putExtra("course_item_id", (data.get(position).getCourse_item_id()) + "");
                                        intent.putExtra("video_id", (data.get(position).getChapter_id()) + "");
                                        intent.putExtra("video_name", (data.get(position).getChapter().getName()) + "");
                                        intent.putExtra("video_urls", (data.get(position).getChapter().getVideo_urls().getQ480()) + "");
                                        intent.putExtra("seconds", data.get(position).getSeconds() + "");
                                        mContext.startActivity(intent);
                                    }
                                });
                            } else {
                                // An empty later page means the end was reached: page steps back
                                // and the shown list is left as it is; an empty first page shows
                                // the no-data view instead.
                                if (page > 1) {
                                    page--;
                                    Toast.makeText(mContext, "没有更多数据了", Toast.LENGTH_SHORT).show();
                                } else {
                                    binding.recycleCompletedSecondLevel.setVisibility(View.GONE);
                                    binding.courseNoData.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // Same end-of-list and no-data handling as the empty-rows case above.
                            if (page > 1) {
                                page--;
                                Toast.makeText(mContext, "没有更多数据了", Toast.LENGTH_SHORT).show();
                            } else {
                                binding.recycleCompletedSecondLevel.setVisibility(View.GONE);
                                binding.courseNoData.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                });
    }

    /**
     * Only false is passed from init, so the else branch is the one in use: dark status bar icons
     * over a transparent bar, with content laid out beneath it.
     */
    private void setStatusBarDarkTheme(boolean dark) {
        Window window = getWindow();
        if (dark) {
            // 取消半透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 由窗口绘制系统栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 内容延伸到状态栏之下
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // 透明状态栏，@android:color/transparent
            window.setStatusBarColor(Color.TRANSPARENT);

        } else {
            // 状态栏字体设置为深色，SYSTEM_UI_FLAG_LIGHT_STATUS_BAR 为SDK23增加
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // 透明状态栏，@android:color/transparent
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
