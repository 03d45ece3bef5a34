/*
 * Binds the common_title2 title bar to typed fields. Its LinearLayout root holds a back area, a
 * title text, a right-hand text and a right-hand image. inflate produces the view tree, and bind
 * resolves the four children by id. A missing child makes bind throw a NullPointerException naming
 * the first missing id. Unlike the other fields, linerTitle is the root itself rather than a
 * looked-up view.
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

public final class CommonTitle2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleRight;

  /**
   * Same object as rootView. It is exposed as a public field, while rootView is reached only
   * through getRoot.
   */
  @NonNull
  public final LinearLayout linerTitle;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvTitleRight;

  private CommonTitle2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitleRight,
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
  public static CommonTitle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here by addView rather than by the inflater, so bind gets the layout's own
    // root. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.common_title2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitle2Binding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out here to the throw, with id naming the view that was missing.
    missingId: {
      id = R.id.iv_title_right;
      ImageView ivTitleRight = rootView.findViewById(id);
      if (ivTitleRight == null) {
        break missingId;
      }

      // The title container is the root itself, so it is taken by a cast with no lookup and no id
      // check. A root that is not a LinearLayout throws ClassCastException here, before the
      // remaining lookups.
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

      // rootView and linerTitle are passed as the same view.
      return new CommonTitle2Binding((LinearLayout) rootView, ivTitleRight, linerTitle, llBack,
          tvTitleContent, tvTitleRight);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
