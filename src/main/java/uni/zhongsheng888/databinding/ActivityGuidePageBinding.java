/*
 * Gives typed access to the activity_guide_page layout: a Button, a ViewPager and a RadioGroup
 * under a RelativeLayout root. inflate builds the tree from the layout resource and calls bind.
 * bind looks up the three children by ID and builds the binding only if all are present; otherwise
 * it throws with the name of the first absent one.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import uni.zhongsheng888.R;

public final class ActivityGuidePageBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match getRoot; bind casts its argument to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonGuide;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RadioGroup radioGroup;

  private ActivityGuidePageBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonGuide,
      @NonNull ViewPager pager, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.buttonGuide = buttonGuide;
    this.pager = pager;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_guide_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidePageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order button_guide, pager, radioGroup; the first null breaks out with id
    // naming that view, so if pager and radioGroup are both absent, the error names pager.
    missingId: {
      id = R.id.button_guide;
      Button buttonGuide = rootView.findViewById(id);
      if (buttonGuide == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      return new ActivityGuidePageBinding((RelativeLayout) rootView, buttonGuide, pager,
          radioGroup);
    }
    // Names the absent view by its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
