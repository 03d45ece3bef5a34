/*
 * Binds the activity_modify_mobile_number layout: a Button, two EditTexts, an ImageView, two
 * TextViews, a plain status view and a nested CommonTitleBinding. inflate creates the view tree,
 * optionally adds it to a parent, and passes the root to bind. bind resolves the eight ids in
 * order and builds the binding only when each one is found. Otherwise it throws with the first
 * absent id's name.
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

public final class ActivityModifyMobileNumberBinding implements ViewBinding {
  /**
   * Root of the layout, available only through getRoot. bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butNext;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editVerificationCode;

  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvGetVerificationCode;

  @NonNull
  public final TextView tvPhone;

  /**
   * Stores views that bind has already checked for null. It is private, so bind is its only
   * caller.
   */
  private ActivityModifyMobileNumberBinding(@NonNull LinearLayout rootView,
      @NonNull Button butNext, @NonNull EditText editPassword,
      @NonNull EditText editVerificationCode, @NonNull ImageView ivPwd,
      @NonNull CommonTitleBinding llTitle, @NonNull View statusView,
      @NonNull TextView tvGetVerificationCode, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.butNext = butNext;
    this.editPassword = editPassword;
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
  public static ActivityModifyMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with false, so no addView call happens and the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is false even when a parent is given, so the returned view is the layout's
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_modify_mobile_number, parent, false);
    // When this is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyMobileNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.but_next;
      // If but_next is absent, the block exits here with id set to R.id.but_next, and none of the
      // remaining lookups run.
      Button butNext = rootView.findViewById(id);
      if (butNext == null) {
        break missingId;
      }

      id = R.id.edit_password;
      EditText editPassword = rootView.findViewById(id);
      if (editPassword == null) {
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
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // Built as soon as the title view is found. It is dropped if status_view or a later id is
      // then missing.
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

      id = R.id.tv_phone;
      // tvPhone and tvGetVerificationCode are both TextView, so each is matched to its field only
      // by its position in the constructor call below.
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the top of the layout. Any other root type throws
      // ClassCastException after all lookups have passed.
      return new ActivityModifyMobileNumberBinding((LinearLayout) rootView, butNext, editPassword,
          editVerificationCode, ivPwd, binding_llTitle, statusView, tvGetVerificationCode, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name, for example one ending in id/tv_phone, is
    // the only failure bind reports for a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
