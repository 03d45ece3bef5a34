/*
 * Renders one multiple-choice sub-question of a reading-comprehension item. setViewData copies the
 * child question's title, type text, correct answer, explanation and options into the inflated
 * layout, and builds a new ExamOptionListAdapter over the options. The DoExamMode passed in
 * decides two things: whether the adapter is told to show results, and whether the explanation
 * panel starts out visible. A click listener on the adapter records the first option picked,
 * writes it back into the same QuestionChildren object and reports it through
 * BigSmallQuesDataListener. That listener is read at click time, so it can be set before or after
 * setViewData.
 */
package uni.zhongsheng888.ui.main.study.questionbank.child;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uni.zhongsheng888.R;
import uni.zhongsheng888.adapter.ExamOptionListAdapter;
import uni.zhongsheng888.bean.QuestionListBean;
import uni.zhongsheng888.utils.ImageGetterUtils;
import uni.zhongsheng888.utils.SPhelper;
import uni.zhongsheng888.utils.StringUtils;
import uni.zhongsheng888.utils.constants.DoExamMode;

/**
 * 阅读理解选择题布局View
 *
 */
public class EnReadComprehensionOptionView extends RelativeLayout {


    private Context mContext;

    private View itemView;

    private TextView optionTitleTv;

    private RecyclerView answerListView;

    private ExamOptionListAdapter examOptionListAdapter;

    private TextView answerType;

    /**
     * Options given to the adapter. It starts empty and is replaced by the question's answers only
     * when that list is non-null. The click handler checks its bounds against this same list.
     */
    private List<QuestionListBean.DataBean.AnswersBean> examOptionEntityList = new ArrayList<>();
    private LinearLayout llParentparsing;
    private RelativeLayout rela_answer;
    private TextView tv_true_answer;
    private TextView tv_mine_answer;
    private TextView tv_question_parsing;
    private QuestionListBean.DataBean.QuestionChildren questionChildren;
    /**
     * Stays empty until a question with a non-null answers list is bound. It is passed to the
     * adapter as the correct option.
     */
    private String correctAnswer = "";
    /**
     * Index of this child within its parent question, sent back to the listener with each recorded
     * answer.
     */
    private int questionIndex;
    /**
     * Optional. When it is null, a pick is still saved into questionChildren but nobody is
     * notified.
     */
    private BigSmallQuesDataListener bigSmallQuesDataListener;


    public EnReadComprehensionOptionView(Context context) {
        this(context, null);
    }

