package uni.zhongsheng888.widget.imagevs;

import android.view.MotionEvent;

/**
 * Detects gestures which can be processed by a listener
 *
 */
public interface GestureDetector {

    void setOnGestureListener(OnGestureListener listener);

    /**
     * Returns whether this detector consumed the event.
     */
    boolean onTouchEvent(MotionEvent event);

    /**
     * Reports whether a scale gesture is in progress.
     */
    boolean isScaling();

}
