/*
 * Shows a preview of a single exam paper and lets the user start it. init reads the exam_paper_id
 * and monikaoshi extras, then getData fetches the paper and fills in its name, its question count
 * and full score, and one row per question type through TestPaperAdapter. The start button is
 * wired only after a successful response; it opens DoExamActivity with request code 111. If that
 * activity returns result 222, this screen finishes too.
 */
package uni.zhongsheng888.ui.main.study;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import uni.zhongsheng888.ApiUrl;
import uni.zhongsheng888.R;
import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.base.MyCallback;
import uni.zhongsheng888.bean.ExamPaperPreciewBean;
import uni.zhongsheng888.databinding.ActivityTestPaperPreviewBinding;
import uni.zhongsheng888.ui.main.study.questionbank.DoExamActivity;
import uni.zhongsheng888.utils.DensityUtil;

public class TestPaperPreviewActivity extends BaseActivity<ActivityTestPaperPreviewBinding> {
    /**
     * Passed through unchanged to DoExamActivity. When the extra is absent it arrives there as the
     * text "null", via "" + null.
     */
    private String monikaoshi;
    private String mExam_paper_id;

    @Override
    public void init() {
        setStatusBarDarkTheme(false);
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        // Sets the title height to a quarter of the screen width; for example, 1080 px gives
        // (int)(1080 * 0.25) = 270 px. The params object is changed in place before the first
        // layout pass.
        linearParams.height = (int) (DensityUtil.getScreeenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setText("试卷预览");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // If the extra is missing, getStringExtra returns null and the request sends "null" as
        // exam_paper_id.
        mExam_paper_id = getIntent().getStringExtra("exam_paper_id");
        monikaoshi = getIntent().getStringExtra("monikaoshi");

        getData();
    }

    private void getData() {

        DensityUtil.okHttpUtilsGet(mContext).url(ApiUrl.EXAMPERPEREVIEW)
                .addParams("exam_paper_id", "" + mExam_paper_id)
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String s) {
                        Log.d("试卷预览42", s);

                        ExamPaperPreciewBean bean = JSON.parseObject(s, ExamPaperPreciewBean.class);

                        if (bean.getCode() == 200) {
                            binding.tvName.setText("" + bean.getData().getName());

                            // Builds text such as "共20道题 ｜ 满分100分" from total = 20 and total_score
                            // = 100.
                            binding.tvTotalScore.setText("共" + bean.getData().getStat().getTotal() + "道题 ｜ 满分" + bean.getData().getStat().getTotal_score() + "分");


                            List<ExamPaperPreciewBean.DataBean.StatBean.QStatBean> q_stat = bean.getData().getStat().getQ_stat();

                            LinearLayoutManager manager = new LinearLayoutManager(mContext);
                            // A new adapter is built from q_stat on each successful load, one row
                            // per question-type entry.
                            TestPaperAdapter paperAdapter = new TestPaperAdapter(R.layout.item_tast_paper_preview, q_stat);
                            binding.recycleTastPaper.setLayoutManager(manager);
                            binding.recycleTastPaper.setAdapter(paperAdapter);


                            // Until a successful response arrives, no listener is set here, so
                            // tapping start does nothing.
                            binding.tvStartExamination.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(mContext, DoExamActivity.class);
                                    intent.putExtra("exam_paper_id", "" + bean.getData().getId());
                                    intent.putExtra("monikaoshi", "" + monikaoshi);
                                    // The duration goes out as "time" with whatever type
                                    // getDuration returns; DoExamActivity must read it with the
                                    // matching getter.
                                    intent.putExtra("time", bean.getData().getDuration());
                                    // last_record_id is added only when has_last_record equals 1;
                                    // otherwise the extra is left out entirely.
                                    if (bean.getData().getHas_last_record() == 1) {
                                        intent.putExtra("last_record_id", bean.getData().getLast_record_id());
                                    }
                                    // Request code 111 is paired with the check in
                                    // onActivityResult; changing one means changing the other.
                                    startActivityForResult(intent, 111);
                                }
                            });
                        } else {
                            Toast.makeText(mContext, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the pair 111 / 222 closes this screen; any other result, including a back press
        // that yields RESULT_CANCELED, returns the user to the preview.
        if (requestCode == 111 && resultCode == 222) {
            finish();
        }

    }

    /**
     * An inner, non-static class, so each instance keeps a reference to the enclosing activity.
     */
    class TestPaperAdapter extends BaseQuickAdapter<ExamPaperPreciewBean.DataBean.StatBean.QStatBean, BaseViewHolder> {

        public TestPaperAdapter(int layoutResId, @Nullable List<ExamPaperPreciewBean.DataBean.StatBean.QStatBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, ExamPaperPreciewBean.DataBean.StatBean.QStatBean item) {
            TextView tx_quesyion_title = (TextView) helper.getView(R.id.tv_q_type_text);
            tx_quesyion_title.setText("" + item.getQ_type_text());


            TextView tv_total_score = (TextView) helper.getView(R.id.tv_total_score);

            // Rows are recycled, so both branches set visibility explicitly; otherwise a row with
            // no score could show a stale score left over from an earlier item.
            if (item.getTotal_score() != null) {
                tv_total_score.setVisibility(View.VISIBLE);
                tv_total_score.setText("共" + item.getTotal_score() + "分");
            } else {
                tv_total_score.setVisibility(View.GONE);
            }

        }
    }

    /**
     * false gives dark status-bar icons over a transparent bar with the layout extended underneath
     * it. true clears the translucent flag, lets the window draw the bar background, and keeps the
     * bar transparent.
     */
    private void setStatusBarDarkTheme(boolean dark) {
        Window window = getWindow();
        if (dark) {    //深色主题
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {  //浅色主题
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }


}
