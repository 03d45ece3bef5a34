/*
 * Wraps the fragment_live_have_in_hand layout and exposes only its FrameLayout root, with no child
 * views. The inflate overloads route through bind, which rejects a null root and casts the rest.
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

public final class FragmentLiveHaveInHandBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentLiveHaveInHandBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveHaveInHandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveHaveInHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the result is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_live_have_in_hand, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveHaveInHandBinding bind(@NonNull View rootView) {
    // Explicit check, so a null argument fails with the message rootView instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentLiveHaveInHandBinding((FrameLayout) rootView);
  }
}
