/*
 * Lets the user change the password with an SMS code sent to the phone number stored in SPhelper
 * under "phone". The get-code button posts to ApiUrl.SMSSEND with type "forget"; on a 200 reply,
 * mRunnable starts a 60-second countdown on the button, ticking once a second through mHandler.
 * The confirm button reads the code and both password fields, checks them, and posts everything to
 * ApiUrl.USERFORGETPASSWORD. A 200 reply closes the screen; any other reply shows the server
 * message. The fields time and sending together block a second code request while one is in flight
 * or a countdown is running.
 */
package uni.zhongsheng888.ui.main.my;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import uni.zhongsheng888.ApiUrl;
import uni.zhongsheng888.R;
import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.base.BaseBean;
import uni.zhongsheng888.base.MyCallback;
import uni.zhongsheng888.bean.SmsSendBean;
import uni.zhongsheng888.databinding.ActivityOpenChangePasswordBinding;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.SPhelper;
import uni.zhongsheng888.utils.ToastUtil;

public class OpenChangePasswordActivity extends BaseActivity<ActivityOpenChangePasswordBinding>{

    /**
     * Seconds left in the countdown. A value of 60 means idle, any lower value means a countdown
     * is running, and mRunnable sets it back to 60 when the countdown ends.
     */
    private int time = 60;

    /** True while a code request is waiting for its reply. */
    private boolean sending = false;

    /**
     * Tracks whether editAgainPassword shows plain text. It starts true, so the first tap on the
     * eye icon masks the field.
     */
    private boolean isShowPwd=true;

