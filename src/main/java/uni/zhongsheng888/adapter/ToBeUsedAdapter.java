/*
 * Renders each coupon row with the coupon's value and a unit that depends on the coupon's result
 * type, followed by its name, result text and expiry time.
 */
package uni.zhongsheng888.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import uni.zhongsheng888.R;
import uni.zhongsheng888.bean.CouponUsedBean;

public class ToBeUsedAdapter extends BaseQuickAdapter<CouponUsedBean.DataBean, BaseViewHolder> {


    public ToBeUsedAdapter(int layoutResId, List<CouponUsedBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponUsedBean.DataBean item) {

        TextView tv_type = helper.getView(R.id.tv_type);
        TextView tv_types = helper.getView(R.id.tv_types);

        // The check is on the length of the value text. For example, "100" has three characters
        // and switches to 24f, while "50" keeps the layout's size. The size is never set back in
        // this method.
        if (item.getCoupon().getValue().length() >2) {
            tv_type.setTextSize(24f);
        }
        // "full_reduce" and "reduce" both show the value with 元, and "discount" shows it with 折.
        // Any other type leaves both views as they were. A null type throws here.
        if (item.getCoupon().getResult().getType().equals("full_reduce")) {

            tv_type.setText("" + item.getCoupon().getValue());
            tv_types.setText("元");
        } else if (item.getCoupon().getResult().getType().equals("reduce")) {
            tv_type.setText("" + item.getCoupon().getValue());
            tv_types.setText("元");
        } else if (item.getCoupon().getResult().getType().equals("discount")) {
            tv_type.setText("" + item.getCoupon().getValue());
            tv_types.setText("折");
        }

        TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setText("" + item.getCoupon().getName());

        TextView tv_result_text = helper.getView(R.id.tv_result_text);
        tv_result_text.setText("" + item.getCoupon().getResult_text());

        TextView tv_time = helper.getView(R.id.tv_time);

        // The expiry is shown as the raw value from the bean, with no formatting.
        tv_time.setText("" + item.getExpired_at());
    }
}
