/*
 * Wraps the item_class_tags layout. inflate builds the view tree and passes it to bind, which
 * looks up the one required child, tv_tags, and returns a holder for it. If that child is absent,
 * bind throws an exception naming the id.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

public final class ItemClassTagsBinding implements ViewBinding {
  
  private final ConstraintLayout rootView;
  
  public final TextView tvTags;
  
  private ItemClassTagsBinding(ConstraintLayout rootView, TextView tvTags) {
    this.rootView = rootView;
    this.tvTags = tvTags;
  }
  
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
  
  public static ItemClassTagsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static ItemClassTagsBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
    // With attachToParent false, a non-null parent still supplies layout params, and the view is
    // attached separately below. A true flag with a null parent therefore throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_class_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  public static ItemClassTagsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_tags;
      TextView tvTags = rootView.findViewById(id);
      if (tvTags == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemClassTagsBinding((ConstraintLayout) rootView, tvTags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
