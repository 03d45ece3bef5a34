/*
 * Binds the order list item layout: a LinearLayout root with a price LinearLayout, an item
 * RelativeLayout and five TextViews for order number, payment status, status button, price and
 * title. inflate creates the tree from R.layout.item_all_order and forwards it to bind. bind
 * checks all seven IDs in a fixed order, so a returned instance has every field set, and it throws
 * on the first lookup that returns null.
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

import uni.zhongsheng888.R;

public final class ItemAllOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linPrice;

  @NonNull
  public final RelativeLayout relaItem;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final TextView tvPaymentStatusButton;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private. Five parameters share the TextView type, so the argument order in bind must match
   * this list; swapping two of them would compile and silently assign the wrong views.
   */
  private ItemAllOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linPrice,
      @NonNull RelativeLayout relaItem, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvPaymentStatus, @NonNull TextView tvPaymentStatusButton,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.linPrice = linPrice;
    this.relaItem = relaItem;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvPaymentStatusButton = tvPaymentStatusButton;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is added to the parent only when attachToParent is true; otherwise the caller, such
   * as a list adapter, attaches it later.
   */
  @NonNull
  public static ItemAllOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_all_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllOrderBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the thrown message names the view that was not found.
    int id;
    missingId: {
      id = R.id.lin_price;
      LinearLayout linPrice = rootView.findViewById(id);
      if (linPrice == null) {
        break missingId;
      }

      id = R.id.rela_item;
      RelativeLayout relaItem = rootView.findViewById(id);
      if (relaItem == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_payment_status;
      TextView tvPaymentStatus = rootView.findViewById(id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tv_payment_status_button;
      // findViewById's generic result is cast here on assignment. If the layout declares this ID
      // as a view that is not a TextView, a ClassCastException is thrown at this line instead of
      // the null check below.
      TextView tvPaymentStatusButton = rootView.findViewById(id);
      if (tvPaymentStatusButton == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemAllOrderBinding((LinearLayout) rootView, linPrice, relaItem, tvOrderNumber,
          tvPaymentStatus, tvPaymentStatusButton, tvPrice, tvTitle);
    }
    // Example: with the first five views found and tv_price missing, id is R.id.tv_price, the
    // message ends in id/tv_price, and tv_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
