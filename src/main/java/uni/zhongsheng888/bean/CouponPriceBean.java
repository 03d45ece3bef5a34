/*
 * Holds the reply that prices an order with a coupon: a code and message, then the coupon amount
 * and the resulting pay price. Both amounts are strings, so the caller parses them.
 */
package uni.zhongsheng888.bean;

/**
 * Order price after a coupon.
 */
public class CouponPriceBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String coupon_price;
        /**
         * Held exactly as set; nothing here checks that it follows from coupon_price and an
         * original price.
         */
        private String pay_price;

        public String getCoupon_price() {
            return coupon_price;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public String getPay_price() {
            return pay_price;
        }

        public void setPay_price(String pay_price) {
            this.pay_price = pay_price;
        }
    }
}
