/*
 * Gathers the five child views of the fragment_all_orders layout under its LinearLayout root into
 * one holder. Either inflate overload builds the view tree and calls bind, and bind can also wrap
 * a tree inflated elsewhere. bind checks the IDs one by one in field order and constructs the
 * holder only after every lookup succeeds, so a caller never receives a binding with a null field.
 * A view that cannot be found ends in a NullPointerException carrying that view's resource name.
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

public final class FragmentAllOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout courseNoData;

  @NonNull
  public final ImageView nodata;

  @NonNull
  public final ObservableScrollView observaBle;

  @NonNull
  public final RecyclerView recycleOrder;

  @NonNull
  public final SmartRefreshLayout smartBbsCenter;

  private FragmentAllOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout courseNoData, @NonNull ImageView nodata,
      @NonNull ObservableScrollView observaBle, @NonNull RecyclerView recycleOrder,
      @NonNull SmartRefreshLayout smartBbsCenter) {
    this.rootView = rootView;
    this.courseNoData = courseNoData;
    this.nodata = nodata;
    this.observaBle = observaBle;
    this.recycleOrder = recycleOrder;
    this.smartBbsCenter = smartBbsCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent's LayoutParams type shape the root's
    // params without adding it; the return value is then the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_all_orders, parent, false);
    // Attaching only after inflation keeps one path into bind; parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllOrdersBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth in the layout, not only as direct children.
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
      // The generic findViewById casts to the declared type at assignment; a view under this ID of
      // another class throws ClassCastException rather than breaking out.
      ObservableScrollView observaBle = rootView.findViewById(id);
      if (observaBle == null) {
        break missingId;
      }

      id = R.id.recycle_order;
      RecyclerView recycleOrder = rootView.findViewById(id);
      if (recycleOrder == null) {
        break missingId;
      }

      id = R.id.smart_bbs_center;
      SmartRefreshLayout smartBbsCenter = rootView.findViewById(id);
      if (smartBbsCenter == null) {
        break missingId;
      }

      // The found references are stored directly, so the fields and getRoot point into the same
      // tree the caller inflated.
      return new FragmentAllOrdersBinding((LinearLayout) rootView, courseNoData, nodata,
          observaBle, recycleOrder, smartBbsCenter);
    }
    // Only the first absent ID in lookup order is reported; if course_no_data and recycle_order
    // are both absent, the message names course_no_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
