/*
 * Lists the user's expired coupons. On creation the fragment makes one GET request to the coupon
 * list endpoint with type 2, then shows either the list or an empty placeholder. A non-200 reply
 * leaves both views as the layout set them and shows the server message as a toast.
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
import uni.zhongsheng888.adapter.ToBeUsedAdapter;
import uni.zhongsheng888.base.BaseFragment;
import uni.zhongsheng888.base.MyCallback;
import uni.zhongsheng888.bean.CouponUsedBean;
import uni.zhongsheng888.databinding.FragmentExpiredBinding;
import uni.zhongsheng888.utils.DensityUtil;

/**
 * 已失效
 */
public class ExpiredFragment extends BaseFragment<FragmentExpiredBinding> {
    @Override
    public void onCreateFragment(Bundle savedInstanceState) {
        getData();

    }

    //获取已失效的优惠券列表
    private void getData() {
        DensityUtil.okHttpUtilsGet(mContext).url(ApiUrl.USERCOUPONLIST).addParams("type", "2").build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String json) {
                Log.d("用户优惠券列表ES", json);
                CouponUsedBean msg = JSON.parseObject(json, CouponUsedBean.class);
                if (msg.getCode() == 200) {
                    List<CouponUsedBean.DataBean> data = msg.getData();
                    //是否有数据
                    if (data != null && data.size() > 0) {
                        binding.recycleExpired.setVisibility(View.VISIBLE);
                        binding.courseNoData.setVisibility(View.GONE);

                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                        // The to-be-used adapter is reused here with the item_expired row layout.
                        // A new adapter and layout manager are built on every successful load.
                        ToBeUsedAdapter expiredAdapter = new ToBeUsedAdapter(R.layout.item_expired, data);
                        binding.recycleExpired.setLayoutManager(linearLayoutManager);
                        binding.recycleExpired.setAdapter(expiredAdapter);

                    } else {
                        binding.recycleExpired.setVisibility(View.GONE);
                        binding.courseNoData.setVisibility(View.VISIBLE);
                    }


                } else {
                    Toast.makeText(mContext, "" + msg.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
