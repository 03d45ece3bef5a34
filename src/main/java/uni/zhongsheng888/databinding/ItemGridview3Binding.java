/*
 * Holds typed references to the item_gridview3 layout: an image, a text view and an inner
 * LinearLayout, under a LinearLayout root. inflate creates the tree and delegates to bind. bind
 * resolves the three ids in order and builds the binding only when all exist; otherwise it throws,
 * naming the first missing id.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

public final class ItemGridview3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout linItem;

  @NonNull
  public final TextView tvContent;

  private ItemGridview3Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout linItem, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.linItem = linItem;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridview3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridview3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets the root pick up that parent's layout params without
    // being added yet; addView below does the attach.
    View root = inflater.inflate(R.layout.item_gridview3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridview3Binding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // For example, if lin_item is absent, id holds R.id.lin_item at the break and the message
    // names it; tv_content is not looked up.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.lin_item;
      LinearLayout linItem = rootView.findViewById(id);
      if (linItem == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new ItemGridview3Binding((LinearLayout) rootView, ivImg, linItem, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
