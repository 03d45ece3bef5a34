/*
 * Caches references to the fragment_senior_home views: a LinearLayout, two ObservableScrollView
 * instances, ten TextViews and a WebView. The two-argument inflate builds the tree without
 * attaching it, optionally adds it to a parent, then delegates to bind. bind checks every id under
 * the root in field order and throws on the first one that is absent. Only a fully resolved tree
 * reaches the private constructor, so callers can use the public fields without null checks.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;
import uni.zhongsheng888.widget.ObservableScrollView;

public final class FragmentSeniorHomeBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the view given to bind, which must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linStudentInformation;

  /**
   * observaBle and observaBlesss are separate views with distinct ids, observa_ble and
   * observa_blesss, and each is bound on its own.
   */
  @NonNull
  public final ObservableScrollView observaBle;

  @NonNull
  public final ObservableScrollView observaBlesss;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvLearningType;

  @NonNull
  public final TextView tvMasterType;

  @NonNull
  public final TextView tvProfessional;

  @NonNull
  public final TextView tvProfessionalCategory;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSupervisor;

  @NonNull
  public final TextView tvYear;

  /**
   * Its id is R.id.webView, written in camelCase unlike the other ids; the field name follows it
   * as is.
   */
  @NonNull
  public final WebView webView;

  private FragmentSeniorHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linStudentInformation, @NonNull ObservableScrollView observaBle,
      @NonNull ObservableScrollView observaBlesss, @NonNull TextView tvCourse,
      @NonNull TextView tvCustom, @NonNull TextView tvLearningType, @NonNull TextView tvMasterType,
      @NonNull TextView tvProfessional, @NonNull TextView tvProfessionalCategory,
      @NonNull TextView tvSchool, @NonNull TextView tvScore, @NonNull TextView tvSupervisor,
      @NonNull TextView tvYear, @NonNull WebView webView) {
    this.rootView = rootView;
    this.linStudentInformation = linStudentInformation;
    this.observaBle = observaBle;
    this.observaBlesss = observaBlesss;
    this.tvCourse = tvCourse;
    this.tvCustom = tvCustom;
    this.tvLearningType = tvLearningType;
    this.tvMasterType = tvMasterType;
    this.tvProfessional = tvProfessional;
    this.tvProfessionalCategory = tvProfessionalCategory;
    this.tvSchool = tvSchool;
    this.tvScore = tvScore;
    this.tvSupervisor = tvSupervisor;
    this.tvYear = tvYear;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeniorHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent LayoutParams and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeniorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind needs; attaching, if
    // asked for, is done by hand right after.
    View root = inflater.inflate(R.layout.fragment_senior_home, parent, false);
    // Passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeniorHomeBinding bind(@NonNull View rootView) {
    // The first required view that is missing leaves the block with its id in "id".
    int id;
    missingId: {
      id = R.id.lin_student_information;
      LinearLayout linStudentInformation = rootView.findViewById(id);
      if (linStudentInformation == null) {
        break missingId;
      }

      id = R.id.observa_ble;
      ObservableScrollView observaBle = rootView.findViewById(id);
      if (observaBle == null) {
        break missingId;
      }

      id = R.id.observa_blesss;
      ObservableScrollView observaBlesss = rootView.findViewById(id);
      if (observaBlesss == null) {
        break missingId;
      }

      id = R.id.tv_course;
      TextView tvCourse = rootView.findViewById(id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      TextView tvCustom = rootView.findViewById(id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tv_learning_type;
      TextView tvLearningType = rootView.findViewById(id);
      if (tvLearningType == null) {
        break missingId;
      }

      id = R.id.tv_master_type;
      TextView tvMasterType = rootView.findViewById(id);
      if (tvMasterType == null) {
        break missingId;
      }

      id = R.id.tv_professional;
      TextView tvProfessional = rootView.findViewById(id);
      if (tvProfessional == null) {
        break missingId;
      }

      id = R.id.tv_professional_category;
      TextView tvProfessionalCategory = rootView.findViewById(id);
      if (tvProfessionalCategory == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_supervisor;
      TextView tvSupervisor = rootView.findViewById(id);
      if (tvSupervisor == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the cast of rootView comes last, so a
      // root that is not a LinearLayout fails here rather than earlier.
      return new FragmentSeniorHomeBinding((LinearLayout) rootView, linStudentInformation,
          observaBle, observaBlesss, tvCourse, tvCustom, tvLearningType, tvMasterType,
          tvProfessional, tvProfessionalCategory, tvSchool, tvScore, tvSupervisor, tvYear, webView);
    }
    // Example: a layout lacking tv_score but holding the ids before it leaves the block with id
    // equal to R.id.tv_score, and the message carries that id's full resource name;
    // getResourceName itself throws if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
