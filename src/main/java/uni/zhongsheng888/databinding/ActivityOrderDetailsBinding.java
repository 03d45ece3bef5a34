/*
 * Binds the activity_order_details layout and gives typed fields for a RecyclerView, an
 * ObservableScrollView, a LinearLayout, a status view, eight TextViews, and an included title
 * layout held as a CommonTitleBinding. Both inflate overloads delegate to bind after inflating.
 * bind searches the root once per field, in the order the fields are declared, before calling the
 * private constructor. If any search comes back null, no instance is created and a
 * NullPointerException reports the missing id by name.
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
import uni.zhongsheng888.widget.ObservableScrollView;

public final class ActivityOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linNew;

  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final ObservableScrollView observaBle;

  @NonNull
  public final RecyclerView recycleConfirmOrder;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvCouponPmt;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayedAt;

  @NonNull
  public final TextView tvPaymentCode;

  @NonNull
  public final TextView tvPaymentStatusButton;

  private ActivityOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linNew, @NonNull CommonTitleBinding llTitle,
      @NonNull ObservableScrollView observaBle, @NonNull RecyclerView recycleConfirmOrder,
      @NonNull View statusView, @NonNull TextView tvCouponPmt, @NonNull TextView tvCreatedAt,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvOrderNo, @NonNull TextView tvPayPrice,
      @NonNull TextView tvPayedAt, @NonNull TextView tvPaymentCode,
      @NonNull TextView tvPaymentStatusButton) {
    // Only bind calls this, and only once every lookup has returned non-null, so the fields never
    // hold null.
    this.rootView = rootView;
    this.linNew = linNew;
    this.llTitle = llTitle;
    this.observaBle = observaBle;
    this.recycleConfirmOrder = recycleConfirmOrder;
    this.statusView = statusView;
    this.tvCouponPmt = tvCouponPmt;
    this.tvCreatedAt = tvCreatedAt;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvOrderNo = tvOrderNo;
    this.tvPayPrice = tvPayPrice;
    this.tvPayedAt = tvPayedAt;
    this.tvPaymentCode = tvPaymentCode;
    this.tvPaymentStatusButton = tvPaymentStatusButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, typed as LinearLayout because bind cast it.
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is inflated detached and
    // its XML layout_ attributes have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false always gives back the layout's root. The manual addView below attaches it only
    // when requested, and parent must be non-null then.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each findViewById, so when a break exits this block it names the
    // lookup that failed. For a root missing tv_payed_at, the first ten checks pass and the error
    // reports tv_payed_at.
    missingId: {
      id = R.id.lin_new;
      LinearLayout linNew = rootView.findViewById(id);
      if (linNew == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View ll_title = rootView.findViewById(id);
      if (ll_title == null) {
        break missingId;
      }
      // The title include is turned into its own binding right after it is found and before the
      // later lookups. A failure inside CommonTitleBinding.bind therefore surfaces ahead of any
      // check on observa_ble and the ids after it.
      CommonTitleBinding binding_ll_title = CommonTitleBinding.bind(ll_title);

      id = R.id.observa_ble;
      ObservableScrollView observaBle = rootView.findViewById(id);
      if (observaBle == null) {
        break missingId;
      }

      id = R.id.recycle_confirm_order;
      // The declared RecyclerView type sets the cast; a view under this id of another class throws
      // ClassCastException instead of reaching the missing-id path.
      RecyclerView recycleConfirmOrder = rootView.findViewById(id);
      if (recycleConfirmOrder == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_coupon_pmt;
      TextView tvCouponPmt = rootView.findViewById(id);
      if (tvCouponPmt == null) {
        break missingId;
      }

      id = R.id.tv_created_at;
      TextView tvCreatedAt = rootView.findViewById(id);
      if (tvCreatedAt == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = rootView.findViewById(id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_payed_at;
      TextView tvPayedAt = rootView.findViewById(id);
      if (tvPayedAt == null) {
        break missingId;
      }

      id = R.id.tv_payment_code;
      TextView tvPaymentCode = rootView.findViewById(id);
      if (tvPaymentCode == null) {
        break missingId;
      }

      id = R.id.tv_payment_status_button;
      TextView tvPaymentStatusButton = rootView.findViewById(id);
      if (tvPaymentStatusButton == null) {
        break missingId;
      }

      return new ActivityOrderDetailsBinding((LinearLayout) rootView, linNew, binding_ll_title,
          observaBle, recycleConfirmOrder, statusView, tvCouponPmt, tvCreatedAt, tvGoodsPrice,
          tvOrderNo, tvPayPrice, tvPayedAt, tvPaymentCode, tvPaymentStatusButton);
    }
    // getResourceName returns the package:type/entry name for id, which is appended to the message
    // so the failing view can be found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
