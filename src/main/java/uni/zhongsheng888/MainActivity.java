/*
 * Runs the app's four-tab main screen and connects it to push registration and background
 * downloads. init first sets the status bar. It then registers with EventBus, a runtime receiver
 * for the JPushReceiver action and Aria download callbacks. Next it restarts unfinished downloads,
 * builds the tab bar and its fragment pager, shows the privacy dialog until it is accepted, and
 * starts JPush when a user is logged in. onDestroy undoes the three registrations made in init. A
 * MessageEvent of type 10051 carries an id that registerJpushId posts to the server, and leaving
 * by the back key takes two presses within two seconds.
 */
package uni.zhongsheng888;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadTaskListener;
import com.arialyy.aria.core.task.DownloadTask;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.base.BaseApp;
import uni.zhongsheng888.base.MyCallback;
import uni.zhongsheng888.base.MyFragmentStateAdapter;
import uni.zhongsheng888.base.TabEntity;
import uni.zhongsheng888.databinding.ActivityMainBinding;
import uni.zhongsheng888.jpush.JPushReceiver;
import uni.zhongsheng888.ui.main.ClassFragment;
import uni.zhongsheng888.ui.main.HomeFragment;
import uni.zhongsheng888.ui.main.MineFragment;
import uni.zhongsheng888.ui.main.StudyFragment;
import uni.zhongsheng888.ui.main.classes.MyCurriculumActivity;
import uni.zhongsheng888.utils.ActivityManagerUtil;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.IsLoginUtil;
import uni.zhongsheng888.utils.SPhelper;
import uni.zhongsheng888.utils.ToastUtil;
import uni.zhongsheng888.utils.constants.MessageEvent;

