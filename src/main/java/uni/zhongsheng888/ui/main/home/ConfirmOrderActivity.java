/*
 * Shows the order confirmation screen for the course items named by the intent, loads their price
 * and product list from the server, and lets the user apply a coupon and pick a payment route
 * before creating the order. init must run first, because it stores mCourse_item_id, which getData
 * and getCreate send. getData also fills mPay_price, which getCouponPrice sends. Field state ties
 * the steps together: pay_type picks the payment branch in getCreate, and mCoupenid both goes with
 * the order and decides whether getData may overwrite the shown amount. A successful create hands
 * off to the Alipay SDK, the WeChat SDK, or a dialog with a shareable link and QR code.
 */
package uni.zhongsheng888.ui.main.home;

import android.app.Dialog;
import android.content.Intent;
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

import androidx.recyclerview.widget.LinearLayoutManager;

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
import uni.zhongsheng888.WebActivity;
import uni.zhongsheng888.adapter.ConfirmOrderAdapter;
import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.base.MyCallback;
import uni.zhongsheng888.bean.AliPayBean;
import uni.zhongsheng888.bean.ConfirmOrderBean;
import uni.zhongsheng888.bean.CouponPriceBean;
import uni.zhongsheng888.bean.HelpPayBean;
import uni.zhongsheng888.bean.WeChatBean;
import uni.zhongsheng888.databinding.ActivityConfirmOrderBinding;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.GlideUtils;
import uni.zhongsheng888.utils.PayResult;
import uni.zhongsheng888.utils.RuntimeRationale;
import uni.zhongsheng888.utils.ToastUtils;
import uni.zhongsheng888.utils.constants.MessageEvent;
import uni.zhongsheng888.widget.ShadowDrawable;

public class ConfirmOrderActivity extends BaseActivity<ActivityConfirmOrderBinding> {


    /**
     * Payment choice as a code: "1" Alipay, "2" WeChat, "3" help-pay. It starts at "1", so tapping
     * pay without touching a radio goes to Alipay.
     */
    private String pay_type = "1";
    /**
     * Read once in init from the intent. It is sent as "" + value, so a missing extra would be
     * sent as the text "null".
     */
    private String mCourse_item_id;
    /**
     * Filled only by a successful getData response, and passed to the coupon price request as
     * order_price.
     */
    private String mPay_price;
    /**
     * The empty string means no coupon is chosen. getData tests it with TextUtils.isEmpty, and
     * getCreate sends it unchanged as coupon_id.
     */
    private String mCoupenid = "";
    /**
     * Caches the captured QR area so repeated long presses in one dialog save the same image.
     * getContactUs resets it for each new dialog.
     */
    Bitmap bitmap = null;

