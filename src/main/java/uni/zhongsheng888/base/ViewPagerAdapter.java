/*
 * Pairs fragments with titles by index for a ViewPager and its tab strip. getCount uses only the
 * fragment list, so titles needs at least as many entries as there are fragments. Only the shown
 * page is resumed.
 */
package uni.zhongsheng888.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Fragment pages with tab titles: titles[i] names page i for the tab strip bound to the pager.
 */
public class ViewPagerAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragments;
    private final String[] titles;

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With two fragments and titles {"A", "B"}, page 1 gets "B". A one-entry array makes page
        // 1 throw ArrayIndexOutOfBoundsException.
        return titles[position];
    }
}
