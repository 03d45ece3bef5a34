/*
 * Login-device screen. init styles the status bar and header, wires the back button, and fills the
 * device list locally with no network call. The list holds five empty strings, so the recycler
 * shows exactly five rows. How each row looks comes only from DeviceManagementAdapter and
 * item_device_management.
 */
package uni.zhongsheng888.ui.main.my;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import uni.zhongsheng888.R;
import uni.zhongsheng888.adapter.DeviceManagementAdapter;
import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.databinding.ActivityLoginDeviceManagementBinding;
import uni.zhongsheng888.utils.DensityUtil;

/**
 * 登录设备管理
 */
public class LoginDeviceManagementActivity extends BaseActivity<ActivityLoginDeviceManagementBinding> {

    @Override
    public void init() {
        //沉浸式设置
        setStatusBarDarkTheme(false);

        //高度
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        // Same header sizing as the other screens in this package: a quarter of the screen width,
        // e.g. 720 px wide gives 180 px. The cast above requires a RelativeLayout parent.
        layoutParams.height = (int) (DensityUtil.getScreeenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(layoutParams);
        //标题内容
        binding.llTitle.tvTitleContent.setText("登录设备");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });




        //test
        List<String> deviceManagementList = new ArrayList<>();
        // Five entries give five rows. The empty strings carry no data, so the row contents depend
        // only on the adapter.
        for (int i = 0; i < 5; i++) {
            deviceManagementList.add("");
        }
        // The default LinearLayoutManager is vertical, so the rows stack one below another.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        DeviceManagementAdapter deviceManagementAdapter = new DeviceManagementAdapter(R.layout.item_device_management, deviceManagementList);
        binding.recycleManagement.setLayoutManager(linearLayoutManager);
        binding.recycleManagement.setAdapter(deviceManagementAdapter);

    }


    private void setStatusBarDarkTheme(boolean bDark) {
        Window window = getWindow();
        // Only false is passed in this class. That leaves content under a transparent status bar
        // with dark icons, and the true branch is not reached from here.
        if (bDark) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
