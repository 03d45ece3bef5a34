/*
 * Binds the replies to one question, one row per reply: the replier's avatar and nickname, the
 * reply text, an optional time, an evaluation label, and image and voice child lists built the
 * same way as in the question rows. The question id and its category and type names come in once
 * through the constructor and are shared by every row. Tapping the details text opens
 * PutQuestionsToActivity with those shared values plus the row's own id as reply_id.
 */
package uni.zhongsheng888.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import uni.zhongsheng888.R;
import uni.zhongsheng888.bean.OnlineListBean;
import uni.zhongsheng888.ui.main.my.PutQuestionsToActivity;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.GlideUtils;

/**
 * 搜索发布的问题  老师得回复
 */
public class QuestionTeacherAdapter extends BaseQuickAdapter<OnlineListBean.DataBeanX.DataBean, BaseViewHolder> {
    /**
     * These are set only in the constructor and read only in the click handler, so every row sends
     * the same three values.
     */
    private String question_id, category_name,qtype_name;

    public QuestionTeacherAdapter(int layoutResId, @Nullable List<OnlineListBean.DataBeanX.DataBean> data, String question_id,String category_name,String qtype_name) {
        super(layoutResId, data);
        this.question_id = question_id;
        this.category_name=category_name;
        this.qtype_name=qtype_name;
    }

    @Override
    protected void convert(BaseViewHolder holder, final OnlineListBean.DataBeanX.DataBean dataBean) {
        //头像
        ImageView ivHeadPortraitTeacher = holder.getView(R.id.iv_head_portrait_teacher);
        // getUser() must be non-null, because both the avatar and the nickname are read from it.
        GlideUtils.showCornerdp5(getContext(), dataBean.getUser().getAvatar(), ivHeadPortraitTeacher, R.mipmap.icon_mine_head_portrait);
        //昵称
        TextView tvTeacherNickname = holder.getView(R.id.tv_teacher_nickname);
        tvTeacherNickname.setText(dataBean.getUser().getUser_nickname() + "");
        //回复的内容
        TextView tvTeacherCount = holder.getView(R.id.tv_teacher_count);
        tvTeacherCount.setText(dataBean.getContent() + "");
        //提问的时间
        TextView tvTeacherTimes = holder.getView(R.id.tv_teacher_times);
        // Only null hides the time; an empty string leaves the view visible with no text.
        if (dataBean.getCreated_at() != null) {
            tvTeacherTimes.setVisibility(View.VISIBLE);
            tvTeacherTimes.setText(dataBean.getCreated_at() + "");
        } else {
            tvTeacherTimes.setVisibility(View.GONE);
        }

        //老师是否回复了
        TextView tv_is_reply = holder.getView(R.id.tv_is_reply);
        // Only is_reply equal to 1 shows "未评价"; 0, 2 or any other value shows "已评价".
        if (dataBean.getIs_reply() == 1) {
            tv_is_reply.setText("未评价");
        } else {
            tv_is_reply.setText("已评价");

        }


        //图片
        if (dataBean.getImages() != null && dataBean.getImages().size() > 0) {
            RecyclerView recycle_teacher_photo = holder.getView(R.id.recycle_teacher_photo);
            // This uses the same three-column grid and tap-to-zoom behaviour as the question rows.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
            QuestionImagevsAdapter questionImagevsAdapter = new QuestionImagevsAdapter(R.layout.item_question_images, dataBean.getImages());
            recycle_teacher_photo.setLayoutManager(gridLayoutManager);
            recycle_teacher_photo.setAdapter(questionImagevsAdapter);
            //图片预览
            questionImagevsAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                    List<String> evaluateImagesList = dataBean.getImages();
                    // The bounds check passes only 0 <= i < size; an index outside that range is
                    // ignored.
                    if (evaluateImagesList != null && evaluateImagesList.size() > 0 && i < evaluateImagesList.size()) {
                        if (i >= 0 && evaluateImagesList.size() > 0) {
                            DensityUtil.startImageZoom(getContext(), evaluateImagesList, i);
                        }
                    }
                }
            });
        } else {
            RecyclerView recycle_teacher_photo = holder.getView(R.id.recycle_teacher_photo);
            // Clearing the adapter keeps a recycled holder from showing the previous reply's
            // images, and the voice branch below does the same for audio.
            recycle_teacher_photo.setAdapter(null);
        }
        //音频
        if (dataBean.getVoices() != null && dataBean.getVoices().size() > 0) {
            RecyclerView recycle_teacher_audio = holder.getView(R.id.recycle_teacher_audio);
            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext());
            QuestionVoicesAdapter questionVoicesAdapter = new QuestionVoicesAdapter(R.layout.item_audio_receive, dataBean.getVoices());
            recycle_teacher_audio.setLayoutManager(linearLayoutManager1);
            recycle_teacher_audio.setAdapter(questionVoicesAdapter);
        } else {
            RecyclerView recycle_teacher_audio = holder.getView(R.id.recycle_teacher_audio);
            recycle_teacher_audio.setAdapter(null);
        }
        //查看详情（去评价）
        TextView tvViewDetails = holder.getView(R.id.tv_view_details);
        tvViewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转去评价页面
                Intent intent = new Intent(getContext(), PutQuestionsToActivity.class);
                // The three shared values are passed as given, without the "" concatenation used
                // for reply_id, so a null from the constructor stays null in the extras.
                intent.putExtra("question_id", question_id);
                intent.putExtra("category_name",category_name);
                intent.putExtra("qtype_name",qtype_name);
                // reply_id is the only extra that changes per row; a reply whose getId() is 42
                // sends "42".
                intent.putExtra("reply_id", dataBean.getId() + "");
                getContext().startActivity(intent);
            }
        });


    }


}
