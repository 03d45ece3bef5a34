/*
 * Feeds every touch through a GestureDetector, whose callbacks report drags and taps to the one
 * registered GestureListener. The drag kind lives in scrollDirection: the first scroll of a drag
 * sets it, and onTouchEvent clears it on release or cancel. hideType records why the layer was
 * hidden, and show, hide and reset read and write it.
 */
package uni.zhongsheng888.ui.video.aliyun.gesture;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Transparent layer over the player that turns touches into player gestures: a horizontal drag
 * seeks, a vertical drag on the left or right half is reported for that half, and taps toggle the
 * controls. The direction is fixed by the first movement of a drag; lifting the finger ends the
 * gesture.
 */
public class GestureView extends View implements ViewAction {

    /**
     * SCROLL_NONE means no drag has picked its kind yet.
     */
    private static final int SCROLL_NONE = 0;
    private static final int SCROLL_HORIZONTAL = 1;
    private static final int SCROLL_LEFT_VERTICAL = 2;
    private static final int SCROLL_RIGHT_VERTICAL = 3;

    private GestureDetector gestureDetector;
    private GestureListener gestureListener;
    /**
     * Once set, every later movement of the same drag goes to the same callback, even if the
     * finger turns.
     */
    private int scrollDirection = SCROLL_NONE;
    /**
     * Null means no lasting hide reason; once End it is kept until reset.
     */
    private HideType hideType = null;

    public GestureView(Context context) {
        super(context);
        init(context);
    }

    public GestureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GestureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true from onDown lets the detector keep tracking the gesture, so later
                // scroll and tap callbacks arrive.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Without a down event there is no start point; without a listener nothing is
                // reported.
                if (e1 == null || gestureListener == null) {
                    return false;
                }
                // Total movement from the down point, not the per-event distanceX/distanceY.
                float dx = e2.getX() - e1.getX();
                float dy = e2.getY() - e1.getY();
                if (scrollDirection == SCROLL_NONE) {
                    // Example: dx=30, dy=-10 gives horizontal; a tie counts as vertical. The side
                    // comes from the down point: width 1080, down x 400 < 540 gives left.
                    if (Math.abs(dx) > Math.abs(dy)) {
                        scrollDirection = SCROLL_HORIZONTAL;
                    } else if (e1.getX() < getWidth() / 2f) {
                        scrollDirection = SCROLL_LEFT_VERTICAL;
                    } else {
                        scrollDirection = SCROLL_RIGHT_VERTICAL;
                    }
                }
                if (scrollDirection == SCROLL_HORIZONTAL) {
                    // Sends start and current positions; the listener works out the distance.
                    gestureListener.onHorizontalDistance(e1.getX(), e2.getX());
                } else if (scrollDirection == SCROLL_LEFT_VERTICAL) {
                    gestureListener.onLeftVerticalDistance(e1.getY(), e2.getY());
                } else {
                    gestureListener.onRightVerticalDistance(e1.getY(), e2.getY());
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (gestureListener != null) {
                    gestureListener.onSingleTap();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (gestureListener != null) {
                    gestureListener.onDoubleTap();
                }
                return true;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees the event before the state is cleared, so the last movement still uses
        // the current direction.
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // onGestureEnd fires on every release or cancel, plain taps included.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            scrollDirection = SCROLL_NONE;
            if (gestureListener != null) {
                gestureListener.onGestureEnd();
            }
        }
        // Consuming every event keeps the rest of the touch stream coming to this view.
        return true;
    }

    public void setOnGestureListener(GestureListener gestureListener) {
        this.gestureListener = gestureListener;
    }

    @Override
    public void show() {
        // A layer hidden because playback ended stays hidden until reset.
        if (hideType != HideType.End) {
            setVisibility(VISIBLE);
        }
    }

    @Override
    public void hide(HideType type) {
        // Once End is stored, later hide types do not replace it, so show keeps refusing.
        if (hideType != HideType.End) {
            hideType = type;
        }
        setVisibility(GONE);
    }

    @Override
    public void reset() {
        // Visibility is left as it is; a later show call makes the layer visible.
        hideType = null;
        scrollDirection = SCROLL_NONE;
    }

    @Override
    public void setScreenModeStatus(AliyunScreenMode mode) {
        // The layer covers the player in both modes and reads the same gestures in each.
    }

    public interface GestureListener {
        void onHorizontalDistance(float downX, float nowX);

        void onLeftVerticalDistance(float downY, float nowY);

        void onRightVerticalDistance(float downY, float nowY);

        void onGestureEnd();

        void onSingleTap();

        void onDoubleTap();
    }
}
