/*
 * Fills one row of the tree list from a Node: the name, an optional icon, a play marker and a
 * checkbox. getConvertView either inflates a new row or reuses a recycled one, and caches the
 * row's child views in a ViewHolder kept as the view's tag. Because rows are reused for different
 * nodes, every visibility is set again on each call.
 */
package uni.zhongsheng888.treelistview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import uni.zhongsheng888.R;

public class MyTreeListViewAdapter<T> extends TreeListViewAdapter<T> {
    /**
     * Passes the tree, data list, default expand depth and checkbox flag unchanged to the
     * superclass; the checked exceptions are only declared here and come from that constructor.
     */
    public MyTreeListViewAdapter(ListView mTree, Context context, List<T> datas, int defaultExpandLevel, boolean chebox) throws IllegalArgumentException, IllegalAccessException {
        super(mTree, context, datas, defaultExpandLevel, chebox);
    }

    @Override
    public View getConvertView(Node node, int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A fresh row is inflated without attaching it to the parent, and its four child views are
        // looked up once and stored in the tag; a recycled row reads them back instead.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.icon = convertView.findViewById(R.id.id_treenode_icon);
            viewHolder.label = convertView.findViewById(R.id.id_treenode_name);
            viewHolder.checkBox = convertView.findViewById(R.id.id_treeNode_check);
            viewHolder.iv_child_play = convertView.findViewById(R.id.iv_child_play);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // An icon of -1 means the node has no image; the play marker then shows only when the
        // node's checkbox is hidden.
        if (node.getIcon() == -1) {
            if (node.isHideChecked()) {
                viewHolder.icon.setVisibility(View.GONE);
                viewHolder.iv_child_play.setVisibility(View.VISIBLE);
            } else {
                viewHolder.icon.setVisibility(View.GONE);
                viewHolder.iv_child_play.setVisibility(View.GONE);
            }
        } else {
            viewHolder.icon.setVisibility(View.VISIBLE);
            viewHolder.icon.setImageResource(node.getIcon());
            viewHolder.iv_child_play.setVisibility(View.GONE);
        }
        // Showing the checkbox hides the icon again, so a node with an icon and a visible checkbox
        // ends with only the checkbox shown.
        if (node.isHideChecked()) {
            viewHolder.checkBox.setVisibility(View.GONE);
        } else {
            viewHolder.checkBox.setVisibility(View.VISIBLE);
            setCheckBoxBg(viewHolder.checkBox, node.isChecked());
            viewHolder.icon.setVisibility(View.GONE);
        }
        viewHolder.label.setText(node.getName());
        return convertView;
    }

    private final class ViewHolder {
        ImageView icon;
        CheckBox checkBox;
        TextView label;
        ImageView iv_child_play;
    }

    private void setCheckBoxBg(CheckBox box, boolean isDone) {
        if (isDone) {
            box.setChecked(true);
        } else {
            box.setChecked(false);
        }
    }
}
