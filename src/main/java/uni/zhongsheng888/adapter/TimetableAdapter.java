/*
 * Backs an ExpandableListView with two levels. Each DataBean is a group, and the entries in its
 * son list are that group's children. Group rows show cate_name with an up or down arrow that
 * follows the expansion state. Tapping the arrow only reports the group position through the
 * onGroupIndicatorClick callback, so whoever sets that callback decides whether to expand or
 * collapse. Both row types reuse views through holders stored in the view tag. Child rows show the
 * son's cate_name.
 */
package uni.zhongsheng888.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import uni.zhongsheng888.R;
import uni.zhongsheng888.bean.TimetableBean;

public class TimetableAdapter extends BaseExpandableListAdapter {

    private int positions = 0;
    private Context context;
    private List<TimetableBean.DataBean> beans;
    private TimetableBean.ExplainBean explainBean;
    private onGroupIndicatorClick mOnGroupIndicatorClick;

    public TimetableAdapter(Context context, List<TimetableBean.DataBean> beans, TimetableBean.ExplainBean explainBean) {
        this.context = context;
        this.beans = beans;
        this.explainBean = explainBean;
    }

    /**
     * Only swaps the list reference. The adapter does not notify the list itself, so the caller
     * must call notifyDataSetChanged to redraw.
     */
    public void setBeans(List<TimetableBean.DataBean> beans) {
        this.beans = beans;
    }

    @Override
    public int getGroupCount() {
        return beans.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group must have a non-null son list, or counting its children throws. An empty son
        // list gives a group with no children.
        return beans.get(groupPosition).getSon().size();
    }

    @Override
    public TimetableBean.DataBean getGroup(int groupPosition) {
        return beans.get(groupPosition);
    }

    @Override
    public TimetableBean.DataBean.SonBean getChild(int groupPosition, int childPosition) {
        return beans.get(groupPosition).getSon().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, which matches hasStableIds returning false. The list cannot keep
        // state per item across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view;
        ViewHolderParents viewHolderParents;
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_timetable_group, null);
            viewHolderParents = new ViewHolderParents(view);
            view.setTag(viewHolderParents);
        } else {
            view = convertView;
            // Reuse depends on every convertView having been inflated by this method, so its tag
            // is a ViewHolderParents.
            viewHolderParents = (ViewHolderParents) view.getTag();
        }

        viewHolderParents.mTvGroupTitle.setText(getGroup(groupPosition).getCate_name());

        // The arrow follows the expansion flag the list passes in: the "shang" icon while expanded
        // and the "xia" icon while collapsed.
        if (isExpanded) {
            viewHolderParents.mIvGroupTimetableXia.setImageResource(R.mipmap.icon_timetable_shang);
        } else {
            viewHolderParents.mIvGroupTimetableXia.setImageResource(R.mipmap.icon_timetable_xia);
        }
        // The listener is replaced on every bind, so a reused group view reports its current
        // position, not the position it showed before.
        viewHolderParents.mIvGroupTimetableXia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnGroupIndicatorClick != null) {
                    // Nothing happens when no callback is registered. The adapter never expands or
                    // collapses a group on its own.
                    mOnGroupIndicatorClick.groupIndicatorClick(groupPosition);
                }
            }
        });
        return view;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view;
        ViewHolderChild viewHolderChild;
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_timetable_child, null);
            viewHolderChild = new ViewHolderChild(view);
            view.setTag(viewHolderChild);
        } else {
            view = convertView;
            // Reuse depends on every child convertView having a ViewHolderChild tag, which only
            // this method sets.
            viewHolderChild = (ViewHolderChild) view.getTag();
        }

        viewHolderChild.mTvChildTitle.setText(getChild(groupPosition, childPosition).getCate_name());

        viewHolderChild.mRelaChildItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        return view;
    }

    /**
     * Caches the child row's views once per inflated view. Of these, only the title is written in
     * getChildView.
     */
    class ViewHolderChild {
        private TextView mTvChildTitle;
        private TextView mTvChildProgress;
        private TextView mTvChildTime;
        private ImageView mIvChildPlay;
        private RelativeLayout mRelaChildItem;

        ViewHolderChild(View view) {
            mTvChildTitle = view.findViewById(R.id.tv_child_title);
            mTvChildProgress = view.findViewById(R.id.tv_child_progress);
            mTvChildTime = view.findViewById(R.id.tv_child_time);
            mIvChildPlay = view.findViewById(R.id.iv_child_play);
            mRelaChildItem = view.findViewById(R.id.rela_child_item);
        }
    }

    /**
     * Caches the group row's title and its arrow image so rebinding does not search the view tree
     * again.
     */
    static class ViewHolderParents {
        private TextView mTvGroupTitle;
        private ImageView mIvGroupTimetableXia;

        public ViewHolderParents(View view) {
            mTvGroupTitle = view.findViewById(R.id.tv_group_title);
            mIvGroupTimetableXia = view.findViewById(R.id.iv_group_timetable_xia);
        }
    }

    /**
     * Set through setOnGroupIndicatorClick and called with the group position when that group's
     * arrow image is tapped.
     */
    public interface onGroupIndicatorClick {
        void groupIndicatorClick(int position);
    }

    public void setOnGroupIndicatorClick(onGroupIndicatorClick mOnGroupIndicatorClick) {
        this.mOnGroupIndicatorClick = mOnGroupIndicatorClick;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets taps on child rows count as selectable clicks on the list.
        return true;
    }

}
