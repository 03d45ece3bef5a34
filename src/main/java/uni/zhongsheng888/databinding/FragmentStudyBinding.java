/*
 * Exposes the root LinearLayout of fragment_study and four views inside it: a LinearLayout, a
 * plain View, a TabLayout and a MyViewPager. bind resolves them by id in that order and throws at
 * the first one it cannot find. inflate supplies the root from the layout before calling bind.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import uni.zhongsheng888.R;
import uni.zhongsheng888.utils.MyViewPager;

public final class FragmentStudyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lineTabbar;

  /**
   * Typed as plain View, so any view class under status_view is accepted.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final MyViewPager viewpager;

  private FragmentStudyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lineTabbar,
      @NonNull View statusView, @NonNull TabLayout tab, @NonNull MyViewPager viewpager) {
    this.rootView = rootView;
    this.lineTabbar = lineTabbar;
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
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself because attachToRoot is false; a parent only contributes
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_study, parent, false);
    // Passing true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyBinding bind(@NonNull View rootView) {
    // The first required view that is missing leaves the block with its id in "id".
    int id;
    missingId: {
      id = R.id.line_tabbar;
      LinearLayout lineTabbar = rootView.findViewById(id);
      if (lineTabbar == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewpager;
      MyViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; rootView must also be a LinearLayout or the
      // cast throws.
      return new FragmentStudyBinding((LinearLayout) rootView, lineTabbar, statusView, tab,
          viewpager);
    }
    // If, for example, tab is absent, id is R.id.tab here and the message ends with its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
