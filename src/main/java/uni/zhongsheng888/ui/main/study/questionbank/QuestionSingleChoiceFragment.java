package uni.zhongsheng888.ui.main.study.questionbank;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import uni.zhongsheng888.R;
import uni.zhongsheng888.adapter.ExamOptionListAdapter;
import uni.zhongsheng888.base.BaseFragment;
import uni.zhongsheng888.bean.QuestionListBean;
import uni.zhongsheng888.databinding.FragmentQuestionSingleChoiceBinding;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.ImageGetterUtils;
import uni.zhongsheng888.utils.LogUtils;
import uni.zhongsheng888.utils.SPhelper;
import uni.zhongsheng888.utils.StringUtils;
import uni.zhongsheng888.utils.UiUtils;
import uni.zhongsheng888.utils.constants.DoExamMode;
import uni.zhongsheng888.utils.constants.MessageEvent;
import uni.zhongsheng888.widget.ShadowDrawable;

/**
 * Shows one single-choice question from the host DoExamActivity's question list, chosen by the
 * "position" argument. It reads the host's list, doExamMode and totalPager, and reports back
 * through updateUserChoice, switchVPToNext, switchVPToNextByTrue, submit and jumpToGrades.
 * initData binds the topic and options and records any stored answer. updateParseAndNextShowStatus
 * then decides whether the parsing panel and the next or submit button are visible. Theme and font
 * changes arrive as EventBus events and re-run the styling methods on the main thread.
 */
public class QuestionSingleChoiceFragment extends BaseFragment<FragmentQuestionSingleChoiceBinding> {

    /**
     * Question taken from the host list at currentPosition in initData. It stays null when the
     * position is out of range, and then no adapter is created.
     */
    private QuestionListBean.DataBean mExamQuestionEntity;
    /**
     * Options of the current question. It is replaced by the question's own answers list when that
     * is non-null, so the adapter and the click handler index the same list; otherwise it stays
     * empty.
     */
    private List<QuestionListBean.DataBean.AnswersBean> examOptionEntityList = new ArrayList<>();
    /**
     * Created only in initData when a question is available, which is why the styling methods
     * check it for null before refreshing.
     */
    private ExamOptionListAdapter examOptionListAdapter;
    /**
     * Letter of the chosen option; empty means unanswered. It is set once, from the stored answer
     * or the first accepted click. The click handler ignores clicks once it is non-empty, so an
     * answer cannot be changed. It drives the parsing panel and the visibility of the next button.
     */
    private String userAnswer = "";
    /**
     * Index of this page in both the host list and the pager. It is read from the "position"
     * argument and also saved and restored across instance state.
     */
    private int currentPosition = 0;//当前位置
    /**
     * Only the value 1 lets the parsing panel open after an answer in standard mode.
     */
    private int isShowResolution = 0;//是否要显示解析
    /**
     * The value 1002 forces the parsing panel visible and hides the next button, overriding the
     * mode rules in updateParseAndNextShowStatus.
     */
    private int collect = 0;//是否是看收藏的


