/*
 * Registration entry screen: it takes a phone number, checks it and the agreement checkbox, and
 * asks the server to send an SMS code of type register. On a 200 reply it opens
 * RegisterVerificationActivity with the phone, under request code 111. It closes itself once that
 * request comes back with result 222, so the flow skips back past this screen. The policy links
 * open WebActivity pages, and the title bar's close button finishes the screen.
 */
package uni.zhongsheng888.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zhy.http.okhttp.OkHttpUtils;

import uni.zhongsheng888.ApiUrl;
import uni.zhongsheng888.R;
import uni.zhongsheng888.WebActivity;
import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.base.MyCallback;
import uni.zhongsheng888.bean.SmsSendBean;
import uni.zhongsheng888.databinding.ActivityRegisterBinding;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.ToastUtil;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> {
    @Override
    public void init() {
        setStatusBarDarkTheme(false);
        RelativeLayout.LayoutParams layoutParams=(RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        // The title height is a quarter of the screen width, for example 270 px on a 1080 px wide
        // screen, and it is written back through setLayoutParams.
        layoutParams.height=(int)(DensityUtil.getScreeenWidth(mContext)*0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(layoutParams);

        binding.llTitle.tvTitleContent.setText("注册");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.ivBack.setImageResource(R.mipmap.icon_common_btn_close);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone=binding.editNumberPhone.getText().toString().trim();
                // There is no separate empty check; an empty or bad number goes through isMobile
                // and gets the same toast. The agreement is checked only after the number passes.
                if(DensityUtil.isMobile(phone)){
                    if (binding.alipay.isChecked()) {
                        getSmsSend("" + phone);
                    } else {
                        Toast.makeText(mContext, "请先阅读并同意协议", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    ToastUtil.showShortToast(mContext,"请输入正确的手机号");
                }
            }
        });
        binding.tvPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext,WebActivity.class);
                intent.putExtra("title","隐私政策");
                intent.putExtra("webviewurl",ApiUrl.YINSI+"");
                startActivity(intent);
            }
        });
        binding.tvTermsOfService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext,WebActivity.class);
                intent.putExtra("title","用户协议");
                intent.putExtra("webviewurl",ApiUrl.YONGHUXIEYI+"");
                startActivity(intent);
            }
        });
    }
    /**
     * Same SMS endpoint and headers as the login screen's code request, but with type "register".
     * There is no countdown or repeat guard here, so each tap that passes the checks sends a new
     * request.
     */
    private void getSmsSend(String phone) {
        OkHttpUtils
                .post()
                .url(ApiUrl.SMSSEND)
                .addParams("mobile", "" + phone)
                .addParams("type","register")
                .addHeader("XX-Api-Version", "1.0")
                .addHeader("XX-App-Version", "" + DensityUtil.packageVersion(mContext))
                .addHeader("XX-Device-Type", "android")
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String response) {
                        Log.d("LoginPassWordES", response);
                        SmsSendBean bean = JSON.parseObject(response, SmsSendBean.class);
                        if (bean.getCode() == 200) {
                            Toast.makeText(mContext, "发送成功", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(mContext, RegisterVerificationActivity.class);
                            // The phone comes from the enclosing parameter and is passed on so the
                            // verification screen knows which number got the code.
                            intent.putExtra("phone","" + phone);
                            startActivityForResult(intent, 111);
                        } else {
                            Toast.makeText(mContext, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as RESULT_CANCELED when the user backs out of the verification
        // screen, leaves this screen open so the number can be edited and sent again.
        if (requestCode == 111 && resultCode == 222) {
            finish();
        }
    }

    /**
     * 設置狀態欄黑色文字、圖標，深色主題
     *
     * @param dark 是否使用深色主题
     */
    private void setStatusBarDarkTheme(boolean dark) {
        // Same as the login screen's version; init passes false, which gives dark icons on a
        // transparent bar.
        Window window = getWindow();//获取当前屏幕
        if (dark) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//取消透明状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//设置沉浸式状态栏有效
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);// 状态栏颜色设为透明
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
