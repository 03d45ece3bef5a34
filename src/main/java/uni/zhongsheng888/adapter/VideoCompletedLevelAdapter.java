/*
 * Lists CompleteEntity items by file name in a RecyclerView, with an optional selection mode.
 * isSelect holds the state, where 1 means selected. Tapping the check icon flips that value in the
 * entity itself and reports it through onCheckedListener. getSelectEntity later collects every
 * entity whose value is 1. Outside selection mode the icon is hidden and a row tap goes to
 * onItemClick. In selection mode the row is disabled, so only the icon responds.
 */
package uni.zhongsheng888.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import uni.zhongsheng888.R;
import uni.zhongsheng888.bean.CompleteEntity;

public class VideoCompletedLevelAdapter extends RecyclerView.Adapter<VideoCompletedLevelAdapter.CompleteViewHolder> {

    // adapter的数据
    private List<CompleteEntity> entityList;
    // context，用于inflate
    private Context context;
    // 点击及选中item的回调
    private VideoCompleteLevelListener listener;

    /**
     * setShowCheck only changes this flag. Rows show the new mode once they are bound again, for
     * example after notifyDataSetChanged.
     */
    private boolean isShowCheck = false;

    // 构造方法，传入数据
    public VideoCompletedLevelAdapter(List<CompleteEntity> entityList, Context context) {
        this.entityList = entityList;
        this.context = context;
    }

    public void setShowCheck(boolean showCheck) {
        this.isShowCheck = showCheck;
    }

    @Override
    public CompleteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_completed_second, parent, false);
        return new CompleteViewHolder(view);

    }


    @Override
    public void onBindViewHolder(final CompleteViewHolder holder, final int position) {
        if (holder instanceof CompleteViewHolder) {
            holder.tv_child_title.setText(entityList.get(position).getFileName());
            // Every row hides the total and last-progress views, so only the title and the check
            // icon are visible.
            holder.tv_last_progress.setVisibility(View.GONE);
            holder.tv_total.setVisibility(View.GONE);
            Log.e("TAG", "onBindViewHolders: " + entityList.get(position).isCheck() + "   " + position);
            // The icon follows isSelect: 0 shows common_choose_pre_check and any other value shows
            // common_choose_pre. The click handler below uses the same pairing.
            if (entityList.get(position).getIsSelect() == 0) {
                holder.check_selected_iv.setBackgroundResource(R.drawable.common_choose_pre_check);
            } else {
                holder.check_selected_iv.setBackgroundResource(R.drawable.common_choose_pre);
            }

            // A disabled row does not fire its click listener, so in selection mode taps reach
            // only the check icon and onItemClick is not called.
            if (!isShowCheck) {
                ((CompleteViewHolder) holder).check_selected_iv.setVisibility(View.GONE);
                ((CompleteViewHolder) holder).total_view_ll.setEnabled(true);
            } else {
                ((CompleteViewHolder) holder).check_selected_iv.setVisibility(View.VISIBLE);
                ((CompleteViewHolder) holder).total_view_ll.setEnabled(false);
            }

            holder.check_selected_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the stored flag: 1 becomes 0 and reports false, and any other value
                    // becomes 1 and reports true. The icon is updated in place, without rebinding
                    // the row.
                    if (entityList.get(position).getIsSelect() == 1) {

                        holder.check_selected_iv.setBackgroundResource(R.drawable.common_choose_pre_check);
                        entityList.get(position).setIsSelect(0);
                        if (listener != null) {
                            listener.onCheckedListener(entityList.get(position), position, false);
                        }
                    } else {
                        entityList.get(position).setIsSelect(1);
                        holder.check_selected_iv.setBackgroundResource(R.drawable.common_choose_pre);
                        if (listener != null) {
                            listener.onCheckedListener(entityList.get(position), position, true);
                        }
                    }


                }
            });

            // The row listener is set on every bind, but it fires only while the row is enabled,
            // which is when isShowCheck is false.
            holder.total_view_ll.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(entityList.get(position), position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return entityList.size();
    }


    // 第二级类别的ViewHolder
    class CompleteViewHolder extends RecyclerView.ViewHolder {


        TextView tv_child_title, tv_total, tv_last_progress;
        CheckBox checkSelected;
        View total_view_ll, check_selected_iv;


        CompleteViewHolder(View view) {
            super(view);

            tv_total = view.findViewById(R.id.tv_total);
            tv_child_title = view.findViewById(R.id.tv_child_title);
            tv_last_progress = view.findViewById(R.id.tv_last_progress);
            checkSelected = view.findViewById(R.id.check_selected);
            total_view_ll = view.findViewById(R.id.total_view_ll);
            check_selected_iv = view.findViewById(R.id.check_selected_iv);
        }
    }

    /**
     * Clears and refills the list given to the constructor in place, so that list must be mutable.
     * The selection flags then come from the new entities, and every row is redrawn.
     */
    public void addAll(List<CompleteEntity> entityList) {
        this.entityList.clear();
        this.entityList.addAll(entityList);
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(VideoCompleteLevelListener listener) {
        this.listener = listener;
    }

    /**
     * Returns a new list holding the entities whose isSelect is 1, in list order. A null or empty
     * data list gives a fresh empty list.
     */
    public List<CompleteEntity> getSelectEntity() {
        if (entityList == null || entityList.size() == 0) {
            return new ArrayList<>();
        } else {
            return entityList.stream().filter(entity -> entity.getIsSelect() == 1).collect(Collectors.toList());
        }

    }

    /**
     * The row tap reports the entity and its position. The check tap also reports the new state,
     * where true means the entity is now selected.
     */
    public interface VideoCompleteLevelListener {
        // 点击item时回调
        void onItemClick(CompleteEntity entity, int position);

        // 选中时回调
        void onCheckedListener(CompleteEntity entity, int position, boolean isChecked);
    }
}
