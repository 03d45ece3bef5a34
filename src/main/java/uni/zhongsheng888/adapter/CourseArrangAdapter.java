/*
 * Shows a course's chapters as an expandable tree of nested RecyclerViews whose videos can be
 * played or selected. Each top-level row builds, once per bean, a nested CourseResultAdapter for a
 * chapter's own videos or a CourseSecondLevelAdapter for its sub-chapters. That adapter in turn
 * nests deeper levels of itself or a CourseSecondLevelResultAdapter of videos, and every nested
 * adapter is stored on its bean and reattached to whichever recycled row later shows that bean.
 * Checking cascades down by setting flags on descendant beans and notifying their cached adapters.
 * Each level reports upward through a callback that marks the parent checked only when all its
 * children are, while expansion lives in each bean's subListExpand flag and is reported through
 * CheckLevelCallBack. A static showState, shared by all instances, decides whether tapping a video
 * row plays it or toggles its checkbox.
 */
package uni.zhongsheng888.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import uni.zhongsheng888.R;
import uni.zhongsheng888.base.BaseRecyclerAdapter;
import uni.zhongsheng888.base.CommonViewHolder;
import uni.zhongsheng888.bean.ChapterListBean;
import uni.zhongsheng888.ui.video.VideoPlayManager;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.LogUtils;
import uni.zhongsheng888.utils.StringUtils;

public class CourseArrangAdapter extends BaseRecyclerAdapter<ChapterListBean.DataBean> {

    private CourseArrangCallBack mCourseArrangCallBack;
    /**
     * Passed to every nested adapter and parsed with Integer.parseInt when a video is played, so
     * it must be a decimal integer string or the tap throws NumberFormatException.
     */
    private String course_item_id;
    /**
     * Static, so one setStateCheck or setStateNormal call switches every adapter in this file, in
     * every list on screen, between playing on tap and toggling on tap; the inner adapters read it
     * directly.
     */
    private static int showState;
    private ResultCheckListener resultCheckListener;
    private CheckLevelCallBack checkLevelCallBack;
    public static int STATE_NORMAL = 0;
    public static int STATE_CHECK = 1;
    private static final String TAG = "CourseArrangAdapter";
    /**
     * Name of the video whose row gets highlighted; it is handed to each nested adapter when that
     * adapter is created, so assigning this field later does not reach adapters already cached on
     * beans.
     */
    public String mVideo_name;

    public void setCheckLevelCallBack(CheckLevelCallBack checkLevelCallBack) {
        this.checkLevelCallBack = checkLevelCallBack;
    }

    public void setResultCheckListener(ResultCheckListener resultCheckListener) {
        this.resultCheckListener = resultCheckListener;
    }

    public static void setStateCheck() {
        showState = STATE_CHECK;
    }

    public static void setStateNormal() {
        showState = STATE_NORMAL;
    }

    /**
     * Registers the listener told about every chapter-level check change; it is called without a
     * null check from the nested callbacks and from setSecondLevelChecked, so it must be set
     * before any checkbox is used.
     */
    public void getCallBack(CourseArrangCallBack mCourseArrangCallBack) {
        this.mCourseArrangCallBack = mCourseArrangCallBack;
    }

    /**
     * Variant without a video to highlight; mVideo_name stays null and is passed down as null.
     */
    public CourseArrangAdapter(Context context, List<ChapterListBean.DataBean> data,
                               int layoutRes, String course_item_id) {
        super(context, data, layoutRes);
        this.course_item_id = course_item_id;
    }

    public CourseArrangAdapter(Context context, List<ChapterListBean.DataBean> data,
                               int layoutRes, String course_item_id, String mVideo_name) {
        super(context, data, layoutRes);
        this.course_item_id = course_item_id;
        this.mVideo_name = mVideo_name;
    }


