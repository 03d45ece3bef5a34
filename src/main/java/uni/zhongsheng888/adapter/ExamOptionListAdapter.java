/*
 * Binds the answer options of an exam question. Each row shows the option letter and HTML content,
 * with inline images loaded through ImageGetterUtils, and its colours, background and result icon
 * depend on answer state the host sets through the setters. While there is no user answer and
 * results are hidden, options in tempAnswer show as picked. Otherwise type 1 marks options by
 * their own correct flag, and any other type compares the letter with correctAnswer; in both cases
 * options contained in userAnswer that are not correct show as wrong. The setters only store
 * values, so the host must refresh the list after calling them.
 */
package uni.zhongsheng888.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import uni.zhongsheng888.R;
import uni.zhongsheng888.bean.QuestionListBean;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.ImageGetterUtils;
import uni.zhongsheng888.utils.LogUtils;
import uni.zhongsheng888.utils.SPhelper;
import uni.zhongsheng888.utils.UiUtils;

/**
 * des:answers
 */
public class ExamOptionListAdapter extends BaseQuickAdapter<QuestionListBean.DataBean.AnswersBean, BaseViewHolder> {
    /**
     * 1 marks results by each option's getCorrect(); any other value compares against
     * correctAnswer.
     */
    private int type = 1;
    private String correctAnswer = "";//正确答案 A
    private String userAnswer = "";//用户答案 A
    /**
     * Letters picked before an answer is set. They are drawn as selected only while userAnswer is
     * empty and results are hidden.
     */
    private List<String> tempAnswer=new ArrayList<>();
    private boolean isShowResult=false;

    public ExamOptionListAdapter(List<QuestionListBean.DataBean.AnswersBean> data) {
        super(R.layout.item_exam_option_list, data);
    }

