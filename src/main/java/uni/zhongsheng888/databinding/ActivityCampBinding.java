/*
 * Wraps the camp list screen: inflate builds R.layout.activity_camp and bind collects its title
 * bar, refresh layout, scroll view, recycler view recycle_camp, an image, a linear layout and a
 * status view. Each reference is final and set once in the private constructor, reachable only
 * through bind. A missing id ends bind with an exception naming it.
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

public final class ActivityCampBinding implements ViewBinding {
  /**
   * The LinearLayout root given to bind; getRoot returns exactly this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout courseNoData;

  /**
   * Built by CommonTitleBinding.bind from the view found under ll_title, not a plain view
   * reference.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final ImageView nodata;

  @NonNull
  public final ObservableScrollView observaBle;

  @NonNull
  public final RecyclerView recycleCamp;

  @NonNull
  public final SmartRefreshLayout smartBbsCenter;

  @NonNull
  public final View statusView;

  private ActivityCampBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout courseNoData,
      @NonNull CommonTitleBinding llTitle, @NonNull ImageView nodata,
      @NonNull ObservableScrollView observaBle, @NonNull RecyclerView recycleCamp,
      @NonNull SmartRefreshLayout smartBbsCenter, @NonNull View statusView) {
    this.rootView = rootView;
    this.courseNoData = courseNoData;
    this.llTitle = llTitle;
    this.nodata = nodata;
    this.observaBle = observaBle;
    this.recycleCamp = recycleCamp;
    this.smartBbsCenter = smartBbsCenter;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCampBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent or attachment; XML layout params on the root are
    // therefore not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides inflation; attaching happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_camp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCampBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the resource being looked up, so a break leaves it on the first absent view; ids
    // are checked in the order the fields are declared, and later gaps go unreported.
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
      // The nested title binding is made before the remaining lookups, so an error from inside it
      // comes first.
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

      id = R.id.recycle_camp;
      RecyclerView recycleCamp = rootView.findViewById(id);
      if (recycleCamp == null) {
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

      // Only reached when every lookup found a view; the root is cast to LinearLayout, which
      // throws for any other root type.
      return new ActivityCampBinding((LinearLayout) rootView, courseNoData, binding_llTitle,
          nodata, observaBle, recycleCamp, smartBbsCenter, statusView);
    }
    // Turns the stored numeric id into its resource name for the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
