/*
 * Binds a row of labels from CourseYearListBean and toggles a highlighted look when a row is
 * tapped. convert only sets the label text, and onBindViewHolder then styles the clickPosition row
 * and installs the click handler. A single isClick flag is shared by all rows and flips on every
 * tap. So the style a tap produces depends on the previous tap anywhere in the list and on whether
 * the tapped row is the first.
 */
package uni.zhongsheng888.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import uni.zhongsheng888.R;
import uni.zhongsheng888.bean.CourseYearListBean;
import uni.zhongsheng888.utils.DensityUtil;

public class ClassYearAdapter extends BaseQuickAdapter<CourseYearListBean.DataBeanX, BaseViewHolder> {
    /**
     * This toggle is shared across all rows and can be read through isClick().
     */
    boolean isClick = false;

    /**
     * This is the row that gets the selected background at bind time, set from the constructor's
     * clickPos.
     */
    int clickPosition = 0;
    private boolean firstLoad = true;
    private int currentPosition;

    public ClassYearAdapter(int layoutResId, @Nullable List<CourseYearListBean.DataBeanX> data, int clickPos) {
        super(layoutResId, data);
        clickPosition = clickPos;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        // super runs first so that convert has already set the text before the styling below.
        super.onBindViewHolder(viewHolder, position);
        TextView mTvCompletedTitle = viewHolder.getView(R.id.tv_completed_title);
        // Rows other than clickPosition only get their text color set here, and their background
        // is left as it was.
        if (clickPosition == position) {
            mTvCompletedTitle.setBackgroundResource(R.drawable.ic_yelow_easy_photos);
            mTvCompletedTitle.setTextColor(DensityUtil.getColor(R.color.text_9));
        } else {
            mTvCompletedTitle.setTextColor(DensityUtil.getColor(R.color.text_9));
        }
        viewHolder.getView(R.id.top_view_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While isClick is false, a tap sets it to true and styles the tapped row:
                // positions other than 0 get the selected background and position 0 gets the
                // alternate drawable. While it is true, a tap resets it and gives the row the
                // alternate drawable. For example, tapping row 2 and then row 3 highlights row 2,
                // gives row 3 the alternate drawable, and a third tap highlights again.
                if (isClick == false) {
                    isClick = true;

                    if (position != 0) {
                        mTvCompletedTitle.setTextColor(DensityUtil.getColor(R.color.black));
                        mTvCompletedTitle.setBackgroundResource(R.drawable.ic_yelow_easy_photos);
                    } else {
                        isClick = true;
                        mTvCompletedTitle.setTextColor(DensityUtil.getColor(R.color.text_color_02));
                        mTvCompletedTitle.setBackgroundResource(R.drawable.alivc_player_4g_play);

                    }

                } else {
                    isClick = false;
                    mTvCompletedTitle.setTextColor(DensityUtil.getColor(R.color.text_color_02));
                    mTvCompletedTitle.setBackgroundResource(R.drawable.alivc_player_4g_play);

                }
            }
        });
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, CourseYearListBean.DataBeanX dataBeanX) {
        ((TextView) baseViewHolder.getView(R.id.tv_completed_title)).setText(dataBeanX.getValue());
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public boolean isClick() {
        return isClick;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvCompletedTitle;
        View top_view_ll;
        View year_rl;

        ViewHolder(View itemView) {
            super(itemView);
            mTvCompletedTitle = itemView.findViewById(R.id.tv_completed_title);
            top_view_ll = itemView.findViewById(R.id.top_view_ll);
            year_rl = itemView.findViewById(R.id.year_rl);
        }
    }
}
