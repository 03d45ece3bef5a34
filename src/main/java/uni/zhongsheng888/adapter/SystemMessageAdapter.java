/*
 * Fills each system message row with three fields taken straight from the item: the type label,
 * the creation time and the message content.
 */
package uni.zhongsheng888.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import uni.zhongsheng888.R;
import uni.zhongsheng888.bean.MessageListBean;

public class SystemMessageAdapter extends BaseQuickAdapter<MessageListBean.DataBeanX.DataBean, BaseViewHolder> {

    public SystemMessageAdapter(int layoutResId, List<MessageListBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MessageListBean.DataBeanX.DataBean item) {
        TextView tv_type = helper.getView(R.id.tv_type);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_count = helper.getView(R.id.tv_count);
        // Each value is concatenated with "", so a missing field shows as the text "null" instead
        // of passing null to setText.
        tv_type.setText(""+item.getType_text());
        tv_time.setText(""+item.getCreated_at());
        tv_count.setText(""+item.getContent());

    }

}
