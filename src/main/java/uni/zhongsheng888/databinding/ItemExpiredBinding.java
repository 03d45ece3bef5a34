/*
 * Holds typed references to the seven child views of the item_expired layout, rooted at a
 * LinearLayout. inflate builds the tree and calls bind. bind looks each view up by id in a fixed
 * order and constructs the binding only once all seven are present. viewLine is kept as a plain
 * View, so callers get no subtype-specific methods on it.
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

public final class ItemExpiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linDiscount;

  @NonNull
  public final TextView tvResultText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypes;

  @NonNull
  public final View viewLine;

  private ItemExpiredBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linDiscount,
      @NonNull TextView tvResultText, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvType, @NonNull TextView tvTypes, @NonNull View viewLine) {
    this.rootView = rootView;
    this.linDiscount = linDiscount;
    this.tvResultText = tvResultText;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvTypes = tvTypes;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so that attaching happens in one place below. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpiredBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The labeled block replaces nested ifs: the first null lookup skips the constructor and falls
    // through to the throw, with id naming that view.
    missingId: {
      id = R.id.lin_discount;
      LinearLayout linDiscount = rootView.findViewById(id);
      if (linDiscount == null) {
        break missingId;
      }

      id = R.id.tv_result_text;
      TextView tvResultText = rootView.findViewById(id);
      if (tvResultText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_types;
      TextView tvTypes = rootView.findViewById(id);
      if (tvTypes == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast happens last, so a missing child is reported before a root of the wrong type
      // would raise ClassCastException.
      return new ItemExpiredBinding((LinearLayout) rootView, linDiscount, tvResultText, tvTime,
          tvTitle, tvType, tvTypes, viewLine);
    }
    // getResourceName turns the int id into its full resource name for the message. It can itself
    // throw Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
