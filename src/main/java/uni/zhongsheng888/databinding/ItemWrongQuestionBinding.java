/*
 * Binds the item_wrong_question layout, four text views under a LinearLayout root, to typed
 * fields. inflate turns the layout into a view tree and passes its root to bind. bind resolves
 * tv_name, tv_number, tv_redo and tv_see in that order. It builds the holder only when all four
 * exist, otherwise it throws with the first missing id's resource name.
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

public final class ItemWrongQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRedo;

  @NonNull
  public final TextView tvSee;

  private ItemWrongQuestionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvRedo, @NonNull TextView tvSee) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvRedo = tvRedo;
    this.tvSee = tvSee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWrongQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWrongQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the item root, not the parent, because attachToRoot is false.
    // Attaching, if asked for, is done separately by addView.
    View root = inflater.inflate(R.layout.item_wrong_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWrongQuestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The lookups share one id variable that always holds the last id tried. For example, with
    // tv_name and tv_number present but tv_redo missing, the block exits with id equal to
    // R.id.tv_redo, and that resource name goes into the NullPointerException message.
    missingId: {
      id = R.id.tv_name;
      // The result is cast to TextView on assignment, so a view of another type under this id
      // throws ClassCastException.
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_redo;
      TextView tvRedo = rootView.findViewById(id);
      if (tvRedo == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = rootView.findViewById(id);
      if (tvSee == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A root of another type throws ClassCastException after
      // all four text views have been found.
      return new ItemWrongQuestionBinding((LinearLayout) rootView, tvName, tvNumber, tvRedo, tvSee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
