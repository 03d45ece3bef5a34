/*
 * Builds one tab per subject returned by the subject-list endpoint. Each subject becomes a
 * SubjectFragment whose arguments carry its id, and its name becomes the tab title at the same
 * index. The ViewPager and TabLayout are wired only after a code-200 reply arrives; on any other
 * code, the server message is toasted and no pages are set.
 */
package uni.zhongsheng888.ui.main;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import uni.zhongsheng888.ApiUrl;
import uni.zhongsheng888.base.BaseFragment;
import uni.zhongsheng888.base.MyCallback;
import uni.zhongsheng888.base.ViewPagerAdapter;
import uni.zhongsheng888.bean.ProfessionBean;
import uni.zhongsheng888.databinding.FragmentStudyBinding;
import uni.zhongsheng888.ui.main.study.SubjectFragment;
import uni.zhongsheng888.utils.DensityUtil;

public class StudyFragment extends BaseFragment<FragmentStudyBinding> {

    /**
     * Filled in the same order as titles, so index i in both refers to one subject.
     */
    List<Fragment> fragments = new ArrayList<>();
    private String[] titles;

    @Override
    public void onCreateFragment(Bundle savedInstanceState) {
        initTab();
    }

    private void initTab() {
        DensityUtil.okHttpUtilsGet(mContext).url(ApiUrl.SUBJECTLIST).build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String data) {
                Log.d("科目列表ES", data);
                ProfessionBean bean = JSON.parseObject(data, ProfessionBean.class);
                if (bean.getCode() == 200) {
                    List<ProfessionBean.DataBean> dataBeans = bean.getData();
                    // Sized from the reply, so an empty subject list gives an adapter with no
                    // pages and no tabs.
                    titles = new String[dataBeans.size()];
                    for (int i = 0; i < dataBeans.size(); i++) {
                        SubjectFragment subjectFragment = new SubjectFragment();
                        Bundle bundle = new Bundle();
                        // The id is stored as a string under the key subject_id.
                        bundle.putString("subject_id", dataBeans.get(i).getId() + "");
                        subjectFragment.setArguments(bundle);
                        fragments.add(subjectFragment);
                        String name = dataBeans.get(i).getName();
                        titles[i] = name;
                    }
                    // Keeps one page on each side of the current one alive.
                    binding.viewpager.setOffscreenPageLimit(1);
                    binding.viewpager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), fragments, titles));
                    // setupWithViewPager takes the tab labels from the adapter's page titles.
                    binding.tab.setupWithViewPager(binding.viewpager);
                } else {
                    Toast.makeText(mContext, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
