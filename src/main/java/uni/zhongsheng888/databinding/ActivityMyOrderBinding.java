/*
 * Gives typed access to the activity_my_order layout: a status view, a SlidingTabLayout, a
 * ViewPager and an included title layout. Both inflate overloads funnel into bind, which looks
 * each child up once under the root. It then either builds an instance with all four fields set or
 * throws, naming the first id it could not find.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import uni.zhongsheng888.R;

public final class ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final View statusView;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final ViewPager viewpager;

  private ActivityMyOrderBinding(@NonNull LinearLayout rootView, @NonNull CommonTitleBinding llTitle,
      @NonNull View statusView, @NonNull SlidingTabLayout tab, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.statusView = statusView;
    this.tab = tab;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout params for
    // the root. Attaching is left to the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so breaking out leaves it holding the id that failed; for
    // example, a root lacking tab exits at the third check with id set to R.id.tab.
    missingId: {
      id = R.id.ll_title;
      View ll_title = rootView.findViewById(id);
      if (ll_title == null) {
        break missingId;
      }
      CommonTitleBinding binding_ll_title = CommonTitleBinding.bind(ll_title);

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

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityMyOrderBinding((LinearLayout) rootView, binding_ll_title, statusView, tab,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
