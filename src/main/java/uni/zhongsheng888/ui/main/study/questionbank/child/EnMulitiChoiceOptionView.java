/*
 * Custom RelativeLayout that shows one multiple-choice child question, its options through
 * ExamOptionListAdapter, and a panel with the answer and its parsing. setViewData must be called
 * after construction: it stores the question and mode, builds the adapter, and attaches an item
 * listener. In standard mode, and only while no answer is saved, that listener toggles options in
 * and out of tempAnswer. The save button sorts tempAnswer and joins it into userAnswer. It then
 * writes the options and that answer back into the question, reports both with the index to the
 * listener, and hides itself.
 */
package uni.zhongsheng888.ui.main.study.questionbank.child;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import uni.zhongsheng888.R;
import uni.zhongsheng888.adapter.ExamOptionListAdapter;
import uni.zhongsheng888.bean.QuestionListBean;
import uni.zhongsheng888.utils.ImageGetterUtils;
import uni.zhongsheng888.utils.SPhelper;
import uni.zhongsheng888.utils.StringUtils;
import uni.zhongsheng888.utils.ToastUtils;
import uni.zhongsheng888.utils.constants.DoExamMode;

public class EnMulitiChoiceOptionView extends RelativeLayout {

  private Context mContext;
  private TextView optionTitleTv,answerType;
  private RecyclerView answerListView;
  private LinearLayout llParentparsing;
  private ExamOptionListAdapter examOptionListAdapter;
  /**
   * 答案数据
   */
  private List<QuestionListBean.DataBean.AnswersBean> mExamQuestionEntity
          = new ArrayList<>();
  /**
   * Replaced only when the question has a non-null answers list; otherwise it keeps its previous
   * value, which starts empty.
   */
  private String correctAnswer ="";
  private View itemView;
  private RelativeLayout rela_answer;
  private TextView tv_true_answer;
  private TextView tv_mine_answer;
  private TextView tv_question_parsing; //解析
  private double isShowResolution = 0;//显示看答案
  /**
   * Can be set directly or through setBigSmallQuesDataListener; save notifies it only when it is
   * non-null.
   */
  public BigSmallQuesDataListener bigSmallQuesDataListener;
  private QuestionListBean.DataBean.QuestionChildren questionChildren;
  private int questionIndex;
  private DoExamMode doExamMode;
  /**
   * A non-empty value blocks further option taps. It is loaded from the question in setViewData
   * and replaced on save.
   */
  private String userAnswer = "";
  /**
   * Options picked but not yet saved, in tap order. The adapter gets this list through
   * setTempAnswer so it can mark pending picks.
   */
  private final List<String> tempAnswer = new ArrayList<>();//多选答案
  private View tvSave;

  /**
   * The shorter constructors pass defaults down to the four-argument one, so the layout is
   * inflated on every construction path.
   */
  public EnMulitiChoiceOptionView(Context context) {
    this(context,null);
  }

  public EnMulitiChoiceOptionView(Context context, AttributeSet attrs) {
    this(context, attrs,-1);
  }

