/*
 * Builds a collapsible course outline for the playback screen out of nested RecyclerViews. The
 * outer adapter binds one row per chapter and fills that row's inner list with either a
 * CourseResultAdapter over its videos or a CourseSecondLevelAdapter over its child sections. The
 * second-level adapter nests itself again for deeper sections and uses
 * CourseSecondLevelResultAdapter for their videos. Each expandable row keeps its open or closed
 * state in a one-element array shared between bindData and its click listener. A row starts
 * expanded when any video beneath it has getVideo_ids() other than -1, and tapping a video row
 * calls play on the hosting CoursePlayActivity.
 */
package uni.zhongsheng888.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hxiguan.aliyun.utils.TimeFormater;

import java.util.List;

import uni.zhongsheng888.R;
import uni.zhongsheng888.base.BaseRecyclerAdapter;
import uni.zhongsheng888.base.CommonViewHolder;
import uni.zhongsheng888.bean.ChapterListBean;
import uni.zhongsheng888.ui.video.aliyun.CoursePlayActivity;
import uni.zhongsheng888.utils.AppUtils;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.StringUtils;

/**
 * 播放课程
 */
public class CourseArrangPlayAdapter extends BaseRecyclerAdapter<ChapterListBean.DataBean> {
  private static final String TAG = "CourseArrangPlayAdapter";
  /**
   * Passed on to each CourseResultAdapter and CourseSecondLevelAdapter created in bindData.
   */
  private String course_item_id;

  public CourseArrangPlayAdapter(Context context, List<ChapterListBean.DataBean> list, int type, String course_item_id) {
    super(context, list, type);
    this.course_item_id = course_item_id;
  }

