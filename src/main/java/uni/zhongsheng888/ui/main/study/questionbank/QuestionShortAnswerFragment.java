/*
 * Shows one short-answer question inside DoExamActivity's pager. It reads the entry at the
 * "position" argument from the activity's shared list and lets the user either type and save an
 * answer or reveal the reference answer and explanation. Every visibility decision goes through
 * updateParseAndNextShowStatus, which runs after loading and after each save or reveal. That
 * method also sets the bottom button to next, submit, back-to-grades or exit, depending on the
 * activity's mode and whether this is the last page. Saved answers and the finished flag are
 * written back into the activity's list. EventBus theme and font events re-apply colors, text
 * sizes and the WebView zoom.
 */
package uni.zhongsheng888.ui.main.study.questionbank;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import uni.zhongsheng888.R;
import uni.zhongsheng888.base.BaseFragment;
import uni.zhongsheng888.bean.QuestionListBean;
import uni.zhongsheng888.databinding.FragmentQuestionShortAnswerBinding;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.ImageGetterUtils;
import uni.zhongsheng888.utils.LogUtils;
import uni.zhongsheng888.utils.SPhelper;
import uni.zhongsheng888.utils.StringUtils;
import uni.zhongsheng888.utils.UiUtils;
import uni.zhongsheng888.utils.constants.DoExamMode;
import uni.zhongsheng888.utils.constants.MessageEvent;

public class QuestionShortAnswerFragment extends BaseFragment<FragmentQuestionShortAnswerBinding> {

    /**
     * The entry from the activity's list at currentPosition. It stays null when the list is empty
     * or the position is out of range, and then initData leaves the view untouched.
     */
    private QuestionListBean.DataBean mExamQuestionEntity;
    /**
     * Empty means not yet answered. Once it is non-empty, both save handlers ignore further input,
     * so a fragment instance saves an answer at most once.
     */
    private String userAnswer = "";//用户填写的答案
    /**
     * Set when the user reveals the answer with an empty input box. Either this flag or a
     * non-empty userAnswer switches the view into parsing mode and shows the bottom button.
     */
    private boolean isFinish = false;
    private int currentPosition = 0;
    /**
     * Only compared with 1002, at the end of updateParseAndNextShowStatus, where it forces the
     * parsing block visible and hides the bottom button.
     */
    private int collect = 0;

    @Override
    public void onCreateFragment(Bundle savedInstanceState) {
        currentPosition = getArguments().getInt("position", 0);
        collect = getArguments().getInt("collect", 0);
        // The guard avoids registering twice, which EventBus rejects. The matching unregister
        // happens in onDestroy.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // initData sets the visibility state first, then updateThemeMode colors the views. At this
        // point webSettings is still null, so updateFontSize only resizes the TextViews.
        initListener();
        initData();
        updateThemeMode();
    }

