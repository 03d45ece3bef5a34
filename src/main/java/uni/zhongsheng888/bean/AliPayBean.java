/*
 * Alipay order reply: the payment page address sits at data.pay_params.url. Each level is null
 * when the reply leaves it out, so check getData() and getPay_params() before calling getUrl().
 */
package uni.zhongsheng888.bean;

/**
 * Alipay order parameters; url is the payment page to open.
 */
public class AliPayBean {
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
         * The field name keeps the reply's key pay_params exactly.
         */
        private PayParamsBean pay_params;

        public PayParamsBean getPay_params() {
            return pay_params;
        }

        public void setPay_params(PayParamsBean pay_params) {
            this.pay_params = pay_params;
        }

        public static class PayParamsBean {
            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
