/*
 * Binds the activity_to_be_used layout to a holder with four required parts: the included title
 * bar, an ObservableScrollView, a RecyclerView and a status view. inflate creates the view tree
 * and delegates to bind. bind checks each id in turn and builds the holder only when all four are
 * present. Otherwise it throws a NullPointerException naming the first missing id. The holder's
 * root is a LinearLayout, returned by getRoot.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;
import uni.zhongsheng888.widget.ObservableScrollView;

public final class ActivityToBeUsedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final ObservableScrollView observaBle;

  @NonNull
  public final RecyclerView recycleToBeUsed;

  @NonNull
  public final View statusView;

  private ActivityToBeUsedBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull ObservableScrollView observaBle,
      @NonNull RecyclerView recycleToBeUsed, @NonNull View statusView) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.observaBle = observaBle;
    this.recycleToBeUsed = recycleToBeUsed;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToBeUsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToBeUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation, and attaching happens afterwards
    // through addView. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_to_be_used, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToBeUsedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null breaks out of the block, with id still naming
    // that view.
    missingId: {
      id = R.id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // The included title bar is bound as a separate CommonTitleBinding over the view found at
      // ll_title.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.observa_ble;
      ObservableScrollView observaBle = rootView.findViewById(id);
      if (observaBle == null) {
        break missingId;
      }

      id = R.id.recycle_to_be_used;
      RecyclerView recycleToBeUsed = rootView.findViewById(id);
      if (recycleToBeUsed == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityToBeUsedBinding((LinearLayout) rootView, binding_llTitle, observaBle,
          recycleToBeUsed, statusView);
    }
    // Builds the message from the resource name of the last id tried, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
