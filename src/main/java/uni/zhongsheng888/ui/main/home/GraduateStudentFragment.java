/*
 * Builds a home tab screen for one project id: a banner, a four-column navigation grid, two entry
 * panels, a year picker and a tab pager of SessionFragment pages that get the selected year. Each
 * section is filled by its own GET request, and its callback writes straight into the view
 * binding, so sections appear in whatever order the responses return. The year list has to load
 * before the tabs, because getYearsData calls initTab only after it has set selectedYear, which
 * every page then receives in its arguments. Pull-down refresh repeats the requests, and a pull-up
 * load is passed to the page on screen.
 */
package uni.zhongsheng888.ui.main.home;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import uni.zhongsheng888.ApiUrl;
import uni.zhongsheng888.R;
import uni.zhongsheng888.adapter.SimpleAdapter;
import uni.zhongsheng888.base.BaseFragment;
import uni.zhongsheng888.base.MyCallback;
import uni.zhongsheng888.base.ViewPagerAdapter;
import uni.zhongsheng888.bean.BannerBean;
import uni.zhongsheng888.bean.CourseYearBean;
import uni.zhongsheng888.bean.GridViewBean;
import uni.zhongsheng888.databinding.FragmentGraduateStudentBinding;
import uni.zhongsheng888.ui.login.LoginActivity;
import uni.zhongsheng888.utils.BannerSetUtil;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.DialogUtils;
import uni.zhongsheng888.utils.IsLoginUtil;
import uni.zhongsheng888.utils.LogUtils;

/**
 * 考研
 */

public class GraduateStudentFragment extends BaseFragment<FragmentGraduateStudentBinding> {
    /**
     * Built again by each successful tab response in initTab, over the refilled fragments and
     * titles.
     */
    ViewPagerAdapter pagerAdapter;
    private String[] titles;
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Sent as goal_id on every request and passed to each page and to the grid adapter; the
     * one-argument constructor sets it, and initArguments may replace it.
     */
    private String item_id;// 项目id
    private String name;
    private List<BannerBean.DataBean> imgs;
    /**
     * Display names for the wheel, kept in the same order as courseYearBeans, so a wheel index
     * picks the matching bean.
     */
    private List<String> years = new ArrayList<>();
    private List<CourseYearBean> courseYearBeans;
    /**
     * Year value sent to every SessionFragment; set to the first year when the list first loads,
     * kept on later loads, and set to the wheel choice afterwards.
     */
    private String selectedYear;
    /**
     * Set only when the wheel reports a selection; while it is null, each year load falls back to
     * the first year in the list.
     */
    private CourseYearBean selectedYearBean;
    /**
     * Holds only the last SessionFragment created in initTab.
     */
    SessionFragment sessionFragment;

    public GraduateStudentFragment() {
    }
    public GraduateStudentFragment(String item_id) {
        this.item_id = item_id;
    }