    /**
     * Binds one chapter row: restores expansion from the bean, builds or reattaches the nested
     * adapter for its videos or sub-chapters, pushes the selection-mode flag down to them, and
     * re-registers the upward check callback so it drives this row's current checkbox.
     */
    @Override
    protected void bindData(CommonViewHolder holder, final ChapterListBean.DataBean data, final int position) {
        final TextView mTreenodeName = holder.getView(R.id.tv_treenode_name);
        mTreenodeName.setText(data.get_name() + "");
        final RelativeLayout rel_class_A = holder.getView(R.id.rela_class_a);
        final ImageView mIvTreenodeIcon = holder.getView(R.id.iv_treenode_icon);
        final RecyclerView mRecycleSecondLevel = holder.getView(R.id.recycle_second_level);
        final CheckBox mIdTreeNodeCheck = holder.getView(R.id.id_treeNode_check);
        // The row checkbox ends up hidden in all three cases; only the expand icon depends on
        // content, shown when the chapter has videos or sub-chapters and hidden when it has
        // neither.
        if (data.getVideo_list() == null || data.getVideo_list().size() == 0) {
            if (!(data.getChild() != null && data.getChild().size() != 0)) {
                mIdTreeNodeCheck.setVisibility(View.GONE);
                mIvTreenodeIcon.setVisibility(View.GONE);
            } else {
                mIdTreeNodeCheck.setVisibility(View.GONE);
                mIvTreenodeIcon.setVisibility(View.VISIBLE);
            }
        } else {
            mIdTreeNodeCheck.setVisibility(View.GONE);
            mIvTreenodeIcon.setVisibility(View.VISIBLE);
        }

        // The bean's subListExpand, not the view, holds expansion, so a recycled row opens or
        // closes correctly for whichever chapter it is showing now.
        rel_class_A.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!data.subListExpand) {
                    mIvTreenodeIcon.setImageResource(R.mipmap.icon_timetable_shang);
                    mRecycleSecondLevel.setVisibility(View.VISIBLE);
                    // Opening refreshes every cached adapter under this chapter, including the
                    // adapters cached on its direct children, so nested rows redraw from the
                    // current bean flags before they become visible.
                    if (data.courseResultAdapter != null) {
                        data.courseResultAdapter.notifyDataSetChanged();
                    }
                    if (data.courseSecondLevelAdapter != null) {
                        data.courseSecondLevelAdapter.notifyDataSetChanged();
                    }
                    if (data.getChild() != null) {
                        for (int i = 0; i < data.getChild().size(); i++) {
                            if (data.getChild().get(i).courseSecondLevelResultAdapter != null) {
                                data.getChild().get(i).courseSecondLevelResultAdapter.notifyDataSetChanged();
                            }
                            if (data.getChild().get(i).courseSecondLevelAdapter != null) {
                                data.getChild().get(i).courseSecondLevelAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    if (checkLevelCallBack != null) {
                        // Opening is reported as code 1 and closing as code 0, with this row's
                        // position and -1 as the third value because a top-level chapter has no
                        // parent row.
                        checkLevelCallBack.onCheckLevel(1, position, -1);
                    }
                } else {
                    mIvTreenodeIcon.setImageResource(R.mipmap.icon_timetable_xia);
                    mRecycleSecondLevel.setVisibility(View.GONE);
                    if (checkLevelCallBack != null) {
                        checkLevelCallBack.onCheckLevel(0, position, -1);
                    }
                }

                // Flipped only after both branches, so each branch tests the state as it was
                // before the click.
                data.subListExpand = !data.subListExpand;
            }
        });

