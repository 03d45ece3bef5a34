/*
 * Holds the LinearLayout root of the fragment_expired layout and four child views found under it
 * by ID. Its inflate overloads build the tree and pass it to bind, which resolves course_no_data,
 * nodata, observa_ble and recycle_expired in that order and constructs the holder only when all
 * four resolve. The first ID that resolves to null is the one named in the NullPointerException
 * bind throws.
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

public final class FragmentExpiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout courseNoData;

  @NonNull
  public final ImageView nodata;

  @NonNull
  public final ObservableScrollView observaBle;

  @NonNull
  public final RecyclerView recycleExpired;

  private FragmentExpiredBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout courseNoData, @NonNull ImageView nodata,
      @NonNull ObservableScrollView observaBle, @NonNull RecyclerView recycleExpired) {
    this.rootView = rootView;
    this.courseNoData = courseNoData;
    this.nodata = nodata;
    this.observaBle = observaBle;
    this.recycleExpired = recycleExpired;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the LinearLayout root that bind casts; a non-null
    // parent only supplies layout params at this step.
    View root = inflater.inflate(R.layout.fragment_expired, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpiredBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      // Lookups search the whole subtree of rootView; a view of the wrong class under one of these
      // IDs throws ClassCastException at its assignment instead of taking the NullPointerException
      // path.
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

      id = R.id.observa_ble;
      ObservableScrollView observaBle = rootView.findViewById(id);
      if (observaBle == null) {
        break missingId;
      }

      id = R.id.recycle_expired;
      RecyclerView recycleExpired = rootView.findViewById(id);
      if (recycleExpired == null) {
        break missingId;
      }

      // Every value passed here was checked non-null above, matching the @NonNull annotations on
      // the fields.
      return new FragmentExpiredBinding((LinearLayout) rootView, courseNoData, nodata, observaBle,
          recycleExpired);
    }
    // With only recycle_expired absent, every earlier check passes, id is R.id.recycle_expired,
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
