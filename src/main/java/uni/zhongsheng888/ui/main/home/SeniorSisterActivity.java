/*
 * Lists senior students from ApiUrl.SENIORSTUDENTLIST and opens SeniorHomePageActivity for the
 * tapped one. init styles the status bar and title, sets up the refresh layout and calls getData.
 * The request carries no page parameter, so the list is whatever a single response returns. Each
 * successful response builds a fresh adapter over the returned list. The click listener reads ids
 * from that same list, so rows and positions stay matched.
 */
package uni.zhongsheng888.ui.main.home;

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
import uni.zhongsheng888.adapter.SeniorSisterAdapter;
import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.base.MyCallback;
import uni.zhongsheng888.bean.SeniorStudentListBean;
import uni.zhongsheng888.databinding.ActivitySeniorSisterBinding;
import uni.zhongsheng888.utils.DensityUtil;

//学长学姐列表
public class SeniorSisterActivity extends BaseActivity<ActivitySeniorSisterBinding> {
    @Override
    public void init() {
        setStatusBarDarkTheme(false);
        // In this class getData is called only from init.
        initRefreshLayout(binding.smartBbsCenter, true);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        // The title height is a quarter of the width from DensityUtil.getScreeenWidth, so 1080
        // gives 270.
        layoutParams.height = (int) (DensityUtil.getScreeenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(layoutParams);
        binding.llTitle.tvTitleContent.setText("学长学姐");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getData();
    }


    private void getData() {
        DensityUtil.okHttpUtilsGet(mContext)
                  .url(ApiUrl.SENIORSTUDENTLIST)
                .build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String result) {
                Log.d("学长学姐列表ES",result);
                SeniorStudentListBean studentListBean = JSON.parseObject(result, SeniorStudentListBean.class);
                // On code 200 the nested data.data list is read. Any other code shows the server
                // message in a toast and leaves the views as they were.
                if (studentListBean.getCode() == 200) {
                    // Declared final so the click listener can read ids from the exact list the
                    // adapter shows.
                    final List<SeniorStudentListBean.DataBeanX.DataBean> data = studentListBean.getData().getData();
                    // A null or empty list hides the RecyclerView and shows the empty view
                    // instead.
                    if (data != null && data.size() > 0) {
                        binding.recycleSeniorSister.setVisibility(View.VISIBLE);
                        binding.courseNoData.setVisibility(View.GONE);
                        LinearLayoutManager manager = new LinearLayoutManager(mContext);
                        // Each successful call creates a new layout manager and adapter, replacing
                        // any earlier ones.
                        SeniorSisterAdapter adapter = new SeniorSisterAdapter(R.layout.item_senior_sister, data);
                        binding.recycleSeniorSister.setLayoutManager(manager);
                        binding.recycleSeniorSister.setAdapter(adapter);
                        adapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                Intent intent = new Intent(mContext, SeniorHomePageActivity.class);
                                // The id is passed as text, so 12 becomes "12".
                                // SeniorHomePageActivity reads it back under the same usernameid
                                // key.
                                intent.putExtra("usernameid", data.get(position).getId() + "");
                                startActivity(intent);
                            }
                        });
                    } else {
                        binding.recycleSeniorSister.setVisibility(View.GONE);
                        binding.courseNoData.setVisibility(View.VISIBLE);
                    }
                } else {
                    Toast.makeText(mContext, "" + studentListBean.getMsg(), Toast.LENGTH_SHORT).show();
                }

            }

        });
    }

    /**
     * Called only with false here: a transparent status bar with content laid out beneath it, and
     * dark status icons via SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.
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
