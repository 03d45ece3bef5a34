/*
 * Holds typed references to the views of the register password layout, whose root is a
 * LinearLayout. inflate builds the view tree from activity_register_password and hands its root to
 * bind. bind looks up seven views in order, delegates the included title to
 * CommonTitleBinding.bind, and throws on the first missing id. No state exists beyond the final
 * view references.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

public final class ActivityRegisterPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editNumberPhone;

  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final ImageView ivRegisterVerification;

  @NonNull
  public final LinearLayout linTab;

  @NonNull
  public final LinearLayout linePhone;

  /**
   * Nested binding for the included title. Its children are reached through this object.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final View statusView;

  /**
   * Private, so instances come only from bind, after every view has been found and not null.
   */
  private ActivityRegisterPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editNumberPhone, @NonNull ImageView ivPwd,
      @NonNull ImageView ivRegisterVerification, @NonNull LinearLayout linTab,
      @NonNull LinearLayout linePhone, @NonNull CommonTitleBinding llTitle,
      @NonNull View statusView) {
    this.rootView = rootView;
    this.editNumberPhone = editNumberPhone;
    this.ivPwd = ivPwd;
    this.ivRegisterVerification = ivRegisterVerification;
    this.linTab = linTab;
    this.linePhone = linePhone;
    this.llTitle = llTitle;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is this layout's root, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_register_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of activity_register_password. Lookups stop at the first absent id,
   * so only one missing view is ever named.
   */
  @NonNull
  public static ActivityRegisterPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.edit_number_phone;
      EditText editNumberPhone = rootView.findViewById(id);
      if (editNumberPhone == null) {
        break missingId;
      }

      id = R.id.iv_pwd;
      ImageView ivPwd = rootView.findViewById(id);
      if (ivPwd == null) {
        break missingId;
      }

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

      id = R.id.line_phone;
      LinearLayout linePhone = rootView.findViewById(id);
      if (linePhone == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // The include's root is fetched as a plain View and checked before it is bound as a title.
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // If a view inside the title is missing, the exception is thrown from
      // CommonTitleBinding.bind, and status_view is not looked up.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.status_view;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityRegisterPasswordBinding((LinearLayout) rootView, editNumberPhone, ivPwd,
          ivRegisterVerification, linTab, linePhone, binding_llTitle, statusView);
    }
    // id holds the lookup that failed. For example, a missing iv_pwd produces a message ending in
    // id/iv_pwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
