/*
 * Shows a paged list of exam papers for one subject, split into two tabs whose value is sent as
 * simulate_status, and lets the user book a paper, cancel a booking or open a preview by tapping
 * it. init sets up the title bar and tab clicks, reads subject_id from the launching intent and
 * loads the first tab. Pull-to-refresh, load-more and tab taps each adjust page and then call
 * getData with the current beginIn. The response either builds a fresh adapter on page 1 or
 * appends to the existing one, and shows the no-data view when page 1 is empty. The fields page,
 * beginIn and mMockExamAdapter are shared by all these paths, so page must be set before getData
 * runs.
 */
package uni.zhongsheng888.ui.main.study;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import uni.zhongsheng888.ApiUrl;
import uni.zhongsheng888.R;
import uni.zhongsheng888.adapter.MockExamAdapter;
import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.base.MyCallback;
import uni.zhongsheng888.bean.ExamPaperBean;
import uni.zhongsheng888.databinding.ActivityMockExamBinding;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.ToastUtils;
import uni.zhongsheng888.utils.WcHLogUtils;

public class MockExamActivity extends BaseActivity<ActivityMockExamBinding> {

    /**
     * Created anew each time page 1 returns data; later pages append to it, and the item click
     * handler reads positions from its full data list.
     */
    private uni.zhongsheng888.adapter.MockExamAdapter mMockExamAdapter;
    /**
     * One-based page index sent with every list request: loadMore raises it, refresh and tab taps
     * reset it to 1, and it is stepped back when a later page comes back empty.
     */
    private int page = 1;
    /**
     * Every list request sends this as subject_id; it is only set in init, just before the first
     * load.
     */
    private String mSubject_id;
    /**
     * Selected tab as sent in simulate_status, "1" for the first tab and "2" for the second; it
     * starts as "1", so init's first load fetches the first tab.
     */
    private String beginIn = "1";

