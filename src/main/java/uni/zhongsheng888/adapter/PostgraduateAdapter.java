/*
 * Shows consulting list entries from ConsultingListBean as rows with a title and a description,
 * bound through BaseQuickAdapter's convert callback.
 */
package uni.zhongsheng888.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import uni.zhongsheng888.R;
import uni.zhongsheng888.bean.ConsultingListBean;

public class PostgraduateAdapter extends BaseQuickAdapter<ConsultingListBean.DataBean, BaseViewHolder> {

    public PostgraduateAdapter(int layoutResId, @Nullable List<ConsultingListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ConsultingListBean.DataBean item) {
        TextView tv_titles = helper.getView(R.id.tv_titles);
        // Both fields use empty-string concatenation, so a missing name or description shows the
        // text null instead of throwing.
        tv_titles.setText(""+item.getName());
        TextView tv_desc = helper.getView(R.id.tv_desc);
        tv_desc .setText(""+item.getDesc());

    }

}
