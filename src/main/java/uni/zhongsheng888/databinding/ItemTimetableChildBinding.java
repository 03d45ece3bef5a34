/*
 * Binds the item_timetable_child layout to typed fields: a play image, a time LinearLayout, three
 * text views, and the RelativeLayout root, which is exposed a second time as relaChildItem.
 * inflate builds the tree and calls bind. bind resolves the children by id in a fixed order. The
 * holder is returned only if all are present; otherwise bind throws with the first missing id's
 * resource name.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

public final class ItemTimetableChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChildPlay;

  @NonNull
  public final LinearLayout linChildTime;

  /**
   * Same object as rootView. The field is filled from the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout relaChildItem;

  @NonNull
  public final TextView tvChildProgress;

  @NonNull
  public final TextView tvChildTime;

  @NonNull
  public final TextView tvChildTitle;

  private ItemTimetableChildBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivChildPlay, @NonNull LinearLayout linChildTime,
      @NonNull RelativeLayout relaChildItem, @NonNull TextView tvChildProgress,
      @NonNull TextView tvChildTime, @NonNull TextView tvChildTitle) {
    this.rootView = rootView;
    this.ivChildPlay = ivChildPlay;
    this.linChildTime = linChildTime;
    this.relaChildItem = relaChildItem;
    this.tvChildProgress = tvChildProgress;
    this.tvChildTime = tvChildTime;
    this.tvChildTitle = tvChildTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimetableChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimetableChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the item's own root because attachToRoot is false, which bind relies on
    // for its RelativeLayout cast.
    View root = inflater.inflate(R.layout.item_timetable_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimetableChildBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookup order is iv_child_play, lin_child_time, tv_child_progress, tv_child_time,
    // tv_child_title. For example, a layout lacking lin_child_time and tv_child_time reports only
    // lin_child_time.
    missingId: {
      id = R.id.iv_child_play;
      ImageView ivChildPlay = rootView.findViewById(id);
      if (ivChildPlay == null) {
        break missingId;
      }

      id = R.id.lin_child_time;
      LinearLayout linChildTime = rootView.findViewById(id);
      if (linChildTime == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a RelativeLayout throws
      // ClassCastException here once the first two ids have been found, before the text views are
      // checked.
      RelativeLayout relaChildItem = (RelativeLayout) rootView;

      id = R.id.tv_child_progress;
      TextView tvChildProgress = rootView.findViewById(id);
      if (tvChildProgress == null) {
        break missingId;
      }

      id = R.id.tv_child_time;
      TextView tvChildTime = rootView.findViewById(id);
      if (tvChildTime == null) {
        break missingId;
      }

      id = R.id.tv_child_title;
      TextView tvChildTitle = rootView.findViewById(id);
      if (tvChildTitle == null) {
        break missingId;
      }

      // rootView and relaChildItem receive the same root, so the two fields always match.
      return new ItemTimetableChildBinding((RelativeLayout) rootView, ivChildPlay, linChildTime,
          relaChildItem, tvChildProgress, tvChildTime, tvChildTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
