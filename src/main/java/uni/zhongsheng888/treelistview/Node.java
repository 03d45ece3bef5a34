/*
 * Plain holder for one tree row, filled in by TreeListViewAdapter: id, pId and name come from the
 * data item, while level, children, parent, expand state and icon are set when the adapter links
 * and orders the nodes. checked and hideChecked carry the checkbox state the row shows.
 */
package uni.zhongsheng888.treelistview;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the tree list: its id, its parent's id (pId), depth level, children and parent, and
 * the row state the list shows. An icon of -1 means the row has none.
 */
public class Node {
    private int id;
    /**
     * Matched against other nodes' id to find this node's parent; a value that no other node has
     * makes it a root.
     */
    private int pId;
    private String name;
    private int level;
    /**
     * Starts empty, so a leaf needs no null check; the adapter appends children in input order.
     */
    private List<Node> children = new ArrayList<>();
    private Node parent;
    private int icon = -1;
    private boolean isExpand;
    private boolean checked;
    /**
     * True when the adapter was built without checkboxes; a leaf click then leaves checked
     * unchanged.
     */
    private boolean hideChecked;

    public Node() {
    }

    public Node(int id, int pId, String name) {
        this.id = id;
        this.pId = pId;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getpId() {
        return pId;
    }

    public void setpId(int pId) {
        this.pId = pId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public List<Node> getChildren() {
        return children;
    }

    public void setChildren(List<Node> children) {
        this.children = children;
    }

    public Node getParent() {
        return parent;
    }

    public void setParent(Node parent) {
        this.parent = parent;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isHideChecked() {
        return hideChecked;
    }

    public void setHideChecked(boolean hideChecked) {
        this.hideChecked = hideChecked;
    }
}
