/*
 * Fetches the chapter list for one course item and shows it as a collapsible tree of nested
 * RecyclerViews. The id is stored in the fragment arguments and read by initArguments. getData
 * then sends it as the course_item_id parameter and parses the reply with fastjson. Each top-level
 * row holds either its videos or its child sections in a nested list, and each child section holds
 * its own videos. Open or closed state is kept in each bean's sets field (2 open, 1 closed), so a
 * row that is bound again redraws in the state it had.
 */
package uni.zhongsheng888.ui.main.home;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import uni.zhongsheng888.ApiUrl;
import uni.zhongsheng888.R;
import uni.zhongsheng888.base.BaseFragment;
import uni.zhongsheng888.base.BaseRecyclerAdapter;
import uni.zhongsheng888.base.CommonViewHolder;
import uni.zhongsheng888.base.MyCallback;
import uni.zhongsheng888.bean.ChapterListBean;
import uni.zhongsheng888.databinding.FragmentCourseArrangementBinding;
import uni.zhongsheng888.utils.DensityUtil;

/**
 * 课程安排Fragment
 */
public class CourseArrangementFragment extends BaseFragment<FragmentCourseArrangementBinding> {
    /**
     * Set only by initArguments, and read by getData when it builds the request, so getData relies
     * on initArguments having run first.
     */
    private String mCourse_item_id;

    /**
     * For the fragment manager, which restores the id from the arguments.
     */
    public CourseArrangementFragment() {
    }

    /**
     * Stores the id under the key "item_id" in the arguments Bundle. initArguments reads the same
     * key, so the two must stay equal.
     */
    public CourseArrangementFragment(String item_id){
        Bundle bundle = new Bundle();
        bundle.putString("item_id", item_id);
        setArguments(bundle);
    }

    @Override
    protected void initArguments() {
        mCourse_item_id = getArguments().getString("item_id");
    }

    @Override
    public void onCreateFragment(Bundle savedInstanceState) {
        getData();
    }