    /**
     * Arguments are read first because initData indexes the host list with currentPosition.
     * initData runs before updateThemeMode so that the adapter exists and userAnswer is loaded
     * when colors apply. Registration is guarded so that a repeated call does not register twice.
     */
    @Override
    public void onCreateFragment(Bundle savedInstanceState) {
        currentPosition = getArguments().getInt("position", 0);
        isShowResolution = getArguments().getInt("isShowResolution", 0);
        collect = getArguments().getInt("collect", 0);
        initData();
        initListener();
        updateThemeMode();
        //注册eventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Applies night or day colors to the question views and rebuilds the shadowed background of
     * the answer box. It then refreshes the option adapter so rows re-bind, and ends with
     * updateFontSize, so every theme switch also re-applies text sizes.
     */
    private void updateThemeMode() {
        if (DensityUtil.getIsOpenNightMode()) {//夜间模型
            binding.llParentSingleChoice.setBackgroundColor(UiUtils.getColor(R.color.text_2));
            binding.tvQuestionTopic.setTextColor(UiUtils.getColor(R.color.text_9));
            binding.relaAnswer.setBackgroundResource(R.drawable.night_answer_shape4);
            ShadowDrawable.setShadowDrawable(binding.relaAnswer,
                    Color.parseColor("#323232"),
                    DensityUtil.dip2px(getContext(), 4),
                    Color.parseColor("#25010101"),
                    DensityUtil.dip2px(getContext(), 4),
                    0,
                    DensityUtil.dip2px(getContext(), 2));
            binding.tvTextTrueAnswer.setTextColor(UiUtils.getColor(R.color.textview_B6DDB7));
            binding.tvTrueAnswer.setTextColor(UiUtils.getColor(R.color.textview_B6DDB7));
            binding.tvTextMineAnswer.setTextColor(UiUtils.getColor(R.color.text_9));
            binding.tvMineAnswer.setTextColor(UiUtils.getColor(R.color.text_9));
            binding.tvTextQuestionParsing.setTextColor(UiUtils.getColor(R.color.textview_B1B1B1));
            binding.tvQuestionParsing.setTextColor(UiUtils.getColor(R.color.text_9));
            binding.tvTextRelationInfo.setTextColor(UiUtils.getColor(R.color.text_9));
            binding.tvRelationInfo.setTextColor(UiUtils.getColor(R.color.text_9));
            if (((DoExamActivity) getActivity()).doExamMode != DoExamMode.parsingDirect) {//如果不是直接显示解析，则对答案做夜间处理
                if (!StringUtils.isEmpty(userAnswer)) {//用户有答案
                    binding.tvMineAnswer.setTextColor(UiUtils.getColor(R.color.text_9));
                } else {
                    binding.tvMineAnswer.setTextColor(UiUtils.getColor(R.color.text_9));
                }
            }
        } else {
            binding.llParentSingleChoice.setBackgroundColor(UiUtils.getColor(R.color.textview_FAFAFA));
            binding.tvQuestionTopic.setTextColor(UiUtils.getColor(R.color.text_6));
            binding.relaAnswer.setBackgroundResource(R.drawable.white_shape4);
            ShadowDrawable.setShadowDrawable(binding.relaAnswer,
                    Color.parseColor("#FFFFFF"),
                    DensityUtil.dip2px(getContext(), 4),
                    Color.parseColor("#25B9B9B9"),
                    DensityUtil.dip2px(getContext(), 4),
                    0,
                    DensityUtil.dip2px(getContext(), 2));
            binding.tvTextTrueAnswer.setTextColor(UiUtils.getColor(R.color.textview_70BE72));
            binding.tvTrueAnswer.setTextColor(UiUtils.getColor(R.color.textview_70BE72));
            binding.tvTextMineAnswer.setTextColor(UiUtils.getColor(R.color.text_9));
            binding.tvMineAnswer.setTextColor(UiUtils.getColor(R.color.text_9));
            binding.tvTextQuestionParsing.setTextColor(UiUtils.getColor(R.color.text_2));
            binding.tvQuestionParsing.setTextColor(UiUtils.getColor(R.color.text_6));
            binding.tvTextRelationInfo.setTextColor(UiUtils.getColor(R.color.textview_AAAAAA));
            binding.tvRelationInfo.setTextColor(UiUtils.getColor(R.color.text_3));
            if (((DoExamActivity) getActivity()).doExamMode != DoExamMode.parsingDirect) {//如果不是直接显示解析，则对答案做日间处理
                if (!StringUtils.isEmpty(userAnswer)) {//用户有答案
                    binding.tvMineAnswer.setTextColor(UiUtils.getColor(R.color.text_9));
                } else {
                    binding.tvMineAnswer.setTextColor(UiUtils.getColor(R.color.text_9));
                }
            }
        }
        if (examOptionListAdapter != null) {
            examOptionListAdapter.notifyDataSetChanged();
        }

        updateFontSize();
    }

    /**
     * 更新字体大小
     */
    private void updateFontSize() {
        LogUtils.e("updateFontSize", "------updateFontSize------");
        // Stored font choice: 1 selects large, 2 selects small, and any other value, including an
        // unset key, falls through to standard.
        int index = SPhelper.getInt("sp_key_do_exam_font_size");
        // These defaults are partly overwritten per branch. For index 1, topic and answer become
        // 20 and parsing stays 20. For index 2, topic stays 14 while answer and parsing become 14.
        // Otherwise topic becomes 16, answer stays 16 and parsing becomes 16.
        float topicTextSize = 14;
        float answerTextSize = 16;
        float parsingTextSize = 20;
        if (index == 1) {//大号字体
            LogUtils.e("updateFontSize", "------updateFontSize------large");
            // webSettings is null until initWebView has run, so the first call from
            // onCreateFragment skips the zoom. Web text zoom follows the same choice: 120, 80 or
            // 100 percent.
            if (webSettings != null) {//大号字体
                webSettings.setTextZoom(120);
            }
            topicTextSize = 20;
            answerTextSize = 20;
        } else if (index == 2) {//小号字体
            LogUtils.e("updateFontSize", "------updateFontSize------small");
            if (webSettings != null) {//小号字体
                webSettings.setTextZoom(80);
            }
            answerTextSize = 14;
            parsingTextSize = 14;
        } else {//标准字体
            LogUtils.e("updateFontSize", "------updateFontSize------else");
            if (webSettings != null) {//标准字体
                webSettings.setTextZoom(100);
            }
            topicTextSize = 16;
            parsingTextSize = 16;
        }
        binding.tvQuestionTopic.setTextSize(topicTextSize);
        binding.tvTextTrueAnswer.setTextSize(answerTextSize);
        binding.tvTrueAnswer.setTextSize(answerTextSize);
        binding.tvTextMineAnswer.setTextSize(answerTextSize);
        binding.tvMineAnswer.setTextSize(answerTextSize);
        // The parsing label stays at 12 in every mode; only its content text scales.
        binding.tvTextQuestionParsing.setTextSize(12);
        binding.tvQuestionParsing.setTextSize(parsingTextSize);
        binding.tvTextRelationInfo.setTextSize(parsingTextSize);
        binding.tvRelationInfo.setTextSize(parsingTextSize);
        // Re-binds the option rows after the header sizes change.
        if (examOptionListAdapter != null) {
            examOptionListAdapter.notifyDataSetChanged();
        }
    }


    /**
     * The last page is detected as totalPager == currentPosition + 1; for example, totalPager 10
     * and position 9. On the last page, parsingGrades returns to the grades, parsingDirect closes
     * the activity, and every other mode submits. On earlier pages it advances the pager. Button
     * visibility is set in updateParseAndNextShowStatus, so in standard mode the button only
     * appears after an answer.
     */
    private void initListener() {
        binding.tvNextQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((DoExamActivity) getActivity()).totalPager == (currentPosition + 1)) {//已经是最后一页
                    if (((DoExamActivity) getActivity()).doExamMode == DoExamMode.parsingGrades) {//如果还能返回看成绩，则直接返回
                        ((DoExamActivity) getActivity()).jumpToGrades();
                    } else if (((DoExamActivity) getActivity()).doExamMode == DoExamMode.parsingDirect) {//直接解析模式则退出
                        getActivity().finish();
                    } else {//提交
                        ((DoExamActivity) getActivity()).submit();
                    }
                } else {//不是最后一页，跳转到下一题
                    ((DoExamActivity) getActivity()).switchVPToNext();
                }
            }
        });
    }

    /**
     * Assigned only by initWebView. It is read by updateFontSize to scale web text, which is why
     * that method null-checks it.
     */
    WebSettings webSettings;

    private void initData() {
        // Binds nothing unless the list is non-empty and 0 <= currentPosition < size. For example,
        // with a size of 5, positions 0 to 4 are accepted.
        if (((DoExamActivity) getActivity()).mExamQuestionEntityList.size() > 0 && currentPosition < ((DoExamActivity) getActivity()).mExamQuestionEntityList.size() && currentPosition >= 0) {//列表数据可以用
            mExamQuestionEntity = ((DoExamActivity) getActivity()).mExamQuestionEntityList.get(currentPosition);
            if (mExamQuestionEntity != null) {//当前数据可以用
                List<QuestionListBean.DataBean.NameListBean> name_list = mExamQuestionEntity.getName_list();
                // The topic is the first element of the name list, given as HTML and rendered in
                // the TextView through Html.fromHtml.
                String content = name_list.get(0).getName();
                binding.tvQuestionTopic.setText(Html.fromHtml(content));
                //显示题目
                binding.tvQuestionTopic.setVisibility(View.VISIBLE);

                List<QuestionListBean.DataBean.AnswersBean> answers = mExamQuestionEntity.getAnswers();
                if (answers != null) {//让试题选项可以使用
                    examOptionEntityList = answers;
                }
                //设置选项适配器
                binding.rcExamOptionList.setLayoutManager(new LinearLayoutManager(mContext));
                examOptionListAdapter = new ExamOptionListAdapter(examOptionEntityList);
                binding.rcExamOptionList.setAdapter(examOptionListAdapter);
                // A stored answer on the host entity is restored, for example when returning to a
                // page. Because userAnswer is then non-empty, option clicks are ignored.
                if (!StringUtils.isEmpty(mExamQuestionEntity.getUserAnswer())) {//如果有用户选择答案了
                    userAnswer = mExamQuestionEntity.getUserAnswer();
                    examOptionListAdapter.setUserAnswer(userAnswer);
                } else {//没有选择答案，则对自己的答案进行处理
                    // Unanswered path. The correct letter is compared with the still empty
                    // userAnswer, so setCorrect receives true only when no option has correct == 1
                    // (both strings are then empty); otherwise it receives false.
                    examOptionListAdapter.setUserAnswer(userAnswer);
                    String correctOption = "";
                    // If several options are flagged correct, the last one in list order is kept.
                    for (int f = 0; f < examOptionEntityList.size(); f++) {
                        if (examOptionEntityList.get(f).getCorrect() == 1) {//当前选项是正确的
                            correctOption = examOptionEntityList.get(f).getOption();
                        }
                    }
                    ((DoExamActivity) getActivity()).mExamQuestionEntityList.get(currentPosition).setCorrect(userAnswer.equals(correctOption));
                }
                // In both review modes the adapter is told to show results. Clicks are also
                // blocked there by getExamStatus.
                if (((DoExamActivity) getActivity()).doExamMode == DoExamMode.parsingGrades || ((DoExamActivity) getActivity()).doExamMode == DoExamMode.parsingDirect) {//在跳转过来后，直接显示结果，不允许再次点击做题
                    examOptionListAdapter.setShowResult(true);
                }
                examOptionListAdapter.notifyDataSetChanged();
                examOptionListAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        // When the stored "collect" preference equals "1", option clicks do
                        // nothing.
                        if (SPhelper.getString("collect").equals("1")) {//查看收藏
                            return;
                        }
                        // Guards against a click position outside the option list.
                        if (examOptionEntityList.size() > 0 && position < examOptionEntityList.size()) {//数据可用
                            //只有标准模式才可单击
                            if (getExamStatus() && StringUtils.isEmpty(userAnswer)) {//当前可以做题写选择单击事件
                                userAnswer = examOptionEntityList.get(position).getOption();
                                //更新适配器的显示
                                examOptionListAdapter.setUserAnswer(userAnswer);
                                examOptionListAdapter.notifyDataSetChanged();
                                //更新下一题，解析的显示状态
                                updateParseAndNextShowStatus();
                                //通知做题activity更新当前用户做题内容
                                ((DoExamActivity) getActivity()).updateUserChoice(currentPosition, userAnswer);
                                //更新当前试题在父类中的记录，是否正确
                                if (examOptionEntityList.get(position).getCorrect() == 1) {//是正确的
                                    ((DoExamActivity) getActivity()).mExamQuestionEntityList.get(currentPosition).setCorrect(true);
                                    //答对自动跳下一题
                                    if (DensityUtil.getIsAutoNextQuestion()) {
                                        ((DoExamActivity) getActivity()).switchVPToNextByTrue();
                                        if (currentPosition == (((DoExamActivity) getActivity()).mExamQuestionEntityList.size() - 1)) {//当前是最后一题，交卷
                                            ((DoExamActivity) getActivity()).submit();
                                        }
                                    }
                                } else {//不正确
                                    ((DoExamActivity) getActivity()).mExamQuestionEntityList.get(currentPosition).setCorrect(false);
                                }
                            }
                        }

                    }
                });
                // Sets the initial panel and button state for a freshly bound page, including
                // restored answers and review modes.
                updateParseAndNextShowStatus();
            }
        }
    }

    /**
     * 是否允许单击选项
     *
     * @return 当前是标准做题模式时为true
     */
    public boolean getExamStatus() {
        // Option clicks are accepted only in DoExamMode.standard; both parsing modes return false.
        return ((DoExamActivity) getActivity()).doExamMode == DoExamMode.standard;
    }

    /**
     * In the shown code this runs only on the theme-change event, after updateThemeMode. On the
     * first such event, updateFontSize therefore sees webSettings still null, and the zoom is
     * applied from the next theme or font event. It returns early when no question was bound.
     */
    private void initWebView() {
        if (mExamQuestionEntity == null) {
            return;
        }
        if (DensityUtil.getIsOpenNightMode()) {
            // The view background uses the same colors as the page body from getHtmlData, night
            // text_2 or day FAFAFA.
            binding.webQuestionTopic.setBackgroundColor(UiUtils.getColor(R.color.text_2));
        } else {
            binding.webQuestionTopic.setBackgroundColor(UiUtils.getColor(R.color.textview_FAFAFA));
        }
        binding.webQuestionTopic.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Storing the settings here is what enables text zoom in updateFontSize.
        webSettings = binding.webQuestionTopic.getSettings();                               // 获取设置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {                      //允许加载http和https混合内容
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSettings.setJavaScriptEnabled(true);                                           //JavaScriptEnabled
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);                       //js中的window.open就会自动打开窗口
        webSettings.setDomStorageEnabled(true);                                           //启用或禁用DOM缓存。
        webSettings.setDatabaseEnabled(true);                                             //开启数据库缓存
        webSettings.setBuiltInZoomControls(false);                                        //隐藏缩放按钮
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);        //自适应屏幕
        webSettings.setLoadWithOverviewMode(true);                                    // 保持布局和概览
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {                   // API number 11以上的设备才采用这个方法
            webSettings.setDisplayZoomControls(false);                                        //关闭缩放控制
        }
        webSettings.setAllowFileAccess(true);                        //  设置允许访问文件数据
        webSettings.setAppCacheEnabled(true);                             //开启应用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);   //不使用缓存
        binding.webQuestionTopic.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Image loading is unblocked once the page has finished loading.
                view.getSettings().setBlockNetworkImage(false);         //开放图片加载
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书校验失败时取消加载
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true keeps link taps from navigating the WebView away from the
                // question page.
                return true;
            }
        });
        // Uses the same first name-list element as the TextView topic, wrapped into a full page.
        String content = mExamQuestionEntity.getName_list().get(0).getName();
        String html = getHtmlData(content);
        // The page is loaded from a string with an empty base URL and UTF-8 encoding.
        binding.webQuestionTopic.loadDataWithBaseURL("", html, "text/html", "utf-8", null);
    }

    /**
     * 更新夜间模式&&展示在webview中
     *
     * @param bodyHTML 题目内容
     * @return 完整的html页面
     */
    private String getHtmlData(String bodyHTML) {
        // Wraps the question fragment in a full page whose viewport meta fixes the scale and
        // disables user zoom. Its CSS caps image width at the page width. Only the body colors
        // differ between modes: night uses background #222222 with text #EFEFEF, day uses #FAFAFA
        // with #333333, and both use 16.5px text. bodyHTML is inserted as given.
        if (DensityUtil.getIsOpenNightMode()) {
            String head = "<html><head>"
                    + "<meta name=\"viewport\" " +
                    "content=\"" +
                    "width=device-width, " +
                    "initial-scale=1.0, " +
                    "user-scalable=no\"> " +
                    "<style>" +
                    "img{max-width: 100%; width:auto; height:auto!important;}" +
                    "</style>" +
                    "</head>" + "<body style='background-color:#222222;color:#EFEFEF;font-size:16.5px'>";
            return head + bodyHTML + "</body></html>";
        } else {
            String head = "<html><head>"
                    + "<meta name=\"viewport\" " +
                    "content=\"" +
                    "width=device-width, " +
                    "initial-scale=1.0, " +
                    "user-scalable=no\"> " +
                    "<style>" +
                    "img{max-width: 100%; width:auto; height:auto!important;}" +
                    "</style>" +
                    "</head>" + "<body style='background-color:#FAFAFA;color:#333333;font-size:16.5px'>";
            return head + bodyHTML + "</body></html>";
        }
    }


    /**
     * 显示解析内容
     */
    private void updateParseAndNextShowStatus() {
        //是否显示解析内容
        if ((!StringUtils.isEmpty(userAnswer) && isShowResolution == 1) || ((DoExamActivity) getActivity()).doExamMode == DoExamMode.parsingGrades || ((DoExamActivity) getActivity()).doExamMode == DoExamMode.parsingDirect || collect == 1002) {
            // The panel opens when the question is answered with isShowResolution == 1, in either
            // review mode, or when collect is 1002.
            binding.llParentParsing.setVisibility(View.VISIBLE);
            //计算当前答案的正确率（每个选项的选择率）
            if (mExamQuestionEntity != null) {
                if (examOptionEntityList.size() > 0) {
                    // Concatenates the letters of all correct options in list order; for example,
                    // with A and C flagged the text is "AC". Null entries are skipped.
                    StringBuffer stringBuffer = new StringBuffer();
                    StringBuffer rateSelect = new StringBuffer();
                    for (int f = 0; f < examOptionEntityList.size(); f++) {
                        QuestionListBean.DataBean.AnswersBean examOptionEntity = examOptionEntityList.get(f);
                        if (examOptionEntity != null) {
                            if (examOptionEntity.getCorrect() == 1) {//当前选项是正确的
                                stringBuffer.append(examOptionEntity.getOption());//试题正确答案
                            }
                            if (rateSelect.length() > 0) {//选项之间用空格分隔
                                rateSelect.append("        ");
                            }
                            rateSelect.append(String.format(UiUtils.getString(R.string.string_format_select_rate), examOptionEntity.getOption(), examOptionEntity.getSelectrate()));//选择率
                            rateSelect.append("%");
                        }
                    }
                    binding.tvTrueAnswer.setText(stringBuffer.toString());
                } else {
                    // With no options, the correct-answer text is cleared.
                    binding.tvTrueAnswer.setText("");
                }
            }
            // In parsingDirect the user's-answer row is left untouched.
            if (((DoExamActivity) getActivity()).doExamMode != DoExamMode.parsingDirect) {//如果不是直接显示解析
                if (!StringUtils.isEmpty(userAnswer)) {//用户有答案
                    binding.tvMineAnswer.setText(userAnswer);
                } else {
                    // An unanswered question shows "无", colored white at night and text_3 by day.
                    binding.tvMineAnswer.setText("无");
                    binding.tvMineAnswer.setTextColor(UiUtils.getColor(DensityUtil.getIsOpenNightMode() ? R.color.white : R.color.text_3));
                }
            }
            //解析内容也赋值给解析控件
            //判断解析的内容是不是空
            if (!StringUtils.isEmpty(mExamQuestionEntity.getExplain_list().get(0).getName())) {//解析内容不为空
                // Explanation HTML comes from the first explain_list element. The image getter
                // loads embedded images into this TextView.
                binding.tvQuestionParsing.setText(Html.fromHtml(mExamQuestionEntity.getExplain_list().get(0).getName(),  ImageGetterUtils.getImageGetter(getActivity(), binding.tvQuestionParsing), null));
            } else {//解析内容为空
                binding.tvQuestionParsing.setText("");
            }
        } else {
            binding.llParentParsing.setVisibility(View.GONE);
        }

        //判断下一题或者去交卷能否显示，如果要去交卷
        if (((DoExamActivity) getActivity()).totalPager == (currentPosition + 1)) {//已经是最后一页
            // On the last page the button label depends on mode: "返回查看成绩" in parsingGrades, "退出"
            // in parsingDirect, and the submit text in standard mode once answered, hidden before
            // that.
            if (((DoExamActivity) getActivity()).doExamMode == DoExamMode.parsingGrades) {//如果还能返回看成绩，则显示
                binding.tvNextQuestion.setVisibility(View.VISIBLE);
                binding.tvNextQuestion.setText("返回查看成绩");
            } else if (((DoExamActivity) getActivity()).doExamMode == DoExamMode.parsingDirect) {//直接解析模式显示退出
                binding.tvNextQuestion.setVisibility(View.VISIBLE);
                binding.tvNextQuestion.setText("退出");
            } else {
                if (!StringUtils.isEmpty(userAnswer)) {//如果用户做了答案，显示交卷
                    binding.tvNextQuestion.setVisibility(View.VISIBLE);
                    binding.tvNextQuestion.setText(UiUtils.getString(R.string.exam_question_submit));
                } else {
                    binding.tvNextQuestion.setVisibility(View.GONE);
                }
            }
        } else {
            //判断下一题$返回看成绩能否显示
            if (StringUtils.isEmpty(userAnswer) && ((DoExamActivity) getActivity()).doExamMode != DoExamMode.parsingGrades && ((DoExamActivity) getActivity()).doExamMode != DoExamMode.parsingDirect) {//如果当前用户没有做答案，这不显示下一题
                // On other pages the button is hidden only when unanswered outside both review
                // modes; otherwise it reads as next.
                binding.tvNextQuestion.setVisibility(View.GONE);
            } else {
                binding.tvNextQuestion.setVisibility(View.VISIBLE);
                binding.tvNextQuestion.setText(UiUtils.getString(R.string.exam_question_next));
            }
        }
        // Collect mode 1002 overrides the rules above: the panel is always shown and navigation is
        // hidden.
        if (collect == 1002) {
            binding.llParentParsing.setVisibility(View.VISIBLE);
            binding.tvNextQuestion.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the page index so it survives recreation.
        outState.putInt("position", currentPosition);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restores the saved index; nothing here re-runs initData.
        if (savedInstanceState != null) {
            currentPosition = savedInstanceState.getInt("position");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateFragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because both branches touch views. Event 10002 re-styles the
     * views and rebuilds the WebView page with the new colors from getHtmlData; event 10003
     * re-applies font sizes only.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getType() == 10002) {//切换夜间模式
            updateThemeMode();
            initWebView();
        } else if (event.getType() == 10003) {//切换字体大小
            updateFontSize();
        }
    }
}
