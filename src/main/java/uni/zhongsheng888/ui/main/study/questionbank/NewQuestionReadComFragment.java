/*
 * Shows one reading-comprehension exam item from the hosting DoExamActivity's list. The shared
 * passage goes into a WebView, and each child question of a supported type becomes a page of a
 * ViewPager below it. onCreateFragment reads the item's position and record id from the arguments,
 * then initData picks the item and calls showBottomQuestion to build the pages. Each page view
 * reports an answered child through bigSmallQuesDataListener, which writes it back into the shared
 * item and hands its id and answer to the activity. EventBus theme and font events arrive on the
 * main thread and restyle the root.
 */
package uni.zhongsheng888.ui.main.study.questionbank;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import uni.zhongsheng888.R;
import uni.zhongsheng888.adapter.ViewPagerAdapter;
import uni.zhongsheng888.base.BaseFragment;
import uni.zhongsheng888.bean.QuestionListBean;
import uni.zhongsheng888.databinding.NewQuestionReadCompFragmentBinding;
import uni.zhongsheng888.ui.main.study.questionbank.child.BigSmallQuesDataListener;
import uni.zhongsheng888.ui.main.study.questionbank.child.EnMulitiChoiceOptionView;
import uni.zhongsheng888.ui.main.study.questionbank.child.EnReadComprehensionOptionView;
import uni.zhongsheng888.ui.main.study.questionbank.child.EnShotAnswerView;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.SPhelper;
import uni.zhongsheng888.utils.UiUtils;
import uni.zhongsheng888.utils.constants.MessageEvent;

/**
 * 新做题界面 阅读理解
 */
public class NewQuestionReadComFragment extends BaseFragment<NewQuestionReadCompFragmentBinding> {
    /**
     * Item shown here, taken from the activity's list as the same object, so children replaced
     * through the listener also change that list's entry.
     */
    private QuestionListBean.DataBean mExamQuestionEntity;
    /**
     * Index of this item in the activity's list, read from the "position" argument; defaults to 0.
     */
    private int currentPosition = 0;
    private String mRecordid = "";
    /**
     * Only read for the counter's first text, so the counter opens at 1.
     */
    private int optionsVpIndex = 0;

    @Override
    public void onCreateFragment(Bundle savedInstanceState) {
        // getArguments() is dereferenced directly, so arguments must be set before the fragment is
        // created.
        currentPosition = getArguments().getInt("position", 0);
        mRecordid = getArguments().getString("mRecordid");
        initData();
        updateThemeMode();
        // The isRegistered check avoids a second register call, which EventBus rejects, if this
        // runs again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    private void initData() {
        // With an empty list or an out-of-range position, mExamQuestionEntity stays null, and
        // showBottomQuestion then builds no pages.
        if (((DoExamActivity) getActivity()).mExamQuestionEntityList.size() > 0 && currentPosition < ((DoExamActivity) getActivity()).mExamQuestionEntityList.size() && currentPosition >= 0) {
            mExamQuestionEntity = ((DoExamActivity) getActivity()).mExamQuestionEntityList.get(currentPosition);
            if (mExamQuestionEntity != null) {
                // Only the first entry of the name list is shown, so that list must hold at least
                // one entry.
                webSettingLoadData(mExamQuestionEntity.getName_list().get(0).getName());
                binding.tvQuestionTopic.setVisibility(View.VISIBLE);//显示大小题共有的题干的头部
            }
        }
        showBottomQuestion();//显示题目

    }

    /**
     * Loads the passage HTML with JavaScript on, no base URL, as UTF-8 text/html, and asks the
     * WebView for a single-column layout.
     */
    private void webSettingLoadData(String data) {
        binding.tvQuestionTopic.getSettings().setJavaScriptEnabled(true);
        binding.tvQuestionTopic.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
        binding.tvQuestionTopic.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }


