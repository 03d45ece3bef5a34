/*
 * Wraps the item_my_agreement layout, rooted at a LinearLayout, and exposes a nested LinearLayout,
 * a RecyclerView and six TextViews as final fields. The inflate overloads produce the view tree
 * and delegate to bind. bind resolves the eight children by id in declaration order and returns a
 * binding only when all of them are present. A missing child aborts bind with an exception naming
 * that child's resource id, so callers never get a partly filled binding.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

public final class ItemMyAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearAgreement;

  @NonNull
  public final RecyclerView recycleOrderItem;

  @NonNull
  public final TextView tvChakanxieyi;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvProtocolNo;

  @NonNull
  public final TextView tvSignAt;

  @NonNull
  public final TextView tvStatus;

  private ItemMyAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearAgreement, @NonNull RecyclerView recycleOrderItem,
      @NonNull TextView tvChakanxieyi, @NonNull TextView tvName, @NonNull TextView tvOrderNo,
      @NonNull TextView tvProtocolNo, @NonNull TextView tvSignAt, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.linearAgreement = linearAgreement;
    this.recycleOrderItem = recycleOrderItem;
    this.tvChakanxieyi = tvChakanxieyi;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvProtocolNo = tvProtocolNo;
    this.tvSignAt = tvSignAt;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the root's layout
    // attributes then have no container to be applied against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root. When attachToParent
    // is true the root is added here instead, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_my_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAgreementBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it still holds the id whose lookup
      // returned null. With tv_order_no and tv_status both absent, tv_order_no is reported because
      // it is searched first.
      id = R.id.linear_agreement;
      LinearLayout linearAgreement = rootView.findViewById(id);
      if (linearAgreement == null) {
        break missingId;
      }

      id = R.id.recycle_order_item;
      // findViewById searches the root and all its descendants, so the RecyclerView may sit at any
      // depth in the layout.
      RecyclerView recycleOrderItem = rootView.findViewById(id);
      if (recycleOrderItem == null) {
        break missingId;
      }

      id = R.id.tv_chakanxieyi;
      TextView tvChakanxieyi = rootView.findViewById(id);
      if (tvChakanxieyi == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_protocol_no;
      TextView tvProtocolNo = rootView.findViewById(id);
      if (tvProtocolNo == null) {
        break missingId;
      }

      id = R.id.tv_sign_at;
      TextView tvSignAt = rootView.findViewById(id);
      if (tvSignAt == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast, not checked; a layout whose root is not a LinearLayout fails here with a
      // ClassCastException.
      return new ItemMyAgreementBinding((LinearLayout) rootView, linearAgreement, recycleOrderItem,
          tvChakanxieyi, tvName, tvOrderNo, tvProtocolNo, tvSignAt, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
