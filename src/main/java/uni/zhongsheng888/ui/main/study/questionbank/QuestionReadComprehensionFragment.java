/*
 * Shows one reading-comprehension exam item from the hosting DoExamActivity. The passage is
 * rendered as HTML text in a TextView. Its child questions open on demand in a bottom-sheet dialog
 * whose ViewPager holds one EnReadComprehensionOptionView per child. onCreateFragment reads the
 * item's position and record id, fills the passage, wires the answer and next buttons, applies
 * theme and font size, then registers for EventBus events. An answered child is written back into
 * the shared item and passed to the activity for recording. On the last item, the next button ends
 * the session according to the exam mode; otherwise it advances the activity's pager.
 */
package uni.zhongsheng888.ui.main.study.questionbank;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import biz.laenger.android.vpbs.BottomSheetUtils;

import com.alibaba.fastjson.JSON;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import uni.zhongsheng888.ApiUrl;
import uni.zhongsheng888.R;
import uni.zhongsheng888.adapter.ViewPagerAdapter;
import uni.zhongsheng888.base.BaseBean;
import uni.zhongsheng888.base.BaseFragment;
import uni.zhongsheng888.base.MyCallback;
import uni.zhongsheng888.bean.QuestionListBean;
import uni.zhongsheng888.databinding.FragmentQuestionReadComprehensionBinding;
import uni.zhongsheng888.ui.main.study.questionbank.child.BigSmallQuesDataListener;
import uni.zhongsheng888.ui.main.study.questionbank.child.EnReadComprehensionOptionView;
import uni.zhongsheng888.utils.ClickUtils;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.SPhelper;
import uni.zhongsheng888.utils.UiUtils;
import uni.zhongsheng888.utils.constants.DoExamMode;
import uni.zhongsheng888.utils.constants.MessageEvent;
import uni.zhongsheng888.view.AutoHeightViewPager;

/**
 * 阅读理解做题界面
 */
public class QuestionReadComprehensionFragment extends BaseFragment<FragmentQuestionReadComprehensionBinding> {
    /**
     * Same object as the activity's list entry, so writes to its children change that entry too.
     */
    private QuestionListBean.DataBean mExamQuestionEntity;
    private int currentPosition = 0;
    /**
     * Record id from the "mRecordid" argument, sent as record_id by getQuestionRecord.
     */
    private String mRecordid = "";

    @Override
    public void onCreateFragment(Bundle savedInstanceState) {
        currentPosition = getArguments().getInt("position", 0);
        mRecordid = getArguments().getString("mRecordid");
        initData();
        initListener();
        updateThemeMode();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // With a null event, inTouchInslideOfView returns true, so this log always prints true.
        Log.e(TAG, "onCreateFragment: " + inTouchInslideOfView(binding.tvQuestionTopic, null));
    }

    /**
     * 判断该View是否响应触控
     *
     * @param view  需要判断的view
     * @param event 触控事件,当event为null时默认全方位响应事件,主要用于控制
     */
    public boolean inTouchInslideOfView(View view, MotionEvent event) {
        if (event == null) {
            return true;
        }
        // The view's window position and size form a box, and the event's getX()/getY() are
        // compared directly to it. The comparisons are strict, so a point exactly on an edge
        // returns false.
        final int location[] = new int[2];
        view.getLocationInWindow(location);
        int miniX = location[0];
        int miniY = location[1];
        return (event.getX() > miniX
                && event.getX() < miniX + view.getWidth()
                && event.getY() > miniY
                && event.getY() < miniY + view.getHeight());
    }

    /**
     * Night mode gives a dark root with text_9 passage text, and day mode a light root with
     * text_6; the font size is then reapplied.
     */
    private void updateThemeMode() {
        boolean isOpenNightMode = DensityUtil.getIsOpenNightMode();
        if (isOpenNightMode) {
            binding.rootLl.setBackgroundColor(UiUtils.getColor(R.color.text_2));
            binding.tvQuestionTopic.setTextColor(UiUtils.getColor(R.color.text_9));
        } else {
            binding.rootLl.setBackgroundColor(UiUtils.getColor(R.color.textview_FAFAFA));
            binding.tvQuestionTopic.setTextColor(UiUtils.getColor(R.color.text_6));
        }
        updateFontSize();
    }

