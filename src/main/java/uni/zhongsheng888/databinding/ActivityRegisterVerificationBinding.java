/*
 * Gives typed access to the five views of the register verification layout, including the
 * GjySerialnumberLayout held as payPwd and the included title bound through CommonTitleBinding.
 * inflate builds the view tree and calls bind. bind looks the views up in order and throws
 * NullPointerException with the resource name of the first absent one.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;
import uni.zhongsheng888.widget.GjySerialnumberLayout;

public final class ActivityRegisterVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRegisterVerification;

  @NonNull
  public final LinearLayout linTab;

  @NonNull
  public final CommonTitleBinding llTitle;

  /**
   * Looked up like the platform views, so the layout must declare it as GjySerialnumberLayout or a
   * subclass. Otherwise the assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public final GjySerialnumberLayout payPwd;

  @NonNull
  public final View statusView;

  private ActivityRegisterVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRegisterVerification, @NonNull LinearLayout linTab,
      @NonNull CommonTitleBinding llTitle, @NonNull GjySerialnumberLayout payPwd,
      @NonNull View statusView) {
    this.rootView = rootView;
    this.ivRegisterVerification = ivRegisterVerification;
    this.linTab = linTab;
    this.llTitle = llTitle;
    this.payPwd = payPwd;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters, and it must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityRegisterVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_register_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of activity_register_verification, because it is cast to
   * LinearLayout once all lookups succeed.
   */
  @NonNull
  public static ActivityRegisterVerificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_register_verification;
      ImageView ivRegisterVerification = rootView.findViewById(id);
      if (ivRegisterVerification == null) {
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
      // Binds the title's children before pay_pwd is looked up, so a problem inside the title is
      // reported first.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.pay_pwd;
      GjySerialnumberLayout payPwd = rootView.findViewById(id);
      if (payPwd == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      // Reached only when all five views were found.
      return new ActivityRegisterVerificationBinding((LinearLayout) rootView,
          ivRegisterVerification, linTab, binding_llTitle, payPwd, statusView);
    }
    // id still holds the failed lookup. For example, a missing pay_pwd gives a message ending in
    // id/pay_pwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
