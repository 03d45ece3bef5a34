/*
 * Binds the activity_login_device_management layout. inflate builds the view tree, and bind looks
 * up four required children by id and wraps the title view in a CommonTitleBinding. The private
 * constructor then stores all five as final fields. Any missing id makes bind throw instead of
 * returning a partly filled binding.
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

public final class ActivityLoginDeviceManagementBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts it to LinearLayout, so the layout must have a LinearLayout at
   * its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linTab;

  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final ObservableScrollView observaBle;

  @NonNull
  public final RecyclerView recycleManagement;

  @NonNull
  public final View statusView;

  private ActivityLoginDeviceManagementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linTab, @NonNull CommonTitleBinding llTitle,
      @NonNull ObservableScrollView observaBle, @NonNull RecyclerView recycleManagement,
      @NonNull View statusView) {
    this.rootView = rootView;
    this.linTab = linTab;
    this.llTitle = llTitle;
    this.observaBle = observaBle;
    this.recycleManagement = recycleManagement;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginDeviceManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent; the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginDeviceManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument stays false even when a parent is given. With true, the inflater would
    // return the parent, while bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_login_device_management, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a failed bind leaves the root already inside the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginDeviceManagementBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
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
      // Built before observa_ble and the later ids are checked, so it exists even if one of them
      // then fails.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.observa_ble;
      // Typed as ObservableScrollView. A view of another type under this id fails the cast at this
      // assignment.
      ObservableScrollView observaBle = rootView.findViewById(id);
      if (observaBle == null) {
        break missingId;
      }

      id = R.id.recycle_management;
      RecyclerView recycleManagement = rootView.findViewById(id);
      if (recycleManagement == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      // Reached only when all five lookups found views; argument order must match the
      // constructor's parameter order.
      return new ActivityLoginDeviceManagementBinding((LinearLayout) rootView, linTab,
          binding_llTitle, observaBle, recycleManagement, statusView);
    }
    // id still holds the last id tried. For example, if only recycle_management is absent, the
    // message ends in id/recycle_management.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
