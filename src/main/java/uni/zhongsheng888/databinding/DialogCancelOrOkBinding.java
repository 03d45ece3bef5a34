/*
 * Binds the dialog_cancel_or_ok layout to typed fields; it is a LinearLayout with a title text,
 * cancel and OK text views and a plain view. inflate builds the tree, and bind resolves the four
 * children by id in the order cancel, title, OK, view. If one is missing, bind throws a
 * NullPointerException with the resource name of the first one absent.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

public final class DialogCancelOrOkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final TextView okTv;

  /**
   * Typed only as View, so a view of any class at R.id.view satisfies the lookup.
   */
  @NonNull
  public final View view;

  private DialogCancelOrOkBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView dialogTitleTv, @NonNull TextView okTv, @NonNull View view) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.dialogTitleTv = dialogTitleTv;
    this.okTv = okTv;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelOrOkBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, so the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelOrOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView does the attaching so bind receives the layout's own root. attachToParent true with
    // a null parent throws.
    View root = inflater.inflate(R.layout.dialog_cancel_or_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelOrOkBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup leaves this block early, with id naming the missing view.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = rootView.findViewById(id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      TextView okTv = rootView.findViewById(id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Runs only when all four lookups succeed, and the root must be a LinearLayout for this
      // cast.
      return new DialogCancelOrOkBinding((LinearLayout) rootView, cancelTv, dialogTitleTv, okTv,
          view);
    }
    // getResourceName gives the full name of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
