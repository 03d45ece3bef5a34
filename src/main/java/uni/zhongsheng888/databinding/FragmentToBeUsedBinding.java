/*
 * Binds the to-be-used fragment layout: a LinearLayout root holding a no-data LinearLayout, an
 * ImageView, an ObservableScrollView and a RecyclerView. inflate builds the tree from
 * R.layout.fragment_to_be_used and passes it to bind. bind looks the four children up in a fixed
 * order and either returns a fully populated instance or throws, naming the first ID it could not
 * find.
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

public final class FragmentToBeUsedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout courseNoData;

  @NonNull
  public final ImageView nodata;

  @NonNull
  public final ObservableScrollView observaBle;

  @NonNull
  public final RecyclerView recycleToBeUsed;

  /**
   * Private; bind is the only caller, and it passes only views that were found.
   */
  private FragmentToBeUsedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout courseNoData, @NonNull ImageView nodata,
      @NonNull ObservableScrollView observaBle, @NonNull RecyclerView recycleToBeUsed) {
    this.rootView = rootView;
    this.courseNoData = courseNoData;
    this.nodata = nodata;
    this.observaBle = observaBle;
    this.recycleToBeUsed = recycleToBeUsed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent, so the inflated root gets no parent-derived layout parameters and is
   * left unattached.
   */
  @NonNull
  public static FragmentToBeUsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToBeUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater apply the parent's layout parameters without
    // adding the view, so addView below does not add it twice.
    View root = inflater.inflate(R.layout.fragment_to_be_used, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToBeUsedBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; a break leaves it set to the missing one for the error
    // message.
    int id;
    missingId: {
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

      // The timetable layout uses the same ID name, but findViewById searches only this rootView's
      // tree, so the two layouts do not clash.
      id = R.id.observa_ble;
      ObservableScrollView observaBle = rootView.findViewById(id);
      if (observaBle == null) {
        break missingId;
      }

      id = R.id.recycle_to_be_used;
      RecyclerView recycleToBeUsed = rootView.findViewById(id);
      if (recycleToBeUsed == null) {
        break missingId;
      }

      return new FragmentToBeUsedBinding((LinearLayout) rootView, courseNoData, nodata, observaBle,
          recycleToBeUsed);
    }
    // getResourceName turns the int ID into its full package:type/entry name. For example, a
    // missing recycle_to_be_used gives a message ending in id/recycle_to_be_used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
