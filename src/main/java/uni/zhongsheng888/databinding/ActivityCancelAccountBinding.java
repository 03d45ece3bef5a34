/*
 * Holds typed references to the views of the account-cancellation layout so callers can skip
 * repeated lookups. A caller either inflates the layout through one of the inflate methods or
 * hands an already inflated root to bind. Both paths end in bind, which finds every required
 * child, wraps the title area in its own nested binding and only then builds the immutable holder.
 * If a child is missing, construction stops with an exception naming the absent id, so a layout
 * edit that drops or renames one of these ids fails at bind time instead of later.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

public final class ActivityCancelAccountBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type narrows the interface's View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final EditText etDetail;

  @NonNull
  public final LinearLayout linTab;

  /**
   * Nested binding for the title bar included in this layout, built from the ll_title view instead
   * of being held as a plain view.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLzhu;

  private ActivityCancelAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonCancel, @NonNull EditText etDetail, @NonNull LinearLayout linTab,
      @NonNull CommonTitleBinding llTitle, @NonNull View statusView, @NonNull TextView tvCount,
      @NonNull TextView tvLzhu) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.etDetail = etDetail;
    this.linTab = linTab;
    this.llTitle = llTitle;
    this.statusView = statusView;
    this.tvCount = tvCount;
    this.tvLzhu = tvLzhu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: with no parent, nothing supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes the inflater return the layout's own root, which bind
    // needs, while a non-null parent still supplies layout params. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountBinding bind(@NonNull View rootView) {
    // The first view that is missing breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.et_detail;
      EditText etDetail = rootView.findViewById(id);
      if (etDetail == null) {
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
      // The nested binding is built as soon as its root is found, before the remaining lookups, so
      // its own required children are checked here too.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.status_view;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_lzhu;
      TextView tvLzhu = rootView.findViewById(id);
      if (tvLzhu == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; a root of another type throws
      // ClassCastException here even after every child was found.
      return new ActivityCancelAccountBinding((RelativeLayout) rootView, buttonCancel, etDetail,
          linTab, binding_llTitle, statusView, tvCount, tvLzhu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
