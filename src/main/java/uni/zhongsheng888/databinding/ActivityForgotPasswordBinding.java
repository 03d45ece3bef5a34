/*
 * Gives typed access to the activity_forgot_password layout: four EditText fields, a Button, a
 * TextView, a LinearLayout, a status view and a nested title binding. inflate builds the tree from
 * the layout resource and hands it to bind. bind looks up each child by ID, wraps the ll_title
 * view in a CommonTitleBinding and passes everything to the private constructor in one step. If
 * any child is absent, no binding is created and a NullPointerException names the first absent ID.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot; bind casts its argument to LinearLayout to
   * fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final EditText editAgainPassword;

  @NonNull
  public final EditText editNewPassword;

  @NonNull
  public final EditText editNumberPhone;

  @NonNull
  public final EditText editVerificationCode;

  @NonNull
  public final LinearLayout linTab;

  /**
   * Holds the CommonTitleBinding made from the ll_title view rather than the view itself.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  /**
   * Kept as a plain View, so no widget-specific methods are available on it without a cast.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvGetVerificationCode;

  private ActivityForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonConfirm, @NonNull EditText editAgainPassword,
      @NonNull EditText editNewPassword, @NonNull EditText editNumberPhone,
      @NonNull EditText editVerificationCode, @NonNull LinearLayout linTab,
      @NonNull CommonTitleBinding llTitle, @NonNull View statusView,
      @NonNull TextView tvGetVerificationCode) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.editAgainPassword = editAgainPassword;
    this.editNewPassword = editNewPassword;
    this.editNumberPhone = editNumberPhone;
    this.editVerificationCode = editVerificationCode;
    this.linTab = linTab;
    this.llTitle = llTitle;
    this.statusView = statusView;
    this.tvGetVerificationCode = tvGetVerificationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is done separately below, and
    // a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code with id still set
    // to the ID being searched. Order matters for the message: if edit_new_password and lin_tab
    // are both absent, the error names edit_new_password because it is checked first.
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

      id = R.id.edit_number_phone;
      EditText editNumberPhone = rootView.findViewById(id);
      if (editNumberPhone == null) {
        break missingId;
      }

      id = R.id.edit_verification_code;
      EditText editVerificationCode = rootView.findViewById(id);
      if (editVerificationCode == null) {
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
      // Built before status_view and tv_get_verification_code are checked; if either of those is
      // then absent, this title binding is dropped along with the views already found.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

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

      // Reached only when all nine lookups succeeded, so the constructor never receives null.
      return new ActivityForgotPasswordBinding((LinearLayout) rootView, buttonConfirm,
          editAgainPassword, editNewPassword, editNumberPhone, editVerificationCode, linTab,
          binding_llTitle, statusView, tvGetVerificationCode);
    }
    // Looks up the resource name of the ID that failed, so the message names the absent view
    // instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
