/*
 * Collects the password that completes a phone registration, taking the phone number and SMS code
 * from the "phone" and "code" intent extras. The done button checks that the password is non-empty
 * and at least 6 characters long, then getOauthRegister posts all three values with version and
 * device headers. On a 200 reply it saves the returned token, posts a MessageEvent, opens
 * MainActivity, returns result 222 and finishes. On any other code it shows the server's message.
 * An eye icon toggles masked and plain display, and isShowPwd records which one is currently
 * shown.
 */
package uni.zhongsheng888.ui.login;

import android.content.Intent;
import android.graphics.Color;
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

import org.greenrobot.eventbus.EventBus;

import uni.zhongsheng888.ApiUrl;
import uni.zhongsheng888.MainActivity;
import uni.zhongsheng888.R;
import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.base.MyCallback;
import uni.zhongsheng888.bean.LoginBean;
import uni.zhongsheng888.databinding.ActivityRegisterPasswordBinding;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.SPhelper;
import uni.zhongsheng888.utils.ToastUtil;
import uni.zhongsheng888.utils.constants.MessageEvent;

/**
 * 注册密码页面
 */
public class RegisterPasswordActivity extends BaseActivity<ActivityRegisterPasswordBinding> {

    /**
     * True while the password field shows plain text; each eye tap flips it, and the icon is
     * swapped to match.
     */
    private boolean isShowPwd = false;

    @Override
    public void init() {
        setStatusBarDarkTheme(false);

        //设置高度
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        // The title height is a quarter of the screen width as reported by DensityUtil, truncated
        // by the cast; for example, a width of 1080 gives 270.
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

        //注册参数
        String phone = getIntent().getStringExtra("phone");
        // A missing extra is null here, and the + "" in the request then sends the literal text
        // "null".
        String code = getIntent().getStringExtra("code");

        //点击完成
        binding.ivRegisterVerification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text of editNumberPhone is the password; it is taken untrimmed.
                String password = binding.editNumberPhone.getText().toString();
                if (TextUtils.isEmpty(password)) {
                    ToastUtil.showShortToast(mContext, "请输入密码");
                    return;
                }

                // The length counts raw characters, spaces included. For example, "12345" (5)
                // shows the toast, while "123456" (6) sends the request.
                if (password.length() >= 6) {
                    getOauthRegister(phone, code, password);
                } else {
                    Toast.makeText(mContext, "输入密码大于等于6位数", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //密码可见
        binding.ivPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is currently plain text, so it switches back to dots.
                if (isShowPwd) {//当前可见，切换为隐藏密码
                    binding.editNumberPhone.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    // Places the cursor at the length of the trimmed text. This is the end of the
                    // field unless the text has leading or trailing spaces, in which case it lands
                    // earlier.
                    binding.editNumberPhone.setSelection(binding.editNumberPhone.getText().toString().trim().length());
                    isShowPwd = false;
                    binding.ivPwd.setImageResource(R.mipmap.icon_register_eye_off);
                } else {//否则显示密码
                    // The field is currently masked, so HideReturnsTransformationMethod shows the
                    // characters as typed.
                    binding.editNumberPhone.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.editNumberPhone.setSelection(binding.editNumberPhone.getText().toString().trim().length());
                    isShowPwd = true;
                    binding.ivPwd.setImageResource(R.mipmap.icon_register_eye);

                }
            }
        });


    }

    /**
     * 注册
     *
     * @param mobile   手机号
     * @param smsCode  验证码
     * @param password 密码
     */
    private void getOauthRegister(String mobile, String smsCode, String password) {
        // Sends a POST whose form fields mobile, password and sms_code come straight from the
        // arguments. The headers carry the API version, the app package version and the device
        // type; the reply reaches paseData as a string.
        OkHttpUtils
                .post()
                .url(ApiUrl.OAUTHREGISTER)
                .addParams("mobile", mobile + "")
                .addParams("password", password + "")
                .addParams("sms_code", smsCode + "")

                .addHeader("XX-Api-Version", "1.0")
                .addHeader("XX-App-Version", DensityUtil.packageVersion(mContext) + "")
                .addHeader("XX-Device-Type", "android")
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String s) {
                        Log.d("LoginPassWordES", s);
                        // The raw reply is parsed into LoginBean; a code of 200 is the only
                        // success case.
                        LoginBean bean = JSON.parseObject(s, LoginBean.class);
                        if (bean.getCode() == 200) {
                            ToastUtil.showShortToast(mContext, "注册成功");
                            Intent intent = new Intent(mContext, MainActivity.class);
                            // The token is stored under "token" before MainActivity starts, and
                            // the event goes to every EventBus subscriber of MessageEvent.
                            SPhelper.save("token", bean.getData().getToken());
                            EventBus.getDefault().post(new MessageEvent(0, "OneKeyLogin"));
                            startActivity(intent);
                            // 222 closes the verification and first registration screens too.
                            setResult(222);
                            finish();
                        } else {
                            // The server's msg is shown as is; if it is absent, the + "" shows
                            // "null".
                            Toast.makeText(mContext, bean.getMsg() + "", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }


    //透明状态栏
    private void setStatusBarDarkTheme(boolean isBlack) {
        // init passes false, which asks for dark status-bar icons and a layout that extends under
        // a transparent status bar. The true branch instead clears the translucent flag and draws
        // its own transparent bar background.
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
