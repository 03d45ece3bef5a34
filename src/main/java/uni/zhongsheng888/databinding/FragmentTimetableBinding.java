/*
 * Wraps the timetable fragment layout. It holds typed references to the LinearLayout root, a
 * CustomExpandableListView and an ObservableScrollView. Callers get an instance through inflate or
 * bind. inflate builds the view tree and then hands it to bind, which resolves each child by ID
 * once and throws if one is absent, so a returned instance never holds a null field.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;
import uni.zhongsheng888.base.CustomExpandableListView;
import uni.zhongsheng888.widget.ObservableScrollView;

public final class FragmentTimetableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomExpandableListView expandedList;

  @NonNull
  public final ObservableScrollView observaBle;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private FragmentTimetableBinding(@NonNull LinearLayout rootView,
      @NonNull CustomExpandableListView expandedList, @NonNull ObservableScrollView observaBle) {
    this.rootView = rootView;
    this.expandedList = expandedList;
    this.observaBle = observaBle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is given the parent but with attach set to false, so the parent only supplies
   * layout parameters. Attaching happens through addView below, and only when attachToParent is
   * true.
   */
  @NonNull
  public static FragmentTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_timetable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimetableBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    missingId: {
      id = R.id.expanded_list;
      CustomExpandableListView expandedList = rootView.findViewById(id);
      if (expandedList == null) {
        break missingId;
      }

      id = R.id.observa_ble;
      ObservableScrollView observaBle = rootView.findViewById(id);
      if (observaBle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout.
      return new FragmentTimetableBinding((LinearLayout) rootView, expandedList, observaBle);
    }
    // Example: if expanded_list is found but observa_ble is not, id still holds R.id.observa_ble,
    // and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
