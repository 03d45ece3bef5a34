/*
 * Binds an address list item whose root is a SwipeMenuLayout holding a CheckBox, a LinearLayout
 * and four TextViews, and exposes them as final fields. The inflate overloads inflate the layout
 * and pass the root to bind. bind finds the children by id and reuses the root itself for the
 * swipeMenuLayout field. The result is either a binding with every field set or a
 * NullPointerException naming the first missing id.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yanzhenjie.recyclerview.SwipeMenuLayout;

import uni.zhongsheng888.R;

public final class ItemRecycleAddressBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final CheckBox checkboxAddress;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView rightView;

  /**
   * This is the same object as rootView and getRoot(): bind assigns it from the root instead of
   * searching for a child.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private ItemRecycleAddressBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull CheckBox checkboxAddress, @NonNull LinearLayout contentView,
      @NonNull TextView rightView, @NonNull SwipeMenuLayout swipeMenuLayout,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.checkboxAddress = checkboxAddress;
    this.contentView = contentView;
    this.rightView = rightView;
    this.swipeMenuLayout = swipeMenuLayout;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent without
    // adding it; attachment happens only in the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recycle_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and breaks out, id still
    // names that view for the message after the block.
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
      TextView rightView = rootView.findViewById(id);
      if (rightView == null) {
        break missingId;
      }

      // There is no lookup here because the root itself is the swipe layout. A root of another
      // type throws ClassCastException at this cast, before the remaining ids are checked.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ItemRecycleAddressBinding((SwipeMenuLayout) rootView, checkboxAddress, contentView,
          rightView, swipeMenuLayout, tvAddress, tvName, tvPhone);
    }
    // getResourceName maps the failed id to its package:id/entry name, so the message reads, for
    // example, as missing tv_phone rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
