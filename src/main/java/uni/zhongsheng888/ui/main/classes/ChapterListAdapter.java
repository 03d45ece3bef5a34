/*
 * Binds chapter video names into rows, coloring the row of the playing chapter yellow and every
 * other row white. The highlighted index lives in playingPosition; setPlayingPosition redraws all
 * rows, and the click wrapper installed by setOnChapterClickListener forwards a tap and then moves
 * the highlight to the tapped row.
 */
package uni.zhongsheng888.ui.main.classes;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import uni.zhongsheng888.R;
import uni.zhongsheng888.bean.ChapterListBean;

public class ChapterListAdapter extends BaseQuickAdapter<ChapterListBean.DataBean.ChildBean.VideoListBeanX, BaseViewHolder> {

    /**
     * Index of the highlighted row; it starts at 0, so the first row is yellow until something
     * sets it.
     */
    private int playingPosition;
    private OnItemClickListener onItemClickListener;
    private ScreenMode screenMode;

    public ChapterListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public ChapterListAdapter(int layoutResId, @Nullable List<ChapterListBean.DataBean.ChildBean.VideoListBeanX> data) {

        super(layoutResId, data);
    }

    public void setPlayingPosition(int playingPosition) {
        this.playingPosition = playingPosition;
        // Full rebind so both the old and the new highlighted rows pick up their colors.
        notifyDataSetChanged();
    }

    public void setScreenMode(ScreenMode screenMode) {
        this.screenMode = screenMode;
    }

    public int getPlayingPosition() {
        return playingPosition;
    }

    @Override
    public int getItemViewType(int position) {

        return super.getItemViewType(position);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ChapterListBean.DataBean.ChildBean.VideoListBeanX item) {

        TextView tvChapterName = holder.getView(R.id.tv_land_chapter_name);
        tvChapterName.setText(item.getVideo_name());

        // The row's index comes from indexOf, the first element equal to item, so with repeated
        // equal items only the first can be highlighted.
        if (getData().indexOf(item) == playingPosition) {
            tvChapterName.setTextColor(Color.YELLOW);
        } else {
            tvChapterName.setTextColor(Color.WHITE);
        }
    }

    // BaseQuickAdapter 3.0.14 makes setOnItemClickListener final, so the wrapping setter has its own name
    public void setOnChapterClickListener(@Nullable final OnItemClickListener listener) {
        super.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // With a null listener taps do nothing, not even moving the highlight; otherwise
                // the caller sees the tap before the highlight changes.
                if (listener != null) {
                    listener.onItemClick(adapter, view, position);
                    ChapterListAdapter.this.setPlayingPosition(position);
                }

            }
        });
    }

}
