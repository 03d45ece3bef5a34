/*
 * Binds the activity_my_agreement layout to typed references for its list, scroll view, refresh
 * layout, status view, title bar and empty-state views. inflate creates the tree and hands it to
 * bind. bind checks each required ID in a fixed order and builds the binding only if every lookup
 * succeeds. The first miss aborts with a NullPointerException carrying that view's resource name.
 * The title include is exposed as a nested CommonTitleBinding.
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

public final class ActivityMyAgreementBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; bind's cast requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * courseNoData and nodata are separate required views, and a missing one fails binding just like
   * the list itself does.
   */
  @NonNull
  public final LinearLayout courseNoData;

  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final ImageView nodata;

  @NonNull
  public final ObservableScrollView observaBle;

  @NonNull
  public final RecyclerView recycleAgreement;

  @NonNull
  public final SmartRefreshLayout smartBbsCenter;

  @NonNull
  public final View statusView;

  /**
   * Arguments must keep the same order as bind's call; several share a type, so a swap would still
   * compile yet wire the wrong view to a field.
   */
  private ActivityMyAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout courseNoData, @NonNull CommonTitleBinding llTitle,
      @NonNull ImageView nodata, @NonNull ObservableScrollView observaBle,
      @NonNull RecyclerView recycleAgreement, @NonNull SmartRefreshLayout smartBbsCenter,
      @NonNull View statusView) {
    this.rootView = rootView;
    this.courseNoData = courseNoData;
    this.llTitle = llTitle;
    this.nodata = nodata;
    this.observaBle = observaBle;
    this.recycleAgreement = recycleAgreement;
    this.smartBbsCenter = smartBbsCenter;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root has no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater size layout params for it; attaching happens
    // below only when asked.
    View root = inflater.inflate(R.layout.activity_my_agreement, parent, false);
    // A true flag with a null parent would fail on addView, so callers pair true only with a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAgreementBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID for the error message.
    int id;
    // Each step stores the ID before searching, so a break always leaves id pointing at the view
    // that was not found; with course_no_data absent, nothing later is searched.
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
      // The view found for ll_title is the included title layout's root, and
      // CommonTitleBinding.bind then checks that layout's own children.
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

      id = R.id.recycle_agreement;
      RecyclerView recycleAgreement = rootView.findViewById(id);
      if (recycleAgreement == null) {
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

      // Reached only when every lookup above succeeded, so each @NonNull field gets a real view.
      return new ActivityMyAgreementBinding((LinearLayout) rootView, courseNoData,
          binding_llTitle, nodata, observaBle, recycleAgreement, smartBbsCenter, statusView);
    }
    // The resource name, e.g. one ending in id/recycle_agreement, makes the failure readable
    // instead of a bare integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
