/*
 * Holds direct references to the views of the activity_login layout, so callers read them as
 * fields instead of repeating lookups. Both inflate overloads turn the layout resource into a view
 * tree and hand its root to bind. bind finds each required child by id, wraps the title section in
 * its own CommonTitleBinding and passes everything to the private constructor. An instance exists
 * only after all twenty-one child lookups succeed, so no field is ever null. The first missing id
 * ends the bind with a NullPointerException that names that id.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot. It is typed as ScrollView because
   * bind casts the view it receives to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox alipay;

  @NonNull
  public final EditText editNumberPhone;

  @NonNull
  public final EditText editVerify;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final ImageView ivSignin;

  @NonNull
  public final LinearLayout linLoginTab;

  @NonNull
  public final LinearLayout linRegister;

  @NonNull
  public final LinearLayout linePhone;

  @NonNull
  public final LinearLayout linePrivacy;

  @NonNull
  public final LinearLayout lineVerify;

  @NonNull
  public final LinearLayout linearLookAround;

  @NonNull
  public final LinearLayout linearXieyi;

  /**
   * Not a View but a nested binding built from the title view. Callers reach the title's inner
   * views through this object's own fields.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTermsOfService;

  @NonNull
  public final TextView tvVerifyPassword;

  @NonNull
  public final View viewpasslinss;

  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull CheckBox alipay,
      @NonNull EditText editNumberPhone, @NonNull EditText editVerify, @NonNull ImageView iv,
      @NonNull ImageView ivLogin, @NonNull ImageView ivSignin,
      @NonNull LinearLayout linLoginTab, @NonNull LinearLayout linRegister,
      @NonNull LinearLayout linePhone, @NonNull LinearLayout linePrivacy,
      @NonNull LinearLayout lineVerify, @NonNull LinearLayout linearLookAround,
      @NonNull LinearLayout linearXieyi, @NonNull CommonTitleBinding llTitle,
      @NonNull View statusView, @NonNull TextView tvCode, @NonNull TextView tvForgotPassword,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvTermsOfService,
      @NonNull TextView tvVerifyPassword, @NonNull View viewpasslinss) {
    this.rootView = rootView;
    this.alipay = alipay;
    this.editNumberPhone = editNumberPhone;
    this.editVerify = editVerify;
    this.iv = iv;
    this.ivLogin = ivLogin;
    this.ivSignin = ivSignin;
    this.linLoginTab = linLoginTab;
    this.linRegister = linRegister;
    this.linePhone = linePhone;
    this.linePrivacy = linePrivacy;
    this.lineVerify = lineVerify;
    this.linearLookAround = linearLookAround;
    this.linearXieyi = linearXieyi;
    this.llTitle = llTitle;
    this.statusView = statusView;
    this.tvCode = tvCode;
    this.tvForgotPassword = tvForgotPassword;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsOfService = tvTermsOfService;
    this.tvVerifyPassword = tvVerifyPassword;
    this.viewpasslinss = viewpasslinss;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView on every call. This is the view to put on screen, for example
    // with setContentView, and the other fields point into its tree.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here. With true, the inflater would return the parent instead of the
    // layout's root, and the cast in bind would fail. A given parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A labeled block: each failed lookup breaks out to the code after it, and id still holds the
    // id that failed. Only a complete set of views reaches the return inside.
    missingId: {
      id = R.id.alipay;
      // findViewById searches rootView and all of its descendants. Its result is cast to the
      // variable's type on assignment, so a view of another type under this id throws
      // ClassCastException instead of yielding null.
      CheckBox alipay = rootView.findViewById(id);
      if (alipay == null) {
        break missingId;
      }

      id = R.id.edit_number_phone;
      EditText editNumberPhone = rootView.findViewById(id);
      if (editNumberPhone == null) {
        break missingId;
      }

      id = R.id.edit_verify;
      EditText editVerify = rootView.findViewById(id);
      if (editVerify == null) {
        break missingId;
      }

      id = R.id.iv_;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_login;
      ImageView ivLogin = rootView.findViewById(id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.iv_signin;
      ImageView ivSignin = rootView.findViewById(id);
      if (ivSignin == null) {
        break missingId;
      }

      id = R.id.lin_login_tab;
      LinearLayout linLoginTab = rootView.findViewById(id);
      if (linLoginTab == null) {
        break missingId;
      }

      id = R.id.lin_register;
      LinearLayout linRegister = rootView.findViewById(id);
      if (linRegister == null) {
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

      id = R.id.line_verify;
      LinearLayout lineVerify = rootView.findViewById(id);
      if (lineVerify == null) {
        break missingId;
      }

      id = R.id.linear_look_around;
      LinearLayout linearLookAround = rootView.findViewById(id);
      if (linearLookAround == null) {
        break missingId;
      }

      id = R.id.linear_xieyi;
      LinearLayout linearXieyi = rootView.findViewById(id);
      if (linearXieyi == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // The nested binding is built as soon as the title view is found, before the remaining
      // lookups. It is therefore created and then dropped if a later id turns out to be missing.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.status_view;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = rootView.findViewById(id);
      if (tvForgotPassword == null) {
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

      id = R.id.tv_verify_password;
      TextView tvVerifyPassword = rootView.findViewById(id);
      if (tvVerifyPassword == null) {
        break missingId;
      }

      id = R.id.viewpasslinss;
      View viewpasslinss = rootView.findViewById(id);
      if (viewpasslinss == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ScrollView. Any other root type throws
      // ClassCastException here, after every lookup has already passed.
      return new ActivityLoginBinding((ScrollView) rootView, alipay, editNumberPhone, editVerify,
          iv, ivLogin, ivSignin, linLoginTab, linRegister, linePhone, linePrivacy, lineVerify,
          linearLookAround, linearXieyi, binding_llTitle, statusView, tvCode, tvForgotPassword,
          tvPrivacyPolicy, tvTermsOfService, tvVerifyPassword, viewpasslinss);
    }
    // Reached only through a break. getResourceName turns the integer id into its full name,
    // ending in id/ and the entry name. For example, if both tv_code and viewpasslinss are absent,
    // the message names tv_code, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps bind's @NonNull promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
