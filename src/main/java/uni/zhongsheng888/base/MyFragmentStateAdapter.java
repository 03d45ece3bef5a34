/*
 * Hands a fixed list of fragment instances to a ViewPager, one page per entry in list order. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the shown page reaches resumed; the others stop at
 * started.
 */
package uni.zhongsheng888.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Fragment pages without titles (the main tabs, the question pages).
 */
public class MyFragmentStateAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragments;

    public MyFragmentStateAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows the list's current size.
        return fragments.size();
    }
}
