/*
 * Binds the item_consulting_list layout: a LinearLayout root holding a RoundShadowLayout and two
 * TextViews, all required. inflate builds and optionally attaches the tree, then bind looks up the
 * three views by id in a fixed order.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;
import uni.zhongsheng888.widget.RoundShadowLayout;

public final class ItemConsultingListBinding implements ViewBinding {
  
  private final LinearLayout rootView;
  
  public final RoundShadowLayout relaXuanze;
  
  public final TextView tvDesc;
  
  public final TextView tvTitles;
  
  private ItemConsultingListBinding(LinearLayout rootView, RoundShadowLayout relaXuanze,
                                    TextView tvDesc, TextView tvTitles) {
    this.rootView = rootView;
    this.relaXuanze = relaXuanze;
    this.tvDesc = tvDesc;
    this.tvTitles = tvTitles;
  }
  
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
  
  public static ItemConsultingListBinding inflate(LayoutInflater inflater) {
    // This form never attaches the root and gives it no parent for layout params.
    return inflate(inflater, null, false);
  }
  
  public static ItemConsultingListBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_consulting_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  public static ItemConsultingListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rela_xuanze;
      // findViewById's generic result is cast on assignment. A view of another class under this id
      // throws ClassCastException here.
      RoundShadowLayout relaXuanze = rootView.findViewById(id);
      if (relaXuanze == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_titles;
      TextView tvTitles = rootView.findViewById(id);
      if (tvTitles == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; the root is cast, not looked up.
      return new ItemConsultingListBinding((LinearLayout) rootView, relaXuanze, tvDesc, tvTitles);
    }
    // Any failed lookup jumps here, with id set to that view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
