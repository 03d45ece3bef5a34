/*
 * Binds the activity_mock_exam layout to nine final fields: eight views found directly by id and
 * one nested CommonTitleBinding for the title section. The inflate overloads create the view tree,
 * optionally add it to a parent, and then call bind. bind checks each id in a fixed order and
 * builds the object only when every one is present. Once a caller holds an instance, it can use
 * every field without a null check.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import uni.zhongsheng888.R;
import uni.zhongsheng888.widget.ObservableScrollView;

public final class ActivityMockExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout courseNoData;

  /**
   * A nested binding rather than a View; its own fields give access to the title's inner views.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final ImageView nodata;

  @NonNull
  public final ObservableScrollView observaBle;

  @NonNull
  public final RecyclerView recycleMock;

  /**
   * Typed as the imported SmartRefreshLayout, so its refresh methods can be called without a cast.
   */
  @NonNull
  public final SmartRefreshLayout smartBbsCenter;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvBeginInAMinute;

  @NonNull
  public final TextView tvHaveInHand;

  private ActivityMockExamBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout courseNoData, @NonNull CommonTitleBinding llTitle,
      @NonNull ImageView nodata, @NonNull ObservableScrollView observaBle,
      @NonNull RecyclerView recycleMock, @NonNull SmartRefreshLayout smartBbsCenter,
      @NonNull View statusView, @NonNull TextView tvBeginInAMinute,
      @NonNull TextView tvHaveInHand) {
    this.rootView = rootView;
    this.courseNoData = courseNoData;
    this.llTitle = llTitle;
    this.nodata = nodata;
    this.observaBle = observaBle;
    this.recycleMock = recycleMock;
    this.smartBbsCenter = smartBbsCenter;
    this.statusView = statusView;
    this.tvBeginInAMinute = tvBeginInAMinute;
    this.tvHaveInHand = tvHaveInHand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMockExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent together with false, the only combination in which the parent may be
    // null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMockExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflater uses it to create the root's layout params even though
    // it does not attach the root here.
    View root = inflater.inflate(R.layout.activity_mock_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMockExamBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break from anywhere in this block goes straight to the error path below and skips the
    // constructor.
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
      // Created before nodata and the later ids are looked up. The object is discarded if any of
      // those later lookups fails.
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

      id = R.id.recycle_mock;
      RecyclerView recycleMock = rootView.findViewById(id);
      if (recycleMock == null) {
        break missingId;
      }

      id = R.id.smart_bbs_center;
      // The assignment casts the found view. A view under this id that is not a SmartRefreshLayout
      // throws ClassCastException rather than producing a null.
      SmartRefreshLayout smartBbsCenter = rootView.findViewById(id);
      if (smartBbsCenter == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_begin_in_a_minute;
      TextView tvBeginInAMinute = rootView.findViewById(id);
      if (tvBeginInAMinute == null) {
        break missingId;
      }

      id = R.id.tv_have_in_hand;
      TextView tvHaveInHand = rootView.findViewById(id);
      if (tvHaveInHand == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. tvBeginInAMinute and tvHaveInHand
      // are both TextView, so swapping them would still compile but bind each field to the other
      // view.
      return new ActivityMockExamBinding((LinearLayout) rootView, courseNoData, binding_llTitle,
          nodata, observaBle, recycleMock, smartBbsCenter, statusView, tvBeginInAMinute,
          tvHaveInHand);
    }
    // Names the first absent id in lookup order. For example, with both nodata and tv_have_in_hand
    // missing, the message ends in id/nodata.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
