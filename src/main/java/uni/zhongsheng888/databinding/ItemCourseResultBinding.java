/*
 * Binds the item_course_result layout to seven required child views under a LinearLayout root.
 * bind walks the ids in a fixed order and breaks out of the labelled block on the first null, so
 * the shared id variable identifies the absent view for the exception. Otherwise bind passes the
 * root and all the children to the private constructor. inflate calls bind on the fresh tree, so
 * both entry points share the same checks.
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

import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

public final class ItemCourseResultBinding implements ViewBinding {
  
  /**
   * The same object getRoot returns; it is not one of the looked-up children.
   */
  private final LinearLayout rootView;
  
  public final CheckBox idTreeNodeCheck;
  
  public final ImageView ivChildPlay;
  
  public final LinearLayout linTima;
  
  public final RelativeLayout relaClassA;
  
  public final TextView tvPressages;
  
  public final TextView tvTime;
  
  public final TextView tvTreenodeName;
  
  private ItemCourseResultBinding(LinearLayout rootView, CheckBox idTreeNodeCheck,
                                  ImageView ivChildPlay, LinearLayout linTima,
                                  RelativeLayout relaClassA, TextView tvPressages, TextView tvTime,
                                  TextView tvTreenodeName) {
    this.rootView = rootView;
    this.idTreeNodeCheck = idTreeNodeCheck;
    this.ivChildPlay = ivChildPlay;
    this.linTima = linTima;
    this.relaClassA = relaClassA;
    this.tvPressages = tvPressages;
    this.tvTime = tvTime;
    this.tvTreenodeName = tvTreenodeName;
  }
  
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
  
  public static ItemCourseResultBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and false, so it never reaches parent.addView.
    return inflate(inflater, null, false);
  }
  
  public static ItemCourseResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  public static ItemCourseResultBinding bind(View rootView) {
    int id;
    missingId: {
      // findViewById also checks the root itself, so a root carrying this id would satisfy the
      // lookup as well.
      id = R.id.id_treeNode_check;
      CheckBox idTreeNodeCheck = rootView.findViewById(id);
      if (idTreeNodeCheck == null) {
        break missingId;
      }

      id = R.id.iv_child_play;
      ImageView ivChildPlay = rootView.findViewById(id);
      if (ivChildPlay == null) {
        break missingId;
      }

      id = R.id.lin_tima;
      LinearLayout linTima = rootView.findViewById(id);
      if (linTima == null) {
        break missingId;
      }

      id = R.id.rela_class_a;
      RelativeLayout relaClassA = rootView.findViewById(id);
      if (relaClassA == null) {
        break missingId;
      }

      // tv_pressages and tv_time are looked up separately from lin_tima. They only need to be
      // somewhere in the tree, not necessarily inside lin_tima.
      id = R.id.tv_pressages;
      TextView tvPressages = rootView.findViewById(id);
      if (tvPressages == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_treenode_name;
      TextView tvTreenodeName = rootView.findViewById(id);
      if (tvTreenodeName == null) {
        break missingId;
      }

      return new ItemCourseResultBinding((LinearLayout) rootView, idTreeNodeCheck, ivChildPlay,
          linTima, relaClassA, tvPressages, tvTime, tvTreenodeName);
    }
    // Example: a tree lacking tv_time but holding all earlier views arrives here with id equal to
    // R.id.tv_time. The message names tv_time even if tv_treenode_name is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