  @Override
  protected void bindData(CommonViewHolder holder, ChapterListBean.DataBean data, int position) {
    // A one-element array lets the anonymous click listener change the captured state; 1 means
    // collapsed and 2 means expanded. The auto-expansion below also sets it to 2, so the first tap
    // on an opened row collapses it instead of opening it again.
    final int[] sets = {1};
    TextView name = holder.getView(R.id.tv_treenode_name);
    name.setText(data.get_name() + "");
    RelativeLayout lin_class_a = holder.getView(R.id.rela_class_a);
    ImageView iv_treenode_icon = holder.getView(R.id.iv_treenode_icon);
    RecyclerView mRecycleSecondLevel = holder.getView(R.id.recycle_second_level);
    iv_treenode_icon.setImageResource(R.mipmap.icon_timetable_xia);
    // A recycled holder may still show the previous chapter's expanded list and adapter, so the
    // row is reset to collapsed with no adapter before this chapter's data is applied.
    mRecycleSecondLevel.setVisibility(View.GONE);
    mRecycleSecondLevel.setAdapter(null);
    // Each tap swaps the icon and the inner list's visibility and flips sets[0] between 1 and 2 to
    // remember which state is showing.
    lin_class_a.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (sets[0] == 1) {
          iv_treenode_icon.setImageResource(R.mipmap.icon_timetable_shang);
          mRecycleSecondLevel.setVisibility(View.VISIBLE);
          sets[0] = 2;
        } else {
          iv_treenode_icon.setImageResource(R.mipmap.icon_timetable_xia);
          mRecycleSecondLevel.setVisibility(View.GONE);
          sets[0] = 1;
        }
      }
    });

    //VideoList 循环
    if (data.getVideo_list() != null && data.getVideo_list().size() > 0) {
      // Every bind creates a fresh layout manager and adapter for this row's inner list.
      LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
      CourseResultAdapter courseResultAdapter = new CourseResultAdapter(mContext, data.getVideo_list(), R.layout.item_course_result, course_item_id);
      mRecycleSecondLevel.setLayoutManager(layoutManager);
      mRecycleSecondLevel.setAdapter(courseResultAdapter);
      // Any video with getVideo_ids() other than -1 expands the row and scrolls the inner list to
      // it. When several videos match, the last matching index is the final scroll target.
      for (int i = 0; i < data.getVideo_list().size(); i++) {
        if (data.getVideo_list().get(i).getVideo_ids() != -1) {
          iv_treenode_icon.setImageResource(R.mipmap.icon_timetable_shang);
          mRecycleSecondLevel.setVisibility(View.VISIBLE);
          sets[0] = 2;
          mRecycleSecondLevel.scrollToPosition(i);
        } else {
          data.getVideo_list().get(i).setVideo_ids(-1);
        }
      }
    }
    //Child 循环
    if (data.getChild() != null && data.getChild().size() > 0) {
      // When a chapter has both videos and children, this adapter replaces the video adapter set
      // above, so the inner list shows the children.
      LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
      CourseSecondLevelAdapter courseArrangPlayAdapter = new CourseSecondLevelAdapter(mContext, data.getChild(), R.layout.item_course_arrang, course_item_id);
      mRecycleSecondLevel.setLayoutManager(layoutManager);
      mRecycleSecondLevel.setAdapter(courseArrangPlayAdapter);
      // Expansion looks two levels down: the row opens if a video in a child section, or in one of
      // that child's own sections, has getVideo_ids() other than -1. Unlike the video branch, this
      // branch does not scroll.
      for (int i = 0; i < data.getChild().size(); i++) {
        //VideoList Visiblity
        if (data.getChild().get(i).getVideo_list() != null) {
          Log.e(TAG, "bindData: 去二级展开");
          for (int j = 0; j < data.getChild().get(i).getVideo_list().size(); j++) {
            if (data.getChild().get(i).getVideo_list().get(j).getVideo_ids() != -1) {
              iv_treenode_icon.setImageResource(R.mipmap.icon_timetable_shang);
              mRecycleSecondLevel.setVisibility(View.VISIBLE);
              sets[0] = 2;
            }
          }
        }
        //Child Visiblity
        if (data.getChild().get(i).getChild() != null) {
          Log.e(TAG, "bindData: 去三级展开");
          for (int j = 0; j < data.getChild().get(i).getChild().size(); j++) {
            List<ChapterListBean.DataBean.ChildBean> child = data.getChild().get(i).getChild();
            if (child.get(j).getVideo_list() != null) {
              for (int k = 0; k < child.get(j).getVideo_list().size(); k++) {
                if (child.get(j).getVideo_list().get(k).getVideo_ids() != -1) {
                  iv_treenode_icon.setImageResource(R.mipmap.icon_timetable_shang);
                  mRecycleSecondLevel.setVisibility(View.VISIBLE);
                  sets[0] = 2;
                }
              }
            }
          }
        }
      }
    }
  }

  /**
   * VideoList 循环
   */
  public static class CourseResultAdapter extends BaseRecyclerAdapter<ChapterListBean.DataBean.VideoListBean> {

    /**
     * When true, bindData shows the lin_tima and tv_time views with the video's duration.
     */
    private boolean isExperience;
    private CourseResultCallBack mCourseResultCallBack;
    private String course_item_id;

    public void getCallBack(CourseResultCallBack courseResultCallBack) {
      this.mCourseResultCallBack = courseResultCallBack;
    }

    public interface CourseResultCallBack {
      void callBack(int position);
    }

    public CourseResultAdapter(Context context, List<ChapterListBean.DataBean.VideoListBean> list, int type, String course_item_id) {
      super(context, list, type);
      this.course_item_id = course_item_id;
    }

    public CourseResultAdapter(Context context, List<ChapterListBean.DataBean.VideoListBean> list, int type, String course_item_id, boolean isExperience) {
      super(context, list, type);
      this.course_item_id = course_item_id;
      this.isExperience = isExperience;
    }

    /**
     * Videos whose getVideo_ids() is not -1 get the textview_4E80FF colour and all others get
     * text_2. The colour is set in both cases, so a recycled row never keeps the previous item's
     * colour.
     */
    @Override
    protected void bindData(final CommonViewHolder holder, final ChapterListBean.DataBean.VideoListBean data, final int position) {
      TextView name = holder.getView(R.id.tv_treenode_name);
      name.setText(data.getVideo_name() + "");
      if (data.getVideo_ids() != -1) {
        name.setTextColor(DensityUtil.getColor(R.color.textview_4E80FF));
      } else {
        name.setTextColor(DensityUtil.getColor(R.color.text_2));
      }

      RelativeLayout lin_class_a = holder.getView(R.id.rela_class_a);
      if (isExperience) {
        LinearLayout lin_tima = holder.getView(R.id.lin_tima);
        lin_tima.setVisibility(View.VISIBLE);
        TextView tv_time = holder.getView(R.id.tv_time);
        tv_time.setVisibility(View.VISIBLE);
        // A non-empty duration string is formatted directly; otherwise the length is looked up
        // from the video name. A lookup result of 266 becomes 266000 before TimeFormater.formatMs,
        // so the value is handled as seconds. A result of 0 or less hides the time.
        if (!StringUtils.isEmpty(data.getDuration())) {
          tv_time.setText(formatTime(data.getDuration()));
        } else {
          int times = AppUtils.getVideoTotalDuration(data.getVideo_name());
          if (times > 0) {
            tv_time.setText(formatTime(TimeFormater.formatMs(times * 1000)));
          } else {
            tv_time.setVisibility(View.GONE);
          }
        }
      }
      // Reads holder.getLayoutPosition() at tap time rather than the bound position. It casts
      // mContext, so this adapter only works when its context is a CoursePlayActivity. The video
      // id and seconds are passed as strings along with the getQ480() URL.
      lin_class_a.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          ((CoursePlayActivity) mContext).play(holder.getLayoutPosition(), data.getVideo_name(), data.getVideo_urls().getQ480(), data.getVideo_id() + "", data.getSeconds() + "", true);
        }
      });

    }
  }

  /**
   * Child 循环
   */
  class CourseSecondLevelAdapter extends uni.zhongsheng888.base.BaseRecyclerAdapter<ChapterListBean.DataBean.ChildBean> {
    private String course_item_id;

    public CourseSecondLevelAdapter(Context context, List<ChapterListBean.DataBean.ChildBean> list, int type, String course_item_id) {
      super(context, list, type);
      this.course_item_id = course_item_id;
    }

    @Override
    protected void bindData(CommonViewHolder holder, final ChapterListBean.DataBean.ChildBean data, final int position) {
      // Uses the same collapse and expand state as the outer row, kept per bind in a one-element
      // array shared with the listener below.
      final int[] sets = {1};
      TextView name = holder.getView(R.id.tv_treenode_name);
      name.setText(data.get_name() + "");
      RelativeLayout lin_class_a = holder.getView(R.id.rela_class_a);
      ImageView iv_treenode_icon = holder.getView(R.id.iv_treenode_icon);
      RecyclerView mRecycleSecondLevel = holder.getView(R.id.recycle_second_level);
      // Resets recycled views to collapsed with no adapter, as the outer adapter does.
      iv_treenode_icon.setImageResource(R.mipmap.icon_timetable_xia);
      mRecycleSecondLevel.setVisibility(View.GONE);
      mRecycleSecondLevel.setAdapter(null);
      lin_class_a.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (sets[0] == 1) {
            iv_treenode_icon.setImageResource(R.mipmap.icon_timetable_shang);
            mRecycleSecondLevel.setVisibility(View.VISIBLE);
            sets[0] = 2;
          } else {
            iv_treenode_icon.setImageResource(R.mipmap.icon_timetable_xia);
            mRecycleSecondLevel.setVisibility(View.GONE);
            sets[0] = 1;
          }
        }
      });

      // Sections nest recursively, so a section with sub-sections gets another
      // CourseSecondLevelAdapter. The row opens if any direct sub-section holds a video whose
      // getVideo_ids() is not -1.
      if (data.getChild() != null && data.getChild().size() > 0) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        CourseSecondLevelAdapter courseArrangPlayAdapter = new CourseSecondLevelAdapter(mContext, data.getChild(), R.layout.item_course_arrang, course_item_id);
        mRecycleSecondLevel.setLayoutManager(layoutManager);
        mRecycleSecondLevel.setAdapter(courseArrangPlayAdapter);
        for (int i = 0; i < data.getChild().size(); i++) {
          if (data.getChild().get(i).getVideo_list() != null) {
            for (int j = 0; j < data.getChild().get(i).getVideo_list().size(); j++) {
              if (data.getChild().get(i).getVideo_list().get(j).getVideo_ids() != -1) {
                iv_treenode_icon.setImageResource(R.mipmap.icon_timetable_shang);
                mRecycleSecondLevel.setVisibility(View.VISIBLE);
                sets[0] = 2;
              }
            }
          }
        }
      }

      // This branch runs after the sub-section branch, so a section with both sub-sections and
      // videos ends up showing its videos. Any marked video also opens the row and scrolls to it.
      if (data.getVideo_list() != null && data.getVideo_list().size() > 0) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        uni.zhongsheng888.adapter.CourseArrangPlayAdapter.CourseSecondLevelResultAdapter courseArrangPlayAdapter = new CourseSecondLevelResultAdapter(mContext, data.getVideo_list(), R.layout.item_course_result, course_item_id);
        mRecycleSecondLevel.setLayoutManager(layoutManager);
        mRecycleSecondLevel.setAdapter(courseArrangPlayAdapter);
        for (int i = 0; i < data.getVideo_list().size(); i++) {
          if (data.getVideo_list().get(i).getVideo_ids() != -1) {
            iv_treenode_icon.setImageResource(R.mipmap.icon_timetable_shang);
            mRecycleSecondLevel.setVisibility(View.VISIBLE);
            sets[0] = 2;
            mRecycleSecondLevel.scrollToPosition(i);
          } else {
            data.getVideo_list().get(i).setVideo_ids(-1);
          }
        }
      }
    }
  }

  /**
   * VideoList 循环
   */
  static class CourseSecondLevelResultAdapter extends uni.zhongsheng888.base.BaseRecyclerAdapter<ChapterListBean.DataBean.ChildBean.VideoListBeanX> {

    private CourseSecondLevelResultCallBack mCourseSecondLevelResultCallBack;
    private String course_item_id;

    public void getCallBack(CourseSecondLevelResultCallBack courseSecondLevelResultCallBack) {
      this.mCourseSecondLevelResultCallBack = courseSecondLevelResultCallBack;
    }

    public interface CourseSecondLevelResultCallBack {
      void callBack(int position);
    }

    public CourseSecondLevelResultAdapter(Context context, List<ChapterListBean.DataBean.ChildBean.VideoListBeanX> list, int type, String course_item_id) {
      super(context, list, type);
      this.course_item_id = course_item_id;
    }

    @Override
    protected void bindData(final CommonViewHolder holder, final ChapterListBean.DataBean.ChildBean.VideoListBeanX data, final int position) {
      // Binds a video inside a section, showing its name, a progress label and its formatted
      // duration.
      TextView name = holder.getView(R.id.tv_treenode_name);
      TextView tv_pressages = holder.getView(R.id.tv_pressages);
      TextView tv_time = holder.getView(R.id.tv_time);
      name.setText(data.getVideo_name() + "");
      // With a record, the label shows the "已完成 " prefix followed by the record's seconds,
      // converted to milliseconds for DensityUtil.getTimeFromInt. Without a record the label is
      // hidden.
      if (data.getRecord() != null) {
        tv_pressages.setText("已完成 " + DensityUtil.getTimeFromInt(data.getRecord().getSeconds() * 1000));
      } else {
        tv_pressages.setVisibility(View.GONE);
      }
      // The duration goes straight through formatTime, so it is expected as a colon-separated time
      // such as "00:04:26".
      tv_time.setText(formatTime(data.getDuration()));
      if (data.getVideo_ids() != -1) {
        name.setTextColor(DensityUtil.getColor(R.color.textview_4E80FF));
      } else {
        name.setTextColor(DensityUtil.getColor(R.color.text_2));
      }

      RelativeLayout lin_class_a = holder.getView(R.id.rela_class_a);
      // Makes the same play call as CourseResultAdapter, so the context must also be a
      // CoursePlayActivity.
      lin_class_a.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          ((CoursePlayActivity) mContext).play(holder.getLayoutPosition(), data.getVideo_name(), data.getVideo_urls().getQ480(), data.getVideo_id() + "", data.getSeconds() + "", true);
        }
      });

    }
  }

  /**
   * 00:04:26
   */
  public static String formatTime(String time) {
    String s;
    // Strings longer than five characters are read as hh:mm:ss. "00:04:26" drops the zero hour to
    // "04:26", which then becomes "04分26秒".
    if (time.length() > 5) {
      if (time.startsWith("00:")) {
        time = time.substring(3);
        time = time.replace(":", "分");
        time = time + "秒";
        return time;
      } else {
        // A nonzero hour keeps its first two characters: "01:04:26" gives "01时" plus "04分26秒",
        // which is "01时04分26秒". This step assumes a two-digit hour.
        s = time.substring(0, 2) + "时";
        time = time.substring(3);
        time = time.replace(":", "分");
        time = time + "秒";
        return s + time;
      }
    } else {
      // Five characters or fewer are treated as mm:ss, so "04:26" becomes "04分26秒". Every colon is
      // replaced, so the result only reads correctly when there is at most one colon.
      time = time.replace(":", "分");
      time = time + "秒";
      return time;
    }
  }
}
