/*
 * Binds mock exam papers to rows showing subject, paper name, a subscribe-button label and a time,
 * chosen from the paper's subscription and simulate status.
 */
package uni.zhongsheng888.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import uni.zhongsheng888.R;
import uni.zhongsheng888.bean.ExamPaperBean;
import uni.zhongsheng888.utils.DensityUtil;

/**
 * 模拟考试
 */
public class MockExamAdapter extends BaseQuickAdapter<ExamPaperBean.DataBeanX.DataBean, BaseViewHolder> {

    //第一个参数（布局）写的是你自己那个item的布局
    public MockExamAdapter(int layoutResId, List<ExamPaperBean.DataBeanX.DataBean> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final ExamPaperBean.DataBeanX.DataBean s) {
        TextView tv_subject_name = (TextView) holder.getView(R.id.tv_subject_name);
        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        ImageView iv_time = (ImageView) holder.getView(R.id.iv_time);
        TextView tv_time = (TextView) holder.getView(R.id.tv_time);
        TextView tv_subscribe = (TextView) holder.getView(R.id.tv_subscribe);

        // Concatenating with "" turns a null field into the text "null" instead of throwing.
        tv_subject_name.setText("" + s.getSubject_name());
        tv_name.setText("" + s.getName());

        // A subscribed paper with simulate status 1 shows its start time in the highlight colour,
        // with the clock icon. Any other status shows the end time in grey, without the icon, and
        // offers to start the exam.
        if (s.getIs_subscribe() == 1) {
            if (s.getSimulate_status() == 1) {
                tv_subscribe.setText("已预约");
                iv_time.setVisibility(View.VISIBLE);
                tv_time.setText("" + s.getStart_at());
                tv_time.setTextColor(DensityUtil.getColor(R.color.textview_FF7236));
            } else {
                tv_subscribe.setText("开始考试");
                iv_time.setVisibility(View.GONE);
                tv_time.setText("" + s.getEnd_at());
                tv_time.setTextColor(DensityUtil.getColor(R.color.text_9));
            }
        } else {
            // An unsubscribed paper shows no time.
            tv_subscribe.setText("预约");
            iv_time.setVisibility(View.GONE);
            tv_time.setText("");
        }
    }

}
