/*
 * Runs the first step of changing the account's phone number: the user asks for an SMS code sent
 * to the stored number, then enters that code together with the account password, and the pair is
 * posted to the server. A successful reply carries a verify_token, which is passed to
 * ModifyMobileActivity, started for a result; when that screen answers with result code 222, this
 * one closes too. The time field and the sending flag together gate the code button, and
 * mRunnable, driven by mHandler, counts the button down after a code was sent.
 */
package uni.zhongsheng888.ui.main.my;

import android.content.Intent;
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

import uni.zhongsheng888.ApiUrl;
import uni.zhongsheng888.R;
import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.base.MyCallback;
import uni.zhongsheng888.bean.EditMobileBean;
import uni.zhongsheng888.bean.SmsSendBean;
import uni.zhongsheng888.databinding.ActivityModifyMobileNumberBinding;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.SPhelper;
import uni.zhongsheng888.utils.ToastUtil;
import uni.zhongsheng888.utils.ToastUtils;

//修改手机号码
public class ModifyMobileNumberActivity extends BaseActivity<ActivityModifyMobileNumberBinding> {
    /**
     * Seconds left on the resend countdown; 60 means no countdown is running, which is what the
     * code button checks. mRunnable lowers it once per second and puts it back to 60 after it
     * reaches 0.
     */
    private int time = 60;

    /** True while a code request is waiting for its reply. */
    private boolean sending = false;

    /**
     * Whether the password field currently shows plain text; the eye icon reads it to choose which
     * transformation to apply next, then flips it.
     */
    private boolean isShowPwd = false;

    @Override
    public void init() {
        setStatusBarDarkTheme(false);
        //动态设置控件的高度
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        // A quarter of the screen width, so on a 1080 px wide screen the title is 270 px high.
        layoutParams.height = (int) (DensityUtil.getScreeenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(layoutParams);
        binding.llTitle.tvTitleContent.setText("修改手机号");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The number shown is the one saved under the key phone, passed through
        // DensityUtil.changPhoneNumber; the code request sends that same stored number, not
        // anything typed on this screen.
        binding.tvPhone.setText("当前手机号：" + DensityUtil.changPhoneNumber(SPhelper.getString("phone")));

        //点击密码可见
        binding.ivPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowPwd) {
                    //隐藏密码
                    binding.editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    //光标移动到文本末尾位置
                    binding.editPassword.setSelection(binding.editPassword.getText().toString().trim().length());
                    isShowPwd = false;
                    binding.ivPwd.setImageResource(R.mipmap.icon_register_eye_off);
                } else {
                    //显示密码
                    binding.editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    //光标移动到文本末尾位置
                    binding.editPassword.setSelection(binding.editPassword.getText().toString().trim().length());
                    isShowPwd = true;
                    binding.ivPwd.setImageResource(R.mipmap.icon_my_number_open_eye);
                }
            }
        });
        //获取验证码
        binding.tvGetVerificationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //倒计时未进行时才可发送
                if (time == 60 && !sending) {
                    // Both conditions matter: time below 60 means a countdown is running, and
                    // sending means a reply is still pending, so taps in either state do nothing.
                    getVerificationCode(SPhelper.getString("phone"));
                }
            }
        });

        binding.butNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order (empty code, empty password, password length); the first
                // that fails shows its toast and stops, so nothing is posted.
                String checkCode = binding.editVerificationCode.getText().toString();
                if (TextUtils.isEmpty(checkCode)) {
                    ToastUtil.showShortToast(mContext, "请输入验证码");
                    return;
                }
                //密码
                String strPassword = binding.editPassword.getText().toString();

                if (TextUtils.isEmpty(strPassword)) {
                    ToastUtil.showShortToast(mContext, "请输入密码");
                    return;
                }

                // The length is taken untrimmed, so six spaces pass this check.
                if (strPassword.length() >= 6) {
                    //提交验证码和密码
                    getMobileStep(checkCode, strPassword);
                } else {
                    Toast.makeText(mContext, "输入密码大于等于6位数", Toast.LENGTH_SHORT).show();
                }

            }
        });


    }

    private void getMobileStep(String checkCode, String strPassword) {
        // On code 200 the reply's verify_token goes to the next screen, which is started with
        // request code 111 so onActivityResult can recognise its answer; any other code shows the
        // server's msg.
        DensityUtil.okHttpUtilsPost(mContext).url(ApiUrl.EDITMOBLESTEP1)
                .addParams("sms_code", "" + checkCode)
                .addParams("password", "" + strPassword)
                .build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String result) {
                Log.d("修改手机号步骤1", result);
                EditMobileBean mobileBean = JSON.parseObject(result, EditMobileBean.class);
                if (mobileBean.getCode() == 200) {
                    //跳转输入,新的手机号页面
                    Intent intent = new Intent(mContext, ModifyMobileActivity.class);
                    intent.putExtra("verify_token", mobileBean.getData().getVerify_token());
                    startActivityForResult(intent, 111);
                } else {
                    ToastUtils.ToastShort(mContext, "" + mobileBean.getMsg());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match: 111 marks the screen started by getMobileStep, and 222 is its
        // answer that ends the flow, so leaving that screen with any other result keeps this one
        // open.
        if (requestCode == 111 && resultCode == 222) {
            finish();
        }
    }

    //获取验证码
    private void getVerificationCode(String phone) {
        // Set before the request goes out so a second tap is ignored while waiting; onAfter clears
        // it whether or not the code was sent, so the button works again after a rejection.
        sending = true;
        // Built directly with fixed version and device headers and no token; type change_mobile
        // tells the server what the code is for.
        OkHttpUtils.post().url(ApiUrl.SMSSEND).addParams("mobile", "" + phone)
                .addParams("type", "change_mobile")
                .addHeader("XX-Api-Version", "1.0")
                .addHeader("XX-App-Version", DensityUtil.packageVersion(mContext) + "")
                .addHeader("XX-Device-Type", "android")
                .build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String result) {
                Log.d("LoginPassWordES", result);
                SmsSendBean sendBean = JSON.parseObject(result, SmsSendBean.class);
                int code = sendBean.getCode();
                if (code == 200) {
                    // Runs the first tick at once, so the button shows 59s immediately; later
                    // ticks are posted through mHandler.
                    mRunnable.run();
                } else {
                    Toast.makeText(mContext, "" + sendBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                sending = false;
            }
        });
    }

    Handler mHandler = new Handler();
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // Trace: the first run shows 59s, each later run one second apart lowers it, the
            // sixtieth shows 0s, and the next run shows 重新发送 and resets time to 60, which makes
            // the button usable again.
            if (time > 0) {
                time--;  //time--由60减到0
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
        // Drops any pending tick so the countdown stops updating the button once the screen is
        // destroyed.
        mHandler.removeCallbacks(mRunnable);
    }

    //透明状态栏
    private void setStatusBarDarkTheme(boolean dark) {
        // init passes false: content is laid out under a transparent status bar, and the
        // light-status-bar flag asks for dark status icons. The true branch also clears the
        // translucent flag and lets the window draw the bar background, without asking for dark
        // icons.
        Window window = getWindow();
        if (dark) {
            window.clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

}
