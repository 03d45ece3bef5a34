/*
 * Shows the course tab: a calendar card, a row of shortcut entries, the logged-in user's courses
 * filtered by year, and a banner for the last watched chapter. When logged in, creation, pull
 * refresh and resume call getYears, whose success selects the first year, resets paging and calls
 * getData to rebuild the course list. The nested ClassYearAdapter renders the years, and a tap
 * writes selectYear and page back into this fragment and reloads the courses. loadMore raises page
 * and sets isMore so getData appends instead of replacing. getChapter runs on its own and only
 * toggles and fills the banner.
 */
package uni.zhongsheng888.ui.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.List;

import uni.zhongsheng888.ApiUrl;
import uni.zhongsheng888.R;
import uni.zhongsheng888.adapter.ClassAdapter;
import uni.zhongsheng888.adapter.ClassSimpleAdapter;
import uni.zhongsheng888.base.BaseApp;
import uni.zhongsheng888.base.BaseFragment;
import uni.zhongsheng888.base.MyCallback;
import uni.zhongsheng888.bean.ChapterLastBean;
import uni.zhongsheng888.bean.CourseListBean;
import uni.zhongsheng888.bean.CourseYearListBean;
import uni.zhongsheng888.databinding.FragmentClassBinding;
import uni.zhongsheng888.ui.login.LoginActivity;
import uni.zhongsheng888.ui.main.classes.AttendanceRecordActivity;
import uni.zhongsheng888.ui.main.classes.OfflineCoursesActivity;
import uni.zhongsheng888.ui.main.home.LiveCourseActivity;
import uni.zhongsheng888.ui.main.home.ReexamineCourseActivity;
import uni.zhongsheng888.ui.video.aliyun.CoursePlayActivity;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.IsLoginUtil;
import uni.zhongsheng888.utils.LogUtils;
import uni.zhongsheng888.utils.SPhelper;
import uni.zhongsheng888.utils.ToastUtils;
import uni.zhongsheng888.utils.WcHLogUtils;
import uni.zhongsheng888.widget.ShadowDrawable;

public class ClassFragment extends BaseFragment<FragmentClassBinding> implements CalendarView.OnCalendarSelectListener, CalendarView.OnCalendarLongClickListener, CalendarView.OnWeekChangeListener, CalendarView.OnYearChangeListener {

    /**
     * Course list adapter; a new one is built whenever page 1 arrives, and later pages are
     * appended to it only while isMore is true.
     */
    private ClassAdapter mMClassAdapter;
    ClassYearAdapter yearAdapter;
    /**
     * One-based page index sent to both the year and course endpoints; loadMore increments it,
     * getData steps it back when a later page is empty or fails, and getYears and year taps reset
     * it to 1.
     */
    private int page = 1;
    private int clickPosition = 0;

    /**
     * Replaced wholesale by every successful year response.
     */
    List<CourseYearListBean.DataBeanX> yearDatas = new ArrayList<>();
    /**
     * Only when this is true does getData append a later page to the existing adapter instead of
     * building a new one.
     */
    boolean isMore = false;//是否滑动加载
    /**
     * Year sent with every course request; overwritten by the first returned year in getYears and
     * by year taps.
     */
    String selectYear = "2023";
    private boolean isDataSizeMore = false;
    /**
     * Holds the list from the most recent course response; a page 1 adapter is constructed around
     * this same list object, and a year tap clears it before reloading.
     */
    List<CourseListBean.DataBeanX.DataBean> classData = new ArrayList<>();

