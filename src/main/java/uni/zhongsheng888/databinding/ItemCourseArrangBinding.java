/*
 * Binds the item_course_arrang layout, a LinearLayout row containing a check box, an icon, a name
 * text, a RelativeLayout, an ObservableScrollView and a nested RecyclerView. The static inflate
 * overloads produce the tree and defer to bind. bind resolves all six children by id and only then
 * constructs the holder, so a returned instance never has a null view field.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;
import uni.zhongsheng888.widget.ObservableScrollView;

public final class ItemCourseArrangBinding implements ViewBinding {
  
  private final LinearLayout rootView;
  
  public final CheckBox idTreeNodeCheck;
  
  public final ImageView ivTreenodeIcon;
  
  public final ObservableScrollView observaBle;
  
  /**
   * The nested list is only looked up; this class sets no adapter or layout manager on it.
   */
  public final RecyclerView recycleSecondLevel;
  
  public final RelativeLayout relaClassA;
  
  public final TextView tvTreenodeName;
  
  private ItemCourseArrangBinding(LinearLayout rootView, CheckBox idTreeNodeCheck,
                                  ImageView ivTreenodeIcon, ObservableScrollView observaBle,
                                  RecyclerView recycleSecondLevel, RelativeLayout relaClassA,
                                  TextView tvTreenodeName) {
    this.rootView = rootView;
    this.idTreeNodeCheck = idTreeNodeCheck;
    this.ivTreenodeIcon = ivTreenodeIcon;
    this.observaBle = observaBle;
    this.recycleSecondLevel = recycleSecondLevel;
    this.relaClassA = relaClassA;
    this.tvTreenodeName = tvTreenodeName;
  }
  
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
  
  public static ItemCourseArrangBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static ItemCourseArrangBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
    // The view is inflated against parent without being attached, then added by addView below. A
    // true flag with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.item_course_arrang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  public static ItemCourseArrangBinding bind(View rootView) {
    int id;
    missingId: {
      // The resource name keeps its mixed case, id_treeNode_check, and R.id must match it exactly.
      // The lookups continue in the order shown, and the first null stops the search.
      id = R.id.id_treeNode_check;
      CheckBox idTreeNodeCheck = rootView.findViewById(id);
      if (idTreeNodeCheck == null) {
        break missingId;
      }

      id = R.id.iv_treenode_icon;
      ImageView ivTreenodeIcon = rootView.findViewById(id);
      if (ivTreenodeIcon == null) {
        break missingId;
      }

      id = R.id.observa_ble;
      // The result is typed as ObservableScrollView, so a plain ScrollView under this id throws
      // ClassCastException at this assignment.
      ObservableScrollView observaBle = rootView.findViewById(id);
      if (observaBle == null) {
        break missingId;
      }

      id = R.id.recycle_second_level;
      RecyclerView recycleSecondLevel = rootView.findViewById(id);
      if (recycleSecondLevel == null) {
        break missingId;
      }

      id = R.id.rela_class_a;
      RelativeLayout relaClassA = rootView.findViewById(id);
      if (relaClassA == null) {
        break missingId;
      }

      id = R.id.tv_treenode_name;
      TextView tvTreenodeName = rootView.findViewById(id);
      if (tvTreenodeName == null) {
        break missingId;
      }

      return new ItemCourseArrangBinding((LinearLayout) rootView, idTreeNodeCheck, ivTreenodeIcon,
          observaBle, recycleSecondLevel, relaClassA, tvTreenodeName);
    }
    // Example: with every child present except rela_class_a, the first four lookups succeed and
    // the fifth breaks out. The message then names rela_class_a.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
