/*
 * Binds the item_timetable_group layout, an image and a title under a RelativeLayout root, to
 * typed fields. inflate builds the tree, optionally attaches it, and calls bind. bind looks up
 * both children by id and throws with the resource name of the first id not found.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

public final class ItemTimetableGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGroupTimetableXia;

  @NonNull
  public final TextView tvGroupTitle;

  private ItemTimetableGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGroupTimetableXia, @NonNull TextView tvGroupTitle) {
    this.rootView = rootView;
    this.ivGroupTimetableXia = ivGroupTimetableXia;
    this.tvGroupTitle = tvGroupTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimetableGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimetableGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call yields the item root rather than the parent. The parent
    // only provides layout parameters unless addView runs below.
    View root = inflater.inflate(R.layout.item_timetable_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimetableGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // iv_group_timetable_xia is searched before tv_group_title. The first null exits with id still
    // set to that view's id, which the message then names.
    missingId: {
      id = R.id.iv_group_timetable_xia;
      // The image lookup casts on assignment, so a view of another type under this id throws
      // ClassCastException rather than reaching the null check.
      ImageView ivGroupTimetableXia = rootView.findViewById(id);
      if (ivGroupTimetableXia == null) {
        break missingId;
      }

      id = R.id.tv_group_title;
      TextView tvGroupTitle = rootView.findViewById(id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. Any other root type throws ClassCastException after
      // both lookups succeed.
      return new ItemTimetableGroupBinding((RelativeLayout) rootView, ivGroupTimetableXia,
          tvGroupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