    private void getData() {
        Log.d("章节列表ES",mCourse_item_id);
        // The request is asynchronous, and the list is filled only in the callback below. String
        // concatenation turns a null id into the text "null" rather than dropping the parameter.
        DensityUtil.okHttpUtilsGet(mContext).url(ApiUrl.CHAPTERLIST)
                .addParams("course_item_id",""+mCourse_item_id)
                .build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String response) {
                Log.d("课程详情章节列表15", response);
                ChapterListBean chapterListBean = JSON.parseObject(response, ChapterListBean.class);
                // Only code 200 counts as success. Any other code shows the server's msg in a
                // toast and leaves both views as they were; a null msg is shown as "null".
                if(chapterListBean.getCode() == 200){
                    List<ChapterListBean.DataBean> list = chapterListBean.getData();
                    // A null or empty list shows the no-data view instead of the list, so the two
                    // views are always switched together.
                    if(list != null && list.size() > 0){
                        binding.recycleCourses.setVisibility(View.VISIBLE);
                        binding.courseNoData.setVisibility(View.GONE);

                        //一级课程
                        LinearLayoutManager manager = new LinearLayoutManager(mContext);
                        CourseArrangAdapter courseArrangAdapter = new CourseArrangAdapter(mContext, list, R.layout.item_course_arrang);
                        binding.recycleCourses.setLayoutManager(manager);
                        binding.recycleCourses.setAdapter(courseArrangAdapter);
                        // Sets the off-screen cache to the row count. This lets every row stay
                        // bound once created instead of going back to the recycled pool.
                        binding.recycleCourses.setItemViewCacheSize(list.size());
                    }else{
                        binding.recycleCourses.setVisibility(View.GONE);
                        binding.courseNoData.setVisibility(View.VISIBLE);
                    }
                }else{
                    Toast.makeText(mContext,""+chapterListBean.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //一级目录
    class CourseArrangAdapter extends BaseRecyclerAdapter<ChapterListBean.DataBean>{
        public CourseArrangAdapter(Context context, List<ChapterListBean.DataBean> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        private int sets = 1;
        @Override
        protected void bindData(CommonViewHolder holder, ChapterListBean.DataBean data, int position) {
            TextView tvTreenodeName = holder.getView(R.id.tv_treenode_name);
            tvTreenodeName.setText(""+data.get_name());

            RelativeLayout mRelaClassA = holder.getView(R.id.rela_class_a);
            ImageView mIvTreenodeIcon = holder.getView(R.id.iv_treenode_icon);
            RecyclerView mRecycleSecondLevel = holder.getView(R.id.recycle_second_level);
            // The view state is taken from the bean, not the holder. Without this, a recycled
            // holder would show the previous row's open or closed state.
            mIvTreenodeIcon.setImageResource(data.sets == 2 ? R.mipmap.icon_timetable_shang : R.mipmap.icon_timetable_xia);
            mRecycleSecondLevel.setVisibility(data.sets == 2 ? View.VISIBLE : View.GONE);
            mRelaClassA.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap flips between 1 and 2 and writes the result back to the bean, so
                    // the state survives a later rebind. Any value other than 1 is treated as open
                    // and is closed to 1.
                    if(data.sets == 1){
                        mIvTreenodeIcon.setImageResource(R.mipmap.icon_timetable_shang);
                        mRecycleSecondLevel.setVisibility(View.VISIBLE);
                        data.sets = 2;
                    }else{
                        mIvTreenodeIcon.setImageResource(R.mipmap.icon_timetable_xia);
                        mRecycleSecondLevel.setVisibility(View.GONE);
                        data.sets = 1;
                    }
                }
            });
            // Videos take precedence: a row with a non-empty video_list shows only its videos, and
            // its child sections are used only when there are no videos.
            if(data.getVideo_list() != null && data.getVideo_list().size() > 0){
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                CourseResultAdapter ordinaryArrangAdapter = new CourseResultAdapter(mContext, data.getVideo_list(), R.layout.item_course_result);
                mRecycleSecondLevel.setLayoutManager(manager);
                mRecycleSecondLevel.setAdapter(ordinaryArrangAdapter);
                mRecycleSecondLevel.setItemViewCacheSize(data.getVideo_list().size());
            }else if(data.getChild() != null && data.getChild().size() > 0){
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                // Child sections reuse the top-level row layout, so each child row has its own
                // nested recycle_second_level list for its videos.
                CourseSecondLevelAdapter taskSecondLevelAdapter = new CourseSecondLevelAdapter(mContext, data.getChild(), R.layout.item_course_arrang);
                mRecycleSecondLevel.setLayoutManager(manager);
                mRecycleSecondLevel.setAdapter(taskSecondLevelAdapter);
                mRecycleSecondLevel.setItemViewCacheSize(data.getChild().size());
            }
        }
    }

    //二级目录
    class CourseSecondLevelAdapter extends BaseRecyclerAdapter<ChapterListBean.DataBean.ChildBean> {
        public CourseSecondLevelAdapter(Context context, List<ChapterListBean.DataBean.ChildBean> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        private int sets = 1;
        @Override
        protected void bindData(CommonViewHolder holder, ChapterListBean.DataBean.ChildBean data, int position) {
            TextView tvTreenodeName = holder.getView(R.id.tv_treenode_name);
            tvTreenodeName.setText(""+data.get_name());

            RelativeLayout mRelaClassA = holder.getView(R.id.rela_class_a);
            ImageView mIvTreenodeIcon = holder.getView(R.id.iv_treenode_icon);
            RecyclerView mRecycleSecondLevel = holder.getView(R.id.recycle_second_level);
            mIvTreenodeIcon.setImageResource(data.sets == 2 ? R.mipmap.icon_timetable_shang : R.mipmap.icon_timetable_xia);
            mRecycleSecondLevel.setVisibility(data.sets == 2 ? View.VISIBLE : View.GONE);
            mRelaClassA.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(data.sets == 1){
                        mIvTreenodeIcon.setImageResource(R.mipmap.icon_timetable_shang);
                        mRecycleSecondLevel.setVisibility(View.VISIBLE);
                        data.sets = 2;
                    }else{
                        mIvTreenodeIcon.setImageResource(R.mipmap.icon_timetable_xia);
                        mRecycleSecondLevel.setVisibility(View.GONE);
                        data.sets = 1;
                    }
                }
            });
            if(data.getVideo_list() != null && data.getVideo_list().size() > 0){
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                CourseSecondLevelResultAdapter ordinaryArrangAdapter = new CourseSecondLevelResultAdapter(mContext, data.getVideo_list(), R.layout.item_course_result);
                mRecycleSecondLevel.setLayoutManager(manager);
                mRecycleSecondLevel.setAdapter(ordinaryArrangAdapter);
                mRecycleSecondLevel.setItemViewCacheSize(data.getVideo_list().size());
            }
        }
    }

    //课程二级结果指向
    class CourseResultAdapter extends BaseRecyclerAdapter<ChapterListBean.DataBean.VideoListBean>{
        public CourseResultAdapter(Context context, List<ChapterListBean.DataBean.VideoListBean> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        protected void bindData(CommonViewHolder holder, ChapterListBean.DataBean.VideoListBean data, int position) {
            TextView tvTreenodeName = holder.getView(R.id.tv_treenode_name);
            tvTreenodeName.setText(""+data.getVideo_name());
        }
    }

    //课程二级目录结果指向
    class CourseSecondLevelResultAdapter extends BaseRecyclerAdapter<ChapterListBean.DataBean.ChildBean.VideoListBeanX>{
        public CourseSecondLevelResultAdapter(Context context, List<ChapterListBean.DataBean.ChildBean.VideoListBeanX> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        protected void bindData(CommonViewHolder holder, ChapterListBean.DataBean.ChildBean.VideoListBeanX data, int position) {
            TextView tvTreenodeName = holder.getView(R.id.tv_treenode_name);
            tvTreenodeName.setText(""+data.getVideo_name());
        }
    }

}
