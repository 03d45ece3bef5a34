/*
 * Tests the order list screen against the stub server. Two orders are created through the API and
 * one of them is marked paid on the server. The test then checks the all, to-pay and paid tabs,
 * the pay-again path for the unpaid order, and the details of the paid order. Last, it checks that
 * the first tab fills again after the activity is recreated. Each tab's RecyclerView is looked up
 * by its index 0 to 2, and the test polls them with waitFor because each list loads on its own.
 */
package uni.zhongsheng888.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static uni.zhongsheng888.home.Screens.fragment;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import uni.zhongsheng888.R;
import uni.zhongsheng888.stubserver.Order;
import uni.zhongsheng888.ui.main.PaymentActivity;
import uni.zhongsheng888.ui.main.my.AllOrdersFragment;
import uni.zhongsheng888.ui.main.my.MyOrderActivity;
import uni.zhongsheng888.ui.main.my.OrderDetailsActivity;

public class OrdersTest extends OrderTestBase {

    @Test
    public void unpaidOrdersPayAgainAndPaidOnesShowTheirDetails() throws Exception {
        String token = loginAs(PHONE);
        // Course item 1 with no coupon; this order is never paid, so it is the single row of the
        // to-pay tab.
        String unpaid = api(token, "/order/create", "course_item_ids", "1", "payment_code", "alipay")
                .getAsJsonObject("data").get("order_no").getAsString();
        // Course item 2 with coupon 2; its details later show a ￥50.00 coupon deduction and
        // ￥1230.00 paid.
        String paid = api(token, "/order/create", "course_item_ids", "2", "payment_code", "wxpay", "coupon_id", "2")
                .getAsJsonObject("data").get("order_no").getAsString();
        // Only this order becomes paid, which gives the expected counts: all 2, to-pay 1, paid 1.
        server.markPaid(paid);

        MyOrderActivity orders = launch(MyOrderActivity.class);
        RecyclerView all = tabList(orders, 0, R.id.recycle_order);
        RecyclerView toPay = tabList(orders, 1, R.id.recycle_order);
        RecyclerView done = tabList(orders, 2, R.id.recycle_order);
        // Waits on all three counts together, since each tab fills independently and any of them
        // may lag.
        waitFor("the three lists", () -> rowCount(all) == 2 && rowCount(toPay) == 1 && rowCount(done) == 1);
        // The order created second is the first row of the all tab.
        assertEquals("订单编号：" + paid, text(row(all, 0).findViewById(R.id.tv_order_number)));
        assertEquals("已支付", text(row(done, 0).findViewById(R.id.tv_payment_status)));

        row(toPay, 0).findViewById(R.id.tv_payment_status_button).performClick();
        PaymentActivity payment = follow(orders, PaymentActivity.class);
        assertEquals("1980.00", text(payment.findViewById(R.id.tv_prices)));
        payment.findViewById(R.id.tv_payment).performClick();
        // The refused payment leaves the server's order at index 1 UNPAID.
        alipayRefuses();
        assertEquals(Order.UNPAID, server.orders(PHONE).get(1).order_status);

        row(done, 0).findViewById(R.id.tv_payment_status_button).performClick();
        OrderDetailsActivity details = follow(orders, OrderDetailsActivity.class);
        waitFor("the order details", () -> text(details.findViewById(R.id.tv_pay_price)).equals("￥1230.00"));
        assertEquals("支付方式：微信", text(details.findViewById(R.id.tv_payment_code)));
        assertEquals("￥50.00", text(details.findViewById(R.id.tv_coupon_pmt)));
        assertTrue(text(details.findViewById(R.id.tv_payed_at)).matches("付款时间：\\d{4}-.+"));
        // Paying for the order puts its course item 2 among the user's bought courses.
        assertTrue(server.user(PHONE).boughtCourses.contains("2"));

        // a rotation recreates the screen: the first page comes back with all the orders
        MyOrderActivity turned = controllerOf(orders).recreate().get();
        // The old list belongs to the destroyed activity, so the fragment is found again through
        // the recreated activity's fragment manager.
        RecyclerView allAgain = fragment(turned.getSupportFragmentManager(), AllOrdersFragment.class)
                .getView().findViewById(R.id.recycle_order);
        waitFor("all the orders again", () -> rowCount(allAgain) == 2);
    }
}
