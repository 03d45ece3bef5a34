/*
 * Holds typed references to the item_mock_exam2 layout: an image and four text views under a
 * LinearLayout root. inflate builds the tree and calls bind. bind checks the five ids in order and
 * constructs the binding only when every one is found; otherwise it throws a NullPointerException
 * naming the first absent id.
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

public final class ItemMockExam2Binding implements ViewBinding {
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

  private ItemMockExam2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivTime,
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
  public static ItemMockExam2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMockExam2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done below; a null parent with attachToParent
    // true fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_mock_exam2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMockExam2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // For example, with tv_subject_name missing, iv_time and tv_name are found, and the third
    // lookup breaks out with id set to R.id.tv_subject_name. The message then names that view.
    missingId: {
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

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemMockExam2Binding((LinearLayout) rootView, ivTime, tvName, tvSubjectName,
          tvSubscribe, tvTime);
    }
    // Only a break gets here, so id is always one of the five ids assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
