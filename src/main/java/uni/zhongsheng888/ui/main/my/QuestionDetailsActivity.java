/*
 * Shows a question whose content, two tags, asker avatar and nickname, time, and comma-separated
 * image and voice lists all arrive as intent extras. The teacher list for the question id is
 * fetched from the server. init sets up the title and status bar, reads the extras, and fills the
 * tag flow layout and the header fields. Only when a position extra is present does it also build
 * the three-column image grid and the audio list; it then calls getData. getData's callback builds
 * a QuestionTeacherAdapter from the response plus the question id, category and type names. The
 * images list is a field, so the click listener reads the same list the grid shows.
 */
package uni.zhongsheng888.ui.main.my;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

import uni.zhongsheng888.ApiUrl;
import uni.zhongsheng888.R;
import uni.zhongsheng888.adapter.QuestionImagevsAdapter;
import uni.zhongsheng888.adapter.QuestionTeacherAdapter;
import uni.zhongsheng888.adapter.QuestionVoicesAdapter;
import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.base.MyCallback;
import uni.zhongsheng888.bean.OnlineListBean;
import uni.zhongsheng888.databinding.ActivityQuestionDetailsBinding;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.GlideUtils;

public class QuestionDetailsActivity extends BaseActivity<ActivityQuestionDetailsBinding> {


    private String mQuestionId;
    private String mContent;
    private String mImages;
    private String mVoices;
    private String mCategoryName;
    private String mQtypeName;
    private String mUserNickname;
    private String mAvatar;
    private String mCreatedAt = "";
    /**
     * Becomes -1 when the "position" extra is missing; it is read only as the flag that turns the
     * image and audio section on.
     */
    private int mPosition;
    /**
     * Filled by splitting mImages in init; the grid adapter and the zoom viewer both use this same
     * list.
     */
    private List<String> images = new ArrayList<>();
    private List<String> voices = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * Overwritten for every tag the flow layout asks for, so it holds only the last view inflated.
     */
    private TextView mTvtitle;
    private QuestionTeacherAdapter mQuestionTeacherAdapter;


    @Override
    public void init() {
        //设置状态栏颜色，黑色字体亮色背景
        setStatusBarDarkTheme(false);
        //动态设置高度
        RelativeLayout.LayoutParams ll = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        // A quarter of the reported screen width, e.g. 1080 gives 270; the int cast drops any
        // fraction.
        ll.height = (int) (DensityUtil.getScreeenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(ll);
        binding.llTitle.tvTitleContent.setText("问题详情");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mQuestionId = getIntent().getStringExtra("question_id");
        mContent = getIntent().getStringExtra("content");
        mImages = getIntent().getStringExtra("images");
        mVoices = getIntent().getStringExtra("voices");
        mCategoryName = getIntent().getStringExtra("category_name");
        mQtypeName = getIntent().getStringExtra("qtype_name");
        mUserNickname = getIntent().getStringExtra("user_nickname");
        mAvatar = getIntent().getStringExtra("avatar");
        mCreatedAt = getIntent().getStringExtra("created_at");
        mPosition = getIntent().getIntExtra("position", -1);

        mInflater = LayoutInflater.from(mContext);
        //标签列表
        List<String> list = new ArrayList<>();
        // Appending "" turns a missing extra into the tag text "null"; the tag list always holds
        // exactly these two entries.
        list.add(mCategoryName + "");
        list.add(mQtypeName + "");

        binding.tagFlowlayout.setAdapter(new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String content) {
                // attachToRoot is false because the flow layout adds the returned view itself.
                mTvtitle = (TextView) mInflater.inflate(R.layout.item_search_question,
                        binding.tagFlowlayout, false);
                mTvtitle.setText(content);
                return mTvtitle;
            }
        });

        //显示头像
        GlideUtils.showCornerdp5(mContext,
                mAvatar,
                binding.ivHeadPortrait,
                R.mipmap.icon_mine_head_portrait);

        binding.tvNickname.setText(mUserNickname + "");//昵称
        binding.tvCount.setText("" + mContent);//内容信息

