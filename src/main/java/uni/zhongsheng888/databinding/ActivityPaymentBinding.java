/*
 * Binds the activity_payment layout: three CheckBoxes, three RelativeLayouts, three LinearLayouts,
 * four TextViews, a status view, and an included title layout held as a CommonTitleBinding.
 * inflate creates the layout detached, optionally adds it to parent, and hands the root to bind.
 * bind finds the fifteen children in a fixed order and passes them to the private constructor, so
 * an instance exists only when every field is non-null.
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
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * alipay, qingyPay and weixinPay are independent CheckBox fields; nothing in this binding links
   * their checked states.
   */
  @NonNull
  public final CheckBox alipay;

  @NonNull
  public final LinearLayout linPrices;

  @NonNull
  public final LinearLayout linTab;

  @NonNull
  public final LinearLayout linearPay;

  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final CheckBox qingyPay;

  @NonNull
  public final RelativeLayout relaPayAlipay;

  @NonNull
  public final RelativeLayout relaQiny;

  @NonNull
  public final RelativeLayout relaWechat;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPrices;

  @NonNull
  public final CheckBox weixinPay;

  private ActivityPaymentBinding(@NonNull LinearLayout rootView, @NonNull CheckBox alipay,
      @NonNull LinearLayout linPrices, @NonNull LinearLayout linTab,
      @NonNull LinearLayout linearPay, @NonNull CommonTitleBinding llTitle,
      @NonNull CheckBox qingyPay, @NonNull RelativeLayout relaPayAlipay,
      @NonNull RelativeLayout relaQiny, @NonNull RelativeLayout relaWechat,
      @NonNull View statusView, @NonNull TextView tvMode, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvPayment, @NonNull TextView tvPrices, @NonNull CheckBox weixinPay) {
    // Each argument is stored as passed; bind is the sole caller, after all fifteen lookups have
    // succeeded.
    this.rootView = rootView;
    this.alipay = alipay;
    this.linPrices = linPrices;
    this.linTab = linTab;
    this.linearPay = linearPay;
    this.llTitle = llTitle;
    this.qingyPay = qingyPay;
    this.relaPayAlipay = relaPayAlipay;
    this.relaQiny = relaQiny;
    this.relaWechat = relaWechat;
    this.statusView = statusView;
    this.tvMode = tvMode;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPayment = tvPayment;
    this.tvPrices = tvPrices;
    this.weixinPay = weixinPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the returned root is not attached to any view, and layout
    // params from the root XML element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which bind needs.
    // Attaching is done separately below and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first and breaks on a null result, so the id left at the break is the
    // first missing one. With ll_title and weixin_pay both absent, the error names ll_title, the
    // fifth lookup.
    missingId: {
      id = R.id.alipay;
      CheckBox alipay = rootView.findViewById(id);
      if (alipay == null) {
        break missingId;
      }

      id = R.id.lin_prices;
      LinearLayout linPrices = rootView.findViewById(id);
      if (linPrices == null) {
        break missingId;
      }

      id = R.id.lin_tab;
      LinearLayout linTab = rootView.findViewById(id);
      if (linTab == null) {
        break missingId;
      }

      id = R.id.linear_pay;
      LinearLayout linearPay = rootView.findViewById(id);
      if (linearPay == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View ll_title = rootView.findViewById(id);
      if (ll_title == null) {
        break missingId;
      }
      // Only after ll_title is confirmed present is it handed to CommonTitleBinding.bind; the
      // llTitle field stores the resulting binding, not the raw View.
      CommonTitleBinding binding_ll_title = CommonTitleBinding.bind(ll_title);

      id = R.id.qingy_pay;
      CheckBox qingyPay = rootView.findViewById(id);
      if (qingyPay == null) {
        break missingId;
      }

      id = R.id.rela_pay_alipay;
      RelativeLayout relaPayAlipay = rootView.findViewById(id);
      if (relaPayAlipay == null) {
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

      id = R.id.tv_mode;
      TextView tvMode = rootView.findViewById(id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = rootView.findViewById(id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_prices;
      TextView tvPrices = rootView.findViewById(id);
      if (tvPrices == null) {
        break missingId;
      }

      id = R.id.weixin_pay;
      // Last lookup: once weixinPay is found, every one of the fifteen fields has a non-null view.
      CheckBox weixinPay = rootView.findViewById(id);
      if (weixinPay == null) {
        break missingId;
      }

      // The cast assumes bind was given the activity_payment root, which must be a LinearLayout
      // for getRoot's return type to hold.
      return new ActivityPaymentBinding((LinearLayout) rootView, alipay, linPrices, linTab,
          linearPay, binding_ll_title, qingyPay, relaPayAlipay, relaQiny, relaWechat, statusView,
          tvMode, tvOrderNumber, tvPayment, tvPrices, weixinPay);
    }
    // Reached only through a break. getResourceName expands the int id into its full resource name
    // for the exception message, which ends in id/rela_wechat when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
