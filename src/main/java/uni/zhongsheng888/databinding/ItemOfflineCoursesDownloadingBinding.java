/*
 * Wraps the item_offline_courses_downloading layout, rooted at a LinearLayout, and exposes a
 * CheckBox, an ImageView, a ProgressBar, a RelativeLayout and three TextViews as final fields.
 * Either inflate overload builds the tree and passes it to bind. bind resolves the seven children
 * by id in a fixed order and returns a binding only if all are found. totalViewRl is found by id
 * like the others rather than taken from the root.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

public final class ItemOfflineCoursesDownloadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkSelected;

  @NonNull
  public final ImageView ivOfflineIcon;

  @NonNull
  public final ProgressBar proViewBar;

  @NonNull
  public final RelativeLayout totalViewRl;

  @NonNull
  public final TextView tvDownloadState;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvTitleOffline;

  private ItemOfflineCoursesDownloadingBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkSelected, @NonNull ImageView ivOfflineIcon,
      @NonNull ProgressBar proViewBar, @NonNull RelativeLayout totalViewRl,
      @NonNull TextView tvDownloadState, @NonNull TextView tvFileSize,
      @NonNull TextView tvTitleOffline) {
    this.rootView = rootView;
    this.checkSelected = checkSelected;
    this.ivOfflineIcon = ivOfflineIcon;
    this.proViewBar = proViewBar;
    this.totalViewRl = totalViewRl;
    this.tvDownloadState = tvDownloadState;
    this.tvFileSize = tvFileSize;
    this.tvTitleOffline = tvTitleOffline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfflineCoursesDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching; the root's layout attributes then have
    // nothing to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfflineCoursesDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. Attaching is done by hand below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_offline_courses_downloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfflineCoursesDownloadingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Setting id before each lookup means a break leaves the failed id in it. If pro_view_bar
      // and tv_title_offline were both absent, pro_view_bar would be reported, since the block
      // exits at the first null.
      id = R.id.check_selected;
      CheckBox checkSelected = rootView.findViewById(id);
      if (checkSelected == null) {
        break missingId;
      }

      id = R.id.iv_offline_icon;
      ImageView ivOfflineIcon = rootView.findViewById(id);
      if (ivOfflineIcon == null) {
        break missingId;
      }

      id = R.id.pro_view_bar;
      ProgressBar proViewBar = rootView.findViewById(id);
      if (proViewBar == null) {
        break missingId;
      }

      id = R.id.total_view_rl;
      // findViewById searches the whole subtree under the root, so this RelativeLayout may be
      // nested at any depth.
      RelativeLayout totalViewRl = rootView.findViewById(id);
      if (totalViewRl == null) {
        break missingId;
      }

      id = R.id.tv_download_state;
      TextView tvDownloadState = rootView.findViewById(id);
      if (tvDownloadState == null) {
        break missingId;
      }

      id = R.id.tv_fileSize;
      TextView tvFileSize = rootView.findViewById(id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_title_offline;
      TextView tvTitleOffline = rootView.findViewById(id);
      if (tvTitleOffline == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type throws ClassCastException here
      // rather than the NullPointerException below.
      return new ItemOfflineCoursesDownloadingBinding((LinearLayout) rootView, checkSelected,
          ivOfflineIcon, proViewBar, totalViewRl, tvDownloadState, tvFileSize, tvTitleOffline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
