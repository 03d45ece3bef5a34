/*
 * Builds the settings screen. It shows the app version and the size of a cache folder on external
 * storage, and wires rows to account cancellation, device management, login or logout, and two web
 * pages. Cache clearing runs on a worker thread that deletes entries last modified before the
 * moment it started. It then posts a message to the main-thread handler, which recomputes the
 * folder size and updates the label. Reading the size and clearing both walk the same CachePath
 * tree recursively.
 */
package uni.zhongsheng888.ui.main.my;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.File;
import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;

import uni.zhongsheng888.ApiUrl;
import uni.zhongsheng888.R;
import uni.zhongsheng888.WebActivity;
import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.databinding.ActivitySetUpBinding;
import uni.zhongsheng888.ui.login.LoginActivity;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.IsLoginUtil;
import uni.zhongsheng888.utils.SPhelper;
import uni.zhongsheng888.utils.constants.MessageEvent;
import uni.zhongsheng888.widget.DialogBuilder;

public class SetUpActivity extends BaseActivity<ActivitySetUpBinding> {

    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that builds
     * the activity, the main thread; clearappcache relies on this to update views from its worker
     * thread. Only what == 1 refreshes the size label and shows the done toast.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                setappcache();
                Toast.makeText(mContext, "缓存清除完毕", Toast.LENGTH_SHORT).show();
            }
        }
    };
    /**
     * Evaluated once when the activity object is constructed; the size calculation and the
     * clearing both walk this same folder, so changing it changes both.
     */
    String CachePath= Environment.getExternalStorageDirectory().getPath() + "/android/data/uni.zhongsheng888/cache";



    @Override
    public void init() {
        setStatusBarDarkTheme(false);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        // Title bar height is a quarter of the screen width, e.g. 270 px on a 1080 px wide screen.
        params.height = (int) ((DensityUtil.getScreeenWidth(mContext)) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(params);
        try {
            // Any failure while reading the version is rethrown unchecked, so it aborts init
            // rather than leaving the label blank.
            binding.verNameTv.setText("V_" + getapkname());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Computed synchronously on the main thread, walking the whole cache tree before setup
        // continues.
        binding.cacheTv.setText(getappcache());
        binding.clearCacheRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearappcache();

            }
        });

        binding.llTitle.tvTitleContent.setText("设置");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.relaCancelAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CancelAccountActivity.class);
                startActivity(intent);
            }
        });

        binding.relaLoginDeviceManagement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, LoginDeviceManagementActivity.class);
                startActivity(intent);
            }
        });

        binding.buttonExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Logged-in users get a confirmation dialog; otherwise the button opens the login
                // screen instead of logging out.
                if (IsLoginUtil.isLogin()){
                    new DialogBuilder(mContext)
                            .title("提示")
                            .message("确定退出登录？")
                            .leftText("取消")
                            .rightText("确认")
                            .rightTextColor(DensityUtil.getColor(R.color.main_color))
                            .setCancelable(true)
                            .setLeftOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .setRightOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Every stored preference is cleared before the SignOut event
                                    // is posted, so listeners already see the logged-out state
                                    // when they react.
                                    SPhelper.clearAll();
                                    EventBus.getDefault().post(new MessageEvent(0,"SignOut"));
                                    finish();
                                }
                            })
                            .build()
                            .show();
                }else {
                    startActivity(new Intent(mContext,LoginActivity.class));
                }
            }
        });

        binding.relaYinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("title", "隐私政策");
                // Appending an empty string makes the extra a String whatever the constant's
                // declared type, so it is read back as a string.
                intent.putExtra("webviewurl", ApiUrl.YINSI+"");
                startActivity(intent);
            }
        });

        binding.relaYonghu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("webviewurl", ApiUrl.YONGHUXIEYI+"");
                startActivity(intent);
            }
        });


    }


    /**
     * Both screens call this with dark false: the light-status-bar flag gives dark icons on a
     * transparent bar while the layout still extends under it. The true branch instead clears
     * translucency and draws its own transparent bar background.
     */
    private void setStatusBarDarkTheme(boolean dark) {
        Window window = getWindow();
        if (dark) {
            //需要设置这个flag才能修改
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //添加Flag把状态栏设为可绘制模式
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //布局延伸到状态栏下方
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            //设置状态栏背景色
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            //状态栏深色字体
            //如果之前设置过需要清空
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Reads versionName of this app's own package with no extra flags; a NameNotFoundException is
     * wrapped in an unchecked exception.
     */
    private String getapkname() throws Exception {
        PackageInfo appInfo = null;
        PackageManager pm = null;
        pm = getPackageManager();
        try {
            appInfo = pm.getPackageInfo(getPackageName(),
                    0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
        return appInfo.versionName;

    }

    private String getappcache() {
        long cachesize = 0;
        cachesize += getdirsize(new File(CachePath));
        return formatfilesize(cachesize);
    }

    /**
     * Returns 0 for null or a non-directory. Each plain file adds its length; each subdirectory
     * adds its own length() value and then, recursively, everything beneath it.
     */
    private long getdirsize(File dir) {
        if (dir == null) {
            return 0;
        }
        if (!dir.isDirectory()) {
            return 0;
        }
        long dirsize = 0;
        for (File file : dir.listFiles()) {
            if (file.isFile()) {
                dirsize += file.length();
            } else if (file.isDirectory()) {
                dirsize += file.length();
                dirsize += getdirsize(file);

            }
        }
        return dirsize;
    }

    /**
     * Picks the unit by binary thresholds and prints two decimals: 500 gives 500.00b, 1536 gives
     * 1536/1024 = 1.50Kb, 3145728 gives 3.00Mb, and 1073741824 or more uses G.
     */
    private String formatfilesize(long filesize) {
        DecimalFormat df = new DecimalFormat("#0.00");
        String fileSizeString = "";

        if (filesize < 1024) {
            fileSizeString = df.format((double) filesize) + "b";
        } else if (filesize < 1048576) {
            fileSizeString = df.format((double) filesize / 1024) + "Kb";
        } else if (filesize < 1073741824) {
            fileSizeString = df.format((double) filesize / 1048576) + "Mb";
        } else {
            fileSizeString = df.format((double) filesize / 1073741824) + "G";
        }
        return fileSizeString;
    }

    /**
     * Called from the handler after clearing, so the label shows what actually remains rather than
     * assuming zero.
     */
    private void setappcache() {
        String cachesize = getappcache();

        binding.cacheTv.setText(cachesize);
        Log.d("tag", "setappcache: 重新显示缓存大小");
        Log.d("tag", "setappcache: 当前缓存" + cachesize);
    }

    public void clearappcache() {

        // The start time is captured once before the walk, so files written while the walk runs
        // are kept. The outcome travels back as msg.what: 1 when clearcachefolder returned, -1 if
        // it threw.
        new Thread(() -> {
            Message msg = new Message();
            try {
                clearcachefolder(new File(CachePath), System.currentTimeMillis());
                msg.what = 1;
            } catch (Exception e) {
                e.printStackTrace();
                msg.what = -1;
            }
            handler.sendMessage(msg);
        }).start();
    }

    /**
     * Each child directory is emptied by the recursive call before its own delete is attempted, so
     * the delete can succeed; a directory that still holds kept files fails to delete and is not
     * counted. Returns the number of successful deletions including nested ones; on an exception
     * it prints it and returns the count reached so far.
     */
    private int clearcachefolder(File dir, long currenttime) {
        int deleteditem = 0;
        try {
            if ((null != dir) && dir.isDirectory()) {
                File[] listfile = dir.listFiles();

                for (File file : listfile) {
                    if (file.isDirectory()) {
                        deleteditem += clearcachefolder(file, currenttime);
                    }

                    // Only entries modified strictly before currenttime are removed.
                    if (file.lastModified() < currenttime) {
                        if (file.delete()) {
                            deleteditem++;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return deleteditem;
    }


}
