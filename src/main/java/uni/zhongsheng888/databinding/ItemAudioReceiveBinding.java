/*
 * Binds the received audio chat item layout: a LinearLayout root with a failure icon, content
 * container, progress bar, time text, audio icon, audio RelativeLayout and duration text. bind
 * resolves seven children by ID in order, and llTextReceive reuses the root itself, so it and
 * getRoot return the same object. inflate builds the tree from R.layout.item_audio_receive and
 * then calls bind.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;

public final class ItemAudioReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatItemFail;

  @NonNull
  public final LinearLayout chatItemLayoutContent;

  @NonNull
  public final ProgressBar chatItemProgress;

  @NonNull
  public final TextView itemTvTime;

  @NonNull
  public final ImageView ivAudio;

  /**
   * Same reference as rootView, so any change made through it, such as visibility or padding,
   * affects the whole item.
   */
  @NonNull
  public final LinearLayout llTextReceive;

  @NonNull
  public final RelativeLayout rlAudio;

  @NonNull
  public final TextView tvDuration;

  /**
   * Private; bind passes the root twice, once as rootView and once as llTextReceive.
   */
  private ItemAudioReceiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView chatItemFail,
      @NonNull LinearLayout chatItemLayoutContent, @NonNull ProgressBar chatItemProgress,
      @NonNull TextView itemTvTime, @NonNull ImageView ivAudio,
      @NonNull LinearLayout llTextReceive, @NonNull RelativeLayout rlAudio,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.chatItemFail = chatItemFail;
    this.chatItemLayoutContent = chatItemLayoutContent;
    this.chatItemProgress = chatItemProgress;
    this.itemTvTime = itemTvTime;
    this.ivAudio = ivAudio;
    this.llTextReceive = llTextReceive;
    this.rlAudio = rlAudio;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters only; the view is added to it by addView, and only when
   * attachToParent is true.
   */
  @NonNull
  public static ItemAudioReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_audio_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioReceiveBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup, so a break reports the one that failed.
    int id;
    missingId: {
      id = R.id.chat_item_fail;
      ImageView chatItemFail = rootView.findViewById(id);
      if (chatItemFail == null) {
        break missingId;
      }

      id = R.id.chat_item_layout_content;
      LinearLayout chatItemLayoutContent = rootView.findViewById(id);
      if (chatItemLayoutContent == null) {
        break missingId;
      }

      id = R.id.chat_item_progress;
      ProgressBar chatItemProgress = rootView.findViewById(id);
      if (chatItemProgress == null) {
        break missingId;
      }

      id = R.id.item_tv_time;
      TextView itemTvTime = rootView.findViewById(id);
      if (itemTvTime == null) {
        break missingId;
      }

      // These IDs are camelCase (ivAudio, rlAudio, tvDuration), unlike the snake_case ones above,
      // and must be referenced exactly as they appear in R.id.
      id = R.id.ivAudio;
      ImageView ivAudio = rootView.findViewById(id);
      if (ivAudio == null) {
        break missingId;
      }

      // The root layout itself is the receive text container.
      LinearLayout llTextReceive = (LinearLayout) rootView;

      // llTextReceive needs no lookup, so after ivAudio the only IDs a failure can report are
      // rlAudio or tvDuration.
      id = R.id.rlAudio;
      RelativeLayout rlAudio = rootView.findViewById(id);
      if (rlAudio == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, the earlier cast for llTextReceive throws
      // ClassCastException first. That cast runs only once the first five lookups have succeeded;
      // otherwise a NullPointerException for a missing child comes first.
      return new ItemAudioReceiveBinding((LinearLayout) rootView, chatItemFail, chatItemLayoutContent,
          chatItemProgress, itemTvTime, ivAudio, llTextReceive, rlAudio, tvDuration);
    }
    // Example: if every child up to rlAudio is found but tvDuration is not, id holds
    // R.id.tvDuration, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
