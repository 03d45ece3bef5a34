/*
 * Shows a paged list of course chapters (Chapter items) fetched from ApiUrl.REEXAMINE_LIST, and
 * plays the tapped one through VideoPlayManager. init styles the status bar and title, sets up the
 * refresh layout and asks for page 1. downOnRefresh resets page to 1 and loadMore increments it,
 * and both then call getData. The response replaces the list on page 1, appends to it on later
 * pages, or goes to noData, which steps page back when a later page comes back empty. The adapter
 * is built once, on the first non-empty response, and reused afterwards.
 */
package uni.zhongsheng888.ui.main.home;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import uni.zhongsheng888.ApiUrl;
import uni.zhongsheng888.R;
import uni.zhongsheng888.adapter.SessionAdapter;
import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.base.BaseResponse;
import uni.zhongsheng888.base.MyCallback;
import uni.zhongsheng888.bean.Chapter;
import uni.zhongsheng888.bean.ReexamineBean;
import uni.zhongsheng888.databinding.ActivityReexamineListBinding;
import uni.zhongsheng888.ui.video.VideoPlayManager;
import uni.zhongsheng888.utils.DensityUtil;

public class ReexamineCourseActivity extends BaseActivity<ActivityReexamineListBinding> {
    ReexamineAdapter reexamineAdapter;
    private SessionAdapter mMSessionAdapter;
    private int types = 0;
    private String mNav_item_id;
    private String mGoal_id;
    /**
     * Page number sent as the page query parameter. It starts at 1 and is the only paging state,
     * shared by getData, the response callback and noData.
     */
    private int page = 1;

    @Override
    public void init() {
        setStatusBarDarkTheme(false);
        initRefreshLayout(binding.smartBbsCenter, true);
        binding.smartBbsCenter.autoRefresh();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        // The title height is a quarter of the width returned by DensityUtil.getScreeenWidth,
        // truncated by the int cast: 1080 gives 270, and 1081 gives 270.25, which becomes 270.
        layoutParams.height = (int) (DensityUtil.getScreeenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(layoutParams);
        binding.llTitle.tvTitleContent.setText("复试课程");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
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
        // Resetting before fetching sends parseData into the page == 1 branch, so the list is
        // replaced instead of appended to.
        page = 1;
        getData();

    }

    @Override
    public void loadMore() {
        super.loadMore();
        // The page advances before the request. If that page is empty, noData steps it back, so
        // the next load asks for the same page again.
        page++;
        getData();
    }

    private void getData() {
        DensityUtil.okHttpUtilsGet(mContext).url(ApiUrl.REEXAMINE_LIST)
                .addParams("page", page + "").build().execute(new MyCallback<ReexamineBean>(mContext, ReexamineBean.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                // Ends the refresh indicator in the callback's finish hook.
                binding.smartBbsCenter.finishRefresh();
            }

            @Override
            public void parseData(ReexamineBean bean) {
                super.parseData(bean);
                List<Chapter> data = bean.getData();
                if (data != null && data.size() > 0) {
                    // The adapter is built only on the first non-empty response. Later pages reuse
                    // it and only change its data.
                    if (reexamineAdapter == null) {
                        LinearLayoutManager manager = new LinearLayoutManager(mContext);
                        binding.recycleEnglish.setLayoutManager(manager);
                        reexamineAdapter = new ReexamineAdapter(bean.getData());
                        binding.recycleEnglish.setLayoutManager(manager);
                        binding.recycleEnglish.setAdapter(reexamineAdapter);
                        reexamineAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                // The tap is skipped when the adapter has no list or the item at
                                // that position is null. Otherwise the chapter's getQ480 video URL
                                // is played with its course id, duration, id as text and name.
                                if (adapter.getData() != null && adapter.getData().get(position) != null) {
                                    Chapter chapter = (Chapter) adapter.getData().get(position);
                                    VideoPlayManager.getInstance().playSingleVideo(view.getContext(), chapter.getCourse_id(),
                                            chapter.getDuration(), chapter.getId() + "", chapter.getName(), chapter.getVideo_urls().getQ480());
                                }
                            }
                        });
                    }
                    // Page 1 shows the list, hides the empty view and replaces all items. Any
                    // later page appends, so 10 items on page 2 after 10 on page 1 leave 20 rows.
                    if (page == 1) {
                        binding.recycleEnglish.setVisibility(View.VISIBLE);
                        binding.courseNoData.setVisibility(View.GONE);
                        reexamineAdapter.setList(data);
                    } else {
                        reexamineAdapter.addData(data);
                    }
                } else {
                    // A null or empty list is handled the same as the onNoData hook.
                    noData();
                }
            }

            @Override
            public void onNoData(BaseResponse response) {
                super.onNoData(response);
                noData();
            }
        });
    }

    public static class ReexamineAdapter extends BaseQuickAdapter<Chapter, BaseViewHolder> {
        public ReexamineAdapter(List<Chapter> data) {
            // Every row inflates item_reexamine, and convert fills it from one Chapter.
            super(R.layout.item_reexamine, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, Chapter bean) {
            TextView tv_course_title = holder.getView(R.id.tv_course_title);
            tv_course_title.setText(bean.getName());
            TextView tv_time = holder.getView(R.id.tv_time);
            // TextUtils.isEmpty is true for both null and "", so either case shows the fallback
            // label after the prefix.
            if (!TextUtils.isEmpty(bean.getDuration())) {
                tv_time.setText("视频时长：" + bean.getDuration());
            } else {
                tv_time.setText("视频时长：无");
            }
        }
    }


    private void noData() {
        // On a later page an empty result means the end: page goes back by one (3 to 2) and a
        // toast is shown, while the rows already loaded stay. On page 1 the list is hidden and the
        // empty view shown instead.
        if (page > 1) {
            page--;
            Toast.makeText(mContext, "没有更多数据了", Toast.LENGTH_SHORT).show();
        } else {
            binding.recycleEnglish.setVisibility(View.GONE);
            binding.courseNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both branches let content draw under a transparent status bar. Only the false branch adds
     * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which draws dark status icons. setSystemUiVisibility
     * replaces the whole flag set rather than adding to it.
     */
    private void setStatusBarDarkTheme(boolean dark) {
        Window window = getWindow();
        if (dark) {
            // Clearing translucent-status and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what
            // lets setStatusBarColor take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            );
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
