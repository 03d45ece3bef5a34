/*
 * Binds the activity_offline_courses layout and exposes its LinearLayout root plus sixteen typed
 * children, among them a selection CheckBox, two RecyclerViews, a SmartRefreshLayout, an
 * ObservableScrollView and several TextViews. Callers get an instance from inflate, which inflates
 * the layout and hands the root to bind, or from bind directly on a root they already hold. bind
 * searches the root's subtree once per field in a fixed order. It either constructs the object
 * with every field filled or throws for the first id it misses, so the fields can be read without
 * null checks.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import uni.zhongsheng888.R;
import uni.zhongsheng888.widget.ObservableScrollView;

public final class ActivityOfflineCoursesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkSelection;

  @NonNull
  public final LinearLayout courseNoData;

  @NonNull
  public final LinearLayout linDownload;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final ImageView nodata;

  @NonNull
  public final ObservableScrollView observaBle;

  @NonNull
  public final RecyclerView recycleOfflineCompleted;

  @NonNull
  public final RecyclerView recycleOfflineDownloading;

  @NonNull
  public final RelativeLayout relaSelection;

  @NonNull
  public final SmartRefreshLayout smartBbsCenter;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvCompleted;

  @NonNull
  public final TextView tvCourseware;

  @NonNull
  public final TextView tvDeleteOw;

  @NonNull
  public final TextView tvDownloading;

  @NonNull
  public final TextView tvTitleRight;

  private ActivityOfflineCoursesBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkSelection, @NonNull LinearLayout courseNoData,
      @NonNull LinearLayout linDownload, @NonNull LinearLayout llBack, @NonNull ImageView nodata,
      @NonNull ObservableScrollView observaBle,
      @NonNull RecyclerView recycleOfflineCompleted,
      @NonNull RecyclerView recycleOfflineDownloading,
      @NonNull RelativeLayout relaSelection, @NonNull SmartRefreshLayout smartBbsCenter,
      @NonNull View statusView, @NonNull TextView tvCompleted, @NonNull TextView tvCourseware,
      @NonNull TextView tvDeleteOw, @NonNull TextView tvDownloading,
      @NonNull TextView tvTitleRight) {
    // Reached only from bind after all sixteen lookups succeed, so each final field is set exactly
    // once to a view found under rootView.
    this.rootView = rootView;
    this.checkSelection = checkSelection;
    this.courseNoData = courseNoData;
    this.linDownload = linDownload;
    this.llBack = llBack;
    this.nodata = nodata;
    this.observaBle = observaBle;
    this.recycleOfflineCompleted = recycleOfflineCompleted;
    this.recycleOfflineDownloading = recycleOfflineDownloading;
    this.relaSelection = relaSelection;
    this.smartBbsCenter = smartBbsCenter;
    this.statusView = statusView;
    this.tvCompleted = tvCompleted;
    this.tvCourseware = tvCourseware;
    this.tvDeleteOw = tvDeleteOw;
    this.tvDownloading = tvDownloading;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind received; every other field points at a view found within this
    // LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityOfflineCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the layout_
    // attributes on the XML root element are dropped until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false and attaching happens in the next step, so bind always
    // receives the inflated layout root itself rather than parent.
    View root = inflater.inflate(R.layout.activity_offline_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineCoursesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. id is
    // updated before every search, so at the break it names the view that was missing.
    missingId: {
      id = R.id.check_selection;
      // The result type comes from the local's declared type, so a view with this id that is not a
      // CheckBox fails with a ClassCastException rather than the missing-view exception.
      CheckBox checkSelection = rootView.findViewById(id);
      if (checkSelection == null) {
        break missingId;
      }

      id = R.id.course_no_data;
      LinearLayout courseNoData = rootView.findViewById(id);
      if (courseNoData == null) {
        break missingId;
      }

      id = R.id.lin_download;
      LinearLayout linDownload = rootView.findViewById(id);
      if (linDownload == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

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

      id = R.id.recycle_offline_completed;
      RecyclerView recycleOfflineCompleted = rootView.findViewById(id);
      if (recycleOfflineCompleted == null) {
        break missingId;
      }

      id = R.id.recycle_offline_downloading;
      RecyclerView recycleOfflineDownloading = rootView.findViewById(id);
      if (recycleOfflineDownloading == null) {
        break missingId;
      }

      id = R.id.rela_selection;
      RelativeLayout relaSelection = rootView.findViewById(id);
      if (relaSelection == null) {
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

      id = R.id.tv_completed;
      TextView tvCompleted = rootView.findViewById(id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tv_courseware;
      TextView tvCourseware = rootView.findViewById(id);
      if (tvCourseware == null) {
        break missingId;
      }

      id = R.id.tv_delete_ow;
      TextView tvDeleteOw = rootView.findViewById(id);
      if (tvDeleteOw == null) {
        break missingId;
      }

      id = R.id.tv_downloading;
      TextView tvDownloading = rootView.findViewById(id);
      if (tvDownloading == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = rootView.findViewById(id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout assumes bind was given the layout's root; passing some
      // other kind of view throws ClassCastException here even though all lookups passed.
      return new ActivityOfflineCoursesBinding((LinearLayout) rootView, checkSelection,
          courseNoData, linDownload, llBack, nodata, observaBle, recycleOfflineCompleted,
          recycleOfflineDownloading, relaSelection, smartBbsCenter, statusView, tvCompleted,
          tvCourseware, tvDeleteOw, tvDownloading, tvTitleRight);
    }
    // getResourceName turns the failing int into its package:type/entry form, so a layout without
    // tv_title_right yields a message ending in id/tv_title_right. If id is not a known resource,
    // getResourceName throws its own exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
