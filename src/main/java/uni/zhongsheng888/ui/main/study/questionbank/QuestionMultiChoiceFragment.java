/*
 * Shows one multiple-choice question taken from the host DoExamActivity's shared question list at
 * the "position" argument, and lets the user toggle options and then confirm them with a save
 * button. Option taps collect letters in tempAnswer. Saving sorts and joins them into userAnswer,
 * hands that to the adapter and the activity, marks the question correct or incorrect, and
 * refreshes the explanation panel and the buttons. The activity's doExamMode and totalPager, plus
 * the "collect" argument, decide whether answering is allowed, whether results show at once, and
 * what the bottom button does. EventBus messages re-apply night-mode colors and font sizes while
 * the fragment is registered, from onCreateFragment until onDestroy.
 */
package uni.zhongsheng888.ui.main.study.questionbank;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import uni.zhongsheng888.R;
import uni.zhongsheng888.adapter.ExamOptionListAdapter;
import uni.zhongsheng888.base.BaseFragment;
import uni.zhongsheng888.bean.QuestionListBean;
import uni.zhongsheng888.databinding.FragmentQuestionMultiChoiceBinding;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.ImageGetterUtils;
import uni.zhongsheng888.utils.LogUtils;
import uni.zhongsheng888.utils.SPhelper;
import uni.zhongsheng888.utils.StringUtils;
import uni.zhongsheng888.utils.ToastUtils;
import uni.zhongsheng888.utils.UiUtils;
import uni.zhongsheng888.utils.constants.DoExamMode;
import uni.zhongsheng888.utils.constants.MessageEvent;
import uni.zhongsheng888.widget.ShadowDrawable;

/**
 * Reads and writes state owned by the host activity, so it must only be attached to a
 * DoExamActivity; every getActivity() call is cast to it.
 */
public class QuestionMultiChoiceFragment extends BaseFragment<FragmentQuestionMultiChoiceBinding> {
    /**
     * Stays null when the position is out of range or the lookup throws; the adapter, listeners
     * and answer display are then never set up.
     */
    private QuestionListBean.DataBean mExamQuestionEntity;
    /**
     * Replaced by the question's own answers list when that is non-null, and the same list
     * instance is handed to the adapter, so both read the same options.
     */
    private List<QuestionListBean.DataBean.AnswersBean> examOptionEntityList = new ArrayList<>();
    private ExamOptionListAdapter examOptionListAdapter;
    /**
     * Holds the confirmed answer as sorted letters with no separator, e.g. "AC". A non-empty value
     * blocks further option taps, hides the save button and unlocks the answer display.
     */
    private String userAnswer = "";  // 用户答案
    /**
     * Working selection in tap order; it is only sorted when saved or checked, and it never holds
     * the same letter twice because a second tap removes it.
     */
    private final List<String> tempAnswer = new ArrayList<>();
    /**
     * Index into the activity's question list; position + 1 equal to totalPager marks the last
     * page.
     */
    private int currentPosition = 0;
    /**
     * The value 1002 is a read-only display: the explanation is always shown, and save and next
     * are always hidden.
     */
    private int collect = 0;
    /**
     * When 1, the explanation panel appears as soon as an answer exists in standard flow;
     * otherwise it only appears in the two parsing modes.
     */
    int isShowResolution = 0;  //是否默认显示解析


