/*
 * Binds exam paper rows with the paper name, its difficulty label and a completion status. A paper
 * shows "已完成" only when its record count equals its question count, and "未完成" otherwise; for
 * example, 12 records for 20 questions reads as unfinished.
 */
package uni.zhongsheng888.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import uni.zhongsheng888.R;
import uni.zhongsheng888.bean.ExamPaperBean;

public class CalendarYearAdapter extends BaseQuickAdapter<ExamPaperBean.DataBeanX.DataBean, BaseViewHolder> {

    public CalendarYearAdapter(int layoutResId, @Nullable List<ExamPaperBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExamPaperBean.DataBeanX.DataBean dataBean) {
        ((TextView) baseViewHolder.getView(R.id.tv_name)).setText("" + dataBean.getName());
        ((TextView) baseViewHolder.getView(R.id.tv_difficulty_name)).setText("难度" + dataBean.getDifficulty_name());
        TextView mTvCompletedTitle = baseViewHolder.getView(R.id.tv_unfinished);
        if (dataBean.getRecord_count() == dataBean.getQuestions_count()) {
            mTvCompletedTitle.setText("已完成");
        } else {
            mTvCompletedTitle.setText("未完成");

        }
    }
}
