/*
 * Holds a status code, a message and one order payload: its number, creation and payment times,
 * payment code, three money strings and a list of line items. All values, money included, are
 * Strings, so nothing here adds them up or checks one against another. Each item carries a name,
 * price and course_hour, also as Strings.
 */
package uni.zhongsheng888.bean;

import java.util.List;

/**
 * Fields mirror the payload layout; the class adds no logic of its own.
 */
public class OrderDetailsBean {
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
        /**
         * Kept as a String, so leading zeros survive.
         */
        private String order_no;
        private String created_at;
        /**
         * A String like created_at, and it may be null when never set.
         */
        private String payed_at;
        private String payment_code;
        /**
         * Money kept as text; parse it before any arithmetic, and watch for null.
         */
        private String goods_price;
        private String coupon_pmt;
        /**
         * Not derived from goods_price or coupon_pmt here; it is whatever was set.
         */
        private String pay_price;
        /**
         * Returned by reference, and null, not empty, when unset.
         */
        private List<ItemsBean> items;

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getPayed_at() {
            return payed_at;
        }

        public void setPayed_at(String payed_at) {
            this.payed_at = payed_at;
        }

        public String getPayment_code() {
            return payment_code;
        }

        public void setPayment_code(String payment_code) {
            this.payment_code = payment_code;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public String getCoupon_pmt() {
            return coupon_pmt;
        }

        public void setCoupon_pmt(String coupon_pmt) {
            this.coupon_pmt = coupon_pmt;
        }

        public String getPay_price() {
            return pay_price;
        }

        public void setPay_price(String pay_price) {
            this.pay_price = pay_price;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public static class ItemsBean {
            private String name;
            private String price;
            /**
             * A String even though it reads as a count, so it must be parsed before any summing.
             */
            private String course_hour;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getCourse_hour() {
                return course_hour;
            }

            public void setCourse_hour(String course_hour) {
                this.course_hour = course_hour;
            }
        }
    }
}
