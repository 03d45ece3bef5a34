/*
 * Binds the completed-items second-level layout, with a title bar, an observable scroll view
 * around a recycler list, and a selection row holding a check box and two text actions. The root
 * here is a LinearLayout, unlike the RelativeLayout roots of the sibling bindings, and getRoot
 * returns that type. The inflate overloads create the tree and then call bind. bind performs eight
 * lookups in order, builds the nested title binding as soon as its view is found, and creates the
 * holder only when nothing is missing.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;
import uni.zhongsheng888.widget.ObservableScrollView;

public final class ActivityCompletedSecondLevelBinding implements ViewBinding {
  /**
   * Root stored with its concrete LinearLayout type; bind casts the supplied view to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkSelectionCb;

  /**
   * Nested binding for the title bar; its inner views are reached through this object.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  /**
   * Custom scroll view from the app's widget package; a view with the observa_ble id of any other
   * class makes the typed lookup throw ClassCastException.
   */
  @NonNull
  public final ObservableScrollView observaBle;

  /**
   * List view for the completed items. This binding only holds the reference; any adapter or
   * layout manager is set elsewhere.
   */
  @NonNull
  public final RecyclerView recycleCompletedSecondLevel;

  @NonNull
  public final RelativeLayout relaSelection;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvCourseware;

  @NonNull
  public final TextView tvDeleteOw;

  private ActivityCompletedSecondLevelBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkSelectionCb, @NonNull CommonTitleBinding llTitle,
      @NonNull ObservableScrollView observaBle,
      @NonNull RecyclerView recycleCompletedSecondLevel, @NonNull RelativeLayout relaSelection,
      @NonNull View statusView, @NonNull TextView tvCourseware, @NonNull TextView tvDeleteOw) {
    this.rootView = rootView;
    this.checkSelectionCb = checkSelectionCb;
    this.llTitle = llTitle;
    this.observaBle = observaBle;
    this.recycleCompletedSecondLevel = recycleCompletedSecondLevel;
    this.relaSelection = relaSelection;
    this.statusView = statusView;
    this.tvCourseware = tvCourseware;
    this.tvDeleteOw = tvDeleteOw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompletedSecondLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no layout params from a parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompletedSecondLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root. Attaching is done
    // separately with addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_completed_second_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompletedSecondLevelBinding bind(@NonNull View rootView) {
    // The first view that is missing breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.check_selection_cb;
      CheckBox checkSelectionCb = rootView.findViewById(id);
      if (checkSelectionCb == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // The title root is fetched as a plain View because only CommonTitleBinding.bind needs it.
      // If it is absent, the exception names ll_title, since check_selection_cb was already found.
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // Built before the remaining lookups, so a fault inside the title layout surfaces before
      // later ids such as observa_ble are checked.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.observa_ble;
      ObservableScrollView observaBle = rootView.findViewById(id);
      if (observaBle == null) {
        break missingId;
      }

      id = R.id.recycle_completed_second_level;
      RecyclerView recycleCompletedSecondLevel = rootView.findViewById(id);
      if (recycleCompletedSecondLevel == null) {
        break missingId;
      }

      id = R.id.rela_selection;
      RelativeLayout relaSelection = rootView.findViewById(id);
      if (relaSelection == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_courseware;
      TextView tvCourseware = rootView.findViewById(id);
      if (tvCourseware == null) {
        break missingId;
      }

      id = R.id.tv_delete_ow;
      TextView tvDeleteOw = rootView.findViewById(id);
      if (tvDeleteOw == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the supplied view is not a LinearLayout,
      // even though all eight children were found.
      return new ActivityCompletedSecondLevelBinding((LinearLayout) rootView, checkSelectionCb,
          binding_llTitle, observaBle, recycleCompletedSecondLevel, relaSelection, statusView,
          tvCourseware, tvDeleteOw);
    }
    // Turns the id of the failed lookup into its resource name for the message, for example one
    // ending in id/tv_delete_ow when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
