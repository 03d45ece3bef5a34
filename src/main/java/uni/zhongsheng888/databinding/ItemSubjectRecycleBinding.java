/*
 * Binds the item_subject_recycle layout to four typed children: a RelativeLayout, two text views
 * and an image. inflate creates the tree without attaching it to the parent, optionally adds it to
 * the parent, then defers to bind. bind searches the tree for each id in turn, so the holder
 * exists only if all four are present.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

public final class ItemSubjectRecycleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relaLines;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView viewSss;

  private ItemSubjectRecycleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relaLines, @NonNull TextView tvNumber, @NonNull TextView tvTitle,
      @NonNull ImageView viewSss) {
    this.rootView = rootView;
    this.relaLines = relaLines;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
    this.viewSss = viewSss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the item's own root. The parent, if given, is used
    // only for layout parameters until addView below.
    View root = inflater.inflate(R.layout.item_subject_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectRecycleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The search checks rela_lines, tv_number, tv_title, then view_sss. For example, when only
    // view_sss is absent, the first three succeed, id is left as R.id.view_sss, and that name goes
    // into the message.
    missingId: {
      id = R.id.rela_lines;
      // findViewById checks the root and all its descendants, so an id nested at any depth passes.
      RelativeLayout relaLines = rootView.findViewById(id);
      if (relaLines == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_sss;
      ImageView viewSss = rootView.findViewById(id);
      if (viewSss == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-view exception.
      return new ItemSubjectRecycleBinding((LinearLayout) rootView, relaLines, tvNumber, tvTitle,
          viewSss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
