/*
 * Fills collection list rows through BaseQuickAdapter, showing the collected paper's name, its
 * total followed by a unit character, and the creation time.
 */
package uni.zhongsheng888.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import uni.zhongsheng888.R;
import uni.zhongsheng888.bean.CollectionListBean;

public class MyCollectionAdapter extends BaseQuickAdapter<CollectionListBean.DataBeanX.DataBean, BaseViewHolder> {

    public MyCollectionAdapter(int layoutResId, @Nullable List<CollectionListBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CollectionListBean.DataBeanX.DataBean item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        // getPaper() must be non-null here, because its name is read directly. Only the name
        // itself is guarded by the empty-string concatenation.
        tv_name.setText("" + item.getPaper().getName());
        TextView tv_number = helper.getView(R.id.tv_number);
        tv_number.setText(item.getTotal() + "道");
        TextView tv_time = helper.getView(R.id.tv_time);
        tv_time.setText("" + item.getCreated_at());
    }

}
