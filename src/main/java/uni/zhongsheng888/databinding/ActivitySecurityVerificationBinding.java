/*
 * Gives typed access to the views of one inflated layout whose root is a LinearLayout. Both
 * inflate overloads end in bind, which finds each view by id under the root and builds the holder
 * only when every lookup succeeds; otherwise it throws naming the first missing id. The title area
 * is held as a nested CommonTitleBinding rather than a raw view.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

public final class ActivitySecurityVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editNumberPhone;

  @NonNull
  public final EditText editVerificationCode;

  @NonNull
  public final LinearLayout linTab;

  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvGetVerificationCode;

  private ActivitySecurityVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editNumberPhone, @NonNull EditText editVerificationCode,
      @NonNull LinearLayout linTab, @NonNull CommonTitleBinding llTitle,
      @NonNull View statusView, @NonNull TextView tvGetVerificationCode) {
    this.rootView = rootView;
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
    // Returns the same root view that was given to bind, typed to the layout's root class.
    return rootView;
  }

  @NonNull
  public static ActivitySecurityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from parent but leaves attaching to the check below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_security_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityVerificationBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // The labelled block gives every failed lookup one exit: a break jumps past the return to the
    // exception below, with id still holding the id that was not found.
    missingId: {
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

      // The cast assumes the layout's root is a LinearLayout; a root of any other class passes
      // every lookup and then fails here with a ClassCastException.
      return new ActivitySecurityVerificationBinding((LinearLayout) rootView, editNumberPhone,
          editVerificationCode, linTab, binding_llTitle, statusView, tvGetVerificationCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
