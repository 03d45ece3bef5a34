/*
 * Binds the line items of an order's details into rows showing each item's name, its course hours
 * with a unit suffix, and its price.
 */
package uni.zhongsheng888.adapter;

import android.content.Context;
import android.widget.TextView;

import java.util.List;

import uni.zhongsheng888.R;
import uni.zhongsheng888.base.BaseRecyclerAdapter;
import uni.zhongsheng888.base.CommonViewHolder;
import uni.zhongsheng888.bean.OrderDetailsBean;

public class OrderDetailsAdapter extends BaseRecyclerAdapter<OrderDetailsBean.DataBean.ItemsBean> {

    public OrderDetailsAdapter(Context mContext, List<OrderDetailsBean.DataBean.ItemsBean> mList, int layoutId) {
        super(mContext, mList, layoutId);
    }


    @Override
    protected void bindData(CommonViewHolder holder, final OrderDetailsBean.DataBean.ItemsBean data, int position) {
        TextView tv_title = (TextView) holder.getView(R.id.tv_title_name);
        tv_title.setText(""+data.getName());
        TextView tv_class_hour = (TextView) holder.getView(R.id.tv_class_hour);
        tv_class_hour.setText(data.getCourse_hour()+"课时");
        TextView tv_price = (TextView) holder.getView(R.id.tv_price);
        // The price goes through empty-string concatenation, so it prints in its string form, and
        // a null object prints as null.
        tv_price.setText(""+data.getPrice());
    }

}
