/*
 * Fills a list with five placeholder rows and opens an appointment dialog when any row is tapped.
 * The dialog opens near the top of the screen at a fixed size, and its window flags depend on the
 * Android version.
 */
package uni.zhongsheng888.ui.main.home;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import uni.zhongsheng888.R;
import uni.zhongsheng888.adapter.LiveWholeAdapter;
import uni.zhongsheng888.base.BaseFragment;
import uni.zhongsheng888.databinding.FragmentLiveWholeBinding;
import uni.zhongsheng888.utils.DensityUtil;

/**
 * 全部
 */
public class LiveWholeFragment extends BaseFragment<FragmentLiveWholeBinding> {
    @Override
    public void onCreateFragment(Bundle savedInstanceState) {
        List<String> list = new ArrayList<>();
        // Five empty strings give the adapter five rows; no real data is loaded here.
        for (int i = 0; i < 5; i++) {
            list.add("");
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        LiveWholeAdapter liveWholeAdapter = new LiveWholeAdapter(R.layout.item_live_whole,list);
        binding.recycleLiveWhole.setLayoutManager(linearLayoutManager);
        binding.recycleLiveWhole.setAdapter(liveWholeAdapter);

        liveWholeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position is not used, so every row opens the same dialog.
                shouShare();
            }
        });
    }
    //预约
    private void shouShare() {
        Dialog dialog = new Dialog(mContext, R.style.MyDialog);
        dialog.setContentView(LayoutInflater.from(mContext).inflate(R.layout.dialog_make_an_appointment_layout, null));

        // Below API 19 the dialog window goes full screen; from 19 on, setFlags with the flag as
        // its own mask turns on translucent status and then translucent navigation, leaving other
        // flag bits as they were.
        if (Build.VERSION.SDK_INT < 19) {
            dialog.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            dialog.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            dialog.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        //设置可取消
        dialog.setCancelable(true);

        //设置dialog的样式
        Window window = dialog.getWindow();
        window.setGravity(Gravity.TOP);//弹出重力位置
        //设置间隔顶部的距离
        window.getDecorView().setPadding(0, DensityUtil.dip2px(mContext, 222), 0, 0);
        //设置dialog的大小
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Width 267 dp and height 188 dp are turned into pixels through DensityUtil.dip2px before
        // being applied to the window.
        wlp.width = DensityUtil.dip2px(mContext, 267);
        wlp.height = DensityUtil.dip2px(mContext, 188);
        window.setAttributes(wlp);

        //设置显示动画
        window.setWindowAnimations(R.style.popwin_anim_style);
        //代表弹出
        dialog.show();
    }
}
