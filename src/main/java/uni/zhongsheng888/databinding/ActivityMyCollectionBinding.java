/*
 * Binds the activity_my_collection layout to typed view references. inflate produces the view tree
 * from that layout and bind resolves each required child. bind returns a fully populated binding
 * or throws a NullPointerException naming the first absent ID. The title bar include becomes a
 * nested CommonTitleBinding. Call order is always inflate, then bind, then the fields; no field
 * can be null once a binding exists.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import uni.zhongsheng888.R;
import uni.zhongsheng888.widget.ObservableScrollView;

public final class ActivityMyCollectionBinding implements ViewBinding {
  /**
   * Returned by getRoot; because bind casts it, the collection layout's outermost element has to
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout courseNoData;

  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final ImageView nodata;

  @NonNull
  public final ObservableScrollView observaBle;

  /**
   * List view for this screen, found under recycle_my_collection; its adapter and layout manager
   * are set elsewhere, not here.
   */
  @NonNull
  public final RecyclerView recycleMyCollection;

  @NonNull
  public final SmartRefreshLayout smartBbsCenter;

  @NonNull
  public final View statusView;

  /**
   * Only bind calls this, passing views in this exact order; reordering parameters of the same
   * type would compile but mix up fields.
   */
  private ActivityMyCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout courseNoData, @NonNull CommonTitleBinding llTitle,
      @NonNull ImageView nodata, @NonNull ObservableScrollView observaBle,
      @NonNull RecyclerView recycleMyCollection, @NonNull SmartRefreshLayout smartBbsCenter,
      @NonNull View statusView) {
    this.rootView = rootView;
    this.courseNoData = courseNoData;
    this.llTitle = llTitle;
    this.nodata = nodata;
    this.observaBle = observaBle;
    this.recycleMyCollection = recycleMyCollection;
    this.smartBbsCenter = smartBbsCenter;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the result still needs to be placed in a window
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; false defers attaching to the check just below.
    View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
    // Requires a non-null parent whenever attachToParent is true, as parent.addView runs without a
    // null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID for the error message.
    int id;
    // Searches go from course_no_data through status_view in this order, and findViewById also
    // matches rootView itself; the first null stops the block with its ID in id.
    missingId: {
      id = R.id.course_no_data;
      LinearLayout courseNoData = rootView.findViewById(id);
      if (courseNoData == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // Once the include's root is found, the title's inner views are resolved and checked by
      // CommonTitleBinding.bind.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.nodata;
      ImageView nodata = rootView.findViewById(id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.observa_ble;
      ObservableScrollView observaBle = rootView.findViewById(id);
      if (observaBle == null) {
        break missingId;
      }

      id = R.id.recycle_my_collection;
      RecyclerView recycleMyCollection = rootView.findViewById(id);
      if (recycleMyCollection == null) {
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

      // Runs only if no break fired, so every view below was found.
      return new ActivityMyCollectionBinding((LinearLayout) rootView, courseNoData, binding_llTitle,
          nodata, observaBle, recycleMyCollection, smartBbsCenter, statusView);
    }
    // Converts the leftover ID to its package:id/entry name, e.g. one ending in
    // id/recycle_my_collection, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
