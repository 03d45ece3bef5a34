/*
 * Checks coupons two ways: the coupon screen's two tab lists, and the server's coupon price rules
 * through direct API calls from OrderTestBase. price turns each answer into a readable string,
 * either the error message or the reduction and the amount to pay. Using a coupon in an order
 * removes it from the unused list.
 */
package uni.zhongsheng888.order;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;

import uni.zhongsheng888.R;
import uni.zhongsheng888.ui.main.my.CouponActivity;

public class CouponTest extends OrderTestBase {

    @Test
    public void unusedAndExpiredCoupons() {
        loginAs(PHONE);
        CouponActivity a = launch(CouponActivity.class);
        // tabList waits until each tab fragment has a view before returning its list.
        RecyclerView unused = tabList(a, 0, R.id.recycle_to_be_used);
        RecyclerView expired = tabList(a, 1, R.id.recycle_expired);
        waitFor("both lists", () -> rowCount(unused) == 3 && rowCount(expired) == 1);
        assertEquals("200", text(row(unused, 0).findViewById(R.id.tv_type)));
        assertEquals("元", text(row(unused, 0).findViewById(R.id.tv_types)));
        // An amount coupon shows its value with the 元 unit; a discount coupon shows 折.
        assertEquals("折", text(row(unused, 2).findViewById(R.id.tv_types)));
        assertEquals("暑期立减券", text(row(expired, 0).findViewById(R.id.tv_title)));
        assertEquals("2024-06-30 23:59:59", text(row(expired, 0).findViewById(R.id.tv_time)));
    }

    private static String price(String token, String couponId, String orderPrice) throws Exception {
        JsonObject answer = api(token, "/user_coupon/coupon_price", "coupon_id", couponId, "order_price", orderPrice);
        // Any code other than 200 returns the server's message, so the rule checks can compare
        // error texts directly.
        if (answer.get("code").getAsInt() != 200) {
            return answer.get("msg").getAsString();
        }
        JsonObject data = answer.getAsJsonObject("data");
        return data.get("coupon_price").getAsString() + " off, pay " + data.get("pay_price").getAsString();
    }

    @Test
    public void couponPriceRules() throws Exception {
        String token = loginAs(PHONE);
        // full_reduce (200 off from 1000), reduce (50 off, never below zero), discount (9 = 90%), expired.
        assertEquals("200.00 off, pay 1080.00", price(token, "1", "1280.00"));
        assertEquals("订单金额满1000元才可使用该优惠券", price(token, "1", "999.00"));
        // Coupon 2 takes 50 off: 1280 - 50 = 1230.
        assertEquals("50.00 off, pay 1230.00", price(token, "2", "1280.00"));
        // On a 30.00 order the reduction is capped at 30, so the amount to pay is 0.00.
        assertEquals("30.00 off, pay 0.00", price(token, "2", "30"));
        // Coupon 3 is a 90% discount: 1280 × 0.9 = 1152, which is 128 off.
        assertEquals("128.00 off, pay 1152.00", price(token, "3", "1280.00"));
        assertEquals("优惠券已使用或已过期", price(token, "4", "1280.00"));
        // The confirm screen sends "null" while its order data is still loading.
        assertEquals("订单金额不正确", price(token, "2", "null"));

        // A coupon an order has used is gone from the unused list and can't be used again.
        api(token, "/order/create", "course_item_ids", "2", "payment_code", "alipay", "coupon_id", "3");
        // The unused list drops from 3 coupons to 2 once the order has used coupon 3.
        assertEquals(2, api(token, "/user_coupon/list", "type", "1").getAsJsonArray("data").size());
        assertEquals("优惠券已使用或已过期", price(token, "3", "1280.00"));
    }
}