    /**
     * @param type 展示类型，为 1 时按选项的正确标记显示结果
     */
    public void setType(int type) {
        this.type = type;
    }
    /**
     * @param correctAnswer 正确答案
     */
    public void setCorrectAnswer(String correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    /**
     * 是否展示结果
     *
     * @param showResult
     */
    public void setShowResult(boolean showResult) {
        isShowResult = showResult;
    }
    /**
     * Keeps the caller's list itself, so later changes to it show on the next bind. It must not be
     * null, because convert calls contains on it when no answer is set.
     */
    public void setTempAnswer(List<String> tempAnswer) {
        this.tempAnswer = tempAnswer;
    }

    /**
     * @param userAnswer 用户的答案
     */
    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    @Override
    protected void convert(BaseViewHolder holder, QuestionListBean.DataBean.AnswersBean item) {
        // Every branch below sets the option background and colours again, because recycled
        // holders keep the previous row's styling. The letter's circle starts unmarked here and
        // only the marked branches change it.
        holder.setText(R.id.tv_option_key, item.getOption());
        // The letter's circle is reset to the plain shape on every bind; only the correct and
        // wrong branches replace it.
        holder.setBackgroundResource(R.id.tv_option_key, R.drawable.exam_option_key_shape);
        TextView textView = holder.getView(R.id.tv_option_title);
        // The view's context is cast to Activity for the image getter, so the list must be hosted
        // in an Activity.
        textView.setText(Html.fromHtml(item.getContent(), ImageGetterUtils.getImageGetter((Activity) textView.getContext(), textView), null));
        boolean isNightMode = DensityUtil.getIsOpenNightMode();

        // Having any user answer, or showResult set, switches from pick display to result marking.
        if (DensityUtil.isEmpty(userAnswer) &&  !isShowResult) {
            if(tempAnswer.contains(item.getOption())){
                holder.setBackgroundResource(R.id.lin_doexam, R.drawable.exam_true_shape4);
                holder.setTextColor(R.id.tv_option_key, UiUtils.getColor(R.color.text_3));
                holder.setTextColor(R.id.tv_option_title, isNightMode ? UiUtils.getColor(R.color.white) : UiUtils.getColor(R.color.text_2));
                holder.setGone(R.id.iv_option_result, true);
            }else {
                holder.setTextColor(R.id.tv_option_title, isNightMode ? UiUtils.getColor(R.color.white) : UiUtils.getColor(R.color.text_2));
                holder.setGone(R.id.iv_option_result, true);
                holder.setTextColor(R.id.tv_option_key, UiUtils.getColor(R.color.text_3));
                holder.setBackgroundResource(R.id.lin_doexam, isNightMode ? R.drawable.night_select_shape4 : R.drawable.white_shape4);
            }
        } else {

            // userAnswer is tested by substring, so a multi-letter answer such as "AC" marks both
            // A and C as chosen. A chosen option whose correct flag is neither 1 nor 0 falls
            // through to the plain style.
            if (type == 1) {
                // Correct options are marked right whether or not the user chose them.
                if (item.getCorrect() == 1) {//正确答案
                    holder.setBackgroundResource(R.id.lin_doexam, R.drawable.exam_true_shape4);
                    holder.setTextColor(R.id.tv_option_title, UiUtils.getColor( R.color.text_2));
                    holder.setTextColor(R.id.tv_option_key, UiUtils.getColor( R.color.white));
                    holder.setBackgroundResource(R.id.tv_option_key, R.drawable.exam_key_true_shape);
                    holder.setGone(R.id.iv_option_result, false);
                    holder.setImageResource(R.id.iv_option_result, R.mipmap.ic_option_true);
                } else if (userAnswer.contains(item.getOption()) && item.getCorrect() == 0) {
                    //用户选中的错误答案
                    holder.setBackgroundResource(R.id.lin_doexam, R.drawable.exam_false_shape4);
                    holder.setTextColor(R.id.tv_option_title, UiUtils.getColor(R.color.text_2));
                    holder.setTextColor(R.id.tv_option_key, UiUtils.getColor( R.color.white));
                    holder.setBackgroundResource(R.id.tv_option_key, R.drawable.exam_key_false_shape);
                    holder.setGone(R.id.iv_option_result, false);
                    holder.setImageResource(R.id.iv_option_result, R.mipmap.ic_option_false);
                } else {
                    holder.setTextColor(R.id.tv_option_title, isNightMode ? UiUtils.getColor(R.color.white) : UiUtils.getColor(R.color.text_2));
                    holder.setGone(R.id.iv_option_result, true);
                    holder.setTextColor(R.id.tv_option_key, UiUtils.getColor(R.color.text_3));
                    holder.setBackgroundResource(R.id.lin_doexam, isNightMode ? R.drawable.night_select_shape4 : R.drawable.white_shape4);
                }
            } else {
                // Other types need a user answer to mark anything; with showResult alone, every
                // option stays plain.
                if (!TextUtils.isEmpty(userAnswer)) {
                    // Uses exact equality with correctAnswer, so only one option can be marked
                    // correct in this mode.
                    if (item.getOption().equals(correctAnswer)) {//正确答案
                        holder.setBackgroundResource(R.id.lin_doexam, R.drawable.exam_true_shape4);
                        holder.setTextColor(R.id.tv_option_title, UiUtils.getColor( R.color.text_2));
                        holder.setTextColor(R.id.tv_option_key, UiUtils.getColor( R.color.white));
                        holder.setBackgroundResource(R.id.tv_option_key, R.drawable.exam_key_true_shape);
                        holder.setGone(R.id.iv_option_result, false);
                        holder.setImageResource(R.id.iv_option_result, R.mipmap.ic_option_true);
                    } else {
                        if (TextUtils.isEmpty(userAnswer)) {
                            holder.setTextColor(R.id.tv_option_title, isNightMode ? UiUtils.getColor(R.color.white): UiUtils.getColor(R.color.text_2));
                            holder.setGone(R.id.iv_option_result, true);
                            holder.setTextColor(R.id.tv_option_key, UiUtils.getColor(R.color.text_3));
                            holder.setBackgroundResource(R.id.lin_doexam,isNightMode ? R.drawable.night_select_shape4 : R.drawable.white_shape4);
                        } else {
                            // A chosen option that is not the correct one is drawn as wrong.
                            if (userAnswer.contains(item.getOption())) {//用户选中的错误答案
                                holder.setBackgroundResource(R.id.lin_doexam, R.drawable.exam_false_shape4);
                                holder.setTextColor(R.id.tv_option_title, UiUtils.getColor( R.color.text_2));
                                holder.setTextColor(R.id.tv_option_key, UiUtils.getColor( R.color.white));
                                holder.setBackgroundResource(R.id.tv_option_key, R.drawable.exam_key_false_shape);
                                holder.setGone(R.id.iv_option_result, false);
                                holder.setImageResource(R.id.iv_option_result, R.mipmap.ic_option_false);
                            } else {
                                holder.setTextColor(R.id.tv_option_title, isNightMode ? UiUtils.getColor(R.color.white) : UiUtils.getColor( R.color.text_2));
                                holder.setGone(R.id.iv_option_result, true);
                                holder.setTextColor(R.id.tv_option_key, UiUtils.getColor( R.color.text_3));
                                holder.setBackgroundResource(R.id.lin_doexam, isNightMode ? R.drawable.night_select_shape4 : R.drawable.white_shape4);
                            }
                        }
                    }
                } else {
                    // The plain style sets every colour, background and icon again, because
                    // recycled holders keep the previous row's styling.
                    holder.setTextColor(R.id.tv_option_title, isNightMode ? UiUtils.getColor(R.color.white) :  UiUtils.getColor(R.color.text_2));
                    holder.setGone(R.id.iv_option_result, true);
                    holder.setTextColor(R.id.tv_option_key, UiUtils.getColor(R.color.text_3));
                    holder.setBackgroundResource(R.id.lin_doexam, isNightMode ? R.drawable.night_select_shape4 : R.drawable.white_shape4);
                }
            }
        }

        // Preference 1 gives 20 and 2 gives 16; any other value gives 14. All are in sp and
        // applied to both the content and the letter view. It is read on every bind, so a change
        // shows after the next refresh.
        int enumType = SPhelper.getInt("sp_key_do_exam_font_size");
        TextView tvOptionTitle = holder.getView(R.id.tv_option_key);
        if (enumType == 1) {
            LogUtils.e("updateFontSize", "------updateFontSize------large");
            textView.setTextSize(20);
            tvOptionTitle.setTextSize(20);
        } else if (enumType == 2) {
            LogUtils.e("updateFontSize", "------updateFontSize------small");
            textView.setTextSize(16);
            tvOptionTitle.setTextSize(16);
        } else {
            textView.setTextSize(14);
            tvOptionTitle.setTextSize(14);
            LogUtils.e("updateFontSize", "------updateFontSize------else");
        }

    }

    /**
     * Loads HTML into the WebView with no base URL, a transparent background and a single-column
     * layout.
     */
    private void webSettingLoadData(WebView webView, String data) {
        //设置webview支持JavaScript
        webView.getSettings().setJavaScriptEnabled(true);
        //背景设置为透明
        webView.setBackgroundColor(Color.parseColor("#00000000"));
        //加载文本数据
        webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
        //设置网页基础属性 单列显示
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }
}
