/*
 * Binds the fragment_home_new layout to the same eleven typed fields, with the same ids and view
 * types, that FragmentHomeBinding uses for fragment_home. So code written against one can use the
 * other only if this layout keeps those ids and types. The inflate overloads inflate
 * fragment_home_new and delegate to bind. bind resolves the views in a fixed order and either
 * returns a fully populated binding or throws, naming the first id it could not find.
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

public final class FragmentHomeNewBinding implements ViewBinding {
  /**
   * The LinearLayout that bind casts the supplied root to; getRoot hands it back unchanged.
   */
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

  @NonNull
  public final View statusView;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayTime;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Reachable only through bind, so every argument has already been checked to be non-null.
   */
  private FragmentHomeNewBinding(@NonNull LinearLayout rootView, @NonNull EditText editZhuanye,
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
   * Same as the three-argument overload with a null parent and attachToParent false.
   */
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the view returned here is the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: the lookups stop at the first missing view, so later ids are not checked.
   */
  @NonNull
  public static FragmentHomeNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block report the failing view; with
      // edit_zhuanye, lancha and lin_day present but line_tabbar absent, the message names
      // line_tabbar.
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
      // Accepts any View subclass, because the field is typed as View.
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tab;
      // Throws ClassCastException if the view with id tab is not a Material TabLayout.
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

      // ClassCastException here means the inflated root is not a LinearLayout.
      return new FragmentHomeNewBinding((LinearLayout) rootView, editZhuanye, lancha, linDay,
          lineTabbar, relaDayTime, relaInputbox, statusView, tab, tvDay, tvDayTime, viewPager);
    }
    // getResourceName gives the package-qualified name of the int id, for example an id/entry
    // string, so the failure is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