    @Override
    public void onCreateFragment(Bundle savedInstanceState) {
        binding.calendarView.setOnCalendarSelectListener(this);
        binding.calendarView.setOnYearChangeListener(this);
        binding.calendarView.setOnWeekChangeListener(this);
        // All calendar callbacks registered here only write a log line.
        binding.calendarView.setOnCalendarLongClickListener(this, false);
        binding.calendarView.scrollToCurrent();
        initRefreshLayout(binding.smartBbsCenter, true);

        // Gives the calendar card a white background with a faint translucent gray shadow; the
        // sizes are given in dp and converted to pixels for this screen.
        ShadowDrawable.setShadowDrawable(binding.linCalendar, Color.parseColor("#FFFFFF"),
                DensityUtil.dip2px(mContext, 8), Color.parseColor("#20BBBBBB"),
                DensityUtil.dip2px(mContext, 5), 0, DensityUtil.dip2px(mContext, 4));

        // Click handling dispatches on position, so this order is fixed: 0 offline courses, 1
        // attendance records, 2 live courses, 3 re-exam courses.
        List<String> list = new ArrayList<>();
        list.add("离线课程");
        list.add("听课记录");
        list.add("直播课程");
        //1==复试
        String is_fushi = SPhelper.getString("is_fushi");
        // The fourth entry exists only when the stored flag is exactly "1", so position 3 can only
        // be clicked in that case.
        if ("1".equals(is_fushi)) {
            list.add("复试课程");
        }
        // Span count equals the entry count, so all entries sit in a single row of 3 or 4 columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, list.size());
        ClassSimpleAdapter adapter = new ClassSimpleAdapter(R.layout.item_gridview4, list);
        binding.gridview.setLayoutManager(gridLayoutManager);
        binding.gridview.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (position == 0) {
                    if (IsLoginUtil.isLogin()) {
                        Intent intent = new Intent(mContext, OfflineCoursesActivity.class);
                        startActivity(intent);
                    } else {
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    }
                } else if (position == 1) {
                    if (IsLoginUtil.isLogin()) {
                        Intent intent = new Intent(mContext, AttendanceRecordActivity.class);
                        startActivity(intent);
                    } else {
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    }
                } else if (position == 2) {
                    if (IsLoginUtil.isLogin()) {
                        Intent intent = new Intent(mContext, LiveCourseActivity.class);
                        intent.putExtra("type", "直播课程");
                        startActivity(intent);
                    } else {
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    }
                } else if (position == 3) {
                    if (IsLoginUtil.isLogin()) {
                        Intent intent = new Intent(mContext, ReexamineCourseActivity.class);
                        startActivity(intent);
                    } else {
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    }
                }
            }
        });

        // Guests trigger no year, course or chapter requests, so those views keep their layout
        // defaults.
        if (IsLoginUtil.isLogin()) {
            getYears();
            getChapter();
        }
    }

    @Override
    public void downOnRefresh() {
        super.downOnRefresh();
        // A pull refresh clears the load-more flag and returns to page 1 so getData builds a fresh
        // adapter.
        isMore = false;
        page = 1;
        if (IsLoginUtil.isLogin()) {
            getYears();
            getChapter();
        }
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Setting isMore makes getData append; for example page 1 becomes 2 and that page is
        // requested for the current selectYear.
        isMore = true;
        page++;
        if (IsLoginUtil.isLogin()) {
            getData(true);
            getChapter();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A resume reloads years, which resets page to 1 and reloads the first course page; the
        // chapter request runs 500 ms later on this thread's looper.
        if (IsLoginUtil.isLogin()) {
            getYears();
            new Handler().postDelayed(new Runnable(){
                public void run() {
                    getChapter();
                }
            }, 500);
        }
    }

    // 获取最后一次观看记录
    private void getChapter() {
        // Fetches the last watched chapter and shows or hides the banner from the response.
        DensityUtil.okHttpUtilsGet(mContext).url(ApiUrl.CHAPTERLASTWATAC).build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String response) {
                Log.d("最后一次观看记录33", response);
                ChapterLastBean entity = JSON.parseObject(response, ChapterLastBean.class);
                if (entity.getCode() == 200) {
                    ChapterLastBean.DataBeanX data = entity.getData();
                    // Status 0 means there is nothing to resume, so the banner is hidden.
                    if (data.getStatus() == 0) {
                        binding.relaLiveBroadcast.setVisibility(View.GONE);
                    } else {
                        binding.relaLiveBroadcast.setVisibility(View.VISIBLE);
                        binding.tvTypeSign.setText("" + data.getData().getCourse_type_text());
                        binding.tvLiveTitle.setText("" + data.getData().getChapter().getName());
                        // The stored position is in seconds and is multiplied by 1000 for
                        // getTimeFromInt, so 90 becomes 90000.
                        binding.tvTimes.setText("上次观看记录：" + DensityUtil.getTimeFromInt(data.getData().getSeconds() * 1000));
                        // The listener captures this response, so a tap opens the player on that
                        // chapter with its 480 quality URL and saved seconds.
                        binding.relaLiveBroadcast.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(mContext, CoursePlayActivity.class);
                                intent.putExtra("course_item_id", "" + data.getData().getCourse_item_id());
                                intent.putExtra("video_id", "" + data.getData().getChapter_id());
                                intent.putExtra("video_name", "" + data.getData().getChapter().getName());
                                intent.putExtra("video_urls", "" + data.getData().getChapter().getVideo_urls().getQ480());
                                intent.putExtra("seconds", "" + data.getData().getSeconds());
                                intent.putExtra("experience", false);
                                intent.putExtra("isShow", true);
                                mContext.startActivity(intent);
                            }
                        });
                    }
                } else {
                    // A non-200 code shows the server message and hides the banner.
                    ToastUtils.show(BaseApp.getContext(), entity.getMsg());
                    binding.relaLiveBroadcast.setVisibility(View.GONE);
                }
            }
        });
    }

    //获取课程年份
    private void getYears() {
        // This sends the current course page number as well, so after loading more pages a resume
        // asks for years with a page above 1.
        DensityUtil.okHttpUtilsGet(mContext).url(ApiUrl.USERCOURSEYEARLIST).addParams("page", page + "").build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String response) {
                Log.d("我的课程年份列表ES", response);
                CourseYearListBean entity = JSON.parseObject(response, CourseYearListBean.class);
                if (entity.getCode() == 200) {
                    yearDatas = entity.getData();
                    // A null or empty year list leaves the year row and the course list as they
                    // were.
                    if (yearDatas != null && yearDatas.size() > 0) {
                        binding.recycleClassYear.setVisibility(View.VISIBLE);
                        // The first year becomes the selection, and clearing isMore with page 1
                        // makes getData build a new adapter.
                        selectYear = yearDatas.get(0).getValue();
                        page = 1;
                        isMore = false;
                        getData(false);//再搞课程数据列表加载
                        // Three columns; the fresh adapter starts at position 0 with isClick true,
                        // so the first year is highlighted, matching selectYear.
                        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
                        ClassYearAdapter adapter = new ClassYearAdapter(mContext, yearDatas);
                        binding.recycleClassYear.setLayoutManager(manager);
                        binding.recycleClassYear.setAdapter(adapter);
                    }
                }
            }
        });
    }

    //获取课程列表
    private void getData(boolean isRefresh) {
        // Requests the current page of courses for selectYear.
        DensityUtil.okHttpUtilsGet(mContext).url(ApiUrl.USERCOURSELIST).addParams("page", page + "").addParams("year", selectYear).build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String response) {
                Log.d("我的课程列表ES", response);
                CourseListBean entity = JSON.parseObject(response, CourseListBean.class);
                if (entity.getCode() == 200) {
                    // data and classData refer to the same list from the response.
                    List<CourseListBean.DataBeanX.DataBean> data = entity.getData().getData();
                    classData = entity.getData().getData();
                    if (classData != null && classData.size() > 0) {
                        // Marks that the page came back with at least 10 items; nothing here
                        // resets it.
                        if (data.size() >= 10) {
                            isDataSizeMore = true;
                        }
                        binding.recycleMyClass.setVisibility(View.VISIBLE);
                        binding.courseNoData.setVisibility(View.GONE);
                        // The first page always replaces the adapter, which discards any appended
                        // pages.
                        if (page == 1) {
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                            mMClassAdapter = new ClassAdapter(mContext, classData, R.layout.item_my_class);
                            binding.recycleMyClass.setLayoutManager(linearLayoutManager);
                            binding.recycleMyClass.setAdapter(mMClassAdapter);
                        } else {
                            // A later page is appended and the list redrawn only while isMore is
                            // set and an adapter exists; otherwise it replaces the list like page
                            // 1.
                            if (mMClassAdapter != null && isMore) {
                                mMClassAdapter.addData(data);
                                WcHLogUtils.I(mMClassAdapter.getItemCount());
                                mMClassAdapter.notifyDataSetChanged();
                            } else {
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                                mMClassAdapter = new ClassAdapter(mContext, classData, R.layout.item_my_class);
                                binding.recycleMyClass.setLayoutManager(linearLayoutManager);
                                binding.recycleMyClass.setAdapter(mMClassAdapter);
                            }
                        }
                    } else {
                        // An empty later page rolls page back so the next loadMore asks for the
                        // same number again, for example 3 back to 2.
                        if (page > 1) {
                            page--;
                            Toast.makeText(mContext, "没有更多数据了", Toast.LENGTH_SHORT).show();
                        } else {
                            // An empty first page swaps the list for the no-data view.
                            binding.recycleMyClass.setVisibility(View.GONE);
                            binding.courseNoData.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // A failure code is treated like an empty page, and on page 1 the server
                    // message is also shown.
                    if (page > 1) {
                        page--;
                        Toast.makeText(mContext, "没有更多数据了", Toast.LENGTH_SHORT).show();
                    } else {
                        binding.recycleMyClass.setVisibility(View.GONE);
                        binding.courseNoData.setVisibility(View.VISIBLE);
                        Toast.makeText(mContext, "" + entity.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    public void onCalendarLongClickOutOfRange(Calendar calendar) {
        LogUtils.d("ClassFragment", "onCalendarLongClickOutOfRange: ");
    }

    @Override
    public void onCalendarLongClick(Calendar calendar) {
        LogUtils.d("ClassFragment", "onCalendarLongClick: ");
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
        LogUtils.d("ClassFragment", "onCalendarOutOfRange: ");
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {

        LogUtils.d("ClassFragment", "onCalendarSelect: ");
    }

    /**
     * Builds a library Calendar for one date carrying a scheme color and scheme text.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String scheme) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(scheme);
        return calendar;
    }


    @Override
    public void onYearChange(int year) {
        LogUtils.d("ClassFragment", "onYearChange: ");
    }

    /**
     * Formats a multi-line summary of a date; empty festival or solar term fields show "无", and
     * leap month 0 shows "否" while 4 shows "闰4月".
     */
    private static String getCalendarText(Calendar calendar) {
        return String.format("新历%s \n 农历%s \n 公历节日：%s \n 农历节日：%s \n 节气：%s \n 是否闰月：%s",
                calendar.getMonth() + "月" + calendar.getDay() + "日",
                calendar.getLunarCalendar().getMonth() + "月" + calendar.getLunarCalendar().getDay() + "日",
                TextUtils.isEmpty(calendar.getGregorianFestival()) ? "无" : calendar.getGregorianFestival(),
                TextUtils.isEmpty(calendar.getTraditionFestival()) ? "无" : calendar.getTraditionFestival(),
                TextUtils.isEmpty(calendar.getSolarTerm()) ? "无" : calendar.getSolarTerm(),
                calendar.getLeapMonth() == 0 ? "否" : String.format("闰%s月", calendar.getLeapMonth()));
    }

    @Override
    public void onWeekChange(List<Calendar> weekCalendars) {

        LogUtils.d("ClassFragment", "onWeekChange: ");
    }

    /**
     * 课程年份列表
     */
    public class ClassYearAdapter extends RecyclerView.Adapter<ClassYearAdapter.ViewHolder> {

        /**
         * Context used to inflate year rows.
         */
        Context mContext;
        List<CourseYearListBean.DataBeanX> files;
        /**
         * Index of the highlighted year; starts at 0.
         */
        private int currentPosition;
        /**
         * While false, onBindViewHolder restyles no row, so rows keep their previous background
         * and text color.
         */
        private boolean isClick = true;
        boolean isClicked = false;

        public ClassYearAdapter(Context context, List<CourseYearListBean.DataBeanX> mdata) {
            files = mdata;
            this.mContext = context;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int pos) {//重写方法以数据填充

            if (files != null) {
                holder.mTvCompletedTitle.setText(files.get(pos).getValue() + "年");
                // With isClick true the current row gets year_bg and text_2, and every other row
                // gets a transparent background and text_9.
                if (getCurrentPosition() == pos && isClick()) {
                    holder.year_rl.setBackgroundResource(R.drawable.year_bg);//选中的颜色
                    holder.mTvCompletedTitle.setTextColor(DensityUtil.getColor(R.color.text_2));
                } else if (isClick()) {
                    holder.mTvCompletedTitle.setTextColor(DensityUtil.getColor(R.color.text_9));
                    holder.year_rl.setBackgroundResource(R.color.transparent);
                }
            }

        }

        public int getCurrentPosition() {
            return currentPosition;
        }

        public boolean isClick() {
            return isClick;
        }

        /**
         * Stores the highlighted index and whether highlighting is active; the caller must call
         * notifyDataSetChanged for rows to update.
         */
        public void setCurrentPosition(int currentPosition, boolean click) {
            this.currentPosition = currentPosition;
            isClick = click;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {//创建viewholder
            // Each new row gets its click handler once here, reading the row's position at tap
            // time, not at creation.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_course_year, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            ItemClickEvent(viewHolder);
            return viewHolder;

        }

        /**
         * Tapping the highlighted year while active switches highlighting off; tapping it again
         * switches it back on, for example tap 0 then 0 gives false then true.
         */
        private void ItemClickEvent(ViewHolder viewHolder) {

            viewHolder.top_view_ll.setOnClickListener(view -> {
                if (!isClick) {
                    setCurrentPosition(viewHolder.getAdapterPosition(), true);
                } else {
                    setCurrentPosition(viewHolder.getAdapterPosition(), getCurrentPosition() != viewHolder.getAdapterPosition() ? true : false);
                }
                // Whatever the highlight state, the tapped year becomes selectYear and the course
                // list reloads from page 1.
                selectYear = files.get(viewHolder.getAdapterPosition()).getValue();
                page = 1;
                // isMore is left unchanged, but page 1 makes getData build a new adapter anyway.
                classData.clear();
                getData(true);
                // Rebinds every row so the highlight follows the new position.
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            // Row count is the size of the year list passed to the constructor.
            return files.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView mTvCompletedTitle;
            View top_view_ll;
            View year_rl;

            /**
             * top_view_ll receives taps, year_rl takes the highlight background and
             * tv_completed_title shows the year.
             */
            ViewHolder(View itemView) {
                super(itemView);
                mTvCompletedTitle = itemView.findViewById(R.id.tv_completed_title);
                top_view_ll = itemView.findViewById(R.id.top_view_ll);
                year_rl = itemView.findViewById(R.id.year_rl);

            }
        }

    }

}
