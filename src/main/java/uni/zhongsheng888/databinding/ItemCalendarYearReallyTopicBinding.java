/*
 * Binds the topic item layout, a LinearLayout root with three TextViews for difficulty name, name
 * and unfinished state. inflate creates the tree from R.layout.item_calendar_year_really_topic.
 * bind then looks up tv_difficulty_name, tv_name and tv_unfinished in that order and throws a
 * NullPointerException naming the first one missing.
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

public final class ItemCalendarYearReallyTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDifficultyName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnfinished;

  /**
   * All three views are TextViews, so the order of arguments in bind decides which field gets
   * which view; swapping them would compile without error.
   */
  private ItemCalendarYearReallyTopicBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDifficultyName, @NonNull TextView tvName,
      @NonNull TextView tvUnfinished) {
    this.rootView = rootView;
    this.tvDifficultyName = tvDifficultyName;
    this.tvName = tvName;
    this.tvUnfinished = tvUnfinished;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarYearReallyTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters during inflation; the view joins it through
   * addView, and only when attachToParent is true.
   */
  @NonNull
  public static ItemCalendarYearReallyTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calendar_year_really_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarYearReallyTopicBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the error path can report the one that failed.
    int id;
    missingId: {
      id = R.id.tv_difficulty_name;
      TextView tvDifficultyName = rootView.findViewById(id);
      if (tvDifficultyName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_unfinished;
      TextView tvUnfinished = rootView.findViewById(id);
      if (tvUnfinished == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemCalendarYearReallyTopicBinding((LinearLayout) rootView, tvDifficultyName,
          tvName, tvUnfinished);
    }
    // Example: if tv_name is missing, id is R.id.tv_name, the message ends in id/tv_name, and
    // tv_unfinished is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
