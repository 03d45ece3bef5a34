/*
 * Shows the score summary for one exam record. It reads "recordid" from the launching intent,
 * requests that record's score statistics, and fills the header fields, a three-box score display
 * and a list of per-question-type counts. The two parsing buttons return RESULT_OK with a "type"
 * extra of 1 or 2 and finish. The back arrow and the back key return RESULT_OK with no data. The
 * inner adapter binds each question-type entry to an item_summary row.
 */
package uni.zhongsheng888.ui.main.study.questionbank;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import uni.zhongsheng888.ApiUrl;
import uni.zhongsheng888.R;
import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.base.MyCallback;
import uni.zhongsheng888.bean.ScoreStatBean;
import uni.zhongsheng888.databinding.ActivityQuestionSummaryBinding;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.widget.ShadowDrawable;

public class QuestionSummaryActivity extends BaseActivity<ActivityQuestionSummaryBinding> {
    private static final String TAG = "QuestionSummaryActivity";

    /**
     * Set once in init from the "recordid" extra, before the request that sends it as the
     * record_id parameter.
     */
    private String mRecordid; //记录id


    @Override
    public void init() {
        // Passing false takes the branch that lays content under a transparent status bar and asks
        // for dark status-bar icons.
        setStatusBarDarkTheme(false);
        binding.llBack.setOnClickListener(view -> {
            exit();
        });
        // Must be read before getScoreStat runs at the end of init, because the request uses it.
        mRecordid = getIntent().getStringExtra("recordid");
        // Shadows are applied to the digit boxes before any data arrives, so they show even while
        // the request is pending.
        getStyle();

        binding.tvAllParsing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Result type 1 tells the launching activity to open the parsing of every
                // question, then this screen closes.
                Intent intent = new Intent();
                intent.putExtra("type", 1);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        binding.tvWrongParsing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Result type 2 asks for the parsing of the wrong answers only, in the same way as
                // the button above.
                Intent intent = new Intent();
                intent.putExtra("type", 2);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        getScoreStat();
    }

    //成绩统计
    private void getScoreStat() {
        // GET request for this record's statistics; paseData receives the raw response body as a
        // string.
        DensityUtil.okHttpUtilsGet(mContext)
                .url(ApiUrl.EXAMPAPERSCORESTAT)
                .addParams("record_id", mRecordid + "")
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String data) {
                        Log.d("总分56", data);
                        ScoreStatBean resBean = JSON.parseObject(data, ScoreStatBean.class);
                        // Only code 200 fills the views; any other code shows the server's msg as
                        // a toast and leaves the views unchanged.
                        if (resBean.getCode() == 200) {
                            ScoreStatBean.DataBean.StatBean stat = resBean.getData().getStat();
                            ScoreStatBean.DataBean.PaperBean paper = resBean.getData().getPaper();
                            binding.tvName.setText(paper.getName() + "");
                            binding.tvScore.setText(paper.getScore() + "");
                            binding.tvPassScore.setText(paper.getPass_score() + "");
                            binding.tvRightRate.setText(stat.getRight_rate() + "%");
                            binding.tvTotal.setText(stat.getTotal() + "");
                            // The earned score is split into hundreds, tens and ones boxes with
                            // left zero padding: 85 gives "0","8","5" and 7 gives "0","0","7". A
                            // string of four or more characters matches no branch, so the boxes
                            // keep their previous text.
                            String score = String.valueOf(stat.getAnswer_score());

                            if (score.length() == 3) {
                                binding.tvBai.setText(score.substring(0, 1));
                                binding.tvShi.setText(score.substring(1, 2));
                                binding.tvGe.setText(score.substring(2, score.length()));
                            } else if (score.length() == 2) {
                                binding.tvBai.setText("0");
                                binding.tvShi.setText(score.substring(0, 1));
                                binding.tvGe.setText(score.substring(1, score.length()));
                            } else if (score.length() == 1) {
                                binding.tvBai.setText("0");
                                binding.tvShi.setText("0");
                                binding.tvGe.setText(score.substring(0, score.length()));
                            }
                            // The duration is multiplied by 1000 before formatting, so 90 is
                            // passed as 90000.
                            binding.tvTime.setText("用时：" + DensityUtil.getTimeFromInt(resBean.getData().getDuration() * 1000));
                            // Each successful response builds a new layout manager and adapter
                            // over the q_stat list.
                            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
                            SummaryAdapter adapter = new SummaryAdapter(R.layout.item_summary, stat.getQ_stat());
                            binding.recycleSummary.setLayoutManager(mLinearLayoutManager);
                            binding.recycleSummary.setAdapter(adapter);

                        } else {
                            Toast.makeText(mContext, resBean.getMsg() + "", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Binds one question-type entry per row: the type label, the answered count and the total.
     */
    class SummaryAdapter extends BaseQuickAdapter<ScoreStatBean.DataBean.StatBean.QStatBean, BaseViewHolder> {

        public SummaryAdapter(int layoutResId, List<ScoreStatBean.DataBean.StatBean.QStatBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ScoreStatBean.DataBean.StatBean.QStatBean item) {
            helper.<TextView>getView(R.id.tv_name).setText(item.getQ_type_text() + "");
            // Paired with the "/total" text below, a row reads like "3" followed by "/5".
            helper.<TextView>getView(R.id.tv_correct).setText(item.getAnswer_total() + "");
            helper.<TextView>getView(R.id.tv_total).setText("/" + item.getTotal());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press of the back key is handled here; repeats and other keys go to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        // No intent is attached, so the caller gets no "type" extra and can tell this apart from
        // the two parsing buttons.
        setResult(RESULT_OK);
        finish();
    }

    private void getStyle() {
        // The three digit boxes get identical shadow arguments. The probability block below uses a
        // different shadow color and passes 0 as the last argument.
        ShadowDrawable.setShadowDrawable(binding.tvBai, Color.parseColor("#FFFFFF"), DensityUtil.dip2px(mContext, 6),
                Color.parseColor("#262E51AB"), DensityUtil.dip2px(mContext, 6), 0, DensityUtil.dip2px(mContext, 2));
        ShadowDrawable.setShadowDrawable(binding.tvShi, Color.parseColor("#FFFFFF"), DensityUtil.dip2px(mContext, 6),
                Color.parseColor("#262E51AB"), DensityUtil.dip2px(mContext, 6), 0, DensityUtil.dip2px(mContext, 2));
        ShadowDrawable.setShadowDrawable(binding.tvGe, Color.parseColor("#FFFFFF"), DensityUtil.dip2px(mContext, 6),
                Color.parseColor("#262E51AB"), DensityUtil.dip2px(mContext, 6), 0, DensityUtil.dip2px(mContext, 2));
        ShadowDrawable.setShadowDrawable(binding.linearProbability, Color.parseColor("#FFFFFF"), DensityUtil.dip2px(mContext, 6),
                Color.parseColor("#258E8E8E"), DensityUtil.dip2px(mContext, 6), 0, 0);
    }

    private void setStatusBarDarkTheme(boolean dark) {
        Window window = getWindow();
        // The dark branch clears translucent status and draws the bar background itself. The else
        // branch also sets the light-status-bar flag.
        if (dark) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

}
