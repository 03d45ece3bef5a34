/*
 * Holds typed references to seven views of fragment_subject plus its LinearLayout root. inflate
 * turns the layout into a detached tree, optionally adds it to a parent and calls bind. bind looks
 * up each id beneath the root in declaration order and throws on the first one that is absent, so
 * the private constructor receives only views that were found.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import uni.zhongsheng888.R;
import uni.zhongsheng888.widget.CustomGridView;
import uni.zhongsheng888.widget.ObservableScrollView;

public final class FragmentSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout courseNoData;

  /**
   * A view under the gridview id that is not a CustomGridView makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final CustomGridView gridview;

  @NonNull
  public final ImageView nodata;

  @NonNull
  public final ObservableScrollView observaBle;

  @NonNull
  public final RecyclerView recycleSubject;

  @NonNull
  public final SmartRefreshLayout smartBbsCenter;

  @NonNull
  public final TextView tvZhuanxiang;

  /**
   * Private; bind is the only caller and passes the views in the order the fields are declared.
   */
  private FragmentSubjectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout courseNoData, @NonNull CustomGridView gridview,
      @NonNull ImageView nodata, @NonNull ObservableScrollView observaBle,
      @NonNull RecyclerView recycleSubject, @NonNull SmartRefreshLayout smartBbsCenter,
      @NonNull TextView tvZhuanxiang) {
    this.rootView = rootView;
    this.courseNoData = courseNoData;
    this.gridview = gridview;
    this.nodata = nodata;
    this.observaBle = observaBle;
    this.recycleSubject = recycleSubject;
    this.smartBbsCenter = smartBbsCenter;
    this.tvZhuanxiang = tvZhuanxiang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the result is the layout root; the parent only lends
    // LayoutParams, and attaching is done separately.
    View root = inflater.inflate(R.layout.fragment_subject, parent, false);
    // Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubjectBinding bind(@NonNull View rootView) {
    // The first required view that is missing leaves the block with its id in "id".
    int id;
    missingId: {
      id = R.id.course_no_data;
      LinearLayout courseNoData = rootView.findViewById(id);
      if (courseNoData == null) {
        break missingId;
      }

      id = R.id.gridview;
      CustomGridView gridview = rootView.findViewById(id);
      if (gridview == null) {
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

      id = R.id.recycle_subject;
      RecyclerView recycleSubject = rootView.findViewById(id);
      if (recycleSubject == null) {
        break missingId;
      }

      id = R.id.smart_bbs_center;
      SmartRefreshLayout smartBbsCenter = rootView.findViewById(id);
      if (smartBbsCenter == null) {
        break missingId;
      }

      id = R.id.tv_zhuanxiang;
      TextView tvZhuanxiang = rootView.findViewById(id);
      if (tvZhuanxiang == null) {
        break missingId;
      }

      // All lookups have passed; the root cast is the last check that can fail.
      return new FragmentSubjectBinding((LinearLayout) rootView, courseNoData, gridview, nodata,
          observaBle, recycleSubject, smartBbsCenter, tvZhuanxiang);
    }
    // For a missing tv_zhuanxiang, id holds R.id.tv_zhuanxiang and the thrown NullPointerException
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
