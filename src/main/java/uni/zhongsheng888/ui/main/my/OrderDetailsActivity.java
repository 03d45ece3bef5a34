/*
 * Shows one order's details, fetched by the order number passed in the intent. It can also ask the
 * server for payment parameters for that order and hand them to the WeChat SDK. init styles the
 * status bar and title, reads order_no, then calls getOrderInfo; its callback fills the item list
 * and text fields, or shows the server message when the code is not 200. getPayorder posts the
 * order number and a payment code, and on success passes the returned parameters to getPayWeChat,
 * which sends a PayReq from a worker thread or, if WeChat is absent, asks the handler to show a
 * prompt. An EventBus subscriber finishes the screen after a matching event and posts a follow-up
 * event.
 */
package uni.zhongsheng888.ui.main.my;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import uni.zhongsheng888.ApiUrl;
import uni.zhongsheng888.R;
import uni.zhongsheng888.adapter.OrderDetailsAdapter;
import uni.zhongsheng888.base.BaseActivity;
import uni.zhongsheng888.base.MyCallback;
import uni.zhongsheng888.bean.OrderDetailsBean;
import uni.zhongsheng888.bean.WeChatBean;
import uni.zhongsheng888.databinding.ActivityOrderDetailsBinding;
import uni.zhongsheng888.utils.DensityUtil;
import uni.zhongsheng888.utils.ToastUtils;
import uni.zhongsheng888.utils.constants.MessageEvent;

public class OrderDetailsActivity extends BaseActivity<ActivityOrderDetailsBinding> {


    /**
     * Set once in init from the "order_no" extra and used by both requests; each appends it to "",
     * so a missing extra is sent as the text "null".
     */
    private String mOrder_no;


