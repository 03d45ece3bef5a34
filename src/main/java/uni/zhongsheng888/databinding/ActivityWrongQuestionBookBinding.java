/*
 * Binds the wrong-question-book layout to a holder with seven required views under a LinearLayout
 * root. They are an empty-state container and image, the included title bar, an
 * ObservableScrollView, a RecyclerView for entries, a SmartRefreshLayout and a status view.
 * inflate builds the tree from activity_wrong_question_book and calls bind. bind finds each view
 * by id in a fixed order and stops at the first absent one with a NullPointerException carrying
 * its resource name. Callers use the public fields, and getRoot as the screen content.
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

public final class ActivityWrongQuestionBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be present in the layout like every other field, since bind treats none of the views as
   * optional.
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
  public final RecyclerView recycleWrong;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library. The view at its id must be of
   * that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smartBbsCenter;

  @NonNull
  public final View statusView;

  private ActivityWrongQuestionBookBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout courseNoData, @NonNull CommonTitleBinding llTitle,
      @NonNull ImageView nodata, @NonNull ObservableScrollView observaBle,
      @NonNull RecyclerView recycleWrong, @NonNull SmartRefreshLayout smartBbsCenter,
      @NonNull View statusView) {
    this.rootView = rootView;
    this.courseNoData = courseNoData;
    this.llTitle = llTitle;
    this.nodata = nodata;
    this.observaBle = observaBle;
    this.recycleWrong = recycleWrong;
    this.smartBbsCenter = smartBbsCenter;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWrongQuestionBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWrongQuestionBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then attached by addView when asked. That call throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_wrong_question_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWrongQuestionBookBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in alphabetical id order, and that is also the order in which failures are
    // reported. If both nodata and recycle_wrong are absent, the error names nodata.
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
      // Wraps the include's root in its own binding before continuing with the outer lookups.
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

      id = R.id.recycle_wrong;
      RecyclerView recycleWrong = rootView.findViewById(id);
      if (recycleWrong == null) {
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

      // Reached only after all seven lookups succeed. The root cast requires a LinearLayout.
      return new ActivityWrongQuestionBookBinding((LinearLayout) rootView, courseNoData,
          binding_llTitle, nodata, observaBle, recycleWrong, smartBbsCenter, statusView);
    }
    // id still holds the failing lookup's value, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
