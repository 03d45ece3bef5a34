/*
 * Binds agreement records from ProtocolBean into card rows. Each row gets a shadowed background,
 * its status and sign time, its name, order number and protocol number, a link that opens the
 * record's view URL in WebActivity, and a nested vertical list of its order items. Every bind
 * builds a fresh LinearLayoutManager and OrderItemAdapter for the inner RecyclerView, so a
 * recycled row always shows the current record's items.
 */
package uni.zhongsheng888.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import uni.zhongsheng888.R;
import uni.zhongsheng888.WebActivity;
import uni.zhongsheng888.base.BaseRecyclerAdapter;
import uni.zhongsheng888.base.CommonViewHolder;
import uni.zhongsheng888.bean.ProtocolBean;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.LogUtils;
import uni.zhongsheng888.widget.ShadowDrawable;

public class MyAgreementAdapter extends BaseRecyclerAdapter<ProtocolBean.DataBeanX.DataBean> {

    public MyAgreementAdapter(Context mContext, List<ProtocolBean.DataBeanX.DataBean> mList, int layoutId) {
        super(mContext, mList, layoutId);
    }


    @Override
    protected void bindData(CommonViewHolder holder, final ProtocolBean.DataBeanX.DataBean data, int position) {
        LinearLayout linear_agreement = (LinearLayout) holder.getView(R.id.linear_agreement);
        // The shadow background is set again on every bind. The 8 and 5 sizes are first converted
        // by DensityUtil.dip2px against the adapter context.
        ShadowDrawable.setShadowDrawable(linear_agreement, Color.parseColor("#FFFFFF"), DensityUtil.dip2px(mContext, 8f),
                Color.parseColor("#25C5C5C5"), DensityUtil.dip2px(mContext, 5f), 0, 0);
        TextView tv_sign_at = holder.getView(R.id.tv_sign_at);
        TextView tv_status = holder.getView(R.id.tv_status);
        // Only status 1 shows the real sign time. Any other status, including unknown codes,
        // writes the same unsigned label into both the status field and the time field.
        if (data.getStatus() == 1) {
            tv_status.setText("已签署");
            // Concatenating with an empty string turns a null value into the text null instead of
            // throwing.
            tv_sign_at.setText("" + data.getSign_at());
        } else {
            tv_status.setText("未签署");
            tv_sign_at.setText("未签署");
        }
        TextView tv_name = holder.getView(R.id.tv_name);
        tv_name.setText("" + data.getName());
        TextView tv_order_no = holder.getView(R.id.tv_order_no);
        tv_order_no.setText("" + data.getOrder_no());
        TextView tv_protocol_no = holder.getView(R.id.tv_protocol_no);
        tv_protocol_no.setText("" + data.getProtocol_no());
        TextView tv_chakanxieyi = holder.getView(R.id.tv_chakanxieyi);
        // The listener captures this row's final data, so a recycled view that is rebound opens
        // its new record's URL. A null name or URL becomes the text null in the extras.
        tv_chakanxieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.d("LMG", data.getView_url());
                Intent intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("title", data.getName() + "");
                intent.putExtra("webviewurl", data.getView_url() + "");
                mContext.startActivity(intent);
            }
        });

        RecyclerView recycle_order_item = (RecyclerView) holder.getView(R.id.recycle_order_item);
        LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(mContext);
        OrderItemAdapter chackenAdapter = new OrderItemAdapter(mContext, data.getOrder_item(), R.layout.item_order_nos);
        recycle_order_item.setLayoutManager(linearlayoutmanager);
        recycle_order_item.setAdapter(chackenAdapter);
    }


    /**
     * Inner adapter for the nested order list. It writes only each order item's name.
     */
    class OrderItemAdapter extends BaseRecyclerAdapter<ProtocolBean.DataBeanX.DataBean.OrderItemBean> {

        public OrderItemAdapter(Context mContext, List<ProtocolBean.DataBeanX.DataBean.OrderItemBean> mList, int layoutId) {
            super(mContext, mList, layoutId);
        }


        @Override
        protected void bindData(CommonViewHolder holder, final ProtocolBean.DataBeanX.DataBean.OrderItemBean data, int position) {
            TextView tv_order_item = (TextView) holder.getView(R.id.tv_order_item);
            tv_order_item.setText("" + data.getName());
        }

    }
}
