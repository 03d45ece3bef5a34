/*
 * Lists the agreements returned by the protocol endpoint, fetched once when the screen is set up,
 * and shows either the list or an empty-state view depending on whether any entries came back.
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
import uni.zhongsheng888.adapter.MyAgreementAdapter;
import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.base.MyCallback;
import uni.zhongsheng888.bean.ProtocolBean;
import uni.zhongsheng888.databinding.ActivityMyAgreementBinding;
import uni.zhongsheng888.utils.DensityUtil;

/**
 * 我的协议
 */
public class MyAgreementActivity extends BaseActivity<ActivityMyAgreementBinding> {
    @Override
    public void init() {
        setStatusBarDarkTheme(false);
        //初始化可以刷新数据
        initRefreshLayout( binding.smartBbsCenter, true);
        //动态设置控件的高度
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        layoutParams.height = (int) (DensityUtil.getScreeenWidth(mContext) * 0.25);//高为屏幕宽度的四分之一
        binding.llTitle.tvTitleContent.setLayoutParams(layoutParams);
        binding.llTitle.tvTitleContent.setText("我的协议");
        //居中控件显示出来
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The only load on this screen; it runs once, after the title bar is set up.
        getProtocol();

    }

    private void getProtocol() {
        // GET through the builder from DensityUtil.okHttpUtilsGet with no parameters; the entries
        // sit two levels down in the reply, under data and then data again.
        DensityUtil.okHttpUtilsGet(mContext).url(ApiUrl.PROTOCOLLIST)
                .build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String result) {
                Log.d("用户协议列表57", result);
                ProtocolBean protocolBean = JSON.parseObject(result, ProtocolBean.class);
                int code = protocolBean.getCode();
                if (code == 200) {
                    List<ProtocolBean.DataBeanX.DataBean> data = protocolBean.getData().getData();
                    // After a 200 reply exactly one of the list and courseNoData is visible: a
                    // null or empty list shows the empty view. A non-200 code only shows the
                    // server's msg and changes neither view.
                    if (data != null && data.size()>0) {
                        binding.recycleAgreement.setVisibility(View.VISIBLE);
                        binding.courseNoData.setVisibility(View.GONE);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                        // The adapter takes the context, the entries and the row layout in that
                        // order, and a new one replaces any adapter set before.
                        MyAgreementAdapter agreementAdapter=new MyAgreementAdapter(mContext,data,R.layout.item_my_agreement);
                        binding.recycleAgreement.setLayoutManager(layoutManager);
                        binding.recycleAgreement.setAdapter(agreementAdapter);
                    } else {
                        binding.recycleAgreement.setVisibility(View.GONE);
                        binding.courseNoData.setVisibility(View.VISIBLE);
                    }
                } else {
                    Toast.makeText(mContext, "" + protocolBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //透明状态栏
    private void setStatusBarDarkTheme(boolean dark) {
        // init passes false, so only the else branch runs: a transparent status bar with content
        // beneath it and dark icons.
        Window window = getWindow();
        if (dark) {
            window.clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