    /**
     * getArguments() must be non-null here. initData runs before updateThemeMode so the adapter
     * exists when colors are applied and the rows redraw.
     */
    @Override
    public void onCreateFragment(Bundle savedInstanceState) {
        currentPosition = getArguments().getInt("position", 0);
        isShowResolution = getArguments().getInt("isShowResolution",0);
        collect = getArguments().getInt("collect", 0);

        initData();
        initListener();
        updateThemeMode();
        // EventBus throws if the same subscriber registers twice, so registration is guarded for
        // the case where this method runs again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Picks a night or day palette from the stored night-mode flag, then chains into
     * updateFontSize so colors and sizes are always refreshed together.
     */
    private void updateThemeMode() {
        if (DensityUtil.getIsOpenNightMode()) {
            binding.llParentSingleChoice.setBackgroundColor(UiUtils.getColor(R.color.text_2));
            binding.tvQuestionTopic.setTextColor(UiUtils.getColor(R.color.text_9));
            binding.relaAnswer.setBackgroundResource(R.drawable.night_answer_shape4);
            // The shadow behind the answer card uses 4dp corner radius, 4dp blur and a 2dp
            // downward offset, converted to pixels for the current screen.
            ShadowDrawable.setShadowDrawable(binding.relaAnswer, Color.parseColor("#323232"), DensityUtil.dip2px(getContext(), 4), Color.parseColor("#25010101"), DensityUtil.dip2px(getContext(), 4), 0, DensityUtil.dip2px(getContext(), 2));
            binding.tvTextTrueAnswer.setTextColor(UiUtils.getColor(R.color.textview_B6DDB7));
            binding.tvTrueAnswer.setTextColor(UiUtils.getColor(R.color.textview_B6DDB7));
            binding.tvTextMineAnswer.setTextColor(UiUtils.getColor(R.color.text_9));
            binding.tvMineAnswer.setTextColor(UiUtils.getColor(R.color.text_9));
            binding.tvTextQuestionParsing.setTextColor(UiUtils.getColor(R.color.textview_B1B1B1));
            binding.tvQuestionParsing.setTextColor(UiUtils.getColor(R.color.text_9));
            binding.tvTextRelationInfo.setTextColor(UiUtils.getColor(R.color.text_9));
            binding.tvRelationInfo.setTextColor(UiUtils.getColor(R.color.text_9));

            // Outside parsingDirect the user's answer line is recolored here;
            // updateParseAndNextShowStatus can later override it with a white or dark color when
            // no answer was given.
            if (((DoExamActivity) getActivity()).doExamMode != DoExamMode.parsingDirect) {
                if (!StringUtils.isEmpty(userAnswer)) {
                    binding.tvMineAnswer.setTextColor(UiUtils.getColor(R.color.text_9));
                } else {
                    binding.tvMineAnswer.setTextColor(UiUtils.getColor(R.color.text_9));
                }
            }

        } else {
            binding.llParentSingleChoice.setBackgroundColor(UiUtils.getColor(R.color.textview_FAFAFA));
            binding.tvQuestionTopic.setTextColor(UiUtils.getColor(R.color.text_6));
            binding.relaAnswer.setBackgroundResource(R.drawable.white_shape4);
            ShadowDrawable.setShadowDrawable(binding.relaAnswer, Color.parseColor("#FFFFFF"), DensityUtil.dip2px(getContext(), 4), Color.parseColor("#25B9B9B9"), DensityUtil.dip2px(getContext(), 4), 0, DensityUtil.dip2px(getContext(), 2));
            binding.tvTextTrueAnswer.setTextColor(UiUtils.getColor(R.color.textview_70BE72));
            binding.tvTrueAnswer.setTextColor(UiUtils.getColor(R.color.textview_70BE72));
            binding.tvTextMineAnswer.setTextColor(UiUtils.getColor(R.color.text_9));
            binding.tvMineAnswer.setTextColor(UiUtils.getColor(R.color.text_9));
            binding.tvTextQuestionParsing.setTextColor(UiUtils.getColor(R.color.text_2));
            binding.tvQuestionParsing.setTextColor(UiUtils.getColor(R.color.text_6));
            binding.tvTextRelationInfo.setTextColor(UiUtils.getColor(R.color.textview_AAAAAA));
            binding.tvRelationInfo.setTextColor(UiUtils.getColor(R.color.text_3));

            if (((DoExamActivity) getActivity()).doExamMode != DoExamMode.parsingDirect) {
                if (!StringUtils.isEmpty(userAnswer)) {
                    binding.tvMineAnswer.setTextColor(UiUtils.getColor(R.color.text_9));
                } else {
                    binding.tvMineAnswer.setTextColor(UiUtils.getColor(R.color.text_9));
                }
            }
        }
        // The adapter is null when initData found no question; otherwise the option rows are
        // redrawn so they pick up the new palette.
        if (examOptionListAdapter != null) {
            examOptionListAdapter.notifyDataSetChanged();
        }
        updateFontSize();
    }

    /**
     * Maps the stored size setting to text sizes in sp and a WebView text zoom percent.
     */
    private void updateFontSize() {
        LogUtils.e("updateFontSize", "------updateFontSize------");
        int size = SPhelper.getInt("sp_key_do_exam_font_size");
        float questionSize, listContentSize, questionParsingSize;
        // For example, 1 gives 20sp and 120% zoom, 2 gives 14sp and 80%, and any other stored
        // value falls to medium, 16sp and 100%.
        if (size == 1) {
            // 大
            LogUtils.e("updateFontSize", "------updateFontSize------large");
            questionSize = 20;
            listContentSize = 20;
            questionParsingSize = 20;
            // webSettings is only assigned by initWebView, which runs on the theme event, so
            // before that event the zoom step is skipped.
            if (webSettings != null) {
                webSettings.setTextZoom(120);
            }
        } else if (size == 2) {
            // 小
            LogUtils.e("updateFontSize", "------updateFontSize------small");
            questionSize = 14;
            listContentSize = 14;
            questionParsingSize = 14;
            if (webSettings != null) {
                webSettings.setTextZoom(80);
            }
        } else {
            // 中
            LogUtils.e("updateFontSize", "------updateFontSize------else");
            questionSize = 16;
            listContentSize = 16;
            questionParsingSize = 16;
            if (webSettings != null) {
                webSettings.setTextZoom(100);
            }
        }
        binding.tvQuestionTopic.setTextSize(questionSize);
        binding.tvTextTrueAnswer.setTextSize(listContentSize);
        binding.tvTrueAnswer.setTextSize(listContentSize);
        binding.tvTextMineAnswer.setTextSize(listContentSize);
        binding.tvMineAnswer.setTextSize(listContentSize);
        // The explanation heading keeps a fixed 12sp whatever the chosen size.
        binding.tvTextQuestionParsing.setTextSize(12);
        binding.tvQuestionParsing.setTextSize(questionParsingSize);
        binding.tvTextRelationInfo.setTextSize(questionParsingSize);
        binding.tvRelationInfo.setTextSize(questionParsingSize);
        if (examOptionListAdapter != null) {
            examOptionListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Wires the bottom next button and the save button; both act through the host activity.
     */
    private void initListener() {
        binding.tvNextQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On the last page, e.g. totalPager 10 and position 9, the button leaves the flow
                // instead of paging: it goes back to grades, finishes the activity, or submits,
                // depending on the mode.
                if (((DoExamActivity) getActivity()).totalPager == currentPosition + 1) {
                    if (((DoExamActivity) getActivity()).doExamMode == DoExamMode.parsingGrades) {
                        // 解析
                        ((DoExamActivity) getActivity()).jumpToGrades();
                    } else if (((DoExamActivity) getActivity()).doExamMode == DoExamMode.parsingDirect) {
                        getActivity().finish();
                    } else {
                        ((DoExamActivity) getActivity()).submit();
                    }
                } else {
                    ((DoExamActivity) getActivity()).switchVPToNext();
                }
            }
        });
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving with nothing selected only shows a prompt and changes no state.
                if (tempAnswer.size() <= 0) {
                    ToastUtils.showCenterToast("请作答", false);
                    return;
                }
                // 排序，
                Collections.sort(tempAnswer);
                // Sorting first makes the stored answer independent of tap order. Taps C then A
                // give "[A, C]", brackets are stripped to "A, C", and then commas and spaces are
                // removed to give "AC".
                String ansStr = tempAnswer.toString();
                if (ansStr.contains("[")) {
                    ansStr = ansStr.replace("[", "");
                }
                if (ansStr.contains("]")) {
                    ansStr = ansStr.replace("]", "");
                }
                Log.d("答案", ansStr.replace(",", "").replace(" ", "").trim() + "");
                userAnswer = ansStr.replace(",", "").replace(" ", "");
                examOptionListAdapter.setUserAnswer(userAnswer);
                examOptionListAdapter.notifyDataSetChanged();
                // Must run after userAnswer is set, because that method uses the non-empty answer
                // to hide save and to show the correct answer, the user's answer and the next or
                // submit button.
                updateParseAndNextShowStatus();
                ((DoExamActivity) getActivity()).updateUserChoice(currentPosition, userAnswer);
                // 是否是正确答案
                if (checkIsAnswerTrue()) {
                    ((DoExamActivity) getActivity()).mExamQuestionEntityList.get(currentPosition).setCorrect(true);
                    // Auto-advance happens only after a correct answer; a wrong one stays on the
                    // page so the result can be read.
                    if (DensityUtil.getIsAutoNextQuestion()) {
                        ((DoExamActivity) getActivity()).switchVPToNextByTrue();
                    }
                } else {
                    ((DoExamActivity) getActivity()).mExamQuestionEntityList.get(currentPosition).setCorrect(false);
                }
            }
        });
    }

    /**
     * 判断是否正确答案
     */
    private boolean checkIsAnswerTrue() {
        // Gathers the letters of options flagged correct (value 1). The check is then a size test
        // plus a containment test.
        List<String> tempRight = new ArrayList<>();
        for (int i = 0; i < examOptionEntityList.size(); i++) {
            if (examOptionEntityList.get(i).getCorrect() == 1) {
                tempRight.add(examOptionEntityList.get(i).getOption());
            }
        }
        // Equal sizes plus containsAll means the same set, because tempAnswer cannot hold
        // duplicates. For example, correct [A, C] against [C, A] is true, and against [A, B] or
        // [A] it is false.
        if (tempRight.size() != tempAnswer.size()) {
            return false;
        }
        if (tempRight.size() != tempAnswer.size()) {
            return false;
        }
        // Sorting here also reorders tempAnswer in place; the result does not depend on it.
        Collections.sort(tempAnswer);
        Collections.sort(tempRight);

        return tempRight.containsAll(tempAnswer);
    }

    /**
     * Looks up this page's question, builds the option list and adapter, restores any saved
     * answer, and sets the initial visibility.
     */
    private void initData() {
        // Any exception from the cast or the list lookup is swallowed, leaving mExamQuestionEntity
        // null so the rest of setup is skipped.
        try {
            // Bounds check so a stale or restored position past the list end leaves the question
            // unset instead of failing.
            if (currentPosition >= 0 && ((DoExamActivity) getActivity()).mExamQuestionEntityList.size() > 0
                    && currentPosition < ((DoExamActivity) getActivity()).mExamQuestionEntityList.size()) {
                mExamQuestionEntity = ((DoExamActivity) getActivity()).mExamQuestionEntityList.get(currentPosition);
            }
        } catch (Exception e) {

        }
        // The question text is the first entry of name_list, so that list must be non-empty;
        // Html.fromHtml turns its markup into styled text.
        if (mExamQuestionEntity != null) {
            // topic题目
            String topic = mExamQuestionEntity.getName_list().get(0).getName();
            // 题干
            binding.tvQuestionTopic.setText(Html.fromHtml(topic));
            binding.tvQuestionTopic.setVisibility(View.VISIBLE);

            // recycler_view显示ABCD
            List<QuestionListBean.DataBean.AnswersBean> tmpAnswer = mExamQuestionEntity.getAnswers();
            // A null answers list keeps the empty default, so the adapter always gets a list.
            if (tmpAnswer != null) {
                examOptionEntityList = tmpAnswer;
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            binding.rcExamOptionList.setLayoutManager(layoutManager);
            examOptionListAdapter = new ExamOptionListAdapter(examOptionEntityList);
            binding.rcExamOptionList.setAdapter(examOptionListAdapter);
            // In parsingDirect a stored answer is not restored, so the user's answer stays empty
            // there.
            if (((DoExamActivity) getActivity()).doExamMode != DoExamMode.parsingDirect) {
                // 回显用户选择的答案
                if (!StringUtils.isEmpty(mExamQuestionEntity.getUserAnswer())) {
                    userAnswer = mExamQuestionEntity.getUserAnswer();
                    examOptionListAdapter.setUserAnswer(userAnswer);
                }
            }
            // Both parsing modes tell the adapter to mark the results on the options.
            if (((DoExamActivity) getActivity()).doExamMode == DoExamMode.parsingGrades
                    || ((DoExamActivity) getActivity()).doExamMode == DoExamMode.parsingDirect) {
                examOptionListAdapter.setShowResult(true);
            }
            examOptionListAdapter.notifyDataSetChanged();
            examOptionListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // A tap only counts in standard mode, for a valid row, and before an answer is
                    // confirmed; after saving, the options are frozen.
                    if (examOptionEntityList.size() > 0
                            && position < examOptionEntityList.size()
                            && getExamStatus()
                            && StringUtils.isEmpty(userAnswer)) {
                        String key = examOptionEntityList.get(position).getOption();
                        // Toggles the letter: tapping A adds it, tapping A again removes it.
                        if (tempAnswer.contains(key)) {
                            tempAnswer.remove(key);
                        } else {
                            tempAnswer.add(key);
                        }
                        // The adapter gets the working selection so the tapped rows show as
                        // selected before saving.
                        examOptionListAdapter.setTempAnswer(tempAnswer);
                        examOptionListAdapter.notifyDataSetChanged();
                    }
                }
            });
            updateParseAndNextShowStatus();
        }
    }

    /**
     * Only standard mode allows option taps; every other DoExamMode makes the options read-only.
     */
    public boolean getExamStatus() {  // 判断是否为标准答题模式
        return ((DoExamActivity) getActivity()).doExamMode == DoExamMode.standard;
    }

    /**
     * Null until initWebView runs; updateFontSize checks it before setting the text zoom.
     */
    WebSettings webSettings;

    /**
     * Renders the question text in the WebView with the night or day page style; it is only called
     * from the theme-change event and returns early with no question.
     */
    private void initWebView() {
        if(mExamQuestionEntity==null){
            return;
        }
        if (DensityUtil.getIsOpenNightMode()) {
            binding.webQuestionTopic.setBackgroundColor(UiUtils.getColor(R.color.text_2));
        } else {
            binding.webQuestionTopic.setBackgroundColor(UiUtils.getColor(R.color.textview_FAFAFA));
        }
        // Draws the WebView in software rather than on the hardware layer.
        binding.webQuestionTopic.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        webSettings = binding.webQuestionTopic.getSettings();
        binding.webQuestionTopic.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        webSettings = binding.webQuestionTopic.getSettings();
        //允许WebView混合加载http和https内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and up, http resources are allowed inside the loaded page.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // 支持JavaScript
        webSettings.setJavaScriptEnabled(true);
        //设置 JavaScript是否可以打开新窗口，默认false
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);  //开启DOM
        webSettings.setDatabaseEnabled(true);  //开启数据库
        // 关闭内置缩放
        webSettings.setBuiltInZoomControls(false);
        // 适配屏幕布局
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);  //wabview 加载画面是否使用宽屏；
        // 隐藏缩放控件
        if (Build.VERSION.SDK_INT >= 11) {
            webSettings.setDisplayZoomControls(false);
        }
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        // Every load skips the cache and fetches resources from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webQuestionTopic.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Clears any network-image block once the page has loaded, so images in the
                // question can appear.
                view.getSettings().setBlockNetworkImage(false);
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时不继续加载
                handler.cancel();
            }

            // Returning true stops the WebView from navigating when a link is tapped; nothing else
            // is done with the URL.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });
        String content = mExamQuestionEntity.getName_list().get(0).getName();
        // The empty base URL and inline HTML mean the content comes only from the question text
        // wrapped by getHtmlData.
        binding.webQuestionTopic.loadDataWithBaseURL("", getHtmlData(content), "text/html", "utf-8", null);
    }

    //这里主要是html 拼接以下 style属性给重新写下，给样式适应移动端
    private String getHtmlData(String bodyHTML) {

        // Wraps a body fragment in a full page: a device-width viewport without user scaling,
        // images capped at 100% width with auto height, and a 16.5px body whose background and
        // text colors follow night mode.
        if (DensityUtil.getIsOpenNightMode()) {
            return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                    "<style>img{max-width: 100%; width:auto; height:auto!important;}</style>" +
                    "</head><body style='background-color:#111111;color:#EFEFEF;font-size:16.5px'>" + bodyHTML + "</body></html>";
        } else {
            return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                    "<style>img{max-width: 100%; width:auto; height:auto!important;}</style>" +
                    "</head><body style='background-color:#FFFFFF;color:#333333;font-size:16.5px'>" + bodyHTML + "</body></html>";
        }
    }

    /**
     * Sets three things in order: the explanation panel, then either save or the answer details,
     * then the next or submit button. The collect 1002 block at the end must stay last so it
     * overrides the rest.
     */
    private void updateParseAndNextShowStatus() {
        // 如果有用户答案，则显示答案解析
        if ((!StringUtils.isEmpty(userAnswer) && isShowResolution==1) ||
                ((DoExamActivity) getActivity()).doExamMode == DoExamMode.parsingGrades
                || ((DoExamActivity) getActivity()).doExamMode == DoExamMode.parsingDirect) {
            binding.llParentParsing.setVisibility(View.VISIBLE);
        } else {
            binding.llParentParsing.setVisibility(View.GONE);
        }

        // Save shows only while unanswered, outside the parsing modes, and when collect is not
        // 1002; otherwise the correct answer and the explanation are filled in.
        if (StringUtils.isEmpty(userAnswer)
                && ((DoExamActivity) getActivity()).doExamMode != DoExamMode.parsingGrades
                && ((DoExamActivity) getActivity()).doExamMode != DoExamMode.parsingDirect && collect != 1002) {
            binding.tvSave.setVisibility(View.VISIBLE);
        } else {
            // 更新正确答案、解析信息
            if (mExamQuestionEntity != null) {
                // Correct letters are appended in list order. For example, A correct, B wrong and
                // C correct give "AC"; with no options the field is cleared.
                if (examOptionEntityList.size() > 0) {
                    StringBuffer sbAnswer = new StringBuffer();
                    StringBuffer sbSelect = new StringBuffer();
                    for (int i = 0; i < examOptionEntityList.size(); i++) {
                        QuestionListBean.DataBean.AnswersBean entity = examOptionEntityList.get(i);
                        if (entity != null) {
                            if (entity.getCorrect() == 1) //是正确答案, 则追加
                                sbAnswer.append(entity.getOption());
                            if (sbSelect.length() > 0)
                                sbSelect.append("        ");
                            sbSelect.append(String.format(UiUtils.getString(R.string.string_format_select_rate), entity.getOption(), entity.getSelectrate()));
                            sbSelect.append("%");
                        }
                    }
                    binding.tvTrueAnswer.setText(sbAnswer.toString());
                } else {
                    binding.tvTrueAnswer.setText("");
                }
            }
            // 我的答案
            if (((DoExamActivity) getActivity()).doExamMode != DoExamMode.parsingDirect) {
                if (!StringUtils.isEmpty(userAnswer)) {
                    binding.tvMineAnswer.setText(userAnswer);
                } else {
                    binding.tvMineAnswer.setText("无");
                    binding.tvMineAnswer.setTextColor(UiUtils.getColor(DensityUtil.getIsOpenNightMode() ? R.color.white : R.color.text_3));
                }
            }
            //题目解析
            if (!StringUtils.isEmpty(mExamQuestionEntity.getExplain_list().get(0).getName())) {
                binding.tvQuestionParsing.setText(Html.fromHtml(mExamQuestionEntity.getExplain_list().get(0).getName(),ImageGetterUtils.getImageGetter(getActivity(),binding.tvQuestionParsing),null));
            } else {
                binding.tvQuestionParsing.setText("");
            }
            binding.tvSave.setVisibility(View.GONE);
        }
        // On the last page the button reads "back to grades" or "exit" in the parsing modes. In
        // answering modes it shows submit only after an answer, and is hidden before.
        if (((DoExamActivity) getActivity()).totalPager == currentPosition + 1) {
            // 还是最后一页
            if (((DoExamActivity) getActivity()).doExamMode == DoExamMode.parsingGrades) {
                // 解析
                binding.tvNextQuestion.setVisibility(View.VISIBLE);
                binding.tvNextQuestion.setText("返回查看成绩");
            } else if (((DoExamActivity) getActivity()).doExamMode == DoExamMode.parsingDirect) {
                binding.tvNextQuestion.setVisibility(View.VISIBLE);
                binding.tvNextQuestion.setText("退出");
            } else {
                // 显示提交按钮
                if (!StringUtils.isEmpty(userAnswer)) {
                    binding.tvNextQuestion.setVisibility(View.VISIBLE);
                    binding.tvNextQuestion.setText(UiUtils.getString(R.string.exam_question_submit));
                } else {
                    // 隐藏
                    binding.tvNextQuestion.setVisibility(View.GONE);
                }
            }
        } else if (StringUtils.isEmpty(userAnswer)
                && ((DoExamActivity) getActivity()).doExamMode != DoExamMode.parsingGrades
                && ((DoExamActivity) getActivity()).doExamMode != DoExamMode.parsingDirect) {
            // 隐藏
            binding.tvNextQuestion.setVisibility(View.GONE);
        } else {
            // Reached on a non-last page when answered or in a parsing mode, so the user can move
            // on.
            binding.tvNextQuestion.setVisibility(View.VISIBLE);
            binding.tvNextQuestion.setText(UiUtils.getString(R.string.exam_question_next));
        }

        // Forces the read-only view: explanation visible, no save and no paging, whatever was set
        // above.
        if(collect == 1002){
            binding.tvSave.setVisibility(View.GONE);
            binding.llParentParsing.setVisibility(View.VISIBLE);
            binding.tvNextQuestion.setVisibility(View.GONE);
        }
    }



    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the page index so a recreated fragment can find the same question.
        outState.putInt("position", currentPosition);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // On recreation, the saved index replaces the one read from the arguments.
        if (savedInstanceState != null) {
            currentPosition = savedInstanceState.getInt("position");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreateFragment, so the destroyed fragment gets no more
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because both branches touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Type 10002 re-applies the theme and also reloads the WebView, which assigns webSettings.
        // Type 10003 only re-applies font sizes.
        if (event.getType() == 10002) {
            updateThemeMode();
            initWebView();
        } else if (event.getType() == 10003) {
            // 更新字号
            updateFontSize();
        }
    }
}
