/*
 * Binds the item_to_be_used layout, a LinearLayout root with a nested LinearLayout, five text
 * views and a plain view, to typed fields. inflate creates the tree unattached, optionally adds it
 * to the parent, and calls bind. bind looks up all seven ids in declaration order. It returns a
 * holder only if each is found, otherwise it throws naming the first id that was absent.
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

public final class ItemToBeUsedBinding implements ViewBinding {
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

  /**
   * Typed only as View, so whatever widget class carries view_line passes. The other children must
   * match their declared types or the assignment fails with ClassCastException.
   */
  @NonNull
  public final View viewLine;

  private ItemToBeUsedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linDiscount,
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
  public static ItemToBeUsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToBeUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching at inflate time means the returned view is the item's LinearLayout root, which
    // bind then casts.
    View root = inflater.inflate(R.layout.item_to_be_used, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToBeUsedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The chain runs lin_discount, tv_result_text, tv_time, tv_title, tv_type, tv_types,
    // view_line. For example, if tv_type and view_line are both absent, the block exits at
    // tv_type, and view_line is never checked or reported.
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

      // The root must be a LinearLayout; otherwise this cast throws after all seven lookups have
      // passed.
      return new ItemToBeUsedBinding((LinearLayout) rootView, linDiscount, tvResultText, tvTime,
          tvTitle, tvType, tvTypes, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
