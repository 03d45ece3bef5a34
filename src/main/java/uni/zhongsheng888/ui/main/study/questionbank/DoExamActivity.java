/*
 * Runs one exam paper as a swipeable question pager. The question list is fetched from the server
 * and each answer option is marked right or wrong by comparing it with the question's correct
 * answer. One page fragment is then built per question, each reading its question by index from
 * the shared list. In normal answering a timer ticks every second, as a count-up or as a countdown
 * that hands the paper in at zero. An exam-start call yields the record id that each recorded
 * answer and the final submission send. The score summary's result then switches the pager to
 * reviewing all questions or only the wrong ones.
 */
package uni.zhongsheng888.ui.main.study.questionbank;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

import uni.zhongsheng888.ApiUrl;
import uni.zhongsheng888.adapter.AnswerCardAdapter;
import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.base.BaseBean;
import uni.zhongsheng888.base.MyCallback;
import uni.zhongsheng888.base.MyFragmentStateAdapter;
import uni.zhongsheng888.bean.ExamPaperStartBean;
import uni.zhongsheng888.bean.QuestionListBean;
import uni.zhongsheng888.databinding.ActivityCollectDetailsBinding;
import uni.zhongsheng888.databinding.PopAnswercardBinding;
import uni.zhongsheng888.databinding.PopQuestionBankSetUpBinding;
import uni.zhongsheng888.ui.main.study.questionbank.QuestionMultiChoiceFragment;
import uni.zhongsheng888.ui.main.study.questionbank.QuestionShortAnswerFragment;
import uni.zhongsheng888.ui.main.study.questionbank.QuestionSingleChoiceFragment;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.LogUtils;
import uni.zhongsheng888.utils.SPhelper;
import uni.zhongsheng888.utils.SpKeyParmaUtils;
import uni.zhongsheng888.utils.StringUtils;
import uni.zhongsheng888.utils.SwipeDirection;
import uni.zhongsheng888.utils.constants.DoExamMode;
import uni.zhongsheng888.utils.constants.MessageEvent;
import uni.zhongsheng888.widget.DialogBuilder;
import uni.zhongsheng888.widget.dialog.AnswerCardPopupWindow;

/**
 * Hosts the pager, the timer, the answer card and the settings popup, and acts as the shared state
 * that the question fragments call back into through their position index.
 */
public class DoExamActivity extends BaseActivity<ActivityCollectDetailsBinding> {
    private static final String TAG = "DoExamActivity";
    /**
     * 模拟考试ID
     */
    private String mExam_paper_id;
    private int mIsFav;
    /**
     * 试题列表
     */
    public List<QuestionListBean.DataBean> mExamQuestionEntityList = new ArrayList<>();
    /**
     * 临时试题列表
     */
    public List<QuestionListBean.DataBean> mTempExamQuestionEntityList = new ArrayList<>();
    /**
     * 开始时间
     */
    private long startTime = 0;

    /**
     * Number of questions in the list when the pages were last built; the resume jump clamps its
     * page against it.
     */
    public int totalPager = 0;
    private int wrongQuestionNumber = 0;

    private AnswerCardPopupWindow commonPopupWindow;

    public DoExamMode doExamMode = DoExamMode.standard;

    /**
     * Request code of the score summary; onActivityResult reacts only to this code with RESULT_OK.
     */
    public int REQUEST_DO_EXAM = 1001;
    public int REQUEST_SUBMIT_TO_LOGIN = 1002;

    /**
     * Paper duration in milliseconds; 0 means the timer counts up instead of down.
     */
    private int mCountDown = 0;
    /**
     * Non-empty only when a duration was passed, and isPaper needs both this and mCountDown to
     * pick the countdown.
     */
    private String mPaperId = "";
    /**
     * Set from the intent; when true, init switches to parsingDirect and the back button leaves
     * without asking.
     */
    boolean isDirectParsing = false;
    /**
     * Set from the intent; when true, initFragments keeps only the wrongly answered questions and
     * switches to parsingDirect.
     */
    boolean isDirectWrongParsing = false;
    /**
     * One past the index of the last answered question of a resumed record, or -1; initFragments
     * opens the page after it.
     */
    private int finishquestion = -1;
    private boolean userClickBack = false;

    private MyFragmentStateAdapter fragmentStateAdapter;
    private String monikaoshi = "";

    /**
     * Passed unchanged to every choice and short-answer page as its isShowResolution argument.
     */
    int isShowResolution = 1;

    /**
     * Record id returned by the exam-start call; recorded answers, submission and the score
     * summary all send it.
     */
    private String mRecordid;

    /**
     * "1002" when opened from the collection or the wrong-question book: every page shows its
     * parsing and option taps are refused.
     */
    private String mCollect = "";
    /**
     * A value above 0 resumes that record: both the question list and the exam-start call send it
     * as record_id.
     */
    private int mLastRecordId = 0;
    /**
     * Set only after a successful submission; it stops onResume from restarting the timer and
     * turns a second submit into just reopening the summary.
     */
    private boolean isSubmitted = false;
    /**
     * Ids of the collected questions: those the question list marks is_collect 1, then as
     * collected or un-collected here.
     */
    private final Set<String> mCollectedIds = new HashSet<>();

