/*
 * Binds the common_title3 title bar to typed fields. Its LinearLayout root, also exposed as
 * linerTitle, holds a back area, a title text, a right-hand text and a right-hand image. inflate
 * creates the views from common_title3 and passes the root to bind. bind looks up the four
 * children by id in order and returns the holder, or throws a NullPointerException naming the
 * first id it could not find.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

public final class CommonTitle3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleRight;

  /**
   * Refers to the root view itself, not to a child; bind fills it by casting rootView.
   */
  @NonNull
  public final LinearLayout linerTitle;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvTitleRight;

  private CommonTitle3Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitleRight,
      @NonNull LinearLayout linerTitle, @NonNull LinearLayout llBack,
      @NonNull TextView tvTitleContent, @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.ivTitleRight = ivTitleRight;
    this.linerTitle = linerTitle;
    this.llBack = llBack;
    this.tvTitleContent = tvTitleContent;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitle3Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached title bar, which the caller must add to a container through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the title bar's own root, and addView then
    // attaches it. That call fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_title3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitle3Binding bind(@NonNull View rootView) {
    int id;
    // A lookup returning null breaks to the code after the block, leaving id at the value just
    // tried.
    missingId: {
      id = R.id.iv_title_right;
      ImageView ivTitleRight = rootView.findViewById(id);
      if (ivTitleRight == null) {
        break missingId;
      }

      // There is no lookup for the container, because the root is used directly, so this step
      // cannot break. The cast still throws ClassCastException for a root that is not a
      // LinearLayout.
      LinearLayout linerTitle = (LinearLayout) rootView;

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = rootView.findViewById(id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = rootView.findViewById(id);
      if (tvTitleRight == null) {
        break missingId;
      }

      return new CommonTitle3Binding((LinearLayout) rootView, ivTitleRight, linerTitle, llBack,
          tvTitleContent, tvTitleRight);
    }
    // For a missing tv_title_right, for instance, the message ends with the full resource name of
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
