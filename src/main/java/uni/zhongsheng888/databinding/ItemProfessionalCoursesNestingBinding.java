/*
 * Binds a layout whose RelativeLayout root holds two TextViews and exposes both as final fields.
 * Callers either inflate the layout through one of the two inflate overloads or pass an already
 * inflated view to bind. Both inflate paths end in bind, which looks up each child by id and
 * throws if one is absent. A binding that is returned therefore always has all three references
 * set.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

public final class ItemProfessionalCoursesNestingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvTime;

  private ItemProfessionalCoursesNestingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvCourseTitle = tvCourseTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfessionalCoursesNestingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfessionalCoursesNestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params from the
    // parent without adding the view. Attaching is then done explicitly below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_professional_courses_nesting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfessionalCoursesNestingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The variable id always holds the id tried most recently, so after a break it names the view
    // that was missing. Lookups run in field order, so if both tv_course_title and tv_time are
    // absent, only tv_course_title is reported.
    missingId: {
      id = R.id.tv_course_title;
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemProfessionalCoursesNestingBinding((RelativeLayout) rootView, tvCourseTitle,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
