/*
 * Binds the views of the fragment_graduate_student layout to typed final fields, so callers can
 * reach them without looking each one up themselves. Callers either use one of the two inflate
 * methods, which both end in bind, or pass a root they already inflated straight to bind. bind
 * looks up thirteen child views by id in a fixed order and fails at the first one that is absent,
 * so an instance only exists when every field is non-null. After construction the binding only
 * holds these references and keeps no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import uni.zhongsheng888.R;
import uni.zhongsheng888.utils.MyViewPager;
import uni.zhongsheng888.widget.ObservableScrollView;

public final class FragmentGraduateStudentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the supplied root to LinearLayout
   * to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView gridview;

  @NonNull
  public final ObservableScrollView observaBle;

  @NonNull
  public final RelativeLayout relaPostgraduateConsultation;

  @NonNull
  public final RelativeLayout relaSeniorSister;

  @NonNull
  public final SmartRefreshLayout smartBbsCenter;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvAshore;

  @NonNull
  public final TextView tvExclusive;

  @NonNull
  public final TextView tvSeniorStudent;

  @NonNull
  public final TextView tvSession;

  @NonNull
  public final MyViewPager viewpager;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentGraduateStudentBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull RecyclerView gridview, @NonNull ObservableScrollView observaBle,
      @NonNull RelativeLayout relaPostgraduateConsultation,
      @NonNull RelativeLayout relaSeniorSister, @NonNull SmartRefreshLayout smartBbsCenter,
      @NonNull SlidingTabLayout tab, @NonNull TextView tvAnswer, @NonNull TextView tvAshore,
      @NonNull TextView tvExclusive, @NonNull TextView tvSeniorStudent, @NonNull TextView tvSession,
      @NonNull MyViewPager viewpager) {
    this.rootView = rootView;
    this.banner = banner;
    this.gridview = gridview;
    this.observaBle = observaBle;
    this.relaPostgraduateConsultation = relaPostgraduateConsultation;
    this.relaSeniorSister = relaSeniorSister;
    this.smartBbsCenter = smartBbsCenter;
    this.tab = tab;
    this.tvAnswer = tvAnswer;
    this.tvAshore = tvAshore;
    this.tvExclusive = tvExclusive;
    this.tvSeniorStudent = tvSeniorStudent;
    this.tvSession = tvSession;
    this.viewpager = viewpager;
  }

  /**
   * Returns the same root view the binding was built from, for example for a fragment's
   * onCreateView to hand back.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static FragmentGraduateStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static FragmentGraduateStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params suit that container, but always passes false for
    // attaching; LayoutInflater returns the parent when it attaches, and bind needs the layout
    // root itself, so attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_graduate_student, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all of its descendants, and it also matches rootView
   * itself.
   */
  @NonNull
  public static FragmentGraduateStudentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed; if
      // banner and gridview are found but observa_ble is not, id ends equal to R.id.observa_ble.
      id = R.id.banner;
      // The assignment casts findViewById's generic result, so a view with this id but of another
      // type raises ClassCastException rather than the missing-view error.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.gridview;
      RecyclerView gridview = rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.observa_ble;
      ObservableScrollView observaBle = rootView.findViewById(id);
      if (observaBle == null) {
        break missingId;
      }

      id = R.id.rela_postgraduate_consultation;
      RelativeLayout relaPostgraduateConsultation = rootView.findViewById(id);
      if (relaPostgraduateConsultation == null) {
        break missingId;
      }

      id = R.id.rela_senior_sister;
      RelativeLayout relaSeniorSister = rootView.findViewById(id);
      if (relaSeniorSister == null) {
        break missingId;
      }

      id = R.id.smart_bbs_center;
      SmartRefreshLayout smartBbsCenter = rootView.findViewById(id);
      if (smartBbsCenter == null) {
        break missingId;
      }

      id = R.id.tab;
      SlidingTabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_ashore;
      TextView tvAshore = rootView.findViewById(id);
      if (tvAshore == null) {
        break missingId;
      }

      id = R.id.tv_exclusive;
      TextView tvExclusive = rootView.findViewById(id);
      if (tvExclusive == null) {
        break missingId;
      }

      id = R.id.tv_senior_student;
      TextView tvSeniorStudent = rootView.findViewById(id);
      if (tvSeniorStudent == null) {
        break missingId;
      }

      id = R.id.tv_session;
      TextView tvSession = rootView.findViewById(id);
      if (tvSession == null) {
        break missingId;
      }

      id = R.id.viewpager;
      MyViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentGraduateStudentBinding((LinearLayout) rootView, banner, gridview,
          observaBle, relaPostgraduateConsultation, relaSeniorSister, smartBbsCenter, tab, tvAnswer,
          tvAshore, tvExclusive, tvSeniorStudent, tvSession, viewpager);
    }
    // Turns the numeric id into its full resource name, in package:id/entry form, so the message
    // is readable; this lookup itself throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