  public EnMulitiChoiceOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr,-1);
  }

  public EnMulitiChoiceOptionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initView(context,attrs);
  }

  @SuppressLint("SetTextI18n")
  private void initView(Context mContext, AttributeSet attrs) {
    // Inflating with attach set to true makes the layout's views children of this view, so the
    // findViewById calls below resolve against it.
    LayoutInflater.from(mContext).inflate(R.layout.lauout_mutili_choice_view, this, true);
    this.mContext = mContext;
    optionTitleTv = findViewById(R.id.tv_question_topic);
    answerListView = findViewById(R.id.rc_exam_option_list);
    answerType = findViewById(R.id.title_type);
    llParentparsing = findViewById(R.id.ll_parent_parsing);
    rela_answer = findViewById(R.id.rela_answer);
    tv_true_answer = findViewById(R.id.tv_true_answer);
    tv_mine_answer = findViewById(R.id.tv_mine_answer);
    tv_question_parsing = findViewById(R.id.tv_question_parsing);
    tvSave = findViewById(R.id.tv_save);
    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    answerListView.setLayoutManager(layoutManager);

    tvSave.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        // A tap before setViewData has created the adapter does nothing.
        if (examOptionListAdapter != null) {
            if (tempAnswer.size() <= 0) {
              ToastUtils.showCenterToast("请作答", false);
              return;
            }
          // Sorting gives a canonical order: picks C then A become [A, C], then "A, C" once the
          // brackets go, then "AC" once commas and spaces go.
          Collections.sort(tempAnswer);
          // 拼接用户选择的答案
          String tempAnswers = tempAnswer.toString();
          if (tempAnswers.contains("[")) {
            tempAnswers = tempAnswers.replace("[", "");
          }
          if (tempAnswers.contains("]")) {
            tempAnswers = tempAnswers.replace("]", "");
          }
          Log.d("答案", "" + tempAnswers.replace(",", "").replace(" ", "").trim());
          userAnswer = tempAnswers.replace(",", "").replace(" ", "");
          examOptionListAdapter.setUserAnswer(userAnswer);
          examOptionListAdapter.notifyDataSetChanged();
          // Both the option list and the joined answer are written into the shared question object
          // before the listener is told.
          questionChildren.answers = examOptionListAdapter.getData();
          questionChildren.useAnswer = userAnswer;
          if (bigSmallQuesDataListener != null)
            bigSmallQuesDataListener.quesData(questionChildren, questionIndex);
          // Hiding the button prevents a second save, and the now non-empty userAnswer also stops
          // further option toggles.
          tvSave.setVisibility(View.GONE);
        }
      }
    });
  }

  /**
   * 设置数据
   *
   * @param questionChildren 题目
   * @param questionIndex    索引
   */
  @SuppressLint("SetTextI18n")
  public void setViewData(final QuestionListBean.DataBean.QuestionChildren questionChildren, final int questionIndex,
                          final DoExamMode doExamMode) {
    this.questionChildren = questionChildren;
    this.questionIndex = questionIndex;
    this.doExamMode = doExamMode;
    // A null saved answer is treated as empty, so an unanswered question accepts option taps.
    this.userAnswer = questionChildren.useAnswer == null ? "" : questionChildren.useAnswer;
    if (questionChildren.q_type == 5) {
      answerType.setText("不定项选择");
    } else if (questionChildren.q_type == 8) {
      answerType.setText("七选五");
    } else if (questionChildren.q_type == 2) {
      answerType.setText("多选题");
    }
    if (TextUtils.isEmpty(questionChildren.name)) {
      optionTitleTv.setVisibility(View.GONE);
    } else {
      optionTitleTv.setVisibility(View.VISIBLE);
      optionTitleTv.setText(questionChildren.name);
    }
    tv_true_answer.setText(questionChildren.correct_answer);

    if (questionChildren.answers != null) {
      correctAnswer = questionChildren.correct_answer;
      mExamQuestionEntity = questionChildren.answers;
    }
    // The label finally shown is q_type_text, which replaces any text chosen from q_type above.
    answerType.setText(questionChildren.q_type_text);
    // A new adapter is built on each call. When answers was null, it wraps the list left from an
    // earlier call, or the initial empty list.
    examOptionListAdapter = new ExamOptionListAdapter(mExamQuestionEntity);
//适配器
    examOptionListAdapter.setType(2);//多选
    examOptionListAdapter.setUserAnswer(questionChildren.useAnswer);
    examOptionListAdapter.setCorrectAnswer(correctAnswer);
    answerListView.setAdapter(examOptionListAdapter);
    // Correct answers are marked only in the parsingGrades and parsingDirect modes.
    examOptionListAdapter.setShowResult(
            doExamMode == DoExamMode.parsingGrades || doExamMode == DoExamMode.parsingDirect); //判断是否显示正确答案
    examOptionListAdapter.notifyDataSetChanged();
    //根据不同的模式判断是否解析和显示
    if (DoExamMode.standard == doExamMode || DoExamMode.parsingDirect == doExamMode) {
      // In standard and parsingDirect modes the parsing and the user's answer are filled but their
      // panel stays hidden. Every other mode shows the panel. Both branches render HTML with an
      // image getter so inline images load into the text view.
      tv_question_parsing.setText(Html.fromHtml(questionChildren.parsing,
              ImageGetterUtils.getImageGetter(tv_question_parsing.getContext(), tv_question_parsing), null));
      // An empty saved answer is shown as "无".
      if (TextUtils.isEmpty(questionChildren.useAnswer)) {
        tv_mine_answer.setText("无");
      } else {
        tv_mine_answer.setText(Html.fromHtml(questionChildren.useAnswer,
                ImageGetterUtils.getImageGetter(tv_mine_answer.getContext(), tv_mine_answer), null));
      }
      llParentparsing.setVisibility(View.GONE);
    } else {
      llParentparsing.setVisibility(View.VISIBLE);
      tv_question_parsing.setText(Html.fromHtml(questionChildren.parsing,
              ImageGetterUtils.getImageGetter(tv_question_parsing.getContext(), tv_question_parsing), null));
      if (TextUtils.isEmpty(questionChildren.useAnswer)) {
        tv_mine_answer.setText("无");
      } else {
        tv_mine_answer.setText(Html.fromHtml(questionChildren.useAnswer,
                ImageGetterUtils.getImageGetter(tv_mine_answer.getContext(), tv_mine_answer), null));
      }
    }


    //监听
    examOptionListAdapter.setOnItemClickListener((adapter, view, position) -> {
        // When the "collect" preference equals "1", option taps are ignored entirely.
        if (SPhelper.getString("collect").equals("1")) {
          return;
        }
        // 避免越界
        if (mExamQuestionEntity.size() > 0 && position < mExamQuestionEntity.size()
                && mExamQuestionEntity.size() > 0 && position < mExamQuestionEntity.size()
                && doExamMode == DoExamMode.standard) {
          // 避免重复回答
          if (StringUtils.isEmpty(userAnswer)) {
            final String option = mExamQuestionEntity.get(position).getOption();
            // Tapping an option that is already picked removes it, so each option appears at most
            // once in tempAnswer.
            if (tempAnswer.contains(option)) {
              tempAnswer.remove(option);
            } else {
              tempAnswer.add(option);
            }
            examOptionListAdapter.setTempAnswer(tempAnswer);
            examOptionListAdapter.notifyDataSetChanged();
          }
        }
    });
  }

  public void setBigSmallQuesDataListener(BigSmallQuesDataListener bigSmallQuesDataListener){
    this.bigSmallQuesDataListener = bigSmallQuesDataListener;
  }


}
