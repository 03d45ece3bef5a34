/*
 * Collects an SMS code for a registration and forwards it, with the "phone" extra, to
 * RegisterPasswordActivity. The code widget reports input through onSucess, which stores it in
 * codes. The next button refuses to continue while codes is empty; otherwise it starts the
 * password screen with request code 111. When that screen returns 222, this screen sets 222 as its
 * own result and finishes, so the result is passed one step further back.
 */
package uni.zhongsheng888.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import uni.zhongsheng888.R;
import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.databinding.ActivityRegisterVerificationBinding;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.widget.GjySerialnumberLayout;

/**
 * 注册中的验证码验证
 */
public class RegisterVerificationActivity extends BaseActivity<ActivityRegisterVerificationBinding> {

    /**
     * Starts empty and holds the last value the code widget delivered; empty means the next button
     * only shows a toast.
     */
    private String codes = "";

    @Override
    public void init() {
        setStatusBarDarkTheme(false);

        //设置高度
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        layoutParams.height = (int) (DensityUtil.getScreeenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(layoutParams);

        binding.llTitle.tvTitleContent.setText("注册");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.ivBack.setImageResource(R.mipmap.icon_common_btn_close);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //手机号
        String phone = getIntent().getStringExtra("phone");

        //获取输入的数字
        binding.payPwd.setOnInputListener(new GjySerialnumberLayout.OnInputListener() {
            @Override
            public void onSucess(String code) {
                // Filled only when the widget calls onSucess; until then codes keeps its previous
                // value.
                codes = code;
            }
        });

        //点击下一步
        binding.ivRegisterVerification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only emptiness is checked; the code's length and content are left to the server.
                if (!codes.equals("")) {
                    //传输手机号及验证码
                    Intent intent = new Intent(mContext, RegisterPasswordActivity.class);
                    intent.putExtra("phone", phone + "");
                    intent.putExtra("code", codes + "");
                    // The request code 111 must match the check in onActivityResult, or the 222
                    // result would not be forwarded.
                    startActivityForResult(intent,111);
                } else {
                    Toast.makeText(mContext, "请输入验证码", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other result, such as the password screen being closed with its back button, leaves
        // this screen open so the user can try again.
        if (requestCode == 111){
            if (resultCode == 222){
                // The Intent only carries result data back to the caller; setResult does not start
                // RegisterActivity.
                setResult(222 ,new Intent(mContext ,RegisterActivity.class));
                finish();
            }
        }
    }

    //透明状态栏
    private void setStatusBarDarkTheme(boolean isBlack) {
        // init passes false, giving dark status-bar icons over a transparent bar with the layout
        // drawn beneath it.
        Window window = getWindow();
        if (isBlack) {
            //清除透明状态栏标志
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //重写状态栏背景色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //布局延伸到状态栏
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            //最后设置状态栏颜色为透明
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            //指定状态栏字色黑色，布局延伸到状态栏
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            //设置状态栏背景色，这里设置透明色
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