    @Override
    public void init() {
        setStatusBarDarkTheme(false);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        layoutParams.height = (int) (DensityUtil.getScreeenWidth(mContext)*0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(layoutParams);
        binding.llTitle.tvTitleContent.setText("修改密码");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The number comes from stored preferences, not from an input field, and is passed through
        // changPhoneNumber before it is displayed.
        binding.tvPhone.setText("当前手机号："+ DensityUtil.changPhoneNumber(SPhelper.getString("phone")));

        //密码是否可见
        binding.ivPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only editAgainPassword is toggled. The cursor is then placed at the trimmed text
                // length, which is the end of the text unless it has leading or trailing spaces.
                if (isShowPwd){
                    binding.editAgainPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.editAgainPassword.setSelection(binding.editAgainPassword.getText().toString().trim().length());
                    isShowPwd = false;
                    binding.ivPwd.setImageResource(R.mipmap.icon_register_eye_off);
                } else {
                    binding.editAgainPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.editAgainPassword.setSelection(binding.editAgainPassword.getText().toString().trim().length());
                    isShowPwd = true;
                    binding.ivPwd.setImageResource(R.mipmap.icon_my_number_open_eye);
                }
            }
        });


        //确认修改密码
        binding.buttonConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The phone number is read again from preferences on each click, so the checks
                // below test the stored number rather than anything typed on this screen.
                String phone = SPhelper.getString("phone");//手机号
                String verificationCode = binding.editVerificationCode.getText().toString();//验证码
                String newPassword = binding.editNewPassword.getText().toString();//新密码
                String againPassword = binding.editAgainPassword.getText().toString();//再次输入密码
                Log.d("ForgotPasswordES", phone);
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShortToast(mContext,"请输入您的手机号");
                }else if (!DensityUtil.isMobile(phone)){
                    ToastUtil.showShortToast(mContext,"手机号码输入不正确，请重新输入");
                } else if (TextUtils.isEmpty(verificationCode)) {
                    ToastUtil.showShortToast(mContext,"请输入验证码");
                } else if (newPassword.length() >= 6 || againPassword.length() >= 6) {
                    if (TextUtils.isEmpty(newPassword)) {
                        ToastUtil.showShortToast(mContext,"请输入新密码密码");
                    }else if (TextUtils.isEmpty(againPassword)) {
                        ToastUtil.showShortToast(mContext,"请输入密码");
                    }else {
                        // The request is sent only when both entries match exactly; neither entry
                        // is trimmed before comparing.
                        if (newPassword.equals(againPassword)){
                            getLoginPassword(phone,newPassword,againPassword,verificationCode);
                        }else {
                            Toast.makeText(mContext, "请保持密码一致", Toast.LENGTH_SHORT).show();
                        }
                    }
                }else{
                    Toast.makeText(mContext, "输入密码大于等于6位数", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //获取验证码
        binding.tvGetVerificationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = SPhelper.getString("phone");//手机号
                if (!TextUtils.isEmpty(phone)) {//如果手机号不为空
                    if (DensityUtil.isMobile(phone)) {
                        // A time of 60 means no countdown is running, and a false sending means no
                        // reply is pending. A tap that fails either check does nothing and shows
                        // no toast.
                        if (time == 60 && !sending) {
                            getVerificationCode(phone);
                            Log.d("CodeListEs", phone);
                        }
                    } else {
                        ToastUtil.showShortToast(mContext,"请输入正确的手机号");
                    }
                } else {
                    ToastUtil.showShortToast(mContext,"请输入手机号");
                }
            }
        });
    }

    //修改密码
    private void getLoginPassword(String phone, String password, String againPassword, String verificationCode) {
        // Posts the form with API version, app version and device type headers. paseData parses
        // the reply as a BaseBean, and only code 200 closes the screen.
        PostFormBuilder post = OkHttpUtils.post();
        post.url(ApiUrl.USERFORGETPASSWORD)
                .addParams("mobile",phone + "")//登录账号
                .addParams("password",password + "")//登录密码
                .addParams("repassword",againPassword + "")
                .addParams("sms_code",verificationCode + "")//验证码
                .addHeader("XX-Api-Version","1.0")//版本
                .addHeader("XX-App-Version",DensityUtil.packageVersion(mContext) + "")
                .addHeader("XX-Device-Type", "android") .build() .execute(new MyCallback(mContext) {
                @Override
                public void paseData(String data) {
                    Log.d("ForgotPasswordES", data);
                    BaseBean baseBean = JSON.parseObject(data, BaseBean.class);
                    if (baseBean.getCode() == 200) {
                        finish();
                    } else {
                        Toast.makeText(mContext, baseBean.getMsg()+"", Toast.LENGTH_SHORT).show();
                    }
                }


            });
    }

    //获取验证码
    private void getVerificationCode(String phone) {
        // Set before the request goes out, so a second tap cannot start another one until onAfter
        // clears the flag.
        sending = true;
        PostFormBuilder post = OkHttpUtils.post();
        post.url(ApiUrl.SMSSEND)
                .addParams("mobile",phone + "")//登录账号
                .addParams("type","forget")//验证码类型
                .addHeader("XX-Api-Version","1.0")//版本
                .addHeader("XX-App-Version",DensityUtil.packageVersion(mContext) + "")
                .addHeader("XX-Device-Type","android") .build() .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String data) {
                        Log.d("ForgotPasswordES", data);
                        SmsSendBean smsSendBean = JSON.parseObject(data, SmsSendBean.class);
                        if (smsSendBean.getCode() == 200) {
                            // Running the Runnable directly gives the first tick at once: 60
                            // becomes 59 and "59s" is shown. Each tick then posts the next one a
                            // second later.
                            mRunnable.run();
                        } else {
                            Toast.makeText(mContext, smsSendBean.getMsg()+"", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        // onAfter runs once the call has completed, whether or not the code was
                        // sent. Clearing the flag here rather than in paseData also frees the
                        // button when the server rejects the request or the call fails.
                        sending = false;
                    }
                });
    }
    //验证码时间
    Handler mHandler = new Handler();
    /**
     * Each run counts down one second. The 60th run takes time from 1 to 0 and shows "0s". The
     * next run, a second later, shows the resend text and restores 60, which lets the click guard
     * pass again.
     */
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (time > 0) {
                time--;
                binding.tvGetVerificationCode.setText(time + "s");
                mHandler.postDelayed(mRunnable, 1000);
            } else {
                binding.tvGetVerificationCode.setText("重新发送");
                time = 60;
            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending posts stops the countdown from touching binding after the activity is
        // destroyed.
        mHandler.removeCallbacks(mRunnable);
    }

    //设置状态栏样式
    private void setStatusBarDarkTheme(boolean isDarkTheme) {
        // Called here only with false, so the status bar is transparent with dark icons and the
        // layout extends beneath it.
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
