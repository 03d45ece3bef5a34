/*
 * Binds the selected-image item layout, whose RelativeLayout root contains a GlideImageView, a
 * delete LinearLayout and an inner RelativeLayout. inflate creates the tree from
 * R.layout.item_add_post_sel_img and passes it to bind. bind resolves the three children in order
 * and throws a NullPointerException naming the first absent ID.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sunfusheng.GlideImageView;

import uni.zhongsheng888.R;

public final class ItemAddPostSelImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GlideImageView ivImg;

  @NonNull
  public final LinearLayout llDel;

  /**
   * Found by ID with findViewById, which also checks the root itself, so this equals rootView only
   * if the layout gives the root the rl_parent ID.
   */
  @NonNull
  public final RelativeLayout rlParent;

  private ItemAddPostSelImgBinding(@NonNull RelativeLayout rootView,
      @NonNull GlideImageView ivImg, @NonNull LinearLayout llDel,
      @NonNull RelativeLayout rlParent) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llDel = llDel;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPostSelImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ItemAddPostSelImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_post_sel_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPostSelImgBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the error path can name whichever lookup failed.
    int id;
    missingId: {
      id = R.id.iv_img;
      GlideImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_del;
      LinearLayout llDel = rootView.findViewById(id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      RelativeLayout rlParent = rootView.findViewById(id);
      if (rlParent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemAddPostSelImgBinding((RelativeLayout) rootView, ivImg, llDel, rlParent);
    }
    // Example: if iv_img is found but ll_del is missing, id holds R.id.ll_del, and the rl_parent
    // lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
