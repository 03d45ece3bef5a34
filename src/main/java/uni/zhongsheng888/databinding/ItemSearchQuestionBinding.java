/*
 * Binds a layout that consists of a single TextView acting as its own root, so the binding has no
 * child fields and getRoot returns that TextView.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

public final class ItemSearchQuestionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSearchQuestionBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchQuestionBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation before the cast. A
    // non-null view that is not a TextView fails at the cast below with ClassCastException instead
    // of a NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSearchQuestionBinding((TextView) rootView);
  }
}
