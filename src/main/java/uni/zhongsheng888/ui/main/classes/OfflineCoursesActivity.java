/*
 * Shows cached course videos in two tabs: unfinished Aria download tasks, and completed course
 * folders under localPath. init registers the activity as the Aria task listener and onDestroy
 * unregisters it. Each task callback passes the task's entity to DownloadingAdapter and redraws
 * the list. The field downloading picks the tab (0 unfinished, 1 completed), and noDataIsVisiable
 * uses it to choose between that tab's RecyclerView and courseNoData. In manage mode, rows report
 * selections through onItemSelect into positions. The delete button then cancels the chosen tasks
 * or removes them all, and the adapter is rebuilt so it sees the new list and selection.
 */
package uni.zhongsheng888.ui.main.classes;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import uni.zhongsheng888.R;
import uni.zhongsheng888.adapter.DownloadingAdapter;
import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.databinding.ActivityOfflineCoursesBinding;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.LogUtils;
import uni.zhongsheng888.widget.dialog.CircleProgressDialog;

/** 缓存课件*/
public class OfflineCoursesActivity extends BaseActivity<ActivityOfflineCoursesBinding> implements DownloadTaskListener {

    /**
     * Loading dialog made by showLoading and closed by dissmissLoading, so dissmissLoading must
     * come after at least one showLoading.
     */
    private Dialog dialog;
    /**
     * Selected tab: 0 shows the unfinished task list and 1 shows the completed folder list.
     * onResume rescans folders only when this is not 0.
     */
    private int downloading = 0;//下载中
    /**
     * Edit mode passed to the DownloadingAdapter constructor. A new value reaches the rows only
     * when a new adapter is built with it.
     */
    private int isEdit = 0;//0默认  1编辑
    /**
     * Entries of localPath read by the latest initCompleted call.
     */
    File[] files;
    private CompletedAdapter mCompletedAdapter;

    private ArrayList<String> filesAllName = new ArrayList<>();
    /**
     * Scratch list that the select-all checkbox fills with every task id before copying them into
     * positions.
     */
    private List<Long> selectedPosition = new ArrayList<>();


    /**
     * Ids of rows chosen for deletion. The same instance is handed to each new DownloadingAdapter
     * and edited by onItemSelect, so after replacing it the adapter must be rebuilt to share the
     * new list.
     */
    private List<Long> positions = new ArrayList<>();
    private DownloadingAdapter mDownloadingAdapter;
    /**
     * Unfinished task entities shown in the downloading tab. downLoading(1) replaces it with
     * Aria's first page of 10, while delete, refresh and load-more change it in place.
     */
    private List<DownloadEntity> list = new ArrayList<>();
    /** Keys of the tasks that onTaskFail has already restarted once. */
    private final Set<String> retriedKeys = new HashSet<>();

    /**
     * Root folder of cached courses. Each child folder is one course whose .mp4 files are counted.
     */
    private String localPath = Environment.getExternalStorageDirectory().getPath() + "/Download/Zsrd/";

