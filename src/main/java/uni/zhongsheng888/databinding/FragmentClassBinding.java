/*
 * Binds the fragment_class layout, with seventeen child views under a LinearLayout root, among
 * them a CalendarLayout and CalendarView from the haibin calendarview library, a
 * SmartRefreshLayout, an ObservableScrollView and three RecyclerViews. The inflate overloads
 * produce the view tree and delegate to bind, which resolves every ID in a fixed order and
 * constructs the holder only when all seventeen are present. The constructor is private, so bind
 * is the only way to obtain an instance, and each field keeps the reference bind found. An absent
 * view is reported by resource name through a NullPointerException, naming the first absent ID in
 * lookup order.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import uni.zhongsheng888.R;
import uni.zhongsheng888.widget.ObservableScrollView;

public final class FragmentClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout courseNoData;

  @NonNull
  public final RecyclerView gridview;

  @NonNull
  public final LinearLayout linCalendar;

  @NonNull
  public final ImageView nodata;

  @NonNull
  public final ObservableScrollView observaBle;

  @NonNull
  public final RecyclerView recycleClassYear;

  @NonNull
  public final RecyclerView recycleMyClass;

  @NonNull
  public final RelativeLayout relaContinueLearning;

  @NonNull
  public final RelativeLayout relaLiveBroadcast;

  @NonNull
  public final SmartRefreshLayout smartBbsCenter;

  /**
   * Typed as plain View, so any widget class under status_view satisfies the lookup, while the
   * other fields need an instance of their declared class or a subclass.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvStudets;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvTypeSign;

  /**
   * Parameters follow the same order as the lookups in bind, which is alphabetical by ID; a new
   * view must be added consistently to the fields, this signature and the constructor call in
   * bind.
   */
  private FragmentClassBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull LinearLayout courseNoData, @NonNull RecyclerView gridview,
      @NonNull LinearLayout linCalendar, @NonNull ImageView nodata,
      @NonNull ObservableScrollView observaBle, @NonNull RecyclerView recycleClassYear,
      @NonNull RecyclerView recycleMyClass, @NonNull RelativeLayout relaContinueLearning,
      @NonNull RelativeLayout relaLiveBroadcast, @NonNull SmartRefreshLayout smartBbsCenter,
      @NonNull View statusView, @NonNull TextView tvLiveTitle, @NonNull TextView tvStudets,
      @NonNull TextView tvTimes, @NonNull TextView tvTypeSign) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.courseNoData = courseNoData;
    this.gridview = gridview;
    this.linCalendar = linCalendar;
    this.nodata = nodata;
    this.observaBle = observaBle;
    this.recycleClassYear = recycleClassYear;
    this.recycleMyClass = recycleMyClass;
    this.relaContinueLearning = relaContinueLearning;
    this.relaLiveBroadcast = relaLiveBroadcast;
    this.smartBbsCenter = smartBbsCenter;
    this.statusView = statusView;
    this.tvLiveTitle = tvLiveTitle;
    this.tvStudets = tvStudets;
    this.tvTimes = tvTimes;
    this.tvTypeSign = tvTypeSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's LinearLayout root, which the cast
    // in bind relies on; parent only lends its layout params.
    View root = inflater.inflate(R.layout.fragment_class, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      // Each lookup first stores its ID in id so a break leaves the failing ID behind; if
      // everything through lin_calendar is found but nodata is absent, id equals R.id.nodata when
      // the block exits.
      id = R.id.calendarLayout;
      // A view with this ID but a class other than CalendarLayout triggers ClassCastException at
      // this assignment, not the NullPointerException path.
      CalendarLayout calendarLayout = rootView.findViewById(id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.course_no_data;
      LinearLayout courseNoData = rootView.findViewById(id);
      if (courseNoData == null) {
        break missingId;
      }

      id = R.id.gridview;
      RecyclerView gridview = rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.lin_calendar;
      LinearLayout linCalendar = rootView.findViewById(id);
      if (linCalendar == null) {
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

      id = R.id.recycle_class_year;
      RecyclerView recycleClassYear = rootView.findViewById(id);
      if (recycleClassYear == null) {
        break missingId;
      }

      id = R.id.recycle_my_class;
      RecyclerView recycleMyClass = rootView.findViewById(id);
      if (recycleMyClass == null) {
        break missingId;
      }

      id = R.id.rela_continue_learning;
      RelativeLayout relaContinueLearning = rootView.findViewById(id);
      if (relaContinueLearning == null) {
        break missingId;
      }

      id = R.id.rela_live_broadcast;
      RelativeLayout relaLiveBroadcast = rootView.findViewById(id);
      if (relaLiveBroadcast == null) {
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

      id = R.id.tv_live_title;
      TextView tvLiveTitle = rootView.findViewById(id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_studets;
      TextView tvStudets = rootView.findViewById(id);
      if (tvStudets == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = rootView.findViewById(id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tv_type_sign;
      TextView tvTypeSign = rootView.findViewById(id);
      if (tvTypeSign == null) {
        break missingId;
      }

      // Reached only after all seventeen null checks pass, so no field of the new binding is null;
      // the root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentClassBinding((LinearLayout) rootView, calendarLayout, calendarView,
          courseNoData, gridview, linCalendar, nodata, observaBle, recycleClassYear, recycleMyClass,
          relaContinueLearning, relaLiveBroadcast, smartBbsCenter, statusView, tvLiveTitle,
          tvStudets, tvTimes, tvTypeSign);
    }
    // The message uses the resource name rather than the raw int, so an absent tv_type_sign shows
    // as its package-qualified id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
