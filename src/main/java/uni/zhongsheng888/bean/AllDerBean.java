/*
 * One page of orders behind two levels that are both named data: the outer data is a DataBeanX
 * whose own data list holds the orders, so callers read getData().getData(). Each order carries
 * its number, a numeric status, its price as text, and the names of its items.
 */
package uni.zhongsheng888.bean;

import java.util.List;

/**
 * One page of the user's orders.
 */
public class AllDerBean {
    private int code;
    private String msg;
    private DataBeanX data;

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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        /**
         * The orders on this page, under the same key as the outer field; null if the key is
         * missing.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private String order_no;
            /**
             * A primitive int, so a missing key reads as 0; this class does not define what the
             * values mean.
             */
            private int order_status;
            /**
             * Kept as the text that was sent, so "12.50" is shown without float rounding; parse it
             * before doing arithmetic.
             */
            private String pay_price;
            /**
             * An order can hold several items; each item keeps only its name here.
             */
            private List<ItemsBean> items;

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public int getOrder_status() {
                return order_status;
            }

            public void setOrder_status(int order_status) {
                this.order_status = order_status;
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

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
