/*
 * Gives typed access to the activity_general_counseling layout, whose children include a
 * RecyclerView, a SmartRefreshLayout, an ObservableScrollView from the app's widget package and a
 * nested title binding. inflate builds the tree from the layout resource and passes it to bind.
 * bind resolves the seven children by ID in a fixed order and stops at the first absent one. The
 * constructor runs only after every lookup has returned a view.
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

public final class ActivityGeneralCounselingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting its argument, so the top view of the layout must
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout courseNoData;

  /**
   * A CommonTitleBinding wrapped around the ll_title view, so the title's own children are reached
   * through this field.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final ImageView nodata;

  @NonNull
  public final ObservableScrollView observaBle;

  @NonNull
  public final RecyclerView recycleGeneralCounseling;

  @NonNull
  public final SmartRefreshLayout smartBbsCenter;

  @NonNull
  public final View statusView;

  private ActivityGeneralCounselingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout courseNoData, @NonNull CommonTitleBinding llTitle,
      @NonNull ImageView nodata, @NonNull ObservableScrollView observaBle,
      @NonNull RecyclerView recycleGeneralCounseling, @NonNull SmartRefreshLayout smartBbsCenter,
      @NonNull View statusView) {
    this.rootView = rootView;
    this.courseNoData = courseNoData;
    this.llTitle = llTitle;
    this.nodata = nodata;
    this.observaBle = observaBle;
    this.recycleGeneralCounseling = recycleGeneralCounseling;
    this.smartBbsCenter = smartBbsCenter;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneralCounselingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneralCounselingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching happens by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_general_counseling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneralCounselingBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, searches, and breaks out of this block on null, leaving id at the first
    // absent ID. For example, with recycle_general_counseling absent, the lookups for
    // smart_bbs_center and status_view never run and the error names recycle_general_counseling.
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
      // Made as soon as ll_title is found, before the remaining views are checked.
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

      id = R.id.recycle_general_counseling;
      RecyclerView recycleGeneralCounseling = rootView.findViewById(id);
      if (recycleGeneralCounseling == null) {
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

      // Reached only when every lookup succeeded.
      return new ActivityGeneralCounselingBinding((LinearLayout) rootView, courseNoData,
          binding_llTitle, nodata, observaBle, recycleGeneralCounseling, smartBbsCenter,
          statusView);
    }
    // Converts the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
