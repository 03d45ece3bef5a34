/*
 * Loads the user's coupon list with type 1 once, when the fragment is created. It shows the list
 * in a recycler view, or an empty-state view when the list is empty or missing. There is no
 * paging: each load builds a fresh adapter over the whole returned list.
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
import uni.zhongsheng888.databinding.FragmentToBeUsedBinding;
import uni.zhongsheng888.utils.DensityUtil;

public class ToBeUsedFragment extends BaseFragment<FragmentToBeUsedBinding> {
    @Override
    public void onCreateFragment(Bundle savedInstanceState) {
        getData();
    }

    private void getData() {
        DensityUtil.okHttpUtilsGet(mContext).url(ApiUrl.USERCOUPONLIST)
                .addParams("type","1")
                .build().execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String response) {
                        Log.d("用户优惠券列表ES",response);
                        CouponUsedBean usedBean = JSON.parseObject(response, CouponUsedBean.class);
                        // A non-200 code only toasts the server message; the list and empty views
                        // keep whatever visibility they already had.
                        if (usedBean.getCode()==200){
                            List<CouponUsedBean.DataBean> data = usedBean.getData();
                            // Null and empty lists both fall through to the empty-state view.
                            if (data!=null && data.size()>0){
                                binding.recycleToBeUsed.setVisibility(View.VISIBLE);
                                binding.courseNoData.setVisibility(View.GONE);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                                ToBeUsedAdapter toBeUsedAdapter=new ToBeUsedAdapter(R.layout.item_to_be_used,data);
                                binding.recycleToBeUsed.setLayoutManager(layoutManager);
                                binding.recycleToBeUsed.setAdapter(toBeUsedAdapter);
                            }else {
                                binding.recycleToBeUsed.setVisibility(View.GONE);
                                binding.courseNoData.setVisibility(View.VISIBLE);
                            }
                        }else {
                            Toast.makeText(mContext, ""+usedBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
