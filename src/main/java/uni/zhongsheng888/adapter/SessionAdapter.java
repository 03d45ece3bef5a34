/*
 * Binds one course per row: its title, a price label, a horizontal strip of teacher avatars and a
 * horizontal strip of tags. Tapping the row opens CourseDetailsActivity for the course item's id.
 * Each bind builds new TeacherAdapter and TagsAdapter instances from the course's teacher and tag
 * lists. TagsAdapter styles the first tag differently from all the others.
 */
package uni.zhongsheng888.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import uni.zhongsheng888.R;
import uni.zhongsheng888.base.CommonViewHolder;
import uni.zhongsheng888.bean.CourseListBean;
import uni.zhongsheng888.ui.main.home.CourseDetailsActivity;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.GlideUtils;

public class SessionAdapter extends uni.zhongsheng888.base.BaseRecyclerAdapter<CourseListBean.DataBeanX.DataBean> {
    private int type = 0;
    private String tags = "";

    public SessionAdapter(Context context, List<CourseListBean.DataBeanX.DataBean> dataList, int layoutId) {
        super(context, dataList, layoutId);
    }

    @Override
    protected void bindData(CommonViewHolder viewHolder, final CourseListBean.DataBeanX.DataBean data, int position) {
        //课程标题
        TextView tv_title = viewHolder.getView(R.id.tv_title);
        tv_title.setText(data.getName() + "");
        // Every bind serializes the whole course with fastjson and logs it at error level under
        // the tag "TAG".
        Log.e("TAG", "bindData: " + JSON.toJSONString(data));


        TextView tv_subject = viewHolder.getView(R.id.tv_subject);
        if (data != null) {
            //科目
            if (!"".equals(data.getSubject_name())) {
                tv_subject.setText(data.getSubject_name() + "");
            }
            tv_subject.setVisibility(View.GONE);
            //课时
            TextView tv_class_hour = viewHolder.getView(R.id.tv_class_hour);
            //标签
            TextView tvTags = viewHolder.getView(R.id.tv_tags);
            //价格
            TextView tvPrice = viewHolder.getView(R.id.tv_price);
            // A null or empty price shows "免費" is not used; a null or empty price shows "免费", and
            // anything else gets a ¥ prefix, so "99" shows as "¥99" and "0" as "¥0".
            if (data.getPrice() == null || data.getPrice().equals("")) {
                tvPrice.setText("免费");
            } else {
                tvPrice.setText("¥" + data.getPrice());

            }


            RecyclerView recycle_teacher = viewHolder.getView(R.id.recycle_teacher);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            // Teacher avatars sit in one row that scrolls sideways.
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            // getTeachers() goes straight to the child adapter, and each teacher becomes one
            // avatar cell.
            TeacherAdapter adapter = new TeacherAdapter(R.layout.item_session_teacher, data.getTeachers());
            recycle_teacher.setLayoutManager(linearLayoutManager);
            recycle_teacher.setAdapter(adapter);


            //标签
            RecyclerView recycle_tags = viewHolder.getView(R.id.recycle_tags);
            // TagsAdapter accepts a null tag list and then shows no tags.
            TagsAdapter tagsAdapter = new TagsAdapter(mContext, data.getTags());
            recycle_tags.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            recycle_tags.setAdapter(tagsAdapter);


            LinearLayout linear_item = viewHolder.getView(R.id.linear_item);
            //跳转到课程详情页面
            linear_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(mContext, CourseDetailsActivity.class);
                    // Only course_item_id is sent, as a string, so a null id would arrive as
                    // "null".
                    intent.putExtra("course_item_id", data.getCourse_item_id()+"");
                    mContext.startActivity(intent);

                }
            });
        }


    }


    //老师的头像
    class TeacherAdapter extends BaseQuickAdapter<CourseListBean.DataBeanX.DataBean.TeachersBean, BaseViewHolder> {
        public TeacherAdapter(int layoutResId, @Nullable List<CourseListBean.DataBeanX.DataBean.TeachersBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CourseListBean.DataBeanX.DataBean.TeachersBean item) {
            //老师头像
            ImageView iv_teacher = helper.getView(R.id.iv_teacher);

            // A null avatar skips GlideUtils and sets home_list_icon_picture directly; a non-null
            // one passes the same resource to GlideUtils as the fallback.
            if (item.getAvatar() != null) {
                //放圆角
                GlideUtils.showUrlCircle(getContext(), item.getAvatar(), iv_teacher, R.mipmap.home_list_icon_picture);
            } else {
                iv_teacher.setImageResource(R.mipmap.home_list_icon_picture);
            }


        }
    }


    /**
     * 标签适配器
     */
    class TagsAdapter extends RecyclerView.Adapter<TagsAdapter.ViewHolder> {
        /**
         * Holds the tag texts in display order, and may be null.
         */
        private List<String> list;
        Context mContext;

        public TagsAdapter(Context mContext, List<String> list) {
            this.list = list;
            this.mContext = mContext;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_tags, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
            if (list != null) {
                viewHolder.tvTags.setText(list.get(position));
                // The first tag gets textview_FF7236 text on fffbef_shape4, and every later tag
                // gets text_3656FF on eff7ff_shape4. Both branches set both values so a recycled
                // holder never keeps the other style.
                if (position == 0) {
                    viewHolder.tvTags.setTextColor(DensityUtil.getColor(R.color.textview_FF7236));
                    viewHolder.tvTags.setBackgroundResource(R.drawable.fffbef_shape4);
                } else {
                    viewHolder.tvTags.setTextColor(DensityUtil.getColor(R.color.text_3656FF));
                    viewHolder.tvTags.setBackgroundResource(R.drawable.eff7ff_shape4);
                }

            }
        }

        @Override
        public int getItemCount() {
            // Like onBindViewHolder, this checks for null, so a null tag list counts as no tags.
            return list == null ? 0 : list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            TextView tvTags;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                // tvTags is looked up once when the holder is created, not on every bind.
                tvTags = itemView.findViewById(R.id.tv_tags);
            }
        }
    }

}
