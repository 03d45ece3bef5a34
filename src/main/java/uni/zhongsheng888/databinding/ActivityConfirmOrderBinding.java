/*
 * Holds typed references to the views of the confirm-order layout, so callers can use them without
 * looking each one up again. Both inflate overloads create the layout and hand its root to bind.
 * bind finds each required view by id in the order of their id names, wraps the ll_title view in a
 * CommonTitleBinding, and builds the instance through the private constructor. Every view field is
 * final and set once, so a binding stays tied to the view tree it was built from. If any required
 * view is absent, bind throws instead of returning a partial binding.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;
import uni.zhongsheng888.widget.ObservableScrollView;

public final class ActivityConfirmOrderBinding implements ViewBinding {
  /**
   * The layout root, cast to RelativeLayout in bind and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox alipay;

  @NonNull
  public final CheckBox chboxGouke;

  @NonNull
  public final LinearLayout linBottomPrice;

  @NonNull
  public final LinearLayout linDetails;

  @NonNull
  public final LinearLayout linNew;

  @NonNull
  public final LinearLayout linTab;

  /**
   * Holds the CommonTitleBinding built from the view found under ll_title, not the raw view
   * itself.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final ObservableScrollView observaBle;

  @NonNull
  public final CheckBox qingyPay;

  @NonNull
  public final RecyclerView recycleConfirmOrder;

  @NonNull
  public final RelativeLayout relaCoupon;

  @NonNull
  public final RelativeLayout relaPayAlipay;

  @NonNull
  public final RelativeLayout relaPrice;

  @NonNull
  public final RelativeLayout relaQiny;

  @NonNull
  public final RelativeLayout relaWechat;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvCommodityAmount;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPaymentAmount;

  @NonNull
  public final TextView tvTermsOfService;

  @NonNull
  public final CheckBox weixinPay;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
   * Several parameters share a type, such as five CheckBoxes and five TextViews, so arguments
   * swapped in the call in bind would still compile.
   */
  private ActivityConfirmOrderBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox alipay,
      @NonNull CheckBox chboxGouke, @NonNull LinearLayout linBottomPrice,
      @NonNull LinearLayout linDetails, @NonNull LinearLayout linNew, @NonNull LinearLayout linTab,
      @NonNull CommonTitleBinding llTitle, @NonNull ObservableScrollView observaBle,
      @NonNull CheckBox qingyPay, @NonNull RecyclerView recycleConfirmOrder,
      @NonNull RelativeLayout relaCoupon, @NonNull RelativeLayout relaPayAlipay,
      @NonNull RelativeLayout relaPrice, @NonNull RelativeLayout relaQiny,
      @NonNull RelativeLayout relaWechat, @NonNull View statusView,
      @NonNull TextView tvCommodityAmount, @NonNull TextView tvCoupon, @NonNull TextView tvPayment,
      @NonNull TextView tvPaymentAmount, @NonNull TextView tvTermsOfService,
      @NonNull CheckBox weixinPay) {
    this.rootView = rootView;
    this.alipay = alipay;
    this.chboxGouke = chboxGouke;
    this.linBottomPrice = linBottomPrice;
    this.linDetails = linDetails;
    this.linNew = linNew;
    this.linTab = linTab;
    this.llTitle = llTitle;
    this.observaBle = observaBle;
    this.qingyPay = qingyPay;
    this.recycleConfirmOrder = recycleConfirmOrder;
    this.relaCoupon = relaCoupon;
    this.relaPayAlipay = relaPayAlipay;
    this.relaPrice = relaPrice;
    this.relaQiny = relaQiny;
    this.relaWechat = relaWechat;
    this.statusView = statusView;
    this.tvCommodityAmount = tvCommodityAmount;
    this.tvCoupon = tvCoupon;
    this.tvPayment = tvPayment;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvTermsOfService = tvTermsOfService;
    this.weixinPay = weixinPay;
  }

  /**
   * Returns the same view that was passed to bind. For the inflate overloads, that is the freshly
   * inflated layout root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so its layout params apply, but always with attach false. inflate
    // would return parent instead of the layout if it attached, so attaching is done separately
    // below and root stays the inflated layout.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is assigned before each lookup, so after a break it holds the first absent id in this
    // order. A view further down is never reported while an earlier one is absent. The only normal
    // exit is the return at the end of the block.
    missingId: {
      id = R.id.alipay;
      CheckBox alipay = rootView.findViewById(id);
      if (alipay == null) {
        break missingId;
      }

      id = R.id.chbox_gouke;
      CheckBox chboxGouke = rootView.findViewById(id);
      if (chboxGouke == null) {
        break missingId;
      }

      id = R.id.lin_bottom_price;
      LinearLayout linBottomPrice = rootView.findViewById(id);
      if (linBottomPrice == null) {
        break missingId;
      }

      id = R.id.lin_details;
      LinearLayout linDetails = rootView.findViewById(id);
      if (linDetails == null) {
        break missingId;
      }

      id = R.id.lin_new;
      LinearLayout linNew = rootView.findViewById(id);
      if (linNew == null) {
        break missingId;
      }

      id = R.id.lin_tab;
      LinearLayout linTab = rootView.findViewById(id);
      if (linTab == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // This runs only after the null check above, so CommonTitleBinding.bind never receives null
      // here.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.observa_ble;
      ObservableScrollView observaBle = rootView.findViewById(id);
      if (observaBle == null) {
        break missingId;
      }

      id = R.id.qingy_pay;
      CheckBox qingyPay = rootView.findViewById(id);
      if (qingyPay == null) {
        break missingId;
      }

      id = R.id.recycle_confirm_order;
      RecyclerView recycleConfirmOrder = rootView.findViewById(id);
      if (recycleConfirmOrder == null) {
        break missingId;
      }

      id = R.id.rela_coupon;
      RelativeLayout relaCoupon = rootView.findViewById(id);
      if (relaCoupon == null) {
        break missingId;
      }

      id = R.id.rela_pay_alipay;
      RelativeLayout relaPayAlipay = rootView.findViewById(id);
      if (relaPayAlipay == null) {
        break missingId;
      }

      id = R.id.rela_price;
      RelativeLayout relaPrice = rootView.findViewById(id);
      if (relaPrice == null) {
        break missingId;
      }

      id = R.id.rela_qiny;
      RelativeLayout relaQiny = rootView.findViewById(id);
      if (relaQiny == null) {
        break missingId;
      }

      id = R.id.rela_wechat;
      RelativeLayout relaWechat = rootView.findViewById(id);
      if (relaWechat == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_commodity_amount;
      TextView tvCommodityAmount = rootView.findViewById(id);
      if (tvCommodityAmount == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = rootView.findViewById(id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_payment_amount;
      TextView tvPaymentAmount = rootView.findViewById(id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tv_terms_of_service;
      TextView tvTermsOfService = rootView.findViewById(id);
      if (tvTermsOfService == null) {
        break missingId;
      }

      id = R.id.weixin_pay;
      CheckBox weixinPay = rootView.findViewById(id);
      if (weixinPay == null) {
        break missingId;
      }

      // The root is cast only once every lookup has succeeded. A root that is not a RelativeLayout
      // fails here with ClassCastException, not with the missing-view message.
      return new ActivityConfirmOrderBinding((RelativeLayout) rootView, alipay, chboxGouke,
          linBottomPrice, linDetails, linNew, linTab, binding_llTitle, observaBle, qingyPay,
          recycleConfirmOrder, relaCoupon, relaPayAlipay, relaPrice, relaQiny, relaWechat,
          statusView, tvCommodityAmount, tvCoupon, tvPayment, tvPaymentAmount, tvTermsOfService,
          weixinPay);
    }
    // Example: if every view before tv_coupon exists and tv_coupon does not, id is R.id.tv_coupon.
    // The message then ends with its full resource name in package:type/entry form, ending in
    // id/tv_coupon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
