/*
 * Lets a ViewPager take its height from its content. When the parent does not fix the height, each
 * page is measured without a height limit and the tallest one decides.
 */
package uni.zhongsheng888.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that, when its height is left open (wrap_content, or inside a scroll view), takes the
 * height of its tallest page instead of none.
 */
public class MyViewPager extends ViewPager {

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        if (mode != MeasureSpec.EXACTLY) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // Each page gets the pager's width spec and no height limit, so it reports its
                // natural height.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            if (mode == MeasureSpec.AT_MOST) {
                // Under AT_MOST the height is capped at the parent's limit: a tallest page of 900
                // with a limit of 700 gives 700.
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            // The chosen height is passed on as EXACTLY, so ViewPager lays its pages out at that
            // size.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