    /**
     * Delivered on the main thread because both handlers touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getType() == 10002) {//日夜模式切换事件
            updateThemeMode();
        } else if (event.getType() == 10003) {//字体大小切换事件
            updateFontSize();
        }
    }

    /**
     * 底部动态添加出题目选项viewPage
     */
    private void showBottomQuestion() {
        if (mExamQuestionEntity != null && mExamQuestionEntity.getChildren() != null && !mExamQuestionEntity.getChildren().isEmpty()) {
            // The total is the size of getChildren(), so children of types that get no page still
            // count; for example, 4 children with one unsupported type show 1/4.
            binding.optionNumTv.setText("" + (optionsVpIndex + 1) + "/" + mExamQuestionEntity.getChildren().size());
            List<View> views = new ArrayList<>();
            int childIndex = 0;
            // childIndex counts only children that got a page, so it can lag the child's position
            // in getChildren() once an unsupported q_type is skipped; the listener maps it back to
            // an index into that list.
            for (QuestionListBean.DataBean.QuestionChildren item : mExamQuestionEntity.getChildren()) {
                // q_type picks the page view: 1 gives a reading-comprehension view, 2, 8 and 5 a
                // multiple-choice view, and 4 a short-answer view. Each view gets the child, its
                // page index and the activity's doExamMode.
                if (item.q_type == 1) {//英语阅读理解
                    EnReadComprehensionOptionView enReadComprehensionOptionView = new EnReadComprehensionOptionView(getContext());
                    enReadComprehensionOptionView.setViewData(item, childIndex, ((DoExamActivity) getActivity()).doExamMode);
                    enReadComprehensionOptionView.setBigSmallQuesDataListener(bigSmallQuesDataListener);
                    views.add(enReadComprehensionOptionView);

                } else if (item.q_type == 2 || item.q_type == 8 || item.q_type == 5) {//选择题
                    EnMulitiChoiceOptionView enMulitiChoiceOptionView = new EnMulitiChoiceOptionView(getContext());
                    enMulitiChoiceOptionView.setViewData(item, childIndex, ((DoExamActivity) getActivity()).doExamMode);
                    enMulitiChoiceOptionView.setBigSmallQuesDataListener(bigSmallQuesDataListener);
                    views.add(enMulitiChoiceOptionView);

                } else if (item.q_type == 4) {//简答题
                    EnShotAnswerView enShotAnswerView = new EnShotAnswerView(getContext());
                    enShotAnswerView.setViewData(item, childIndex, ((DoExamActivity) getActivity()).doExamMode);
                    enShotAnswerView.setBigSmallQuesDataListener(bigSmallQuesDataListener);
                    views.add(enShotAnswerView);
                } else {
                    // 其他题型不添加页面，也不计入序号
                    continue;
                }
                // Reached only after a page was added, so childIndex equals that page's position
                // in the ViewPager.
                childIndex++;
            }
            // The raw List cast lets the List<View> feed the generic adapter.
            ViewPagerAdapter mAdpter = new ViewPagerAdapter<View>((List) views);
            binding.optionsVp.setAdapter(mAdpter);
            mAdpter.notifyDataSetChanged();
            //按小题数量初始化各页高度记录
            binding.optionsVp.initIndexList(mExamQuestionEntity.getChildren().size());
            binding.optionsVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    //选中页后按该页内容更新高度
                    binding.optionsVp.updateHeight(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // A second listener keeps the counter in step with the selected page, separate from
            // the height listener above.
            binding.optionsVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    binding.optionNumTv.setText("" + (position + 1) + "/" + mExamQuestionEntity.getChildren().size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    //大小题切换相关监听
    private BigSmallQuesDataListener bigSmallQuesDataListener = new BigSmallQuesDataListener() {
        @Override
        public void quesData(QuestionListBean.DataBean.QuestionChildren item, int position) {
            // Writes the answered child back; position counts only paged children, so it is mapped
            // to the child's index in getChildren() by skipping types that got no page.
            List<QuestionListBean.DataBean.QuestionChildren> children = mExamQuestionEntity.getChildren();
            // Example: types [1, 3, 2] and position 1. Index 0 counts as paged 0, index 1 (type 3)
            // is skipped, and index 2 counts as paged 1, so children[2] is replaced. The type test
            // here must match the branches in showBottomQuestion, or the mapping shifts.
            int index = -1;
            int paged = -1;
            while (paged < position) {
                index++;
                int type = children.get(index).q_type;
                if (type == 1 || type == 2 || type == 8 || type == 5 || type == 4) {
                    paged++;
                }
            }
            children.set(index, item);
            mExamQuestionEntity.setChildren(children);
            ((DoExamActivity) getContext()).getQuestionRecord(item.id, item.useAnswer);
        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Picks the root background from the night-mode flag, then reapplies the font size, so a theme
     * event restyles both.
     */
    private void updateThemeMode() {
        boolean isOpenNightMode = DensityUtil.getIsOpenNightMode();
        if (isOpenNightMode) {
            binding.rootLl.setBackgroundColor(UiUtils.getColor(R.color.text_2));
        } else {
            binding.rootLl.setBackgroundColor(UiUtils.getColor(R.color.textview_FAFAFA));
        }
        updateFontSize();
    }

    private void updateFontSize() {
        int fontSizeMode = SPhelper.getInt("sp_key_do_exam_font_size");//字体大小模式
        if (fontSizeMode == 1) {//大

        }
    }
}
