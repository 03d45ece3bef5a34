/*
 * Lets a user reset a forgotten password by phone: one button asks the server to text a code,
 * another submits the phone, code and the new password typed twice. Both requests post form fields
 * with the same version and device headers, parse the JSON reply and treat code 200 as success.
 * The fields time and sending are shared by the click handlers, the SMS reply and the countdown
 * runnable. A new code can be requested only while time is 60 and no send is pending. A successful
 * send starts a once-per-second countdown on mHandler, and onDestroy cancels it.
 */
package uni.zhongsheng888.ui.login;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zhy.http.okhttp.OkHttpUtils;

import uni.zhongsheng888.ApiUrl;
import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.base.BaseBean;
import uni.zhongsheng888.base.MyCallback;
import uni.zhongsheng888.bean.SmsSendBean;
import uni.zhongsheng888.databinding.ActivityForgotPasswordBinding;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.ToastUtil;

public class ForgotPasswordActivity extends BaseActivity<ActivityForgotPasswordBinding> {
    /**
     * Seconds left on the resend countdown; 60 means no countdown is running, and any lower value
     * blocks new code requests.
     */
    private int time = 60;

    /** True while a code request is waiting for its reply. */
    private boolean sending = false;

    @Override
    public void init() {
        setStatusBarDarkTheme(false);
        // The title height is a quarter of the value DensityUtil.getScreeenWidth returns, so 1080
        // gives 270.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        layoutParams.height = (int) (DensityUtil.getScreeenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(layoutParams);
        binding.llTitle.tvTitleContent.setText("忘记密码");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.buttonConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order and stop at the first failure with a toast; the reset
                // request is sent only when every check passes and both password fields are equal.
                String phone = binding.editNumberPhone.getText().toString();
                String code = binding.editVerificationCode.getText().toString();
                String password = binding.editNewPassword.getText().toString();
                String repassword = binding.editAgainPassword.getText().toString();
                Log.d("ForgotPasswordES", phone);
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShortToast(mContext, "请输入您的手机号");
                } else if (!DensityUtil.isMobile(phone)) {
                    ToastUtil.showShortToast(mContext, "手机号码输入不正确，请重新输入");
                } else if (TextUtils.isEmpty(code)) {
                    ToastUtil.showShortToast(mContext, "请输入验证码");
                } else if (password.length() < 6 && repassword.length() < 6) {
                    Toast.makeText(mContext, "输入密码大于等于6位数", Toast.LENGTH_SHORT).show();
                } else {
                    if (TextUtils.isEmpty(password)) {
                        ToastUtil.showShortToast(mContext, "请输入新密码密码");
                    } else if (TextUtils.isEmpty(repassword)) {
                        ToastUtil.showShortToast(mContext, "请输入密码");
                    } else {
                        if (password.equals(repassword)) {
                            getLoginPassword(phone, password, repassword, code);
                        } else {
                            Toast.makeText(mContext, "请保持密码一致", Toast.LENGTH_SHORT).show();
                        }
                    }

                }
            }
        });

        binding.tvGetVerificationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed phone must be non-empty and pass isMobile before a code is
                // requested; otherwise a toast tells the user what is wrong.
                String phone = binding.editNumberPhone.getText().toString().trim();
                if (!TextUtils.isEmpty(phone)) {
                    if (DensityUtil.isMobile(phone)) {
                        // only request a new code when no countdown is running
                        if (time == 60 && !sending) {
                            getVerificationCode(phone);
                            Log.d("CodeListEs", phone);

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

    /**
     * Posts the reset form. A reply of 200 closes the activity; any other reply shows the server's
     * msg, where the added empty string turns a null message into the text "null".
     */
    private void getLoginPassword(String phone, String password, String repassword, String sms_code) {
        OkHttpUtils
                .post()
                .url(ApiUrl.USERFORGETPASSWORD)
                .addParams("mobile", phone + "")
                .addParams("password", password + "")
                .addParams("repassword", repassword + "")
                .addParams("sms_code", sms_code + "")
                .addHeader("XX-Api-Version", "1.0")
                .addHeader("XX-App-Version", DensityUtil.packageVersion(mContext) + "")
                .addHeader("XX-Device-Type", "android")
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String data) {
                        Log.d("ForgotPasswordES", data);
                        BaseBean baseBean = JSON.parseObject(data, BaseBean.class);
                        if (baseBean.getCode() == 200) {
                            finish();
                        } else {
                            Toast.makeText(mContext, baseBean.getMsg() + "", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    /**
     * Created with no arguments while the activity is being built, so the handler uses that
     * thread's looper and the runnable updates the views on the UI thread.
     */
    Handler mHandler = new Handler();
    // counts the resend button down once per second, then resets it
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // Starting from 60, the first run sets 59 and shows "59s". Fifty-nine more ticks bring
            // time to 0 and show "0s", and the next tick shows the resend text and sets time back
            // to 60, which allows a new request.
            if (time > 0) {
                time--;
                binding.tvGetVerificationCode.setText(time + "s");
                mHandler.postDelayed(this, 1000);
            } else {
                binding.tvGetVerificationCode.setText("重新发送");
                time = 60;
            }

        }
    };

    private void getVerificationCode(String phone) {
        // Set before the request goes out, so a second tap while it is in flight does nothing.
        sending = true;
        OkHttpUtils
                .post()
                .url(ApiUrl.SMSSEND)
                .addParams("mobile", phone + "")
                .addParams("type", "forget")
                .addHeader("XX-Api-Version", "1.0")
                .addHeader("XX-App-Version", DensityUtil.packageVersion(mContext) + "")
                .addHeader("XX-Device-Type", "android")
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String data) {
                        Log.d("ForgotPasswordES", data);
                        SmsSendBean smsSendBean = JSON.parseObject(data, SmsSendBean.class);
                        if (smsSendBean.getCode() == 200) {
                            // Starts the countdown only after the server accepts the send; the
                            // first tick runs at once, so time leaves 60 before the request ends.
                            mRunnable.run();
                        } else {
                            Toast.makeText(mContext, smsSendBean.getMsg() + "", Toast.LENGTH_SHORT).show();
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
        // Drops any pending tick so the runnable stops posting itself and touching the views after
        // the activity is destroyed.
        mHandler.removeCallbacks(mRunnable);
    }

    /**
     * With false, the content is laid out under a transparent status bar and the light-status-bar
     * flag is set for dark icons. With true, the translucent flag is cleared, bar background
     * drawing is enabled and the light flag is left off. This class only calls it with false.
     */
    private void setStatusBarDarkTheme(boolean dark) {
        Window window = getWindow();
        if (dark) {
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
