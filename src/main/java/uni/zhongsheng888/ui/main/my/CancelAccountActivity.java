/*
 * First step of closing the account. It collects an optional reason of up to 140 characters and
 * shows a live character counter. On the button press it hands the reason to
 * CancelAccountTwoActivity with request code 111. When that screen returns result 222 this screen
 * finishes too, so both close together after a completed deletion.
 */
package uni.zhongsheng888.ui.main.my;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.databinding.ActivityCancelAccountBinding;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.ToastUtils;

public class CancelAccountActivity extends BaseActivity<ActivityCancelAccountBinding> {
    @Override
    public void init() {
//         系统状态栏透明
        setStatusBarDarkTheme(false);
        RelativeLayout.LayoutParams labNameParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        // The title view's height is a quarter of the screen width, e.g. 1080 px wide gives 270
        // px.
        labNameParams.height = (int) ((DensityUtil.getScreeenWidth(mContext)) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(labNameParams);
        binding.llTitle.tvTitleContent.setText("注销账号");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        binding.buttonCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String etDetail = binding.etDetail.getText().toString();
                Intent mIntent = new Intent(mContext, CancelAccountTwoActivity.class);
                mIntent.putExtra("etDetail", etDetail);
                // Request code 111 is what onActivityResult checks to recognise the reply from the
                // second step.
                startActivityForResult(mIntent, 111);
            }
        });
        binding.etDetail.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counter rule: empty text shows 0/140, up to 140 characters shows the length,
                // e.g. 25 gives 25/140; longer text leaves the counter at its last value and shows
                // a centered toast on every further edit.
                String string = s.toString();
                if (TextUtils.isEmpty(string)) {
                    binding.tvCount.setText("0/140");
                } else if (string.length() <= 140) {
                    binding.tvCount.setText(string.length() + "/" + 140);
                } else {
                    ToastUtils.showCenterToast("字数已达上限", false);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 222 is the result CancelAccountTwoActivity sets after a successful deletion; any other
        // result, such as backing out, keeps this screen open.
        if (requestCode == 111 && resultCode == 222) {
            finish();
        }
    }

    /**
     * Only the false branch is used here: it keeps the layout fullscreen under a transparent
     * status bar and asks for dark status bar icons.
     */
    private void setStatusBarDarkTheme(boolean isDarkTheme) {
        Window window = getWindow();
        if (isDarkTheme) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            //设置黑色字体和icon的样式
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

}
