/*
 * Wraps the views of the register layout in typed final fields: a CheckBox, an EditText, an
 * ImageView, three LinearLayouts, the included title and two TextViews. Callers get an instance
 * either through inflate, which inflates the layout and then calls bind, or by calling bind on a
 * root they already hold. bind checks the ten views in the same order as the fields are declared
 * and throws NullPointerException naming the first one that is missing. Only when all ten are
 * present does it cast the root to RelativeLayout and build the binding.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This class never reads or changes the checked state; it only holds the reference.
   */
  @NonNull
  public final CheckBox alipay;

  @NonNull
  public final EditText editNumberPhone;

  @NonNull
  public final ImageView ivRegister;

  @NonNull
  public final LinearLayout linTab;

  @NonNull
  public final LinearLayout linePhone;

  @NonNull
  public final LinearLayout linePrivacy;

  /**
   * Nested binding for the included title, built by CommonTitleBinding.bind during this class's
   * bind.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTermsOfService;

  /**
   * Private, so every instance comes from bind after all ten views have been found.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox alipay,
      @NonNull EditText editNumberPhone, @NonNull ImageView ivRegister,
      @NonNull LinearLayout linTab, @NonNull LinearLayout linePhone,
      @NonNull LinearLayout linePrivacy, @NonNull CommonTitleBinding llTitle,
      @NonNull View statusView, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvTermsOfService) {
    this.rootView = rootView;
    this.alipay = alipay;
    this.editNumberPhone = editNumberPhone;
    this.ivRegister = ivRegister;
    this.linTab = linTab;
    this.linePhone = linePhone;
    this.linePrivacy = linePrivacy;
    this.llTitle = llTitle;
    this.statusView = statusView;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsOfService = tvTermsOfService;
  }

  /**
   * Returns RelativeLayout because bind casts the root to that type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and no attaching.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true together with a null parent fails at addView, so callers that
   * attach must pass a parent.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that the inflated root, not parent, is what gets passed to bind.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of activity_register. Views are searched among it and its
   * descendants, and the first missing one in lookup order is reported.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.alipay;
      CheckBox alipay = rootView.findViewById(id);
      if (alipay == null) {
        break missingId;
      }

      id = R.id.edit_number_phone;
      EditText editNumberPhone = rootView.findViewById(id);
      if (editNumberPhone == null) {
        break missingId;
      }

      id = R.id.iv_register;
      ImageView ivRegister = rootView.findViewById(id);
      if (ivRegister == null) {
        break missingId;
      }

      id = R.id.lin_tab;
      LinearLayout linTab = rootView.findViewById(id);
      if (linTab == null) {
        break missingId;
      }

      id = R.id.line_phone;
      LinearLayout linePhone = rootView.findViewById(id);
      if (linePhone == null) {
        break missingId;
      }

      id = R.id.line_privacy;
      LinearLayout linePrivacy = rootView.findViewById(id);
      if (linePrivacy == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // The included title's root is looked up as a plain View and null-checked before it is
      // handed to the nested bind.
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // A view missing inside the title makes CommonTitleBinding.bind throw, so status_view and
      // the text views after it are never looked up.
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

      id = R.id.tv_terms_of_service;
      TextView tvTermsOfService = rootView.findViewById(id);
      if (tvTermsOfService == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The RelativeLayout cast throws
      // ClassCastException if the layout root is of another type.
      return new ActivityRegisterBinding((RelativeLayout) rootView, alipay, editNumberPhone,
          ivRegister, linTab, linePhone, linePrivacy, binding_llTitle, statusView, tvPrivacyPolicy,
          tvTermsOfService);
    }
    // id holds the failed lookup. For example, a missing tv_privacy_policy gives a resource name
    // ending in id/tv_privacy_policy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
