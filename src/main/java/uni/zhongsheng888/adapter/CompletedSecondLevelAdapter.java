/*
 * Shows watch-history chapter rows, each with the chapter name, its completion percent, and a
 * duration. The duration is built from the chapter's seconds and formatted by
 * DensityUtil.getTimeFromInt.
 */
package uni.zhongsheng888.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import uni.zhongsheng888.R;
import uni.zhongsheng888.bean.WatchListBean;
import uni.zhongsheng888.utils.DensityUtil;

public class CompletedSecondLevelAdapter extends BaseQuickAdapter<WatchListBean.DataBeanX.DataBean, BaseViewHolder> {
    public CompletedSecondLevelAdapter(int layoutResId, @Nullable List<WatchListBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WatchListBean.DataBeanX.DataBean s) {

        TextView tv_child_title =  baseViewHolder.getView(R.id.tv_child_title);
        TextView tv_child_progress =  baseViewHolder.getView(R.id.tv_child_progress);
        TextView tv_child_time =  baseViewHolder.getView(R.id.tv_child_time);
        // Concatenating with "" makes a null name show as "null" rather than throwing.
        tv_child_title.setText(""+s.getChapter().getName());
        tv_child_progress.setText("已完成"+(s.getProgress())+"%");
        // Seconds are turned into milliseconds before formatting, so a value of 90 is passed as
        // 90000.
        tv_child_time.setText(DensityUtil.getTimeFromInt(s.getChapter().getSeconds()*1000));

    }
}
