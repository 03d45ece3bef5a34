// Part of the stand-in for the app's backend (ApiUrl.URL), which can't be had: one order.
package uni.zhongsheng888.stubserver;

import java.util.ArrayList;
import java.util.List;

/**
 * A course order as /order/info writes it. order_status 1 is unpaid, 2 paid; only the test hook
 * StubServer.markPaid moves it to 2.
 */
public class Order {
    public static final int UNPAID = 1;
    public static final int PAID = 2;

    public String order_no;
    public int order_status = UNPAID;
    /** The channel last asked for: alipay, wxpay, help_pay (balancepay once a friend has paid). */
    public String payment_code;
    public String goods_price;
    public String coupon_pmt;
    public String pay_price;
    public String created_at;
    public String payed_at;
    public List<Item> items = new ArrayList<>();
    /** The buyer; not answered. */
    public transient int userId;

    /** One bought course at the price it had when the order was made. */
    public static class Item {
        public String course_item_id;
        public String name;
        public String price;
        public String course_hour;
    }
}
