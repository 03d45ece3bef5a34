/*
 * Binds a layout whose RelativeLayout root holds two TextViews and exposes them as final fields.
 * It looks up the same two ids, tv_course_title and tv_time, as
 * ItemProfessionalCoursesNestingBinding, but inflates its own layout. Both inflate overloads end
 * in bind, which returns a fully populated binding or throws naming the missing id.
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

public final class ItemReexamineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvTime;

  private ItemReexamineBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvTime) {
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
  public static ItemReexamineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReexamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attachToParent true adds the root through
    // addView below and so requires a non-null parent.
    View root = inflater.inflate(R.layout.item_reexamine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReexamineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first null, leaving id set to that view's id for
    // the exception message.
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

      return new ItemReexamineBinding((RelativeLayout) rootView, tvCourseTitle, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
