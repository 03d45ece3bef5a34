/*
 * Login screen with two modes that share one input field, SMS code or password. The
 * tvVerifyPassword label picks the mode and always names the mode a tap would switch to. Tapping
 * tvCode asks the server for an SMS code, and a 200 reply starts a 60-second countdown run by
 * mHandler and mRunnable; the fields time and sending keep taps from overlapping. The login button
 * checks the phone, the input and the agreement checkbox, then posts to one of two endpoints. A
 * 200 reply saves the token, posts a MessageEvent, may open MainActivity, and finishes; onDestroy
 * stops any countdown still running.
 */
package uni.zhongsheng888.ui.login;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;

import uni.zhongsheng888.ApiUrl;
import uni.zhongsheng888.MainActivity;
import uni.zhongsheng888.R;
import uni.zhongsheng888.WebActivity;
import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.base.BaseApp;
import uni.zhongsheng888.base.MyCallback;
import uni.zhongsheng888.bean.LoginBean;
import uni.zhongsheng888.bean.SmsSendBean;
import uni.zhongsheng888.databinding.ActivityLoginBinding;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.SPhelper;
import uni.zhongsheng888.utils.ToastUtil;
import uni.zhongsheng888.utils.constants.MessageEvent;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    /**
     * Seconds left in the SMS countdown; 60 also means idle, and the tvCode handler only sends a
     * request when it reads exactly 60.
     */
    private int time = 60;

    /** True while a code request is waiting for its reply. */
    private boolean sending = false;

    private int passcode = 0;
    private boolean isStayHere = false;

    Handler mHandler = new Handler();
    /**
     * Each run lowers time by one, shows it, and posts itself again one second later; a run that
     * finds time already at 0 shows the resend label and puts back 60, which ends the chain.
     * Trace: run 1 at 0 s shows "59s", run 60 at 59 s shows "0s", and run 61 at 60 s restores the
     * label.
     */
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (time > 0) {
                time--;
                binding.tvCode.setText(time + "s");
                mHandler.postDelayed(this, 1000);
            } else {
                binding.tvCode.setText("重新发送");
                time = 60;
            }
        }
    };

    @Override
    public void init() {
        // false gives dark status-bar icons over a transparent bar, with the content laid out
        // beneath it.
        setStatusBarDarkTheme(false);
        RelativeLayout.LayoutParams layoutParams=(RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        // The title height is a quarter of the screen width, so a 1080 px wide screen gives 270
        // px; the params object is changed in place.
        layoutParams.height=(int)(DensityUtil.getScreeenWidth(mContext)*0.25);

        // When the caller passes true, a successful login skips opening MainActivity and only
        // finishes, so the user goes back to the caller.
        isStayHere = getIntent().getBooleanExtra("isStayHere", false);
        binding.llTitle.tvTitleContent.setText("登录");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.ivBack.setImageResource(R.mipmap.icon_common_btn_close);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("webviewurl", ApiUrl.YINSI + "");
                startActivity(intent);
            }
        });
        binding.tvTermsOfService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("webviewurl", ApiUrl.YONGHUXIEYI + "");
                startActivity(intent);
            }
        });
        binding.linRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, RegisterActivity.class);
                startActivity(intent);
            }
        });
        binding.tvForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ForgotPasswordActivity.class);
                startActivity(intent);
            }
        });
        // Needs the same agreement checkbox as login. It opens MainActivity with no server call
        // and saves a fixed marker under yke_key_token, not a real token.
        binding.linearLookAround.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.alipay.isChecked()) {
                    Intent intent = new Intent(mContext, MainActivity.class);
                    startActivity(intent);
                    SPhelper.save("yke_key_token", "ykelogin");
                    finish();
                } else {
                    Toast.makeText(mContext, "请先阅读并同意协议", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // "密码登录" on the label means the field now takes an SMS code. Switching to password mode
        // hides the code button and its divider and masks the input; switching back shows them
        // again with a numeric keypad. The typed text stays across switches.
        binding.tvVerifyPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String textss = binding.tvVerifyPassword.getText().toString();
                if (textss.equals("密码登录")) {
                    binding.viewpasslinss.setVisibility(View.GONE);
                    binding.tvCode.setVisibility(View.GONE);
                    binding.editVerify.setHint("请输入密码");
                    binding.tvVerifyPassword.setText("验证码登录");
                    binding.editVerify.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else if (textss.equals("验证码登录")) {
                    binding.viewpasslinss.setVisibility(View.VISIBLE);
                    binding.tvCode.setVisibility(View.VISIBLE);
                    binding.editVerify.setHint("请输入验证码");
                    binding.tvVerifyPassword.setText("密码登录");
                    binding.editVerify.setInputType(InputType.TYPE_CLASS_NUMBER);

                }
            }
        });
        // The label picks the endpoint: "密码登录" means code mode and calls the SMS login, "验证码登录"
        // means password mode and also needs at least 6 characters, so "12345" is turned down
        // here. Checks run in order (empty phone, phone format, empty input, agreement) and stop
        // at the first that fails. The phone is not trimmed here, unlike in the code-request
        // handler.
        binding.ivLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String textss = binding.tvVerifyPassword.getText().toString();
                String phone = binding.editNumberPhone.getText().toString();
                if (textss.equals("密码登录")) {
                    String code = binding.editVerify.getText().toString();
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtil.showShortToast(mContext, "请输入您的手机号");
                        return;
                    }
                    if (!DensityUtil.isMobile(phone)) {
                        ToastUtil.showShortToast(mContext, "手机号码输入不正确，请重新输入");
                        return;
                    }
                    if (TextUtils.isEmpty(code)) {
                        ToastUtil.showShortToast(mContext, "请输入验证码");
                        return;
                    }
                    if (binding.alipay.isChecked()) {
                        getOauthSmslogin(phone, code);
                    } else {
                        Toast.makeText(mContext, "请先阅读并同意协议", Toast.LENGTH_SHORT).show();
                    }
                } else if (textss.equals("验证码登录")) {
                    String code = binding.editVerify.getText().toString();
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtil.showShortToast(mContext, "请输入您的手机号");
                        return;
                    }
                    if (!DensityUtil.isMobile(phone)) {
                        ToastUtil.showShortToast(mContext, "手机号码输入不正确，请重新输入");
                        return;
                    }
                    if (TextUtils.isEmpty(code)) {
                        ToastUtil.showShortToast(mContext, "请输入密码");
                        return;
                    }
                    if (binding.alipay.isChecked()) {
                        if (code.length() >= 6) {
                            getLoginPassword(phone, code);
                        } else {
                            Toast.makeText(mContext, "输入密码大于等于6位数", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(mContext, "请先阅读并同意协议", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        binding.tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so spaces around the number don't make isMobile fail.
                String phone = binding.editNumberPhone.getText().toString().trim();
                if (!TextUtils.isEmpty(phone)) {
                    if (DensityUtil.isMobile(phone)) {
                        // Taps during a running countdown, or while a request waits for its reply,
                        // do nothing, which keeps a second request from going out and a second
                        // runnable from starting.
                        if (time == 60 && !sending) {
                            getVerificationCode(phone);
                        }
                    } else {
                        ToastUtil.showShortToast(mContext, "请输入正确的手机号");
                    }
                } else {
                    ToastUtil.showShortToast(mContext, "请输入手机号");
                }
            }
        });
    }

    private void getVerificationCode(String phone) {
        // Set before the request goes out; onAfter clears it once the call ends. A failed call
        // therefore lets the button work again without starting the countdown.
        sending = true;
        OkHttpUtils
                .post()
                .url(ApiUrl.SMSSEND)
                .addParams("mobile", "" + phone)
                .addParams("type", "login")
                .addHeader("XX-Api-Version", "1.0")
                .addHeader("XX-App-Version", "" + DensityUtil.packageVersion(mContext))
                .addHeader("XX-Device-Type", "android")
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String response) {
                        Log.d("LoginPassWordES", response);
                        SmsSendBean bean = JSON.parseObject(response, SmsSendBean.class);
                        // Only a 200 code starts the countdown; any other code shows the server's
                        // message and leaves time at 60, so the next tap can retry.
                        if (bean.getCode() == 200) {
                            // Running it at once shows "59s" before the request ends, and the
                            // runnable then keeps rescheduling itself.
                            mRunnable.run();
                        } else {
                            Toast.makeText(mContext, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        sending = false;
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the pending post stops the countdown from writing to views after the activity
        // is gone.
        mHandler.removeCallbacks(mRunnable);
    }


    //验证码登录接口
    private void getOauthSmslogin(String phone, String sms_code) {
        // Posts the phone and the SMS code with the same version and device headers as the code
        // request. The reply is parsed into LoginBean and handled just as in password login.
        OkHttpUtils
                .post()
                .url(ApiUrl.OAUTHSMSLOGIN)
                .addParams("mobile", "" + phone)
                .addParams("sms_code", "" + sms_code)
                .addHeader("XX-Api-Version", "1.0")
                .addHeader("XX-App-Version", "" + DensityUtil.packageVersion(mContext))
                .addHeader("XX-Device-Type", "android")
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String response) {
                        Log.d("LoginPassWordES", "login response received");
                        LoginBean bean = JSON.parseObject(response, LoginBean.class);
                        // Push setup and its collection consent run for every parsed reply, before
                        // the code check, so they happen even when login is refused.
                        JPushInterface.init(BaseApp.getContext());
                        JCollectionAuth.setAuth(BaseApp.getContext(), true);
                        if (bean.getCode() == 200) {
                            ToastUtil.showShortToast(mContext, "登录成功");
                            if (!isStayHere) {
                                Intent intent = new Intent(mContext, MainActivity.class);
                                startActivity(intent);
                            }
                            // The token is saved after MainActivity is started but before this
                            // screen finishes. getData is read only on this 200 path.
                            SPhelper.save("token", bean.getData().getToken());
                            // Tells MessageEvent subscribers that a login has happened, so screens
                            // left open can react to it.
                            EventBus.getDefault().post(new MessageEvent(0, "OneKeyLogin"));
                            finish();
                        } else {
                            Toast.makeText(mContext, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //密码登录接口
    private void getLoginPassword(String phone, String password) {
        // Posts the phone and the password as typed. The reply is handled as in the SMS login:
        // push setup on every parsed reply, then on 200 a toast, MainActivity unless isStayHere,
        // the token saved under "token", the event, and finish.
        OkHttpUtils
                .post()
                .url(ApiUrl.LOGINPASSWORD)
                .addParams("mobile", "" + phone)
                .addParams("password", "" + password)
                .addHeader("XX-Api-Version", "1.0")
                .addHeader("XX-App-Version", "" + DensityUtil.packageVersion(mContext))
                .addHeader("XX-Device-Type", "android")
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String response) {
                        Log.d("LoginPassWordES", "login response received");
                        LoginBean bean = JSON.parseObject(response, LoginBean.class);
                        JPushInterface.init(BaseApp.getContext());
                        JCollectionAuth.setAuth(BaseApp.getContext(), true);
                        if (bean.getCode() == 200) {
                            ToastUtil.showShortToast(mContext, "登录成功");
                            if (!isStayHere) {
                                Intent intent = new Intent(mContext, MainActivity.class);
                                startActivity(intent);
                            }
                            SPhelper.save("token", bean.getData().getToken());
                            EventBus.getDefault().post(new MessageEvent(0, "OneKeyLogin"));
                            finish();
                        } else {
                            Toast.makeText(mContext, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 設置狀態欄黑色文字、圖標，深色主題
     *
     * @param dark 是否使用深色主题
     */
    private void setStatusBarDarkTheme(boolean dark) {
        Window window = getWindow();//获取当前屏幕
        // Clearing the translucent flag and letting the window draw the bar background are what
        // make the transparent colour below take effect.
        if (dark) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//取消透明状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//设置沉浸式状态栏有效
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);// 状态栏颜色设为透明
        } else {
            // The light-status-bar flag turns the icons dark. Layout-fullscreen lets content run
            // under the transparent bar.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    private void shouShare() {
        final Dialog dialog = new Dialog(mContext, R.style.MyDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_security_verification_prompt, null);
        dialog.setContentView(view);
        TextView tvSecurityVerification = view.findViewById(R.id.tv_security_verification);
        tvSecurityVerification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, SecurityVerificationActivity.class);
                startActivity(intent);
            }
        });
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = DensityUtil.dip2px(mContext, 316);
        lp.height = DensityUtil.dip2px(mContext, 402);
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.popwin_anim_style);
        dialog.show();
    }

}
