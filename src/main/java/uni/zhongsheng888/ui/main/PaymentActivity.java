/*
 * Lets the user pay for one order, whose number and price arrive as intent extras, using one of
 * three methods chosen with toggles that set pay_type. The pay button turns pay_type into a
 * payment code and posts it with the order number to the order-pay endpoint. The JSON reply is
 * then parsed for that code and routed to the Alipay SDK, the WeChat SDK, or a dialog for paying
 * by a relative or friend. SDK calls run on new threads and report back through handler and
 * mHandler on the main thread. An EventBus subscription closes the screen when a matching event
 * arrives.
 */
package uni.zhongsheng888.ui.main;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import uni.zhongsheng888.ApiUrl;
import uni.zhongsheng888.R;
import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.base.MyCallback;
import uni.zhongsheng888.bean.AliPayBean;
import uni.zhongsheng888.bean.HelpPayBean;
import uni.zhongsheng888.bean.WeChatBean;
import uni.zhongsheng888.databinding.ActivityPaymentBinding;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.GlideUtils;
import uni.zhongsheng888.utils.PayResult;
import uni.zhongsheng888.utils.RuntimeRationale;
import uni.zhongsheng888.utils.ToastUtils;
import uni.zhongsheng888.utils.constants.MessageEvent;

public class PaymentActivity extends BaseActivity<ActivityPaymentBinding> {

    /**
     * Selected method: "1" is Alipay, "2" WeChat and "3" help pay. It starts as "1", so pressing
     * pay without touching a toggle sends an Alipay request.
     */
    private String pay_type = "1";
    /**
     * Read once from the intent in init, then shown on screen and sent with every pay request.
     */
    private String mOrder_no, mPay_price;

