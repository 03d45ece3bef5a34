/*
 * Shows the downloaded mp4 files of one course folder under the external Download/Zsrd directory,
 * opens a tapped file in the course player, and in a management mode lets the user tick files and
 * delete them from disk. On each resume a loading dialog is shown and message 1 is posted. The
 * handler then runs a fresh MyTask, whose background step reads the folder and rebuilds entityList
 * through initData. Its result step pushes that list into the adapter and posts message 2 to close
 * the dialog. entityList is the shared state: the loader fills it, while the select-all box and
 * the delete button change it and re-push it.
 */
package uni.zhongsheng888.ui.main.classes;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;

import java.util.ArrayList;
import java.util.List;

import uni.zhongsheng888.R;
import uni.zhongsheng888.adapter.VideoCompletedLevelAdapter;
import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.bean.CompleteEntity;
import uni.zhongsheng888.databinding.ActivityCompletedSecondLevelBinding;
import uni.zhongsheng888.ui.video.aliyun.CoursePlay2Activity;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.widget.dialog.CircleProgressDialog;

// 视频下载两级列表
public class CompletedSecondLevelActivity extends BaseActivity<ActivityCompletedSecondLevelBinding> {

    private static final String TAG = "CompletedSecondLevelAct";

    private VideoCompletedLevelAdapter mCompletedSecondAdapter;
    private List<String> strings = new ArrayList<>();
    private List<String> allFileName = new ArrayList<>();
    private List<String> positions = new ArrayList<>();
    private List<String> filesPath = new ArrayList<>();
    /**
     * Course subfolder name taken from the "filesName" intent extra; local plus this name plus a
     * slash is the folder used for loading, playback paths and deletion.
     */
    private String filesName;

    /**
     * 控制编辑状态，1可编辑
     */
    private int isEdit = 0;

    /**
     * 下载到本地的路径
     */
    private String local = Environment.getExternalStorageDirectory().getPath() + "/Download/Zsrd/";

    /**
     * Loading dialog made by showLoading; each call replaces it, and dissmissLoading closes only
     * the latest one.
     */
    private Dialog dialog;
    /**
     * Rows backing the list, one per playable mp4; rebuilt by initData off the main thread, then
     * handed to the adapter with addAll after each change.
     */
    private List<CompleteEntity> entityList = new ArrayList<>();