    @Override
    public void init() {
        // Before any question is loaded, swiping is limited to the same restricted direction that
        // unanswered questions get in updateScrollStatus.
        if (DoExamMode.standard == doExamMode) {
            binding.vpDoExam.setAllowedSwipeDirection(SwipeDirection.left);
        }
        Intent intent = getIntent();
        if (null != intent) {
            mExam_paper_id = intent.getStringExtra("exam_paper_id");
            monikaoshi = intent.getStringExtra("monikaoshi");
            // Prefixing with "" turns a missing extra into the text "null", so isCollect stays
            // false without a null check.
            mCollect = "" + intent.getStringExtra("collect");
            mLastRecordId = intent.getIntExtra("last_record_id", 0);
            // The paper duration in minutes turns the count-up timer into a countdown; -1 keeps
            // the count-up.
            int time = intent.getIntExtra("time", -1);
            // Example: time 90 gives 90 * 60 * 1000 = 5,400,000 ms of countdown; 0 or the default
            // -1 gives 0, which keeps the count-up.
            mCountDown = time > 0 ? time * 60 * 1000 : 0;
            mPaperId = time > 0 ? "" + mExam_paper_id : "";
        }
        // Read after the null check above; onNewIntent replaces the intent first, so these flags
        // follow the newest launch.
        isDirectParsing = getIntent().getBooleanExtra("isDirectParsing", false);
        isDirectWrongParsing = getIntent().getBooleanExtra("isDirectWrongParsing", false);
        if (isDirectParsing) {
            doExamMode = DoExamMode.parsingDirect;
        }
        // The question views read this flag to refuse option taps while a collection is viewed.
        SPhelper.save("collect", isCollect() ? "1" : "0");
        // These resets matter when onNewIntent calls init again on the same instance, so a second
        // paper starts from zero and does not jump to the first paper's resume page.
        isSubmitted = false;
        useTime = 0;
        finishquestion = -1;

        initListener();

        // Everything else, including building the pages and starting the timer, waits for this
        // request's response.
        requestQuestion();

    }