    /**
     * Built on the thread that creates the activity, so the worker thread in getPayWeChat can post
     * message 1 here to show its toast on the UI thread.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {

                case 1:
                    ToastUtils.showCenterToast("请先安装微信客户端", false);
                    break;
            }
            return false;
        }
    });

    @Override
    public void init() {
        // Passing false takes the branch that sets the light status bar flag.
        setStatusBarDarkTheme(false);
        binding.linDetails.setVisibility(View.GONE);
        binding.relaPrice.setVisibility(View.GONE);
        // The cast expects the title view's parent to be a RelativeLayout. Its height becomes a
        // quarter of the screen width, for example 1080 px gives 270 px.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        layoutParams.height = (int) (DensityUtil.getScreeenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(layoutParams);
        binding.llTitle.tvTitleContent.setText("确认订单");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Must be set before getData runs just below, since that request sends this id.
        mCourse_item_id = getIntent().getStringExtra("course_item_id");
        ShadowDrawable.setShadowDrawable(binding.relaPrice, Color.parseColor("#FFFFFF"), DensityUtil.dip2px(mContext, 0), Color.parseColor("#85CFCFCF"), DensityUtil.dip2px(mContext, 0), 0, DensityUtil.dip2px(mContext, -2));

        binding.relaCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ToBeUsedActivity.class);
                // Request code 111 is matched in onActivityResult, which also expects result code
                // 222 from the coupon screen.
                startActivityForResult(intent, 111);
            }
        });
        // On first launch onResume also runs getData, so the confirmation data is requested twice.
        getData();
        getPay();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as leaving the coupon screen without choosing, keeps the current
        // coupon and amount.
        if (requestCode == 111) {
            if (resultCode == 222) {
                // A new coupon id replaces the previous one. getCreate later sends it as
                // coupon_id.
                mCoupenid = data.getStringExtra("coupenid");
                Log.d("获取优惠券优惠金额ES", mCoupenid);
                // The discount is computed against mPay_price from the latest getData response.
                getCouponPrice(mCoupenid);
            }
        }
    }

    private void getCouponPrice(String mCoupenid) {
        // Lets the server compute the discount. On success the coupon label shows the discount in
        // red and the payment amount shows the server's discounted price.
        DensityUtil.okHttpUtilsGet(mContext).url(ApiUrl.USERCOUPONCOUPONPRICE)
                .addParams("coupon_id", "" + mCoupenid)
                .addParams("order_price", "" + mPay_price)
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String result) {
                        Log.d("获取优惠券优惠金额ES", result);
                        CouponPriceBean bean = JSON.parseObject(result, CouponPriceBean.class);
                        if (bean.getCode() == 200) {
                            CouponPriceBean.DataBean data = bean.getData();
                            binding.tvCoupon.setText("¥" + data.getCoupon_price());
                            binding.tvCoupon.setTextColor(DensityUtil.getColor(R.color.textview_F53636));
                            // This replaces the amount set by getData with the discounted amount
                            // from the server; getData leaves it while a coupon is chosen.
                            binding.tvPaymentAmount.setText("" + data.getPay_price());
                        } else {
                            Toast.makeText(mContext, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Only wires click listeners. No request is made until the pay button is tapped.
     */
    private void getPay() {
        binding.weixinPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three radios are kept mutually exclusive by hand: each click checks its own
                // box, clears the other two and records the matching pay_type.
                binding.weixinPay.setChecked(true);
                binding.alipay.setChecked(false);
                binding.qingyPay.setChecked(false);
                pay_type = "2";
                Log.d("PaymentES", "微信");
            }
        });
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
        binding.tvTermsOfService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("title", "购课协议");
                intent.putExtra("webviewurl", "" + ApiUrl.GOUKEXIEYI);
                startActivity(intent);
            }
        });


        binding.tvPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agreement checkbox gates ordering. If it is unchecked, only a toast appears
                // and no order is created.
                if (binding.chboxGouke.isChecked()) {
                    // Maps pay_type to the payment_code sent to the server, for example "2"
                    // becomes "wxpay". A value outside the three does nothing.
                    if (pay_type.equals("1")) {
                        getCreate("alipay");
                    } else if (pay_type.equals("2")) {
                        getCreate("wxpay");
                    } else if (pay_type.equals("3")) {
                        getCreate("help_pay");
                    }
                } else {
                    Toast.makeText(mContext, "请先阅读并同意协议", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * One create endpoint serves all three routes. The response shape depends on type, so it is
     * parsed into a different bean per route.
     */
    private void getCreate(String type) {
        DensityUtil.okHttpUtilsPost(mContext).url(ApiUrl.ORDERCREATE)
                .addParams("course_item_ids", "" + mCourse_item_id)
                .addParams("payment_code", "" + type)
                .addParams("coupon_id", "" + mCoupenid)
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String result) {
                        Log.d("支付ES", result);
                        if (type.equals("alipay")) {
                            AliPayBean bean = JSON.parseObject(result, AliPayBean.class);
                            if (bean.getCode() == 200) {
                                // The url field of the pay params is handed to the Alipay SDK as
                                // its order info string.
                                getPayToAli("" + bean.getData().getPay_params().getUrl());
                            } else {
                                Toast.makeText(mContext, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } else if (type.equals("wxpay")) {
                            WeChatBean bean = JSON.parseObject(result, WeChatBean.class);
                            if (bean.getCode() == 200) {
                                getPayWeChat(bean.getData().getPay_params());
                            } else {
                                Toast.makeText(mContext, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } else if (type.equals("help_pay")) {
                            HelpPayBean bean = JSON.parseObject(result, HelpPayBean.class);
                            if (bean.getCode() == 200) {
                                // On success the help-pay link and QR code image address go to the
                                // dialog that shows them.
                                getContactUs("" + bean.getData().getPay_params().getHelp_pay_url(), "" + bean.getData().getPay_params().getQrcode());
                            } else {
                                Toast.makeText(mContext, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    private void getPayWeChat(WeChatBean.DataBean.PayParamsBean payParams) {
        // Runs the WeChat SDK calls off the UI thread. The install check's negative result is
        // reported back through handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                IWXAPI api = WXAPIFactory.createWXAPI(ConfirmOrderActivity.this, null);

                // 判断微信是否安装
                boolean isWxAppInstalled = api.isWXAppInstalled();
                if (isWxAppInstalled) {
                    // Registers the app id returned by the server before sending the request built
                    // from the same pay params.
                    api.registerApp(payParams.getAppid());
                    PayReq request = new PayReq();

                    // 设置微信开放平台申请的应用appId
                    request.appId = payParams.getAppid();
                    // 商户ID
                    request.partnerId = payParams.getPartnerid();
                    // 预支付码ID
                    request.prepayId = payParams.getPrepayid();
                    // 商家根据财付通文档填写的数据和签名
                    request.packageValue = payParams.getPackageValue();
                    // 随机字符串
                    request.nonceStr = payParams.getNoncestr();
                    // 时间戳
                    request.timeStamp = payParams.getTimestamp();
                    // 商家根据微信开放平台文档对数据做的签名
                    request.sign = payParams.getSign();
                    // 备注信息
                    request.extData = "app data";
                    // sendReq only hands the request to the WeChat client. Nothing in this method
                    // receives the payment outcome.
                    api.sendReq(request);
                } else {
                    // Message 1 is the only case handler acts on, and shows the install prompt
                    // from the UI thread.
                    handler.sendEmptyMessage(1);
                }
            }
        }).start();
    }

    /**
     * Delivered on the main thread. Only type 10010 with extra "0" acts: it posts a type 10008
     * event and closes this screen. Other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getType() == 10010) {
            if (event.getExtra().equals("0")) {
                EventBus.getDefault().post(new MessageEvent(10008, ""));
                finish();
            }
        }
    }

    /**
     * Receives the Alipay result map posted by the worker thread in getPayToAli. The message code
     * is not checked, and the result status string alone decides the outcome.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            Log.e("---", "------ali_pay------mHandler=" + message.toString());
            final PayResult payResult = new PayResult((Map<String, String>) message.obj);
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (resultStatus.equals("9000")) {
                // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                ToastUtils.showCenterToast("支付成功", false);
                // Both the success status and "6001", which this code reports as cancelled, close
                // the screen. Any other status keeps it open so the user can try again.
                ConfirmOrderActivity.this.finish();
            } else if (resultStatus.equals("6001")) {
                ToastUtils.showCenterToast("支付取消", false);
                ConfirmOrderActivity.this.finish();
            } else {
                // Uses the SDK memo when present, otherwise a default failure text, and appends
                // the status. An empty memo with status "X" shows the default text followed by X.
                String errMsg = TextUtils.isEmpty(payResult.getMemo()) ? "支付失败" : payResult.getMemo();
                ToastUtils.showCenterToast(errMsg + payResult.getResultStatus(), false);
            }
            return false;
        }
    });


    private void getPayToAli(String url_pay) {
        // Copied into a final local so the anonymous Runnable can capture it.
        final String info = url_pay;
        //异步处理
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(ConfirmOrderActivity.this);
                // payV2 blocks until the Alipay flow returns, which is why it runs on its own
                // thread. The true argument asks the SDK to show its loading indicator.
                Map<String, String> result = alipay.payV2(info, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, for example after the coupon picker, so prices
        // and products follow the server.
        getData();
    }

    private void getData() {
        DensityUtil.okHttpUtilsPost(mContext).url(ApiUrl.ORDERBUYSUREDATA)
                .addParams("course_item_ids", "" + mCourse_item_id)
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String result) {
                        Log.d("确认订单ES", result);
                        ConfirmOrderBean bean = JSON.parseObject(result, ConfirmOrderBean.class);
                        // On code 200 the hidden detail and price sections are revealed. Otherwise
                        // only the server message is toasted and they stay as they were.
                        if (bean.getCode() == 200) {
                            binding.linDetails.setVisibility(View.VISIBLE);
                            binding.relaPrice.setVisibility(View.VISIBLE);
                            binding.tvCommodityAmount.setText("￥" + bean.getData().getGoods_price());
                            // Updated on every reload even while a coupon is chosen, so a later
                            // coupon request uses the current price.
                            mPay_price = bean.getData().getPay_price();
                            // While a coupon is chosen, the discounted amount set by
                            // getCouponPrice is kept rather than replaced with the full price.
                            if (TextUtils.isEmpty(mCoupenid)) {
                                binding.tvPaymentAmount.setText("" + mPay_price);
                            }
                            List<ConfirmOrderBean.DataBean.ProductsBean> products = bean.getData().getProducts();
                            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
                            // A new adapter and layout manager are attached on every successful
                            // reload, replacing the previous list.
                            ConfirmOrderAdapter orderAdapter = new ConfirmOrderAdapter(mContext, products, R.layout.item_confirm_order);
                            binding.recycleConfirmOrder.setLayoutManager(mLayoutManager);
                            binding.recycleConfirmOrder.setAdapter(orderAdapter);
                        } else {
                            Toast.makeText(mContext, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    private void getContactUs(String url, String qrcode) {
        // Clears the image cached by an earlier dialog so this dialog's QR area is captured fresh
        // on its first save.
        bitmap = null;
        final Dialog dialog = new Dialog(mContext, R.style.MyDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_pay_ment, null);
        dialog.setContentView(view);
        ImageView iv_erweima = view.findViewById(R.id.iv_erweima);
        // Loads the QR code from the address in the create response into the image view.
        GlideUtils.showNoCorner(mContext, qrcode, iv_erweima);
        TextView tv_copy_link = view.findViewById(R.id.tv_copy_link);
        tv_copy_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DensityUtil.copy("" + url);
                ToastUtils.showCenterToast("已复制", false);
                // Copying the link also closes the dialog.
                dialog.dismiss();
            }
        });


        LinearLayout linear_erweima = view.findViewById(R.id.linear_erweima);
        iv_erweima.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                DensityUtil.getViewToBitmap(iv_erweima);

                // Asks for external storage read and write permission, showing RuntimeRationale's
                // explanation if needed, and saves only once it is granted.
                AndPermission.with(mContext).runtime().permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                        .rationale(new RuntimeRationale()).onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        // Storage permission are allowed.
                        if (bitmap == null) {
                            bitmap = DensityUtil.getViewToBitmap(linear_erweima);
                            if (bitmap != null) {
                                // Each save inserts a new gallery entry with the same fixed title
                                // and description.
                                MediaStore.Images.Media.insertImage(mContext.getContentResolver(), bitmap, "title", "description");
                                ToastUtils.showCenterToast("已保存", false);
                            }
                        } else {
                            MediaStore.Images.Media.insertImage(mContext.getContentResolver(), bitmap, "title", "description");
                            ToastUtils.showCenterToast("已保存", false);
                        }


                    }
                }).onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // Storage permission are not allowed.
                        if (AndPermission.hasAlwaysDeniedPermission(mContext, permissions)) {
                            // 引导用户去设置中开启权限
                            RuntimeRationale.showSettingDialog(mContext, permissions);
                        }
                    }
                }).start();
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
        // Before API 19 the dialog window goes fullscreen. From 19 on, the status and navigation
        // bars are made translucent instead.
        if (Build.VERSION.SDK_INT < 19) {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //虚拟键盘也透明
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Fixed dialog size of 315 by 250 dp, converted to pixels for the current density.
        lp.width = DensityUtil.dip2px(mContext, 315);
        lp.height = DensityUtil.dip2px(mContext, 250);
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.popwin_anim_style);
        dialog.show();

    }

    /**
     * 设置透明状态栏，dark 为 false 时状态栏图标为深色
     */
    private void setStatusBarDarkTheme(boolean dark) {
        Window window = getWindow();
        // The true branch drops the translucent flag and lets the window draw its own transparent
        // bar over full-screen content. The false branch only adds the light-bar flag, so icons
        // draw dark. Both branches lay content out behind the status bar.
        if (dark) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }


}
