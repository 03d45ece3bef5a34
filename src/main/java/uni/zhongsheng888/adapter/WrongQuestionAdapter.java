/*
 * Lists each paper with wrong answers as a row showing the paper's name and its wrong-answer
 * count. Each row has two buttons that open DoExamActivity for that paper. The redo button starts
 * a fresh attempt, and the see button adds two extras that ask the exam screen to show the
 * questions with their parsing directly.
 */
package uni.zhongsheng888.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import uni.zhongsheng888.R;
import uni.zhongsheng888.base.BaseRecyclerAdapter;
import uni.zhongsheng888.base.CommonViewHolder;
import uni.zhongsheng888.bean.WrongListBean;
import uni.zhongsheng888.ui.main.study.questionbank.DoExamActivity;
import uni.zhongsheng888.utils.StringUtils;

/**
 * @Describe
 * 错题
 */
public class WrongQuestionAdapter extends BaseRecyclerAdapter<WrongListBean.DataBeanX.DataBean> {


    public WrongQuestionAdapter(Context context, List<WrongListBean.DataBeanX.DataBean> data, int layoutResId) {
        super(context, data, layoutResId);

    }

    /**
     * Rows whose paper is null still show the count, but either button then does nothing when tapped.
     */
    @Override
    protected void bindData(final CommonViewHolder holder, final WrongListBean.DataBeanX.DataBean data, int position) {

        TextView textView = (TextView) holder.getView(R.id.tv_name);
        // With a null paper the name view is left untouched, so a recycled row may still show an
        // earlier item's name.
        if (data.getPaper() != null) {
            textView.setText(StringUtils.isEmptyStr(data.getPaper().getName()));
        }
        TextView tvNumber = (TextView) holder.getView(R.id.tv_number);
        // The label is followed by the total. For example, a total of 5 shows as "错题：5".
        tvNumber.setText("错题：" + data.getTotal());

        TextView tv_redo = (TextView) holder.getView(R.id.tv_redo);
        // Redo sends the paper id as a string, with last_record_id 0 and time -1 as ints.
        tv_redo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (data.getPaper() == null) {
                    return;
                }
                Intent intent = new Intent(mContext, DoExamActivity.class);
                intent.putExtra("exam_paper_id", ""+data.getPaper().getId());
                intent.putExtra("last_record_id", 0);
                intent.putExtra("time", -1);
                mContext.startActivity(intent);
            }
        });
        TextView tv_see = (TextView) holder.getView(R.id.tv_see);
        // Differs from redo only by the extra "collect" value "1002" and isDirectParsing set to
        // true. The id, record and time extras are the same.
        tv_see.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (data.getPaper() == null) {
                    return;
                }
                Intent intent = new Intent(mContext, DoExamActivity.class);
                intent.putExtra("exam_paper_id", ""+data.getPaper().getId());
                intent.putExtra("collect", "1002");
                intent.putExtra("isDirectParsing", true);
                intent.putExtra("last_record_id", 0);
                intent.putExtra("time", -1);
                mContext.startActivity(intent);
            }
        });

    }
}
