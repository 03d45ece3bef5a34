/*
 * Binds one asked question per row of the search results: category and question-type tags, the
 * author's avatar and nickname, the question text, an optional time, a grid of images and a list
 * of voice clips. Each bind builds fresh child adapters for images and voices, and an empty list
 * clears that child RecyclerView instead. Tapping the view-details text packs the row's fields
 * into string extras and opens QuestionDetailsActivity, with images and voices joined by commas.
 * Tapping an image hands the whole image list and the tapped index to DensityUtil.startImageZoom.
 */
package uni.zhongsheng888.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import uni.zhongsheng888.R;
import uni.zhongsheng888.bean.OnlineListBean;
import uni.zhongsheng888.soundrecording.widget.MediaManager;
import uni.zhongsheng888.ui.main.my.QuestionDetailsActivity;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.GlideUtils;

/**
 * 搜索发布的问题
 */
public class QuestionDetailsAdapter extends BaseQuickAdapter<OnlineListBean.DataBeanX.DataBean, BaseViewHolder> {
    private LayoutInflater mInflater;
    private TextView mTvtitle;
    private ImageView ivAudio;
    /**
     * 语音播放
     */
    private MediaManager mediaManager = new MediaManager();
    public QuestionDetailsAdapter(int layoutResId, @Nullable List<OnlineListBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final OnlineListBean.DataBeanX.DataBean dataBean) {
        //详情标签布局
        TagFlowLayout mTagFlowlayout = holder.getView(R.id.tag_flowlayout);
        // The inflater is fetched again on every bind and kept in a field so the tag adapter below
        // can use it when the flow layout asks for views.
        mInflater = LayoutInflater.from(getContext());
        // There are always exactly two tags, category first and question type second; string
        // concatenation turns a null name into the text "null".
        List<String> mTabTitle = new ArrayList<>();
        mTabTitle.add(dataBean.getCategory_name() + "");
        mTabTitle.add(dataBean.getQtype_name() + "");
        //TagFlowLayout设置数据
        mTagFlowlayout.setAdapter(new TagAdapter<String>(mTabTitle) {
            @Override
            public View getView(FlowLayout parent, int position, String searchResult) {
                // With attachToRoot false the view is only inflated, and adding it to the
                // TagFlowLayout is left to the layout that called getView.
                mTvtitle = (TextView) mInflater.inflate(R.layout.item_search_question,
                        mTagFlowlayout, false);
                mTvtitle.setText(searchResult);
                return mTvtitle;
            }
        });
        //头像
        ImageView ivHeadPortrait = holder.getView(R.id.iv_head_portrait);
        // getUser() must not be null here or the bind throws; the nickname line below and the
        // click handler read it the same way.
        GlideUtils.showCornerdp5(getContext(), dataBean.getUser().getAvatar(), ivHeadPortrait, R.mipmap.icon_mine_head_portrait);
        //昵称
        TextView tvNickname = holder.getView(R.id.tv_nickname);
        tvNickname.setText(dataBean.getUser().getUser_nickname() + "");
        //回复的内容
        TextView tvCount = holder.getView(R.id.tv_count);
        tvCount.setText(dataBean.getContent() + "");
        //提问的时间
        TextView tvTimes = holder.getView(R.id.tv_times);
        // TextUtils.isEmpty hides the time for both null and "", so a recycled holder never keeps
        // an earlier question's time.
        if (!TextUtils.isEmpty(dataBean.getCreated_at())) {
            tvTimes.setVisibility(View.VISIBLE);
            tvTimes.setText(dataBean.getCreated_at() + "");
        } else {
            tvTimes.setVisibility(View.GONE);
        }
        //查看详情
        TextView tvViewDetails = holder.getView(R.id.tv_view_details);
        tvViewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转详情页面
                Intent intent = new Intent(getContext(), QuestionDetailsActivity.class);
                // Every extra is sent as a String; ids and texts are concatenated with "" so
                // numbers become text and null becomes "null".
                intent.putExtra("question_id", dataBean.getId() + "");
                intent.putExtra("content", dataBean.getContent() + "");
                String imagesString = "";
                // A null image list is treated like an empty one, matching the image block further
                // down.
                for (int i = 0; dataBean.getImages() != null && i < dataBean.getImages().size(); i++) {
                    // Joins the URLs with commas and no trailing separator, so [a.jpg, b.jpg,
                    // c.jpg] gives "a.jpg,b.jpg,c.jpg" and a single URL stays unchanged.
                    if (i == 0) {
                        imagesString = imagesString + dataBean.getImages().get(i);
                    } else {
                        imagesString = imagesString + "," + dataBean.getImages().get(i);

                    }

                }
                String voiceString = "";
                // The voice URLs are joined the same way; a null or empty list leaves an empty
                // string.
                for (int i = 0; dataBean.getVoices() != null && i < dataBean.getVoices().size(); i++) {
                    if (i == 0) {
                        voiceString = voiceString + dataBean.getVoices().get(i);
                    } else {
                        voiceString = voiceString + "," + dataBean.getVoices().get(i);

                    }

                }

                intent.putExtra("images", imagesString + "");
                intent.putExtra("voices", voiceString + "");
                intent.putExtra("category_name", dataBean.getCategory_name() + "");
                intent.putExtra("qtype_name", dataBean.getQtype_name() + "");
                intent.putExtra("user_nickname", dataBean.getUser().getUser_nickname() + "");
                intent.putExtra("avatar", dataBean.getUser().getAvatar() + "");
                // The created_at extra is read from the user object, and a null value is sent as
                // "" rather than "null".
                if (dataBean.getUser().getCreated_at() != null) {
                    intent.putExtra("created_at", dataBean.getUser().getCreated_at() + "");
                } else {
                    intent.putExtra("created_at", "");
                }

                // The position is read when the click happens, not at bind time, so it reflects
                // moves since binding; it is RecyclerView.NO_POSITION (-1) if the row has left the
                // adapter.
                intent.putExtra("position", holder.getAdapterPosition());

                getContext().startActivity(intent);
            }
        });

        //图片
        if (dataBean.getImages() != null && dataBean.getImages().size() > 0) {
            RecyclerView recycle_photo = holder.getView(R.id.recycle_photo);
            // Three columns, so four images lay out as a row of three followed by a row of one.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
            QuestionImagevsAdapter questionImagevsAdapter = new QuestionImagevsAdapter(R.layout.item_question_images, dataBean.getImages());
            recycle_photo.setLayoutManager(gridLayoutManager);
            recycle_photo.setAdapter(questionImagevsAdapter);
            //图片预览
            questionImagevsAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                    List<String> evaluateImagesList = dataBean.getImages();
                    // Only an index in [0, size) reaches the zoom view: with three images, i = 2
                    // opens the third image and i = 3 does nothing.
                    if (evaluateImagesList != null && evaluateImagesList.size() > 0 && i < evaluateImagesList.size()) {
                        if (i >= 0 && evaluateImagesList.size() > 0) {
                            DensityUtil.startImageZoom(getContext(), evaluateImagesList, i);
                        }
                    }
                }
            });
        } else {
            RecyclerView recycle_photo = holder.getView(R.id.recycle_photo);
            // Removing the adapter clears images that this recycled holder showed for an earlier
            // question.
            recycle_photo.setAdapter(null);
        }
        //音频
        if (dataBean.getVoices() != null && dataBean.getVoices().size() > 0) {
            RecyclerView recycle_audio = holder.getView(R.id.recycle_audio);

            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext());
            // Each voice URL becomes one item_audio_receive row, and playback is handled by
            // QuestionVoicesAdapter.
            QuestionVoicesAdapter questionVoicesAdapter = new QuestionVoicesAdapter(R.layout.item_audio_receive, dataBean.getVoices());
            recycle_audio.setLayoutManager(linearLayoutManager1);
            recycle_audio.setAdapter(questionVoicesAdapter);
        } else {
            RecyclerView recycle_audio = holder.getView(R.id.recycle_audio);
            // This branch clears audio the same way, so a question without voices shows no clips.
            recycle_audio.setAdapter(null);
        }


    }


}
