package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

/**
 * Holds the single ImageView of item_question_images under a LinearLayout root.
 */
public final class ItemQuestionImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImagevs;

  private ItemQuestionImagesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImagevs) {
    this.rootView = rootView;
    this.ivImagevs = ivImagevs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching is left to the flag check that follows.
    View root = inflater.inflate(R.layout.item_question_images, parent, false);
    // With attachToParent true the parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionImagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If iv_imagevs is not found, control reaches the throw with id naming it.
    missingId: {
      id = R.id.iv_imagevs;
      ImageView ivImagevs = rootView.findViewById(id);
      if (ivImagevs == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemQuestionImagesBinding((LinearLayout) rootView, ivImagevs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