        // An empty time string hides the time view instead of showing a blank line.
        if (!mCreatedAt.equals("")) {

            binding.tvTimes.setVisibility(View.VISIBLE);
            binding.tvTimes.setText("" + mCreatedAt);//提问时间

        } else {

            binding.tvTimes.setVisibility(View.GONE);

        }

        Log.d("QuestionDetailsES", "mPosition:" + mImages);
        Log.d("QuestionDetailsES", "mPosition:" + mVoices);
        //图片音频
        if (mPosition != -1) {

            //图片
            if (mImages.isEmpty()) {

                binding.recyclePhoto.setVisibility(View.GONE);

            } else {
                //逗号分割得到数据
                String[] split = mImages.split(",");
                //数据集合
                for (int x = 0; x < split.length; x++) {

                    images.add(split[x]);

                }

                // Three images per row.
                GridLayoutManager mGridLayoutManager = new GridLayoutManager(mContext, 3);
                QuestionImagevsAdapter questionImagesAdapter = new QuestionImagevsAdapter(R.layout.item_question_images, images);
                binding.recyclePhoto.setLayoutManager(mGridLayoutManager);
                binding.recyclePhoto.setAdapter(questionImagesAdapter);

                questionImagesAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {


                        if (images == null) {
                            return;
                        }

                        // The index is bounds-checked before the zoom viewer opens the full list
                        // at the tapped image.
                        if (images.size() > 0 && position < images.size() && position >= 0) {

                            DensityUtil.startImageZoom(mContext, images, position);

                        }


                    }
                });

            }


            //音频
            if (mVoices.isEmpty()) {

                binding.recycleAudio.setVisibility(View.GONE);

            } else {

                //逗号分割得到数据
                String[] split = mVoices.split(",");
                //数据集合
                for (int x = 0; x < split.length; x++) {

                    voices.add(split[x]);

                }

                LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
                QuestionVoicesAdapter questionVoicesAdapter = new QuestionVoicesAdapter(R.layout.item_audio_receive, voices);
                // The audio list is made visible explicitly before it is given its layout manager
                // and adapter.
                binding.recycleAudio.setVisibility(View.VISIBLE);

                binding.recycleAudio.setLayoutManager(mLayoutManager);
                binding.recycleAudio.setAdapter(questionVoicesAdapter);

            }


        }


        // The teacher request runs whether or not the media section was built.
        getData();


    }

    private void getData() {

        // GET with only the question id; a missing id is sent as "null".
        DensityUtil.okHttpUtilsGet(mContext)
                .url(ApiUrl.ONLINELIST)
                .addParams("question_id", mQuestionId + "")//查老师的接口
                .build()
                .execute(new MyCallback(mContext) {

                    @Override
                    public void paseData(String response) {
                        Log.d("问题列表详情58", response);
                        OnlineListBean onlineListBean = JSON.parseObject(response, OnlineListBean.class);
                        // Code 200 builds the teacher list; any other code only shows the server
                        // message, with "null" when there is none.
                        if (onlineListBean.getCode() == 200) {

                            List<OnlineListBean.DataBeanX.DataBean> data = onlineListBean.getData().getData();

                            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
                            // A new adapter is created on each response and also receives the
                            // question id, category name and type name.
                            mQuestionTeacherAdapter = new QuestionTeacherAdapter(R.layout.item_question_teacher, data, mQuestionId, mCategoryName, mQtypeName);

                            binding.recycleTeacherPhoto.setLayoutManager(mLayoutManager);
                            binding.recycleTeacherPhoto.setAdapter(mQuestionTeacherAdapter);


                        } else {

                            Toast.makeText(mContext, onlineListBean.getMsg() + "", Toast.LENGTH_SHORT).show();

                        }

                    }
                });

    }


    /**
     * Sets up the status bar just as OrderDetailsActivity does: transparent, content laid out
     * beneath it, dark icons when dark is false.
     */
    private void setStatusBarDarkTheme(boolean dark) {
        Window window = getWindow();
        if (dark) {    //深色主题， 将状态栏图标等颜色设置为白色
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {   //浅色主题， 要将状态栏图标等颜色设置为黑色
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

}