    @Override
    public void onCreateFragment(Bundle savedInstanceState) {
        // The font is loaded from the app assets each time the view is created and applies only to
        // the exclusive label.
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "pm/PingFang Medium.ttf");
        binding.tvExclusive.setTypeface(typeface);
        getBanner();
        getGridview();
        initYears();
        gridView();
        initRefreshLayout(binding.smartBbsCenter, true);
    }

    @Override
    public void downOnRefresh() {
        super.downOnRefresh();
        getBanner();
        getGridview();
        initYears();
        // This runs at once, with the previous selectedYear, on the pages that exist now; the year
        // and tab requests started above answer later and rebuild the pages with their own
        // arguments.
        updateSessions("");
    }

    @Override
    public void loadMore() {
        super.loadMore();
        Log.e(TAG, "g loadMore: 1");
        // The check only tells whether at least one page has been built; the call then goes to the
        // page at the pager's current index, found in fragments, which initTab fills in the same
        // order as the pager's pages.
        if (sessionFragment != null) {
            ((SessionFragment) fragments.get(binding.viewpager.getCurrentItem())).loadMore();
        }
    }

    private void initYears() {
        getYearsData();
        // Each refresh sets this listener again; a new click listener replaces the old one, so a
        // click still opens a single dialog.
        binding.tvSession.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWheelDialog();
            }
        });
    }

    private void showWheelDialog() {
        LinearLayout view = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.dialog_year_select, null);
        WheelView wheelView = view.findViewById(R.id.wheel_view);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        Dialog dialog = DialogUtils.displayDialog(getContext(), view, Gravity.BOTTOM, true, true);
        // The fields change as soon as the wheel settles on an item, not on Confirm; Cancel only
        // closes the dialog and leaves the label and pages as they were.
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Indexing courseYearBeans with the wheel index works because years was built from
                // the same list in the same order.
                selectedYear = courseYearBeans.get(index).val;
                selectedYearBean = courseYearBeans.get(index);
            }
        });
        if (selectedYearBean != null) {
            // Places the wheel on the last chosen name; indexOf gives -1 if that name is not in
            // the current list.
            wheelView.setCurrentItem(years.indexOf(selectedYearBean.name));
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label changes only once a year has been chosen on the wheel at some point.
                if (selectedYearBean != null) {
                    binding.tvSession.setText(selectedYearBean.name);
                }

                // Every page is refreshed with the current selectedYear and empty keywords.
                updateSessions("");
                dialog.dismiss();
            }
        });
        wheelView.setCyclic(false);
        // The adapter wraps the years list itself, so a later reload that clears and refills it
        // changes what the next dialog shows.
        wheelView.setAdapter(new ArrayWheelAdapter<String>(years));
        dialog.show();

    }

    private void getYearsData() {
        DensityUtil.okHttpUtilsGet(mContext)
                .url(ApiUrl.COURSE_YEAR_LIST)
                .build()
                .execute(new MyCallback<CourseYearBean>(getContext(), CourseYearBean.class) {
                    @Override
                    public void parseData(List<CourseYearBean> data) {
                        super.parseData(data);
                        // The list is cleared and refilled in place because the wheel adapter and
                        // the index mapping both read this same list.
                        years.clear();
                        courseYearBeans = data;
                        // A year chosen on the wheel survives reloads; without one, the first
                        // entry's val becomes the year, which needs the response to hold at least
                        // one year.
                        selectedYear = selectedYearBean != null ? selectedYearBean.val : data.get(0).val;
                        for (CourseYearBean bean : data) {
                            years.add(bean.name);
                        }
                        // The tabs are built only after selectedYear is set, so each new page gets
                        // a year in its arguments; an empty name is passed on to every page.
                        initTab("");
                    }
                });
    }

    /**
     * 获取传值
     */
    @Override
    protected void initArguments() {
        // item_id is replaced only when the arguments carry that key; otherwise the value from the
        // constructor stays.
        if (getArguments() != null && getArguments().containsKey("item_id")) {
            // 拿到传过来的item_id
            item_id = getArguments().getString("item_id");
            name = getArguments().getString("name");
        }
    }

    /**
     * 轮播图的数据
     */
    private void getBanner() {
        DensityUtil.okHttpUtilsGet(mContext)
                .url(ApiUrl.BANNERLIST)
                .addParams("goal_id", item_id + "")
                .addParams("slide_id", "1")// 轮播图的id
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String response) {
                        Log.d("轮播图ES", response);
                        BannerBean bannerBean = JSON.parseObject(response, BannerBean.class);
                        // Code 200 counts as success; any other code shows the server message, and
                        // msg + "" turns a missing message into the text null.
                        if (bannerBean.getCode() == 200) {
                            imgs = bannerBean.getData();
                            if (imgs != null && imgs.size() > 0) {
                                List<String> imgList = new ArrayList<>();
                                for (int i = 0; i < bannerBean.getData().size(); i++) {
                                    imgList.add(imgs.get(i).getImage());
                                }
                                // The banner shows the image URLs in server order; an empty or
                                // missing list hides the banner.
                                BannerSetUtil.setUrlCornerCenterImage(binding.banner, imgList);
                            } else {
                                binding.banner.setVisibility(View.GONE);
                            }

                            binding.banner.setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(final int position) {
                                    if (imgs != null) {
                                        imgs.size();
                                    }
                                }
                            });
                        } else {
                            Toast.makeText(mContext, bannerBean.getMsg() + "", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    /**
     * 获取gridview
     */
    private void getGridview() {
        DensityUtil.okHttpUtilsGet(mContext)
                .url(ApiUrl.NAVLIST)
                .addParams("goal_id", item_id + "")
                .addParams("nav_id", "1")
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String response) {
                        Log.d("导航栏列表ES", response);
                        GridViewBean gridViewBean = JSON.parseObject(response, GridViewBean.class);
                        if (gridViewBean.getCode() == 200) {
                            List<GridViewBean.DataBean> data = gridViewBean.getData();
                            // The grid from nav_id 1 is laid out four items per row, and the
                            // project id goes to the adapter together with the items.
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
                            SimpleAdapter adapter = new SimpleAdapter(mContext, data, R.layout.item_gridview3, GraduateStudentFragment.this.item_id);
                            binding.gridview.setLayoutManager(gridLayoutManager);
                            binding.gridview.setAdapter(adapter);

                        } else {
                            Toast.makeText(mContext, gridViewBean.getMsg() + "", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void gridView() {
        /**
         * 学姐学长
         */
        binding.relaSeniorSister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the senior-student entry needs a login; without one it opens LoginActivity,
                // while the consultation entry below opens with no check.
                if (IsLoginUtil.isLogin()) {
                    Intent studentServiceIntent = new Intent(mContext, SeniorSisterActivity.class);
                    startActivity(studentServiceIntent);
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        });
        /**
         * 考研咨询
         */
        binding.relaPostgraduateConsultation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent studentServiceIntent = new Intent(mContext, PostgraduateConsultationActivity.class);
                startActivity(studentServiceIntent);
            }
        });

    }

    /**
     * 用所选年份刷新各页面
     */
    public void updateSessions(String keywords) {
        if (fragments != null) {
            // The cast holds because initTab fills fragments only with SessionFragment pages; each
            // page gets the same year and keywords.
            for (Fragment fragment : fragments) {
                Log.e(TAG, "updateSessions selectedYear: " + selectedYear + "--" + keywords);
                ((SessionFragment) fragment).updateSessions(selectedYear, keywords);
            }
        }
    }
    /**
     * 学习方式
     */
    public void initTab(String name) {
        // The name parameter, not the field, goes into each page's arguments; getYearsData passes
        // an empty string. Tabs come from nav_id 2 and are parsed with the same bean as the grid.
        DensityUtil.okHttpUtilsGet(mContext)
                .url(ApiUrl.NAVLIST)
                .addParams("goal_id", item_id + "")
                .addParams("nav_id", "2")
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String response) {
                        Log.d("导航栏列表2ES", response);
                        GridViewBean gridViewBean = JSON.parseObject(response, GridViewBean.class);
                        if (gridViewBean.getCode() == 200) {
                            // The old adapter shares this list; it is replaced below.
                            fragments.clear();
                            List<GridViewBean.DataBean> data = gridViewBean.getData();
                            // Sized to the response so titles[i] labels fragments.get(i); a
                            // response with three items gives three pages and three titles.
                            titles = new String[data.size()];

                            for (int i = 0; i < data.size(); i++) {
                                // Each pass overwrites this field, so after the loop it refers to
                                // the last page built.
                                sessionFragment = new SessionFragment();
                                LogUtils.i("Student :SessionFragment", sessionFragment + "");
                                Bundle bundle = new Bundle();
                                bundle.putString("item_id", GraduateStudentFragment.this.item_id);
                                // The tab's server id is sent as text and tells each page which
                                // tab it shows.
                                bundle.putString("nav_item_id", data.get(i).getId() + "");
                                bundle.putString("year", selectedYear);
                                bundle.putString("name", name);
                                sessionFragment.setArguments(bundle);
                                fragments.add(sessionFragment);

                                String titleName = data.get(i).getName();
                                titles[i] = titleName;
                            }
                            // With four tabs this asks to keep three pages beside the current one.
                            binding.viewpager.setOffscreenPageLimit(data.size() - 1);
                            // A new adapter on every load, so that the pager shows the pages just
                            // built, and the tabs their titles, in place of the old ones.
                            pagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragments, titles);
                            binding.viewpager.setAdapter(pagerAdapter);
                            // Binds the tab strip to the pager after the new adapter is set, so
                            // the strip follows the new pages.
                            binding.tab.setViewPager(binding.viewpager);
                            // This overrides the limit set just above and leaves it at 2.
                            binding.viewpager.setOffscreenPageLimit(2);
                        } else {
                            Toast.makeText(mContext, gridViewBean.getMsg() + "", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
