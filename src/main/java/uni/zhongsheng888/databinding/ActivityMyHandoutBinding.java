/*
 * Binds the activity_my_handout layout to typed view references. The layout holds a handout list,
 * a selection checkbox with its container, a scroll view, a refresh layout, a status view, an
 * empty-state area and an included title bar. inflate creates the tree from the layout and passes
 * it to bind. bind resolves the required IDs in a fixed order and returns a binding only if all
 * are found, else throws naming the first absent one. After creation all fields stay fixed.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import uni.zhongsheng888.R;
import uni.zhongsheng888.widget.ObservableScrollView;

public final class ActivityMyHandoutBinding implements ViewBinding {
  /**
   * Top of the handout layout, returned by getRoot; bind's cast requires a LinearLayout here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The checkbox and its container relaSelection are separate required views; a layout change that
   * removes either one makes bind throw.
   */
  @NonNull
  public final CheckBox checkSelection;

  @NonNull
  public final LinearLayout courseNoData;

  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final ImageView nodata;

  @NonNull
  public final ObservableScrollView observaBle;

  @NonNull
  public final RecyclerView recycleHandout;

  /**
   * Typed LinearLayout in this layout even though the same ID is a RelativeLayout in the
   * curriculum layout, so casting or sharing code between the two must respect each binding's
   * type.
   */
  @NonNull
  public final LinearLayout relaSelection;

  @NonNull
  public final SmartRefreshLayout smartBbsCenter;

  @NonNull
  public final View statusView;

  /**
   * bind supplies arguments in this order; LinearLayout appears three times, so mixing their
   * positions would compile but swap the containers.
   */
  private ActivityMyHandoutBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkSelection,
      @NonNull LinearLayout courseNoData, @NonNull CommonTitleBinding llTitle,
      @NonNull ImageView nodata, @NonNull ObservableScrollView observaBle,
      @NonNull RecyclerView recycleHandout, @NonNull LinearLayout relaSelection,
      @NonNull SmartRefreshLayout smartBbsCenter, @NonNull View statusView) {
    this.rootView = rootView;
    this.checkSelection = checkSelection;
    this.courseNoData = courseNoData;
    this.llTitle = llTitle;
    this.nodata = nodata;
    this.observaBle = observaBle;
    this.recycleHandout = recycleHandout;
    this.relaSelection = relaSelection;
    this.smartBbsCenter = smartBbsCenter;
    this.statusView = statusView;
  }

  /**
   * Returns the same LinearLayout bind received, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyHandoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyHandoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; false keeps the root unattached so the explicit branch
    // below controls adding it.
    View root = inflater.inflate(R.layout.activity_my_handout, parent, false);
    // A true flag needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyHandoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID for the error message.
    int id;
    // Order fixes which ID gets reported: with check_selection and recycle_handout both missing,
    // id still holds R.id.check_selection at the break and later views are never searched.
    missingId: {
      id = R.id.check_selection;
      CheckBox checkSelection = rootView.findViewById(id);
      if (checkSelection == null) {
        break missingId;
      }

      id = R.id.course_no_data;
      LinearLayout courseNoData = rootView.findViewById(id);
      if (courseNoData == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // The title include's root is found first, then CommonTitleBinding.bind checks the views
      // inside it.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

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

      id = R.id.recycle_handout;
      RecyclerView recycleHandout = rootView.findViewById(id);
      if (recycleHandout == null) {
        break missingId;
      }

      id = R.id.rela_selection;
      // Assignment to LinearLayout relies on the layout declaring this ID on a
      // LinearLayout-compatible view; a mismatch raises ClassCastException rather than the
      // missing-view error.
      LinearLayout relaSelection = rootView.findViewById(id);
      if (relaSelection == null) {
        break missingId;
      }

      id = R.id.smart_bbs_center;
      SmartRefreshLayout smartBbsCenter = rootView.findViewById(id);
      if (smartBbsCenter == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      // Only reached when no lookup broke out, so every field is a found view.
      return new ActivityMyHandoutBinding((LinearLayout) rootView, checkSelection, courseNoData,
          binding_llTitle, nodata, observaBle, recycleHandout, relaSelection, smartBbsCenter,
          statusView);
    }
    // Maps the ID left in id to its package:id/entry name, e.g. one ending in id/rela_selection,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
