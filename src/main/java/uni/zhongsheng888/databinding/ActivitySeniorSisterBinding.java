/*
 * Gives typed access to the views of a layout whose LinearLayout root holds a SmartRefreshLayout,
 * an ObservableScrollView, a RecyclerView, a LinearLayout, an ImageView and a nested title
 * binding. Both inflate overloads inflate the layout and pass its root to bind, which resolves
 * seven ids in turn and builds the holder only if every one is found. The fields are final and the
 * class keeps no other state.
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

public final class ActivitySeniorSisterBinding implements ViewBinding {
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

  @NonNull
  public final RecyclerView recycleSeniorSister;

  @NonNull
  public final SmartRefreshLayout smartBbsCenter;

  @NonNull
  public final View statusView;

  private ActivitySeniorSisterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout courseNoData, @NonNull CommonTitleBinding llTitle,
      @NonNull ImageView nodata, @NonNull ObservableScrollView observaBle,
      @NonNull RecyclerView recycleSeniorSister, @NonNull SmartRefreshLayout smartBbsCenter,
      @NonNull View statusView) {
    this.rootView = rootView;
    this.courseNoData = courseNoData;
    this.llTitle = llTitle;
    this.nodata = nodata;
    this.observaBle = observaBle;
    this.recycleSeniorSister = recycleSeniorSister;
    this.smartBbsCenter = smartBbsCenter;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeniorSisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that attach the root themselves: no parent is given, so nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeniorSisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_senior_sister, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws, the view is already attached
      // to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeniorSisterBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.course_no_data;
      // findViewById searches the root and its descendants and returns the first match, so if
      // course_no_data appeared twice only the first one found would be bound.
      LinearLayout courseNoData = rootView.findViewById(id);
      if (courseNoData == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // The title is wrapped straight after its own lookup, before nodata is checked, so
      // CommonTitleBinding.bind has already run even when a later lookup fails.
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

      id = R.id.recycle_senior_sister;
      RecyclerView recycleSeniorSister = rootView.findViewById(id);
      if (recycleSeniorSister == null) {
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

      // Reached only when all seven lookups succeeded; the cast requires the root passed to bind
      // to be a LinearLayout.
      return new ActivitySeniorSisterBinding((LinearLayout) rootView, courseNoData,
          binding_llTitle, nodata, observaBle, recycleSeniorSister, smartBbsCenter, statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
