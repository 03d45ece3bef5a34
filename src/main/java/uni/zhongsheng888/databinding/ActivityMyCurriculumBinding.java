/*
 * Binds the activity_my_curriculum layout to typed references for its course list and title bar.
 * The layout also has a selection checkbox, handout and timetable tabs, sort labels, several text
 * labels and an empty-state area. inflate builds the tree and bind looks up each required child by
 * ID, one after another. bind builds the binding only when all of them are present and otherwise
 * throws with the first missing ID. Unlike the other bindings here, the layout's outermost view is
 * a FrameLayout.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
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

public final class ActivityMyCurriculumBinding implements ViewBinding {
  /**
   * Outermost view of the curriculum layout; bind casts to FrameLayout, so a different top element
   * breaks binding with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Selection checkbox found under check_selection; like every field here it is required, and its
   * absence fails the whole bind.
   */
  @NonNull
  public final CheckBox checkSelection;

  @NonNull
  public final LinearLayout courseNoData;

  /**
   * Required LinearLayout containers, each looked up by its own ID; their children are not held
   * here except where a child has its own ID and field.
   */
  @NonNull
  public final LinearLayout linClassHour;

  @NonNull
  public final LinearLayout linearHandout;

  @NonNull
  public final LinearLayout linearTimetable;

  @NonNull
  public final LinearLayout llHasAddedOfflineCourse;

  /**
   * Nested binding for the included title bar; tvTitle below is a separate TextView found directly
   * under this root, not one of the title binding's views.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final ImageView nodata;

  @NonNull
  public final ObservableScrollView observaBle;

  @NonNull
  public final RecyclerView recycleCourses;

  /**
   * Both are RelativeLayout in this layout; the handout layout uses a LinearLayout under the same
   * rela_selection ID, so code shared between screens cannot assume one type.
   */
  @NonNull
  public final RelativeLayout relaContinueLearning;

  @NonNull
  public final RelativeLayout relaSelection;

  @NonNull
  public final SmartRefreshLayout smartBbsCenter;

  /**
   * Sort labels, each found by its own ID; bind only resolves them, and their text and click
   * handling are set elsewhere.
   */
  @NonNull
  public final TextView sortChartTv;

  @NonNull
  public final TextView sortTimeTv;

  @NonNull
  public final View statusView;

  /**
   * Text labels are all required TextViews; any one missing from the layout makes bind throw
   * before the others after it are searched.
   */
  @NonNull
  public final TextView tvChartName;

  @NonNull
  public final TextView tvClassHour;

  @NonNull
  public final TextView tvCourseware;

  @NonNull
  public final TextView tvDownloadOw;

  @NonNull
  public final TextView tvHandout;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvTimetable;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoBroadcast;

  /**
   * Held as plain View because nothing more specific is needed to bind them; callers must cast to
   * reach subclass methods.
   */
  @NonNull
  public final View viewHandout;

  @NonNull
  public final View viewTimetable;

  /**
   * Parameters follow bind's lookup order; with many TextView and LinearLayout arguments side by
   * side, swapping two would compile yet bind fields to the wrong views.
   */
  private ActivityMyCurriculumBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox checkSelection, @NonNull LinearLayout courseNoData,
      @NonNull LinearLayout linClassHour, @NonNull LinearLayout linearHandout,
      @NonNull LinearLayout linearTimetable, @NonNull LinearLayout llHasAddedOfflineCourse,
      @NonNull CommonTitleBinding llTitle, @NonNull ImageView nodata,
      @NonNull ObservableScrollView observaBle, @NonNull RecyclerView recycleCourses,
      @NonNull RelativeLayout relaContinueLearning, @NonNull RelativeLayout relaSelection,
      @NonNull SmartRefreshLayout smartBbsCenter, @NonNull TextView sortChartTv,
      @NonNull TextView sortTimeTv, @NonNull View statusView, @NonNull TextView tvChartName,
      @NonNull TextView tvClassHour, @NonNull TextView tvCourseware, @NonNull TextView tvDownloadOw,
      @NonNull TextView tvHandout, @NonNull TextView tvTags, @NonNull TextView tvTimetable,
      @NonNull TextView tvTitle, @NonNull TextView tvVideoBroadcast, @NonNull View viewHandout,
      @NonNull View viewTimetable) {
    // Each field is assigned once here and never changes, so a binding always refers to the views
    // of the tree it was built from.
    this.rootView = rootView;
    this.checkSelection = checkSelection;
    this.courseNoData = courseNoData;
    this.linClassHour = linClassHour;
    this.linearHandout = linearHandout;
    this.linearTimetable = linearTimetable;
    this.llHasAddedOfflineCourse = llHasAddedOfflineCourse;
    this.llTitle = llTitle;
    this.nodata = nodata;
    this.observaBle = observaBle;
    this.recycleCourses = recycleCourses;
    this.relaContinueLearning = relaContinueLearning;
    this.relaSelection = relaSelection;
    this.smartBbsCenter = smartBbsCenter;
    this.sortChartTv = sortChartTv;
    this.sortTimeTv = sortTimeTv;
    this.statusView = statusView;
    this.tvChartName = tvChartName;
    this.tvClassHour = tvClassHour;
    this.tvCourseware = tvCourseware;
    this.tvDownloadOw = tvDownloadOw;
    this.tvHandout = tvHandout;
    this.tvTags = tvTags;
    this.tvTimetable = tvTimetable;
    this.tvTitle = tvTitle;
    this.tvVideoBroadcast = tvVideoBroadcast;
    this.viewHandout = viewHandout;
    this.viewTimetable = viewTimetable;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCurriculumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must install getRoot() itself, e.g. as the
    // activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater build matching layout params while false keeps the root
    // detached until the next step.
    View root = inflater.inflate(R.layout.activity_my_curriculum, parent, false);
    // attachToParent true requires a non-null parent because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCurriculumBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID for the error message.
    int id;
    // IDs are searched from check_selection to view_timetable in this order; with both tv_tags and
    // view_handout absent, the break happens at tv_tags and that is the name reported.
    missingId: {
      id = R.id.check_selection;
      CheckBox checkSelection = rootView.findViewById(id);
      if (checkSelection == null) {
        break missingId;
      }

      id = R.id.course_no_data;
      LinearLayout courseNoData = rootView.findViewById(id);
      if (courseNoData == null) {
        break missingId;
      }

      id = R.id.lin_class_hour;
      LinearLayout linClassHour = rootView.findViewById(id);
      if (linClassHour == null) {
        break missingId;
      }

      id = R.id.linear_handout;
      LinearLayout linearHandout = rootView.findViewById(id);
      if (linearHandout == null) {
        break missingId;
      }

      id = R.id.linear_timetable;
      LinearLayout linearTimetable = rootView.findViewById(id);
      if (linearTimetable == null) {
        break missingId;
      }

      id = R.id.ll_has_added_offline_course;
      LinearLayout llHasAddedOfflineCourse = rootView.findViewById(id);
      if (llHasAddedOfflineCourse == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // ll_title is an include; its root is found here and CommonTitleBinding.bind then resolves
      // and checks the title's inner views.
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

      id = R.id.recycle_courses;
      RecyclerView recycleCourses = rootView.findViewById(id);
      if (recycleCourses == null) {
        break missingId;
      }

      id = R.id.rela_continue_learning;
      RelativeLayout relaContinueLearning = rootView.findViewById(id);
      if (relaContinueLearning == null) {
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

      id = R.id.sort_chart_tv;
      TextView sortChartTv = rootView.findViewById(id);
      if (sortChartTv == null) {
        break missingId;
      }

      id = R.id.sort_time_tv;
      TextView sortTimeTv = rootView.findViewById(id);
      if (sortTimeTv == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_chart_name;
      TextView tvChartName = rootView.findViewById(id);
      if (tvChartName == null) {
        break missingId;
      }

      id = R.id.tv_class_hour;
      TextView tvClassHour = rootView.findViewById(id);
      if (tvClassHour == null) {
        break missingId;
      }

      id = R.id.tv_courseware;
      TextView tvCourseware = rootView.findViewById(id);
      if (tvCourseware == null) {
        break missingId;
      }

      id = R.id.tv_download_ow;
      TextView tvDownloadOw = rootView.findViewById(id);
      if (tvDownloadOw == null) {
        break missingId;
      }

      id = R.id.tv_handout;
      TextView tvHandout = rootView.findViewById(id);
      if (tvHandout == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      TextView tvTags = rootView.findViewById(id);
      if (tvTags == null) {
        break missingId;
      }

      id = R.id.tv_timetable;
      TextView tvTimetable = rootView.findViewById(id);
      if (tvTimetable == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_broadcast;
      TextView tvVideoBroadcast = rootView.findViewById(id);
      if (tvVideoBroadcast == null) {
        break missingId;
      }

      id = R.id.view_handout;
      View viewHandout = rootView.findViewById(id);
      if (viewHandout == null) {
        break missingId;
      }

      id = R.id.view_timetable;
      View viewTimetable = rootView.findViewById(id);
      if (viewTimetable == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so all @NonNull fields receive real views.
      return new ActivityMyCurriculumBinding((FrameLayout) rootView, checkSelection, courseNoData,
          linClassHour, linearHandout, linearTimetable, llHasAddedOfflineCourse, binding_llTitle,
          nodata, observaBle, recycleCourses, relaContinueLearning, relaSelection, smartBbsCenter,
          sortChartTv, sortTimeTv, statusView, tvChartName, tvClassHour, tvCourseware,
          tvDownloadOw, tvHandout, tvTags, tvTimetable, tvTitle, tvVideoBroadcast, viewHandout,
          viewTimetable);
    }
    // getResourceName yields a package:id/entry string, e.g. one ending in id/view_timetable,
    // making the error show which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
