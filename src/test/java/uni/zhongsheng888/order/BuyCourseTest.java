/*
 * Buys courses through ConfirmOrderActivity and checks the orders the test server records. The
 * first test picks a coupon from ToBeUsedActivity, passes its result back by hand and sees the
 * price survive a refetch. It then shows that no order is made until the terms box is ticked. The
 * second test tries WeChat and help pay, and the last feeds WXPayEntryActivity built WeChat
 * results to see which ones close the payment screens. None of these flows ends in a paid order.
 */
package uni.zhongsheng888.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import uni.zhongsheng888.ApiUrl;
import uni.zhongsheng888.R;
import uni.zhongsheng888.stubserver.Order;
import uni.zhongsheng888.ui.main.PaymentActivity;
import uni.zhongsheng888.ui.main.home.ConfirmOrderActivity;
import uni.zhongsheng888.ui.main.home.ToBeUsedActivity;
import uni.zhongsheng888.wxapi.WXPayEntryActivity;

public class BuyCourseTest extends OrderTestBase {

    @Test
    public void buyWithACouponLeavesTheOrderUnpaid() {
        loginAs(PHONE);
        // Built through a controller so the screen can be paused while the coupon picker runs and
        // resumed afterwards.
        ActivityController<ConfirmOrderActivity> screen = Robolectric.buildActivity(ConfirmOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class).putExtra("course_item_id", "1")).setup();
        ConfirmOrderActivity a = screen.get();
        // lin_details turning visible marks that the order data has arrived.
        waitFor("the order data", () -> a.findViewById(R.id.lin_details).getVisibility() == View.VISIBLE);
        assertEquals("￥1980.00", text(a.findViewById(R.id.tv_commodity_amount)));
        assertEquals("2025考研政治全程班", text(row(a.findViewById(R.id.recycle_confirm_order), 0).findViewById(R.id.tv_title_name)));

        a.findViewById(R.id.tv_terms_of_service).performClick();
        assertEquals(ApiUrl.GOUKEXIEYI, shadowOf(a).getNextStartedActivity().getStringExtra("webviewurl"));
        a.findViewById(R.id.rela_coupon).performClick();
        // Captures the picker intent that was started for a result; the same intent is launched
        // next and then handed back with the result.
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        screen.pause();
        ToBeUsedActivity coupons = launch(ToBeUsedActivity.class, pick.intent);
        RecyclerView list = coupons.findViewById(R.id.recycle_to_be_used);
        waitFor("the coupons", () -> list.getAdapter() != null);
        assertEquals("全程班满减券", text(row(list, 0).findViewById(R.id.tv_title)));
        row(list, 0).performClick();
        assertTrue(coupons.isFinishing());
        // Robolectric matches the result to the pending request by that intent, so the picker's
        // result code and data reach the confirm screen.
        shadowOf(a).receiveResult(pick.intent, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        waitFor("the coupon price", () -> text(a.findViewById(R.id.tv_coupon)).equals("¥200.00"));
        // 1980.00 minus the 200.00 coupon gives 1780.00 to pay.
        assertEquals("1780.00", text(a.findViewById(R.id.tv_payment_amount)));
        // Back on the screen its order data is fetched again: the coupon's price still shows.
        RecyclerView.Adapter<?> shown = ((RecyclerView) a.findViewById(R.id.recycle_confirm_order)).getAdapter();
        screen.resume();
        // The adapter being replaced shows that the refetch has rebuilt the list.
        waitFor("the order data again", () -> ((RecyclerView) a.findViewById(R.id.recycle_confirm_order)).getAdapter() != shown);
        assertEquals("1780.00", text(a.findViewById(R.id.tv_payment_amount)));

        // The terms are not ticked yet: no order is made.
        a.findViewById(R.id.tv_payment).performClick();
        assertEquals("请先阅读并同意协议", toast());
        assertTrue(server.orders(PHONE).isEmpty());

        ((CheckBox) a.findViewById(R.id.chbox_gouke)).setChecked(true);
        a.findViewById(R.id.tv_payment).performClick();
        // Ticking the box and paying creates the order even before Alipay answers.
        waitFor("the order", () -> !server.orders(PHONE).isEmpty());
        Order order = server.orders(PHONE).get(0);
        assertEquals("alipay", order.payment_code);
        assertEquals("1780.00", order.pay_price);
        // The server records the method, the price after the coupon, and the coupon's reduction.
        assertEquals("200.00", order.coupon_pmt);
        alipayRefuses();
        // Alipay returned no success code, so the order stays unpaid.
        assertEquals(Order.UNPAID, server.orders(PHONE).get(0).order_status);
    }

    @Test
    public void weChatNeedsItsAppAndHelpPayShowsTheLink() {
        loginAs(PHONE);
        ConfirmOrderActivity a = confirm("2");
        ((CheckBox) a.findViewById(R.id.chbox_gouke)).setChecked(true);

        a.findViewById(R.id.weixin_pay).performClick();
        a.findViewById(R.id.tv_payment).performClick();
        // The order is created before the check for the WeChat app fails, which is why it exists
        // with wxpay.
        waitFor("the WeChat check", () -> "请先安装微信客户端".equals(toast()));
        assertEquals("wxpay", server.orders(PHONE).get(0).payment_code);

        a.findViewById(R.id.qingy_pay).performClick();
        a.findViewById(R.id.tv_payment).performClick();
        waitFor("the help-pay dialog", () -> ShadowDialog.getLatestDialog() != null);
        Order order = server.orders(PHONE).get(0);
        assertEquals("help_pay", order.payment_code);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_copy_link).performClick();
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link joins the web URL with the order number of the new order; copying also
        // closes the dialog.
        assertEquals(server.webUrl() + "help_pay?order_no=" + order.order_no,
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制", toast());
        assertFalse(dialog.isShowing());
        for (Order o : server.orders(PHONE)) {
            assertEquals(Order.UNPAID, o.order_status);
        }
    }

    /** What WeChat sends the app's WXPayEntryActivity after a payment, as its SDK builds and checks it. */
    private static Intent weChatPayResult(int errCode) {
        // PayResp writes its fields into the bundle, which become the intent extras the SDK reads
        // back.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        // The content, sdkVersion and package set here are also the inputs of the checksum below;
        // if they differed from those extras, handleIntent would reject the intent.
        String content = "weixin://sendresp";
        int sdkVersion = 638058496;
        return new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class)
                .putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                // The checksum the SDK's handleIntent compares, made by the SDK's own (obfuscated) routine.
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"));
    }

    @Test
    public void aWeChatPaymentResultClosesThePaymentScreens() {
        loginAs(PHONE);
        ConfirmOrderActivity confirm = confirm("2");
        PaymentActivity payment = launch(PaymentActivity.class, new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class)
                .putExtra("order_no", "1").putExtra("pay_price", "1280.00"));

        // -2: the user went back from WeChat; the screens stay.
        Robolectric.buildActivity(WXPayEntryActivity.class, weChatPayResult(-2)).setup();
        assertFalse(confirm.isFinishing());
        assertFalse(payment.isFinishing());

        // Code 0 finishes the entry screen along with both payment screens.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, weChatPayResult(0)).setup().get();
        assertTrue(entry.isFinishing());
        assertTrue(confirm.isFinishing());
        assertTrue(payment.isFinishing());
    }
}