    @Override
    public void init() {
        setStatusBarDarkTheme(false);
        Log.e(TAG, "init: ");
        //设置适配
        RelativeLayout.LayoutParams zzlayoutParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        // Title height becomes a quarter of the screen width, e.g. a 1080 px wide screen gives 270
        // px.
        zzlayoutParams.height = (int) (DensityUtil.getScreeenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(zzlayoutParams);

        String coursename = getIntent().getStringExtra("coursename");

        //标题
        binding.llTitle.tvTitleContent.setText(coursename + "");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        //右侧标题
        binding.llTitle.tvTitleRight.setText("管理");
        binding.llTitle.tvTitleRight.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleRight.setTextColor(DensityUtil.getColor(R.color.textview_4E80FF));
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Starts empty; rows arrive only after the background load finishes.
        mCompletedSecondAdapter = new VideoCompletedLevelAdapter(new ArrayList<>(), mContext);
        binding.recycleCompletedSecondLevel.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recycleCompletedSecondLevel.setAdapter(mCompletedSecondAdapter);
        mCompletedSecondAdapter.setOnItemClickListener(new VideoCompletedLevelAdapter.VideoCompleteLevelListener() {
            @Override
            public void onItemClick(CompleteEntity entity, int position) {//item点击
                Intent intents = new Intent(mContext, CoursePlay2Activity.class);
                intents.putExtra("course_item_id", "");
                intents.putExtra("video_id", entity.getFileName() + "");
                intents.putExtra("video_name", entity.getFileName() + "");
                // The path re-adds the ".mp4" that initData strips from the name, e.g. folder
                // "math" and row "lesson1" give local + "math/lesson1.mp4"; the bare name also
                // serves as the video id and title.
                intents.putExtra("video_urls", local + filesName + "/" + entity.getFileName() + ".mp4");
                intents.putExtra("seconds", "");

                startActivity(intents);
            }

            @Override
            public void onCheckedListener(CompleteEntity entity, int position, boolean isCheck) {
                // The adapter's current selection count drives the counter text, the delete button
                // colour (grey at zero, red otherwise) and the select-all box.
                List<CompleteEntity> selectEntity = mCompletedSecondAdapter.getSelectEntity();
                Log.e(TAG, "onCheckedListener: " + selectEntity.size());
                if (selectEntity.size() == 0) {
                    binding.tvDeleteOw.setBackgroundResource(R.drawable.d9d9d9_shape66);
                    binding.tvCourseware.setText("已选" + 0 + "个课件");
                    binding.checkSelectionCb.setChecked(false);
                } else {
                    binding.tvCourseware.setText("已选" + selectEntity.size() + "个课件");
                    binding.tvDeleteOw.setBackgroundResource(R.drawable.selector_red);
                    // Select-all is ticked only when every row is chosen, and unticked
                    // otherwise.
                    binding.checkSelectionCb.setChecked(selectEntity.size() == mCompletedSecondAdapter.getItemCount());
                }
            }
        });
        filesName = getIntent().getStringExtra("filesName");
        //列表右侧管理按钮点击
        binding.llTitle.tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View view) {
                if (strings == null) {
                    Toast.makeText(mContext, "没有可管理的内容！", Toast.LENGTH_SHORT).show();
                } else {
                    // The right-hand text doubles as the mode flag: "管理" means browsing, so a tap
                    // switches to "取消" and shows the selection bar and row checkboxes; any other
                    // text switches back.
                    if ("管理".equals(binding.llTitle.tvTitleRight.getText().toString())) {
                        binding.llTitle.tvTitleRight.setText("取消");
                        binding.relaSelection.setVisibility(View.VISIBLE);
                        mCompletedSecondAdapter.setShowCheck(true);
                        mCompletedSecondAdapter.notifyDataSetChanged();
                    } else {
                        binding.llTitle.tvTitleRight.setText("管理");
                        binding.relaSelection.setVisibility(View.GONE);
                        mCompletedSecondAdapter.setShowCheck(false);
                        mCompletedSecondAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        //管理区域全选按钮点击
        binding.checkSelectionCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positions.clear();
                isEdit = 1;
                // By the time this listener runs the box has already toggled, so isChecked gives
                // the new state; every row's check and isSelect flags are set to match, and the
                // whole list is re-pushed so the adapter redraws them.
                if (binding.checkSelectionCb.isChecked()) {
                    for (int i = 0; i < entityList.size(); i++) {
                        entityList.get(i).setCheck(true);
                        entityList.get(i).setIsSelect(1);
                    }
                    mCompletedSecondAdapter.addAll(entityList);
                    binding.tvDeleteOw.setBackgroundResource(R.drawable.selector_red);
                    binding.tvCourseware.setText("已选" + entityList.size() + "个课件");
                    positions.addAll(strings);
                    binding.checkSelectionCb.setChecked(true);
                } else {
                    for (int i = 0; i < entityList.size(); i++) {
                        entityList.get(i).setCheck(false);
                        entityList.get(i).setIsSelect(0);
                    }
                    mCompletedSecondAdapter.addAll(entityList);
                    binding.tvDeleteOw.setBackgroundResource(R.drawable.d9d9d9_shape66);
                    binding.tvCourseware.setText("已选0个课件");
                    positions.clear();
                    binding.checkSelectionCb.setChecked(false);
                }
            }
        });
        binding.tvDeleteOw.setOnClickListener(view -> {
            // With select-all ticked, every row's file is deleted, the list emptied and the title
            // bar put back to browsing mode.
            if (binding.checkSelectionCb.isChecked()) {
                for (int i = 0; i < entityList.size(); i++) {
                    if (entityList.get(i).getFilePath() != null) {
                        DensityUtil.deleteFile(entityList.get(i).getFilePath());
                    }
                }
                strings.clear();
                entityList.clear();
                mCompletedSecondAdapter.addAll(entityList);
                binding.llTitle.tvTitleRight.setText("管理");
                binding.relaSelection.setVisibility(View.GONE);
            } else if (mCompletedSecondAdapter != null) {
                // Otherwise only the adapter's selected rows are deleted; each is removed from
                // entityList by file path, so every row sharing that path goes with it.
                List<CompleteEntity> list = mCompletedSecondAdapter.getSelectEntity();
                if (list.size() != 0) {
                    for (CompleteEntity entity : list) {
                        if (entity.getFilePath() != null) {
                            DensityUtil.deleteFile(entity.getFilePath());
                            entityList.removeIf(entity2 -> entity2.getFilePath().equals(entity.getFilePath()));
                        }
                    }
                }
            }
            // Both paths end the same way: the remaining rows are re-pushed, and the counter and
            // delete button are reset to the zero-selected look.
            mCompletedSecondAdapter.addAll(entityList);
            mCompletedSecondAdapter.notifyDataSetChanged();
            binding.tvDeleteOw.setBackgroundResource(R.drawable.d9d9d9_shape66);
            binding.tvCourseware.setText("已选0个课件");
        });

        checkPermission();
    }

    /**
     * Splits at the last slash and rebuilds the path with a dot and "_0/" around the last segment,
     * e.g. "a/b/c" gives "a/b/.c_0/"; a string with no slash gives "." + url + "_0/".
     */
    public String getTsFileName(String url) {
        //得到最后一个斜杠及前面的字符串：
        String name = url.substring(0, url.lastIndexOf("/") + 1);
        //得到最后一个斜杠后面的字符串：
        String name2 = url.substring(url.lastIndexOf("/") + 1);
        Log.e("TAG", "getTsFileName: " + name + "." + name2 + "_0/");
        return name + "." + name2 + "_0/";
    }

