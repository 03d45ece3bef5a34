/*
 * Second step of changing the phone number. The user enters a new number, requests an SMS code,
 * then submits the number, the code and a verify token that arrives through the starting Intent.
 * The code button is gated by two fields: time, which equals 60 only while no countdown is
 * running, and sending, which is true while a code request is in flight. A successful code reply
 * starts mRunnable, a once-per-second countdown on mHandler that onDestroy removes. A successful
 * submit returns result code 222 to the caller and closes.
 */
package uni.zhongsheng888.ui.main.my;

import android.content.Intent;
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
import uni.zhongsheng888.base.MyCallback;
import uni.zhongsheng888.bean.EditMobileBean;
import uni.zhongsheng888.bean.SmsSendBean;
import uni.zhongsheng888.databinding.ActivityModifyMobileBinding;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.ToastUtil;
import uni.zhongsheng888.utils.ToastUtils;

/**
 * 修改手机号
 */
public class ModifyMobileActivity extends BaseActivity<ActivityModifyMobileBinding> {

    /**
     * Seconds left in the resend countdown. 60 means idle; any lower value means a countdown is
     * running and the code button ignores taps.
     */
    private int time = 60;

    /** True while a code request is waiting for its reply. */
    private boolean sending = false;

    Handler mHandler = new Handler();
    private String mVerifyToken;
    /**
     * Each run lowers time by one and reposts itself after 1000 ms. Starting from 60, the first
     * run shows 59s and the run at time 1 shows 0s. The next run finds 0, shows the resend label
     * and resets time to 60, so the button works again about 60 seconds after the code was sent.
     */
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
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

    @Override
    public void init() {
        //沉浸式设置
        setStatusBarDarkTheme(false);

        //高度
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        layoutParams.height = (int) (DensityUtil.getScreeenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(layoutParams);
        //标题内容
        binding.llTitle.tvTitleContent.setText("修改手机号");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //修改手机号所需的验证凭证
        mVerifyToken = getIntent().getStringExtra("verify_token");


        //获取验证码
        binding.tvGetVerificationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String telephone = binding.editNumberPhone.getText().toString().trim();
                //非空验证
                if (!TextUtils.isEmpty(telephone)) {
                    if (DensityUtil.isMobile(telephone)) {
                        //倒计时结束后才能再次发送
                        if (time == 60 && !sending) {
                            getVerificationCode(telephone);
                        }
                    } else {
                        ToastUtil.showShortToast(mContext, "请输入正确的手机号");
                    }
                } else {
                    ToastUtil.showShortToast(mContext, "请输入手机号");
                }
            }
        });
        //下一步
        binding.butNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String telephone = binding.editNumberPhone.getText().toString().trim();
                if (TextUtils.isEmpty(telephone)) {
                    ToastUtil.showShortToast(mContext, "请输入您的手机号");
                    return;
                }
                if (!DensityUtil.isMobile(telephone)) {
                    ToastUtil.showShortToast(mContext, "手机号码输入不正确，请重新输入");
                    return;
                }
                // Unlike the phone number, the code is not trimmed, and only emptiness is checked
                // here; whether the code is correct is decided by the server's reply.
                String smsCode = binding.editVerificationCode.getText().toString();
                if (TextUtils.isEmpty(smsCode)) {
                    ToastUtil.showShortToast(mContext, "请输入验证码");
                    return;
                }
                getMobileStep(smsCode,telephone);
            }
        });
    }

    //提交新手机号和验证码
    private void getMobileStep(String smsCode, String telephone) {
        // Uses the shared POST builder from DensityUtil, unlike the SMS request below, which
        // builds its request and headers directly.
        DensityUtil.okHttpUtilsPost(mContext).url(ApiUrl.EDITMOBLESTEP2)
                .addParams("verify_token",""+mVerifyToken)
                .addParams("mobile",""+telephone)
                .addParams("sms_code",""+smsCode)
                .build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String json) {
                Log.d("修改手机号步骤2", json);
                EditMobileBean msg = JSON.parseObject(json, EditMobileBean.class);
                if (msg.getCode()==200){
                    ToastUtils.ToastShort(mContext,"修改手机号成功");

                    Intent intent = new Intent(mContext, ModifyMobileNumberActivity.class);
                    // The intent only carries the result back to the caller; setResult does not
                    // start ModifyMobileNumberActivity.
                    setResult(222,intent);
                    finish();
                }else {
                    ToastUtils.ToastShort(mContext, ""+msg.getMsg());
                }
            }
        });
    }

    //发送短信验证码
    private void getVerificationCode(String telephone) {
        sending = true;
        // Headers are added by hand on a bare OkHttpUtils request, and the fixed type value
        // change_mobile is sent along with the number.
        OkHttpUtils.post().url(ApiUrl.SMSSEND)
                .addParams("mobile", "" + telephone)
                .addParams("type", "change_mobile")
                .addHeader("XX-Api-Version", "1.0")
                .addHeader("XX-App-Version", "" + DensityUtil.packageVersion(mContext))
                .addHeader("XX-Device-Type", "android").build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String json) {
                Log.d("LoginPassWordES", json);
                SmsSendBean msg = JSON.parseObject(json, SmsSendBean.class);
                // On code 200 the countdown starts by calling run directly, which shows 59s at
                // once. On failure time stays 60, so the user can retry once sending is cleared.
                if (msg.getCode() == 200) {
                    //开始计时
                    mRunnable.run();
                } else {
                    Toast.makeText(mContext, "" + msg.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            // onAfter runs when the request finishes, so sending is cleared on both success and
            // failure. The button can then be tapped again unless the countdown has started.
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
        // Removing the pending runnable stops the countdown from updating views after the activity
        // is destroyed.
        mHandler.removeCallbacks(mRunnable);
    }

    private void setStatusBarDarkTheme(boolean bDark) {
        Window window = getWindow();
        // Only false is passed here, giving a transparent status bar with dark icons over content
        // laid out beneath it.
        if (bDark) {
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
