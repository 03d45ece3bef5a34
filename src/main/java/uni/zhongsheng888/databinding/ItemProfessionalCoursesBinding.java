/*
 * Wraps the item_professional_courses layout, a LinearLayout root holding a RecyclerView and a
 * TextView exposed as final fields. The inflate overloads build the tree and call bind, which
 * looks up recycle_course then tv_type_sign and constructs the binding only if both exist.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

public final class ItemProfessionalCoursesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleCourse;

  @NonNull
  public final TextView tvTypeSign;

  private ItemProfessionalCoursesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleCourse, @NonNull TextView tvTypeSign) {
    this.rootView = rootView;
    this.recycleCourse = recycleCourse;
    this.tvTypeSign = tvTypeSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfessionalCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfessionalCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root stays the layout root. Attaching is done below
    // and fails on a null parent.
    View root = inflater.inflate(R.layout.item_professional_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfessionalCoursesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // id is set before each lookup, so when both views are absent the break at the first one
      // reports recycle_course.
      id = R.id.recycle_course;
      RecyclerView recycleCourse = rootView.findViewById(id);
      if (recycleCourse == null) {
        break missingId;
      }

      id = R.id.tv_type_sign;
      TextView tvTypeSign = rootView.findViewById(id);
      if (tvTypeSign == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemProfessionalCoursesBinding((LinearLayout) rootView, recycleCourse,
          tvTypeSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
