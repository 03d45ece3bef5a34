/*
 * Lists the user's coupons of type "1" from the coupon list endpoint and lets the user pick one to
 * return to the caller. init styles the status bar and title bar, then calls getData. The response
 * callback builds the list and its adapter. Tapping a row sends the chosen coupon's id back as an
 * activity result and closes the screen.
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
import uni.zhongsheng888.adapter.ToBeUsedAdapter;
import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.base.MyCallback;
import uni.zhongsheng888.bean.CouponUsedBean;
import uni.zhongsheng888.databinding.ActivityToBeUsedBinding;
import uni.zhongsheng888.utils.DensityUtil;

/**
 * 待使用的优惠券
 */
public class ToBeUsedActivity extends BaseActivity<ActivityToBeUsedBinding> {

    @Override
    public void init() {

        setStatusBarDarkTheme(false);
        // The title bar height is set to a quarter of the screen width; for example, a 1080 px
        // wide screen gives 270 px.
        RelativeLayout.LayoutParams titleparams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        int titlewidth = DensityUtil.getScreeenWidth(mContext);
        int h = (int) (titlewidth * 0.25);
        titleparams.height = h;
        binding.llTitle.tvTitleContent.setLayoutParams(titleparams);
        binding.llTitle.tvTitleContent.setText("优惠券");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The list stays empty until this request returns.
        getData();
    }

    /**
     * 获取数据
     */
    private void getData() {
        // The request carries one filter only, type "1".
        DensityUtil.okHttpUtilsGet(mContext)
                .url(ApiUrl.USERCOUPONLIST)
                .addParams("type", "1")
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String response) {

                        Log.d("用户优惠券列表ES", response);
                        CouponUsedBean couponUsedBean = JSON.parseObject(response, CouponUsedBean.class);
                        // On any other code the server's message is shown as a toast and no
                        // adapter is set.
                        if (couponUsedBean.getCode() == 200) {
                            List<CouponUsedBean.DataBean> list = couponUsedBean.getData();
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                            // The response list is used as is, and clicks index into that same
                            // list by position.
                            ToBeUsedAdapter toBeUsedAdapter = new ToBeUsedAdapter(R.layout.item_to_be_used, list);
                            binding.recycleToBeUsed.setLayoutManager(linearLayoutManager);
                            binding.recycleToBeUsed.setAdapter(toBeUsedAdapter);
                            toBeUsedAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                    Intent intent = new Intent(mContext, ConfirmOrderActivity.class);
                                    // The id is sent as a String under the key "coupenid".
                                    intent.putExtra("coupenid", "" + list.get(position).getId());
                                    // Returns result code 222 with this intent; the caller has to
                                    // match both the code and the key.
                                    setResult(222, intent);
                                    finish();
                                }
                            });


                        } else {
                            Toast.makeText(mContext, "" + couponUsedBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }


                    }
                });

    }

    /**
     * 设置状态栏模式
     *
     * @param darkTheme true：黑色状态栏
     */
    private void setStatusBarDarkTheme(boolean darkTheme) {
        Window window = getWindow();
        if (darkTheme) {
            // 设置状态栏颜色
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Clearing the translucent flag and drawing the system bar background lets
            // setStatusBarColor take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            // The light status bar flag asks for dark icons, and layout fullscreen lets the
            // content draw under the transparent status bar.
            int decorViewFlags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(decorViewFlags);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

}
