/*
 * Binds the item_completed_second_level layout to six typed fields; its RelativeLayout root also
 * serves as relaChildItem. Callers either inflate, which creates the tree and passes it to bind,
 * or call bind on a tree they already have. Both routes run the same lookups and throw on the
 * first required child that is absent.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

public final class ItemCompletedSecondLevelBinding implements ViewBinding {
  
  private final RelativeLayout rootView;
  
  public final ImageView ivChildPlay;
  
  public final LinearLayout linChildTime;
  
  public final RelativeLayout relaChildItem;
  
  public final TextView tvChildProgress;
  
  public final TextView tvChildTime;
  
  public final TextView tvChildTitle;
  
  private ItemCompletedSecondLevelBinding(RelativeLayout rootView, ImageView ivChildPlay,
                                          LinearLayout linChildTime, RelativeLayout relaChildItem,
                                          TextView tvChildProgress, TextView tvChildTime,
                                          TextView tvChildTitle) {
    this.rootView = rootView;
    this.ivChildPlay = ivChildPlay;
    this.linChildTime = linChildTime;
    this.relaChildItem = relaChildItem;
    this.tvChildProgress = tvChildProgress;
    this.tvChildTime = tvChildTime;
    this.tvChildTitle = tvChildTitle;
  }
  
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
  
  public static ItemCompletedSecondLevelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static ItemCompletedSecondLevelBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                        boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_completed_second_level, parent, false);
    // The view is added after inflation rather than by the inflater, so the value kept is the
    // inflated root itself, not the parent, and bind receives it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  public static ItemCompletedSecondLevelBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run in the order shown: iv_child_play, lin_child_time, then the three text views.
      // When several are absent, only the first in this order is reported.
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

      // relaChildItem is the root cast to RelativeLayout, with no lookup. It can never be null
      // here and is the same object getRoot returns.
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

      // Reached only when all five looked-up views are non-null.
      return new ItemCompletedSecondLevelBinding((RelativeLayout) rootView, ivChildPlay,
          linChildTime, relaChildItem, tvChildProgress, tvChildTime, tvChildTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
