package uni.zhongsheng888.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import uni.zhongsheng888.adapter.ViewPagerAdapter;

/**
 * ViewPager over the sub-question views that takes the height of the page being shown, so a short
 * sub-question leaves no empty space under it. The height of each page is recorded when it is
 * measured; a page that is not at hand keeps its recorded height.
 */
public class AutoHeightViewPager extends ViewPager {

    /**
     * Indexed by page position. A value of 0 means the page has not been measured yet.
     */
    private final List<Integer> heightList = new ArrayList<>();
    private int currentIndex = 0;

    public AutoHeightViewPager(Context context) {
        super(context);
    }

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * One height record per page, all unknown (0) until the page is measured.
     */
    public void initIndexList(int count) {
        heightList.clear();
        for (int i = 0; i < count; i++) {
            heightList.add(0);
        }
        // Starts from the page now shown, so the height follows it before any updateHeight call.
        currentIndex = getCurrentItem();
        requestLayout();
    }

    /**
     * Makes the page at position the one that gives the height and lays the pager out again.
     */
    public void updateHeight(int position) {
        // A position outside the page list falls back to ViewPager's normal measure.
        currentIndex = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // -1 means no height is known, and the parent's spec is passed on unchanged.
        int height = -1;
        View page = pageAt(currentIndex);
        if (page != null) {
            // Padding is taken off, so the page is measured at the width it will actually get.
            int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
            // Under UNSPECIFIED the size gives no limit, so the parent's spec is passed through as
            // it is.
            int childWidthSpec = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                    ? widthMeasureSpec : MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            // No height limit, so the page reports the full height of its content.
            page.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = page.getMeasuredHeight();
            // The height is stored only after initIndexList has sized the list. Otherwise it is
            // still used, but not kept.
            if (currentIndex < heightList.size()) {
                heightList.set(currentIndex, height);
            }
        } else if (currentIndex >= 0 && currentIndex < heightList.size() && heightList.get(currentIndex) > 0) {
            height = heightList.get(currentIndex);
        }
        if (height >= 0) {
            // Padding is added back because the measured height is the page's alone. Example: a
            // 400px page with 10px top and bottom padding gives 420px.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    height + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private View pageAt(int position) {
        PagerAdapter adapter = getAdapter();
        // Only ViewPagerAdapter exposes its page views. With any other adapter no page is found,
        // and only stored heights are used.
        if (adapter instanceof ViewPagerAdapter) {
            List<? extends View> views = ((ViewPagerAdapter<?>) adapter).getViews();
            if (position >= 0 && position < views.size()) {
                return views.get(position);
            }
        }
        return null;
    }
}
