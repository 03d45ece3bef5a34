/*
 * Binds the activity_open_change_password layout: three EditTexts, a confirm Button, an ImageView,
 * two TextViews, a status view, and an included title layout wrapped in its own
 * CommonTitleBinding. inflate produces the root and passes it to bind. bind walks the nine
 * required ids in order and either returns a fully populated instance or throws a
 * NullPointerException naming the first absent id.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

public final class ActivityOpenChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final EditText editAgainPassword;

  @NonNull
  public final EditText editNewPassword;

  @NonNull
  public final EditText editVerificationCode;

  @NonNull
  public final ImageView ivPwd;

  /**
   * Holds a CommonTitleBinding rather than a View; bind builds it from the view found under
   * R.id.ll_title.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvGetVerificationCode;

  @NonNull
  public final TextView tvPhone;

  private ActivityOpenChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonConfirm, @NonNull EditText editAgainPassword,
      @NonNull EditText editNewPassword, @NonNull EditText editVerificationCode,
      @NonNull ImageView ivPwd, @NonNull CommonTitleBinding llTitle, @NonNull View statusView,
      @NonNull TextView tvGetVerificationCode, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.editAgainPassword = editAgainPassword;
    this.editNewPassword = editNewPassword;
    this.editVerificationCode = editVerificationCode;
    this.ivPwd = ivPwd;
    this.llTitle = llTitle;
    this.statusView = statusView;
    this.tvGetVerificationCode = tvGetVerificationCode;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned value is the layout root rather than
    // parent. Attaching, when asked, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_open_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and each writes its id first, so the id left after a break is
    // the first one missing. With both edit_new_password and tv_phone absent, the error names
    // edit_new_password.
    missingId: {
      id = R.id.button_confirm;
      Button buttonConfirm = rootView.findViewById(id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.edit_again_password;
      EditText editAgainPassword = rootView.findViewById(id);
      if (editAgainPassword == null) {
        break missingId;
      }

      id = R.id.edit_new_password;
      EditText editNewPassword = rootView.findViewById(id);
      if (editNewPassword == null) {
        break missingId;
      }

      id = R.id.edit_verification_code;
      EditText editVerificationCode = rootView.findViewById(id);
      if (editVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv_pwd;
      ImageView ivPwd = rootView.findViewById(id);
      if (ivPwd == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View ll_title = rootView.findViewById(id);
      if (ll_title == null) {
        break missingId;
      }
      // The include's root is wrapped only after its null check passes; anything
      // CommonTitleBinding.bind throws propagates out of this method unchanged.
      CommonTitleBinding binding_ll_title = CommonTitleBinding.bind(ll_title);

      id = R.id.status_view;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_get_verification_code;
      TextView tvGetVerificationCode = rootView.findViewById(id);
      if (tvGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, matching the type getRoot returns.
      return new ActivityOpenChangePasswordBinding((LinearLayout) rootView, buttonConfirm,
          editAgainPassword, editNewPassword, editVerificationCode, ivPwd, binding_ll_title,
          statusView, tvGetVerificationCode, tvPhone);
    }
    // Reached only by a break, so id always holds a real lookup's id and the message carries its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
