/*
 * Loads the exam goals and builds one GraduateStudentFragment page and tab per goal. It keeps the
 * countdown header in step with the page on show. getGoals fills fragments, goalIds and titles as
 * parallel lists, index for index. The page listener and the search then read them at the pager's
 * current position. The search box hands its keyword to the fragment of the current page rather
 * than making a request itself.
 */
package uni.zhongsheng888.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import uni.zhongsheng888.ApiUrl;
import uni.zhongsheng888.base.BaseFragment;
import uni.zhongsheng888.base.MyCallback;
import uni.zhongsheng888.base.ViewPagerAdapter;
import uni.zhongsheng888.bean.ProfessionBean;
import uni.zhongsheng888.databinding.FragmentHomeNewBinding;
import uni.zhongsheng888.ui.main.home.GraduateStudentFragment;
import uni.zhongsheng888.utils.DensityUtil;

/**
 * 首页: one GraduateStudentFragment per exam goal, the exam countdown and the course search.
 */
public class HomeFragment extends BaseFragment<FragmentHomeNewBinding> {

    /**
     * Same order and size as goalIds and titles; pager position i is goal i.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> goalIds = new ArrayList<>();
    private String[] titles;

    @Override
    public void onCreateFragment(Bundle savedInstanceState) {
        initSearch();
        getGoals();
    }

    private void getGoals() {
        DensityUtil.okHttpUtilsGet(mContext).url(ApiUrl.GOALSLIST).build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String data) {
                Log.d("目标列表ES", data);
                ProfessionBean bean = JSON.parseObject(data, ProfessionBean.class);
                // Only code 200 rebuilds the pages; any other code shows the server message and
                // leaves the pages as they were.
                if (bean.getCode() == 200) {
                    // A null data list is taken as no goals, which gives an empty pager.
                    List<ProfessionBean.DataBean> goals = bean.getData() != null ? bean.getData() : new ArrayList<>();
                    fragments.clear();
                    goalIds.clear();
                    titles = new String[goals.size()];
                    for (int i = 0; i < goals.size(); i++) {
                        GraduateStudentFragment fragment = new GraduateStudentFragment();
                        Bundle bundle = new Bundle();
                        // GraduateStudentFragment.initArguments reads the goal under "item_id".
                        bundle.putString("item_id", goals.get(i).getId() + "");
                        bundle.putString("name", goals.get(i).getName());
                        fragment.setArguments(bundle);
                        fragments.add(fragment);
                        goalIds.add(goals.get(i).getId() + "");
                        titles[i] = goals.get(i).getName();
                    }
                    // The child fragment manager is used because the pages are nested inside this
                    // fragment.
                    binding.viewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), fragments, titles));
                    binding.tab.setupWithViewPager(binding.viewPager);
                    binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                        @Override
                        public void onPageSelected(int position) {
                            // Each page change fetches the countdown for that page's goal id.
                            getRemainDay(goalIds.get(position));
                        }
                    });
                    // The first page is fetched explicitly because the initial page sends no
                    // page-change event.
                    if (!goalIds.isEmpty()) {
                        getRemainDay(goalIds.get(0));
                    }
                } else {
                    Toast.makeText(mContext, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 考试倒计时 of the shown goal: days left and the exam date.
     */
    private void getRemainDay(String goalId) {
        DensityUtil.okHttpUtilsGet(mContext).url(ApiUrl.CONFIGREMAINDAY)
                .addParams("goal_id", goalId)
                .build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String response) {
                Log.d("考试倒计时ES", response);
                JSONObject object = JSON.parseObject(response);
                // Any other reply leaves the previous goal's days and date on screen.
                if (object.getIntValue("code") == 200 && object.getJSONObject("data") != null) {
                    JSONObject data = object.getJSONObject("data");
                    // A missing value shows as the text "null" because of the string
                    // concatenation.
                    binding.tvDay.setText(data.getString("remain_day") + "");
                    binding.tvDayTime.setText(data.getString("exam_date") + "");
                }
            }
        });
    }

    /**
     * The search key goes to the course lists of the goal on show.
     */
    private void initSearch() {
        binding.editZhuanye.setOnEditorActionListener((v, actionId, event) -> {
            // A hardware Enter counts only on key down, so one press searches once.
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || enter) {
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden before searching so it does not cover the results.
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                search(binding.editZhuanye.getText().toString().trim());
                return true;
            }
            return false;
        });
    }

    private void search(String keyword) {
        int current = binding.viewPager.getCurrentItem();
        // Guards the empty pager, where getCurrentItem is 0 but there is no fragment.
        if (current >= 0 && current < fragments.size()) {
            ((GraduateStudentFragment) fragments.get(current)).updateSessions(keyword);
        }
    }
}
