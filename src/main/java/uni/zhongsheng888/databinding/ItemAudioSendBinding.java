/*
 * Binds the sent audio chat item layout: a LinearLayout root with a failure icon, a
 * CircleImageView header, content container, progress bar, time text, audio icon, audio
 * RelativeLayout and duration text. Compared with the receive item, it adds the header and has no
 * separate text-container field. inflate builds from R.layout.item_audio_send, and bind resolves
 * all eight children in order, returning a complete instance or throwing on the first missing ID.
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
import uni.zhongsheng888.soundrecording.widget.CircleImageView;

public final class ItemAudioSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatItemFail;

  /**
   * Required by bind, so a send layout without chat_item_header cannot be bound.
   */
  @NonNull
  public final CircleImageView chatItemHeader;

  @NonNull
  public final LinearLayout chatItemLayoutContent;

  @NonNull
  public final ProgressBar chatItemProgress;

  @NonNull
  public final TextView itemTvTime;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final RelativeLayout rlAudio;

  @NonNull
  public final TextView tvDuration;

  /**
   * Private; bind is the only caller, and it passes views in this exact parameter order.
   */
  private ItemAudioSendBinding(@NonNull LinearLayout rootView, @NonNull ImageView chatItemFail,
      @NonNull CircleImageView chatItemHeader, @NonNull LinearLayout chatItemLayoutContent,
      @NonNull ProgressBar chatItemProgress, @NonNull TextView itemTvTime,
      @NonNull ImageView ivAudio, @NonNull RelativeLayout rlAudio,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.chatItemFail = chatItemFail;
    this.chatItemHeader = chatItemHeader;
    this.chatItemLayoutContent = chatItemLayoutContent;
    this.chatItemProgress = chatItemProgress;
    this.itemTvTime = itemTvTime;
    this.ivAudio = ivAudio;
    this.rlAudio = rlAudio;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root gets no parent-derived layout parameters and is not attached.
   */
  @NonNull
  public static ItemAudioSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ItemAudioSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_audio_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioSendBinding bind(@NonNull View rootView) {
    // Holds the ID being resolved, so the exception names the first one missing.
    int id;
    missingId: {
      id = R.id.chat_item_fail;
      ImageView chatItemFail = rootView.findViewById(id);
      if (chatItemFail == null) {
        break missingId;
      }

      id = R.id.chat_item_header;
      CircleImageView chatItemHeader = rootView.findViewById(id);
      if (chatItemHeader == null) {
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

      // ivAudio, rlAudio and tvDuration share their IDs with the receive layout; the lookups stay
      // within this rootView, so the two items do not interfere.
      id = R.id.ivAudio;
      ImageView ivAudio = rootView.findViewById(id);
      if (ivAudio == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemAudioSendBinding((LinearLayout) rootView, chatItemFail, chatItemHeader,
          chatItemLayoutContent, chatItemProgress, itemTvTime, ivAudio, rlAudio, tvDuration);
    }
    // Example: if chat_item_fail and chat_item_header are found but chat_item_layout_content is
    // not, id holds that ID, and the remaining five lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
