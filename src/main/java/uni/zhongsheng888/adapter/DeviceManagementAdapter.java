/*
 * Gives each row of a string list a tv_offline button that opens a two-step dialog flow. The first
 * dialog, built from dialog_device, offers tv_confirm, which opens a second dialog built from
 * dialog_cancel_verification and then dismisses the first. Both dialogs use the MyDialog style,
 * the same centred 315 by 207 window and the popwin_anim_style animation.
 */
package uni.zhongsheng888.adapter;

import android.app.Dialog;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import uni.zhongsheng888.R;
import uni.zhongsheng888.utils.DensityUtil;

public class DeviceManagementAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
  public DeviceManagementAdapter(int layoutResId, List<String> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, String item) {
    TextView tv_offline = helper.getView(R.id.tv_offline);
    // Each tap builds a new dialog; no dialog is kept between taps.
    tv_offline.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        getContactUss();
      }
    });
  }

  /**
   * Shows the second dialog. No buttons are wired here, so it is closed by cancelling, which
   * setCancelable(true) allows.
   */
  private void getContactUs() {
    final Dialog dialog = new Dialog(getContext(), R.style.MyDialog);
    LayoutInflater inflater = LayoutInflater.from(getContext());
    View contentView = inflater.inflate(R.layout.dialog_cancel_verification, null);
    dialog.setContentView(contentView);

    // Below API 19 the window is made fullscreen; from API 19 on, the status and navigation bars
    // are made translucent instead.
    if (Build.VERSION.SDK_INT < 19) {
      dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
              WindowManager.LayoutParams.FLAG_FULLSCREEN);
    } else {
      // setFlags only changes the bits in its mask, so the second call adds the navigation flag
      // without clearing the status flag.
      dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
              WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
              WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }
    dialog.setCancelable(true);
    Window window = dialog.getWindow();
    window.setGravity(Gravity.CENTER);
    View decorView = window.getDecorView();
    // Clears the decor view's padding so the content fills the window size set below.
    decorView.setPadding(0, 0, 0, 0);
    WindowManager.LayoutParams lp = window.getAttributes();
    // Width and height go through DensityUtil.dip2px, so the sizes are given in dp.
    lp.width = DensityUtil.dip2px(getContext(), 315);
    lp.height = DensityUtil.dip2px(getContext(), 207);
    window.setAttributes(lp);
    window.setWindowAnimations(R.style.popwin_anim_style);
    dialog.show();
  }

  private void getContactUss() {
    final Dialog dialog = new Dialog(getContext(), R.style.MyDialog);
    LayoutInflater inflater = LayoutInflater.from(getContext());
    View contentView = inflater.inflate(R.layout.dialog_device, null);
    //绑定布局
    dialog.setContentView(contentView);
    TextView tv_confirm = contentView.findViewById(R.id.tv_confirm);

    // The second dialog is shown before this one is dismissed.
    tv_confirm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        getContactUs();
        dialog.dismiss();
      }
    });
    if (Build.VERSION.SDK_INT < 19) {
      dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
              WindowManager.LayoutParams.FLAG_FULLSCREEN);
    } else {
      dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
              WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
              WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }
    dialog.setCancelable(true);
    Window window = dialog.getWindow();
    window.setGravity(Gravity.CENTER);
    View decorView = window.getDecorView();
    decorView.setPadding(0, 0, 0, 0);
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.width = DensityUtil.dip2px(getContext(), 315);
    lp.height = DensityUtil.dip2px(getContext(), 207);
    window.setAttributes(lp);
    window.setWindowAnimations(R.style.popwin_anim_style);
    dialog.show();
  }
}
