/*
 * Gives typed access to the four required children of the item_confirm_order layout, which has a
 * LinearLayout root. Both inflate overloads end in bind. bind finds each child by id and throws a
 * NullPointerException naming the first one it cannot find.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

public final class ItemConfirmOrderBinding implements ViewBinding {
  
  private final LinearLayout rootView;
  
  public final LinearLayout linPrice;
  
  public final TextView tvClassHour;
  
  public final TextView tvPrice;
  
  public final TextView tvTitleName;
  
  private ItemConfirmOrderBinding(LinearLayout rootView, LinearLayout linPrice,
                                  TextView tvClassHour, TextView tvPrice, TextView tvTitleName) {
    this.rootView = rootView;
    this.linPrice = linPrice;
    this.tvClassHour = tvClassHour;
    this.tvPrice = tvPrice;
    this.tvTitleName = tvTitleName;
  }
  
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
  
  public static ItemConfirmOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static ItemConfirmOrderBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens on the next lines.
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  /**
   * Works on any view tree, since findViewById searches the root and its descendants. The root
   * must be a LinearLayout, or the cast at the end throws ClassCastException.
   */
  public static ItemConfirmOrderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.lin_price;
      LinearLayout linPrice = rootView.findViewById(id);
      if (linPrice == null) {
        break missingId;
      }

      id = R.id.tv_class_hour;
      TextView tvClassHour = rootView.findViewById(id);
      if (tvClassHour == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      return new ItemConfirmOrderBinding((LinearLayout) rootView, linPrice, tvClassHour, tvPrice,
          tvTitleName);
    }
    // getResourceName turns the int id left by the failed lookup into its readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
