/*
 * Lists PDF files from a Download/ZsrdPdf folder on external storage and lets the user open or
 * delete each one. init sets the status bar and title, warns on Android 11 and later when
 * all-files access is missing, turns off the refresh layout's pull gestures, and then calls
 * initCompleted. initCompleted scans the folder and wraps every file whose name contains ".pdf" in
 * a ChapterJyDataBean.DataDTO. It hands that list to the adapter, and the click listener reads the
 * same list by position to open a file in PdfActivity or delete it. The list is built once per
 * initCompleted call, so files added later appear only when it runs again.
 */
package uni.zhongsheng888.ui.main.my;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import uni.zhongsheng888.PdfActivity;
import uni.zhongsheng888.R;
import uni.zhongsheng888.adapter.MyHandoutTwoAdapter;
import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.bean.ChapterJyDataBean;
import uni.zhongsheng888.databinding.ActivityMyHandoutBinding;
import uni.zhongsheng888.utils.DensityUtil;

public class MyHandoutActivity extends BaseActivity<ActivityMyHandoutBinding> {

    /**
     * Folder scanned for handouts, built once when the activity object is created: the external
     * storage root plus "/Download/ZsrdPdf/".
     */
    private String localPath = Environment.getExternalStorageDirectory().getPath()+"/Download/ZsrdPdf/";
    private File[] files;
    private ArrayList<String> filesAllName = new ArrayList<>();

    @Override
    public void init() {
        setStatusBarDarkTheme(false);
        // Runs before the list is built, so on Android 11 and later the permission dialog can
        // appear over the list; the folder scan below runs whether or not access is granted.
        checkSDKVersion();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        // Title bar height is a quarter of the screen width, truncated to int: a screen 1080 px
        // wide gives 270 px.
        layoutParams.height = (int) (DensityUtil.getScreeenWidth(mContext)*0.25);
        binding.llTitle.tvTitleContent.setText("我的讲义");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleRight.setText("");
        binding.llTitle.tvTitleRight.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleRight.setTextColor(DensityUtil.getColor(R.color.textview_4E80FF));
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The refresh layout is set up, but pull-to-refresh and load-more are both switched off,
        // so the list changes only through initCompleted and deletions.
        initRefreshLayout(binding.smartBbsCenter, true);
        binding.smartBbsCenter.setEnableRefresh(false);
        binding.smartBbsCenter.setEnableLoadMore(false);
        initCompleted();
    }

    public void initCompleted() {
        filesAllName = new ArrayList<>();
        // When the folder is missing or holds nothing, the whole block below is skipped, so
        // neither the list nor the empty-state view has its visibility changed here.
        files = DensityUtil.getFilesAll(localPath);
        if (files != null && files.length>0) {
            ArrayList<File> fileList = new ArrayList<>(Arrays.asList(files));
            List<ChapterJyDataBean.DataDTO> mStrings = new ArrayList<>();
            // The predicate adds a DTO to mStrings as a side effect for each name that contains
            // ".pdf" anywhere. For example, "a.pdf" and "a.pdf.bak" both match, while "a.PDF" does
            // not. mStrings, not the filtered result, is what feeds the adapter.
            List<File> l = fileList.stream().filter(new Predicate<File>() {
                @Override
                public boolean test(File s) {
                    int j = 0;
                    if(s.getName().contains(".pdf")){
                        ChapterJyDataBean.DataDTO dataDTO = new ChapterJyDataBean.DataDTO(s.getPath(), s.getName());
                        mStrings.add(dataDTO);

                        j++;
                    }

                    return j>0 ? true : false;
                }
            }).collect(Collectors.toList());
            Log.e("AliyunDownloadManager", "initCompleted: "+ JSON.toJSONString(mStrings));
            //创建LinearLayoutManager 线性布局
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            // The adapter and the click handler share mStrings, so a position in the handler
            // indexes the same record that was shown in that row.
            MyHandoutTwoAdapter mMyHandoutAdapter = new MyHandoutTwoAdapter(R.layout.item_handout2, mStrings);
            binding.recycleHandout.setLayoutManager(manager);
            binding.recycleHandout.setAdapter(mMyHandoutAdapter);
            //设置子控件点击事件
            mMyHandoutAdapter.addChildClickViewIds(R.id.content_view, R.id.right_view);

            //子控件被点击的监听
            mMyHandoutAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only content_view and right_view are registered above, so the default branch
                    // is reached by right_view.
                    switch (view.getId()) {
                        case R.id.content_view:
                            //打开讲义
                            Intent intent=new Intent(mContext,PdfActivity.class);
                            intent.putExtra("name",mStrings.get(position).getName());
                            intent.putExtra("url",mStrings.get(position).getUrl());
                            mContext.startActivity(intent);

                            break;
                        default:
                            //删除讲义文件
                            DensityUtil.deleteFile(mStrings.get(position).getUrl());
                            mMyHandoutAdapter.remove(position);
                            break;
                    }
                }
            });

            // Shows the empty-state view when the folder held files but none of their names
            // contained ".pdf".
            if (mStrings.size() > 0) {
                binding.recycleHandout.setVisibility(View.VISIBLE);
                binding.courseNoData.setVisibility(View.GONE);
            } else {
                binding.recycleHandout.setVisibility(View.GONE);
                binding.courseNoData.setVisibility(View.VISIBLE);
            }
        }
    }


    public void openPdf(String path) {
        //创建分享的Intent
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        intent.setAction(Intent.ACTION_SEND);
        Uri path2;
        if (getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.N || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            path2 = Uri.fromFile(new File(path));
        } else {
            path2 = Uri.parse(path);
        }
        intent.putExtra(Intent.EXTRA_STREAM, path2);
        intent.setType("application/pdf");
        startActivity(Intent.createChooser(intent, "分享到："));
    }


    /**
     * On API 30 and above, shows a dialog when all-files access is missing. The positive button
     * closes the dialog and opens the system settings screen for that permission; the negative
     * button only dismisses it.
     */
    private void checkSDKVersion() {
        if (Build.VERSION.SDK_INT >= 30) {
            if (!Environment.isExternalStorageManager()) {
                AlertDialog alertDialog = new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("请打开所有文件管理权限，以防影响视频下载！")
                        .setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.cancel())
                        .setPositiveButton("去设置", (dialogInterface, i) -> {
                            dialogInterface.cancel();
                            startActivity(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
                        }).create();
                alertDialog.show();

                // getButton returns the dialog's buttons only after show() has created them, so
                // the text colours are set here and not on the builder.
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
            }
        }
    }

    //设置状态栏样式
    private void setStatusBarDarkTheme(boolean isDarkTheme) {
        // Each activity here calls this with false, which gives a transparent status bar with dark
        // icons and a layout that draws behind it; the true branch instead clears the translucent
        // flag and keeps light icons.
        Window window = getWindow();
        if (isDarkTheme) {
            // 清除透明状态栏标志，避免被干扰
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            // 浅色状态栏，深色图标
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
