/*
 * Binds order rows: the order number, a paid or unpaid label, an action button, the comma-joined
 * item names and the paid price. The action depends on order_status: status 1 opens
 * PaymentActivity with the order number and price, and any other status opens OrderDetailsActivity
 * with the order number. Both launches use mContext from the base class and pass their values as
 * String extras.
 */
package uni.zhongsheng888.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import uni.zhongsheng888.R;
import uni.zhongsheng888.base.CommonViewHolder;
import uni.zhongsheng888.bean.AllDerBean;
import uni.zhongsheng888.ui.main.PaymentActivity;
import uni.zhongsheng888.ui.main.my.OrderDetailsActivity;
import uni.zhongsheng888.utils.DensityUtil;

public class AllOrderAdapter extends uni.zhongsheng888.base.BaseRecyclerAdapter<AllDerBean.DataBeanX.DataBean> {
    public AllOrderAdapter(Context context, List<AllDerBean.DataBeanX.DataBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void bindData(CommonViewHolder holder, AllDerBean.DataBeanX.DataBean bean, int position) {
        //拼接  显示逗号
        ((TextView) holder.getView(R.id.tv_order_number)).setText("订单编号：" + bean.getOrder_no());
        TextView tvOrderStatus = holder.getView(R.id.tv_payment_status);
        TextView tvOperationStatus = holder.getView(R.id.tv_payment_status_button);
        // Only status 1 counts as unpaid; every other value is shown as paid.
        if (bean.getOrder_status() == 1) {
            tvOrderStatus.setText("未支付");
            tvOrderStatus.setTextColor(DensityUtil.getColor(R.color.textview_FF3C1F));
            tvOperationStatus.setText("立即支付");
            tvOperationStatus.setBackgroundResource(R.drawable.course_shape66);
            tvOperationStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, PaymentActivity.class);
                    // Prefixing with "" turns numeric or null values into String extras under the
                    // keys "order_no" and "pay_price".
                    intent.putExtra("order_no", "" + bean.getOrder_no());
                    intent.putExtra("pay_price", "" + bean.getPay_price());
                    mContext.startActivity(intent);
                }
            });
        } else {
            tvOrderStatus.setText("已支付");
            tvOrderStatus.setTextColor(DensityUtil.getColor(R.color.textview_3656FF));
            tvOperationStatus.setText("查看");
            tvOperationStatus.setTextColor(DensityUtil.getColor(R.color.text_9));
            tvOperationStatus.setBackgroundResource(R.drawable.orderall_shape66);
            tvOperationStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent1 = new Intent(mContext, OrderDetailsActivity.class);
                    intent1.putExtra("order_no", "" + bean.getOrder_no());
                    mContext.startActivity(intent1);
                }
            });
        }

        TextView tvTitle = holder.getView(R.id.tv_title);
        // Names are joined with a comma between them and none at the end, so items "A", "B" and
        // "C" give "A,B,C". A single item is taken as is, and an empty list leaves the title empty
        // because the loop never runs.
        String mString = "" + "";
        if (bean.getItems().size() == 1) {
            mString = "" + bean.getItems().get(0).getName();
        } else {
            for (int i = 0; i < bean.getItems().size(); i++) {
                if (i == bean.getItems().size() - 1) {
                    mString = mString + bean.getItems().get(i).getName();
                } else {
                    mString = mString + bean.getItems().get(i).getName() + ",";
                }
            }
        }
        tvTitle.setText("" + mString);
        ((TextView) holder.getView(R.id.tv_price)).setText("" + bean.getPay_price());
    }
}