    public EnReadComprehensionOptionView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public EnReadComprehensionOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    public EnReadComprehensionOptionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Each shorter constructor chains here, so the layout is inflated and the views are looked
        // up once per instance.
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Attaching the layout to this view lets the findViewById calls below find its children.
        LayoutInflater.from(context).inflate(R.layout.layout_en_read_comprehension_option, this, true);
        this.mContext = context;
        itemView = findViewById(R.id.item_view);
        optionTitleTv = findViewById(R.id.option_title_tv);
        answerListView = findViewById(R.id.exam_option_list);
        answerType = findViewById(R.id.title_type);
        llParentparsing = findViewById(R.id.ll_parent_parsing);
        rela_answer = findViewById(R.id.rela_answer);
        tv_true_answer = findViewById(R.id.tv_true_answer);
        tv_mine_answer = findViewById(R.id.tv_mine_answer);
        tv_question_parsing = findViewById(R.id.tv_question_parsing);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);

        answerListView.setLayoutManager(manager);

    }

    /**
     * 设置数据
     */
    public void setViewData(QuestionListBean.DataBean.QuestionChildren questionChildren, int questionIndex, DoExamMode mode) {
        this.questionChildren = questionChildren;
        this.questionIndex = questionIndex;
        // An empty or null name hides the title row instead of showing blank space.
        if (TextUtils.isEmpty(questionChildren.name)) {
            optionTitleTv.setVisibility(View.GONE);
        } else {
            optionTitleTv.setVisibility(View.VISIBLE);
            optionTitleTv.setText(questionChildren.name);
        }
        //设置正确答案
        tv_true_answer.setText(questionChildren.correct_answer);
        // When answers is null, the option list and correctAnswer keep what they held before (an
        // empty list and an empty string on a new view). The displayed correct-answer text above
        // is updated either way.
        if (questionChildren.answers != null) {
            correctAnswer = questionChildren.correct_answer;
            examOptionEntityList = questionChildren.answers;
        }
        answerType.setText(questionChildren.q_type_text);

        //初始化题目适配器
        examOptionListAdapter = new ExamOptionListAdapter(examOptionEntityList);
        examOptionListAdapter.setType(2);  //设置类型
        // A saved answer passed in here also blocks later picks, because the click handler acts
        // only while the adapter holds no user answer.
        examOptionListAdapter.setUserAnswer(questionChildren.useAnswer);//设置用户答案
        examOptionListAdapter.setCorrectAnswer(correctAnswer);//设置正确答案
        answerListView.setAdapter(examOptionListAdapter);
        // setShowResult is true only for parsingGrades and parsingDirect. Standard mode and any
        // other mode pass false.
        examOptionListAdapter.setShowResult(mode == DoExamMode.parsingGrades || mode == DoExamMode.parsingDirect); //设置显示结果
        //发生更新
        examOptionListAdapter.notifyDataSetChanged();


        // In standard and parsingDirect the explanation and the user's answer are filled in, but
        // the panel starts hidden. parsingDirect reveals it after the first pick, and every other
        // mode shows it at once.
        if (DoExamMode.standard == mode || DoExamMode.parsingDirect == mode) {
            //设置解析
            tv_question_parsing.setText(Html.fromHtml(questionChildren.parsing, ImageGetterUtils.getImageGetter(tv_question_parsing.getContext(), tv_question_parsing), null));
            // With no saved answer, "无" ("none") is shown in place of the user's answer.
            if (TextUtils.isEmpty(questionChildren.useAnswer)) {
                tv_mine_answer.setText("无");
            } else {
                tv_mine_answer.setText(Html.fromHtml(questionChildren.useAnswer, ImageGetterUtils.getImageGetter(tv_mine_answer.getContext(), tv_mine_answer), null));
            }
            llParentparsing.setVisibility(View.GONE);

        } else {
            llParentparsing.setVisibility(View.VISIBLE);
            //设置解析
            tv_question_parsing.setText(Html.fromHtml(questionChildren.parsing, ImageGetterUtils.getImageGetter(tv_question_parsing.getContext(), tv_question_parsing), null));
            if (TextUtils.isEmpty(questionChildren.useAnswer)) {
                tv_mine_answer.setText("无");
            } else {
                tv_mine_answer.setText(Html.fromHtml(questionChildren.useAnswer, ImageGetterUtils.getImageGetter(tv_mine_answer.getContext(), tv_mine_answer), null));
            }
        }

        //点击事件
        examOptionListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // While the "collect" preference equals "1", taps are ignored entirely, so the options
            // cannot change.
            if (SPhelper.getString("collect").equals("1")) {
                //收藏跳转 禁止改变选项
            } else {
                // Guards the get(position) calls below against an empty list or a position past
                // its end.
                if (examOptionEntityList.size() > 0 && position < examOptionEntityList.size()) {
                    //判断为直接做题
                    if (mode == DoExamMode.standard) {
                        // Only the first pick counts. On a fresh question, tapping position 1
                        // records that option; tapping position 2 afterwards finds a user answer
                        // already set and does nothing.
                        if (StringUtils.isEmpty(examOptionListAdapter.getUserAnswer())) {
                            examOptionListAdapter.setUserAnswer( examOptionEntityList.get(position).getOption());
                            //刷新数据显示
                            examOptionListAdapter.notifyDataSetChanged();
                            //回调给上一层保存当前的接口
                            questionChildren.answers = examOptionListAdapter.getData();
                            // The answer goes straight into the shared QuestionChildren, so the
                            // caller's object holds it before the listener fires.
                            questionChildren.useAnswer= examOptionEntityList.get(position).getOption();
                            //回调给外部显示
                            if (bigSmallQuesDataListener != null) {
                                bigSmallQuesDataListener.quesData(questionChildren, questionIndex);
                            }
                        }
                    }
                    //判断为直接做题并显示解析
                    if (mode == DoExamMode.parsingDirect) {
                        if (StringUtils.isEmpty(examOptionListAdapter.getUserAnswer())) {

                            examOptionListAdapter.setUserAnswer( examOptionEntityList.get(position).getOption());
                            //刷新数据显示
                            examOptionListAdapter.notifyDataSetChanged();
                            //回调给上一层保存当前的接口
                            questionChildren.answers = examOptionListAdapter.getData();
                            questionChildren.useAnswer= examOptionEntityList.get(position).getOption();
                            // Here the option text is shown as plain text, not parsed as HTML, and
                            // the explanation panel becomes visible right after the pick.
                            tv_mine_answer.setText(examOptionListAdapter.getUserAnswer());
                            llParentparsing.setVisibility(View.VISIBLE);
                            //回调给外部显示
                            if (bigSmallQuesDataListener != null) {
                                bigSmallQuesDataListener.quesData(questionChildren, questionIndex);
                            }
                        }
                    }
                }
            }
        });

    }

    /**
     * Stored for the click handler. It can be replaced at any time and takes effect on the next
     * pick.
     */
    public void setBigSmallQuesDataListener(BigSmallQuesDataListener bigSmallQuesDataListener) {
        this.bigSmallQuesDataListener = bigSmallQuesDataListener;
    }
}
