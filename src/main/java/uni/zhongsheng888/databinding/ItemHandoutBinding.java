/*
 * Holds typed references to the item_handout layout, a LinearLayout root holding an image and a
 * text view. inflate builds the tree and calls bind. bind treats the root itself as contentView
 * and looks up only iv_down and tv_name by id.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

public final class ItemHandoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set by bind to the root view, so it and getRoot refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final TextView tvName;

  private ItemHandoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentView,
      @NonNull ImageView ivDown, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.ivDown = ivDown;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHandoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHandoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overload, attaching is done by addView below; a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_handout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHandoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // The cast runs before any id is assigned. A root that is not a LinearLayout therefore
      // throws ClassCastException before any lookup, rather than the missing-view exception.
      LinearLayout contentView = (LinearLayout) rootView;

      id = R.id.iv_down;
      ImageView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemHandoutBinding((LinearLayout) rootView, contentView, ivDown, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