/**
 * Implements DownloadTaskListener so that the Aria registration in init can deliver task callbacks
 * to this activity.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> implements DownloadTaskListener {

    /**
     * mTitles, mIconSelectIds and mIconUnSelectIds are read by the same index, so they must keep
     * the same length and tab order. The build loop runs over mTitles.length.
     */
    private String[] mTitles = {"首页", "课程", "学习", "我的"};
    //资源图标-未选中
    private int[] mIconUnSelectIds = {
            R.mipmap.icon_home_nor,
            R.mipmap.icon_class_nor, R.mipmap.icon_study_nor, R.mipmap.icon_my_nor};
    //资源图标-选中
    private int[] mIconSelectIds = {
            R.mipmap.icon_home_sel,
            R.mipmap.icon_class_sel, R.mipmap.icon_study_sel,R.mipmap.icon_my_sel};
    // 底部Tab数据
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private static final String TAG = "MainActivity";

    private MyFragmentStateAdapter fragmentStateAdapter;

    /**
     * Kept as a field so onDestroy can unregister the exact instance that initReceiver registered.
     */
    private JPushReceiver jPushReceiver;
    private IntentFilter intentFilter;

    @Override
    public void init() {
        // Passing false takes the branch that lays content under the status bar, requests dark
        // status icons and makes the bar transparent.
        setStatusBarDarkTheme(false);
        // Must be paired with the unregister in onDestroy. onMessageEvent is this class's
        // subscriber method.
        EventBus.getDefault().register(this);
        initReceiver();
        // Registers before loadNoCompleteTask runs, so tasks resumed there report to the listener
        // methods below.
        Aria.download(this).register();
        loadNoCompleteTask();

        //构建底部Tab
        for (int i = 0; i < mTitles.length; i++) {
            // For example, i = 0 gives TabEntity("首页", icon_home_sel, icon_home_nor), with the
            // selected icon passed before the unselected one.
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnSelectIds[i]));
        }
        binding.tabMain.setTabData(mTabEntities);
        initFragment();

        //隐私弹窗
        if (!SPhelper.getBoolean("is_read")){
            showNotice();
        }
        // Push is started here only for a logged-in user. Otherwise this activity leaves JPush
        // uninitialised.
        if (IsLoginUtil.isLogin()){
            JPushInterface.init(this);
            JCollectionAuth.setAuth(BaseApp.getContext(), true);
        }
    }

    /**
     * The receiver listens for the single action JPushReceiver.actionReJPushId.
     */
    private void initReceiver() {
        intentFilter = new IntentFilter();
        intentFilter.addAction(JPushReceiver.actionReJPushId);
        jPushReceiver = new JPushReceiver();
        registerReceiver(jPushReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        Aria.download(mContext).unRegister();
        // The receiver is registered at runtime, so it has to be unregistered here along with
        // EventBus and Aria.
        unregisterReceiver(jPushReceiver);
    }

    /**
     * The fragments go in the same order as the tabs, so pager page i always matches tab i.
     */
    private void initFragment() {
        List<Fragment> list = new ArrayList<>();
        list.add(new HomeFragment());
        list.add(new ClassFragment());
        list.add(new StudyFragment());
        list.add(new MineFragment());
        fragmentStateAdapter = new MyFragmentStateAdapter(getSupportFragmentManager(), list);
        // The limit equals the page count (4), which keeps all four fragments alive while the user
        // switches tabs.
        binding.vpMain.setOffscreenPageLimit(list.size());
        binding.vpMain.setAdapter(fragmentStateAdapter);
        fragmentStateAdapter.notifyDataSetChanged();
        binding.vpMain.setCurrentItem(0);
        // Selection flows one way, from tab to pager. Reselecting the current tab does nothing.
        binding.tabMain.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.vpMain.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    /**
     * Holds the time of the last back press that showed the toast. It starts at 0, so the first
     * press always shows the toast.
     */
    private long mTemptime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at t = 10000 ms with mTemptime 0 shows the toast and stores 10000.
            // A second press at 11500 differs by 1500, which is not more than 2000, so the app
            // exits. A press at 12500 instead would show the toast again.
            if ((System.currentTimeMillis() - mTemptime) > 2000L) {
                ToastUtil.showShortToast(mContext, "请再按一次返回退出");
                mTemptime = System.currentTimeMillis();
            } else {
                ActivityManagerUtil.getInstance().exitSystem();
            }
            // The back key is consumed on both paths, so the default handler never finishes the
            // activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 透明状态栏；dark 为 false 时内容延伸到状态栏下并使用深色状态栏图标
    private void setStatusBarDarkTheme(boolean dark) {
        Window window = getWindow();
        if (dark) {
            // Clearing the translucent flag and adding DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets
            // setStatusBarColor take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * An outside touch cannot close the dialog. The back key can still cancel it without saving
     * "is_read", so it shows again on the next launch.
     */
    public void showNotice() {
        final AlertDialog dialog = new AlertDialog.Builder(MainActivity.this, R.style.MyDialogStyle).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        // The content is set on the dialog window after show(), replacing its default layout. The
        // lookups below need R.layout.yinsi to contain these three ids.
        window.setContentView(R.layout.yinsi);

        View queding_rl = window.findViewById(R.id.queding_rl);
        View quxiao_rl = window.findViewById(R.id.quxiao_rl);
        TextView content_tv = window.findViewById(R.id.content_tv);

        window.setStatusBarColor(Color.TRANSPARENT);//设置全透明
        queding_rl.setOnClickListener(v -> {
            // This is the only place that saves the flag checked in init.
            SPhelper.save("is_read", true);
            dialog.dismiss();
        });
        quxiao_rl.setOnClickListener(v -> {
            dialog.cancel();
            dialog.dismiss();
            // Declining closes the dialog and finishes MainActivity as well.
            finish();
        });
        // The spans are placed on the trimmed text, so their offsets count from its first
        // non-blank character.
        String str = content_tv.getText().toString().trim();
        SpannableStringBuilder textSpan = new SpannableStringBuilder(str);
        // The text needs at least 111 characters, or setSpan throws IndexOutOfBoundsException.
        // Characters 98–103 become the agreement link and 105–110 the privacy link, and character
        // 104 between them stays plain.
        textSpan.setSpan(new TextViewSpan1(), 98, 104, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);   //第二个参数为字符串中的子字符串起始下标，第三个参数为子字符串结尾下标(不包括在内)
        textSpan.setSpan(new TextViewSpan2(), 105, 111, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);   //第二个参数为字符串中的子字符串起始下标，第三个参数为子字符串结尾下标(不包括在内)
        content_tv.setText(textSpan);
        // Without LinkMovementMethod, ClickableSpan.onClick would never receive taps.
        content_tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Draws the first link blue without an underline. A tap opens WebActivity with the "title" and
     * "webviewurl" extras, the keys WebActivity reads.
     */
    private class TextViewSpan1 extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.blue));//设置字体颜色
            ds.setUnderlineText(false);//去掉下划线
        }

        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(mContext, WebActivity.class);
            intent.putExtra("title", "用户协议");
            // Concatenating with "" turns the value into a String, so a null becomes "null".
            intent.putExtra("webviewurl", "" + ApiUrl.YONGHUXIEYI);
            startActivity(intent);
        }
    }

    /**
     * Same as TextViewSpan1 but red, and it opens the privacy policy URL.
     */
    private class TextViewSpan2 extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.liji_material_red_500));//设置字体颜色
            ds.setUnderlineText(false);//去掉下划线
        }

        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(mContext, WebActivity.class);
            intent.putExtra("title", "隐私政策");
            intent.putExtra("webviewurl", "" + ApiUrl.YINSI);
            startActivity(intent);
        }
    }

    /**
     * Restarts each unfinished task Aria reports, based on its stored state number. States -1, 0
     * and 2 are reset, re-added by key with their old file path and an m3u8 option, then resumed.
     * State 3 is only resumed. States 5 and 6 are created again when getId() is negative and
     * resumed otherwise. State 1 is logged, and any other state is skipped.
     */
    private void loadNoCompleteTask() {
        List<DownloadEntity> allNotCompleteTask = Aria.download(MainActivity.this).getAllNotCompleteTask();

        //恢复未完成的下载任务
        if (allNotCompleteTask != null && allNotCompleteTask.size() > 0) {
            for (int i = 0; i < allNotCompleteTask.size(); i++) {
                int state = allNotCompleteTask.get(i).getState();
                switch (state) {
                    case -1:
                    case 0:
                    case 2:
                        // 重置状态
                        Aria.download(mContext).load(allNotCompleteTask.get(i).rowID).resetState();
                        // Re-adding by key with the saved file path keeps the download writing to
                        // the same file. The m3u8 option comes from
                        // MyCurriculumActivity.getM3U8Option("").
                        Aria.download(mContext).load(allNotCompleteTask.get(i).getKey()).setFilePath(allNotCompleteTask.get(i).getFilePath())
                                .m3u8VodOption(MyCurriculumActivity.getM3U8Option("")).add();
                        // The resume runs after the re-add, and loads the task again by rowID.
                        Aria.download(mContext).load(allNotCompleteTask.get(i).rowID).resume(true);
                        break;
                    case 3:
                        // 恢复下载
                        Aria.download(mContext).load(allNotCompleteTask.get(i).rowID).resume(true);
                        break;
                    case 5:
                    case 6:
                        // A negative getId() takes the create path. Any other id resumes the
                        // existing task.
                        if (allNotCompleteTask.get(i).getId() < 0) {
                            // 创建下载任务
                            Aria.download(mContext).load(allNotCompleteTask.get(i).getKey()).create();
                        } else {
                            // 恢复下载
                            Aria.download(mContext).load(allNotCompleteTask.get(i).rowID).resume(true);
                        }
                        break;
                    case 1:
                        Log.d(TAG, "任务已完成");
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * The DownloadTaskListener callbacks below only log their own names and never read the task.
     * onTaskFail has an empty body.
     */
    @Override
    public void onWait(DownloadTask task) {
        Log.e(TAG, "onWait: ");
    }

    @Override
    public void onPre(DownloadTask task) {
        Log.e(TAG, "onPre: ");
    }

    @Override
    public void onTaskPre(DownloadTask task) {
        Log.e(TAG, "onTaskPre: ");
    }

    @Override
    public void onTaskResume(DownloadTask task) {
        Log.e(TAG, "onTaskResume: ");
    }

    @Override
    public void onTaskStart(DownloadTask task) {
        Log.e(TAG, "onTaskStart: ");
    }

    @Override
    public void onTaskStop(DownloadTask task) {
        Log.e(TAG, "onTaskStop: ");
    }

    @Override
    public void onTaskCancel(DownloadTask task) {
        Log.e(TAG, "onTaskCancel: ");
    }

    @Override
    public void onTaskFail(DownloadTask task, Exception e) {

    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        Log.e(TAG, "onTaskComplete: ");
    }

    @Override
    public void onTaskRunning(DownloadTask task) {
        Log.e(TAG, "onTaskRunning: ");
    }

    @Override
    public void onNoSupportBreakPoint(DownloadTask task) {
        Log.e(TAG, "onNoSupportBreakPoint: ");
    }

    /**
     * Events are delivered on the main thread. Only type 10051 is acted on, and every other type
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getType()) {
            case 10051:
                registerJpushId(event.getExtra());
                break;
            default:
                break;
        }
    }

    /**
     * POSTs the id as "client_id" to ApiUrl.BIND_CLIENT. s + "" sends a null id as "null", and
     * paseData leaves the response body unused.
     */
    public void registerJpushId(String s) {
        DensityUtil.okHttpUtilsPost(mContext).url(ApiUrl.BIND_CLIENT)
                .addParams("client_id", s + "")
                .build()
                .execute(new MyCallback(mContext) {

                    @Override
                    public void paseData(String result) {
                    }
                });
    }

}
