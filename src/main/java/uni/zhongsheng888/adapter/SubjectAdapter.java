/*
 * Shows each exam paper as a row with its name and a progress count, made from the number of
 * records over the number of questions.
 */
package uni.zhongsheng888.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import uni.zhongsheng888.R;
import uni.zhongsheng888.bean.ExamPaperBean;

public class SubjectAdapter extends BaseQuickAdapter<ExamPaperBean.DataBeanX.DataBean, BaseViewHolder> {

    public SubjectAdapter(int layoutResId, List<ExamPaperBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamPaperBean.DataBeanX.DataBean item) {

        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_number = helper.getView(R.id.tv_number);
        tv_title.setText("" + item.getName());
        // The two counts are joined as text with a slash. For example, 3 records and 20 questions
        // show as "3/20".
        tv_number.setText(item.getRecord_count() + "/" + item.getQuestions_count());
    }

}
