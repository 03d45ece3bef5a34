/*
 * Shows one subject's study screen: a fixed grid of four entry tiles and a list of exam papers
 * loaded from the server. The subject_id argument is read in initArguments and passed on by both
 * the grid taps and the paper request. getData runs when the view is created and again on each
 * pull-down refresh or load-more. Every non-empty response builds a fresh adapter, so the list is
 * replaced rather than appended. Tapping a paper opens TestPaperPreviewActivity with that paper's
 * id.
 */
package uni.zhongsheng888.ui.main.study;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uni.zhongsheng888.ApiUrl;
import uni.zhongsheng888.R;
import uni.zhongsheng888.adapter.SubjectAdapter;
import uni.zhongsheng888.base.BaseFragment;
import uni.zhongsheng888.base.MyCallback;
import uni.zhongsheng888.bean.ExamPaperBean;
import uni.zhongsheng888.databinding.FragmentSubjectBinding;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.LogUtils;

public class SubjectFragment extends BaseFragment<FragmentSubjectBinding> {
    /**
     * Stays null when the arguments are missing or lack the key; the request then sends the
     * literal text "null", because "" + null gives "null".
     */
    private String subject_id;

    private static final String TAG = "SubjectFragment";

    @Override
    public void onCreateFragment(Bundle savedInstanceState) {
        LogUtils.i(TAG, "onCreateFragment " + subject_id);

        // name and icon are parallel arrays: entry i of each makes tile i. Their order must match
        // the position cases in gridView, or a tile would open the wrong screen.
        String[] name = new String[]{"模拟考试", "历年真题", "错题本", "我的收藏"};
        int[] icon = new int[]{R.mipmap.icon_study_mock_exam, R.mipmap.icon_study_true_topic_of_past_years, R.mipmap.icon_study_wrong_question_book,
                R.mipmap.icon_study_my_collection};
        List<Map<String, Object>> list = new ArrayList<>();
        // The bound 4 has to equal the length of both arrays; a larger value would throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 4; i++) {
            Map<String, Object> map = new HashMap<>();
            //对应的key-value
            map.put("image", icon[i]);
            map.put("content", name[i]);
            list.add(map);
        }
        // SimpleAdapter pairs the from-keys and to-ids by index, so "image" fills iv_img and
        // "content" fills tv_content in each grid cell.
        SimpleAdapter simpleAdapter = new SimpleAdapter(mContext, list,
                R.layout.item_subject_gridview, new String[]{
                "image", "content"}, new int[]{R.id.iv_img, R.id.tv_content});
        binding.gridview.setAdapter(simpleAdapter);

        initRefreshLayout(binding.smartBbsCenter, true);

        gridView();
    }

    @Override
    protected void initArguments() {
        super.initArguments();

        Bundle bundle = getArguments();

        // With no arguments Bundle the method returns early and subject_id keeps its previous
        // value.
        if (bundle == null) {
            return;
        }

        if (bundle.containsKey("subject_id")) {
            subject_id = bundle.getString("subject_id");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtils.i(TAG, "onCreateView " + subject_id);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LogUtils.i(TAG, "onViewCreated " + subject_id);

        getData();
    }

    /**
     * Holds the adapter from the latest non-empty response; each such response replaces it.
     */
    private SubjectAdapter mSubjectAdapter;


    @Override
    public void downOnRefresh() {
        super.downOnRefresh();
        // Re-runs the same request; the response rebuilds the list from scratch.
        getData();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // No page parameter is sent, so load-more asks for the same list again, and the new
        // adapter replaces the old one.
        getData();
    }

    private void getData() {
        // The fixed type "4" and the empty simulate_status are sent with every request; only
        // subject_id varies.
        DensityUtil.okHttpUtilsGet(mContext).url(ApiUrl.EXAMPAPERLIST)
                .addParams("subject_id", "" + subject_id)
                .addParams("type", "4")
                .addParams("simulate_status", "")
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String s) {
                        Log.d("试卷列表27", s);
                        ExamPaperBean examPaperBean = JSON.parseObject(s, ExamPaperBean.class);
                        // Only code 200 counts as success; any other code shows the server's msg
                        // in a toast and leaves the current views unchanged.
                        if (examPaperBean.getCode() == 200) {
                            List<ExamPaperBean.DataBeanX.DataBean> data = examPaperBean.getData().getData();

                            // A null or empty list takes the else branch, which hides the recycler
                            // and shows the no-data placeholder.
                            if (data != null && data.size() > 0) {
                                binding.recycleSubject.setVisibility(View.VISIBLE);
                                binding.courseNoData.setVisibility(View.GONE);
                                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                                mSubjectAdapter = new SubjectAdapter(R.layout.item_subject_recycle, data);
                                binding.recycleSubject.setLayoutManager(manager);
                                binding.recycleSubject.setAdapter(mSubjectAdapter);

                                mSubjectAdapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                        Intent intent = new Intent(mContext, TestPaperPreviewActivity.class);
                                        // position indexes the same data list this adapter was
                                        // built from. The id is turned into a String because the
                                        // preview screen reads it with getStringExtra.
                                        intent.putExtra("exam_paper_id", "" + data.get(position).getId());
                                        mContext.startActivity(intent);
                                    }
                                });
                            } else {
                                // Records whether binding is already gone by the time the response
                                // arrives, together with the subject id, before the views are
                                // touched.
                                LogUtils.i("HTTP_LOG", "binding ==null " + (binding == null) + " subject_id:" + subject_id);
                                binding.recycleSubject.setVisibility(View.GONE);
                                binding.courseNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            Toast.makeText(mContext, "" + examPaperBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    private void gridView() {
        //给GridView添加点击事件
        binding.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Positions follow the tile order built in onCreateFragment: 0 is mock exam, 1
                // past papers, 2 wrong-question book, 3 collection. Any other position does
                // nothing. Each case forwards subject_id unchanged, even when it is null.
                switch (position) {
                    case 0:
                        Intent intent0 = new Intent(mContext, MockExamActivity.class);
                        intent0.putExtra("subject_id", subject_id);
                        startActivity(intent0);
                        break;
                    case 1:
                        Intent intent1 = new Intent(mContext, CalendarYearReallyTopicActivity.class);
                        intent1.putExtra("subject_id", subject_id);
                        startActivity(intent1);
                        break;
                    case 2:
                        Intent intent2 = new Intent(mContext, WrongQuestionBookActivity.class);
                        intent2.putExtra("subject_id", subject_id);
                        startActivity(intent2);
                        break;
                    case 3:
                        Intent intent3 = new Intent(mContext, MyCollectionActivity.class);
                        intent3.putExtra("subject_id", subject_id);
                        startActivity(intent3);
                        break;
                }
            }
        });
    }

}
