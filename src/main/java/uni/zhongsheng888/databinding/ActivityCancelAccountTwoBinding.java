/*
 * Gives typed access to the views of a second account-cancellation screen, which has a check box,
 * a privacy row with its text and a confirm button under the shared title bar. The static inflate
 * methods create the view tree and delegate to bind. bind resolves each id in a fixed order, nests
 * a CommonTitleBinding for the title area and constructs the holder only once every lookup has
 * succeeded. Callers must therefore supply a root whose tree contains all seven ids; otherwise
 * bind throws before any field exists.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

public final class ActivityCancelAccountTwoBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox alipay;

  @NonNull
  public final Button buttonCanels;

  @NonNull
  public final LinearLayout linTab;

  @NonNull
  public final LinearLayout linePrivacy;

  /**
   * Title bar exposed as its own binding, so its inner views are reached through this field rather
   * than by id.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvPrivacyPolicy;

  private ActivityCancelAccountTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox alipay, @NonNull Button buttonCanels, @NonNull LinearLayout linTab,
      @NonNull LinearLayout linePrivacy, @NonNull CommonTitleBinding llTitle,
      @NonNull View statusView, @NonNull TextView tvPrivacyPolicy) {
    this.rootView = rootView;
    this.alipay = alipay;
    this.buttonCanels = buttonCanels;
    this.linTab = linTab;
    this.linePrivacy = linePrivacy;
    this.llTitle = llTitle;
    this.statusView = statusView;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload equal to inflate(inflater, null, false); the result is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view equal to the layout root. Attaching afterwards
    // with addView gives the same end result as attaching during inflation. A true attachToParent
    // with a null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_cancel_account_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountTwoBinding bind(@NonNull View rootView) {
    // The first view that is missing breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.alipay;
      // Lookups run in field order, so if both alipay and button_canels were absent, the exception
      // would name alipay, the first one checked.
      CheckBox alipay = rootView.findViewById(id);
      if (alipay == null) {
        break missingId;
      }

      id = R.id.button_canels;
      Button buttonCanels = rootView.findViewById(id);
      if (buttonCanels == null) {
        break missingId;
      }

      id = R.id.lin_tab;
      LinearLayout linTab = rootView.findViewById(id);
      if (linTab == null) {
        break missingId;
      }

      id = R.id.line_privacy;
      LinearLayout linePrivacy = rootView.findViewById(id);
      if (linePrivacy == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so CommonTitleBinding.bind never receives a
      // null view.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.status_view;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views; the root must also be a
      // RelativeLayout or the cast throws.
      return new ActivityCancelAccountTwoBinding((RelativeLayout) rootView, alipay, buttonCanels,
          linTab, linePrivacy, binding_llTitle, statusView, tvPrivacyPolicy);
    }
    // The numeric id left from the failed step is turned into its resource name, so the message
    // shows the layout id, for example one ending in id/line_privacy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
