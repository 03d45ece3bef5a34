/*
 * Holds typed references to the eleven required child views of the fragment_home layout, plus its
 * LinearLayout root. Both inflate overloads inflate that layout and pass the result to bind, and
 * bind can also be called directly on a root inflated elsewhere. bind resolves the views one by
 * one in declaration order, then either builds the binding with all of them or throws, naming the
 * first id it did not find. The fields are public and final and are set once in the private
 * constructor.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import uni.zhongsheng888.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editZhuanye;

  @NonNull
  public final ImageView lancha;

  @NonNull
  public final LinearLayout linDay;

  @NonNull
  public final LinearLayout lineTabbar;

  @NonNull
  public final RelativeLayout relaDayTime;

  @NonNull
  public final RelativeLayout relaInputbox;

  /**
   * Typed as a plain View, so any widget class that carries the status_view id satisfies the
   * lookup.
   */
  @NonNull
  public final View statusView;

  /**
   * A Material TabLayout here, while FragmentGraduateStudentBinding binds the same id name to a
   * SlidingTabLayout, so calling bind on the wrong layout fails on a cast or with a missing-view
   * error.
   */
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayTime;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, after it has found each argument non-null.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull EditText editZhuanye,
      @NonNull ImageView lancha, @NonNull LinearLayout linDay, @NonNull LinearLayout lineTabbar,
      @NonNull RelativeLayout relaDayTime, @NonNull RelativeLayout relaInputbox,
      @NonNull View statusView, @NonNull TabLayout tab, @NonNull TextView tvDay,
      @NonNull TextView tvDayTime, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.editZhuanye = editZhuanye;
    this.lancha = lancha;
    this.linDay = linDay;
    this.lineTabbar = lineTabbar;
    this.relaDayTime = relaDayTime;
    this.relaInputbox = relaInputbox;
    this.statusView = statusView;
    this.tab = tab;
    this.tvDay = tvDay;
    this.tvDayTime = tvDayTime;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and does not attach.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; passing false keeps the returned view the
    // layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when every required id resolves under rootView, where rootView itself
   * also counts as a match.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break leaves id naming the failed view; if
      // edit_zhuanye is found but lancha is not, the thrown message names lancha's id.
      id = R.id.edit_zhuanye;
      EditText editZhuanye = rootView.findViewById(id);
      if (editZhuanye == null) {
        break missingId;
      }

      id = R.id.lancha;
      ImageView lancha = rootView.findViewById(id);
      if (lancha == null) {
        break missingId;
      }

      id = R.id.lin_day;
      LinearLayout linDay = rootView.findViewById(id);
      if (linDay == null) {
        break missingId;
      }

      id = R.id.line_tabbar;
      LinearLayout lineTabbar = rootView.findViewById(id);
      if (lineTabbar == null) {
        break missingId;
      }

      id = R.id.rela_day_time;
      RelativeLayout relaDayTime = rootView.findViewById(id);
      if (relaDayTime == null) {
        break missingId;
      }

      id = R.id.rela_inputbox;
      RelativeLayout relaInputbox = rootView.findViewById(id);
      if (relaInputbox == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tab;
      // A view with id tab that is not a TabLayout fails here with ClassCastException, not with
      // the missing-view message.
      TabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_time;
      TextView tvDayTime = rootView.findViewById(id);
      if (tvDayTime == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reached when all eleven lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new FragmentHomeBinding((LinearLayout) rootView, editZhuanye, lancha, linDay,
          lineTabbar, relaDayTime, relaInputbox, statusView, tab, tvDay, tvDayTime, viewPager);
    }
    // Converts the int id into its package-qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
