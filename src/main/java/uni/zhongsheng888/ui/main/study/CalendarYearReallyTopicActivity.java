/*
 * Shows a paged list of past exam papers for the subject whose id arrives in the launching Intent
 * as "subject_id". init styles the status bar and title, reads the id and loads the first page.
 * Pull-to-refresh resets the page to 1 and load-more advances it, and both then call getData.
 * getData requests that page with type "2", builds a fresh adapter for page 1 or appends to the
 * existing one for later pages, and rolls the page back or shows the empty view when nothing comes
 * back. Tapping an item opens TestPaperPreviewActivity with that paper's id.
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
import uni.zhongsheng888.adapter.CalendarYearAdapter;
import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.base.MyCallback;
import uni.zhongsheng888.bean.ExamPaperBean;
import uni.zhongsheng888.databinding.ActivityCalendarYearReallyTopicBinding;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.WcHLogUtils;

/**
 * 历年真题列表
 */
public class CalendarYearReallyTopicActivity extends BaseActivity<ActivityCalendarYearReallyTopicBinding> {

    /**
     * The page counter starts at 1 and is shared by refresh, load-more and the response handler.
     * The handler lowers it again when a later page is empty, so the next load-more asks for that
     * same page.
     */
    private int page = 1;
    private String mSubject_id;
    private CalendarYearAdapter mCalendarYearAdapter;

    @Override
    public void init() {
        setStatusBarDarkTheme(false);
        initRefreshLayout(binding.smartBbsCenter, true);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        // The title height becomes a quarter of the screen width. For example, a 1080 px wide
        // screen gives 270 px.
        layoutParams.height = (int) (DensityUtil.getScreeenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setText("历年真题");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // If the extra is absent, the concatenation in getData sends the text "null" as
        // subject_id.
        mSubject_id = getIntent().getStringExtra("subject_id");
        getData();
    }

    @Override
    public void downOnRefresh() {
        super.downOnRefresh();
        // Going back to page 1 makes the response handler build a new adapter instead of
        // appending, so items from earlier pages are dropped.
        page = 1;
        getData();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // The counter is raised before the request, and the handler lowers it again if this page
        // returns no items.
        page++;
        getData();
    }

    private void getData() {
        DensityUtil.okHttpUtilsGet(mContext)
                .url(ApiUrl.EXAMPAPERLIST)
                .addParams("subject_id", "" + mSubject_id)
                .addParams("type", "2")
                .addParams("simulate_status", "")
                .addParams("page", "" + page)
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String response) {
                        Log.d("试卷列表27", response);
                        ExamPaperBean bean = JSON.parseObject(response, ExamPaperBean.class);
                        // A code other than 200 follows the same path as an empty page.
                        if (bean.getCode() == 200) {
                            List<ExamPaperBean.DataBeanX.DataBean> data = bean.getData().getData();
                            if (data != null && data.size() > 0) {
                                binding.recycleCalendarYearReallyTopic.setVisibility(View.VISIBLE);
                                binding.courseNoData.setVisibility(View.GONE);
                                // Only page 1 creates the adapter and layout manager; later pages
                                // reuse the adapter stored in mCalendarYearAdapter.
                                if (page == 1) {
                                    LinearLayoutManager manager = new LinearLayoutManager(mContext);
                                    mCalendarYearAdapter = new CalendarYearAdapter(R.layout.item_calendar_year_really_topic, data);
                                    binding.recycleCalendarYearReallyTopic.setLayoutManager(manager);
                                    binding.recycleCalendarYearReallyTopic.setAdapter(mCalendarYearAdapter);
                                } else {
                                    if (mCalendarYearAdapter != null) {
                                        mCalendarYearAdapter.addData(data);
                                        WcHLogUtils.I(mCalendarYearAdapter.getItemCount());
                                        mCalendarYearAdapter.notifyDataSetChanged();
                                    }
                                }
                                // The listener is set again after every non-empty page and
                                // replaces the one set before.
                                mCalendarYearAdapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                        Intent intent = new Intent(mContext, TestPaperPreviewActivity.class);
                                        // position covers all loaded pages, so read the item from the adapter
                                        intent.putExtra("exam_paper_id", "" + ((ExamPaperBean.DataBeanX.DataBean) adapter.getItem(position)).getId());
                                        startActivity(intent);
                                    }
                                });
                            } else {
                                // For example, if page 3 comes back empty, page returns to 2, so
                                // the next load-more requests page 3 again, and a "no more data"
                                // toast is shown.
                                if (page > 1) {
                                    page--;
                                    Toast.makeText(mContext, "没有更多数据了", Toast.LENGTH_SHORT).show();
                                } else {
                                    // The no-data view replaces the list only when the first page
                                    // is empty.
                                    binding.recycleCalendarYearReallyTopic.setVisibility(View.GONE);
                                    binding.courseNoData.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // With a failing code, a later page is rolled back and page 1 shows
                            // the empty view, as with an empty result.
                            if (page > 1) {
                                page--;
                                Toast.makeText(mContext, "没有更多数据了", Toast.LENGTH_SHORT).show();
                            } else {
                                binding.recycleCalendarYearReallyTopic.setVisibility(View.GONE);
                                binding.courseNoData.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                });
    }

    /**
     * 设置状态栏颜色
     *
     * @param darkTheme true为白色状态栏图标 false为黑色状态栏图标
     */
    private void setStatusBarDarkTheme(boolean darkTheme) {
        Window window = getWindow();
        if (darkTheme) {
            // Clearing the translucent flag and enabling system bar backgrounds lets
            // setStatusBarColor take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            // The light-status-bar flag gives dark icons, and layout-fullscreen lets the content
            // draw under the transparent bar.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

}
