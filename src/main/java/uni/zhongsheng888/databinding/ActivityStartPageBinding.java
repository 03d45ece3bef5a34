/*
 * Gives typed access to the two image views of a layout whose root is a RelativeLayout, using the
 * same inflate-then-bind path as the other bindings: bind finds both ids and builds the holder, or
 * throws naming the first one missing.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

public final class ActivityStartPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStart1;

  @NonNull
  public final ImageView ivStart2;

  private ActivityStartPageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivStart1,
      @NonNull ImageView ivStart2) {
    this.rootView = rootView;
    this.ivStart1 = ivStart1;
    this.ivStart2 = ivStart2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout, matching the cast in bind, so callers get the root without casting.
    return rootView;
  }

  @NonNull
  public static ActivityStartPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_start_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartPageBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Only two lookups run here; if iv_start1 is missing, iv_start2 is never looked up and the
    // message names iv_start1.
    missingId: {
      id = R.id.iv_start1;
      ImageView ivStart1 = rootView.findViewById(id);
      if (ivStart1 == null) {
        break missingId;
      }

      id = R.id.iv_start2;
      ImageView ivStart2 = rootView.findViewById(id);
      if (ivStart2 == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException if bind is handed a root of another
      // class.
      return new ActivityStartPageBinding((RelativeLayout) rootView, ivStart1, ivStart2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
