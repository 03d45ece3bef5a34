/*
 * Course detail screen for a bought course, with four parts. A header comes from getCourseInfo. A
 * tab swaps one RecyclerView between the chapter adapter and the handout adapter. A
 * continue-learning entry resumes the last video. A selection mode picks videos for offline
 * download. Each tab keeps its adapter, so switching back needs no request; pull-to-refresh
 * reloads the header, the tab on show and the last-watch record. Selection state lives in the
 * chapter beans and in CourseArrangAdapter's mode, which setSelectionMode, selectAll and the
 * nested lists' callback keep in agreement. Ticked videos become Aria m3u8 tasks merged into .mp4
 * files under videoPath; handouts download straight into pdfPath.
 */
package uni.zhongsheng888.ui.main.classes;

import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.m3u8.M3U8VodOption;
import com.arialyy.aria.core.processor.IVodTsUrlConverter;
import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Response;
import uni.zhongsheng888.ApiUrl;
import uni.zhongsheng888.PdfActivity;
import uni.zhongsheng888.R;
import uni.zhongsheng888.adapter.CourseArrangAdapter;
import uni.zhongsheng888.adapter.MyHandoutAdapter;
import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.base.MyCallback;
import uni.zhongsheng888.bean.ChapterJyDataBean;
import uni.zhongsheng888.bean.ChapterLastBean;
import uni.zhongsheng888.bean.ChapterListBean;
import uni.zhongsheng888.databinding.ActivityMyCurriculumBinding;
import uni.zhongsheng888.ui.video.aliyun.CoursePlayActivity;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.StringUtils;

/**
 * 我的课程: a bought course with its chapter list (课表) and handouts (讲义). Videos can be picked
 * for offline download, handouts are saved as PDFs.
 */
public class MyCurriculumActivity extends BaseActivity<ActivityMyCurriculumBinding> {
    private static final String TAG = "MyCurriculumActivity";
    /**
     * The folder OfflineCoursesActivity lists: one sub-folder per course, one .mp4 per video.
     */
    private final String videoPath = Environment.getExternalStorageDirectory().getPath() + "/Download/Zsrd/";
    /**
     * The folder MyHandoutActivity lists.
     */
    private final String pdfPath = Environment.getExternalStorageDirectory().getPath() + "/Download/ZsrdPdf/";

    /**
     * Id of the bought course, sent with every request here; a missing extra is sent as the text
     * "null" through the "" + concatenation.
     */
    private String course_item_id;
    private String className;
    /**
     * Replaced as a whole on each successful chapter load; firstVideo, selectAll, isAllChecked and
     * selectedVideos all walk this list.
     */
    private List<ChapterListBean.DataBean> chapters = new ArrayList<>();
    private CourseArrangAdapter courseArrangAdapter;
    /**
     * Replaced on each handout load; handout clicks index into it by adapter position.
     */
    private List<ChapterJyDataBean.DataDTO> handouts = new ArrayList<>();
    private MyHandoutAdapter handoutAdapter;
    /**
     * Which tab is on show. A response for the other tab stores its data but does not take over
     * the RecyclerView.
     */
    private boolean showHandout = false;
    /**
     * Matches the title button: true while the select bar is shown and the adapter is in its check
     * state.
     */
    private boolean isSelecting = false;
    /**
     * Null when the server has no usable record, which makes continueLearning fall back to the
     * first video.
     */
    private ChapterLastBean.DataBeanX.DataBean lastWatch;

