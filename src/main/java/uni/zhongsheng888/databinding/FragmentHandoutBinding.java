/*
 * Wraps the fragment_handout layout, whose root is a FrameLayout and which exposes no child views,
 * so bind only checks the root and casts it.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

public final class FragmentHandoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentHandoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHandoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHandoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent, but the root is attached only by the addView below, so
    // bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_handout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHandoutBinding bind(@NonNull View rootView) {
    // An explicit null check, so that a null root fails right away with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a FrameLayout.
    return new FragmentHandoutBinding((FrameLayout) rootView);
  }
}
