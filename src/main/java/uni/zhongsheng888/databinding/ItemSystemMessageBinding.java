/*
 * Binds the item_system_message layout, a row whose root is a SwipeMenuLayout holding a checkbox,
 * a content LinearLayout, a RelativeLayout and three text views. inflate builds the tree and calls
 * bind, which looks up each child by id. The swipe layout field is not looked up; it is the root
 * itself. The holder is built only when every lookup succeeds, otherwise bind throws with the
 * first missing id's name.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yanzhenjie.recyclerview.SwipeMenuLayout;

import uni.zhongsheng888.R;

public final class ItemSystemMessageBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final CheckBox checkboxAddress;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final RelativeLayout rightView;

  /**
   * This field is the same object as rootView, so getRoot() and swipeMenuLayout always refer to
   * one view.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ItemSystemMessageBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull CheckBox checkboxAddress, @NonNull LinearLayout contentView,
      @NonNull RelativeLayout rightView, @NonNull SwipeMenuLayout swipeMenuLayout,
      @NonNull TextView tvCount, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.checkboxAddress = checkboxAddress;
    this.contentView = contentView;
    this.rightView = rightView;
    this.swipeMenuLayout = swipeMenuLayout;
    this.tvCount = tvCount;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the SwipeMenuLayout root that bind casts, not
    // the parent.
    View root = inflater.inflate(R.layout.item_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Order matters for reporting: checkbox_address, content_view, right_view, tv_count, tv_time,
    // tv_type. The first one absent is the one named.
    missingId: {
      id = R.id.checkbox_address;
      CheckBox checkboxAddress = rootView.findViewById(id);
      if (checkboxAddress == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.right_view;
      RelativeLayout rightView = rootView.findViewById(id);
      if (rightView == null) {
        break missingId;
      }

      // The root is cast before the later lookups run. A root that is not a SwipeMenuLayout
      // therefore throws ClassCastException even when every id is present, and the missing-view
      // path for tv_count onward is never reached.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as swipeMenuLayout, which keeps the
      // two fields identical.
      return new ItemSystemMessageBinding((SwipeMenuLayout) rootView, checkboxAddress, contentView,
          rightView, swipeMenuLayout, tvCount, tvTime, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
