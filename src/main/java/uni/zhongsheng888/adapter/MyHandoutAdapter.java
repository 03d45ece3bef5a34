/*
 * Shows each handout entry from ChapterJyDataBean as a row holding only its name, bound through
 * BaseQuickAdapter's convert callback.
 */
package uni.zhongsheng888.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import uni.zhongsheng888.R;
import uni.zhongsheng888.bean.ChapterJyDataBean;

public class MyHandoutAdapter extends BaseQuickAdapter<ChapterJyDataBean.DataDTO, BaseViewHolder> {
    public MyHandoutAdapter(int layoutResId, @Nullable List<ChapterJyDataBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChapterJyDataBean.DataDTO item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        // The name is passed to setText as is, without the empty-string prefix used by the other
        // adapters here.
        tv_name.setText(item.getName());
    }
}
