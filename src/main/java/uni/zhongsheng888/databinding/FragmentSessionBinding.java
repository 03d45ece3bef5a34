/*
 * Gives typed access to five views of fragment_session: a LinearLayout, an ImageView, an
 * ObservableScrollView, a RecyclerView and a SmartRefreshLayout. inflate creates the tree and bind
 * resolves each id below the root. bind throws on the first id it cannot find; only when all are
 * found does it call the private constructor, which stores them.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import uni.zhongsheng888.R;
import uni.zhongsheng888.widget.ObservableScrollView;

public final class FragmentSessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout courseNoData;

  @NonNull
  public final ImageView nodata;

  @NonNull
  public final ObservableScrollView observaBle;

  @NonNull
  public final RecyclerView recycleSession;

  @NonNull
  public final SmartRefreshLayout smartBbsCenter;

  /**
   * Called only from bind once every view is found; it assigns the references without checking
   * them.
   */
  private FragmentSessionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout courseNoData, @NonNull ImageView nodata,
      @NonNull ObservableScrollView observaBle, @NonNull RecyclerView recycleSession,
      @NonNull SmartRefreshLayout smartBbsCenter) {
    this.rootView = rootView;
    this.courseNoData = courseNoData;
    this.nodata = nodata;
    this.observaBle = observaBle;
    this.recycleSession = recycleSession;
    this.smartBbsCenter = smartBbsCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes LayoutParams here; attachToRoot false makes the call
    // return the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_session, parent, false);
    // addView on a null parent fails, so passing true needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionBinding bind(@NonNull View rootView) {
    // The first required view that is missing leaves the block with its id in "id".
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

      id = R.id.observa_ble;
      ObservableScrollView observaBle = rootView.findViewById(id);
      if (observaBle == null) {
        break missingId;
      }

      id = R.id.recycle_session;
      RecyclerView recycleSession = rootView.findViewById(id);
      if (recycleSession == null) {
        break missingId;
      }

      id = R.id.smart_bbs_center;
      SmartRefreshLayout smartBbsCenter = rootView.findViewById(id);
      if (smartBbsCenter == null) {
        break missingId;
      }

      return new FragmentSessionBinding((LinearLayout) rootView, courseNoData, nodata, observaBle,
          recycleSession, smartBbsCenter);
    }
    // If nodata is missing, the block exits holding R.id.nodata and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
