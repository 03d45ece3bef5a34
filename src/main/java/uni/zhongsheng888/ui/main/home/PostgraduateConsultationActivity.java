/*
 * Shows a list of consultation entries fetched from the server and, when one is tapped, opens a
 * bottom dialog showing that entry's QR code image. `init` sizes and fills the title bar, then
 * calls `getData`, which builds the list and its click handler only when the response code is 200.
 * Each tap calls `getContactUs`, which creates a new dialog and loads the QR image into it.
 * Tapping the dialog's text asks for storage permissions and then saves a capture of the image
 * view to the device gallery through the shared `bitmap` field.
 */
package uni.zhongsheng888.ui.main.home;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

import uni.zhongsheng888.ApiUrl;
import uni.zhongsheng888.R;
import uni.zhongsheng888.adapter.PostgraduateAdapter;
import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.base.MyCallback;
import uni.zhongsheng888.bean.ConsultingListBean;
import uni.zhongsheng888.databinding.ActivityPostgraduateConsultationBinding;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.GlideUtils;
import uni.zhongsheng888.utils.RuntimeRationale;
import uni.zhongsheng888.utils.ToastUtils;

public class PostgraduateConsultationActivity extends BaseActivity<ActivityPostgraduateConsultationBinding> {

    @Override
    public void init() {
        setStatusBarDarkTheme(false);
        // The title bar height is a quarter of the screen width, so a 1080 px wide screen gives
        // 270 px. The cast requires the title view's parent to be a RelativeLayout; any other
        // parent throws ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        int screeenWidth = DensityUtil.getScreeenWidth(mContext);
        layoutParams.height = (int) (screeenWidth * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(layoutParams);

        binding.llTitle.tvTitleContent.setText("考研咨询");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getData();
    }

    private void getData() {
        // A GET with no parameters; the callback's `paseData` receives the raw response body.
        DensityUtil.okHttpUtilsGet(mContext).url(ApiUrl.CONSULTINGLIST)
                .build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String s) {
                Log.d("报考咨询列表37", s);
                // The body is parsed with fastjson. A code of 200 means success; any other code
                // shows the server's message as a toast and builds no list.
                ConsultingListBean consultingListBean = JSON.parseObject(s, ConsultingListBean.class);
                if (consultingListBean.getCode() == 200) {
                    List<ConsultingListBean.DataBean> data = consultingListBean.getData();

                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                    // The adapter is built on the same list the click handler indexes, so
                    // `position` always maps to the entry that was tapped.
                    PostgraduateAdapter postgraduateAdapter = new PostgraduateAdapter(R.layout.item_consulting_list, data);
                    binding.recyclePostgrad.setLayoutManager(linearLayoutManager);
                    binding.recyclePostgrad.setAdapter(postgraduateAdapter);

                    postgraduateAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                            // The `"" +` prefix turns a null QR value into the text "null" rather
                            // than passing null on.
                            getContactUs("" + data.get(position).getQrcode());
                        }

                    });

                } else {
                    Toast.makeText(mContext, "" + consultingListBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * A new dialog is built on every tap and nothing is reused, so each entry shows its own QR
     * image.
     */
    private void getContactUs(String qrcode) {
        final Dialog dialog = new Dialog(mContext, R.style.MyDialog);
        // The view is inflated with no parent, so its root layout params are dropped; the width is
        // set later through the window attributes.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_consulting_contact, null);

        dialog.setContentView(inflate);
        TextView tv_official_account = inflate.findViewById(R.id.tv_official_account);
        ImageView iv_erweima = inflate.findViewById(R.id.iv_erweima);
        TextView tv_titles = inflate.findViewById(R.id.tv_titles);
        tv_titles.setText("关注公众号获取更多考研咨询");

        tv_official_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DensityUtil.getViewToBitmap(iv_erweima);
                // The save runs only in `onGranted`. On denial, the settings dialog appears only
                // when the permissions are permanently denied; otherwise nothing happens.
                AndPermission.with(mContext).runtime().permission("android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE").rationale(new RuntimeRationale())
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> permissions) {
                                // The bitmap is captured afresh on every save, so the QR code
                                // currently shown is the one saved.
                                bitmap = null;
                                if (bitmap == null) {
                                    // The capture reflects whatever the image view draws at that
                                    // moment. If it returns null, nothing is saved and no toast is
                                    // shown.
                                    bitmap = DensityUtil.getViewToBitmap(iv_erweima);
                                    if (bitmap != null) {
                                        //保存到相册
                                        MediaStore.Images.Media.insertImage(mContext.getContentResolver(), bitmap, "title", "description");
                                        ToastUtils.showCenterToast("已将公众号二维码保存相册扫码关注" , false);
                                    }
                                } else {
                                    //保存到相册
                                    MediaStore.Images.Media.insertImage(mContext.getContentResolver(), bitmap, "title", "description");
                                    ToastUtils.showCenterToast("已将公众号二维码保存相册扫码关注" , false);
                                }
                            }
                        }).onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // A permission denied once but not permanently is ignored here, so a later
                        // tap asks again.
                        if (AndPermission.hasAlwaysDeniedPermission(mContext, permissions)) {
                            RuntimeRationale.showSettingDialog(mContext, permissions);
                        }
                    }
                }).start();
            }
        });

        // The image loads asynchronously. A save tapped before the load finishes captures whatever
        // the view holds at that time.
        GlideUtils.showUrlNormal(mContext, qrcode, iv_erweima);

        // Below API 19 the dialog window goes fullscreen; from API 19 on it uses translucent
        // status and navigation bars instead.
        if (Build.VERSION.SDK_INT < 19) {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }else {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        dialog.setCancelable(true);
        //获取Dialog所在的窗体
        Window dialogWindow = dialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        // Clearing the decor view's padding removes the default insets, so the width set below
        // fills the screen edge to edge.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The dialog is as wide as the display in pixels; together with bottom gravity this gives
        // a full-width bottom sheet.
        lp.width = getWindowManager().getDefaultDisplay().getWidth();
        dialogWindow.setAttributes(lp);
        //设置窗口弹出动画
        dialogWindow.setWindowAnimations(R.style.popwin_anim_style);
        dialog.show();
    }

    /**
     * Only the `false` branch is used in this class. It requests dark status-bar icons and lays
     * content out under a transparent status bar.
     */
    private void setStatusBarDarkTheme(boolean dark) {
        Window window = getWindow();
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
     * Holds the most recently captured QR bitmap; see the note in the granted callback.
     */
    Bitmap bitmap = null;

}
