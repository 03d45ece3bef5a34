/*
 * Shows trial courses grouped by subject: each outer row gets the subject name and a nested
 * vertical list of the course's chapters. The inner CourseNestingAdapter titles each chapter with
 * the course name. Tapping a chapter hands its ids, duration, name and m3u8 URL to
 * VideoPlayManager to play it. A fresh inner adapter and layout manager are built on every outer
 * bind.
 */
package uni.zhongsheng888.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import uni.zhongsheng888.R;
import uni.zhongsheng888.base.BaseRecyclerAdapter;
import uni.zhongsheng888.base.CommonViewHolder;
import uni.zhongsheng888.bean.Chapter;
import uni.zhongsheng888.bean.ExperienceCourseBean;
import uni.zhongsheng888.ui.video.VideoPlayManager;

public class ProfessionalAdapter extends BaseRecyclerAdapter<ExperienceCourseBean> {

    public ProfessionalAdapter(Context mContext, List<ExperienceCourseBean> mList, int layoutId) {
        super(mContext, mList, layoutId);
    }


    @Override
    protected void bindData(CommonViewHolder holder, final ExperienceCourseBean data, int position) {

        TextView tvTypeSign = (TextView) holder.getView(R.id.tv_type_sign);
        tvTypeSign.setText(""+data.getSubject_name());

        RecyclerView recycle_course = (RecyclerView) holder.getView(R.id.recycle_course);
        LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(mContext);
        // The course name is passed into the inner adapter, which uses it as the prefix of each
        // chapter title.
        CourseNestingAdapter chackenAdapter = new CourseNestingAdapter(R.layout.item_professional_courses_nesting, data.getChapters(),data.getName());
        recycle_course.setLayoutManager(linearlayoutmanager);
        recycle_course.setAdapter(chackenAdapter);
        chackenAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Ignores the tap when the inner data list or the tapped chapter is null.
                if (adapter.getData() == null || adapter.getData().get(position) == null) return;
                Chapter data = (Chapter) adapter.getData().get(position);
                // The chapter id is converted to a string before it is passed, and the clicked
                // view's context is used for playback.
                VideoPlayManager.getInstance().playSingleVideo(view.getContext(),data.getCourse_id(),data.getDuration(),data.getId()+"",data.getName(),data.getM3u8_url());
            }
        });

    }


    /**
     * Static, so it holds no reference to the outer adapter. course_name is fixed for each
     * instance.
     */
    public static class CourseNestingAdapter extends BaseQuickAdapter<Chapter, BaseViewHolder> {
        private String course_name;

        public CourseNestingAdapter(int layoutResId, @Nullable List<Chapter> data,String course_name) {
            super(layoutResId, data);
            this.course_name = course_name;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, Chapter item) {
            TextView tvCourseTitle = helper.getView(R.id.tv_course_title);
            // Titles join the course name and the chapter name with a hyphen: course Math and
            // chapter Intro give Math-Intro. A null course name prints as null.
            tvCourseTitle.setText(course_name+"-"+item.getName());

            TextView tvTime = helper.getView(R.id.tv_time);
            // A null duration shows a fallback label instead.
            if(item.getDuration()!=null){
                tvTime.setText(item.getDuration());
            }else{
                tvTime.setText("无");
            }
        }
    }

}
