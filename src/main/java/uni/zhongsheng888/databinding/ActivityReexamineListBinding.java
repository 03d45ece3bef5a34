/*
 * Gives typed access to the views of the reexamine list layout, including a nested
 * CommonTitleBinding for the included title. Both inflate methods end in bind. bind looks up seven
 * views by id in order, binds the title's root through CommonTitleBinding.bind, and throws on the
 * first view it cannot find. The finished object holds only final references, with the
 * LinearLayout root returned by getRoot.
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

public final class ActivityReexamineListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout courseNoData;

  /**
   * Binding for the included title. Its own child views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final ImageView nodata;

  @NonNull
  public final ObservableScrollView observaBle;

  @NonNull
  public final RecyclerView recycleEnglish;

  /**
   * Refresh layout from the SmartRefresh library. This class attaches no refresh or load-more
   * listeners to it.
   */
  @NonNull
  public final SmartRefreshLayout smartBbsCenter;

  @NonNull
  public final View statusView;

  private ActivityReexamineListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout courseNoData, @NonNull CommonTitleBinding llTitle,
      @NonNull ImageView nodata, @NonNull ObservableScrollView observaBle,
      @NonNull RecyclerView recycleEnglish, @NonNull SmartRefreshLayout smartBbsCenter,
      @NonNull View statusView) {
    this.rootView = rootView;
    this.courseNoData = courseNoData;
    this.llTitle = llTitle;
    this.nodata = nodata;
    this.observaBle = observaBle;
    this.recycleEnglish = recycleEnglish;
    this.smartBbsCenter = smartBbsCenter;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReexamineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it after
   * inflating.
   */
  @NonNull
  public static ActivityReexamineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the returned view the layout root, so bind and its
    // LinearLayout cast see the right view.
    View root = inflater.inflate(R.layout.activity_reexamine_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReexamineListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.course_no_data;
      LinearLayout courseNoData = rootView.findViewById(id);
      if (courseNoData == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Fetched as a plain View because it is the root of an included layout. The null check runs
      // before the nested bind, so a missing include is reported under ll_title.
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // Binds the title's children right away. If one of them is missing, the exception comes from
      // CommonTitleBinding.bind and the remaining lookups here never run.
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

      id = R.id.recycle_english;
      RecyclerView recycleEnglish = rootView.findViewById(id);
      if (recycleEnglish == null) {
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

      // Reached only once all seven lookups succeed. The cast requires the layout's root element
      // to be a LinearLayout, otherwise ClassCastException is thrown.
      return new ActivityReexamineListBinding((LinearLayout) rootView, courseNoData,
          binding_llTitle, nodata, observaBle, recycleEnglish, smartBbsCenter, statusView);
    }
    // id still holds the last lookup that was attempted, so the message names exactly the first
    // absent view, for example one ending in id/nodata.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
