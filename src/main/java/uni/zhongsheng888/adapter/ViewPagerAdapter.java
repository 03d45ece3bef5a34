/*
 * Serves a fixed set of prebuilt views as ViewPager pages. Each page's key object is the view
 * itself. Views are added to the container when a page is created and removed when it is
 * destroyed, so one view is never inflated twice.
 */
package uni.zhongsheng888.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe ViewPager普通适配器
 */
public class ViewPagerAdapter<T extends View> extends PagerAdapter {

    /**
     * 视图集合
     */
    private ArrayList<T> views = new ArrayList<T>();

    public ViewPagerAdapter() {
    }

    /**
     * Keeps the caller's ArrayList itself, so later changes to it affect the pages. The List
     * constructor copies its argument instead.
     */
    public ViewPagerAdapter(ArrayList<T> views) {
        this.views = views;
    }

    public ViewPagerAdapter(List<T> views) {
        this.views = new ArrayList<T>(views);
    }

    public ArrayList<T> getViews() {
        return views;
    }

    /**
     * Replaces the list without notifying, so the caller must call notifyDataSetChanged
     * afterwards.
     */
    public void setViews(ArrayList<T> list) {
        this.views = list;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself, so a page matches its key only when they are
        // the same object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each view is inserted at index 0 and returned as the page key. A view can sit in only
        // one parent, so each position needs a distinct view.
        container.addView(views.get(position), 0);
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

}