    @Override
    public void init() {
        //设置状态栏颜色，黑色字体亮色背景
        setStatusBarDarkTheme(false);
        //动态设置高度
        RelativeLayout.LayoutParams ll = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        // The title height is a quarter of the width DensityUtil.getScreeenWidth reports, e.g.
        // 1080 gives 270; the int cast drops any fraction.
        ll.height = (int) (DensityUtil.getScreeenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(ll);
        binding.llTitle.tvTitleContent.setText("订单详情");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Read before getOrderInfo runs, because that request sends this value as its only
        // parameter.
        mOrder_no = getIntent().getStringExtra("order_no");
        //订单详情网络请求
        getOrderInfo();
    }

    /**
     * 订单详情
     */
    private void getOrderInfo() {

        // GET request whose body is handled in MyCallback.paseData; only code 200 counts as
        // success.
        DensityUtil.okHttpUtilsGet(mContext)
                .url(ApiUrl.ORDERINFO)
                .addParams("order_no", mOrder_no + "")
                .build()
                .execute(new MyCallback(mContext) {

                    @Override
                    public void paseData(String response) {
                        Log.d("订单详情ES", response);

                        // Any code other than 200 goes to the toast branch; msg + "" shows "null"
                        // rather than failing when the server sends no message.
                        OrderDetailsBean orderDetailsBean = JSON.parseObject(response, OrderDetailsBean.class);
                        if (orderDetailsBean.getCode() == 200) {

                            OrderDetailsBean.DataBean data = orderDetailsBean.getData();
                            List<OrderDetailsBean.DataBean.ItemsBean> items = data.getItems();

                            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
                            // A new adapter over the returned items is attached on each successful
                            // response, replacing whatever the list showed before.
                            OrderDetailsAdapter orderDetailsAdapter = new OrderDetailsAdapter(mContext, items, R.layout.item_confirm_order);

                            binding.recycleConfirmOrder.setLayoutManager(mLayoutManager);
                            binding.recycleConfirmOrder.setAdapter(orderDetailsAdapter);

                            binding.tvOrderNo.setText("订单编号：" + data.getOrder_no());
                            binding.tvCreatedAt.setText("下单时间：" + data.getCreated_at());

                            // A null paid time shows the bare label instead of the text "null".
                            if (data.getPayed_at() != null) {
                                binding.tvPayedAt.setText("付款时间：" + data.getPayed_at());
                            } else {
                                binding.tvPayedAt.setText("付款时间：");
                            }

                            // Codes other than the three listed leave the payment text as the
                            // layout default, as does a null payment_code.
                            if ("wxpay".equals(data.getPayment_code())) {

                                binding.tvPaymentCode.setText("支付方式：微信");

                            } else if ("alipay".equals(data.getPayment_code())) {

                                binding.tvPaymentCode.setText("支付方式：支付宝");

                            } else if ("balancepay".equals(data.getPayment_code())) {

                                binding.tvPaymentCode.setText("支付方式：亲友代付");
                            }


                            // A null coupon amount is shown as ￥0.00.
                            if (data.getCoupon_pmt() != null) {

                                binding.tvCouponPmt.setText("￥" + data.getCoupon_pmt());
                            } else {
                                binding.tvCouponPmt.setText("￥0.00");
                            }


                            // Goods price and pay price have no null check, so a missing value
                            // appears as "￥null".
                            binding.tvGoodsPrice.setText("￥" + data.getGoods_price());

                            binding.tvPayPrice.setText("￥" + data.getPay_price());


                        } else {

                            Toast.makeText(mContext, orderDetailsBean.getMsg() + "", Toast.LENGTH_SHORT).show();

                        }

                    }
                });

    }

    /**
     * 订单终端待付款立即支付
     */
    private void getPayorder(String payment_code) {

        // POST with the stored order number and the chosen payment code; both are appended to "",
        // so null becomes "null".
        DensityUtil.okHttpUtilsPost(mContext)
                .url(ApiUrl.ORDERNOWPAY)
                .addParams("order_no", "" + mOrder_no)
                .addParams("payment_code", "" + payment_code)
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String response) {
                        Log.d("支付ES", response);
                        WeChatBean weChatBean = JSON.parseObject(response, WeChatBean.class);
                        // On code 200 the nested pay_params object is handed straight to
                        // getPayWeChat; other codes only show the server message.
                        if (weChatBean.getCode() == 200) {

                            //支付接口回调
                            getPayWeChat(weChatBean.getData().getPay_params());


                        } else {
                            Toast.makeText(mContext, weChatBean.getMsg() + "", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void getPayWeChat(WeChatBean.DataBean.PayParamsBean payParams) {
        // The SDK calls run on a new thread, so the missing-app prompt is sent through handler
        // instead of being shown from this thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(OrderDetailsActivity.this, null); //初始化一个WXAPI实例
                boolean issw = iwxapi.isWXAppInstalled();
                if (issw) {

                    // The app id from the server is registered with the SDK before the request is
                    // sent.
                    iwxapi.registerApp(payParams.getAppid()); //将该app注册到微信
                    PayReq request = new PayReq(); //调起微信支付的方法
                    // Each PayReq field is copied one-for-one from the server's pay parameters.
                    request.appId = payParams.getAppid();
                    request.partnerId = payParams.getPartnerid();
                    request.prepayId = payParams.getPrepayid();
                    request.packageValue = payParams.getPackageValue();
                    request.nonceStr = payParams.getNoncestr();
                    request.timeStamp = payParams.getTimestamp();
                    request.sign = payParams.getSign();
                    // extData is a fixed string, not taken from the server response.
                    request.extData = "app data"; // optional
                    iwxapi.sendReq(request);

                } else {
                    // Message code 1 is the only one the handler reacts to.
                    handler.sendEmptyMessage(1);
                }
            }
        }).start();
    }


    /**
     * 是否安装微信客户端
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                ToastUtils.showCenterToast("请先安装微信客户端", false);
            }
            // Returning false lets Handler's own handleMessage run after this callback as well.
            return false;
        }
    });

    /**
     * Runs on the main thread. Only type 10010 with extra "0" matches; it posts a type 10008 event
     * with an empty extra, then closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {

        //支付的回调
        if (messageEvent.getType() == 10010 && messageEvent.getExtra().equals("0")) {

            //告诉刷新列表
            EventBus.getDefault().post(new MessageEvent(10008, ""));
            finish();

        }
    }

    /**
     * With dark true it clears the translucent-status flag, lets the window draw the bar
     * background and lays content under a transparent status bar. With false it also requests dark
     * status bar icons. Both branches replace all system UI flags with the ones given.
     */
    private void setStatusBarDarkTheme(boolean dark) {
        Window window = getWindow();
        if (dark) {    //深色主题， 将状态栏图标等颜色设置为白色
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {   //浅色主题， 要将状态栏图标等颜色设置为黑色
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

}
