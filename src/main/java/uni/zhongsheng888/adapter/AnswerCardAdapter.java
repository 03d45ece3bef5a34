/*
 * Grid adapter for an answer card that shows one numbered cell per question and marks the cell
 * selected once the question is answered. startPosition offsets the numbers, so a card showing one
 * slice of a larger question set keeps the overall numbering.
 */
package uni.zhongsheng888.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import uni.zhongsheng888.R;
import uni.zhongsheng888.bean.QuestionListBean;
import uni.zhongsheng888.utils.StringUtils;

public class AnswerCardAdapter extends BaseAdapter {
    private int startPosition = 0;///默认为0 从数组的开始位置取值
    private Context context;
    private List<QuestionListBean.DataBean> mShitiBeans;

    public AnswerCardAdapter(Context context, List<QuestionListBean.DataBean> mShitiBeans) {
        this.context = context;
        this.mShitiBeans = mShitiBeans;
    }

    /**
     * @param context        context
     * @param mShitiBeans    当前数据源
     * @param startPosition 数据源中的开始位置（可能此数据源的基于总数据开始位置的下标） 开始取值
     */
    public AnswerCardAdapter(Context context, List<QuestionListBean.DataBean> mShitiBeans, int startPosition) {
        this.context = context;
        this.mShitiBeans = mShitiBeans;
        this.startPosition = startPosition;
    }

    @Override
    public int getCount() {
        // mShitiBeans must not be null, because the count is taken straight from its size.
        return mShitiBeans.size();
    }

    @Override
    public QuestionListBean.DataBean getItem(int position) {
        return mShitiBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // 列表展示itemView阶段
        if (convertView == null) {
            // Because the item is inflated with a null parent, no parent applies the layout params
            // declared on the item's root.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_answercard, null);
            holder = new ViewHolder(convertView);
            // 将ViewHolder存储在复用的item里
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The displayed number is 1-based and shifted by startPosition; with startPosition 20, the
        // first cell (position 0) shows "21".
        holder.mTvNum.setText(String.valueOf(position + 1 + startPosition));
        // A cell counts as done when the user answer is non-empty or a short-answer question is
        // flagged finished. Both branches set the state because convertView is reused and may
        // still carry the previous cell's selection.
        if (!StringUtils.isEmpty(getItem(position).getUserAnswer())||getItem(position).isShortAnswerFinish()){
            holder.mTvNum.setSelected(true);
        }else {
            holder.mTvNum.setSelected(false);
        }
        return convertView;
    }

    class ViewHolder {
        TextView mTvNum;

        ViewHolder(View view) {
            mTvNum = view.findViewById(R.id.tv_num);
        }
    }

}
