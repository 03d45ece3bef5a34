/*
 * Second step of closing the account. The user must tick the agreement box before a dialog opens
 * showing the stored phone number. From that dialog an SMS code of type "destroy" can be
 * requested, and a 60-second countdown runs on the request button. Confirming posts the reason and
 * the code to ApiUrl.USERDESTROY. On success it clears stored preferences, posts a SignOut event
 * and returns result 222 to CancelAccountActivity. The time and sending fields gate new code
 * requests, and mRunnable drives the countdown through mHandler.
 */
package uni.zhongsheng888.ui.main.my;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import org.greenrobot.eventbus.EventBus;

import uni.zhongsheng888.ApiUrl;
import uni.zhongsheng888.R;
import uni.zhongsheng888.WebActivity;
import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.base.MyCallback;
import uni.zhongsheng888.bean.ExamPaperBean;
import uni.zhongsheng888.bean.SmsSendBean;
import uni.zhongsheng888.databinding.ActivityCancelAccountTwoBinding;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.SPhelper;
import uni.zhongsheng888.utils.ToastUtils;
import uni.zhongsheng888.utils.constants.MessageEvent;

public class CancelAccountTwoActivity extends BaseActivity<ActivityCancelAccountTwoBinding> {
    /**
     * Points at the code button of the most recently opened dialog; the countdown runnable writes
     * to it.
     */
    private TextView mTVGetVerificationCode;
    /**
     * Countdown seconds; 60 means no countdown is running and a new code may be requested.
     */
    private int time = 60;

    /** True while a code request is waiting for its reply. */
    private boolean sending = false;

    /**
     * Reason passed in by CancelAccountActivity; a missing extra is sent as "null" through the +
     * "" concatenation.
     */
    private String etDetail;

    @Override
    public void init() {
//         系统状态栏透明
        setStatusBarDarkTheme(false);
        RelativeLayout.LayoutParams labNameParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        labNameParams.height = (int) ((DensityUtil.getScreeenWidth(mContext)) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(labNameParams);
        binding.llTitle.tvTitleContent.setText("注销账号");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        binding.buttonCanels.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Deletion cannot start until the agreement checkbox is ticked.
                if (binding.alipay.isChecked()) {
                    /**
                     * 注销验证弹窗*/
                    getContactUs();
                } else {
                    Toast.makeText(mContext, "请先阅读并同意协议", Toast.LENGTH_SHORT).show();
                }

            }
        });

        /**
         * 注销协议*/
        binding.tvPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the deletion agreement in WebActivity, passing the page title and URL as
                // extras.
                Intent intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("title", "注销协议");
                intent.putExtra("webviewurl", ApiUrl.ZHUXIAO + "");
                startActivity(intent);
            }
        });
        etDetail = getIntent().getStringExtra("etDetail");
    }

    /**
     * 注销账号
     */
    private void getSubscribe(String sms_code) {
        // Posts the reason and the SMS code; the server reply alone decides whether deletion
        // happened.
        DensityUtil.okHttpUtilsPost(mContext).url(ApiUrl.USERDESTROY)
                .addParams("reason", etDetail + "")
                .addParams("sms_code", sms_code + "").build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String response) {
                Log.d("注销账号48", response);
                ExamPaperBean mExamPaperBean = JSON.parseObject(response, ExamPaperBean.class);
                if (mExamPaperBean.getCode() == 200) {
                    ToastUtils.ToastShort(mContext, "注销成功");
                    // Stored preferences are cleared first, then a MessageEvent with code 0 and
                    // "SignOut" is posted to EventBus subscribers.
                    SPhelper.clearAll();
                    EventBus.getDefault().post(new MessageEvent(0, "SignOut"));
                    Intent mIntent = new Intent(mContext, CancelAccountActivity.class);
                    // Only the result code 222 matters to CancelAccountActivity; the intent
                    // carries no extras.
                    setResult(222, mIntent);
                    finish();
                } else {
                    ToastUtils.ToastShort(mContext, mExamPaperBean.getMsg() + "");
                }

            }
        });
    }

    /*
     * 注销验证弹窗*/
    private void getContactUs() {
        // Builds a new dialog on each call, but the countdown state lives in fields, so a running
        // countdown carries over to a reopened dialog.
        Dialog dialog = new Dialog(mContext, R.style.MyDialog);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.dialog_cancel_verification, null);
        dialog.setContentView(view);
        TextView tv_phone = view.findViewById(R.id.tv_phone);
        tv_phone.setText("当前手机号：" + DensityUtil.changPhoneNumber(SPhelper.getString("phone")));
        /**
         * 获取验证码*/
        mTVGetVerificationCode = view.findViewById(R.id.tv_get_verification_code);
        mTVGetVerificationCode.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Both guards must hold: a tap during a countdown (e.g. at 45s) or while a request
                // is still waiting for its reply is ignored.
                if (time == 60 && !sending) {
                    getVerificationCode(SPhelper.getString("phone") + "");
                }
            }
        });
        EditText edit_verification_code = view.findViewById(R.id.edit_verification_code);
        TextView tv_queren = view.findViewById(R.id.tv_queren);
        tv_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed code is sent even when empty; checking it is left to the server.
                String sms_code = edit_verification_code.getText().toString().trim();
                getSubscribe(sms_code);
            }
        });
        // Below API 19 the dialog window goes fullscreen; otherwise the status and navigation bars
        // are made translucent.
        if (Build.VERSION.SDK_INT < 19) {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            //设置透明状态栏
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //设置透明导航栏
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);//显示在中间
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Fixed size of 315 by 207 dp, converted to pixels for this screen's density.
        attributes.width = DensityUtil.dip2px(mContext, 315f);
        attributes.height = DensityUtil.dip2px(mContext, 207f);
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.popwin_anim_style);
        dialog.show();
    }

    /*
     * 获取验证码
     * */
    private void getVerificationCode(String phone) {
        // Set before the request starts and cleared in onAfter once the request ends, whether it
        // succeeded or not.
        sending = true;
        // Built directly on OkHttpUtils with the API version, app version and device type headers
        // added here.
        PostFormBuilder build = OkHttpUtils.post().url(ApiUrl.SMSSEND)
                .addParams("mobile", phone + "")
                .addParams("type", "destroy")
                .addHeader("XX-Api-Version", "1.0")
                .addHeader("XX-App-Version", DensityUtil.packageVersion(mContext) + "")
                .addHeader("XX-Device-Type", "android");
        build.build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String response) {
                Log.d("LoginPassWordES", response);
                SmsSendBean mSmsSendBean = JSON.parseObject(response, SmsSendBean.class);
                if (mSmsSendBean.getCode() == 200) {
                    // Runs the first tick at once, so the button shows 59s immediately, then once
                    // per second.
                    mRunnable.run();
                } else {
                    Toast.makeText(mContext, "" + mSmsSendBean.getMsg(), Toast.LENGTH_SHORT).show();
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
            // Trace: 60 becomes 59 and shows 59s, and so on down to 0s; on the next tick time is
            // 0, so the button shows the resend text and time goes back to 60, which lets taps
            // through again.
            if (time > 0) {
                time--;
                mTVGetVerificationCode.setText(time + "s");
                mHandler.postDelayed(mRunnable, 1000);
            } else {
                mTVGetVerificationCode.setText("重新发送");
                time = 60;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending ticks so the runnable no longer updates the dialog button after the
        // activity is gone.
        mHandler.removeCallbacks(mRunnable);
    }

    /**
     * Only called with false here, giving a transparent status bar with dark icons over a
     * fullscreen layout.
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