    @Override
    public void init() {
        // Aria delivers the task callbacks below only after this registration, which onDestroy
        // undoes with unRegister.
        Aria.download(this).register();
        setStatusBarDarkTheme(false);
        checkSDKVersion();
        initRefreshLayout(binding.smartBbsCenter, true);
        binding.smartBbsCenter.setEnableRefresh(false);
        binding.smartBbsCenter.setEnableLoadMore(false);
        // initCompleted sets isInit to true, so the completed list is built here once and the tab
        // click below skips it. onResume and onTaskComplete rebuild it directly.
        if (!isInit) {
            initCompleted();
        }
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // downloading is 0 on first creation, so this paints the unfinished tab as the active one.
        if (downloading == 0) {
            binding.tvDownloading.setBackgroundResource(R.drawable.white_shape6);
            binding.tvDownloading.setTextColor(DensityUtil.getColor(R.color.text_2));
            binding.tvCompleted.setBackgroundResource(R.drawable.f4f4f4_shape6);
            binding.tvCompleted.setTextColor(DensityUtil.getColor(R.color.text_9));
        } else if (downloading == 1) {
            binding.tvDownloading.setBackgroundResource(R.drawable.f4f4f4_shape6);
            binding.tvDownloading.setTextColor(DensityUtil.getColor(R.color.text_9));
            binding.tvCompleted.setBackgroundResource(R.drawable.white_shape6);
            binding.tvCompleted.setTextColor(DensityUtil.getColor(R.color.text_2));
        }
        // Acts only when coming from the completed tab. If ids are still in positions, manage mode
        // is shown again with the label "取消".
        binding.tvDownloading.setOnClickListener(view -> {
            binding.tvTitleRight.setVisibility(View.VISIBLE);
            if (downloading == 1) {
                binding.tvDownloading.setBackgroundResource(R.drawable.white_shape6);
                binding.tvDownloading.setTextColor(DensityUtil.getColor(R.color.text_2));
                binding.recycleOfflineDownloading.setVisibility(View.VISIBLE);
                binding.tvCompleted.setBackgroundResource(R.drawable.f4f4f4_shape6);
                binding.tvCompleted.setTextColor(DensityUtil.getColor(R.color.text_9));
                binding.recycleOfflineCompleted.setVisibility(View.GONE);
                downloading = 0;
                if (positions != null && positions.size() > 0) {
                    binding.tvTitleRight.setText("取消");
                    binding.relaSelection.setVisibility(View.VISIBLE);
                }
            }

        });
        // Acts only when coming from the unfinished tab. It hides the manage button, sets isEdit
        // to 0, and calls noDataIsVisiable, which also resets the label to "管理" and hides the
        // selection bar.
        binding.tvCompleted.setOnClickListener(view -> {
            binding.tvTitleRight.setVisibility(View.GONE);
            if (downloading == 0) {
                if (!isInit)
                    initCompleted();
                binding.tvDownloading.setBackgroundResource(R.drawable.f4f4f4_shape6);
                binding.tvDownloading.setTextColor(DensityUtil.getColor(R.color.text_9));
                binding.recycleOfflineDownloading.setVisibility(View.GONE);
                binding.tvCompleted.setBackgroundResource(R.drawable.white_shape6);
                binding.tvCompleted.setTextColor(DensityUtil.getColor(R.color.text_2));
                binding.recycleOfflineCompleted.setVisibility(View.VISIBLE);
                downloading = 1;
                isEdit = 0;
                // downLoading(1) at the end of init assigns this adapter before any click can
                // arrive.
                mDownloadingAdapter.notifyDataSetChanged();
                noDataIsVisiable();
            }
        });

        //初始化下载中列表
        downLoading(1);
        // These override the visibility that downLoading just chose, so the unfinished list starts
        // visible even when empty. courseNoData keeps the state downLoading gave it.
        binding.recycleOfflineDownloading.setVisibility(View.VISIBLE);
        binding.recycleOfflineCompleted.setVisibility(View.GONE);

        //管理缓存课件
        binding.tvTitleRight.setOnClickListener(view -> {
            // With no unfinished tasks there is nothing to select, so a toast is shown and the
            // label stays as it is.
            if (this.list == null || this.list.size() == 0) {
                Toast.makeText(mContext, "没有可管理的内容！", Toast.LENGTH_SHORT).show();
                return;
            }
            // The button toggles on its own text: "管理" enters manage mode and any other text
            // leaves it.
            if ("管理".equals(binding.tvTitleRight.getText().toString())) {
                binding.tvTitleRight.setText("取消");
                binding.relaSelection.setVisibility(View.VISIBLE);
                if (downloading == 0) {
                    isEdit = 1;
                    binding.tvCourseware.setText("已选0个课件");
                    // Manage mode starts from a fresh, empty selection. The adapter is rebuilt so
                    // it receives the new isEdit and the new positions instance.
                    positions = new ArrayList<>();
                    mDownloadingAdapter = new DownloadingAdapter(R.layout.item_offline_courses_downloading, mContext, list, positions, isEdit, isAll);
                    binding.recycleOfflineDownloading.setAdapter(mDownloadingAdapter);
                    mDownloadingAdapter.notifyDataSetChanged();
                }

            } else {
                binding.tvTitleRight.setText("管理");
                binding.relaSelection.setVisibility(View.GONE);
                if (downloading == 0) {
                    // Leaving manage mode unticks select-all but keeps positions, so the earlier
                    // ids are handed to the rebuilt adapter and can bring the bar back on the tab
                    // switch above.
                    isEdit = 0;
                    binding.checkSelection.setChecked(false);
                    binding.tvCourseware.setText("已选0个课件");
                    mDownloadingAdapter = new DownloadingAdapter(R.layout.item_offline_courses_downloading, mContext, list, positions, isEdit, isAll);
                    binding.recycleOfflineDownloading.setAdapter(mDownloadingAdapter);
                    mDownloadingAdapter.notifyDataSetChanged();
                }
            }
        });

        // The click listener is attached only if list already has entries at this point, and it
        // only writes a log line.
        if (list != null && list.size() > 0) {
            mDownloadingAdapter.setOnItemClickListener((adapter, view, position) -> {
                Log.e("AliyunDownloadManager", "init:  mDownloadingAdapter.setOnItemClickListene");
            });
        }


        binding.checkSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both branches start by clearing positions and selectedPosition, so repeated
                // clicks never stack ids. Ticked selects every id in list and unticked selects
                // none.
                positions.clear();
                selectedPosition.clear();
                isEdit = 1;
                if (binding.checkSelection.isChecked()) {
                    isAll = true;
                    binding.checkSelection.setChecked(true);
                    removeSameId(positions);
                    mDownloadingAdapter.notifyDataSetChanged();
                    // Example: with tasks whose ids are 4, 7 and 9, positions becomes [4, 7, 9]
                    // and the counter reads "已选3个课件".
                    for (int i = 0; i < list.size(); i++) {
                        selectedPosition.add(list.get(i).getId());
                    }
                    positions.addAll(selectedPosition);
                } else {
                    selectedPosition.clear();
                    positions.clear();
                    binding.checkSelection.setChecked(false);
                    removeSameId(positions);
                    isAll = false;
                    mDownloadingAdapter.notifyDataSetChanged();
                }
                // The delete button turns red and the counter shows the count only while at least
                // one id is selected. Otherwise both fall back to the grey shape and "已选0个课件".
                if (positions.size() > 0) {
                    binding.tvDeleteOw.setBackgroundResource(R.drawable.selector_red);
                    binding.tvCourseware.setText("已选" + positions.size() + "个课件");
                } else {
                    binding.tvDeleteOw.setBackgroundResource(R.drawable.d9d9d9_shape66);

                    binding.tvCourseware.setText("已选0个课件");
                }
            }
        });

        // Needs at least one selected id. With select-all ticked, every Aria task is removed and
        // list is emptied. Otherwise each selected id is compared with each entity's rowID, and a
        // match is cancelled through its getId value and dropped from list.
        binding.tvDeleteOw.setOnClickListener(view -> {
            if (positions.size() < 1) {
                Toast.makeText(mContext, "请至少选择一个删除！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (binding.checkSelection.isChecked()) {
                positions.clear();
                list.clear();
                Aria.download(this).removeAllTask(false);
            } else {
                for (int i = 0; i < positions.size(); i++) {
                    for (int j = 0; j < list.size(); j++) {
                        if (positions.get(i).equals(list.get(j).rowID)) {
                            Aria.download(this).load(list.get(j).getId()).cancel(false);
                            list.remove(j);
                        }
                    }
                }
            }

            // The new empty positions must be followed by downLoading(2). That call rebuilds the
            // adapter over the same instance and keeps the trimmed list instead of reloading page
            // one.
            positions = new ArrayList<>();
            isAll = false;
            downLoading(2);


            // positions was just replaced with an empty list, so this takes the else branch and
            // resets the button and counter.
            if (positions.size() > 0) {
                binding.tvDeleteOw.setBackgroundResource(R.drawable.selector_red);
                binding.tvCourseware.setText("已选" + positions.size() + "个课件");
            } else {
                binding.tvDeleteOw.setBackgroundResource(R.drawable.d9d9d9_shape66);
                binding.tvCourseware.setText("已选0个课件");
            }
        });




    }

    /**
     * Leaves manage mode, then shows either the active tab's RecyclerView or the shared
     * courseNoData view. A null completed adapter counts as empty.
     */
    public void noDataIsVisiable(){
        binding.tvTitleRight.setText("管理");
        binding.relaSelection.setVisibility(View.GONE);
        if (downloading==1){
            if (mCompletedAdapter!=null&&mCompletedAdapter.getItemCount()>0){
                binding.recycleOfflineCompleted.setVisibility(View.VISIBLE);
                binding.courseNoData.setVisibility(View.GONE);
            }else{
                binding.recycleOfflineCompleted.setVisibility(View.GONE);
                binding.courseNoData.setVisibility(View.VISIBLE);
            }
        }else{
            if (list!=null&&list.size()>0){
                binding.recycleOfflineDownloading.setVisibility(View.VISIBLE);
                binding.courseNoData.setVisibility(View.GONE);
            }else{
                binding.recycleOfflineDownloading.setVisibility(View.GONE);
                binding.courseNoData.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * Page number for the 10-per-page Aria query. downOnRefresh resets it to 1 and loadMore
     * advances it.
     */
    int page = 1;



    @Override
    public void downOnRefresh() {
        super.downOnRefresh();
        // On the unfinished tab, list is refilled in place with page 1 and a new adapter and
        // layout manager are attached. On the completed tab, the folder list is rebuilt.
        page = 1;
        if (downloading==0) {
            List<DownloadEntity> allNotCompleteTask = Aria.download(this).getAllNotCompleteTask(page, 10);
            // Cleared and refilled rather than reassigned, so the delete handler and each new
            // adapter keep using the same list instance.
            list.clear();
            list.addAll(allNotCompleteTask);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            mDownloadingAdapter = new DownloadingAdapter(R.layout.item_offline_courses_downloading, mContext, list, positions, isEdit, isAll);
            binding.recycleOfflineDownloading.setLayoutManager(linearLayoutManager);
            binding.recycleOfflineDownloading.setAdapter(mDownloadingAdapter);
        }else{
            initCompleted();
        }


    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Each call appends the next page of up to 10 entities. For example, the third call after
        // a refresh asks for page 4. The adapter is then rebuilt over the whole list. On the
        // completed tab only the counter moves.
        page = page +  1;
        if (downloading==0) {
            List<DownloadEntity> allNotCompleteTask = Aria.download(this).getAllNotCompleteTask(page, 10);
            list.addAll(allNotCompleteTask);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            mDownloadingAdapter = new DownloadingAdapter(R.layout.item_offline_courses_downloading, mContext, list, positions, isEdit, isAll);
            binding.recycleOfflineDownloading.setLayoutManager(linearLayoutManager);
            binding.recycleOfflineDownloading.setAdapter(mDownloadingAdapter);
        }

    }

    /**
     * isInit turns true at the first initCompleted. isAll is the select-all flag passed to each
     * new DownloadingAdapter.
     */
    boolean isInit = false;
    boolean isAll = false;
    int fileSize = 0;
    /**
     * Builds the completed list from localPath. A course folder is kept only when its count of
     * .mp4 files, minus the names that match an unfinished Aria task, is above zero. When the
     * folder is empty or missing, an empty adapter is bound.
     */
    public void initCompleted() {

        isInit = true;
        // A null or empty result leads to the else branch, which binds an empty adapter so
        // getItemCount still has a list.
        files = DensityUtil.getFilesAll(localPath);
        if (files != null && files.length > 0) {
            //过滤文件夹
            List<File> list = new ArrayList<>(Arrays.asList(files)).stream().filter(new Predicate<File>() {
                @Override
                public boolean test(File x) {

                    // The unfinished task list is fetched again for every course folder being
                    // tested.
                    List<DownloadEntity> allNotCompleteTask = Aria.download(this).getAllNotCompleteTask();

                    //获取该课程文件夹下边
                    ArrayList<String> filesName = DensityUtil.getFilesAllName(localPath + x.getName() + "/");
                    // Adds one per .mp4 name and subtracts one for every unfinished task whose
                    // file name equals any name in the folder. Example: a.mp4, b.mp4 and c.mp4
                    // with b.mp4 still downloading gives 3 - 1 = 2, so the folder is kept. A
                    // folder whose only video is unfinished gives 0 and is dropped.
                    int coutn = 0;
                    if (filesName!=null&&filesName.size() > 0) {
                        for (int i = 0; i < filesName.size(); i++) {
                            if (filesName.get(i).endsWith(".mp4")) {
                                coutn++;
                            }
                            if (allNotCompleteTask != null && allNotCompleteTask.size() > 0) {
                                for (int j = 0; j < allNotCompleteTask.size(); j++) {
                                    if (allNotCompleteTask.get(j).getFileName().equals(filesName.get(i))) {
                                        coutn -= 1;
                                    }
                                }
                            }
                        }
                    }
                    if (coutn > 0)
                        return true;
                    else return false;
                }
            }).collect(Collectors.toList());

            // The kept folders become the adapter data, so each row is one course.
            mCompletedAdapter = new CompletedAdapter(mContext, list);
            binding.recycleOfflineCompleted.setLayoutManager(new LinearLayoutManager(mContext));
            binding.recycleOfflineCompleted.setAdapter(mCompletedAdapter);

        } else {
            mCompletedAdapter = new CompletedAdapter(mContext, new ArrayList<>());
            binding.recycleOfflineCompleted.setLayoutManager(new LinearLayoutManager(mContext));
            binding.recycleOfflineCompleted.setAdapter(mCompletedAdapter);
        }
    }


    /**
     * On API 30 and later without all-files access, shows a prompt whose positive button opens the
     * system page for that permission. The check runs on each init and does not wait for the
     * user's choice.
     */
    private void checkSDKVersion() {
        if (Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager()) {
            AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("请打开所有文件管理权限，以防影响视频下载！")
                    .setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.cancel()).setPositiveButton("去设置", (dialogInterface, i) -> {
                        dialogInterface.cancel();
                        startActivity(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
                    }).create();
            alertDialog.show();
            // AlertDialog builds its buttons when shown, so their colours can only be set after
            // show.
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        }
    }

    /**
     * 已下载
     */
    class CompletedAdapter extends RecyclerView.Adapter<CompletedAdapter.ViewHolder> {

        /**
         * Course folders kept by initCompleted, one per row.
         */
        List<File> files;
        Context mContext;

        public CompletedAdapter(Context mContext, List<File> files) {
            this.files = files;
            this.mContext = mContext;
        }

        @NonNull
        @Override
        public CompletedAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_offline_courses_completed,
                    parent, false);
            ViewHolder courseItemViewHolder = new ViewHolder(inflate);
            return courseItemViewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull CompletedAdapter.ViewHolder holder, int position) {
            // Counts videos as initCompleted does, except that names starting with a dot are
            // skipped. Example: ".a.mp4" and "b.mp4" with "b.mp4" still unfinished gives 0 + 1 -
            // 1, so the row reads "0个视频", while initCompleted counted 1 and kept the folder.
            if (files != null) {
                holder.mTvCompletedTitle.setText(files.get(position).getName());
                List<DownloadEntity> allNotCompleteTask = Aria.download(this).getAllNotCompleteTask();
                //获取该课程文件夹下边
                ArrayList<String> filesName = DensityUtil.getFilesAllName(localPath + files.get(position).getName() + "/");
                int coutn = 0;
                if (filesName!=null&&filesName.size() > 0) {
                    for (int i = 0; i < filesName.size(); i++) {
                        if (!filesName.get(i).startsWith(".")&&filesName.get(i).endsWith(".mp4")) {
                            coutn++;
                        }
                        if (allNotCompleteTask != null && allNotCompleteTask.size() > 0) {
                            for (int j = 0; j < allNotCompleteTask.size(); j++) {
                                if (allNotCompleteTask.get(j).getFileName().equals(filesName.get(i))) {
                                    coutn -= 1;
                                }
                            }
                        }
                    }
                }
                holder.mTvNumberOfVideos.setText(coutn+"个视频");
                // The completed rows never use their checkbox, so it stays hidden.
                holder.mCbCheckSelection.setVisibility(View.GONE);


                // A tap opens CompletedSecondLevelActivity and passes the folder name in both the
                // "coursename" and "filesName" extras.
                holder.top_view_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, CompletedSecondLevelActivity.class);
                        intent.putExtra("coursename", "" + files.get(position).getName());
                        intent.putExtra("filesName", files.get(position).getName());
                        startActivity(intent);
                    }
                });

            }
        }

        @Override
        public int getItemCount() {
            // initCompleted always passes a non-null list, either the collected stream result or a
            // new empty list.
            return files.size();
        }

        /**
         * Holds the row views looked up once when a layout is inflated, so binding does not search
         * the view tree again.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView mTvFileSize;
            TextView billAmountTv;
            TextView mTvNumberOfVideos;
            TextView mTvCompletedTitle;
            CheckBox mCbCheckSelection;

            View top_view_ll;

            ViewHolder(View itemView) {
                super(itemView);
                mTvCompletedTitle = itemView.findViewById(R.id.tv_completed_title);
                mTvFileSize = itemView.findViewById(R.id.tv_fileSize);
                mCbCheckSelection = itemView.findViewById(R.id.check_selection);
                top_view_ll = itemView.findViewById(R.id.top_view_ll);
                mTvNumberOfVideos = itemView.findViewById(R.id.tv_number_of_videos);

            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the completed tab rescans the folders, since downloads may have finished in
        // the meantime. The unfinished tab is kept current by the Aria callbacks instead.
        if (this.downloading != 0) {
            initCompleted();
            noDataIsVisiable();
        }
    }

    /**
     * With i equal to 1, list is replaced by Aria's first page of up to 10 tasks. Any other value
     * keeps the current list, which the delete handler relies on after trimming it. Either way a
     * new adapter is bound with the current positions, isEdit and isAll, and the list size picks
     * the RecyclerView or courseNoData.
     */
    public void downLoading(int i) {
        Aria.download(this).getAllNotCompleteTask();
        if (i == 1)
            list = Aria.download(this).getAllNotCompleteTask(1, 10);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mDownloadingAdapter = new DownloadingAdapter(R.layout.item_offline_courses_downloading, mContext, list, positions, isEdit, isAll);
        binding.recycleOfflineDownloading.setLayoutManager(linearLayoutManager);
        binding.recycleOfflineDownloading.setAdapter(mDownloadingAdapter);
        if (list != null && list.size() > 0) {
            binding.recycleOfflineDownloading.setVisibility(View.VISIBLE);
            binding.courseNoData.setVisibility(View.GONE);
        } else {
            binding.recycleOfflineDownloading.setVisibility(View.GONE);
            binding.courseNoData.setVisibility(View.VISIBLE);
            if(list==null||list.size()==0)
                binding.relaSelection.setVisibility(View.GONE);
        }
    }

    /**
     * Called with a task id and its new checked state. A checked id is appended and an unchecked
     * one is removed where it matches. removeSameId drops duplicates from positions in place
     * before the count is shown, so the counter and a later delete see each id once.
     */
    public void onItemSelect(Long position, boolean isSelected) {
        if (isSelected == true) {
            positions.add(position);
        } else {
            for (int i = 0; i < positions.size(); i++) {
                if (positions.get(i).equals(position)) {
                    positions.remove(i);
                }
            }
        }
        if (positions.size() > 0) {
            binding.tvDeleteOw.setBackgroundResource(R.drawable.selector_red);
            binding.tvCourseware.setText("已选" + removeSameId(positions).size() + "个课件");
        } else {
            binding.tvDeleteOw.setBackgroundResource(R.drawable.d9d9d9_shape66);
            binding.tvCourseware.setText("已选0个课件");
        }
        // Example: list holds 3 tasks, so selecting the third id makes positions size 3 and ticks
        // select-all. Unselecting any one unticks it.
        if (positions.size() == list.size()) {
            binding.checkSelection.setChecked(true);
        } else {
            binding.checkSelection.setChecked(false);
        }
    }



    //下载事件
    @Override
    public void onWait(DownloadTask task) {
        // Each state callback hands the task's entity to the adapter and redraws the whole list,
        // so the matching row shows the new state.
        LogUtils.i("DownloadTask", "-----onWait-----" + task.getState());
        mDownloadingAdapter.setProgress(task.getEntity());
        mDownloadingAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPre(DownloadTask task) {
        // 文件下载之前
    }

    @Override
    public void onTaskPre(DownloadTask task) {
        // 任务任务之前
        LogUtils.i("DownloadTask", "-----onTaskPre-----" + task.getState());
        // Shown once per task when it is being prepared, with the task name appended.
        Toast.makeText(mContext, "准备下载-" + task.getTaskName(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onTaskResume(DownloadTask task) {
        LogUtils.i("DownloadTask", "-----onTaskResume-----" + task.getState());
        Toast.makeText(mContext, "继续下载-" + task.getTaskName(), Toast.LENGTH_SHORT).show();
        mDownloadingAdapter.setProgress(task.getEntity());
        mDownloadingAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTaskStart(DownloadTask task) {
        Toast.makeText(mContext, "开始下载-" + task.getTaskName(), Toast.LENGTH_SHORT).show();
        LogUtils.i("DownloadTask", "-----onTaskStart-----");
        mDownloadingAdapter.setProgress(task.getEntity());
        mDownloadingAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTaskStop(DownloadTask task) {
        LogUtils.i("DownloadTask", "-----onTaskStop-----" + task.getState());
        Toast.makeText(mContext, "停止下载-" + task.getTaskName(), Toast.LENGTH_SHORT).show();
        mDownloadingAdapter.setProgress(task.getEntity());
        mDownloadingAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTaskCancel(DownloadTask task) {
        LogUtils.i("DownloadTask", "-----" + task.getState());
        mDownloadingAdapter.setProgress(task.getEntity());
        mDownloadingAdapter.notifyDataSetChanged();
    }

    /**
     * On a task's first failure while this screen is open, its state is reset, it is added again
     * with the same key, file path and m3u8 options, and then resumed. A second failure leaves it
     * failed.
     */
    @Override
    public void onTaskFail(DownloadTask task, Exception e) {
        // 任务失败时回调
        // 重载下载失败
        LogUtils.json("DownloadTask", "-----onTaskFail-----");
        LogUtils.d("LMG", String.valueOf(task != null));
        if (null != task) {
            // Set.add returns false for a key already present, so the reset, re-add and resume
            // below run at most once per key for this activity instance.
            if (retriedKeys.add(task.getKey())) {
                // The state is reset by rowID before the add, so the same key, file path and m3u8
                // option can be registered again and then resumed by rowID.
                Aria.download(mContext).load(task.getEntity().rowID).resetState();
                Aria.download(mContext).load(task.getKey())
                        .setFilePath(task.getEntity().getFilePath())
                        .m3u8VodOption(MyCurriculumActivity.getM3U8Option(""))
                        .add();
                Aria.download(mContext).load(task.getEntity().rowID).resume(true);
            }
            // Whether or not a retry was started, the row is redrawn from the task's current
            // entity.
            mDownloadingAdapter.setProgress(task.getEntity());
            mDownloadingAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onTaskComplete(DownloadTask task) {
        // 任务完成回调
        initCompleted();
        // The completed folders are rescanned first, so the finished video is counted, and then
        // the unfinished list is reloaded from Aria.
        LogUtils.i("DownloadTask", "-----taskComplete-----" + task.getState());
        updateTaskList();
    }

    /**
     * Hands the full unfinished list from Aria, not one page, to the existing adapter. The list
     * field keeps its earlier contents, and nothing happens while no adapter exists.
     */
    private void updateTaskList() {
        List<DownloadEntity> allNotCompleteTask = Aria.download(this).getAllNotCompleteTask();
        // adapter不为空才进行通知刷新
        if (null != mDownloadingAdapter) {
            mDownloadingAdapter.setList(allNotCompleteTask);
        }
    }

    @Override
    public void onTaskRunning(DownloadTask task) {
        // 文件下载过程回调， 下载中回调
        LogUtils.i("DownloadTask", "-----onTaskRunning-----" + task.getState());
        // Fires repeatedly while a task downloads, and each call redraws the whole list with that
        // task's progress.
        mDownloadingAdapter.setProgress(task.getEntity());
        mDownloadingAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNoSupportBreakPoint(DownloadTask task) {
        // 当前资源不支持断点

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the register in init, so no Aria callback reaches this activity after
        // destruction.
        Aria.download(this).unRegister();
    }

    /**
     * init passes false: content is laid out under a transparent status bar with dark icons from
     * LIGHT_STATUS_BAR. True clears the translucent flag and lets the window draw the bar
     * background, leaving the default light icons.
     */
    private void setStatusBarDarkTheme(boolean dark) {
        Window window = getWindow();
        if (dark) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);

        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Keeps the first copy of each id and its order, and returns the same list after changing it
     * in place. The inner loop walks backwards, so a removal at j only shifts entries already
     * checked. Example: [5, 3, 5, 3] becomes [5, 3].
     */
    public List<Long> removeSameId(List<Long> id) {
        for (int i = 0; i < id.size(); i++) {
            for (int j = id.size() - 1; j > i; j--) {
                if (id.get(j).equals(id.get(i))) {
                    id.remove(j);
                }
            }
        }
        return id;
    }


    /**
     * Works the same way as removeSameId for strings. Example: ["a", "b", "a"] becomes ["a", "b"]
     * in place.
     */
    public List<String> removeSameName(List<String> id) {
        for (int i = 0; i < id.size(); i++) {
            for (int j = id.size() - 1; j > i; j--) {
                if (id.get(j).equals(id.get(i))) {
                    id.remove(j);
                }
            }
        }
        return id;
    }

    /**
     * Each call replaces dialog with a new one, so dissmissLoading closes only the latest. Whether
     * it can be cancelled is set after it is shown.
     */
    protected void showLoading(String msg,boolean isCancelable){
        dialog= CircleProgressDialog.createLoadingDialog(mContext,msg);
        dialog.show();
        dialog.setCancelable(isCancelable);
    }

    protected void dissmissLoading(){
        dialog.dismiss();
    }

}
