/*
 * Adapts ChapterListBean.DataBean items to the row layout passed in through BaseRecyclerAdapter.
 * Its bindData override writes no per-item data, so each row shows only what the layout itself
 * holds.
 */
package uni.zhongsheng888.adapter;

import android.content.Context;

import java.util.List;

import uni.zhongsheng888.base.BaseRecyclerAdapter;
import uni.zhongsheng888.base.CommonViewHolder;
import uni.zhongsheng888.bean.ChapterListBean;

public class MyCourseArrayAdapter extends BaseRecyclerAdapter<ChapterListBean.DataBean> {

    public MyCourseArrayAdapter(Context mContext, List<ChapterListBean.DataBean> mList, int layoutId) {
        super(mContext, mList, layoutId);
    }


    @Override
    protected void bindData(CommonViewHolder holder, final ChapterListBean.DataBean data, final int position) {
    }

}
