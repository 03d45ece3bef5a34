/*
 * Binds a list item whose LinearLayout root holds two ImageViews and three TextViews and exposes
 * them as final fields. The one-argument inflate passes no parent to the three-argument one, which
 * inflates the layout and calls bind. bind finds the five children by id in declaration order. It
 * either returns a binding holding them all or throws a NullPointerException that names the first
 * missing id.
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

public final class ItemSeniorSisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvCurriculum;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTitleName;

  private ItemSeniorSisterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSex,
      @NonNull ImageView ivTitle, @NonNull TextView tvCurriculum, @NonNull TextView tvSubject,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.ivSex = ivSex;
    this.ivTitle = ivTitle;
    this.tvCurriculum = tvCurriculum;
    this.tvSubject = tvSubject;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeniorSisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeniorSisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater only applies the parent's layout params;
    // adding to the parent is done by addView below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_senior_sister, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeniorSisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Because id is assigned just before each lookup, a null result breaks out with id still
    // naming that view; for example, a layout missing iv_title reports iv_title even if later ids
    // are missing too.
    missingId: {
      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_curriculum;
      TextView tvCurriculum = rootView.findViewById(id);
      if (tvCurriculum == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails with
      // ClassCastException once all five lookups have succeeded.
      return new ItemSeniorSisterBinding((LinearLayout) rootView, ivSex, ivTitle, tvCurriculum,
          tvSubject, tvTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
