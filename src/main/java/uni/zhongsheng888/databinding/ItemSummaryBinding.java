/*
 * Binds the item_summary layout, three text views under a RelativeLayout root. inflate produces
 * the tree, and bind resolves each text view by id. bind returns a holder only when all ids are
 * found and throws otherwise, naming the first id it could not find.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

public final class ItemSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotal;

  private ItemSummaryBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCorrect,
      @NonNull TextView tvName, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.tvCorrect = tvCorrect;
    this.tvName = tvName;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the item root rather than the parent because attaching is left off.
    // Attaching, when requested, happens afterwards via addView.
    View root = inflater.inflate(R.layout.item_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id always holds the last id tried, so the message names the failing view. For example, if
    // tv_correct is found but tv_name is not, the block exits with id set to R.id.tv_name and
    // tv_total is never checked.
    missingId: {
      id = R.id.tv_correct;
      TextView tvCorrect = rootView.findViewById(id);
      if (tvCorrect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. A root of another type throws ClassCastException.
      return new ItemSummaryBinding((RelativeLayout) rootView, tvCorrect, tvName, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
