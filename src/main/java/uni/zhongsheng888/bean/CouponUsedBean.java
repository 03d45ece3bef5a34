/*
 * Holds a reply listing the user's coupons. Each entry has an id, an expiry time string and a
 * nested coupon with a name, a value, a result text and a further result object that only carries
 * a type. Reaching the type takes getCoupon().getResult().getType(), and each step can be null
 * when that part was never set. All values are strings, so any date or amount handling happens in
 * the caller after parsing.
 */
package uni.zhongsheng888.bean;

import java.util.List;

/**
 * The user's coupons of one state (usable, used or expired).
 */
public class CouponUsedBean {
    private int code;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        /**
         * A string, not a date type; comparing it with the current time needs parsing, and null is
         * possible.
         */
        private String expired_at;
        private CouponBean coupon;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getExpired_at() {
            return expired_at;
        }

        public void setExpired_at(String expired_at) {
            this.expired_at = expired_at;
        }

        public CouponBean getCoupon() {
            return coupon;
        }

        public void setCoupon(CouponBean coupon) {
            this.coupon = coupon;
        }

        public static class CouponBean {
            private String name;
            private String value;
            /**
             * result_text and result are set independently, so a displayed text and the type in
             * result are not kept in step here.
             */
            private String result_text;
            private ResultBean result;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getResult_text() {
                return result_text;
            }

            public void setResult_text(String result_text) {
                this.result_text = result_text;
            }

            public ResultBean getResult() {
                return result;
            }

            public void setResult(ResultBean result) {
                this.result = result;
            }

            public static class ResultBean {
                /**
                 * Held as a string whose values are not checked here; callers comparing it should
                 * compare strings and allow null.
                 */
                private String type;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }
        }
    }
}
