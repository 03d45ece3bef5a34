/*
 * Gives typed access to the views of a layout whose LinearLayout root holds a SmartRefreshLayout,
 * an ObservableScrollView, a RecyclerView, a LinearLayout, an ImageView and a nested title
 * binding. It mirrors ActivitySeniorSisterBinding id for id, except that the list is looked up
 * under recycle_system_message. Either inflate overload inflates the layout and hands the root to
 * bind, which returns the holder only if all seven ids resolve.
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

public final class ActivitySystemMessageBinding implements ViewBinding {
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
  public final RecyclerView recycleSystemMessage;

  @NonNull
  public final SmartRefreshLayout smartBbsCenter;

  @NonNull
  public final View statusView;

  /**
   * Private, so the only way to obtain an instance is bind, which supplies each reference after
   * its null check.
   */
  private ActivitySystemMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout courseNoData, @NonNull CommonTitleBinding llTitle,
      @NonNull ImageView nodata, @NonNull ObservableScrollView observaBle,
      @NonNull RecyclerView recycleSystemMessage, @NonNull SmartRefreshLayout smartBbsCenter,
      @NonNull View statusView) {
    this.rootView = rootView;
    this.courseNoData = courseNoData;
    this.llTitle = llTitle;
    this.nodata = nodata;
    this.observaBle = observaBle;
    this.recycleSystemMessage = recycleSystemMessage;
    this.smartBbsCenter = smartBbsCenter;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so attachToParent is false and no container is touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_system_message, parent, false);
    // parent must be non-null when attachToParent is true; the root is added here before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemMessageBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // The label shares its name with the String declared after the block; labels and variables
    // live in separate namespaces, so both compile.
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

      id = R.id.recycle_system_message;
      // The list's lookup sits between observa_ble and smart_bbs_center, so if all three were
      // missing the reported name would be observa_ble.
      RecyclerView recycleSystemMessage = rootView.findViewById(id);
      if (recycleSystemMessage == null) {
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

      return new ActivitySystemMessageBinding((LinearLayout) rootView, courseNoData,
          binding_llTitle, nodata, observaBle, recycleSystemMessage, smartBbsCenter, statusView);
    }
    // id holds whichever id failed, and getResourceName expands it; for example, status_view
    // becomes its full package:id/status_view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
