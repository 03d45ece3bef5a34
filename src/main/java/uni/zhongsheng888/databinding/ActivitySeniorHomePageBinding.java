/*
 * Gives typed access to the views of a layout with a LinearLayout root, among them a
 * SlidingTabLayout, a ViewPager and a nested title binding. Instances come only from bind, which
 * both inflate overloads call once the layout is inflated; bind checks ten ids in a fixed order
 * and either returns a fully populated holder or throws for the first id it cannot find. All
 * fields are final and the class keeps no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import uni.zhongsheng888.R;

public final class ActivitySeniorHomePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout linInformation;

  @NonNull
  public final LinearLayout linTab;

  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final View statusView;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private and called only from bind, so no holder exists with a field left null.
   */
  private ActivitySeniorHomePageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSex,
      @NonNull ImageView ivTitle, @NonNull LinearLayout linInformation,
      @NonNull LinearLayout linTab, @NonNull CommonTitleBinding llTitle,
      @NonNull View statusView, @NonNull SlidingTabLayout tab, @NonNull TextView tvSubject,
      @NonNull TextView tvTitleName, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ivSex = ivSex;
    this.ivTitle = ivTitle;
    this.linInformation = linInformation;
    this.linTab = linTab;
    this.llTitle = llTitle;
    this.statusView = statusView;
    this.tab = tab;
    this.tvSubject = tvSubject;
    this.tvTitleName = tvTitleName;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeniorHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned detached, and its layout params are not generated from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeniorHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_senior_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeniorHomePageBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and the first break skips the rest, so if iv_title and tab were
    // both absent only iv_title would be reported.
    missingId: {
      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.lin_information;
      LinearLayout linInformation = rootView.findViewById(id);
      if (linInformation == null) {
        break missingId;
      }

      id = R.id.lin_tab;
      LinearLayout linTab = rootView.findViewById(id);
      if (linTab == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // The included title root is handed to CommonTitleBinding.bind as soon as it is found, and
      // the holder stores that nested binding rather than the raw view.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.status_view;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tab;
      // findViewById is generic, so this assignment casts: a view with id tab that is not a
      // SlidingTabLayout throws ClassCastException here instead of taking the missing-id path.
      SlidingTabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivitySeniorHomePageBinding((LinearLayout) rootView, ivSex, ivTitle,
          linInformation, linTab, binding_llTitle, statusView, tab, tvSubject, tvTitleName,
          viewpager);
    }
    // Reached only through a break; getResourceName turns the integer id into its full name, so a
    // missing viewpager is reported by package and id/viewpager instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