    @Override
    public void init() {

        // Passing false takes the branch that gives dark status bar icons over a transparent bar,
        // with content laid out beneath it.
        setStatusBarDarkTheme(false);
        //下拉刷新、上拉加载
        initRefreshLayout(binding.smartBbsCenter, true);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        // The title height is a quarter of the screen width, so a width of 1080 gives 270; the int
        // cast drops any fraction.
        layoutParams.height = (int) (DensityUtil.getScreeenWidth(mContext)*0.25);
        binding.llTitle.tvTitleContent.setText("模拟考试");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //一分钟后开始
        binding.tvBeginInAMinute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvBeginInAMinute.setTextColor(DensityUtil.getColor(R.color.white));
                binding.tvBeginInAMinute.setBackgroundResource(R.drawable.mock_exam_background_shape);
                binding.tvHaveInHand.setTextColor(DensityUtil.getColor(R.color.text_9));
                binding.tvHaveInHand.setBackgroundColor(DensityUtil.getColor(R.color.white));
                // Switching tabs resets page, so the new tab is always fetched from page 1.
                page = 1;
                beginIn = "1";

                getData(beginIn);
            }
        });
        //进行中
        binding.tvHaveInHand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvHaveInHand.setTextColor(DensityUtil.getColor(R.color.white));
                binding.tvHaveInHand.setBackgroundResource(R.drawable.mock_exam_background_shape);
                binding.tvBeginInAMinute.setTextColor(DensityUtil.getColor(R.color.text_9));
                binding.tvBeginInAMinute.setBackgroundColor(DensityUtil.getColor(R.color.white));
                // Without this reset the new tab would be requested at whatever page the old tab
                // had reached.
                page = 1;
                beginIn = "2";

                getData(beginIn);
            }
        });

        // Must be read before the getData call below; because getData builds the value with "" +,
        // a missing extra is sent as the text "null".
        mSubject_id = getIntent().getStringExtra("subject_id");
        getData(beginIn);
    }

    @Override
    public void downOnRefresh() {
        super.downOnRefresh();
        // Refresh always reloads page 1 of the current tab, which makes the response handler
        // rebuild the adapter instead of appending.
        page = 1;
        getData(beginIn);
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Raised before the request; if that page comes back empty or with a non-200 code, the
        // handler lowers it again, so page 3 empty falls back to 2 and the next load-more asks for
        // 3 again.
        page++;
        getData(beginIn);
    }

    /**
     * Requests one page for the current subject and tab, reading the page field at call time; type
     * is always "1". The callback chooses between rebuild, append and the no-data view from page
     * and the size of the result.
     */
    private void getData(String simulateStatus){
        DensityUtil.okHttpUtilsGet(mContext)
                .url(ApiUrl.EXAMPAPERLIST)
                .addParams("subject_id",""+mSubject_id)
                .addParams("type","1")
                .addParams("simulate_status",""+simulateStatus)
                .addParams("page",""+page)
                .build()
                .execute(new MyCallback(mContext){
                    @Override
                    public void paseData(String response) {
                        Log.d("试卷列表27",response);
                        ExamPaperBean examPaperBean = JSON.parseObject(response, ExamPaperBean.class);
                        // Only code 200 counts as success; any other code goes to the same
                        // handling as an empty result below.
                        if(examPaperBean.getCode() == 200){
                            List<ExamPaperBean.DataBeanX.DataBean> listData = examPaperBean.getData().getData();
                            if(listData!=null&&listData.size()>0){
                                binding.recycleMock.setVisibility(View.VISIBLE);
                                binding.courseNoData.setVisibility(View.GONE);
                                // Page 1 replaces both adapter and layout manager, so items from a
                                // previous tab or an earlier load are dropped.
                                if(page == 1){
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                                    mMockExamAdapter = new MockExamAdapter(R.layout.item_mock_exam,listData);
                                    binding.recycleMock.setLayoutManager(layoutManager);
                                    binding.recycleMock.setAdapter(mMockExamAdapter);
                                    // The listener is attached only to the adapter built for page
                                    // 1; appended pages reuse that adapter and so the same
                                    // listener.
                                    mMockExamAdapter.setOnItemClickListener(new OnItemClickListener() {
                                        @Override
                                        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                            List<ExamPaperBean.DataBeanX.DataBean> lastList = mMockExamAdapter.getData();
                                            // Three cases: booked with status 1 cancels the
                                            // booking, booked with any other status opens the
                                            // preview, and anything not booked gets booked.
                                            if(lastList.get(position).getIs_subscribe() == 1){
                                                if(lastList.get(position).getSimulate_status() == 1){
                                                    //取消预约
                                                    getCancelSubscribe(""+lastList.get(position).getId());
                                                    // The flag is changed locally as soon as the request
                                                    // is sent, without waiting for its response, and
                                                    // notifyItemChanged redraws only this row.
                                                    lastList.get(position).setIs_subscribe(2);
                                                    mMockExamAdapter.notifyItemChanged(position);
                                                }else{
                                                    //跳转试卷预览
                                                    Intent intent = new Intent(mContext, TestPaperPreviewActivity.class);
                                                    intent.putExtra("exam_paper_id",""+lastList.get(position).getId());
                                                    startActivity(intent);
                                                }
                                            }else{
                                                //预约
                                                getSubscribe(""+lastList.get(position).getId());
                                                // Marks the row as booked at once, so a second tap
                                                // on it takes the booked branch above.
                                                lastList.get(position).setIs_subscribe(1);
                                                mMockExamAdapter.notifyItemChanged(position);
                                            }

                                        }
                                    });
                                }else{
                                    // Appending needs the adapter from an earlier page 1 response;
                                    // without one, this page's items are not shown.
                                    if(mMockExamAdapter!=null){
                                        mMockExamAdapter.addData(listData);
                                        WcHLogUtils.I(mMockExamAdapter.getItemCount());
                                        mMockExamAdapter.notifyDataSetChanged();
                                    }
                                }

                            }else{
                                // An empty later page marks the end of the list: page steps back
                                // so the next load-more asks for the same number, and the items
                                // already shown stay visible.
                                if (page > 1){
                                    page--;
                                    Toast.makeText(mContext, "没有更多数据了", Toast.LENGTH_SHORT).show();
                                }else{
                                    binding.recycleMock.setVisibility(View.GONE);
                                    binding.courseNoData.setVisibility(View.VISIBLE);
                                }
                            }
                        }else{
                            // A non-200 code gets the same handling as an empty page.
                            if (page > 1){
                                page--;
                                Toast.makeText(mContext, "没有更多数据了", Toast.LENGTH_SHORT).show();
                            }else{
                                binding.recycleMock.setVisibility(View.GONE);
                                binding.courseNoData.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    /**
     * Books one paper by id and toasts the outcome; only the code and msg of the response are
     * read, through ExamPaperBean.
     */
    private void getSubscribe(String exam_paper_id) {
        DensityUtil.okHttpUtilsPost(mContext)
                .url(ApiUrl.EXAMPAPERSUBSCRIBE)
                .addParams("exam_paper_id",""+exam_paper_id)
                .build()
                .execute(new MyCallback(mContext){
                    @Override
                    public void paseData(String response) {
                        Log.d("预约44",response);
                        ExamPaperBean subscribeBean = JSON.parseObject(response, ExamPaperBean.class);
                        if(subscribeBean.getCode() == 200){
                            ToastUtils.ToastShort(mContext,"预约成功");
                        }else{
                            ToastUtils.ToastShort(mContext,""+subscribeBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Cancels a booking by id, with the same response handling as getSubscribe.
     */
    private void getCancelSubscribe(String exam_paper_id) {
        DensityUtil.okHttpUtilsPost(mContext)
                .url(ApiUrl.EXAMPAPERCANCELSUBSCRIBE)
                .addParams("exam_paper_id",""+exam_paper_id)
                .build()
                .execute(new MyCallback(mContext){
                    @Override
                    public void paseData(String response) {
                        Log.d("取消预约45",response);
                        ExamPaperBean subscribeBean = JSON.parseObject(response, ExamPaperBean.class);
                        if(subscribeBean.getCode() == 200){
                            ToastUtils.ToastShort(mContext,"取消预约成功");
                        }else{
                            ToastUtils.ToastShort(mContext,""+subscribeBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Both branches end with a transparent status bar and content laid out under it. Only the true
     * branch clears the translucent flag and lets the window draw the bar background, and only the
     * false branch requests dark icons; init passes false.
     */
    private void setStatusBarDarkTheme(boolean dark) {
        Window window = getWindow();
        if (dark) {//白色字体
            // 清除半透明状态栏，由窗口绘制系统栏背景
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 内容延伸到状态栏下方
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);

        } else {//黑色字体

            // 状态栏字体设置为深色，SYSTEM_UI_FLAG_LIGHT_STATUS_BAR 为SDK23增加
            window.getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // 状态栏透明
            window.setStatusBarColor(Color.TRANSPARENT);

        }
    }

}
