/*
 * Wraps the inflated dialog_security_verification_prompt layout, holding its RelativeLayout root
 * and one TextView so callers reach them without their own lookups. Both inflate overloads end in
 * bind, which finds the TextView under the root, casts the root and builds the holder. bind can
 * also wrap a view inflated elsewhere. If the TextView is absent, bind throws a
 * NullPointerException naming its ID.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

public final class DialogSecurityVerificationPromptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSecurityVerification;

  private DialogSecurityVerificationPromptBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvSecurityVerification) {
    this.rootView = rootView;
    this.tvSecurityVerification = tvSecurityVerification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecurityVerificationPromptBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecurityVerificationPromptBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than parent,
    // while a non-null parent still supplies layout params; attaching happens below.
    View root = inflater.inflate(R.layout.dialog_security_verification_prompt, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecurityVerificationPromptBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.tv_security_verification;
      TextView tvSecurityVerification = rootView.findViewById(id);
      if (tvSecurityVerification == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new DialogSecurityVerificationPromptBinding((RelativeLayout) rootView,
          tvSecurityVerification);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message says which
    // view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
