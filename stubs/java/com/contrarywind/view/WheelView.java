// Stand-in for Android-PickerView 4.x WheelView (com.contrarywind.view), which no registry serves:
// a vertical wheel that draws its adapter's items, scrolls with the finger, settles on the item in
// the centre (or on a tapped item) and reports it through OnItemSelectedListener.
package com.contrarywind.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    private static final int DEFAULT_VISIBLE_ITEMS = 7;
    private static final float DEFAULT_TEXT_SIZE_SP = 18f;
    private static final float DEFAULT_ITEM_PADDING_DP = 8f;
    private static final long SETTLE_DURATION_MS = 250;
    // A fling carries the wheel on by this many seconds of its release velocity.
    private static final float FLING_SECONDS = 0.25f;

    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean cyclic = true;
    private int visibleItems = DEFAULT_VISIBLE_ITEMS;
    private int itemPadding;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private String label;
    private boolean centerLabel = true;

    private int currentItem;
    // Scroll position in items: item n sits in the centre when position == n.
    private float position;
    private ValueAnimator settleAnimator;
    private VelocityTracker velocityTracker;
    private float downY;
    private float lastY;
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE_SP, dm));
        textPaint.setTextAlign(Paint.Align.CENTER);
        itemPadding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_ITEM_PADDING_DP, dm));
        dividerPaint.setColor(0xFFD5D5D5);
        dividerPaint.setStrokeWidth(Math.max(1f, dm.density));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Keeps the current item (clamped to the new items), so setCurrentItem may come first.
     */
    public void setAdapter(WheelAdapter<?> adapter) {
        cancelSettle();
        this.adapter = adapter;
        currentItem = clampIndex(currentItem);
        position = currentItem;
        requestLayout();
        invalidate();
    }

    /**
     * Moves the wheel without telling the listener; an index outside the items is clamped.
     */
    public void setCurrentItem(int index) {
        cancelSettle();
        currentItem = adapter == null ? Math.max(0, index) : clampIndex(index);
        position = currentItem;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        position = currentItem;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setTextSize(float sp) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        requestLayout();
        invalidate();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    /**
     * An even count is raised to the next odd one so that one item sits in the centre.
     */
    public void setItemsVisibleCount(int count) {
        visibleItems = Math.max(1, count % 2 == 0 ? count + 1 : count);
        requestLayout();
        invalidate();
    }

    public void setItemPadding(int px) {
        itemPadding = Math.max(0, px);
        requestLayout();
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /**
     * true shows the label after the centre item only, false after every item.
     */
    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clampIndex(int index) {
        int count = count();
        if (count == 0) {
            return 0;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    private float clampPosition(float p) {
        if (cyclic) {
            return p;
        }
        return Math.max(0f, Math.min(count() - 1, p));
    }

    private int itemHeight() {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.ascent) + 2 * itemPadding;
    }

    private float centerY() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    private String textOf(int index, boolean centre) {
        Object item = adapter.getItem(index);
        // A null item shows as the text "null" here, while the library's WheelView shows an empty
        // string for it.
        String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        if (!TextUtils.isEmpty(label) && (!centerLabel || centre)) {
            text = text + label;
        }
        return text;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (int i = 0; i < count(); i++) {
            widest = Math.max(widest, textPaint.measureText(textOf(i, true)));
        }
        int width = (int) Math.ceil(widest) + 2 * itemPadding + getPaddingLeft() + getPaddingRight();
        int height = itemHeight() * visibleItems + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int h = itemHeight();
        float centerY = centerY();
        canvas.save();
        canvas.clipRect(left, getPaddingTop(), right, getHeight() - getPaddingBottom());
        canvas.drawLine(left, centerY - h / 2f, right, centerY - h / 2f, dividerPaint);
        canvas.drawLine(left, centerY + h / 2f, right, centerY + h / 2f, dividerPaint);
        int count = count();
        if (count > 0) {
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float baselineOffset = -(fm.ascent + fm.descent) / 2f;
            float centerX = (left + right) / 2f;
            float available = Math.max(0, right - left - 2 * itemPadding);
            int half = visibleItems / 2 + 1;
            int first = (int) Math.floor(position) - half;
            int last = (int) Math.ceil(position) + half;
            for (int k = first; k <= last; k++) {
                if (!cyclic && (k < 0 || k >= count)) {
                    continue;
                }
                int index = Math.floorMod(k, count);
                boolean centre = Math.abs(k - position) < 0.5f;
                textPaint.setColor(centre ? textColorCenter : textColorOut);
                CharSequence shown = TextUtils.ellipsize(textOf(index, centre), textPaint, available, TextUtils.TruncateAt.END);
                // Rows are laid out flat here, one item height apart, while the library's
                // WheelView bends them onto a drum and shrinks and squashes the rows away from the
                // centre.
                float y = centerY + (k - position) * h + baselineOffset;
                canvas.drawText(shown, 0, shown.length(), centerX, y, textPaint);
            }
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || count() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelSettle();
                downY = lastY = event.getY();
                dragging = false;
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                if (!dragging && Math.abs(y - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    position = clampPosition(position + (lastY - y) / itemHeight());
                    invalidate();
                }
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                float target;
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000);
                    // A fling only carries the wheel on by a quarter second of its release
                    // velocity before a fixed 250 ms settle; the library keeps scrolling with its
                    // own decelerating inertia instead.
                    target = position - velocityTracker.getYVelocity() * FLING_SECONDS / itemHeight();
                } else {
                    // A tap picks the row under the finger.
                    target = position + (event.getY() - centerY()) / itemHeight();
                    performClick();
                }
                releaseTracker();
                settleTo(Math.round(clampPosition(target)));
                return true;
            case MotionEvent.ACTION_CANCEL:
                releaseTracker();
                settleTo(Math.round(position));
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void releaseTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void settleTo(final int target) {
        cancelSettle();
        final ValueAnimator animator = ValueAnimator.ofFloat(position, target);
        animator.setDuration(SETTLE_DURATION_MS);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                position = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (settleAnimator == animator) {
                    settleAnimator = null;
                }
                if (!cancelled) {
                    select(target);
                }
            }
        });
        settleAnimator = animator;
        animator.start();
    }

    private void cancelSettle() {
        if (settleAnimator != null) {
            ValueAnimator animator = settleAnimator;
            settleAnimator = null;
            animator.cancel();
        }
    }

    private void select(int k) {
        int count = count();
        if (count == 0) {
            return;
        }
        currentItem = cyclic ? Math.floorMod(k, count) : clampIndex(k);
        position = currentItem;
        invalidate();
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(currentItem);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelSettle();
        super.onDetachedFromWindow();
    }
}
