/*
 * Binds the activity_my_address layout to typed view references. inflate builds the view tree and
 * passes it to bind, which looks up each required child by ID. bind either returns a binding
 * holding all of them or throws, naming the first ID it could not find. The included title bar is
 * wrapped in its own CommonTitleBinding instead of being kept as a plain view.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import uni.zhongsheng888.R;
import uni.zhongsheng888.widget.ObservableScrollView;

public final class ActivityMyAddressBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts it to LinearLayout, so the layout's outermost
   * element must be one or binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final ObservableScrollView observaBle;

  @NonNull
  public final RecyclerView recyclerAddress;

  @NonNull
  public final SmartRefreshLayout smartBbsCenter;

  @NonNull
  public final View statusView;

  /**
   * Private, so every instance comes through bind after all lookups have succeeded; fields are
   * final and never reassigned afterwards.
   */
  private ActivityMyAddressBinding(@NonNull LinearLayout rootView, @NonNull CommonTitleBinding llTitle,
      @NonNull ObservableScrollView observaBle, @NonNull RecyclerView recyclerAddress,
      @NonNull SmartRefreshLayout smartBbsCenter, @NonNull View statusView) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.observaBle = observaBle;
    this.recyclerAddress = recyclerAddress;
    this.smartBbsCenter = smartBbsCenter;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent; the caller must add getRoot() to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is handed to the inflater only so the root gets layout params suited to it, while
    // attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_my_address, parent, false);
    // attachToParent must only be true with a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAddressBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID for the error message.
    int id;
    // Lookups run in this order, so when several views are absent the error names the first one,
    // e.g. with both observa_ble and status_view missing, id still holds R.id.observa_ble at the
    // break.
    missingId: {
      id = R.id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // The include is found by its ID and then bound as a whole, so the title's own children are
      // checked inside CommonTitleBinding.bind.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.observa_ble;
      ObservableScrollView observaBle = rootView.findViewById(id);
      if (observaBle == null) {
        break missingId;
      }

      id = R.id.recycler_address;
      RecyclerView recyclerAddress = rootView.findViewById(id);
      if (recyclerAddress == null) {
        break missingId;
      }

      id = R.id.smart_bbs_center;
      SmartRefreshLayout smartBbsCenter = rootView.findViewById(id);
      if (smartBbsCenter == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      return new ActivityMyAddressBinding((LinearLayout) rootView, binding_llTitle, observaBle,
          recyclerAddress, smartBbsCenter, statusView);
    }
    // getResourceName turns the numeric ID into a package:id/entry string, e.g. one ending in
    // id/recycler_address, so the exception shows the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
