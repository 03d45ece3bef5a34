/*
 * Binds the products of an order confirmation into rows through BaseRecyclerAdapter, showing each
 * product's name, its course hours followed by 课时, and its price.
 */
package uni.zhongsheng888.adapter;

import android.content.Context;
import android.widget.TextView;

import java.util.List;

import uni.zhongsheng888.R;
import uni.zhongsheng888.base.BaseRecyclerAdapter;
import uni.zhongsheng888.base.CommonViewHolder;
import uni.zhongsheng888.bean.ConfirmOrderBean;

public class ConfirmOrderAdapter extends BaseRecyclerAdapter<ConfirmOrderBean.DataBean.ProductsBean> {

    public ConfirmOrderAdapter(Context mContext, List<ConfirmOrderBean.DataBean.ProductsBean> dataBeans, int layoutResId) {
        super(mContext, dataBeans, layoutResId);
    }

    @Override
    protected void bindData(CommonViewHolder holder, ConfirmOrderBean.DataBean.ProductsBean item, int position) {
        TextView tv_title_name =  holder.getView(R.id.tv_title_name);
        TextView tv_class_hour =  holder.getView(R.id.tv_class_hour);
        TextView tv_price =  holder.getView(R.id.tv_price);
        // Concatenating with "" turns the name into text and shows a null name as "null".
        tv_title_name.setText(""+item.getName());
        tv_class_hour.setText(item.getCourse_hour()+"课时");
        tv_price.setText(""+item.getPrice());
    }

}