    /**
     * Loads the paper's questions, optionally with the answers already given in a resumed record,
     * then builds the pages and, only when answering, starts the timer and the exam record.
     */
    private void requestQuestion() {
        DensityUtil.okHttpUtilsGet(mContext).url(ApiUrl.QUESTIONLIST)
                .addParams("exam_paper_id", "" + mExam_paper_id)
                .addParams("record_id", mLastRecordId > 0 ? "" + mLastRecordId : "")
                .build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String response) {
                Log.d("题目列表43", response);
                QuestionListBean bean = JSON.parseObject(response, QuestionListBean.class);
                // Any code other than 200 only shows the server message; no pages are built and
                // the timer does not start.
                if (bean.getCode() == 200) {


                    List<QuestionListBean.DataBean> data = bean.getData();

                    // Each question is visited once: its collected flag seeds mCollectedIds, and
                    // for types 1 to 5 every option is marked correct (1) or not (0).
                    for (int i = 0; data != null && i < data.size(); i++) {
                        if (data.get(i).getIs_collect() == 1) {
                            mCollectedIds.add(data.get(i).getId());
                        }

                        // Types 6 and 7 keep the correct flags the server sent; only these five
                        // choice-style types are recomputed here.
                        if (data.get(i).getQ_type() == 5 || data.get(i).getQ_type() == 1 || data.get(i).getQ_type() == 2 || data.get(i).getQ_type() == 3 || data.get(i).getQ_type() == 4) {
                            for (int j = 0; j < data.get(i).getAnswers().size(); j++) {

                                String correct_answer = data.get(i).getCorrect_answer();

                                String option = data.get(i).getAnswers().get(j).getOption();

                                // A multi-letter correct answer is checked one character at a
                                // time, and a match is never turned back to 0. Example: correct
                                // "AC", option "C": k=0 gives 'A', which does not match and leaves
                                // 0, then k=1 gives 'C', which sets 1. Option "B" ends as 0.
                                if (correct_answer.length() > option.length()) {

                                    for (int k = 0; k < correct_answer.length(); k++) {
                                        Log.d("DoExam截取", correct_answer.substring(k, k + 1));


                                        if (correct_answer.substring(k, k + 1).equals(option)) {
                                            data.get(i).getAnswers().get(j).setCorrect(1);
                                        } else {
                                            if (data.get(i).getAnswers().get(j).getCorrect() == 1) {

                                            } else {
                                                data.get(i).getAnswers().get(j).setCorrect(0);
                                            }
                                        }
                                    }

                                } else if (correct_answer.length() == option.length()) {


                                    if (correct_answer.equals(option)) {
                                        data.get(i).getAnswers().get(j).setCorrect(1);
                                    } else {
                                        data.get(i).getAnswers().get(j).setCorrect(0);
                                    }
                                }

                            }

                        }
                    }

                    if (data != null) {
                        // Timer and exam record start only in standard mode outside a collection;
                        // review modes and collections just show the pages.
                        boolean answering = DoExamMode.standard == doExamMode && !isCollect();
                        // 开始正计时
                        if (answering) {
                            startTime = System.currentTimeMillis();
                            // Pending ticks are dropped before the first one is queued, so a
                            // reload through onNewIntent does not leave two one-second chains
                            // adding time twice.
                            handler.removeMessages(1);
                            handler.sendEmptyMessageDelayed(1, 1000);
                        }
                        // The list reference is replaced, so the fragments built next read this
                        // response's questions by index.
                        mExamQuestionEntityList = data;
                        // A resumed record opens after the questions it already answered.
                        if (mLastRecordId > 0) {
                            // Example: answers on questions 0, 1 and 4 of 10 give answered = 5,
                            // the index after the last answered one. Gaps before it are not
                            // counted.
                            int answered = 0;
                            for (int i = 0; i < data.size(); i++) {
                                if (!StringUtils.isEmpty(data.get(i).getUserAnswer())) {
                                    answered = i + 1;
                                }
                            }
                            finishquestion = answered;
                        }
                        // Pages are built before getExamPaperStart is called, so the pages exist
                        // before the record id has arrived.
                        initFragments();

                        if (answering) {
                            getExamPaperStart();
                        }
                    }
                    // When data is null the list keeps what it held before, which is empty on the
                    // first load, so the dialog also covers a missing list. Its only button closes
                    // the screen.
                    if (mExamQuestionEntityList.size() <= 0) {
                        //试题异常
                        new DialogBuilder(mContext)
                                .title("提示")
                                .message("试题数据异常")
                                .rightText("退出")
                                .setCancelable(false)
                                .setRightOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                    }
                                })
                                .build().show();
                    }

                } else {
                    Toast.makeText(mContext, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                }


            }
        });


    }

    /**
     * Opens or continues the exam record on the server; on success its record id is kept in
     * mRecordid for getQuestionRecord, submit and jumpToGrades.
     */
    private void getExamPaperStart() {
        DensityUtil.okHttpUtilsPost(mContext)
                .url(ApiUrl.EXAMPAPERSTART)
                .addParams("exam_paper_id", "" + mExam_paper_id)
                .addParams("record_id", mLastRecordId > 0 ? "" + mLastRecordId : "")
                .addParams("durcation", "")
                .build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String response) {
                Log.d("开始做试卷53", response);


                ExamPaperStartBean bean = JSON.parseObject(response, ExamPaperStartBean.class);
                if (bean.getCode() == 200) {
                    mRecordid = bean.getData().getRecord_id();
                } else {
                    Toast.makeText(mContext, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                }


            }
        });

    }

    /**
     * Sends one answer of the current record to the server. Success only logs, a failure shows the
     * server message, and nothing is retried or rolled back on the local question.
     */
    public void getQuestionRecord(String questionid, String selectQuestion) {


        DensityUtil.okHttpUtilsPost(mContext)
                .url(ApiUrl.QUESTIONRECORD)
                .addParams("record_id", "" + mRecordid)
                .addParams("question_id", "" + questionid)
                .addParams("answer", "" + selectQuestion)
                .build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String response) {
                Log.d("做题54", response);


                BaseBean bean = JSON.parseObject(response, BaseBean.class);
                if (bean.getCode() == 200) {

                    Log.d("DoExamActivity", "提交成功");

                } else {
                    Toast.makeText(mContext, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                }


            }
        });


    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, init would read the extras of the first launch through getIntent.
        setIntent(intent);
        //打开做题界面
        doExamMode = DoExamMode.standard;
        // Standard mode is set first so that init can still switch to parsingDirect when the new
        // intent asks for it.
        init();
    }

    /**
     * Ticks once per second, adding 1000 ms to useTime and showing either the elapsed time or the
     * time left. Each tick queues the next one unless the screen is paused.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                useTime = useTime + 1000;
                if (isPaper()) {
                    // Countdown: time left of the paper's duration; at zero the paper is handed in.
                    int left = Math.max(mCountDown - useTime, 0);
                    binding.tvTime.setText(DensityUtil.getTimeFromInt(left));
                    if (left == 0) {
                        Toast.makeText(mContext, "考试时间到，自动交卷", Toast.LENGTH_SHORT).show();
                        submit();
                        // Returning here queues no further tick, so the clock stops at zero while
                        // the submission runs, whatever its outcome.
                        return false;
                    }
                } else {
                    binding.tvTime.setText(DensityUtil.getTimeFromInt(useTime));
                }
                // Both onPause and a successful submit set this flag, which ends the chain of
                // delayed messages.
                if (!isPauseTime) {
                    LogUtils.e("正计时","------正计时-------");
                    handler.sendEmptyMessageDelayed(1, 1000);
                }
            }
            return false;
        }
    });
    /**
     * True once onPause or submit has stopped the tick chain; onResume clears it when it restarts
     * the chain.
     */
    private boolean isPauseTime = false;
    /**
     * Milliseconds counted so far, in steps of 1000; it is reset by init and by onActivityResult
     * type 3.
     */
    private int useTime = 0;

    @Override
    protected void onResume() {
        super.onResume();
        // Restarting with an immediate message adds one second at once on return. A submitted
        // paper is never restarted.
        if (isPauseTime && !isSubmitted) {
            handler.sendEmptyMessage(1);
            isPauseTime = false;
        }

        LogUtils.e("DoExamActivity","------DoExamActivity------onResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only standard mode pauses the timer; review modes never run it.
        if (doExamMode == DoExamMode.standard) {
            LogUtils.e("DoExamActivity","------DoExamActivity------onPause1");

            isPauseTime = true;
            handler.removeMessages(1);
        }
        LogUtils.e("DoExamActivity","------DoExamActivity------onPause");
    }

    private boolean isPaper() {
        return mCountDown > 0 && !StringUtils.isEmpty(mPaperId);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first press of the hardware back key is swallowed, so leaving goes through the back
        // button in the bar and its confirmation.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending ticks are removed so that no tick touches the binding after the screen is gone.
        handler.removeMessages(1);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Wires the bar's back button, answer-card icon and settings button; init calls it again on
     * every new intent, which replaces the earlier listeners.
     */
    private void initListener() {

        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDirectParsing) {// 直接解析进入
                    finish();
                } else if (doExamMode != DoExamMode.standard || isCollect() || isSubmitted) {
                    finish();
                } else {
                    // The record stays open on the server, so the paper can be resumed later.
                    new DialogBuilder(mContext)
                            .title("提示")
                            .message("确定退出考试？")
                            .leftText("取消")
                            .rightText("退出")
                            .setCancelable(true)
                            .setLeftOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .setRightOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                }
                            })
                            .build().show();
                }
            }
        });

        binding.ivCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAnswerCard();
            }
        });

        binding.llExamSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSetUpPopup();
            }
        });

    }

    /**
     * Lets the pager swipe both ways only once the current question is settled: it has an answer,
     * its short answer is marked finished, a collection is shown, or a review mode is on.
     * Otherwise swiping stays restricted.
     */
    private void updateScrollStatus() {
        try {
            if (binding.vpDoExam != null) {
                int currentItem = binding.vpDoExam.getCurrentItem();

                if (mExamQuestionEntityList.size() > 0) {

                    // The current item is checked against the list size because the adapter can
                    // hold fewer pages than the list has questions.
                    if ((currentItem >= 0) && (currentItem < mExamQuestionEntityList.size())) {

                        String userAnswer = mExamQuestionEntityList.get(currentItem).getUserAnswer();
                        boolean shortAnswerFinish = mExamQuestionEntityList.get(currentItem).isShortAnswerFinish();

                        if (!StringUtils.isEmpty(userAnswer) || shortAnswerFinish || isCollect() || doExamMode == DoExamMode.parsingGrades || doExamMode == DoExamMode.parsingDirect) {
                            binding.vpDoExam.setAllowedSwipeDirection(SwipeDirection.all);
                        } else {
                            binding.vpDoExam.setAllowedSwipeDirection(SwipeDirection.left);
                        }
                    }

                }
            }
        } catch (Exception e) {
            // ignore
        }
    }


    /**
     * Builds one page fragment per supported question from the current list, sets the starting
     * page, and keeps the page number, total and type label in step with the pager.
     */
    private void initFragments() {

        //直接解析错题
        if (isDirectWrongParsing) {
            //解析错题
            for (int i = 0; i < mExamQuestionEntityList.size(); i++) {
                List<QuestionListBean.DataBean.AnswersBean> answers = mExamQuestionEntityList.get(i).getAnswers();
                if (answers != null) {
                    List<QuestionListBean.DataBean.AnswersBean> correctAnswers;
                    String correctOptions = "";

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        correctAnswers = answers.stream().filter(c -> c.getCorrect() == 1).collect(Collectors.toList());
                        if (correctAnswers.size() > 0) {

                            for (int j = 0; j < correctAnswers.size(); j++) {
                                correctOptions += correctAnswers.get(j).getOption();
                            }

                        }
                    } else {
                        correctAnswers = new ArrayList<>();
                        for (int j = 0; j < answers.size(); j++) {
                            if (answers.get(j).getCorrect() == 1) {
                                correctAnswers.add(answers.get(j));
                            }
                        }
                        if (correctAnswers.size() > 0) {
                            for (int j = 0; j < correctAnswers.size(); j++) {
                                correctOptions += correctAnswers.get(j).getOption();
                            }

                        }
                    }

                }

            }

            // Switching here makes updateScrollStatus allow free swiping and the back button close
            // without asking.
            doExamMode = DoExamMode.parsingDirect;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                List<QuestionListBean.DataBean> wrongQuestions = mExamQuestionEntityList.stream().filter(c -> !c.isCorrect()).collect(Collectors.toList());
                mTempExamQuestionEntityList.clear();
                mTempExamQuestionEntityList.addAll(mExamQuestionEntityList);
                // The list object is cleared and refilled rather than replaced, so anything
                // holding this list sees the filtered questions.
                mExamQuestionEntityList.clear();
                mExamQuestionEntityList.addAll(wrongQuestions);
            } else {
                List<QuestionListBean.DataBean> wrongQuestions = new ArrayList<>();
                for (int j = 0; j < mExamQuestionEntityList.size(); j++) {
                    if (!mExamQuestionEntityList.get(j).isCorrect()) {
                        wrongQuestions.add(mExamQuestionEntityList.get(j));
                    }
                }
                mTempExamQuestionEntityList.clear();
                mTempExamQuestionEntityList.addAll(mExamQuestionEntityList);
                mExamQuestionEntityList.clear();
                mExamQuestionEntityList.addAll(wrongQuestions);
            }
        }

        // totalPager counts every question, but a fragment is built only for stems with children
        // and types 1, 2, 5, 3, 4, 6 and 7. A question of any other type gets no page, so the
        // adapter can hold fewer pages than totalPager. The "position" argument is the index in
        // mExamQuestionEntityList, so that list must not be reordered while these fragments are
        // in use.
        totalPager = mExamQuestionEntityList.size();
        List<Fragment> fragments = new ArrayList<>();
        // 1002 is the same marker that isCollect checks; every page receives it as its collect
        // argument.
        int collect = isCollect() ? 1002 : 0;
        for (int i = 0; i < mExamQuestionEntityList.size(); i++) {
            String q_type = String.valueOf(mExamQuestionEntityList.get(i).getQ_type());
            List<QuestionListBean.DataBean.QuestionChildren> children = mExamQuestionEntityList.get(i).getChildren();

            if (children != null && !children.isEmpty()) {
                // A stem with sub-questions (reading comprehension) pages its children itself.
                NewQuestionReadComFragment mReadComFragment = new NewQuestionReadComFragment();
                Bundle mReadComBundle = new Bundle();
                mReadComBundle.putInt("position", i);
                // Unlike the other page types, this page receives the record id as its argument.
                mReadComBundle.putString("mRecordid", mRecordid);
                mReadComFragment.setArguments(mReadComBundle);
                fragments.add(mReadComFragment);

            } else if (q_type.equals("1")) {

                QuestionSingleChoiceFragment mSingleChoiceFragment = new QuestionSingleChoiceFragment();
                Bundle mSingleChoiceBundle = new Bundle();
                mSingleChoiceBundle.putInt("position", i);
                mSingleChoiceBundle.putInt("isShowResolution", isShowResolution);//是否在试卷中解析
                mSingleChoiceBundle.putInt("collect", collect);
                mSingleChoiceFragment.setArguments(mSingleChoiceBundle);
                fragments.add(mSingleChoiceFragment);

            } else if (q_type.equals("2") || q_type.equals("5")) {

                QuestionMultiChoiceFragment mMultiChoiceFragment = new QuestionMultiChoiceFragment();
                Bundle mMultiChoiceBundle = new Bundle();
                mMultiChoiceBundle.putInt("position", i);
                mMultiChoiceBundle.putInt("isShowResolution", isShowResolution);//是否在试卷中解析
                mMultiChoiceBundle.putInt("collect", collect);
                mMultiChoiceFragment.setArguments(mMultiChoiceBundle);
                fragments.add(mMultiChoiceFragment);

            } else if (q_type.equals("4") || q_type.equals("3") || q_type.equals("6") || q_type.equals("7")) {

                QuestionShortAnswerFragment mShortAnswerFragment = new QuestionShortAnswerFragment();
                Bundle mShortAnswerBundle = new Bundle();
                mShortAnswerBundle.putInt("position", i);
                mShortAnswerBundle.putInt("isShowResolution", isShowResolution);//是否在试卷中解析
                mShortAnswerBundle.putInt("collect", collect);
                mShortAnswerFragment.setArguments(mShortAnswerBundle);
                fragments.add(mShortAnswerFragment);
            }
        }
        // A new adapter is built on every call, so switching to a review mode replaces all pages
        // at once.
        fragmentStateAdapter = new MyFragmentStateAdapter(getSupportFragmentManager(), fragments);
        binding.vpDoExam.setAdapter(fragmentStateAdapter);
        fragmentStateAdapter.notifyDataSetChanged();

        // Example: finishquestion 3 with 10 questions gives pageIndex 2, then 3, showing "4/10".
        // With finishquestion 10, pageIndex 9 plus 1 is not below 10, so it stays at 9, the last
        // page.
        if (finishquestion > 0 && finishquestion <= totalPager) {
            int pageIndex = finishquestion - 1 >= 0 ? finishquestion - 1 : 0;
            pageIndex = pageIndex + 1 < totalPager ? pageIndex + 1 : totalPager - 1;
            binding.vpDoExam.setCurrentItem(pageIndex);
            binding.tvPage.setText((pageIndex + 1) + "/");
            binding.tvSize.setText("" + mExamQuestionEntityList.size());
        } else {
            binding.vpDoExam.setCurrentItem(0);
            binding.tvPage.setText("1/");
            binding.tvSize.setText("" + mExamQuestionEntityList.size());
        }

        updateScrollStatus();

        updateQuestionType();

        // Each call of initFragments adds another listener; every one of them writes the same page
        // label, type label and swipe state.
        binding.vpDoExam.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {

                binding.tvPage.setText((arg0 + 1) + "/");
                binding.tvSize.setText("" + mExamQuestionEntityList.size());

                updateScrollStatus();
                updateQuestionType();
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });

    }

    /**
     * Shows the label of the current question's type code; codes 3 and 6 share the same label, and
     * any unlisted code shows the unknown-type text.
     */
    private void updateQuestionType() {

        int currentIndex = binding.vpDoExam.getCurrentItem();
        if (mExamQuestionEntityList.size() > 0) {
            if (currentIndex < mExamQuestionEntityList.size()) {
                String question_type = String.valueOf(mExamQuestionEntityList.get(currentIndex).getQ_type());
                Log.e(TAG, "updateQuestionType: " + question_type);
                if (question_type.equals("1")) {
                    binding.tvPagerQuestionType.setText("单选题");
                } else if (question_type.equals("2")) {
                    binding.tvPagerQuestionType.setText("多选题");
                } else if (question_type.equals("3")) {
                    binding.tvPagerQuestionType.setText("填空题");
                } else if (question_type.equals("4")) {
                    binding.tvPagerQuestionType.setText("简答题");
                } else if (question_type.equals("5")) {
                    binding.tvPagerQuestionType.setText("不定项选择题");
                } else if (question_type.equals("6")) {
                    binding.tvPagerQuestionType.setText("填空题");
                } else if (question_type.equals("7")) {
                    binding.tvPagerQuestionType.setText("问答题");
                } else {
                    binding.tvPagerQuestionType.setText("未知题型");
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_DO_EXAM && resultCode == RESULT_OK) {
            if (data != null) {
                int type = data.getIntExtra("type", -1);
                List<QuestionListBean.DataBean> wrongQuestions;


                // Type 1 reviews every question. If an earlier filter moved the full list into the
                // temporary list, the full list is restored first, and the temporary list is
                // emptied afterwards.
                if (type == 1) {


                    //解析全部题
                    finishquestion = -1;
                    doExamMode = DoExamMode.parsingGrades;
                    if (mTempExamQuestionEntityList.size() > 0) {
                        mExamQuestionEntityList.clear();
                        mExamQuestionEntityList.addAll(mTempExamQuestionEntityList);
                        initFragments();
                        mTempExamQuestionEntityList.clear();
                    } else {
                        initFragments();
                    }


                } else if (type == 2) {
                    //解析错题
                    finishquestion = -1;
                    doExamMode = DoExamMode.parsingGrades;

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        wrongQuestions = mExamQuestionEntityList.stream().filter(c -> !c.isCorrect()).collect(Collectors.toList());
                        mTempExamQuestionEntityList.clear();
                        mTempExamQuestionEntityList.addAll(mExamQuestionEntityList);
                        mExamQuestionEntityList.clear();
                        mExamQuestionEntityList.addAll(wrongQuestions);
                        initFragments();
                    } else {
                        wrongQuestions = new ArrayList<>();
                        for (int j = 0; j < mExamQuestionEntityList.size(); j++) {
                            if (!mExamQuestionEntityList.get(j).isCorrect()) {
                                wrongQuestions.add(mExamQuestionEntityList.get(j));
                            }
                        }
                        mTempExamQuestionEntityList.clear();
                        mTempExamQuestionEntityList.addAll(mExamQuestionEntityList);
                        mExamQuestionEntityList.clear();
                        mExamQuestionEntityList.addAll(wrongQuestions);
                        initFragments();
                    }


                } else if (type == 3) {

                    //重新组卷
                    useTime = 0;
                    finishquestion = -1;
                    doExamMode = DoExamMode.standard;


                }
            } else {
                //只有结果 没有携带的数据
                // 222 also closes the paper preview that started this screen.
                setResult(222);
                finish();
            }
        }
    }

    /**
     * True only for the exact "1002" marker; a missing extra arrives as "null" and counts as not a
     * collection.
     */
    private boolean isCollect() {
        return "1002".equals(mCollect);
    }

    /**
     * Hands the paper in, then shows the score summary. A second call after success only reopens
     * the summary.
     */
    public void submit() {
        if (isSubmitted) {
            jumpToGrades();
            return;
        }
        // The submission sends only the record id; the answers themselves were already sent one by
        // one through getQuestionRecord.
        DensityUtil.okHttpUtilsPost(mContext)
                .url(ApiUrl.EXAMPAPERSUBMIT)
                .addParams("record_id", "" + mRecordid)
                .build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String response) {
                Log.d("交卷55", response);
                BaseBean bean = JSON.parseObject(response, BaseBean.class);
                if (bean.getCode() == 200) {
                    isSubmitted = true;
                    // Setting the pause flag and removing the pending tick stops the clock;
                    // together with isSubmitted, this keeps onResume from restarting it.
                    isPauseTime = true;
                    handler.removeMessages(1);
                    // The answer-card popup may still be open when the submission came from its
                    // own submit button.
                    if (commonPopupWindow != null) {
                        commonPopupWindow.dismissPop();
                    }
                    // The paper preview closes once this screen returns.
                    setResult(222);
                    jumpToGrades();
                } else {
                    Toast.makeText(mContext, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Opens the score summary of this record; its result picks the review (onActivityResult).
     */
    public void jumpToGrades() {
        // The summary is started for a result, so the choice made there comes back through
        // onActivityResult.
        Intent intent = new Intent(mContext, QuestionSummaryActivity.class);
        intent.putExtra("recordid", "" + mRecordid);
        startActivityForResult(intent, REQUEST_DO_EXAM);
    }

    /**
     * The bound is the adapter's page count rather than the list size, because unsupported
     * question types get no page; on the last page nothing happens.
     */
    public void switchVPToNext() {
        int next = binding.vpDoExam.getCurrentItem() + 1;
        if (fragmentStateAdapter != null && next < fragmentStateAdapter.getCount()) {
            binding.vpDoExam.setCurrentItem(next);
        }
    }

    /**
     * Automatic move after a right answer, delayed so the marked option is seen first.
     */
    public void switchVPToNextByTrue() {
        // The page shown now is captured so that the delayed move is dropped if the user has
        // swiped away in the meantime.
        final int current = binding.vpDoExam.getCurrentItem();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The Runnable goes to the timer handler, where removeMessages(1) does not remove
                // it, so the finishing check guards a move after the screen closes.
                if (!isFinishing() && binding.vpDoExam.getCurrentItem() == current) {
                    switchVPToNext();
                }
            }
        }, 500);
    }

    /**
     * Keeps the user's answer on the question and records it on the server.
     */
    public void updateUserChoice(int position, String userAnswer) {
        // Positions outside the list are ignored, but the swipe state is refreshed in every case.
        // Each call sends the answer to the server, a changed answer included.
        if (position >= 0 && position < mExamQuestionEntityList.size()) {
            QuestionListBean.DataBean question = mExamQuestionEntityList.get(position);
            question.setUserAnswer(userAnswer);
            getQuestionRecord(question.getId(), userAnswer);
        }
        updateScrollStatus();
    }

    /**
     * Nothing is sent to the server here; the flag only lets updateScrollStatus unlock swiping for
     * a short answer that has no stored answer text.
     */
    public void updateShortAnswerFinish(int position, boolean finished) {
        if (position >= 0 && position < mExamQuestionEntityList.size()) {
            mExamQuestionEntityList.get(position).setShortAnswerFinish(finished);
        }
        updateScrollStatus();
    }

    /**
     * 答题卡: numbered grid of the questions, answered ones marked; a number jumps to its page.
     */
    private void showAnswerCard() {
        // A new popup and adapter are built on each opening, so the grid reflects the answers
        // given so far, and commonPopupWindow always points at the latest card.
        final PopAnswercardBinding cardBinding = PopAnswercardBinding.inflate(getLayoutInflater());
        commonPopupWindow = new AnswerCardPopupWindow(mContext, cardBinding.getRoot(), binding.llRootParent);
        cardBinding.gridview.setAdapter(new AnswerCardAdapter(mContext, mExamQuestionEntityList));
        cardBinding.gridview.setOnItemClickListener((parent, view, position, id) -> {
            commonPopupWindow.dismissPop();
            // The grid position is used as the page index, bounded by the adapter's page count.
            if (fragmentStateAdapter != null && position < fragmentStateAdapter.getCount()) {
                binding.vpDoExam.setCurrentItem(position);
            }
        });
        cardBinding.llBack.setOnClickListener(v -> commonPopupWindow.dismissPop());
        // Submitting is offered only while answering; review modes and collections hide the
        // button.
        if (doExamMode == DoExamMode.standard && !isCollect()) {
            cardBinding.tvSumit.setVisibility(View.VISIBLE);
            cardBinding.tvSumit.setOnClickListener(v -> submit());
        } else {
            cardBinding.tvSumit.setVisibility(View.GONE);
        }
        commonPopupWindow.showPop();
    }

    /**
     * 做题设置: day/night, text size, automatic next question and collecting the current question.
     * The question pages follow the EventBus messages 10002 (theme) and 10003 (text size).
     */
    private void showSetUpPopup() {
        final PopQuestionBankSetUpBinding setUpBinding = PopQuestionBankSetUpBinding.inflate(getLayoutInflater());
        // The popup is focusable, and with a transparent background and outside touch enabled, a
        // tap outside it closes it.
        final PopupWindow popupWindow = new PopupWindow(setUpBinding.getRoot(),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);

        updateSetUpStatus(setUpBinding);
        setUpBinding.ivModeDay.setOnClickListener(v -> switchNightMode(setUpBinding, false));
        setUpBinding.ivModeNight.setOnClickListener(v -> switchNightMode(setUpBinding, true));
        setUpBinding.tvTextSmallSize.setOnClickListener(v -> switchFontSize(setUpBinding, 2));
        setUpBinding.tvDefaultSize.setOnClickListener(v -> switchFontSize(setUpBinding, 0));
        setUpBinding.tvLargeSize.setOnClickListener(v -> switchFontSize(setUpBinding, 1));
        // The automatic-next setting is only stored here; the question pages read it when an
        // answer is right.
        setUpBinding.switchSystemNotify.setOnCheckedChangeListener((buttonView, isChecked) ->
                SPhelper.save(SpKeyParmaUtils.NEXTQUESTION, isChecked));
        setUpBinding.llFavQuestion.setOnClickListener(v -> collectQuestion(setUpBinding));

        popupWindow.showAsDropDown(binding.linBar);
    }

    /**
     * Reads every setting back from storage and the collected set, so the popup shows the current
     * state after each change.
     */
    private void updateSetUpStatus(PopQuestionBankSetUpBinding setUpBinding) {
        boolean night = DensityUtil.getIsOpenNightMode();
        setUpBinding.ivModeDay.setSelected(!night);
        setUpBinding.ivModeNight.setSelected(night);
        int fontSize = SPhelper.getInt(SpKeyParmaUtils.FONTSIZE);
        setUpBinding.tvLargeSize.setSelected(fontSize == 1);
        setUpBinding.tvTextSmallSize.setSelected(fontSize == 2);
        // Any stored size other than 1 or 2, including 0 and an unset value, selects the default
        // size.
        setUpBinding.tvDefaultSize.setSelected(fontSize != 1 && fontSize != 2);
        setUpBinding.switchSystemNotify.setChecked(DensityUtil.getIsAutoNextQuestion());
        String questionId = getCurrentQuestionId();
        // No current question, or one missing from mCollectedIds, shows the option to collect it.
        boolean collected = questionId != null && mCollectedIds.contains(questionId);
        setUpBinding.ivFavQuestion.setSelected(collected);
        setUpBinding.tvFavQuestion.setText(collected ? "取消收藏" : "收藏本题");
    }

    private void switchNightMode(PopQuestionBankSetUpBinding setUpBinding, boolean night) {
        // Tapping the mode already in use returns early, so no theme message is posted and nothing
        // is saved.
        if (night == DensityUtil.getIsOpenNightMode()) {
            return;
        }
        SPhelper.save(SpKeyParmaUtils.NIGHTMODE, night);
        updateSetUpStatus(setUpBinding);
        EventBus.getDefault().post(new MessageEvent(10002, String.valueOf(night)));
    }

    /**
     * @param size 1 large, 2 small, 0 standard (the values the question pages read)
     */
    private void switchFontSize(PopQuestionBankSetUpBinding setUpBinding, int size) {
        // Unlike the theme switch, the size is saved and posted even when it has not changed.
        SPhelper.save(SpKeyParmaUtils.FONTSIZE, size);
        updateSetUpStatus(setUpBinding);
        EventBus.getDefault().post(new MessageEvent(10003, String.valueOf(size)));
    }

    /**
     * Returns the id of the question on the current pager index, or null when that index is
     * outside the list.
     */
    private String getCurrentQuestionId() {
        int currentItem = binding.vpDoExam.getCurrentItem();
        if (currentItem >= 0 && currentItem < mExamQuestionEntityList.size()) {
            return mExamQuestionEntityList.get(currentItem).getId();
        }
        return null;
    }

    /**
     * Toggles the current question between collected and not. The local set decides which request
     * is sent, and it changes only after a 200 reply, so a failed request leaves the popup as it
     * was.
     */
    private void collectQuestion(final PopQuestionBankSetUpBinding setUpBinding) {
        final String questionId = getCurrentQuestionId();
        if (questionId == null) {
            return;
        }
        // The state is captured before the request so that the reply's toast and the set update
        // match the action that was sent, even if the popup is tapped again meanwhile.
        final boolean collected = mCollectedIds.contains(questionId);
        DensityUtil.okHttpUtilsPost(mContext)
                .url(collected ? ApiUrl.QUESTIONCANCELCOLLECTION : ApiUrl.QUESTIONCOLLECTION)
                .addParams("exam_paper_id", "" + mExam_paper_id)
                .addParams("question_id", questionId)
                .build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String response) {
                Log.d("收藏57", response);
                BaseBean bean = JSON.parseObject(response, BaseBean.class);
                if (bean.getCode() == 200) {
                    if (collected) {
                        mCollectedIds.remove(questionId);
                    } else {
                        mCollectedIds.add(questionId);
                    }
                    updateSetUpStatus(setUpBinding);
                    Toast.makeText(mContext, collected ? "已取消收藏" : "收藏成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