    @Override
    public void init() {

        // Passing false selects the light branch: a transparent status bar with dark icons, and
        // content laid out underneath it.
        setStatusBarDarkTheme(false);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        // The title height is a quarter of the width that DensityUtil.getScreeenWidth reports, so
        // a width of 1080 gives 270.
        layoutParams.height = (int) (DensityUtil.getScreeenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(layoutParams);

        binding.llTitle.tvTitleContent.setText("支付");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A missing extra gives null, and the string concatenations below then show and send the
        // text "null".
        mOrder_no = getIntent().getStringExtra("order_no");
        mPay_price = getIntent().getStringExtra("pay_price");
        binding.tvPrices.setText(mPay_price + "");
        binding.tvOrderNumber.setText("订单编号：" + mOrder_no);
        // Only wires click listeners. No request is sent until the pay button is pressed.
        getPay();

    }

    private void getPay() {

        //微信支付
        binding.weixinPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each toggle checks itself and unchecks the other two by hand, so the three
                // behave as a single choice.
                binding.weixinPay.setChecked(true);
                binding.alipay.setChecked(false);
                binding.qingyPay.setChecked(false);
                pay_type = "2";
                Log.d("PaymentES", "微信");
            }
        });
        //支付宝
        binding.alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.weixinPay.setChecked(false);
                binding.alipay.setChecked(true);
                binding.qingyPay.setChecked(false);
                pay_type = "1";
                Log.d("PaymentES", "支付宝");
            }
        });
        //亲友代付
        binding.qingyPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.weixinPay.setChecked(false);
                binding.alipay.setChecked(false);
                binding.qingyPay.setChecked(true);
                pay_type = "3";
                Log.d("PaymentES", "亲友代付");
            }
        });

        binding.tvPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three values set by the toggles each match one branch, and each branch
                // passes the code that paseData later compares against.
                if (pay_type.equals("1")) {
                    getPayorder("alipay");
                } else if (pay_type.equals("2")) {
                    getPayorder("wxpay");
                } else if (pay_type.equals("3")) {
                    getPayorder("help_pay");
                }
            }
        });


    }

    private void getPayorder(final String type) {

        // The same type string chooses the reply parser in paseData, so the literal sent here and
        // the one compared there must stay identical.
        DensityUtil.okHttpUtilsPost(mContext).url(ApiUrl.ORDERNOWPAY)
                .addParams("order_no", mOrder_no + "")
                .addParams("payment_code", type + "")
                .build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String data) {
                Log.d("支付ES", data);
                // Each branch parses the reply into its own bean. Only code 200 goes on to
                // payment; any other code shows the server message as a toast.
                if (type.equals("alipay")) {
                    AliPayBean aliPayBean = JSON.parseObject(data, AliPayBean.class);
                    if (aliPayBean.getCode() == 200) {
                        // The url field is handed to PayTask.payV2 as the order string rather than
                        // being opened as a page.
                        getPayToAli(aliPayBean.getData().getPay_params().getUrl() + "");
                    } else {
                        Toast.makeText(mContext, "" + aliPayBean.getMsg(), Toast.LENGTH_SHORT).show();
                    }

                } else if (type.equals("wxpay")) {
                    WeChatBean weChatBean = JSON.parseObject(data, WeChatBean.class);
                    if (weChatBean.getCode() == 200) {
                        getPayWeChat(weChatBean.getData().getPay_params());
                    } else {
                        Toast.makeText(mContext, "" + weChatBean.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else if (type.equals("help_pay")) {
                    HelpPayBean helpPayBean = JSON.parseObject(data, HelpPayBean.class);
                    if (helpPayBean.getCode() == 200) {
                        // Appending "" turns a null link or QR address into the text "null"
                        // instead of a null reference.
                        getContactUs(helpPayBean.getData().getPay_params().getHelp_pay_url() + "", helpPayBean.getData().getPay_params().getQrcode() + "");
                    } else {
                        Toast.makeText(mContext, "" + helpPayBean.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
    }

    private void getPayWeChat(final WeChatBean.DataBean.PayParamsBean payParams) {
        // The work runs on a new thread, so it cannot toast directly when WeChat is missing.
        // Instead it posts what = 1 to handler.
        new Thread(new Runnable() {
            @Override
            public void run() {

                IWXAPI wxapi = WXAPIFactory.createWXAPI(PaymentActivity.this, null);
                boolean isInstalled = wxapi.isWXAppInstalled();
                if (isInstalled) {
                    // Registers the app id from the server reply, the same value placed in
                    // payReq.appId, before the request is sent.
                    wxapi.registerApp(payParams.getAppid());
                    PayReq payReq = new PayReq();
                    payReq.appId = payParams.getAppid();
                    payReq.partnerId = payParams.getPartnerid();
                    payReq.prepayId = payParams.getPrepayid();
                    payReq.packageValue = payParams.getPackageValue();
                    payReq.nonceStr = payParams.getNoncestr();
                    payReq.timeStamp = payParams.getTimestamp();
                    payReq.sign = payParams.getSign();
                    payReq.extData = "app data";
                    // Only sends the request. The payment outcome is not read anywhere in this
                    // method.
                    wxapi.sendReq(payReq);
                } else {
                    handler.sendEmptyMessage(1);
                }


            }
        }).start();

    }

    /**
     * Cached capture of the QR layout. Once it is set, later saves reuse it instead of capturing
     * the layout again.
     */
    Bitmap bitmap = null;

    /**
     * Created as an activity field on the main thread, so its callback runs there. Only what == 1
     * shows the missing-WeChat toast, and returning false lets Handler.handleMessage run as well.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                ToastUtils.showCenterToast("请先安装微信客户端", false);
            }
            return false;
        }
    });

    /**
     * Receives the Alipay result map posted from the pay thread. msg.what is not checked, so any
     * message sent here is treated as a result.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            Log.e("---", "------ali_pay------mHandler=" + msg.toString());
            // The cast relies on getPayToAli always putting the Map from payV2 into msg.obj.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (resultStatus.equals("9000")) {
                ToastUtils.showCenterToast("支付成功", false);
                finish();
            } else {
                // On failure it shows the memo if that is non-empty, and otherwise a default text,
                // with the status appended. For example, status "1234" with an empty memo shows
                // the default text followed by 1234.
                String msgInfo = TextUtils.isEmpty(payResult.getMemo()) ? "支付失败" : payResult.getMemo();
                ToastUtils.showCenterToast(msgInfo + resultStatus, false);
            }

            return false;
        }
    });

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Reacts only to type 10010 whose extra is "0". It posts type 10008 with an empty extra
        // before closing the screen.
        if (event.getType() == 10010 && event.getExtra().equals("0")) {
            EventBus.getDefault().post(new MessageEvent(10008, ""));
            finish();
        }
    }

    private void getPayToAli(String info) {
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PaymentActivity.this);
                // payV2 blocks until the SDK flow returns, which is why it runs on a separate
                // thread. Passing true asks the SDK to show its loading indicator.
                Map<String, String> result = alipay.payV2(info, true);

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                // Hands the raw result map to mHandler, whose callback casts obj back to
                // Map<String, String>.
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Shows a centered dialog holding the QR image. Tapping the copy text passes the link to
     * DensityUtil.copy, toasts and closes the dialog. A long press on the image saves a picture
     * once both storage permissions are granted.
     */
    private void getContactUs(final String url, final String qrcodeUrl) {
        final Dialog dialog = new Dialog(mContext, R.style.MyDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_pay_ment, null);
        dialog.setContentView(view);

        ImageView iv_erweima = view.findViewById(R.id.iv_erweima);
        GlideUtils.showNoCorner(mContext, qrcodeUrl, iv_erweima);
        TextView tv_copy_link = view.findViewById(R.id.tv_copy_link);
        tv_copy_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DensityUtil.copy(url + "");
                ToastUtils.showCenterToast("已复制", false);
                dialog.dismiss();
            }
        });
        final LinearLayout linear_erweima = view.findViewById(R.id.linear_erweima);

        iv_erweima.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The returned bitmap is not kept; saving below captures linear_erweima instead.
                DensityUtil.getViewToBitmap(iv_erweima);

                AndPermission.with(mContext)
                        .runtime()
                        .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                        .rationale(new RuntimeRationale())
                        .onGranted(new com.yanzhenjie.permission.Action<List<String>>() {
                            @Override
                            public void onAction(List<String> permissions) {
                                // The first grant captures linear_erweima, the layout around the
                                // QR and not just the image, and caches it in bitmap. If the
                                // capture returns null, nothing is saved and no toast appears.
                                // Each later grant inserts the cached bitmap again, adding another
                                // gallery entry.
                                if (bitmap == null) {
                                    bitmap = DensityUtil.getViewToBitmap(linear_erweima);
                                    if (bitmap != null) {
                                        MediaStore.Images.Media.insertImage(mContext.getContentResolver(), bitmap, "title", "description");
                                        ToastUtils.showCenterToast("已保存", false);
                                    }
                                } else {
                                    MediaStore.Images.Media.insertImage(mContext.getContentResolver(), bitmap, "title", "description");
                                    ToastUtils.showCenterToast("已保存", false);
                                }
                            }
                        })
                        .onDenied(new com.yanzhenjie.permission.Action<List<String>>() {
                            @Override
                            public void onAction(List<String> permissions) {
                                // Only permissions marked as always denied lead to the settings
                                // dialog. An ordinary denial does nothing.
                                if (AndPermission.hasAlwaysDeniedPermission(mContext, permissions)) {
                                    RuntimeRationale.showSettingDialog(mContext, permissions);
                                }
                            }
                        })
                        .start();
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });

        // Below API 19 the dialog window is made fullscreen. From 19 on, it gets translucent
        // status and navigation bars instead.
        if (Build.VERSION.SDK_INT < 19)
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        else {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // 去除间距
        window.getDecorView().setPadding(0, 0, 0, 0);

        // 设置宽高
        WindowManager.LayoutParams lp = window.getAttributes();
        // Fixed size of 315 by 250 dp converted through dip2px. At a density of 2, that would be
        // 630 by 500 px.
        lp.width = DensityUtil.dip2px(mContext, 315);
        lp.height = DensityUtil.dip2px(mContext, 250);
        window.setAttributes(lp);

        // 设置显示动画
        window.setWindowAnimations(R.style.popwin_anim_style);
        dialog.show();
    }

    /**
     * Both branches lay content out under a transparent status bar. true also clears translucent
     * status and enables drawing system bar backgrounds, while false adds
     * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR for dark icons. In this class, only init calls it, with
     * false.
     */
    private void setStatusBarDarkTheme(boolean dark) {
        Window window = getWindow();
        if (dark) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            int newSysUiFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(newSysUiFlags);

            window.setStatusBarColor(Color.TRANSPARENT);

        } else {
            // 浅色状态栏，图标和文字为深色
            int newSysUiFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            window.getDecorView().setSystemUiVisibility(newSysUiFlags);

            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
