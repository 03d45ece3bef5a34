/*
 * Binds the activity_modify_mobile layout to a Button, two EditTexts, a TextView, a plain status
 * view and a nested CommonTitleBinding. The inflate methods produce the view tree and call bind.
 * bind resolves each id in turn and throws on the first one that is missing.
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

public final class ActivityModifyMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butNext;

  @NonNull
  public final EditText editNumberPhone;

  @NonNull
  public final EditText editVerificationCode;

  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvGetVerificationCode;

  /**
   * editNumberPhone and editVerificationCode are both EditText, so only their position ties each
   * argument to its field.
   */
  private ActivityModifyMobileBinding(@NonNull LinearLayout rootView, @NonNull Button butNext,
      @NonNull EditText editNumberPhone, @NonNull EditText editVerificationCode,
      @NonNull CommonTitleBinding llTitle, @NonNull View statusView,
      @NonNull TextView tvGetVerificationCode) {
    this.rootView = rootView;
    this.butNext = butNext;
    this.editNumberPhone = editNumberPhone;
    this.editVerificationCode = editVerificationCode;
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
  public static ActivityModifyMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root. The caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout's root, which bind needs,
    // while a non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_modify_mobile, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyMobileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.but_next;
      // Lookups run in this order: but_next, edit_number_phone, edit_verification_code, ll_title,
      // status_view, tv_get_verification_code. This order decides which id the exception names
      // when several are absent.
      Button butNext = rootView.findViewById(id);
      if (butNext == null) {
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

      id = R.id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // The title view becomes the nested binding's root. This happens before status_view is
      // checked, so a later failure discards it.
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

      // The root cast requires a LinearLayout at the top of the layout; any other type throws
      // ClassCastException.
      return new ActivityModifyMobileBinding((LinearLayout) rootView, butNext, editNumberPhone,
          editVerificationCode, binding_llTitle, statusView, tvGetVerificationCode);
    }
    // getResourceName gives the full resource name, so a missing but_next is reported with a name
    // ending in id/but_next instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
