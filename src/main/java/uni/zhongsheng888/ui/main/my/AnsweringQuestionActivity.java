/*
 * Shows a back button and a two-tab pager whose pages are PutQuestionsToFragment and
 * QuestionDetailsFragment, with the tab strip bound to the pager and the first tab selected on
 * start.
 */
package uni.zhongsheng888.ui.main.my;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.base.ViewPagerAdapter;
import uni.zhongsheng888.databinding.ActivityAnsweringQuestionBinding;

public class AnsweringQuestionActivity extends BaseActivity<ActivityAnsweringQuestionBinding> {

    private List<Fragment> mFragments;

    @Override
    public void init() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        initTab();
    }

    /**
     * 初始化tablayout
     */
    private void initTab() {
        // Titles are matched to fragments by position, so the order here must follow the order the
        // fragments are added below.
        String[] mTitles = {"我要提问", "问题详情",};
        mFragments = new ArrayList<Fragment>();
        mFragments.add(new PutQuestionsToFragment());
        mFragments.add(new QuestionDetailsFragment());
        binding.viewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitles));
        binding.tab.setViewPager(binding.viewpager);
        binding.viewpager.setOffscreenPageLimit(2);
        binding.viewpager.setCurrentItem(0);
        binding.tab.setCurrentTab(0);
    }

}
