/*
 * Shows the wrong-question book as a paged list from the QUESTIONWRONGLIST endpoint, with
 * pull-down refresh and load-more. The page field is shared by downOnRefresh, loadMore and the
 * response callback: page 1 builds a new adapter, while later pages are appended to the existing
 * one. When a later page comes back empty or fails, the counter steps back and a "no more data"
 * toast appears; when page 1 does, the empty placeholder is shown instead.
 */
package uni.zhongsheng888.ui.main.study;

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
import uni.zhongsheng888.adapter.WrongQuestionAdapter;
import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.base.MyCallback;
import uni.zhongsheng888.bean.WrongListBean;
import uni.zhongsheng888.databinding.ActivityWrongQuestionBookBinding;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.WcHLogUtils;

public class WrongQuestionBookActivity extends BaseActivity<ActivityWrongQuestionBookBinding> {
    private String mSubject_id;

    @Override
    public void init() {
        setStatusBarDarkTheme(false);

        initRefreshLayout(binding.smartBbsCenter, true);

        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        // Makes the title height a quarter of the screen width, e.g. 720 px gives 180 px, by
        // changing the existing params in place.
        linearParams.height = (int) (DensityUtil.getScreeenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setText("错题本");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        // Only the colour of the right-hand title text is set here; its text and visibility are
        // left to the layout.
        binding.llTitle.tvTitleRight.setTextColor(DensityUtil.getColor(R.color.textview_4E80FF));


        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        mSubject_id = getIntent().getStringExtra("subject_id");

        getData();
    }

    /**
     * A 1-based page number. loadMore increments it before the request, and the callback
     * decrements it when a later page fails or is empty. For example, if page 3 is empty, page
     * returns to 2, so the next load-more asks for 3 again.
     */
    private int page = 1;
    private WrongQuestionAdapter mWrongQuestionAdapter;

    @Override
    public void downOnRefresh() {
        super.downOnRefresh();
        // Resetting to 1 makes the callback build a fresh adapter instead of appending to the old
        // list.
        page = 1;
        getData();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        page++;
        getData();
    }

    private void getData() {
        DensityUtil.okHttpUtilsGet(mContext).url(ApiUrl.QUESTIONWRONGLIST)
                .addParams("page", "" + page)
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String s) {
                        Log.d("错题本46", s);
                        WrongListBean bean = JSON.parseObject(s, WrongListBean.class);

                        if (bean.getCode() == 200) {
                            List<WrongListBean.DataBeanX.DataBean> data = bean.getData().getData();

                            if (data != null && data.size() > 0) {
                                binding.recycleWrong.setVisibility(View.VISIBLE);
                                binding.courseNoData.setVisibility(View.GONE);
                                // Page 1 always gets a new adapter, which discards everything
                                // appended by earlier load-mores.
                                if (page == 1) {
                                    LinearLayoutManager manager = new LinearLayoutManager(mContext);

                                    mWrongQuestionAdapter = new WrongQuestionAdapter(mContext, data, R.layout.item_wrong_question);

                                    binding.recycleWrong.setLayoutManager(manager);
                                    binding.recycleWrong.setAdapter(mWrongQuestionAdapter);

                                } else {
                                    // If page 1 never created an adapter (for example, because its
                                    // list was empty), later pages are dropped here without being
                                    // shown.
                                    if (null != mWrongQuestionAdapter) {
                                        mWrongQuestionAdapter.addData(data);
                                        WcHLogUtils.I(mWrongQuestionAdapter.getItemCount());
                                        // A full notifyDataSetChanged runs after addData, so the
                                        // whole list is re-bound rather than only the appended
                                        // range.
                                        mWrongQuestionAdapter.notifyDataSetChanged();
                                    }
                                }
                            } else {
                                // When a later page is empty, the list already shown stays
                                // visible; only page 1 falls back to the placeholder.
                                if (page > 1) {
                                    page--;
                                    Toast.makeText(mContext, "没有更多数据了", Toast.LENGTH_SHORT).show();
                                } else {
                                    binding.recycleWrong.setVisibility(View.GONE);
                                    binding.courseNoData.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // A non-200 code is handled the same way as an empty page, and the
                            // server's msg is not shown.
                            if (page > 1) {
                                page--;
                                Toast.makeText(mContext, "没有更多数据了", Toast.LENGTH_SHORT).show();
                            } else {
                                binding.recycleWrong.setVisibility(View.GONE);
                                binding.courseNoData.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                });

    }

    private void setStatusBarDarkTheme(boolean dark) {
        Window window = getWindow();
        // The dark branch clears translucency and lets the window draw the bar background; the
        // light branch sets dark icons. Both extend the layout under a transparent status bar.
        if (dark) {    //深色主题
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {  //浅色主题
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

}
