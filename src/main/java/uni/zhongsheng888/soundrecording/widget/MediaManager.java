package uni.zhongsheng888.soundrecording.widget;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

/**
 * Plays voice clips, local files or URLs, through one shared MediaPlayer, so starting a clip
 * always replaces the one playing before.
 */
public class MediaManager {

    /**
     * Shared by all callers, so only one clip plays at a time.
     */
    private static MediaPlayer mMediaPlayer;

    public MediaManager() {
    }

    public static void playSound(Context context, String filePath,
                                 MediaPlayer.OnCompletionListener onCompletionListener) {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Resetting after an error returns the player to idle, so the next playSound
                    // can set a new source.
                    mp.reset();
                    return false;
                }
            });
        } else {
            // A reused player must be reset first, because setDataSource is only allowed in the
            // idle state.
            mMediaPlayer.reset();
        }
        try {
            mMediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build());
            mMediaPlayer.setOnCompletionListener(onCompletionListener);
            // A plain path has no scheme and is opened as a file; http(s) and content URIs work too.
            mMediaPlayer.setDataSource(context, Uri.parse(filePath));
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            // Prepares without blocking. Playback starts in onPrepared, so playSound returns
            // before any sound begins.
            mMediaPlayer.prepareAsync();
        } catch (IOException e) {
            // When the source cannot be opened, no listener is called, so a caller waiting for
            // completion is never told.
            e.printStackTrace();
        }
    }

    /**
     * Stops whatever is playing; the player stays for the next clip.
     */
    public static void reset() {
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
        }
    }

    /**
     * After release, the next playSound builds a fresh player.
     */
    public static void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
