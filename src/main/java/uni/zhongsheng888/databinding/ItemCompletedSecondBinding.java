/*
 * Holds direct references to the views of the item_completed_second layout, plus its LinearLayout
 * root. inflate creates the tree, optionally adds it to a parent, then hands it to bind. bind
 * resolves each required id in a fixed order and builds the holder only when all of them are
 * found.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

public final class ItemCompletedSecondBinding implements ViewBinding {
  
  /**
   * Returned by getRoot; the same object is also stored in totalViewLl.
   */
  private final LinearLayout rootView;
  
  public final CheckBox checkSelected;
  
  public final ImageView checkSelectedIv;
  
  public final ImageView ivChildPlay;
  
  public final RelativeLayout relaChildItem;
  
  public final SurfaceView surfaceVideoPlay;
  
  public final LinearLayout totalViewLl;
  
  public final TextView tvChildTitle;
  
  public final TextView tvLastProgress;
  
  public final TextView tvTotal;
  
  private ItemCompletedSecondBinding(LinearLayout rootView, CheckBox checkSelected,
                                     ImageView checkSelectedIv, ImageView ivChildPlay,
                                     RelativeLayout relaChildItem, SurfaceView surfaceVideoPlay,
                                     LinearLayout totalViewLl, TextView tvChildTitle,
                                     TextView tvLastProgress, TextView tvTotal) {
    this.rootView = rootView;
    this.checkSelected = checkSelected;
    this.checkSelectedIv = checkSelectedIv;
    this.ivChildPlay = ivChildPlay;
    this.relaChildItem = relaChildItem;
    this.surfaceVideoPlay = surfaceVideoPlay;
    this.totalViewLl = totalViewLl;
    this.tvChildTitle = tvChildTitle;
    this.tvLastProgress = tvLastProgress;
    this.tvTotal = tvTotal;
  }
  
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
  
  public static ItemCompletedSecondBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have nothing to size against, so the
    // returned root has no layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }
  
  public static ItemCompletedSecondBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_completed_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  public static ItemCompletedSecondBinding bind(View rootView) {
    // id always holds the id most recently looked up, so after a break it names exactly the view
    // that was null. The label and the String below share the name missingId, but Java keeps
    // labels and variables in separate namespaces.
    int id;
    missingId: {
      id = R.id.check_selected;
      CheckBox checkSelected = rootView.findViewById(id);
      if (checkSelected == null) {
        break missingId;
      }

      id = R.id.check_selected_iv;
      ImageView checkSelectedIv = rootView.findViewById(id);
      if (checkSelectedIv == null) {
        break missingId;
      }

      id = R.id.iv_child_play;
      ImageView ivChildPlay = rootView.findViewById(id);
      if (ivChildPlay == null) {
        break missingId;
      }

      id = R.id.rela_child_item;
      RelativeLayout relaChildItem = rootView.findViewById(id);
      if (relaChildItem == null) {
        break missingId;
      }

      id = R.id.surface_video_play;
      SurfaceView surfaceVideoPlay = rootView.findViewById(id);
      if (surfaceVideoPlay == null) {
        break missingId;
      }

      // totalViewLl is the root itself, so it gets no lookup and no null check. The cast throws
      // ClassCastException if the inflated root is not a LinearLayout.
      LinearLayout totalViewLl = (LinearLayout) rootView;

      id = R.id.tv_child_title;
      TextView tvChildTitle = rootView.findViewById(id);
      if (tvChildTitle == null) {
        break missingId;
      }

      id = R.id.tv_last_progress;
      TextView tvLastProgress = rootView.findViewById(id);
      if (tvLastProgress == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      return new ItemCompletedSecondBinding((LinearLayout) rootView, checkSelected,
          checkSelectedIv, ivChildPlay, relaChildItem, surfaceVideoPlay, totalViewLl, tvChildTitle,
          tvLastProgress, tvTotal);
    }
    // Example: if check_selected exists but check_selected_iv does not, id is still
    // R.id.check_selected_iv here. The message then ends with a name of the form
    // package:id/check_selected_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
