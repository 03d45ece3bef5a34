/*
 * Declares callbacks a gesture detector invokes for drags, flings and scale changes around a focus
 * point.
 */
package uni.zhongsheng888.widget.imagevs;

/**
 * Gesture event listener
 *
 */
public interface OnGestureListener {

    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX,
            float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);

}
