/*
 * Holds typed references to the views of the item_exam_option_list layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and hand it to bind, which finds six
 * child views by id and passes them to the private constructor; bind can also be called on a tree
 * inflated elsewhere. Every field is final, so one instance stays tied to one tree.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

public final class ItemExamOptionListBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivOptionResult;

  @NonNull
  public final LinearLayout linDoexam;

  @NonNull
  public final TextView tvOptionKey;

  @NonNull
  public final TextView tvOptionTitle;

  @NonNull
  public final WebView webView;

  private ItemExamOptionListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView ivOptionResult,
      @NonNull LinearLayout linDoexam, @NonNull TextView tvOptionKey,
      @NonNull TextView tvOptionTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivOptionResult = ivOptionResult;
    this.linDoexam = linDoexam;
    this.tvOptionKey = tvOptionKey;
    this.tvOptionTitle = tvOptionTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamOptionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back unattached and has no parent to
    // derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params, and attaching is done below. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_exam_option_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamOptionListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // A null lookup breaks out with id still holding that view's id, so the exception names the
    // first missing view in this order.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_option_result;
      ImageView ivOptionResult = rootView.findViewById(id);
      if (ivOptionResult == null) {
        break missingId;
      }

      id = R.id.lin_doexam;
      LinearLayout linDoexam = rootView.findViewById(id);
      if (linDoexam == null) {
        break missingId;
      }

      id = R.id.tv_option_key;
      TextView tvOptionKey = rootView.findViewById(id);
      if (tvOptionKey == null) {
        break missingId;
      }

      id = R.id.tv_option_title;
      TextView tvOptionTitle = rootView.findViewById(id);
      if (tvOptionTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even when all six views
      // were found.
      return new ItemExamOptionListBinding((LinearLayout) rootView, flContent, ivOptionResult,
          linDoexam, tvOptionKey, tvOptionTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
