/*
 * Wraps the item_mock_exam layout, whose root is a LinearLayout, and exposes one ImageView and
 * four TextViews from it as final fields. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up each child by id in a fixed order, then either returns a complete
 * instance or throws for the first id it cannot find. The private constructor is reached only from
 * bind after every lookup has succeeded, so no field of a returned binding is null.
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

public final class ItemMockExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvTime;

  private ItemMockExamBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTime,
      @NonNull TextView tvName, @NonNull TextView tvSubjectName, @NonNull TextView tvSubscribe,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivTime = ivTime;
    this.tvName = tvName;
    this.tvSubjectName = tvSubjectName;
    this.tvSubscribe = tvSubscribe;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMockExamBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container to build layout params from, so the root's
    // layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMockExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done by hand below, so root is
    // always the inflated layout and not the parent. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_mock_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMockExamBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Example: with tv_name and tv_time both absent, tv_name is reported, because the block
      // exits before tv_time is searched.
      id = R.id.iv_time;
      ImageView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_subject_name;
      TextView tvSubjectName = rootView.findViewById(id);
      if (tvSubjectName == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      TextView tvSubscribe = rootView.findViewById(id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemMockExamBinding((LinearLayout) rootView, ivTime, tvName, tvSubjectName,
          tvSubscribe, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
