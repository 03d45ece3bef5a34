/*
 * Carries the price summary returned before an order is placed: a code and message, then one data
 * object with the goods price, the price to pay and the list of products. Prices and course hours
 * are strings, so any sum or comparison happens in the caller after parsing. Nothing here keeps
 * pay_price consistent with goods_price or with the product prices; each value is held exactly as
 * set.
 */
package uni.zhongsheng888.bean;

import java.util.List;

/**
 * Price summary of an order before it is placed.
 */
public class ConfirmOrderBean {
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
         * Both prices are plain strings, so the caller must parse them before any comparison or
         * arithmetic and handle null.
         */
        private String goods_price;
        private String pay_price;
        /**
         * The setter keeps the same list object it is given, without copying, so later changes the
         * caller makes to that list show up here.
         */
        private List<ProductsBean> products;

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public String getPay_price() {
            return pay_price;
        }

        public void setPay_price(String pay_price) {
            this.pay_price = pay_price;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        public void setProducts(List<ProductsBean> products) {
            this.products = products;
        }

        public static class ProductsBean {
            private String name;
            private String price;
            /**
             * Text like the prices, so a caller that needs a number must parse it.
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
