// Stand-in for vpbs (biz.laenger.android.vpbs), which no registry serves.
package biz.laenger.android.vpbs;

import androidx.viewpager.widget.ViewPager;

public final class BottomSheetUtils {

    private BottomSheetUtils() {
    }

    /**
     * Deliberately does nothing. The library's version only tells an enclosing
     * ViewPagerBottomSheetBehavior (its own behaviour class) which page's list should scroll the
     * sheet; the app's pager sits in material's BottomSheetDialog, which has no such behaviour, and
     * the call comes before the pager is attached, so the library would find no sheet to set up.
     */
    public static void setupViewPager(ViewPager viewPager) {
    }
}
