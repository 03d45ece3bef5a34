/*
 * Gives typed access to the activity_image_zoom layout: two LinearLayouts, a TextView and a
 * HackyViewPager from the app's widget package. inflate builds the tree from the layout resource
 * and calls bind. bind resolves the four children by ID and builds the binding only if all are
 * present. This layout's title views are bound as plain widgets on this class, with no nested
 * binding.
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
import uni.zhongsheng888.widget.HackyViewPager;

public final class ActivityImageZoomBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so the top view must be of that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCommonTitleLeft;

  @NonNull
  public final LinearLayout llCommonTitleRight;

  /**
   * Declared with the app's own HackyViewPager type, so callers reach its methods without a cast.
   */
  @NonNull
  public final HackyViewPager pagerImageEdit;

  @NonNull
  public final TextView tvCommonTitleText;

  private ActivityImageZoomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCommonTitleLeft, @NonNull LinearLayout llCommonTitleRight,
      @NonNull HackyViewPager pagerImageEdit, @NonNull TextView tvCommonTitleText) {
    this.rootView = rootView;
    this.llCommonTitleLeft = llCommonTitleLeft;
    this.llCommonTitleRight = llCommonTitleRight;
    this.pagerImageEdit = pagerImageEdit;
    this.tvCommonTitleText = tvCommonTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageZoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_image_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageZoomBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a null result breaks out with id naming that view. Checks run
    // left title, right title, pager, then title text, and the error names the first absent one in
    // that order.
    missingId: {
      id = R.id.ll_common_title_left;
      LinearLayout llCommonTitleLeft = rootView.findViewById(id);
      if (llCommonTitleLeft == null) {
        break missingId;
      }

      id = R.id.ll_common_title_right;
      LinearLayout llCommonTitleRight = rootView.findViewById(id);
      if (llCommonTitleRight == null) {
        break missingId;
      }

      id = R.id.pager_image_edit;
      HackyViewPager pagerImageEdit = rootView.findViewById(id);
      if (pagerImageEdit == null) {
        break missingId;
      }

      id = R.id.tv_common_title_text;
      TextView tvCommonTitleText = rootView.findViewById(id);
      if (tvCommonTitleText == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view.
      return new ActivityImageZoomBinding((LinearLayout) rootView, llCommonTitleLeft,
          llCommonTitleRight, pagerImageEdit, tvCommonTitleText);
    }
    // Turns the numeric ID into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
