/*
 * Holds typed references to the item_handout2 layout, whose root is a SwipeMenuLayout containing a
 * content LinearLayout, a RelativeLayout and a text view. inflate builds the tree and calls bind.
 * bind looks up three children by id and reuses the root itself as swipeMenuLayout, so getRoot and
 * the swipeMenuLayout field return the same object.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yanzhenjie.recyclerview.SwipeMenuLayout;

import uni.zhongsheng888.R;

public final class ItemHandout2Binding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final RelativeLayout rightView;

  /**
   * Not looked up by id: bind fills it with the root view, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final TextView tvName;

  private ItemHandout2Binding(@NonNull SwipeMenuLayout rootView, @NonNull LinearLayout contentView,
      @NonNull RelativeLayout rightView, @NonNull SwipeMenuLayout swipeMenuLayout,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.rightView = rightView;
    this.swipeMenuLayout = swipeMenuLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHandout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHandout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. addView below does the attaching and throws
    // NullPointerException on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_handout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHandout2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.content_view;
      LinearLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.right_view;
      RelativeLayout rightView = rootView.findViewById(id);
      if (rightView == null) {
        break missingId;
      }

      // No id lookup here. A root that is not a SwipeMenuLayout throws ClassCastException at this
      // point, after content_view and right_view were already found.
      SwipeMenuLayout swipeMenuLayout2 = (SwipeMenuLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemHandout2Binding((SwipeMenuLayout) rootView, contentView, rightView,
          swipeMenuLayout2, tvName);
    }
    // Reached only from a break, so id is one of content_view, right_view or tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
