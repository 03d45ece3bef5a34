/*
 * Builds one ImageDetailFragment per url and pages through them. The title shows the current page
 * as a 1-based index over the total. A missing list becomes empty, which leaves no pages and an
 * empty title.
 */
package uni.zhongsheng888.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.base.MyFragmentStateAdapter;
import uni.zhongsheng888.databinding.ActivityImageZoomBinding;

/**
 * Full-screen pager over the images of a question or answer, opened by
 * DensityUtil.startImageZoom with the extras "urls" and "position".
 */
public class ImageZoomActivity extends BaseActivity<ActivityImageZoomBinding> {

    private List<String> urls;

    @Override
    public void init() {
        urls = getIntent().getStringArrayListExtra("urls");
        if (urls == null) {
            urls = new ArrayList<>();
        }
        int position = getIntent().getIntExtra("position", 0);

        List<Fragment> fragments = new ArrayList<>();
        for (String url : urls) {
            ImageDetailFragment fragment = new ImageDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        binding.pagerImageEdit.setAdapter(new MyFragmentStateAdapter(getSupportFragmentManager(), fragments));
        binding.pagerImageEdit.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTitle(position);
            }
        });
        // An out-of-range start position is ignored, and the pager stays on page 0.
        if (position >= 0 && position < fragments.size()) {
            binding.pagerImageEdit.setCurrentItem(position);
        }
        // Called directly because selecting the page the pager is already on, such as 0, reports
        // no page change.
        updateTitle(binding.pagerImageEdit.getCurrentItem());
        binding.llCommonTitleLeft.setOnClickListener(v -> finish());
    }

    private void updateTitle(int position) {
        // e.g. position 2 of 5 urls shows 3/5.
        binding.tvCommonTitleText.setText(urls.isEmpty() ? "" : (position + 1) + "/" + urls.size());
    }
}
