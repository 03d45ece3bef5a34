/*
 * Binds the landscape chapter list item layout, a LinearLayout root holding one TextView for the
 * chapter name. inflate creates the tree from R.layout.item_chapter_list_land and passes it to
 * bind. bind finds that TextView by ID and returns the wrapper, or throws a NullPointerException
 * naming tv_land_chapter_name.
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

public final class ItemChapterListLandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLandChapterName;

  /**
   * Private; only bind creates instances, after the TextView has been found.
   */
  private ItemChapterListLandBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLandChapterName) {
    this.rootView = rootView;
    this.tvLandChapterName = tvLandChapterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterListLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching to the parent is done by addView rather than by the inflater, and only when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ItemChapterListLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chapter_list_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterListLandBinding bind(@NonNull View rootView) {
    // Holds the looked-up ID, so the thrown message can name it.
    int id;
    missingId: {
      id = R.id.tv_land_chapter_name;
      TextView tvLandChapterName = rootView.findViewById(id);
      if (tvLandChapterName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; otherwise the one
      // lookup above is the only way bind can fail.
      return new ItemChapterListLandBinding((LinearLayout) rootView, tvLandChapterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