    private void updateFontSize() {
        int fontSizeMode = SPhelper.getInt("sp_key_do_exam_font_size");//字体大小模式
        // Maps mode 1 to 20, mode 2 to 14, and anything else, including an unset value, to 16;
        // setTextSize(float) takes these values as sp.
        float fontSize = 16f;
        if (fontSizeMode == 1) {//大
            fontSize = 20f;
        } else if (fontSizeMode == 2) {//小
            fontSize = 14f;
        } else {//标准
            fontSize = 16f;
        }
        binding.tvQuestionTopic.setTextSize(fontSize);
    }

    private void initListener() {
        // Both clicks act only when ClickUtils.isClick() returns true.
        binding.answerQuestionTv.setOnClickListener(view -> {//答题
            if (ClickUtils.isClick()) {
                showOptionListDialog();
            }
        });
        binding.tvNextQuestion.setOnClickListener(view -> {//下一题
            if (ClickUtils.isClick()) {
                // currentPosition is zero-based, so with totalPager 10 the item at position 9 is
                // the last one and takes the finishing branch.
                if (((DoExamActivity) getActivity()).totalPager == currentPosition + 1) {
                    //最后一题
                    if (((DoExamActivity) getActivity()).doExamMode == DoExamMode.parsingGrades) {//解析模式-成绩
                        ((DoExamActivity) getActivity()).jumpToGrades();
                    } else if (((DoExamActivity) getActivity()).doExamMode == DoExamMode.parsingDirect) {//解析模式-直接解析
                        getActivity().finish();
                    } else {
                        ((DoExamActivity) getActivity()).submit();
                    }
                } else {
                    ((DoExamActivity) getActivity()).switchVPToNext();
                }

            }
        });
    }

    /**
     * 查看所有题目
     */
    private int optionsVpIndex = 0;
    /**
     * Views of the most recently built dialog; the page listeners and the counter use them.
     */
    private AutoHeightViewPager optionsVp;
    /**
     * Behavior that the drag callback expands; showBottomSheetDialog fills it only while it is
     * still null.
     */
    private BottomSheetBehavior bottomSheetBehavior = null;
    private TextView optionNumTv;

    /**
     * Builds a fresh dialog view on each call, and does nothing when the item is missing or has no
     * children.
     */
    private void showOptionListDialog() {
        if (mExamQuestionEntity != null && mExamQuestionEntity.getChildren() != null && !mExamQuestionEntity.getChildren().isEmpty()) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_en_read_comprehension, null);
            optionNumTv = view.findViewById(R.id.option_num_tv);
            // optionsVpIndex stays 0, so the counter opens as 1/N, for example 1/5 for five
            // children.
            optionNumTv.setText("" + (optionsVpIndex + 1) + "/" + mExamQuestionEntity.getChildren().size());
            optionsVp = view.findViewById(R.id.options_vp);
            List<EnReadComprehensionOptionView> mReadComprehensionOptionViews = new ArrayList<>();
            int childIndex = 0;
            // Every child gets a page here whatever its type, so childIndex matches both the page
            // position and the child's index in getChildren().
            for (QuestionListBean.DataBean.QuestionChildren item : mExamQuestionEntity.getChildren()) {
                EnReadComprehensionOptionView mReadComprehensionOptionView = new EnReadComprehensionOptionView(getContext());
                mReadComprehensionOptionView.setBigSmallQuesDataListener(new BigSmallQuesDataListener() {
                    @Override
                    public void quesData(QuestionListBean.DataBean.QuestionChildren item, int position) {
                        List<QuestionListBean.DataBean.QuestionChildren> children = mExamQuestionEntity.getChildren();
                        // Pages and children line up one to one, so position indexes the children
                        // list directly.
                        children.set(position, item);
                        mExamQuestionEntity.setChildren(children);
                        ((DoExamActivity) getContext()).getQuestionRecord(item.id, item.useAnswer);
                    }
                });
                mReadComprehensionOptionView.setViewData(item, childIndex, ((DoExamActivity) getActivity()).doExamMode);
                mReadComprehensionOptionViews.add(mReadComprehensionOptionView);
                childIndex++;
            }
            ViewPagerAdapter mAdpter = new ViewPagerAdapter<View>((List) mReadComprehensionOptionViews);
            optionsVp.setAdapter(mAdpter);
            mAdpter.notifyDataSetChanged();
            //把AutoHeightViewPager设置给BottomSheetUtils，使底部弹窗内的ViewPager能正确处理滑动
            BottomSheetUtils.setupViewPager(optionsVp);
            //按小题数量初始化各页高度记录
            optionsVp.initIndexList(mExamQuestionEntity.getChildren().size());
            // This listener refits the pager height to the selected page; the next one refreshes
            // the counter.
            optionsVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    //选中页后按该页内容更新高度
                    optionsVp.updateHeight(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            optionsVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    optionNumTv.setText("" + (position + 1) + "/" + mExamQuestionEntity.getChildren().size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // The peek height passed to the sheet is 80% of screen height, for example 1600 px on
            // a 2000 px screen.
            int screenHeight = ScreenUtils.getScreenHeight(getActivity());

            showBottomSheetDialog(getActivity(), (int) (screenHeight * 0.8f), view, ((DoExamActivity) getActivity()).doExamMode);
        }
    }


