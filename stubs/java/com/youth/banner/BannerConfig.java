// Stand-in for Banner 1.x (com.youth.banner), which no registry serves: where the page indicator
// sits along the bottom edge.
package com.youth.banner;

import android.view.Gravity;

public final class BannerConfig {

    public static final int CENTER = Gravity.CENTER_HORIZONTAL;
    public static final int RIGHT = Gravity.RIGHT;

    private BannerConfig() {
    }
}
