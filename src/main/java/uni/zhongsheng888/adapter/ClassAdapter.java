/*
 * Binds course cards, each with a shadowed container, a title, an optional subject label and two
 * nested horizontal lists, one of teachers and one of tags. Tapping a card opens
 * MyCurriculumActivity with the course item id and the course name as String extras. Every bind
 * creates a fresh layout manager and adapter for both nested lists from the bean's teachers and
 * tags, so the nested rows always match the bean being shown. The inner TeacherAdapter loads
 * circular avatars, and TagsAdapter styles the first tag differently from the rest.
 */
package uni.zhongsheng888.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import uni.zhongsheng888.R;
import uni.zhongsheng888.base.CommonViewHolder;
import uni.zhongsheng888.bean.CourseListBean;
import uni.zhongsheng888.ui.main.classes.MyCurriculumActivity;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.GlideUtils;
import uni.zhongsheng888.widget.ShadowDrawable;

public class ClassAdapter extends uni.zhongsheng888.base.BaseRecyclerAdapter<CourseListBean.DataBeanX.DataBean> {
    public ClassAdapter(Context context, List<CourseListBean.DataBeanX.DataBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void bindData(CommonViewHolder holder, CourseListBean.DataBeanX.DataBean bean, int position) {

        RelativeLayout rela_item = holder.getView(R.id.rela_item);
        // ShadowDrawable draws the shadow behind the card, with dp sizes converted to pixels for
        // the current screen density through DensityUtil.dip2px.
        ShadowDrawable.setShadowDrawable(rela_item, Color.parseColor("#FFFFFF"), DensityUtil.dip2px(mContext, 8), Color.parseColor("#20BBBBBB"), DensityUtil.dip2px(mContext, 5), 0, DensityUtil.dip2px(mContext, 2));
        ((TextView) holder.getView(R.id.tv_title)).setText("" + bean.getName());
        TextView mSubjectTv = holder.getView(R.id.tv_subject);
        // An empty subject name hides the label, and a non-empty one shows it again, since rows
        // are recycled.
        if (!bean.getSubject_name().equals("")) {
            mSubjectTv.setText("" + bean.getSubject_name());
            mSubjectTv.setVisibility(View.VISIBLE);
        } else {
            mSubjectTv.setVisibility(View.GONE);
        }

        // The course hour text is filled in, but the view is hidden right after. The single tags
        // TextView below is hidden as well, because tags are shown by the nested list instead.
        TextView mClassHour = holder.getView(R.id.tv_class_hour);
        mClassHour.setText(bean.getCourse_hour() + "课时");
        mClassHour.setVisibility(View.GONE);

        TextView mTagsTv = holder.getView(R.id.tv_tags);
        mTagsTv.setVisibility(View.GONE);

        rela_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MyCurriculumActivity.class);
                intent.putExtra("course_item_id", "" + bean.getCourse_item_id());
                intent.putExtra("className", "" + bean.getName());
                mContext.startActivity(intent);
            }
        });

        RecyclerView mTeacherRecycle = holder.getView(R.id.recycle_teacher);
        // The manager's default vertical orientation is switched to horizontal so that teachers
        // sit in one row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        TeacherAdapter adapter = new TeacherAdapter(R.layout.item_session_teacher2, bean.getTeachers());
        mTeacherRecycle.setLayoutManager(layoutManager);
        mTeacherRecycle.setAdapter(adapter);

        RecyclerView mTagsRecycle = holder.getView(R.id.recycle_tags);
        // The tags list may be null, in which case TagsAdapter reports zero items and binds
        // nothing.
        TagsAdapter adapter1 = new TagsAdapter(mContext, bean.getTags());
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mTagsRecycle.setLayoutManager(manager);
        mTagsRecycle.setAdapter(adapter1);
    }


    /**
     * 老师头像和名字
     */
    class TeacherAdapter extends BaseQuickAdapter<CourseListBean.DataBeanX.DataBean.TeachersBean, BaseViewHolder> {

        public TeacherAdapter(int layoutResId, @Nullable List<CourseListBean.DataBeanX.DataBean.TeachersBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, CourseListBean.DataBeanX.DataBean.TeachersBean dataBean) {
            ImageView mAvatar = baseViewHolder.getView(R.id.iv_avatar);
            // The avatar URL is loaded as a circle, with the mipmap resource passed to GlideUtils
            // as the default image.
            GlideUtils.showUrlCircle(getContext(), dataBean.getAvatar(), mAvatar, R.mipmap.home_list_icon_picture);
            ((TextView) baseViewHolder.getView(R.id.tv_teacher_name)).setText("" + dataBean.getUsername());

        }
    }

    /**
     * A plain RecyclerView adapter over a list of tag strings, inflating an item_class_tags row
     * for each tag.
     */
    class TagsAdapter extends RecyclerView.Adapter<TagsAdapter.ViewHolder> {
        private List<String> list;
        Context mContext;

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvTags;

            ViewHolder(View view) {
                super(view);
                tvTags = view.findViewById(R.id.tv_tags);
            }
        }

        public TagsAdapter(Context context, List<String> data) {
            list = data;
            mContext = context;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_tags, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position)  {
            if (list != null) {
                holder.tvTags.setText(list.get(position));
                // Both branches set the color and the background because ViewHolders are reused.
                // Without the else, a view first used for position 0 would carry its highlight to
                // whatever tag it shows next.
                if (position == 0) {
                    holder.tvTags.setTextColor(DensityUtil.getColor(R.color.textview_FF7236));
                    holder.tvTags.setBackgroundResource(R.drawable.fffbef_shape4);
                } else {
                    holder.tvTags.setTextColor(DensityUtil.getColor(R.color.text_3656FF));
                    holder.tvTags.setBackgroundResource(R.drawable.eff7ff_shape4);
                }
            }

        }

        @Override
        public int getItemCount() {
            return list == null ? 0 : list.size();
        }
    }
}
