/*
 * Binds the item_course_year layout. It exposes the LinearLayout root a second time as topViewLl,
 * alongside two required children looked up by id.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

public final class ItemCourseYearBinding implements ViewBinding {
  
  private final LinearLayout rootView;
  
  public final LinearLayout topViewLl;
  
  public final TextView tvCompletedTitle;
  
  public final RelativeLayout yearRl;
  
  private ItemCourseYearBinding(LinearLayout rootView, LinearLayout topViewLl,
                                TextView tvCompletedTitle, RelativeLayout yearRl) {
    this.rootView = rootView;
    this.topViewLl = topViewLl;
    this.tvCompletedTitle = tvCompletedTitle;
    this.yearRl = yearRl;
  }
  
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
  
  public static ItemCourseYearBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  /**
   * attachToParent true requires a non-null parent, since the parent is used directly in addView.
   */
  public static ItemCourseYearBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  public static ItemCourseYearBinding bind(View rootView) {
    int id;
    missingId: {
      // The root becomes topViewLl before id is first assigned and needs no null check. A root
      // that is not a LinearLayout throws ClassCastException here, before any lookup runs.
      LinearLayout topViewLl = (LinearLayout) rootView;

      id = R.id.tv_completed_title;
      TextView tvCompletedTitle = rootView.findViewById(id);
      if (tvCompletedTitle == null) {
        break missingId;
      }

      // Reached only when tv_completed_title was found. If both views are absent, only
      // tv_completed_title is reported.
      id = R.id.year_rl;
      RelativeLayout yearRl = rootView.findViewById(id);
      if (yearRl == null) {
        break missingId;
      }

      // topViewLl and the root argument are the same object, so getRoot() returns topViewLl.
      return new ItemCourseYearBinding((LinearLayout) rootView, topViewLl, tvCompletedTitle,
          yearRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
