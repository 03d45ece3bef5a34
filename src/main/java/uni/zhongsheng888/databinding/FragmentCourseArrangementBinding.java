/*
 * Binds the fragment_course_arrangement layout, whose root is an ObservableScrollView holding a
 * LinearLayout, an ImageView and a RecyclerView. inflate creates the tree and passes it to bind,
 * which finds the three views by ID in order, casts the root and builds the holder. getRoot
 * returns the scroll view with its own type. A lookup that finds nothing ends in a
 * NullPointerException naming that ID.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;
import uni.zhongsheng888.widget.ObservableScrollView;

public final class FragmentCourseArrangementBinding implements ViewBinding {
  @NonNull
  private final ObservableScrollView rootView;

  @NonNull
  public final LinearLayout courseNoData;

  @NonNull
  public final ImageView nodata;

  @NonNull
  public final RecyclerView recycleCourses;

  private FragmentCourseArrangementBinding(@NonNull ObservableScrollView rootView,
      @NonNull LinearLayout courseNoData, @NonNull ImageView nodata,
      @NonNull RecyclerView recycleCourses) {
    this.rootView = rootView;
    this.courseNoData = courseNoData;
    this.nodata = nodata;
    this.recycleCourses = recycleCourses;
  }

  /**
   * The covariant return type lets callers use ObservableScrollView members on the root without a
   * cast.
   */
  @Override
  @NonNull
  public ObservableScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseArrangementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseArrangementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the ObservableScrollView root itself, which the cast
    // in bind needs; attachment, if requested, follows.
    View root = inflater.inflate(R.layout.fragment_course_arrangement, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseArrangementBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      // If course_no_data and nodata exist but recycle_courses does not, the block exits with id
      // set to R.id.recycle_courses and the message names it.
      id = R.id.course_no_data;
      LinearLayout courseNoData = rootView.findViewById(id);
      if (courseNoData == null) {
        break missingId;
      }

      id = R.id.nodata;
      ImageView nodata = rootView.findViewById(id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.recycle_courses;
      RecyclerView recycleCourses = rootView.findViewById(id);
      if (recycleCourses == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not an
      // ObservableScrollView.
      return new FragmentCourseArrangementBinding((ObservableScrollView) rootView, courseNoData,
          nodata, recycleCourses);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
