/*
 * Binds the item_tast_paper_preview layout, two text views under a LinearLayout root, to typed
 * fields. inflate creates the tree and forwards its root to bind. bind resolves both ids and
 * either returns the holder or throws with the name of the missing id.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

public final class ItemTastPaperPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvQTypeText;

  @NonNull
  public final TextView tvTotalScore;

  private ItemTastPaperPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvQTypeText, @NonNull TextView tvTotalScore) {
    this.rootView = rootView;
    this.tvQTypeText = tvQTypeText;
    this.tvTotalScore = tvTotalScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTastPaperPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTastPaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the LinearLayout root for bind. The parent, when given,
    // is attached to only by the explicit addView.
    View root = inflater.inflate(R.layout.item_tast_paper_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTastPaperPreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // tv_q_type_text is checked first. If it is absent, the block exits at once and tv_total_score
    // is not searched, so at most one id is ever reported.
    missingId: {
      id = R.id.tv_q_type_text;
      // The found view is cast to TextView on assignment. A non-text widget with this id throws
      // ClassCastException.
      TextView tvQTypeText = rootView.findViewById(id);
      if (tvQTypeText == null) {
        break missingId;
      }

      id = R.id.tv_total_score;
      TextView tvTotalScore = rootView.findViewById(id);
      if (tvTotalScore == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemTastPaperPreviewBinding((LinearLayout) rootView, tvQTypeText, tvTotalScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