    private void initListener() {
        binding.tvNextQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity's totalPager is a count, so the last page is where position plus
                // one equals it. For example, with 10 pages, position 9 ends the flow instead of
                // paging forward.
                if (((DoExamActivity) getActivity()).totalPager == currentPosition + 1) {//最后一题
                    if (((DoExamActivity) getActivity()).doExamMode == DoExamMode.parsingGrades) {//返回查看成绩
                        ((DoExamActivity) getActivity()).jumpToGrades();
                        return;
                    } else if (((DoExamActivity) getActivity()).doExamMode == DoExamMode.parsingDirect) {//错误思路解析
                        getActivity().finish();
                        return;
                    } else {//提交试卷
                        ((DoExamActivity) getActivity()).submit();
                        return;
                    }
                } else {//下一题
                    ((DoExamActivity) getActivity()).switchVPToNext();
                    return;
                }
            }
        });
        binding.llSeeAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is trimmed, so whitespace-only text counts as empty and takes the
                // reveal branch below.
                String inputContent = binding.etAnswer.getText().toString().trim();
                if (!StringUtils.isEmpty(inputContent)) {//输入内容不为空
                    // Only the first non-empty input is stored. Later clicks after a save change
                    // nothing.
                    if (StringUtils.isEmpty(userAnswer)) {
                        //未保存进行保存
                        userAnswer = inputContent;
                        // After the local state is stored and the view is switched, the activity's
                        // entry is marked correct and given the typed text. A typed short answer
                        // is marked correct without comparing it to the reference.
                        updateParseAndNextShowStatus();

                        ((DoExamActivity) getActivity()).mExamQuestionEntityList.get(currentPosition).setCorrect(true);
                        ((DoExamActivity) getActivity()).updateUserChoice(currentPosition, userAnswer);
                    }
                } else {//输入内容为空,点击查看答案
                    //简答题点击查看答案也算完成答题
                    ((DoExamActivity) getActivity()).updateShortAnswerFinish(currentPosition, true);
                    // Revealing with an empty box records completion both in the activity and
                    // locally. The next or submit button then appears even though userAnswer stays
                    // empty.
                    isFinish = true;

                    updateParseAndNextShowStatus();
                }
            }
        });
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same save path as the reveal button with text, except that an empty box does
                // nothing here.
                String inputContent = binding.etAnswer.getText().toString().trim();
                if (!StringUtils.isEmpty(inputContent)) {
                    if (StringUtils.isEmpty(userAnswer)) {
                        //未保存进行保存
                        userAnswer = inputContent;
                        updateParseAndNextShowStatus();

                        ((DoExamActivity) getActivity()).mExamQuestionEntityList.get(currentPosition).setCorrect(true);
                        ((DoExamActivity) getActivity()).updateUserChoice(currentPosition, userAnswer);
                    }
                }
            }
        });
    }

    private void updateThemeMode() {
        // Both branches set the same set of views, so switching themes back and forth leaves no
        // color from the other palette.
        if (DensityUtil.getIsOpenNightMode()) {
            binding.llParentShortAnswer.setBackgroundColor(UiUtils.getColor(R.color.text_2));
            binding.tvQuestionParsing.setTextColor(UiUtils.getColor(R.color.text_9));
            binding.tvSeeAnswer.setTextColor(UiUtils.getColor(R.color.main_color));
            binding.ivArrowSeeAnswer.setImageResource(R.mipmap.collect_list_btn_more);
            binding.etAnswer.setBackgroundResource(R.drawable.shape_question_parsing_bg_night);
            binding.etAnswer.setTextColor(UiUtils.getColor(R.color.white));
            binding.etAnswer.setHintTextColor(UiUtils.getColor(R.color.textview_AAAAAA));
            binding.tvTrueAnswer.setTextColor(UiUtils.getColor(R.color.white));
            binding.tvTextInputAnswer.setTextColor(UiUtils.getColor(R.color.white));
            binding.tvMineAnswer.setTextColor(UiUtils.getColor(R.color.white));
        } else {
            binding.llParentShortAnswer.setBackgroundColor(UiUtils.getColor(R.color.textview_FAFAFA));
            binding.tvQuestionParsing.setTextColor(UiUtils.getColor(R.color.text_3));
            binding.tvSeeAnswer.setTextColor(UiUtils.getColor(R.color.main_color));
            binding.ivArrowSeeAnswer.setImageResource(R.mipmap.collect_list_btn_more);
            binding.etAnswer.setBackgroundResource(R.drawable.shape_question_parsing_bg);
            binding.etAnswer.setTextColor(UiUtils.getColor(R.color.text_3));
            binding.etAnswer.setHintTextColor(UiUtils.getColor(R.color.textview_AAAAAA));
            binding.tvTrueAnswer.setTextColor(UiUtils.getColor(R.color.black));
            binding.tvTextInputAnswer.setTextColor(UiUtils.getColor(R.color.text_3));
            binding.tvMineAnswer.setTextColor(UiUtils.getColor(R.color.text_3));
        }
        // Sizes are re-applied at the end, so a theme change always finishes with the current font
        // setting.
        updateFontSize();
    }

    private void updateFontSize() {
        LogUtils.e("updateFontSize", "------updateFontSize------");
        float titleFontSize = 16;
        float textFontSize = 16;
        float nextQuestionTextFontSize = 16;

        //字体大小
        int fontSize = SPhelper.getInt("sp_key_do_exam_font_size");
        if (fontSize == 1) {//字体大
            LogUtils.e("updateFontSize", "------updateFontSize------large");
            // webSettings exists only after initWebView has run, so the WebView zoom is applied
            // only once a theme event has built it.
            if (webSettings != null)
                webSettings.setTextZoom(120);

            // For example, the large setting gives 20sp text and 120 percent WebView zoom. Small
            // gives 14sp and 80 percent.
            titleFontSize = 20;
            textFontSize = 20;
            nextQuestionTextFontSize = 20;
        } else if (fontSize == 2) {//字体小
            LogUtils.e("updateFontSize", "------updateFontSize------small");
            if (webSettings != null)
                webSettings.setTextZoom(80);

            titleFontSize = 14;
            textFontSize = 14;
            nextQuestionTextFontSize = 14;
        } else {
            LogUtils.e("updateFontSize", "------updateFontSize------else");
            if (webSettings != null)
                webSettings.setTextZoom(100);

            titleFontSize = 16;
            textFontSize = 16;
            nextQuestionTextFontSize = 16;
        }

        // In every branch the three size variables hold the same value, so all these views end up
        // the same size.
        binding.tvTextTrueAnswer.setTextSize(titleFontSize);
        binding.tvTrueAnswer.setTextSize(titleFontSize);
        binding.tvMineAnswer.setTextSize(titleFontSize);

        binding.tvTextQuestionParsing.setTextSize(textFontSize);
        binding.tvQuestionParsing.setTextSize(textFontSize);

        binding.tvNextQuestion.setTextSize(nextQuestionTextFontSize);

        binding.tvSeeAnswer.setTextSize(titleFontSize);
        binding.etAnswer.setTextSize(titleFontSize);

        binding.tvTextInputAnswer.setTextSize(nextQuestionTextFontSize);
    }

    private void initData() {
        // Bounds check against the activity's list. An out-of-range position leaves
        // mMExamQuestionEntity null and the layout in its inflated state.
        if (((DoExamActivity) getActivity()).mExamQuestionEntityList.size() > 0 && currentPosition >= 0 && currentPosition < ((DoExamActivity) getActivity()).mExamQuestionEntityList.size()) {
            mExamQuestionEntity = ((DoExamActivity) getActivity()).mExamQuestionEntityList.get(currentPosition);
            if (mExamQuestionEntity != null) {
                // Restoring from the activity's entry means a recreated fragment shows the
                // previously saved answer or reveal.
                userAnswer = mExamQuestionEntity.getUserAnswer();
                isFinish = mExamQuestionEntity.isShortAnswerFinish();

                // Takes the first element of the name list, so the list must hold at least one
                // element. The title is rendered as HTML in a TextView.
                String name = mExamQuestionEntity.getName_list().get(0).getName();
                binding.tvQuestionTopic.setText(Html.fromHtml(name));
                binding.tvQuestionTopic.setVisibility(View.VISIBLE);

                updateParseAndNextShowStatus();
            }
        }
    }

    /**
     * Null until initWebView runs. updateFontSize checks it before setting the zoom.
     */
    WebSettings webSettings;

    /**
     * Called only from the theme-change event. It renders the same question HTML in
     * webQuestionTopic with a background matching the current theme.
     */
    private void initWebView() {
        if (mExamQuestionEntity == null) {
            return;
        }
        if (DensityUtil.getIsOpenNightMode()) {
            binding.webQuestionTopic.setBackgroundColor(UiUtils.getColor(R.color.text_2));
        } else {
            binding.webQuestionTopic.setBackgroundColor(UiUtils.getColor(R.color.textview_FAFAFA));
        }
        binding.webQuestionTopic.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        webSettings = binding.webQuestionTopic.getSettings();

        binding.webQuestionTopic.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        webSettings = binding.webQuestionTopic.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The mixed-content mode constant exists from Lollipop on, hence the version check.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        //设置支持javascript脚本语言
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置可以使用localStorage
        webSettings.setDomStorageEnabled(true);
        //应用可以自定义存储，text数据库离线加载
        webSettings.setDatabaseEnabled(true);
        //隐藏缩放控件
        webSettings.setBuiltInZoomControls(false);
        //设置自适应屏幕，两者合用
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//将图片调整到适合webView的大小
        webSettings.setLoadWithOverviewMode(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webSettings.setDisplayZoomControls(false);
        }
        //设置可以访问文件
        webSettings.setAllowFileAccess(true);
        //开启应用缓存
        webSettings.setAppCacheEnabled(true);
        //不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The client keeps page loads inside this WebView and controls SSL and navigation
        // handling.
        binding.webQuestionTopic.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                // Lifts any block on network images once the page has finished loading.
                view.getSettings().setBlockNetworkImage(false);
                super.onPageFinished(view, url);
                //网页加载完成
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels loading of that resource instead of proceeding.
                handler.cancel();
            }

            // Returning true swallows every link navigation, so the question page can't be
            // replaced by tapping a link.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //拦截页面内的跳转
                return true;
            }
        });

        String name = mExamQuestionEntity.getName_list().get(0).getName();
        String data = getHtmlData(name);
        // An empty base URL is passed, so relative links in the HTML have no origin to resolve
        // against.
        binding.webQuestionTopic.loadDataWithBaseURL("", data, "text/html", "utf-8", null);
    }

    /**
     * Wraps the question body in a full page whose colors follow the night-mode flag. The viewport
     * meta and the img rule keep images within the screen width.
     */
    private String getHtmlData(String bodyHTML) {
        if (DensityUtil.getIsOpenNightMode())
            return "<html><head>"
                    + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "
                    + "<style>img{max-width: 100%; width:auto; height:auto!important;}</style>"
                    + "</head><body style='background-color:#111111;color:#EFEFEF;font-size:16.5px'>"
                    + bodyHTML + "</body></html>";
        return "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "
                + "<style>img{max-width: 100%; width:auto; height:auto!important;}</style>"
                + "</head><body style='background-color:#FFFFFF;color:#333333;font-size:16.5px'>"
                + bodyHTML + "</body></html>";
    }

    //解析显示、下一题显示
    private void updateParseAndNextShowStatus() {
        // Parsing is shown when an answer is saved, when the answer was revealed, or whenever the
        // activity is in either review mode, even with no answer.
        if (!StringUtils.isEmpty(userAnswer) || isFinish || ((DoExamActivity) getActivity()).doExamMode == DoExamMode.parsingGrades || ((DoExamActivity) getActivity()).doExamMode == DoExamMode.parsingDirect) {//用户已经填写答案
            binding.llParentParsing.setVisibility(View.VISIBLE);

            if (mExamQuestionEntity != null) {
                if (!StringUtils.isEmpty(mExamQuestionEntity.getCorrect_answer())) {
                    binding.tvTrueAnswer.setText(mExamQuestionEntity.getCorrect_answer());
                } else {
                    binding.tvTrueAnswer.setText("");
                }
            } else {
                binding.tvTrueAnswer.setText("");
            }

            // Assumes explain_list has a first element. The explanation HTML uses an image getter,
            // so inline images load into the TextView.
            if(!StringUtils.isEmpty(mExamQuestionEntity.getExplain_list().get(0).getName())){
                binding.tvQuestionParsing.setText(Html.fromHtml(mExamQuestionEntity.getExplain_list().get(0).getName(), ImageGetterUtils.getImageGetter(getActivity(), binding.tvQuestionParsing), null));
            }else{
                binding.tvQuestionParsing.setText("");
            }

            // In parsing mode the input box, save button and reveal row are hidden, so the user
            // cannot save again.
            binding.etAnswer.setVisibility(View.GONE);
            binding.tvSave.setVisibility(View.GONE);
            binding.llSeeAnswer.setVisibility(View.GONE);
            //错误思路解析的情况，不显示 未填写答案，不显示“我的答案”
            if (((DoExamActivity) getActivity()).doExamMode != DoExamMode.parsingDirect) {
                if (!StringUtils.isEmpty(userAnswer)) {
                    binding.tvNoAnswer.setVisibility(View.GONE);
                    binding.tvMineAnswer.setVisibility(View.VISIBLE);
                    binding.tvMineAnswer.setText(userAnswer);
                    binding.tvMineAnswer.setTextColor(UiUtils.getColor(DensityUtil.getIsOpenNightMode() ? R.color.white : R.color.text_3));
                } else {
                    binding.tvNoAnswer.setVisibility(View.VISIBLE);
                    binding.tvMineAnswer.setVisibility(View.GONE);
                }
            }
            // The section header reads "my answer" in parsing mode and "fill in answer" in input
            // mode.
            binding.tvTextInputAnswer.setText("我的答案");

        } else {//未填写答案
            binding.llParentParsing.setVisibility(View.GONE);

            binding.etAnswer.setVisibility(View.VISIBLE);
            binding.tvSave.setVisibility(View.VISIBLE);
            binding.llSeeAnswer.setVisibility(View.VISIBLE);

            binding.tvNoAnswer.setVisibility(View.GONE);
            binding.tvMineAnswer.setVisibility(View.GONE);
            binding.tvTextInputAnswer.setText("填写答案");
        }

        // This block runs after the parsing block, so the button state always reflects the state
        // just computed above.
        if (((DoExamActivity) getActivity()).totalPager == currentPosition + 1) {//最后一题
            if (((DoExamActivity) getActivity()).doExamMode == DoExamMode.parsingGrades) {//返回查看成绩
                binding.tvNextQuestion.setVisibility(View.VISIBLE);
                binding.tvNextQuestion.setText("返回查看成绩");
            } else if (((DoExamActivity) getActivity()).doExamMode == DoExamMode.parsingDirect) {//错误思路解析
                binding.tvNextQuestion.setVisibility(View.VISIBLE);
                binding.tvNextQuestion.setText("退出");
            } else if (StringUtils.isEmpty(userAnswer) && !isFinish) {//未填写答案、未完成答题隐藏下一题
                binding.tvNextQuestion.setVisibility(View.GONE);
            } else {//提交试卷
                binding.tvNextQuestion.setVisibility(View.VISIBLE);
                binding.tvNextQuestion.setText(UiUtils.getString(R.string.exam_question_submit));
            }
        } else {
            // On other pages the next button is hidden only when the question is unanswered, not
            // revealed, and not in either review mode.
            if (StringUtils.isEmpty(userAnswer) && !isFinish && ((DoExamActivity) getActivity()).doExamMode != DoExamMode.parsingGrades && ((DoExamActivity) getActivity()).doExamMode != DoExamMode.parsingDirect) {//未填写答案隐藏下一题
                binding.tvNextQuestion.setVisibility(View.GONE);
            } else {//下一题
                binding.tvNextQuestion.setVisibility(View.VISIBLE);
                binding.tvNextQuestion.setText(UiUtils.getString(R.string.exam_question_next));
            }
        }

        // Applied last, so it overrides every visibility set above for the parsing block and the
        // bottom button.
        if (collect == 1002) {
            binding.llParentParsing.setVisibility(View.VISIBLE);
            binding.tvNextQuestion.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded registration in onCreateFragment, so destroyed fragments no
        // longer receive events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Type 10002 re-applies colors and rebuilds the WebView, which also creates webSettings.
        // Type 10003 only resizes text and updates the zoom.
        if (event.getType() == 10002) {//主题改变
            updateThemeMode();
            initWebView();
        } else if (event.getType() == 10003) {//字体改变
            updateFontSize();
        }
    }
}
