/*
 * Wraps the item_order_nos layout, a LinearLayout root holding a single TextView, tvOrderItem. The
 * inflate overloads build the tree and call bind, which returns a binding only when tv_order_item
 * is found and otherwise throws naming that id.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

public final class ItemOrderNosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderItem;

  private ItemOrderNosBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOrderItem) {
    this.rootView = rootView;
    this.tvOrderItem = tvOrderItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderNosBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderNosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout root. With attachToParent true, addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_nos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderNosBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.tv_order_item;
      TextView tvOrderItem = rootView.findViewById(id);
      if (tvOrderItem == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemOrderNosBinding((LinearLayout) rootView, tvOrderItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