        // The checkbox mirrors the bean; by the time a click listener runs CheckBox has already
        // toggled, so isChecked is the new state, which is cascaded to all descendants.
        mIdTreeNodeCheck.setChecked(data.isChecked());
        mIdTreeNodeCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSecondLevelChecked(data, mIdTreeNodeCheck.isChecked());
            }
        });
        // Reapplied on every bind because the recycled row may still show the icon and list
        // visibility of a different chapter.
        if (data.subListExpand) {
            mIvTreenodeIcon.setImageResource(R.mipmap.icon_timetable_shang);
            mRecycleSecondLevel.setVisibility(View.VISIBLE);
        } else {
            mIvTreenodeIcon.setImageResource(R.mipmap.icon_timetable_xia);
            mRecycleSecondLevel.setVisibility(View.GONE);
        }
        if (data.getVideo_list() != null && data.getVideo_list().size() > 0) {
            // Chapter holding videos directly
            final List<ChapterListBean.DataBean.VideoListBean> video_list = data.getVideo_list();
            // The chapter's list flag is copied to every video's list flag, which
            // CourseResultAdapter reads to show a checkbox instead of the play icon; clearing it
            // also unchecks every video.
            if (data.isListChecked()) {
                for (int i = 0; i < video_list.size(); i++) {
                    video_list.get(i).setVideoListChecked(true);
                }
            } else {
                for (int i = 0; i < video_list.size(); i++) {
                    video_list.get(i).setVideoListChecked(false);
                    video_list.get(i).setVideoChecked(false);
                }
            }
            if (data.courseResultAdapter != null) {
                data.courseResultAdapter.notifyDataSetChanged();
            }

            // The nested adapter is built once per bean and kept on it, so later binds in any row
            // reuse it and keep the videos' state; an item view cache as large as the video count
            // keeps that many offscreen rows' views instead of rebinding them.
            if (data.courseResultAdapter == null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                CourseResultAdapter courseResultAdapter = new CourseResultAdapter(mContext,
                        data.getVideo_list(), R.layout.item_course_result, course_item_id,mVideo_name);
                mRecycleSecondLevel.setLayoutManager(layoutManager);
                mRecycleSecondLevel.setAdapter(courseResultAdapter);
                mRecycleSecondLevel.setItemViewCacheSize(data.getVideo_list().size());
                data.courseResultAdapter = courseResultAdapter;
            } else {
                showCached(mRecycleSecondLevel, data.courseResultAdapter);
            }
            // Re-registered on each bind because the callback captures this row's checkbox;
            // without that, a cached adapter would keep updating the checkbox of whichever row
            // first bound the bean.
            data.courseResultAdapter.getCallBack(new CourseResultAdapter.CourseResultCallBack() {
                @Override
                public void callBack(boolean isChecked) {
                    int num = 0;
                    List<ChapterListBean.DataBean.VideoListBean> video_list = data.getVideo_list();
                    for (int i = 0; i < video_list.size(); i++) {
                        if (video_list.get(i).isVideoChecked()) {
                            num++;
                        }
                    }
                    // The chapter counts as checked only when every video is; with 3 videos of
                    // which 2 are checked, num is 2, so the chapter is unchecked and false is
                    // reported upward.
                    if (num == video_list.size()) {
                        data.setChecked(true);
                        mIdTreeNodeCheck.setChecked(true);
                        mCourseArrangCallBack.callBack(true);
                    } else {
                        data.setChecked(false);
                        mIdTreeNodeCheck.setChecked(false);
                        mCourseArrangCallBack.callBack(false);
                    }

                }
            });

        } else {
            if (data.getChild() != null && data.getChild().size() > 0) {
                // Chapter holding sub-chapters
                if (data.courseSecondLevelAdapter == null) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                    CourseSecondLevelAdapter adapter = new CourseSecondLevelAdapter(mContext, data.getChild(),
                            R.layout.item_course_arrang, course_item_id,mVideo_name);
                    // Depth 1 marks the first nested level, and paLevel records this chapter's
                    // position so events from the nested list carry the top-level row they belong
                    // to.
                    adapter.setLevel(1);
                    adapter.setPaLevel(position);
                    // Forwards nested expand events unchanged; the outer listener field is read at
                    // call time, so a listener set after this bind is still used.
                    adapter.setCheckLevelCallBack(new CourseSecondLevelAdapter.CheckLevelCallBack() {
                        @Override
                        public void onCheckLevel(int code, int position, int position2) {
                            if (checkLevelCallBack != null) {
                                checkLevelCallBack.onCheckLevel(code, position, position2);
                            }
                        }
                    });
                    mRecycleSecondLevel.setLayoutManager(layoutManager);
                    mRecycleSecondLevel.setAdapter(adapter);
                    // Keeps up to one cached view per sub-chapter so scrolling the nested list
                    // does not rebind them.
                    mRecycleSecondLevel.setItemViewCacheSize(data.getChild().size());
                    data.courseSecondLevelAdapter = adapter;
                } else {
                    showCached(mRecycleSecondLevel, data.courseSecondLevelAdapter);
                }

                // Same push-down as for videos: each child's list flag follows the chapter's, and
                // clearing it also unchecks each child.
                if (data.isListChecked()) {
                    List<ChapterListBean.DataBean.ChildBean> child = data.getChild();
                    for (int i = 0; i < child.size(); i++) {
                        child.get(i).setChildListChecked(true);
                    }
                } else {
                    List<ChapterListBean.DataBean.ChildBean> child = data.getChild();
                    for (int i = 0; i < child.size(); i++) {
                        child.get(i).setChildListChecked(false);
                        child.get(i).setChildChecked(false);
                    }
                }
                // A chapter that is already open refreshes its sub-chapters on bind and reports
                // code 0 with its position.
                if (data.subListExpand) {
                    data.courseSecondLevelAdapter.notifyDataSetChanged();
                    if (checkLevelCallBack != null) {
                        checkLevelCallBack.onCheckLevel(0, position, -1);
                    }
                }
                // Re-registered each bind for the same reason as the video callback; the chapter
                // is checked only when all direct children are, so 4 checked of 4 gives true and 3
                // of 4 gives false.
                data.courseSecondLevelAdapter.setCallback(new CourseSecondLevelAdapter.CourseSecondLevelCallBack() {
                    @Override
                    public void callBack(boolean isChecked) {
                        int num = 0;
                        List<ChapterListBean.DataBean.ChildBean> child = data.getChild();
                        for (int k = 0; k < child.size(); k++) {
                            if (child.get(k).isChildChecked()) {
                                num++;
                            }
                        }
                        if (num == child.size()) {
                            data.setChecked(true);
                            mIdTreeNodeCheck.setChecked(true);
                            mCourseArrangCallBack.callBack(true);
                        } else {
                            data.setChecked(false);
                            mIdTreeNodeCheck.setChecked(false);
                            mCourseArrangCallBack.callBack(false);
                        }

                    }
                });
            }
        }

    }

    /**
     * Cascades a chapter checkbox down: a chapter with videos sets each video's flag; otherwise it
     * sets each child's flag, the child's videos and the videos of the child's own children.
     * Cached adapters are then notified so visible nested rows rebind from the beans, and the new
     * state goes to the chapter-level callback. Null data is ignored.
     */
    private void setSecondLevelChecked(ChapterListBean.DataBean data, boolean isChecked) {
        if (data == null) return;
        Log.e(TAG, "setSecondLevelChecked: " + isChecked);
        List<ChapterListBean.DataBean.VideoListBean> videoList = data.getVideo_list();
        data.setChecked(isChecked);
        if (videoList != null && videoList.size() > 0) {
            for (int i = 0; i < videoList.size(); i++) {
                videoList.get(i).setVideoChecked(isChecked);
            }
        } else {
            List<ChapterListBean.DataBean.ChildBean> child = data.getChild();
            if (child != null && child.size() > 0) {
                for (int i = 0; i < child.size(); i++) {
                    child.get(i).setChildChecked(isChecked);
                    // Grandchildren receive only their videos' flags here; their own child flags
                    // are left as they were.
                    if (child.get(i).getChild() != null && child.get(i).getChild().size() > 0) {
                        for (int j = 0; j < child.get(i).getChild().size(); j++) {
                            if (child.get(i).getChild().get(j).getVideo_list() != null) {
                                List<ChapterListBean.DataBean.ChildBean.VideoListBeanX> video_list = child.get(i).getChild().get(j).getVideo_list();
                                for (ChapterListBean.DataBean.ChildBean.VideoListBeanX videoListBeanX : video_list) {
                                    videoListBeanX.setChildVideoChecked(isChecked);
                                }
                            }
                        }
                    }
                    if (child.get(i).getVideo_list() != null) {
                        List<ChapterListBean.DataBean.ChildBean.VideoListBeanX> video_list = child.get(i).getVideo_list();
                        for (ChapterListBean.DataBean.ChildBean.VideoListBeanX videoListBeanX : video_list) {
                            videoListBeanX.setChildVideoChecked(isChecked);
                        }
                    }
                }
            }
        }
        // Notifies the nested adapters this chapter caches so their visible rows rebind from the
        // updated beans.
        if (data.courseResultAdapter != null) {
            data.courseResultAdapter.notifyDataSetChanged();
        }
        if (data.courseSecondLevelAdapter != null) {
            data.courseSecondLevelAdapter.notifyDataSetChanged();
        }
        mCourseArrangCallBack.callBack(isChecked);
    }

    /**
     * Shows a nested adapter cached on a bean in a recycled row, unless the row already shows it.
     */
    private static void showCached(RecyclerView list, RecyclerView.Adapter<?> adapter) {
        // Compared by identity: a recycled row that already shows this bean's adapter is left
        // alone instead of being reset.
        if (list.getAdapter() != adapter) {
            // Layout managers are otherwise set only where a nested adapter is first built, so a
            // fresh row view shown a bean whose adapter already exists has none, and RecyclerView
            // lays out nothing without one.
            if (list.getLayoutManager() == null) {
                list.setLayoutManager(new LinearLayoutManager(list.getContext()));
            }
            list.setAdapter(adapter);
        }
    }

    /**
     * Lists a chapter's own videos; a tap on a row plays the video or, in check mode, toggles it,
     * and every check change is reported to the owning chapter row through CourseResultCallBack.
     */
    public static class CourseResultAdapter extends BaseRecyclerAdapter<ChapterListBean.DataBean.VideoListBean> {
        private CourseResultCallBack mCourseResultCallBack;
        private String course_item_id;
        private String mVideo_name;

        /**
         * Set by the outer bindData on every bind; it is called without a null check whenever a
         * video checkbox changes.
         */
        public void getCallBack(CourseResultCallBack mCourseResultCallBack) {
            this.mCourseResultCallBack = mCourseResultCallBack;
        }

        public CourseResultAdapter(Context context, List<ChapterListBean.DataBean.VideoListBean> data, int layoutRes,
                                   String course_item_id, String mVideo_name) {
            super(context, data, layoutRes);
            this.course_item_id = course_item_id;
            this.mVideo_name = mVideo_name;
        }

        @Override
        protected void bindData(CommonViewHolder holder, final ChapterListBean.DataBean.VideoListBean data, int position) {
            final TextView mTreenodeName = holder.getView(R.id.tv_treenode_name);
            // Concatenating with an empty string turns a null name into the text null instead of
            // throwing.
            mTreenodeName.setText(data.getVideo_name() + "");
            Log.e("TAG", "bindData:mVideo_name " + mVideo_name);

            // Highlight the video that is currently playing
            if (!StringUtils.isEmpty(mVideo_name)) {
                // The row whose name equals mVideo_name is drawn in the main colour.
                if (mVideo_name.equals(data.getVideo_name() + "")) {
                    mTreenodeName.setTextColor(DensityUtil.getColor(R.color.main_color));
                }
            }
            LinearLayout lin_tima = holder.getView(R.id.lin_tima);
            TextView tv_pressages = holder.getView(R.id.tv_pressages);
            TextView tv_time = holder.getView(R.id.tv_time);
            // With a record the progress text shows the completed percentage, so progress 40 reads
            // 已完成40% ; without one only the progress text is hidden while the time row stays
            // visible.
            if (data.getRecord() != null) {
                lin_tima.setVisibility(View.VISIBLE);
                tv_pressages.setText("已完成" + data.getRecord().getProgress() + "% ");
            } else {
                lin_tima.setVisibility(View.VISIBLE);
                tv_pressages.setVisibility(View.GONE);
            }

            tv_time.setText(formatTime(data.getDuration() + ""));

            final ImageView mIvTreenodeIcon = holder.getView(R.id.iv_child_play);
            final CheckBox mIdTreeNodeCheck = holder.getView(R.id.id_treeNode_check);
            // The video's list flag, pushed down by the chapter, switches the row between the
            // checkbox and the play icon.
            if (data.isVideoListChecked()) {
                mIdTreeNodeCheck.setVisibility(View.VISIBLE);
                mIvTreenodeIcon.setVisibility(View.GONE);
            } else {
                mIdTreeNodeCheck.setVisibility(View.GONE);
                mIvTreenodeIcon.setVisibility(View.VISIBLE);
            }
            // CheckBox toggles itself before the click listener runs, so isChecked is already the
            // new state written to the bean and sent up.
            mIdTreeNodeCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    data.setVideoChecked(mIdTreeNodeCheck.isChecked());
                    mCourseResultCallBack.callBack(mIdTreeNodeCheck.isChecked());
                }
            });
            Log.d("CourseResultAdapterSSS", "data.isVideoChecked():" + data.isVideoChecked());
            // setChecked does not fire click listeners, so restoring the bean's state on bind does
            // not report upward.
            mIdTreeNodeCheck.setChecked(data.isVideoChecked());
            final RelativeLayout rel_class_A = holder.getView(R.id.rela_class_a);
            rel_class_A.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Playback takes the course item id as an integer, the duration, id, name, the
                    // q480 url and the saved seconds from the record, or empty text when there is
                    // no record.
                    if (showState == STATE_NORMAL) {
                        VideoPlayManager.getInstance().playSingleVideo(view.getContext(), Integer.parseInt(course_item_id),
                                data.getDuration(), data.getVideo_id() + "", data.getVideo_name()
                                , data.getVideo_urls().getQ480(), data.getRecord() == null ? "" : data.getRecord().getSeconds() + "");
                    } else {
                        // In check mode this flips the checkbox. A click listener does not fire
                        // on setChecked, so the bean and parent are updated here as well.
                        mIdTreeNodeCheck.setChecked(!mIdTreeNodeCheck.isChecked());
                        data.setVideoChecked(mIdTreeNodeCheck.isChecked());
                        mCourseResultCallBack.callBack(mIdTreeNodeCheck.isChecked());
                    }
                }
            });
        }

        /**
         * Receives the new state of one video checkbox; the outer chapter then recounts all its
         * videos.
         */
        public interface CourseResultCallBack {
            void callBack(boolean isChecked);
        }

    }

    /**
     * One level of sub-chapters. A row with children nests another instance of this adapter one
     * level deeper; a row with videos nests a CourseSecondLevelResultAdapter. Check changes go up
     * through CourseSecondLevelCallBack and expand events through CheckLevelCallBack.
     */
    public static class CourseSecondLevelAdapter extends BaseRecyclerAdapter<ChapterListBean.DataBean.ChildBean> {
        private CheckLevelCallBack checkLevelCallBack;
        private CourseSecondLevelCallBack mCourseSecondLevelCallBack;
        private String course_item_id;
        private String mVideo_name;

        public void setCheckLevelCallBack(CheckLevelCallBack checkLevelCallBack) {
            this.checkLevelCallBack = checkLevelCallBack;
        }

        public void setPaLevel(int paLevel) {
            // Stores the enclosing list's row that owns this adapter; see the field below.
            this.paLevel = paLevel;
        }

        /**
         * Position of the parent row in the enclosing list, sent as the third value of this
         * adapter's expand events; it stays 1 until setPaLevel is called.
         */
        private int paLevel = 1;
        /**
         * Nesting depth: 1 when built by the outer adapter and one more per nested level; sent as
         * the event code when a video leaf is opened.
         */
        private int level = 1;

        public void setLevel(int level) {
            this.level = level;
        }

        /**
         * Called without a null check, including on every leaf bind, so it must be set before this
         * adapter's rows bind.
         */
        public void setCallback(CourseSecondLevelCallBack mCourseSecondLevelCallBack) {
            this.mCourseSecondLevelCallBack = mCourseSecondLevelCallBack;
        }

        public CourseSecondLevelAdapter(Context context, List<ChapterListBean.DataBean.ChildBean> data, int layoutRes,
                                        String course_item_id, String mVideo_name) {
            super(context, data, layoutRes);
            this.course_item_id = course_item_id;
            this.mVideo_name = mVideo_name;
        }

        @Override
        protected void bindData(CommonViewHolder holder, final ChapterListBean.DataBean.ChildBean data, final int position) {
            final int[] sets = {1};
            final TextView mTreenodeName = holder.getView(R.id.tv_treenode_name);
            mTreenodeName.setText(data.get_name());


            final RelativeLayout rel_class_A = holder.getView(R.id.rela_class_a);
            final ImageView mIvTreenodeIcon = holder.getView(R.id.iv_treenode_icon);
            final RecyclerView mRecycleSecondLevel = holder.getView(R.id.recycle_second_level);
            final CheckBox mIdTreeNodeCheck = holder.getView(R.id.id_treeNode_check);
            if (data.getChild() != null && data.getChild().size() > 0) {
                // Nested sub-chapters: another level of this adapter

                if (data.courseSecondLevelAdapter == null) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                    CourseSecondLevelAdapter adapter = new CourseSecondLevelAdapter(mContext, data.getChild(),
                            R.layout.item_course_arrang, course_item_id,mVideo_name);
                    mRecycleSecondLevel.setLayoutManager(layoutManager);
                    mRecycleSecondLevel.setAdapter(adapter);
                    mRecycleSecondLevel.setItemViewCacheSize(data.getChild().size());
                    // Each nested level is one deeper than this one and records this row's
                    // position as its parent.
                    adapter.setLevel(this.level + 1);
                    adapter.setPaLevel(position);
                    data.courseSecondLevelAdapter = adapter;
                    // Relays a deeper level's events, keeping code and position but replacing the
                    // third value with this adapter's own paLevel. Traced: row R of a third-level
                    // list under second-level row Q of top chapter P sends (1, R, Q); it arrives
                    // here and goes on as (1, R, P).
                    adapter.setCheckLevelCallBack(new CheckLevelCallBack() {
                        @Override
                        public void onCheckLevel(int code, int position, int position2) {
                            if (checkLevelCallBack != null) {
                                checkLevelCallBack.onCheckLevel(code, position, paLevel);
                            }
                        }
                    });
                } else {
                    showCached(mRecycleSecondLevel, data.courseSecondLevelAdapter);
                }

                // An open row refreshes its children on bind and reports code 1 with this
                // adapter's paLevel.
                if (data.subListExpand) {
                    mRecycleSecondLevel.setVisibility(View.VISIBLE);
                    data.courseSecondLevelAdapter.notifyDataSetChanged();
                    if (checkLevelCallBack != null) {
                        checkLevelCallBack.onCheckLevel(1, position, paLevel);
                    }
                } else {
                    mRecycleSecondLevel.setVisibility(View.GONE);
                }

                // Each child's list flag follows this row's, and clearing it also unchecks each
                // child.
                if (data.isChildListChecked()) {
                    List<ChapterListBean.DataBean.ChildBean> child = data.getChild();
                    for (int i = 0; i < child.size(); i++) {
                        child.get(i).setChildListChecked(true);
                    }
                } else {
                    List<ChapterListBean.DataBean.ChildBean> child = data.getChild();
                    for (int i = 0; i < child.size(); i++) {
                        child.get(i).setChildListChecked(false);
                        child.get(i).setChildChecked(false);
                    }
                }
                if (data.subListExpand) {
                    mRecycleSecondLevel.setVisibility(View.VISIBLE);
                    data.courseSecondLevelAdapter.notifyDataSetChanged();

                }
                // Re-registered every bind so it drives this row's current checkbox; its result
                // goes on to this adapter's own parent callback rather than straight to the outer
                // adapter.
                data.courseSecondLevelAdapter.setCallback(new CourseSecondLevelCallBack() {
                    @Override
                    public void callBack(boolean isChecked) {
                        // Counts the checked direct children, then compares the total with the
                        // number of direct children.
                        int num = 0;
                        List<ChapterListBean.DataBean.ChildBean> child = data.getChild();

                        for (int k = 0; k < child.size(); k++) {
                            if (child.get(k).isChildChecked()) {
                                num++;
                            }
                        }
                        // With 3 children all checked this sub-chapter becomes checked; with 2 of
                        // 3 it is unchecked and false goes up.
                        if (num == child.size()) {
                            data.setChildChecked(true);
                            mIdTreeNodeCheck.setChecked(true);
                            mCourseSecondLevelCallBack.callBack(true);
                        } else {
                            data.setChildChecked(false);
                            mIdTreeNodeCheck.setChecked(false);
                            mCourseSecondLevelCallBack.callBack(false);
                        }

                    }
                });
                // Toggles from the bean's flag, refreshing the nested list on open; it reports
                // code 1 on open and 0 on close with this row's position and paLevel.
                rel_class_A.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!data.subListExpand) {
                            mIvTreenodeIcon.setImageResource(R.mipmap.icon_timetable_shang);
                            mRecycleSecondLevel.setVisibility(View.VISIBLE);
                            if (data.courseSecondLevelAdapter != null) {
                                data.courseSecondLevelAdapter.notifyDataSetChanged();
                            }

                            Log.e("jzb", "onClick:点开 ：" + level + "---" + (checkLevelCallBack == null ? "11" : "00"));
                            if (checkLevelCallBack != null) {
                                Log.e("jzb", "onClick: " + level + "----" + position);
                                checkLevelCallBack.onCheckLevel(1, position, paLevel);
                            }
                        } else {
                            mIvTreenodeIcon.setImageResource(R.mipmap.icon_timetable_xia);
                            mRecycleSecondLevel.setVisibility(View.GONE);
                            if (checkLevelCallBack != null) {
                                Log.e("jzb", "onClick: " + level + "----" + position);
                                checkLevelCallBack.onCheckLevel(0, position, paLevel);
                            }
                        }
                        data.subListExpand = !data.subListExpand;

                    }
                });

            } else {
                // Leaf sub-chapter holding videos
                if (data.getVideo_list() == null || data.getVideo_list().size() == 0) {
                    mIdTreeNodeCheck.setVisibility(View.GONE);
                    mIvTreenodeIcon.setVisibility(View.GONE);
                } else {
                    mIdTreeNodeCheck.setVisibility(View.GONE);
                    mIvTreenodeIcon.setVisibility(View.VISIBLE);
                }

                // Restores the nested list's visibility from the bean, since the recycled row may
                // carry another sub-chapter's state.
                if (data.subListExpand) {
                    mRecycleSecondLevel.setVisibility(View.VISIBLE);
                } else {
                    mRecycleSecondLevel.setVisibility(View.GONE);
                }
                if (data.getVideo_list() != null && data.getVideo_list().size() > 0) {
                    // Built once per bean and reattached later, so video check flags and views
                    // survive rebinding.
                    if (data.courseSecondLevelResultAdapter == null) {
                        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                        CourseSecondLevelResultAdapter courseResultAdapter = new CourseSecondLevelResultAdapter(mContext,
                                data.getVideo_list(), R.layout.item_course_result, course_item_id,mVideo_name);
                        mRecycleSecondLevel.setLayoutManager(layoutManager);
                        mRecycleSecondLevel.setAdapter(courseResultAdapter);
                        mRecycleSecondLevel.setItemViewCacheSize(data.getVideo_list().size());
                        data.courseSecondLevelResultAdapter = courseResultAdapter;
                    } else {
                        showCached(mRecycleSecondLevel, data.courseSecondLevelResultAdapter);
                    }
                    // An open leaf refreshes its videos on bind and reports code 0.
                    if (data.subListExpand) {
                        data.courseSecondLevelResultAdapter.notifyDataSetChanged();
                        if (checkLevelCallBack != null) {
                            checkLevelCallBack.onCheckLevel(0, position, paLevel);
                        }
                    }
                    // Opening a video leaf sends this adapter's depth as the code, while folder
                    // rows send 1; closing a leaf reports nothing.
                    rel_class_A.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (data.subListExpand) {
                                Log.e("jzb", "onClick:点开2 ：" + level + "---" + (checkLevelCallBack == null ? "11" : "000"));
                                mIvTreenodeIcon.setImageResource(R.mipmap.icon_timetable_xia);
                                mRecycleSecondLevel.setVisibility(View.GONE);
                                sets[0] = 1;
                            } else {
                                Log.e("CourseArrangAdapter", "onClick: ddddddd");
                                mIvTreenodeIcon.setImageResource(R.mipmap.icon_timetable_shang);
                                mRecycleSecondLevel.setVisibility(View.VISIBLE);
                                if (data.courseSecondLevelResultAdapter != null) {
                                    data.courseSecondLevelResultAdapter.notifyDataSetChanged();
                                }
                                sets[0] = 2;
                                if (checkLevelCallBack != null) {
                                    Log.e("jzb", "onClick: " + level + "----" + position);
                                    checkLevelCallBack.onCheckLevel(level, position, paLevel);
                                }
                            }
                            data.subListExpand = !data.subListExpand;
                        }
                    });
                    // Captured by the listeners below; it is the bean's own list, so their writes
                    // reach the same beans the video adapter shows.
                    final List<ChapterListBean.DataBean.ChildBean.VideoListBeanX> video_list = data.getVideo_list();
                    for (int k = 0; k < video_list.size(); k++) {
                        // Each video's list flag follows the leaf's, which
                        // CourseSecondLevelResultAdapter reads to show checkboxes; the refresh
                        // after the loop makes the change visible.
                        video_list.get(k).setChildVideoListChecked(data.isChildListChecked());
                    }
                    data.courseSecondLevelResultAdapter.notifyDataSetChanged();
                    // Recounts the leaf's videos on each change: all checked marks the leaf
                    // checked, otherwise unchecked, so 5 of 6 gives false; the result continues up
                    // through this adapter's parent callback.
                    data.courseSecondLevelResultAdapter.getCallBack(new CourseSecondLevelResultAdapter.CourseSecondLevelResultCallBack() {
                        @Override
                        public void callBack(boolean isChecked) {
                            int num = 0;
                            List<ChapterListBean.DataBean.ChildBean.VideoListBeanX> video_list = data.getVideo_list();
                            for (int i = 0; i < video_list.size(); i++) {
                                if (video_list.get(i).isChildVideoChecked()) {
                                    num++;
                                }
                            }
                            if (num == video_list.size()) {
                                data.setChildChecked(true);
                                mIdTreeNodeCheck.setChecked(true);
                                mCourseSecondLevelCallBack.callBack(true);
                            } else {
                                data.setChildChecked(false);
                                mIdTreeNodeCheck.setChecked(false);
                                mCourseSecondLevelCallBack.callBack(false);
                            }

                        }

                    });

                    // On bind, a checked leaf, or one out of selection mode, overwrites every
                    // video's checked flag. Partial selections are kept.
                    mIdTreeNodeCheck.setChecked(data.isChildChecked());
                    if (video_list != null && video_list.size() > 0
                            && (data.isChildChecked() || !data.isChildListChecked())) {
                        for (int i = 0; i < video_list.size(); i++) {
                            video_list.get(i).setChildVideoChecked(data.isChildChecked());
                        }
                    }
                    // Every bind reports this leaf's state upward, so the parent row recounts its
                    // children whenever a leaf is redrawn.
                    mCourseSecondLevelCallBack.callBack(data.isChildChecked());
                    // A leaf checkbox click sets the leaf and every one of its videos to the new
                    // state before reporting it.
                    mIdTreeNodeCheck.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            data.setChildChecked(mIdTreeNodeCheck.isChecked());
                            if (video_list != null && video_list.size() > 0) {
                                for (int i = 0; i < video_list.size(); i++) {
                                    video_list.get(i).setChildVideoChecked(mIdTreeNodeCheck.isChecked());
                                }
                            }
                            mCourseSecondLevelCallBack.callBack(mIdTreeNodeCheck.isChecked());
                        }
                    });
                }
            }


        }

        public interface CourseSecondLevelCallBack {
            void callBack(boolean isChecked);
        }

        /**
         * Same shape as the outer CheckLevelCallBack but a separate type; the outer adapter
         * bridges the two when it builds the first nested level.
         */
        public interface CheckLevelCallBack {
            void onCheckLevel(int code, int position, int level);
        }
    }

    /**
     * Lists a leaf sub-chapter's videos. Unlike CourseResultAdapter it routes check changes
     * through setItemChecked and, when playing, passes the video's index and the whole list to the
     * player.
     */
    public static class CourseSecondLevelResultAdapter extends
            BaseRecyclerAdapter<ChapterListBean.DataBean.ChildBean.VideoListBeanX> {
        private CourseSecondLevelResultCallBack mCourseSecondLevelResultCallBack;
        private String course_item_id;
        private String mVideo_name;

        public void getCallBack(CourseSecondLevelResultCallBack mCourseSecondLevelResultCallBack) {
            this.mCourseSecondLevelResultCallBack = mCourseSecondLevelResultCallBack;
        }

        public CourseSecondLevelResultAdapter(Context context, List<ChapterListBean.DataBean.ChildBean.VideoListBeanX> data,
                                              int layoutRes, String course_item_id, String mVideo_name) {
            super(context, data, layoutRes);
            this.course_item_id = course_item_id;
            this.mVideo_name = mVideo_name;
        }

        @Override
        protected void bindData(final CommonViewHolder holder, final ChapterListBean.DataBean.ChildBean.VideoListBeanX data, final int position) {
            final TextView mTreenodeName = holder.getView(R.id.tv_treenode_name);
            LinearLayout lin_tima = holder.getView(R.id.lin_tima);
            TextView tv_pressages = holder.getView(R.id.tv_pressages);
            TextView tv_time = holder.getView(R.id.tv_time);
            mTreenodeName.setText(data.getVideo_name() + "");


            Log.e("TAG", data.isChildVideoChecked() + "bindData:mVideo_name1  " + JSON.toJSONString(data) + "---" + data.isChildVideoListChecked());
            if (data.getRecord() != null) {
                lin_tima.setVisibility(View.VISIBLE);
                tv_pressages.setText("已完成" + data.getRecord().getProgress() + "% ");
            } else {
                lin_tima.setVisibility(View.VISIBLE);
                tv_pressages.setVisibility(View.GONE);
            }

            tv_time.setText(formatTime(data.getDuration() + ""));

            final ImageView mIvTreenodeIcon = holder.getView(R.id.iv_child_play);
            final CheckBox mIdTreeNodeCheck = holder.getView(R.id.id_treeNode_check);
            if (data.isChildVideoListChecked()) {
                mIdTreeNodeCheck.setVisibility(View.VISIBLE);
                mIvTreenodeIcon.setVisibility(View.GONE);
            } else {
                mIdTreeNodeCheck.setVisibility(View.GONE);
                mIvTreenodeIcon.setVisibility(View.VISIBLE);
            }
            // Only logs; unlike the click listener it also fires when setChecked changes the state
            // during binding.
            mIdTreeNodeCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton bottonView, boolean isChecked) {
                    LogUtils.i("CourseSecondLevelResultAdapter", "checked: " + isChecked
                            + " bottonView: " + bottonView.toString());
                }
            });
            // The checkbox has toggled before this runs, so isChecked is the new state.
            mIdTreeNodeCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setItemChecked(data, mIdTreeNodeCheck.isChecked());
                }
            });
            // Set after both listeners; only the logging one reacts, so binding does not write
            // back to the bean.
            mIdTreeNodeCheck.setChecked(data.isChildVideoChecked());
            final RelativeLayout rel_class_A = holder.getView(R.id.rela_class_a);
            rel_class_A.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (showState == STATE_NORMAL) {
                        // Passes the video's index in the list from getAllData together with that
                        // list; indexOf returns the first element equal to data, so the index
                        // depends on the bean's equals. Saved seconds come from the video bean
                        // itself here.
                        VideoPlayManager.getInstance().playSingleVideo(view.getContext(),
                                Integer.parseInt(course_item_id), data.getDuration(),
                                data.getVideo_id() + "", data.getVideo_name(),
                                data.getVideo_urls().getQ480(), data.getSeconds() + "",
                                getAllData().indexOf(data), getAllData());
                    } else {
                        // The new state is computed before the flip and written to the bean first;
                        // the following setChecked shows the same value. Swapping the two lines
                        // would store the old state.
                        setItemChecked(data, !mIdTreeNodeCheck.isChecked());
                        mIdTreeNodeCheck.setChecked(!mIdTreeNodeCheck.isChecked());
                    }
                }
            });

        }

        /**
         * Writes the bean and reports to the leaf row's callback; both the checkbox and the row
         * tap call it with the new state.
         */
        private void setItemChecked(ChapterListBean.DataBean.ChildBean.VideoListBeanX data
                , boolean isChecked) {
            data.setChildVideoChecked(isChecked);
            mCourseSecondLevelResultCallBack.callBack(isChecked);
        }

        public interface CourseSecondLevelResultCallBack {
            void callBack(boolean isChecked);
        }

    }


    /**
     * Receives the new state whenever a top-level chapter's check state is set by a cascade or a
     * recount.
     */
    public interface CourseArrangCallBack {
        void callBack(boolean isChecked);
    }

    /**
     * Expand events: code 1 for opening a folder row or binding an open nested folder, 0 for
     * closing or binding an open top-level or leaf row, and the nesting depth when a video leaf
     * opens; position is the row in its own list and the last value the top-level parent's
     * position, or -1 for top-level rows.
     */
    public interface CheckLevelCallBack {
        void onCheckLevel(int code, int position, int level);
    }

    public interface ResultCheckListener {
        void onResultCheckListener();
    }


    /**
     * Turns "HH:mm:ss" or "mm:ss" into the Chinese hour/minute/second notation.
     */
    public static String formatTime(String timeStr) {
        // timeStr must not be null, since length() is called on it directly.
        String time = "";
        // Longer than 5 characters is taken as hours, minutes and seconds; 01:02:03 gives 01 + 时 +
        // 02分03 + 秒, that is 01时02分03秒.
        if (timeStr.length() > 5) {
            // A zero hour is dropped: 00:05:30 becomes 05分30秒.
            if (timeStr.startsWith("00:")) {
                String substring = timeStr.substring(3);
                time = substring.replace(":", "分") + "秒";
            } else {
                // Assumes a two-digit hour: only the first two characters are taken as hours and
                // everything from index 3 on as minutes and seconds.
                String substring = timeStr.substring(0, 2);
                time = substring + "时" + timeStr.substring(3).replace(":", "分") + "秒";
            }
        } else {
            // mm:ss or shorter: 05:30 becomes 05分30秒, and a bare 7 becomes 7秒.
            time = timeStr.replace(":", "分") + "秒";
        }
        return time;
    }


}
