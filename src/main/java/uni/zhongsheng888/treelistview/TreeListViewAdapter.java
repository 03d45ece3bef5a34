/*
 * Builds a tree from arbitrary objects by reading their id, pId and name fields through
 * reflection, then serves its visible part to a ListView. sortedNodes turns the items into Node
 * objects, links parents and children, and lays them out depth-first into mAllNodes. visibleNodes
 * filters that list into mNodes each time an expand state changes. Subclasses supply the row view
 * through getConvertView, and getView adds the level indent on top.
 */
package uni.zhongsheng888.treelistview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import uni.zhongsheng888.R;
import uni.zhongsheng888.utils.DensityUtil;

/**
 * Shows a list of flat items as an expandable tree in a ListView. Every item names itself and its
 * parent through its fields {@code id}, {@code pId} and {@code name}; an item whose pId matches no
 * id is a root. Levels below defaultExpandLevel start expanded. A click on a row with children
 * opens or closes it; with checkboxes on, a click on a leaf ticks or unticks it.
 */
public abstract class TreeListViewAdapter<T> extends BaseAdapter {

    protected LayoutInflater mInflater;
    private final Context mContext;
    /**
     * Every node, parents before their children.
     */
    private final List<Node> mAllNodes;
    /**
     * The rows shown: nodes whose ancestors are all expanded.
     */
    private List<Node> mNodes;

    /**
     * Reflection failures surface as the declared exceptions; the adapter also replaces any item
     * click listener the ListView had.
     */
    public TreeListViewAdapter(ListView mTree, Context context, List<T> datas, int defaultExpandLevel,
                               boolean checkbox) throws IllegalArgumentException, IllegalAccessException {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mAllNodes = sortedNodes(datas, defaultExpandLevel, checkbox);
        mNodes = visibleNodes(mAllNodes);
        mTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onNodeClick(position);
            }
        });
    }

    /**
     * Receives the Node at the visible position; getView then overwrites the left padding of the
     * returned view.
     */
    public abstract View getConvertView(Node node, int position, View convertView, ViewGroup parent);

    private void onNodeClick(int position) {
        // position indexes mNodes, the visible rows, not mAllNodes.
        Node node = mNodes.get(position);
        if (!node.getChildren().isEmpty()) {
            node.setExpand(!node.isExpand());
            setExpandIcon(node);
            // Rebuilt from the full list, so closing a node hides its whole branch, and reopening
            // it brings back each descendant with its own expand state.
            mNodes = visibleNodes(mAllNodes);
            notifyDataSetChanged();
        } else if (!node.isHideChecked()) {
            node.setChecked(!node.isChecked());
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mNodes.size();
    }

    @Override
    public Object getItem(int position) {
        return mNodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift whenever a branch opens or closes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Node node = mNodes.get(position);
        convertView = getConvertView(node, position, convertView, parent);
        // Each level is indented by 20dp.
        convertView.setPadding(node.getLevel() * DensityUtil.dip2px(mContext, 20),
                convertView.getPaddingTop(), convertView.getPaddingRight(), convertView.getPaddingBottom());
        return convertView;
    }

    private static <T> List<Node> sortedNodes(List<T> datas, int defaultExpandLevel, boolean checkbox)
            throws IllegalArgumentException, IllegalAccessException {
        List<Node> nodes = new ArrayList<>();
        for (T data : datas) {
            // id and pId may be numbers or numeric strings; name is passed through String.valueOf,
            // so a null name becomes the text "null".
            Node node = new Node(intField(data, "id"), intField(data, "pId"),
                    String.valueOf(field(data, "name").get(data)));
            node.setHideChecked(!checkbox);
            nodes.add(node);
        }
        // Every node is compared with every other. A node whose pId equals its own id is skipped
        // by the other != node check and stays a root. With duplicate ids, each duplicate gets the
        // same children, and each child keeps the last parent matched.
        for (Node node : nodes) {
            for (Node other : nodes) {
                if (other != node && other.getpId() == node.getId()) {
                    node.getChildren().add(other);
                    other.setParent(node);
                }
            }
        }
        List<Node> sorted = new ArrayList<>();
        for (Node node : nodes) {
            // Roots keep their input order, and each root is followed by its whole branch before
            // the next root.
            if (node.getParent() == null) {
                addBranch(sorted, node, 0, defaultExpandLevel);
            }
        }
        return sorted;
    }

    private static void addBranch(List<Node> sorted, Node node, int level, int defaultExpandLevel) {
        node.setLevel(level);
        // With defaultExpandLevel 1, roots (level 0) start open and everything deeper starts
        // closed; 0 closes every node.
        node.setExpand(level < defaultExpandLevel);
        setExpandIcon(node);
        sorted.add(node);
        for (Node child : node.getChildren()) {
            addBranch(sorted, child, level + 1, defaultExpandLevel);
        }
    }

    /**
     * Rows with children show an up arrow when open and a down arrow when closed; leaves have no
     * icon.
     */
    private static void setExpandIcon(Node node) {
        if (node.getChildren().isEmpty()) {
            node.setIcon(-1);
        } else {
            node.setIcon(node.isExpand() ? R.mipmap.icon_timetable_shang : R.mipmap.icon_timetable_xia);
        }
    }

    private static List<Node> visibleNodes(List<Node> allNodes) {
        List<Node> visible = new ArrayList<>();
        for (Node node : allNodes) {
            boolean shown = true;
            // Walks up the ancestors, and one closed ancestor hides the node; a refresh therefore
            // costs nodes times depth steps at most.
            for (Node parent = node.getParent(); parent != null; parent = parent.getParent()) {
                if (!parent.isExpand()) {
                    shown = false;
                    break;
                }
            }
            if (shown) {
                visible.add(node);
            }
        }
        return visible;
    }

    private static int intField(Object data, String name) throws IllegalAccessException {
        Object value = field(data, name).get(data);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        // Null is tested after the Number check because instanceof is false for null.
        if (value == null) {
            throw new IllegalArgumentException(name + " of " + data + " is null");
        }
        // Any other value goes through toString, so a non-numeric value throws
        // NumberFormatException.
        return Integer.parseInt(value.toString());
    }

    private static Field field(Object data, String name) {
        // Searches the class and then its superclasses, so the field may be declared in a parent
        // bean; the first declaration found wins.
        for (Class<?> c = data.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException(data.getClass().getName() + " has no field " + name);
    }
}
