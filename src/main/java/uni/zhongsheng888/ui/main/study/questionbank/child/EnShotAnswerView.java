/*
 * Renders one short-answer sub-question. setViewData shows the stem from the first entry of
 * name_list, then switches the layout between an answering state and a review state based on
 * DoExamMode. In parsingGrades and parsingDirect, the answer input, save and see-answer controls
 * are hidden, and the reference answer and the first explanation are shown. parsingGrades also
 * shows the user's saved answer or a no-answer marker. Any other mode hides the review panel and
 * shows the input controls.
 */
package uni.zhongsheng888.ui.main.study.questionbank.child;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import uni.zhongsheng888.R;
import uni.zhongsheng888.bean.QuestionListBean;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.ImageGetterUtils;
import uni.zhongsheng888.utils.StringUtils;
import uni.zhongsheng888.utils.UiUtils;
import uni.zhongsheng888.utils.constants.DoExamMode;

public class EnShotAnswerView extends RelativeLayout {

    private View llParentParsing;
    private TextView tvTrueAnswer;
    private View noAnswer;
    private TextView tvMineAnswer;
    private TextView tvQuestionParsing;
    private EditText etAnswer;
    private View llSeeAnswer;
    private QuestionListBean.DataBean.QuestionChildren questionChildren;
    private BigSmallQuesDataListener bigSmallQuesDataListener;
    private int questionIndex;
    private View tvSave;
    private WebView topicWeb;
    private TextView topicText;
    private TextView tvTextInputAnswer;

    public EnShotAnswerView(Context context) {
        this(context, null);
    }

    public EnShotAnswerView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public EnShotAnswerView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    public EnShotAnswerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Each shorter constructor chains here, so the view lookups run once per instance.
        initView(context);
    }

    private void initView(Context context) {

        // Attaching the layout to this view makes the inflated children searchable through the
        // returned view.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_child_short_answer_view, this, true);
        topicText = view.findViewById(R.id.tv_question_topic);
        topicWeb = view.findViewById(R.id.web_question_topic);
        noAnswer = view.findViewById(R.id.tv_no_answer);
        tvMineAnswer = view.findViewById(R.id.tv_mine_answer);
        tvTrueAnswer = view.findViewById(R.id.tv_true_answer);
        tvQuestionParsing = view.findViewById(R.id.tv_question_parsing);
        etAnswer = view.findViewById(R.id.et_answer);
        llSeeAnswer = view.findViewById(R.id.ll_see_answer);
        llParentParsing = view.findViewById(R.id.ll_parent_parsing);
        tvSave = view.findViewById(R.id.tv_save);
        tvTextInputAnswer = view.findViewById(R.id.tv_text_input_answer);
    }


    /**
     * Expects a non-null questionChildren with a non-empty name_list. In the two review modes,
     * explain_list must also be non-empty, because index 0 of each list is read without a size
     * check.
     */
    public void setViewData(QuestionListBean.DataBean.QuestionChildren questionChildren, int questionIndex, DoExamMode mode) {
        this.questionChildren = questionChildren;
        this.questionIndex = questionIndex;

        //题干
        topicText.setText(Html.fromHtml(questionChildren.name_list.get(0).getName()));
        topicText.setVisibility(View.VISIBLE);


        // Review state: show the parsing panel with the reference answer and explanation, and hide
        // all input controls.
        if (mode == DoExamMode.parsingGrades || mode == DoExamMode.parsingDirect) {
            llParentParsing.setVisibility(View.VISIBLE);
            //判断是否有正确答案
            if (questionChildren != null) {
                if (!StringUtils.isEmpty(questionChildren.correct_answer)) {
                    // The reference answer goes into tvTrueAnswer; in parsingGrades the branch
                    // below shows the user's own answer in tvMineAnswer.
                    tvTrueAnswer.setText(questionChildren.correct_answer);
                } else {
                    // Setting empty text clears anything left over from a question bound earlier
                    // to this view.
                    tvTrueAnswer.setText("");
                }
            } else {
                tvTrueAnswer.setText("");
            }

            //判断是否有解析
            if (!StringUtils.isEmpty(questionChildren.explain_list.get(0).getName())) {
                // The explanation is parsed as HTML, with an image getter so embedded images can
                // be loaded into this TextView.
                tvQuestionParsing.setText(Html.fromHtml(questionChildren.explain_list.get(0).getName(), ImageGetterUtils.getImageGetter(tvQuestionParsing.getContext(), tvQuestionParsing), null));
            } else {
                tvQuestionParsing.setText("");
            }
            // No editing in review, so the input box, save button and see-answer row are all
            // hidden.
            etAnswer.setVisibility(View.GONE);
            tvSave.setVisibility(View.GONE);
            llSeeAnswer.setVisibility(GONE);
            //判断做题显示答案
            if (mode == DoExamMode.parsingDirect) { //  直接做题 不显示用户答案
            } else {
                //未作答 显示未答题
                if (!StringUtils.isEmpty(questionChildren.useAnswer)) {
                    // parsingGrades only: a saved answer hides the no-answer marker and is shown
                    // as HTML. In parsingDirect these two views keep whatever visibility they
                    // already had.
                    noAnswer.setVisibility(GONE);
                    tvMineAnswer.setVisibility(VISIBLE);
                    tvMineAnswer.setText(Html.fromHtml(questionChildren.useAnswer, ImageGetterUtils.getImageGetter(tvMineAnswer.getContext(), tvMineAnswer), null));
                    // The text colour follows night mode: white when it is on, text_3 otherwise.
                    tvMineAnswer.setTextColor(UiUtils.getColor(DensityUtil.getIsOpenNightMode() ? R.color.white : R.color.text_3));
                } else {
                    // No saved answer, so only the no-answer marker is shown.
                    noAnswer.setVisibility(VISIBLE);
                    tvMineAnswer.setVisibility(View.GONE);
                }
            }
            // The label reads "我的答案" ("my answer") in review and "填写答案" ("fill in answer") while
            // answering.
            tvTextInputAnswer.setText("我的答案");
        } else {
            // Answering state: the review panel and both answer displays are hidden, and the input
            // box, save button and see-answer row are shown.
            llParentParsing.setVisibility(View.GONE);
            etAnswer.setVisibility(View.VISIBLE);
            tvSave.setVisibility(View.VISIBLE);
            llSeeAnswer.setVisibility(View.VISIBLE);
            noAnswer.setVisibility(View.GONE);
            tvMineAnswer.setVisibility(View.GONE);
            tvTextInputAnswer.setText("填写答案");

        }
    }


    /**
     * Stored on the view alongside questionChildren and questionIndex.
     */
    public void setBigSmallQuesDataListener(BigSmallQuesDataListener bigSmallQuesDataListener) {
        this.bigSmallQuesDataListener = bigSmallQuesDataListener;

    }
}