    private MyTask myTask;
    /**
     * Created on the main thread, this handler delivers its messages there, so the task start and
     * the dialog dismissal both run on the UI thread.
     */
    private MyHandler handler = new MyHandler();

    @Override
    protected void onResume() {
        super.onResume();
        // An AsyncTask instance can be executed only once, so each resume builds a new one before
        // message 1 starts it.
        myTask = new MyTask();
        showLoading("正在加载本地数据", true);
        // The dialog appears first; message 1, delivered 100 ms later, starts the load.
        handler.sendEmptyMessageDelayed(1, 100);
    }

    private class MyHandler extends Handler {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Message 1 starts the folder read; message 2, posted by onPostExecute, closes the
            // loading dialog.
            if (msg.what == 1) {
                myTask.execute("down local file");
            } else if (msg.what == 2) {
                dissmissLoading();
            }
        }
    }

    private class MyTask extends AsyncTask<String, Integer, String> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String... strings) {
            //读取本地视频文件
            ArrayList<String> files = DensityUtil.getFilesAllName(local + filesName + "/");
            initData(files);
            return "load success";
        }

        @Override
        protected void onProgressUpdate(Integer... values) {

        }

        @Override
        protected void onPostExecute(String s) {
            // Runs on the main thread, so handing entityList to the adapter here is where the list
            // first shows the loaded rows; the dialog closes 100 ms later.
            if (s.equals("load success")) {
                mCompletedSecondAdapter.addAll(entityList);
                handler.sendEmptyMessageDelayed(2, 100);
            }
        }

        @Override
        protected void onCancelled() {

        }
    }

    protected void showLoading(String msg, boolean cancelable) {
        dialog = CircleProgressDialog.createLoadingDialog(this, msg);
        dialog.show();
        // A cancelable dialog can be closed with the back key before loading finishes.
        dialog.setCancelable(cancelable);
    }

    protected void dissmissLoading() {
        dialog.dismiss();
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    private void checkPermission() {
        // All-files access is checked only from Android 11 on; when it is missing, a prompt offers
        // to open the system settings page for granting it, and on older versions nothing is
        // shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // 先判断有没有权限
            if (!Environment.isExternalStorageManager()) {
                AlertDialog dialog = new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("请打开所有文件管理权限，以防影响视频下载！")
                        .setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.cancel())
                        .setPositiveButton("去设置", (dialogInterface, i) -> {
                            dialogInterface.cancel();
                            startActivity(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
                        }).create();
                dialog.show();
                // AlertDialog buttons exist only once the dialog is shown, so the colours are set
                // after show().
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
            }
        }
    }

    private boolean isSimpleDownload(AbsEntity entity) {
        return entity instanceof DownloadEntity;
    }


    //状态栏深色主题
    private void setStatusBarDarkTheme(boolean dark) {
        final Window window = getWindow();
        // Both branches make the status bar transparent with content laid out beneath it; false,
        // which init passes, also sets the light-status-bar flag so the bar's icons draw dark.
        if (dark) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Turns a clock string into Chinese units: "01:02:03" gives "01时02分03秒", "00:02:03" drops the
     * hour to give "02分03秒", and any string of five or fewer characters, such as "02:03", just
     * swaps the colon to give "02分03秒".
     */
    public static String formatTime(String time) {
        int length = time.length();
        //显示不在00：00 这样子
        String s = "";
        if (length > 5) {
            if (time.startsWith("00:")) {
                int i = 3;
                String s1 = time.substring(i);
                s = s1.replace(":", "分") + "秒";
            } else {
                int i1 = 0;
                int i2 = 2;
                String substring = time.substring(i1, i2);
                String s1 = substring + "时";
                int i11 = 3;
                String substring1 = time.substring(i11);
                s = s1 + substring1.replace(":", "分") + "秒";
            }
        } else {
            s = time.replace(":", "分") + "秒";
        }
        return s;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (myTask != null && !myTask.isCancelled()) {
            myTask.onCancelled();
        }
    }

    private void initData(ArrayList<String> files) {
        // Cleared first, so the reload on every resume replaces the rows instead of appending to
        // them.
        entityList.clear();
        if (files != null && files.size() > 0) {
            for (int i = 0; i < files.size(); i++) {
                String substring = files.get(i).substring(files.get(i).lastIndexOf(".") + 1);
                String trim = substring.trim();
                String asString = files.get(i);
                String fileOrFilesSize = DensityUtil.getAutoFileOrFilesSize(local + filesName + "/" + files.get(i));
                // Only names ending in "mp4" whose size string is not "0B" become rows; e.g.
                // "lesson1.mp4" becomes name "lesson1" with its full path under the course folder,
                // unchecked.
                if (asString.endsWith("mp4") && !"0B".equals(fileOrFilesSize)) {
                    CompleteEntity entity = new CompleteEntity();
                    String substring1 = files.get(i).substring(0, files.get(i).lastIndexOf("."));
                    entity.setFileName(substring1);
                    entity.setFilePath(local + filesName + "/" + files.get(i));
                    entity.setCheck(false);
                    entityList.add(entity);
                }
            }
        }
    }
}
