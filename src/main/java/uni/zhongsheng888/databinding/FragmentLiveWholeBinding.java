/*
 * Binds the fragment_live_whole layout: a LinearLayout root with four required children, namely a
 * LinearLayout, an ImageView, an ObservableScrollView and a RecyclerView. The inflate overloads
 * inflate the layout and hand it to bind. bind finds the four views in order and either builds the
 * binding or throws, naming the first missing id.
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

public final class FragmentLiveWholeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout courseNoData;

  @NonNull
  public final ImageView nodata;

  /**
   * Uses the same observa_ble id name as FragmentGraduateStudentBinding; each binding looks it up
   * only inside its own root.
   */
  @NonNull
  public final ObservableScrollView observaBle;

  @NonNull
  public final RecyclerView recycleLiveWhole;

  /**
   * Called only from bind, once all four views have been found.
   */
  private FragmentLiveWholeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout courseNoData, @NonNull ImageView nodata,
      @NonNull ObservableScrollView observaBle, @NonNull RecyclerView recycleLiveWhole) {
    this.rootView = rootView;
    this.courseNoData = courseNoData;
    this.nodata = nodata;
    this.observaBle = observaBle;
    this.recycleLiveWhole = recycleLiveWhole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveWholeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveWholeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_live_whole, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveWholeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so the failing one is known after a break; if
      // course_no_data and nodata are found but observa_ble is not, the message names observa_ble.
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

      id = R.id.recycle_live_whole;
      // A view with this id that is not a RecyclerView raises ClassCastException here, not the
      // missing-view message.
      RecyclerView recycleLiveWhole = rootView.findViewById(id);
      if (recycleLiveWhole == null) {
        break missingId;
      }

      // Reached only with all four views found; the cast requires the root to be a LinearLayout.
      return new FragmentLiveWholeBinding((LinearLayout) rootView, courseNoData, nodata, observaBle,
          recycleLiveWhole);
    }
    // Resolves the failed int id to its resource name for the message; an id unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
