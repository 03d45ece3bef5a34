// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves: a
// ViewGroup that wraps its content, refreshes when the content is pulled down past its header and
// loads more when the content is pulled up past its footer or scrolled to its end, through its
// listeners. The header and footer are plain text rows.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.ScrollingView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayDeque;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int STATE_IDLE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    // The content follows the finger at half its speed once a pull has started.
    private static final float DRAG_RATE = 0.5f;
    private static final long ANIMATION_DURATION = 250;

    private final TextView header;
    private final TextView footer;
    private final int indicatorHeight;
    private final int touchSlop;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private int state = STATE_IDLE;
    private float offset;
    private ValueAnimator offsetAnimator;

    private float downY;
    private float dragStartY;
    // 1 while the content is pulled down, -1 while it is pulled up, 0 otherwise.
    private int dragDirection;
    private View scrollWatched;

    private final View.OnScrollChangeListener endWatcher = new View.OnScrollChangeListener() {
        @Override
        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // Only a scroll towards the end counts; a relayout reports no movement.
            if (scrollY > oldScrollY && state == STATE_IDLE && canLoadMore() && !v.canScrollVertically(1)) {
                startLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                getResources().getDisplayMetrics());
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = createIndicator(context, "下拉可以刷新");
        footer = createIndicator(context, "上拉加载更多");
        addView(header);
        addView(footer);
    }

    private static TextView createIndicator(Context context, String text) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setTextColor(Color.parseColor("#999999"));
        view.setText(text);
        return view;
    }

    /**
     * Returns nothing here, while the library's listener setters return the layout for chaining.
     */
    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /**
     * Returns nothing in this stub, while the library's setEnableRefresh and setEnableLoadMore
     * return the layout so that calls can be chained.
     */
    @Override
    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    @Override
    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    /**
     * Shows the header and calls the refresh listener on the next turn of the main looper, unless a
     * refresh or load is already running.
     */
    @Override
    public void autoRefresh() {
        // The method returns nothing in this stub, while the library's autoRefresh returns a
        // boolean that tells whether the refresh was started.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (state == STATE_IDLE && canRefresh()) {
                    startRefresh();
                }
            }
        });
    }

    /**
     * Returns nothing here, while the library's finishRefresh and finishLoadMore return the
     * layout.
     */
    @Override
    public void finishRefresh() {
        if (state != STATE_REFRESHING) {
            return;
        }
        state = STATE_IDLE;
        header.setText("刷新完成");
        animateOffsetTo(0);
    }

    @Override
    public void finishLoadMore() {
        if (state != STATE_LOADING) {
            return;
        }
        state = STATE_IDLE;
        footer.setText("加载完成");
        animateOffsetTo(0);
    }

    private boolean canRefresh() {
        return enableRefresh && refreshListener != null;
    }

    private boolean canLoadMore() {
        return enableLoadMore && loadMoreListener != null;
    }

    private void startRefresh() {
        state = STATE_REFRESHING;
        header.setText("正在刷新...");
        animateOffsetTo(indicatorHeight);
        refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        state = STATE_LOADING;
        footer.setText("正在加载...");
        animateOffsetTo(-indicatorHeight);
        loadMoreListener.onLoadMore(this);
    }

    private void animateOffsetTo(float target) {
        if (offsetAnimator != null) {
            offsetAnimator.cancel();
        }
        offsetAnimator = ValueAnimator.ofFloat(offset, target);
        offsetAnimator.setDuration(ANIMATION_DURATION);
        offsetAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Float) animation.getAnimatedValue());
            }
        });
        offsetAnimator.start();
    }

    /** Moves the content, the header above it and the footer below it together. */
    private void setOffset(float value) {
        offset = value;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(value);
        }
        if (dragDirection > 0) {
            header.setText(value >= indicatorHeight ? "释放立即刷新" : "下拉可以刷新");
        } else if (dragDirection < 0) {
            footer.setText(-value >= indicatorHeight ? "释放立即加载" : "上拉加载更多");
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0) {
                    startDragIfPulled(ev.getY());
                }
                break;
            default:
                break;
        }
        return dragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                return state == STATE_IDLE && (canRefresh() || canLoadMore());
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0) {
                    startDragIfPulled(ev.getY());
                }
                if (dragDirection != 0) {
                    float pulled = (ev.getY() - dragStartY) * DRAG_RATE;
                    // A pull stays on the side it started on and stops at twice the header height.
                    if (dragDirection > 0) {
                        setOffset(Math.max(0, Math.min(pulled, indicatorHeight * 2)));
                    } else {
                        setOffset(Math.min(0, Math.max(pulled, -indicatorHeight * 2)));
                    }
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragDirection != 0) {
                    release();
                }
                dragDirection = 0;
                return true;
            default:
                return true;
        }
    }

    /**
     * A pull starts once the finger has moved past the touch slop towards an end the content cannot
     * scroll further to.
     */
    private void startDragIfPulled(float y) {
        if (state != STATE_IDLE) {
            return;
        }
        float dy = y - downY;
        View target = findScrollTarget();
        if (dy > touchSlop && canRefresh() && !target.canScrollVertically(-1)) {
            dragDirection = 1;
        } else if (dy < -touchSlop && canLoadMore() && !target.canScrollVertically(1)) {
            dragDirection = -1;
        } else {
            return;
        }
        dragStartY = y;
        if (offsetAnimator != null) {
            offsetAnimator.cancel();
        }
    }

    private void release() {
        if (dragDirection > 0 && offset >= indicatorHeight) {
            startRefresh();
        } else if (dragDirection < 0 && -offset >= indicatorHeight) {
            startLoadMore();
        } else {
            animateOffsetTo(0);
        }
    }

    /** The first vertically scrolling view inside the content, else the content itself. */
    private View findScrollTarget() {
        View content = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer && child.getVisibility() != GONE) {
                content = child;
                break;
            }
        }
        if (content == null) {
            return this;
        }
        ArrayDeque<View> queue = new ArrayDeque<>();
        queue.add(content);
        while (!queue.isEmpty()) {
            View view = queue.poll();
            if (isVerticalScroller(view)) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    queue.add(group.getChildAt(i));
                }
            }
        }
        return content;
    }

    private static boolean isVerticalScroller(View view) {
        if (view instanceof RecyclerView) {
            RecyclerView.LayoutManager manager = ((RecyclerView) view).getLayoutManager();
            return manager == null || manager.canScrollVertically();
        }
        return view instanceof ScrollingView || view instanceof AbsListView
                || view instanceof ScrollView || view instanceof WebView;
    }

    /** Keeps the end watcher on the current scroll target, so scrolling to its end loads more. */
    private void watchScrollTarget() {
        View target = findScrollTarget();
        if (target == scrollWatched) {
            return;
        }
        if (scrollWatched != null) {
            scrollWatched.setOnScrollChangeListener(null);
        }
        scrollWatched = target == this ? null : target;
        if (scrollWatched != null) {
            scrollWatched.setOnScrollChangeListener(endWatcher);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = 0;
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == header || child == footer || child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        int width = resolveSize(maxWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(maxHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int indicatorWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int indicatorHeightSpec = MeasureSpec.makeMeasureSpec(indicatorHeight, MeasureSpec.EXACTLY);
        header.measure(indicatorWidthSpec, indicatorHeightSpec);
        footer.measure(indicatorWidthSpec, indicatorHeightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == header || child == footer || child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        // Both rows sit outside the bounds and are clipped until the content moves aside.
        header.layout(0, -indicatorHeight, width, 0);
        footer.layout(0, height, width, height + indicatorHeight);
        watchScrollTarget();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (offsetAnimator != null) {
            offsetAnimator.cancel();
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
