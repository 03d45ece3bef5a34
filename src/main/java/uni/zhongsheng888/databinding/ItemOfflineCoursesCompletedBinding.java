/*
 * Wraps the item_offline_courses_completed layout, whose root is a LinearLayout, and exposes a
 * CheckBox, three TextViews and the root again under the name topViewLl. The inflate overloads
 * create the tree and call bind, which looks up four children by id in a fixed order and builds
 * the binding only when none is missing. topViewLl and getRoot() refer to the same object.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

public final class ItemOfflineCoursesCompletedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkSelection;

  @NonNull
  public final LinearLayout topViewLl;

  @NonNull
  public final TextView tvCompletedTitle;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvNumberOfVideos;

  private ItemOfflineCoursesCompletedBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkSelection, @NonNull LinearLayout topViewLl,
      @NonNull TextView tvCompletedTitle, @NonNull TextView tvFileSize,
      @NonNull TextView tvNumberOfVideos) {
    this.rootView = rootView;
    this.checkSelection = checkSelection;
    this.topViewLl = topViewLl;
    this.tvCompletedTitle = tvCompletedTitle;
    this.tvFileSize = tvFileSize;
    this.tvNumberOfVideos = tvNumberOfVideos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfflineCoursesCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfflineCoursesCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. Attaching happens below,
    // where a null parent with attachToParent true would throw.
    View root = inflater.inflate(R.layout.item_offline_courses_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfflineCoursesCompletedBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that was not found.
      // check_selection is checked first, so it is the one reported when it and any later view are
      // both absent.
      id = R.id.check_selection;
      CheckBox checkSelection = rootView.findViewById(id);
      if (checkSelection == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so it cannot be missing and needs no id or null
      // check. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout topViewLl = (LinearLayout) rootView;

      id = R.id.tv_completed_title;
      TextView tvCompletedTitle = rootView.findViewById(id);
      if (tvCompletedTitle == null) {
        break missingId;
      }

      id = R.id.tv_fileSize;
      TextView tvFileSize = rootView.findViewById(id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_number_of_videos;
      TextView tvNumberOfVideos = rootView.findViewById(id);
      if (tvNumberOfVideos == null) {
        break missingId;
      }

      return new ItemOfflineCoursesCompletedBinding((LinearLayout) rootView, checkSelection,
          topViewLl, tvCompletedTitle, tvFileSize, tvNumberOfVideos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
