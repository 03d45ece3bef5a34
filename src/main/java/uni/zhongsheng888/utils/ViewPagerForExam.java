package uni.zhongsheng888.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Question pager whose swipes can be limited by direction. With SwipeDirection.left only the
 * page on the left (the previous question) can be reached by swiping, so an unanswered question
 * cannot be swiped past; right allows only the page on the right; none blocks swiping.
 * setCurrentItem still moves to any page.
 */
public class ViewPagerForExam extends ViewPager {
    private float initialXValue;
    /**
     * The default is all, so the pager swipes normally until a direction is set.
     */
    private SwipeDirection direction = SwipeDirection.all;

    public ViewPagerForExam(Context context) {
        super(context);
    }

    public ViewPagerForExam(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAllowedSwipeDirection(SwipeDirection direction) {
        this.direction = direction;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The check runs here and in onTouchEvent, so the pager can neither take a blocked gesture
        // nor act on one it has taken.
        return isSwipeAllowed(event) && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return isSwipeAllowed(event) && super.onTouchEvent(event);
    }

    private boolean isSwipeAllowed(MotionEvent event) {
        if (direction == SwipeDirection.all) {
            return true;
        }
        if (direction == SwipeDirection.none) {
            return false;
        }
        // ACTION_DOWN always passes, so the start point is recorded and the pager sees the gesture
        // begin.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            initialXValue = event.getX();
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Measured from the first touch, not from the last move. Example: down at x=300, move
            // to 250 gives -50, which is blocked under left.
            float diffX = event.getX() - initialXValue;
            // A finger moving right brings in the page on the left, and moving left the page on
            // the right.
            if (diffX < 0 && direction == SwipeDirection.left) {
                return false;
            }
            if (diffX > 0 && direction == SwipeDirection.right) {
                return false;
            }
        }
        // UP, CANCEL and a move with no horizontal change pass through, so the pager can settle on
        // a page.
        return true;
    }
}