    private void initData() {
        // With an empty list or an out-of-range position, mExamQuestionEntity stays null, and the
        // answer button then opens nothing.
        if (((DoExamActivity) getActivity()).mExamQuestionEntityList.size() > 0 && currentPosition < ((DoExamActivity) getActivity()).mExamQuestionEntityList.size() && currentPosition >= 0) {
            mExamQuestionEntity = ((DoExamActivity) getActivity()).mExamQuestionEntityList.get(currentPosition);
            if (mExamQuestionEntity != null) {
                String topStr = mExamQuestionEntity.getName_list().get(0).getName();
                // Html.fromHtml turns the passage markup into styled text for the TextView; only
                // the first name entry is used.
                binding.tvQuestionTopic.setText(Html.fromHtml(topStr));
                binding.tvQuestionTopic.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 是否为标准模式
     */
    private boolean getExamStatus() {
        return ((DoExamActivity) getActivity()).doExamMode == DoExamMode.standard;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在必要时，记住当前的位置
        outState.putInt("position", currentPosition);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            currentPosition = savedInstanceState.getInt("position");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreateFragment, so the bus stops delivering events to
        // a destroyed fragment.
        EventBus.getDefault().unregister(this);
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
     * Sheet height is 3/5 of display height in standard mode and 4/5 otherwise, for example 1200
     * or 1600 px on a 2000 px display. The sheet is then set to expanded before the dialog is
     * shown.
     */
    private void showBottomSheetDialog(Activity activity, int dialogHeight, View view, DoExamMode doExamMode) {
        // 首先，创建BottomSheetDialog
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView(view);
        // 然后，设置背景透明并按做题模式调整弹窗高度
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundColor(Color.TRANSPARENT);
        FrameLayout bottomSheet = (FrameLayout) dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            if (doExamMode == DoExamMode.standard) {
                layoutParams.height = getResources().getDisplayMetrics().heightPixels * 3 / 5;
                bottomSheet.setLayoutParams(layoutParams);
            } else {
                layoutParams.height = getResources().getDisplayMetrics().heightPixels * 4 / 5;
                bottomSheet.setLayoutParams(layoutParams);

            }
            // This local shadows the field; the field is set below from the same sheet only if it
            // is still null.
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            bottomSheetBehavior.setPeekHeight(dialogHeight);//设置弹出的高度，不设置默认显示一半
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);//展开
        }
        if (bottomSheetBehavior == null) {
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        }
        // The callback reads the field, so it expands whichever behavior the field holds.
        bottomSheetBehavior.addBottomSheetCallback(mBottomSheetCallback);
        dialog.show();
    }

    private BottomSheetBehavior.BottomSheetCallback mBottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                //拖动时保持全屏展开，避免手势把弹窗拖下去
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);//展开
            }
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {

        }
    };


    /**
     * 提交本题的作答记录
     */
    private void getQuestionRecord(String question_id, String answer) {
        // Posts record_id, question_id and answer as parameters; each is prefixed with "", so a
        // null value is sent as the text "null".
        Log.e(TAG, "getQuestionRecord: " + mRecordid);
        DensityUtil.okHttpUtilsPost(mContext)
                .url(ApiUrl.QUESTIONRECORD)
                .addParams("record_id", "" + mRecordid)
                .addParams("question_id", "" + question_id)//题目id
                .addParams("answer", "" + answer)//答案
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String response) {
                        Log.d("做题54", response);
                        // Only code 200 counts as success and is just logged; any other code shows
                        // the server's msg in a toast.
                        BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                        if (baseBean.getCode() == 200) {//提交成功
                            Log.d("DoExamActivity", "提交成功");
                        } else {
                            Toast.makeText(mContext, "" + baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