    @Override
    public void init() {
        setLightStatusBar();
        course_item_id = getIntent().getStringExtra("course_item_id");
        className = getIntent().getStringExtra("className");

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        // The title height is a quarter of the screen width, e.g. 270 px on a 1080 px wide screen.
        params.height = (int) (DensityUtil.getScreeenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setText("" + className);
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleRight.setText("下载");
        binding.llTitle.tvTitleRight.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(v -> finish());

        initRefreshLayout(binding.smartBbsCenter, true);
        binding.smartBbsCenter.setEnableLoadMore(false);
        binding.recycleCourses.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recycleCourses.setNestedScrollingEnabled(false);
        binding.relaSelection.setVisibility(View.GONE);
        binding.llHasAddedOfflineCourse.setVisibility(View.GONE);

        initListener();
        // No adapter exists yet at this point, so this only styles the tab; the chapter response
        // attaches its adapter when it arrives.
        showTab(false);
        getCourseInfo();
        getChapterList();
        getLastWatch();
    }

    @Override
    public void downOnRefresh() {
        super.downOnRefresh();
        getCourseInfo();
        // Only the tab on show is reloaded; the other keeps its last data until it is reloaded
        // while shown.
        if (showHandout) {
            getHandouts();
        } else {
            getChapterList();
        }
        getLastWatch();
    }

    private void initListener() {
        binding.linearTimetable.setOnClickListener(v -> showTab(false));
        binding.linearHandout.setOnClickListener(v -> showTab(true));
        // The title text tells the mode: "下载" starts picking videos, "取消" leaves it.
        binding.llTitle.tvTitleRight.setOnClickListener(v -> {
            // The button is hidden on the handout tab, and this return also ignores it there.
            if (showHandout) {
                return;
            }
            setSelectionMode(!isSelecting);
        });
        // The box has already toggled when the click arrives, so the whole tree follows its new
        // state.
        binding.checkSelection.setOnClickListener(v -> selectAll(binding.checkSelection.isChecked()));
        binding.tvDownloadOw.setOnClickListener(v -> downloadSelected());
        binding.llHasAddedOfflineCourse.setOnClickListener(v -> startActivity(new Intent(mContext, OfflineCoursesActivity.class)));
        binding.relaContinueLearning.setOnClickListener(v -> continueLearning());
    }

    /**
     * @param handout true shows the handouts, false the chapter list
     */
    private void showTab(boolean handout) {
        showHandout = handout;
        binding.tvTimetable.setTextColor(DensityUtil.getColor(handout ? R.color.text_3 : R.color.main_color));
        binding.tvHandout.setTextColor(DensityUtil.getColor(handout ? R.color.main_color : R.color.text_3));
        binding.viewTimetable.setVisibility(handout ? View.INVISIBLE : View.VISIBLE);
        binding.viewHandout.setVisibility(handout ? View.VISIBLE : View.INVISIBLE);
        if (handout) {
            // Switching to handouts ends any selection, so ticks cannot be acted on from the other
            // tab.
            if (isSelecting) {
                setSelectionMode(false);
            }
            binding.llTitle.tvTitleRight.setVisibility(View.GONE);
            // Handouts are fetched on the first visit only; later visits reuse the adapter and
            // list.
            if (handoutAdapter == null) {
                getHandouts();
            } else {
                binding.recycleCourses.setAdapter(handoutAdapter);
                updateNoData(handouts.isEmpty());
            }
        } else {
            binding.llTitle.tvTitleRight.setVisibility(View.VISIBLE);
            // Before the first chapter response there is no adapter, and the RecyclerView keeps
            // whatever it showed.
            if (courseArrangAdapter != null) {
                binding.recycleCourses.setAdapter(courseArrangAdapter);
                updateNoData(chapters.isEmpty());
            }
        }
    }

    private void updateNoData(boolean empty) {
        binding.recycleCourses.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.courseNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /**
     * Header: course name, class hours and tags.
     */
    private void getCourseInfo() {
        DensityUtil.okHttpUtilsGet(mContext).url(ApiUrl.USERCOURSEINFO)
                .addParams("course_item_id", "" + course_item_id)
                .build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String response) {
                Log.d("已购课程详情", response);
                JSONObject object = JSON.parseObject(response);
                // A 200 reply without data leaves the header as it was.
                if (object.getIntValue("code") == 200) {
                    JSONObject data = object.getJSONObject("data");
                    if (data == null) {
                        return;
                    }
                    binding.tvTitle.setText(data.getString("name") + "");
                    binding.tvClassHour.setText(data.getString("course_hour") + "课时");
                    JSONArray tags = data.getJSONArray("tags");
                    if (tags != null && tags.size() > 0) {
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < tags.size(); i++) {
                            // The separator goes only between tags, e.g. [A, B, C] becomes "A | B
                            // | C".
                            if (builder.length() > 0) {
                                builder.append(" | ");
                            }
                            builder.append(tags.getString(i));
                        }
                        binding.tvTags.setText(builder.toString());
                        binding.tvTags.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvTags.setVisibility(View.GONE);
                    }
                } else {
                    Toast.makeText(mContext, "" + object.getString("msg"), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void getChapterList() {
        DensityUtil.okHttpUtilsGet(mContext).url(ApiUrl.CHAPTERLIST)
                .addParams("course_item_id", "" + course_item_id)
                .build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String response) {
                Log.d("我的课程章节列表", response);
                // The refresh animation stops once any reply is handed here, successful or not.
                binding.smartBbsCenter.finishRefresh();
                ChapterListBean bean = JSON.parseObject(response, ChapterListBean.class);
                if (bean.getCode() == 200) {
                    chapters = bean.getData() != null ? bean.getData() : new ArrayList<>();
                    // A new chapter list arrives unticked, so selection mode ends and the adapter
                    // mode is reset to match it.
                    isSelecting = false;
                    CourseArrangAdapter.setStateNormal();
                    binding.relaSelection.setVisibility(View.GONE);
                    binding.llTitle.tvTitleRight.setText("下载");
                    courseArrangAdapter = new CourseArrangAdapter(mContext, chapters, R.layout.item_course_arrang, course_item_id);
                    // The nested lists report every tick here; the select-all box follows them.
                    courseArrangAdapter.getCallBack(isChecked -> binding.checkSelection.setChecked(isAllChecked()));
                    // One cached view per chapter, so nested lists keep their state when scrolled
                    // off and back.
                    binding.recycleCourses.setItemViewCacheSize(chapters.size());
                    if (!showHandout) {
                        binding.recycleCourses.setAdapter(courseArrangAdapter);
                        updateNoData(chapters.isEmpty());
                    }
                } else {
                    Toast.makeText(mContext, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 讲义: tapping one saves it as a PDF into the folder of 我的讲义, or opens it once saved.
     */
    private void getHandouts() {
        DensityUtil.okHttpUtilsGet(mContext).url(ApiUrl.COURSE_JY_LIST)
                .addParams("course_item_id", "" + course_item_id)
                .build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String response) {
                Log.d("课程讲义", response);
                binding.smartBbsCenter.finishRefresh();
                JSONObject object = JSON.parseObject(response);
                if (object.getIntValue("code") == 200) {
                    handouts = new ArrayList<>();
                    JSONArray data = object.getJSONArray("data");
                    // A null data array gives an empty list, which shows the no-data view.
                    for (int i = 0; data != null && i < data.size(); i++) {
                        JSONObject item = data.getJSONObject(i);
                        handouts.add(new ChapterJyDataBean.DataDTO(item.getString("url"), item.getString("name")));
                    }
                    handoutAdapter = new MyHandoutAdapter(R.layout.item_handout, handouts);
                    handoutAdapter.setOnItemClickListener((adapter, view, position) -> saveHandout(handouts.get(position)));
                    if (showHandout) {
                        binding.recycleCourses.setAdapter(handoutAdapter);
                        updateNoData(handouts.isEmpty());
                    }
                } else {
                    Toast.makeText(mContext, "" + object.getString("msg"), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void saveHandout(ChapterJyDataBean.DataDTO handout) {
        String name = handout.getName() + "";
        // The extension check ignores case: "Notes.PDF" stays as it is, while "Notes" becomes
        // "Notes.pdf".
        if (!name.toLowerCase().endsWith(".pdf")) {
            name = name + ".pdf";
        }
        // Slashes would create sub-folders, so they become underscores; the presence of this exact
        // file later marks the handout as saved.
        final File file = new File(pdfPath, name.replace("/", "_"));
        // A file already on disk is opened in PdfActivity instead of being downloaded again.
        if (file.exists()) {
            Intent intent = new Intent(mContext, PdfActivity.class);
            intent.putExtra("name", file.getName());
            intent.putExtra("url", file.getPath());
            startActivity(intent);
            return;
        }
        if (StringUtils.isEmpty(handout.getUrl())) {
            Toast.makeText(mContext, "讲义地址无效", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(mContext, "开始下载讲义", Toast.LENGTH_SHORT).show();
        DensityUtil.okHttpUtilsGet(mContext).url(handout.getUrl()).build().execute(new Callback<File>() {
            @Override
            public File parseNetworkResponse(Response response, int id) throws Exception {
                File dir = file.getParentFile();
                // A folder that cannot be created stops the download before any bytes are written.
                if (!dir.exists() && !dir.mkdirs()) {
                    throw new java.io.IOException("cannot create " + dir);
                }
                // Written to a temporary name first so a broken download never shows up as a PDF.
                File temp = new File(dir, file.getName() + ".part");
                try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
                // renameTo reports failure by returning false, so the failure is turned into an
                // exception here.
                if (!temp.renameTo(file)) {
                    throw new java.io.IOException("cannot rename " + temp);
                }
                return file;
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e(TAG, "handout download failed", e);
                Toast.makeText(mContext, "讲义下载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(File response, int id) {
                Toast.makeText(mContext, "讲义已保存到我的讲义", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The last watched video of this course, which 继续学习 resumes.
     */
    private void getLastWatch() {
        DensityUtil.okHttpUtilsGet(mContext).url(ApiUrl.CHAPTERLASTWATAC)
                .addParams("course_item_id", "" + course_item_id)
                .build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String response) {
                Log.d("本课程最后观看记录", response);
                ChapterLastBean entity = JSON.parseObject(response, ChapterLastBean.class);
                // Status 0 is handled like missing data: both clear lastWatch and show the
                // placeholder text.
                if (entity.getCode() == 200 && entity.getData() != null && entity.getData().getStatus() != 0
                        && entity.getData().getData() != null) {
                    lastWatch = entity.getData().getData();
                    binding.tvChartName.setText("" + lastWatch.getChapter().getName());
                } else {
                    lastWatch = null;
                    binding.tvChartName.setText("暂无学习记录");
                }
            }
        });
    }

    /**
     * Resumes the last watched video, or starts the first video of the course.
     */
    private void continueLearning() {
        Intent intent = new Intent(mContext, CoursePlayActivity.class);
        if (lastWatch != null) {
            intent.putExtra("course_item_id", "" + lastWatch.getCourse_item_id());
            intent.putExtra("video_id", "" + lastWatch.getChapter_id());
            intent.putExtra("video_name", "" + lastWatch.getChapter().getName());
            // Only the Q480 address is passed; a chapter without video_urls sends an empty string.
            intent.putExtra("video_urls", lastWatch.getChapter().getVideo_urls() != null
                    ? "" + lastWatch.getChapter().getVideo_urls().getQ480() : "");
            // Sent as the start position; the first-video path below sends "0" to start from the
            // beginning.
            intent.putExtra("seconds", "" + lastWatch.getSeconds());
        } else {
            String[] first = firstVideo();
            if (first == null) {
                Toast.makeText(mContext, "暂无可学习的视频", Toast.LENGTH_SHORT).show();
                return;
            }
            intent.putExtra("course_item_id", "" + course_item_id);
            intent.putExtra("video_id", first[0]);
            intent.putExtra("video_name", first[1]);
            intent.putExtra("video_urls", first[2]);
            intent.putExtra("seconds", "0");
        }
        intent.putExtra("experience", false);
        intent.putExtra("isShow", true);
        startActivity(intent);
    }

    /**
     * @return id, name and address of the first video in the chapter tree, or null
     */
    private String[] firstVideo() {
        // Depth-first in list order: a chapter's own first video comes before anything in its
        // children, and the first chapter that yields a video ends the search.
        for (ChapterListBean.DataBean chapter : chapters) {
            if (chapter.getVideo_list() != null && !chapter.getVideo_list().isEmpty()) {
                ChapterListBean.DataBean.VideoListBean video = chapter.getVideo_list().get(0);
                return new String[]{"" + video.getVideo_id(), video.getVideo_name(),
                        video.getVideo_urls() != null ? video.getVideo_urls().getQ480() : ""};
            }
            String[] found = firstVideo(chapter.getChild());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Same search over the nested child levels; it recurses until a level has no children.
     */
    private String[] firstVideo(List<ChapterListBean.DataBean.ChildBean> children) {
        if (children == null) {
            return null;
        }
        for (ChapterListBean.DataBean.ChildBean child : children) {
            if (child.getVideo_list() != null && !child.getVideo_list().isEmpty()) {
                ChapterListBean.DataBean.ChildBean.VideoListBeanX video = child.getVideo_list().get(0);
                return new String[]{"" + video.getVideo_id(), video.getVideo_name(),
                        video.getVideo_urls() != null ? video.getVideo_urls().getQ480() : ""};
            }
            String[] found = firstVideo(child.getChild());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * In selection mode a video row ticks its box instead of playing (CourseArrangAdapter state).
     */
    private void setSelectionMode(boolean selecting) {
        isSelecting = selecting;
        if (selecting) {
            CourseArrangAdapter.setStateCheck();
        } else {
            // Leaving the mode also clears every tick before the flags below are reset.
            CourseArrangAdapter.setStateNormal();
            selectAll(false);
        }
        for (ChapterListBean.DataBean chapter : chapters) {
            // Each chapter bean carries the mode as well, set here for every chapter.
            chapter.setListChecked(selecting);
        }
        // Entering or leaving the mode starts with the select-all box clear.
        binding.checkSelection.setChecked(false);
        binding.relaSelection.setVisibility(selecting ? View.VISIBLE : View.GONE);
        binding.llTitle.tvTitleRight.setText(selecting ? "取消" : "下载");
        if (courseArrangAdapter != null) {
            courseArrangAdapter.notifyDataSetChanged();
        }
    }

    private void selectAll(boolean checked) {
        for (ChapterListBean.DataBean chapter : chapters) {
            chapter.setChecked(checked);
            if (chapter.getVideo_list() != null) {
                for (ChapterListBean.DataBean.VideoListBean video : chapter.getVideo_list()) {
                    video.setVideoChecked(checked);
                }
            }
            checkChildren(chapter.getChild(), checked);
            // Nested adapters are stored on the beans, so each is refreshed here; a null one is
            // skipped.
            if (chapter.courseResultAdapter != null) {
                chapter.courseResultAdapter.notifyDataSetChanged();
            }
            if (chapter.courseSecondLevelAdapter != null) {
                chapter.courseSecondLevelAdapter.notifyDataSetChanged();
            }
        }
        if (courseArrangAdapter != null) {
            courseArrangAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Recurses through every child level: it ticks the child, its videos and the next level, then
     * refreshes that child's own adapters.
     */
    private void checkChildren(List<ChapterListBean.DataBean.ChildBean> children, boolean checked) {
        if (children == null) {
            return;
        }
        for (ChapterListBean.DataBean.ChildBean child : children) {
            child.setChildChecked(checked);
            if (child.getVideo_list() != null) {
                for (ChapterListBean.DataBean.ChildBean.VideoListBeanX video : child.getVideo_list()) {
                    video.setChildVideoChecked(checked);
                }
            }
            checkChildren(child.getChild(), checked);
            if (child.courseSecondLevelResultAdapter != null) {
                child.courseSecondLevelResultAdapter.notifyDataSetChanged();
            }
            if (child.courseSecondLevelAdapter != null) {
                child.courseSecondLevelAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Reads only each top chapter's own flag. An empty list never counts as all ticked, so the box
     * stays clear when there is nothing to pick.
     */
    private boolean isAllChecked() {
        if (chapters.isEmpty()) {
            return false;
        }
        for (ChapterListBean.DataBean chapter : chapters) {
            if (!chapter.isChecked()) {
                return false;
            }
        }
        return true;
    }

    /**
     * @return name and address of every ticked video
     */
    private List<String[]> selectedVideos() {
        // Each entry is {name, Q480 address}; a ticked video without video_urls is left out.
        List<String[]> picked = new ArrayList<>();
        for (ChapterListBean.DataBean chapter : chapters) {
            if (chapter.getVideo_list() != null) {
                for (ChapterListBean.DataBean.VideoListBean video : chapter.getVideo_list()) {
                    if (video.isVideoChecked() && video.getVideo_urls() != null) {
                        picked.add(new String[]{video.getVideo_name(), video.getVideo_urls().getQ480()});
                    }
                }
            }
            selectedVideos(chapter.getChild(), picked);
        }
        return picked;
    }

    private void selectedVideos(List<ChapterListBean.DataBean.ChildBean> children, List<String[]> picked) {
        if (children == null) {
            return;
        }
        for (ChapterListBean.DataBean.ChildBean child : children) {
            if (child.getVideo_list() != null) {
                for (ChapterListBean.DataBean.ChildBean.VideoListBeanX video : child.getVideo_list()) {
                    if (video.isChildVideoChecked() && video.getVideo_urls() != null) {
                        picked.add(new String[]{video.getVideo_name(), video.getVideo_urls().getQ480()});
                    }
                }
            }
            selectedVideos(child.getChild(), picked);
        }
    }

    /**
     * Adds an Aria m3u8 task per ticked video; each is merged into
     * Download/Zsrd/&lt;course&gt;/&lt;video&gt;.mp4, where 离线课程 finds it.
     */
    private void downloadSelected() {
        List<String[]> picked = selectedVideos();
        if (picked.isEmpty()) {
            Toast.makeText(mContext, "请至少选择一个视频！", Toast.LENGTH_SHORT).show();
            return;
        }
        // One folder per course, named after className with slashes replaced, e.g. "A/B" goes to
        // Download/Zsrd/A_B/.
        File dir = new File(videoPath + fileName(className) + "/");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        int added = 0;
        Set<String> usedPaths = new HashSet<>();
        for (String[] video : picked) {
            String url = video[1];
            // Empty addresses and addresses that already have an Aria task are skipped and not
            // counted.
            if (StringUtils.isEmpty(url) || Aria.download(this).taskExists(url)) {
                continue;
            }
            String path = new File(dir, fileName(video[0]) + ".mp4").getPath();
            // usedPaths keeps same-named videos of one batch apart: the second "Intro" becomes
            // Intro(2).mp4 and a third becomes Intro(3).mp4.
            for (int n = 2; !usedPaths.add(path); n++) {
                path = new File(dir, fileName(video[0]) + "(" + n + ").mp4").getPath();
            }
            Aria.download(this).load(url)
                    .setFilePath(path)
                    .m3u8VodOption(getM3U8Option(""))
                    .ignoreFilePathOccupy()
                    .ignoreCheckPermissions()
                    .create();
            added++;
        }
        if (added > 0) {
            Toast.makeText(mContext, "已添加" + added + "个视频到离线课程", Toast.LENGTH_SHORT).show();
            binding.llHasAddedOfflineCourse.setVisibility(View.VISIBLE);
        } else {
            Toast.makeText(mContext, "所选视频已在下载列表中", Toast.LENGTH_SHORT).show();
        }
        // The mode ends after every attempt that passed the empty check, whether or not a task was
        // added.
        setSelectionMode(false);
    }

    private static String fileName(String name) {
        // Empty or null names get a fixed placeholder, so no file or folder gets an empty name.
        return TextUtils.isEmpty(name) ? "未命名" : name.replace("/", "_");
    }

    /**
     * m3u8 options of every course download: ts addresses resolved against the playlist, the
     * pieces merged into the one file the task names.
     *
     * @param keyPath where the AES key is kept; empty leaves Aria's default place
     */
    public static M3U8VodOption getM3U8Option(String keyPath) {
        M3U8VodOption option = new M3U8VodOption();
        option.setVodTsUrlConvert(new TsUrlConverter());
        option.merge(true);
        if (!TextUtils.isEmpty(keyPath)) {
            option.setKeyPath(keyPath);
        }
        return option;
    }

    /**
     * Aria accepts only static member classes as converters.
     */
    public static class TsUrlConverter implements IVodTsUrlConverter {
        @Override
        public List<String> convert(String m3u8Url, List<String> tsUrls) {
            List<String> urls = new ArrayList<>();
            // Relative ts entries resolve against the playlist address, e.g. seg1.ts next to
            // .../a/index.m3u8 becomes .../a/seg1.ts; absolute entries stay as they are. A
            // playlist address that URI cannot parse, such as one with a space, makes URI.create
            // throw.
            URI base = URI.create(m3u8Url);
            for (String ts : tsUrls) {
                urls.add(base.resolve(ts.trim()).toString());
            }
            return urls;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter's mode is shared by every chapter list in the app.
        CourseArrangAdapter.setStateNormal();
    }

    private void setLightStatusBar() {
        Window window = getWindow();
        // Dark status-bar icons over a transparent bar, with the layout drawn behind it.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
