/*
 * Plays one voice URL per row. A tap calls MediaManager.reset, starts a frame animation on the
 * row's icon and hands the URL to MediaManager.playSound. Its completion callback swaps in a still
 * frame and calls MediaManager.release.
 */
package uni.zhongsheng888.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import uni.zhongsheng888.R;
import uni.zhongsheng888.soundrecording.widget.MediaManager;

public class QuestionVoicesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public QuestionVoicesAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final String voices) {
        // The duration label is hidden for every row.
        helper.<TextView>getView(R.id.tvDuration).setVisibility(View.GONE);
        final ImageView ivAudio = helper.getView(R.id.ivAudio);
        LinearLayout chat_item_layout_content = helper.getView(R.id.chat_item_layout_content);
        chat_item_layout_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MediaManager.reset();
                // The background has to be set before getBackground is read. The cast works only
                // if audio_animation_left_list is an animation-list drawable, and otherwise it
                // throws ClassCastException.
                ivAudio.setBackgroundResource(R.drawable.audio_animation_left_list);
                AnimationDrawable animationDrawable = (AnimationDrawable) ivAudio.getBackground();
                animationDrawable.start();
                MediaManager.playSound(getContext(), voices, new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // When playback completes, replacing the background ends the animation and
                        // leaves the static audio_animation_list_left_3 frame.
                        ivAudio.setBackgroundResource(R.mipmap.audio_animation_list_left_3);
                        MediaManager.release();
                    }
                });
            }
        });
    }
}
