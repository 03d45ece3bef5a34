/*
 * Holds typed references to the views of the activity_exclusive_class_teacher layout so callers
 * read them as fields instead of looking each one up. Either inflate overload builds the view tree
 * from that layout and passes it to bind. bind finds every required child by ID, wraps the
 * ll_title child in a CommonTitleBinding and calls the private constructor. bind can also be
 * called on a tree that already exists. All fields are final and set once, so a binding reflects
 * the views present when bind ran.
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

public final class ActivityExclusiveClassTeacherBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return that type; bind casts the given root to it, which
   * throws ClassCastException if the top view is of another type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout linTab;

  /**
   * A nested binding rather than a view: bind hands the view found under ll_title to
   * CommonTitleBinding.bind and stores the result here.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvCopyPhone;

  @NonNull
  public final TextView tvCopyWechatCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWechatCode;

  private ActivityExclusiveClassTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPhoto, @NonNull LinearLayout linTab, @NonNull CommonTitleBinding llTitle,
      @NonNull View statusView, @NonNull TextView tvCopyPhone, @NonNull TextView tvCopyWechatCode,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvWechatCode) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.linTab = linTab;
    this.llTitle = llTitle;
    this.statusView = statusView;
    this.tvCopyPhone = tvCopyPhone;
    this.tvCopyWechatCode = tvCopyWechatCode;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvWechatCode = tvWechatCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExclusiveClassTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExclusiveClassTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done in the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_exclusive_class_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExclusiveClassTeacherBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and a null result breaks out of this
    // labeled block with id still naming that view; only a full run reaches the return. Views are
    // checked in this fixed order, so if both tv_name and tv_phone are absent, the error names
    // tv_name.
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.lin_tab;
      LinearLayout linTab = rootView.findViewById(id);
      if (linTab == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // Reached only after ll_title was found, so CommonTitleBinding.bind never gets null from
      // here.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.status_view;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_copy_phone;
      TextView tvCopyPhone = rootView.findViewById(id);
      if (tvCopyPhone == null) {
        break missingId;
      }

      id = R.id.tv_copy_wechat_code;
      TextView tvCopyWechatCode = rootView.findViewById(id);
      if (tvCopyWechatCode == null) {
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

      id = R.id.tv_wechat_code;
      TextView tvWechatCode = rootView.findViewById(id);
      if (tvWechatCode == null) {
        break missingId;
      }

      return new ActivityExclusiveClassTeacherBinding((LinearLayout) rootView, ivPhoto, linTab,
          binding_llTitle, statusView, tvCopyPhone, tvCopyWechatCode, tvName, tvPhone, tvWechatCode
          );
    }
    // Turns the numeric ID into its resource name so the exception message names the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
