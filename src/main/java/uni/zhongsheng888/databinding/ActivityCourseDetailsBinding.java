/*
 * Holds typed references to the views of the course-details layout. These include an AppBarLayout,
 * a CoordinatorLayout, a sliding tab strip with its ViewPager, a teacher RecyclerView, and several
 * price and title text views. inflate creates the layout and passes its root to bind. bind
 * resolves every required id in the order of their id names, wraps ll_title in a
 * CommonTitleBinding, and builds the instance through the private constructor. An absent view ends
 * bind with a NullPointerException naming that view's resource, so a binding either holds all its
 * views or is never created.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

import uni.zhongsheng888.R;

public final class ActivityCourseDetailsBinding implements ViewBinding {
  /**
   * The layout root, cast to RelativeLayout in bind and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView bmTipsTv;

  @NonNull
  public final CoordinatorLayout dinatorlayout;

  @NonNull
  public final LinearLayout linBottomPrice;

  @NonNull
  public final LinearLayout linPrice;

  @NonNull
  public final LinearLayout linTab;

  @NonNull
  public final LinearLayout linTeacherName;

  @NonNull
  public final LinearLayout linXiangq;

  /**
   * Holds the CommonTitleBinding built from the view found under ll_title, not that view itself.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView recycleTeacher;

  @NonNull
  public final RelativeLayout relaPrice;

  @NonNull
  public final View statusView;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvClassHour;

  @NonNull
  public final TextView tvNumberApplicants;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvRenminbi;

  @NonNull
  public final TextView tvRenminbi2;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTitleTeacher;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Only bind calls this, after all 25 lookups have passed their null checks. Fourteen parameters
   * are TextViews, so arguments swapped in the call in bind would compile and silently bind the
   * wrong view.
   */
  private ActivityCourseDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView bmTipsTv,
      @NonNull CoordinatorLayout dinatorlayout, @NonNull LinearLayout linBottomPrice,
      @NonNull LinearLayout linPrice, @NonNull LinearLayout linTab,
      @NonNull LinearLayout linTeacherName, @NonNull LinearLayout linXiangq,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView recycleTeacher,
      @NonNull RelativeLayout relaPrice, @NonNull View statusView, @NonNull SlidingTabLayout tab,
      @NonNull TextView tvBuy, @NonNull TextView tvClassHour, @NonNull TextView tvNumberApplicants,
      @NonNull TextView tvPrice, @NonNull TextView tvPrice2, @NonNull TextView tvRenminbi,
      @NonNull TextView tvRenminbi2, @NonNull TextView tvTeacher, @NonNull TextView tvTitleName,
      @NonNull TextView tvTitleTeacher, @NonNull View viewLine, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bmTipsTv = bmTipsTv;
    this.dinatorlayout = dinatorlayout;
    this.linBottomPrice = linBottomPrice;
    this.linPrice = linPrice;
    this.linTab = linTab;
    this.linTeacherName = linTeacherName;
    this.linXiangq = linXiangq;
    this.llTitle = llTitle;
    this.recycleTeacher = recycleTeacher;
    this.relaPrice = relaPrice;
    this.statusView = statusView;
    this.tab = tab;
    this.tvBuy = tvBuy;
    this.tvClassHour = tvClassHour;
    this.tvNumberApplicants = tvNumberApplicants;
    this.tvPrice = tvPrice;
    this.tvPrice2 = tvPrice2;
    this.tvRenminbi = tvRenminbi;
    this.tvRenminbi2 = tvRenminbi2;
    this.tvTeacher = tvTeacher;
    this.tvTitleName = tvTitleName;
    this.tvTitleTeacher = tvTitleTeacher;
    this.viewLine = viewLine;
    this.viewpager = viewpager;
  }

  /**
   * Returns the view given to bind, which for the inflate overloads is the inflated layout root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root's layout_ attributes unresolved and attaches
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so root is the layout itself and not parent. Attaching,
    // when requested, happens through addView below.
    View root = inflater.inflate(R.layout.activity_course_details, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each id is stored before its lookup, so a break leaves id at the first absent view in this
    // order. For example, if tv_price and tv_price2 are both absent, only tv_price is reported.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bm_tips_tv;
      TextView bmTipsTv = rootView.findViewById(id);
      if (bmTipsTv == null) {
        break missingId;
      }

      id = R.id.dinatorlayout;
      CoordinatorLayout dinatorlayout = rootView.findViewById(id);
      if (dinatorlayout == null) {
        break missingId;
      }

      id = R.id.lin_bottom_price;
      LinearLayout linBottomPrice = rootView.findViewById(id);
      if (linBottomPrice == null) {
        break missingId;
      }

      id = R.id.lin_price;
      LinearLayout linPrice = rootView.findViewById(id);
      if (linPrice == null) {
        break missingId;
      }

      id = R.id.lin_tab;
      LinearLayout linTab = rootView.findViewById(id);
      if (linTab == null) {
        break missingId;
      }

      id = R.id.lin_teacher_name;
      LinearLayout linTeacherName = rootView.findViewById(id);
      if (linTeacherName == null) {
        break missingId;
      }

      id = R.id.lin_xiangq;
      LinearLayout linXiangq = rootView.findViewById(id);
      if (linXiangq == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // Runs only after the null check above, so CommonTitleBinding.bind always receives a found
      // view.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.recycle_teacher;
      RecyclerView recycleTeacher = rootView.findViewById(id);
      if (recycleTeacher == null) {
        break missingId;
      }

      id = R.id.rela_price;
      RelativeLayout relaPrice = rootView.findViewById(id);
      if (relaPrice == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tab;
      SlidingTabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_class_hour;
      TextView tvClassHour = rootView.findViewById(id);
      if (tvClassHour == null) {
        break missingId;
      }

      id = R.id.tv_number_applicants;
      TextView tvNumberApplicants = rootView.findViewById(id);
      if (tvNumberApplicants == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      TextView tvPrice2 = rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_renminbi;
      TextView tvRenminbi = rootView.findViewById(id);
      if (tvRenminbi == null) {
        break missingId;
      }

      id = R.id.tv_renminbi2;
      TextView tvRenminbi2 = rootView.findViewById(id);
      if (tvRenminbi2 == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = rootView.findViewById(id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_title_teacher;
      TextView tvTitleTeacher = rootView.findViewById(id);
      if (tvTitleTeacher == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup has succeeded. Any other root
      // type throws ClassCastException here instead of the missing-view error.
      return new ActivityCourseDetailsBinding((RelativeLayout) rootView, appBar, bmTipsTv,
          dinatorlayout, linBottomPrice, linPrice, linTab, linTeacherName, linXiangq, binding_llTitle,
          recycleTeacher, relaPrice, statusView, tab, tvBuy, tvClassHour, tvNumberApplicants, tvPrice,
          tvPrice2, tvRenminbi, tvRenminbi2, tvTeacher, tvTitleName, tvTitleTeacher, viewLine,
          viewpager);
    }
    // Example: with every view up to view_line present but viewpager absent, id is R.id.viewpager.
    // The message ends with that resource's full name in package:type/entry form, ending in
    // id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
