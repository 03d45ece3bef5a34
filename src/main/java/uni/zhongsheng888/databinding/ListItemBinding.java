/*
 * Binds the list_item layout, a RelativeLayout with a CheckBox, two ImageViews and a TextView, to
 * final fields. inflate creates the tree and passes its root to bind. bind looks up the four
 * children by id and constructs the binding only when all are present; otherwise it throws, naming
 * the first missing id.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

/**
 * Instances are immutable and can only be created through bind, so every field is non-null once
 * one exists.
 */
public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox idTreeNodeCheck;

  @NonNull
  public final ImageView idTreenodeIcon;

  @NonNull
  public final TextView idTreenodeName;

  @NonNull
  public final ImageView ivChildPlay;

  private ListItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox idTreeNodeCheck,
      @NonNull ImageView idTreenodeIcon, @NonNull TextView idTreenodeName,
      @NonNull ImageView ivChildPlay) {
    this.rootView = rootView;
    this.idTreeNodeCheck = idTreeNodeCheck;
    this.idTreenodeIcon = idTreenodeIcon;
    this.idTreenodeName = idTreenodeName;
    this.ivChildPlay = ivChildPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without being attached, so it is what bind receives. It is added to
    // parent below only when attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_treeNode_check;
      CheckBox idTreeNodeCheck = rootView.findViewById(id);
      if (idTreeNodeCheck == null) {
        break missingId;
      }

      id = R.id.id_treenode_icon;
      ImageView idTreenodeIcon = rootView.findViewById(id);
      if (idTreenodeIcon == null) {
        break missingId;
      }

      id = R.id.id_treenode_name;
      TextView idTreenodeName = rootView.findViewById(id);
      if (idTreenodeName == null) {
        break missingId;
      }

      id = R.id.iv_child_play;
      ImageView ivChildPlay = rootView.findViewById(id);
      if (ivChildPlay == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ListItemBinding((RelativeLayout) rootView, idTreeNodeCheck, idTreenodeIcon,
          idTreenodeName, ivChildPlay);
    }
    // Looks up the name of the id that was current at the break. For example, a missing
    // iv_child_play gives a message ending in :id/iv_child_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
